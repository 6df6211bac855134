/*
 * Has the same paged-reply shape as ViewProjectJson: rowcount, total and success, plus a list of
 * ZhiNan rows, with a getter and setter for each.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class ZhiNanJson {
    /**
     * rowcount and total are Integer, not int, so a missing value stays null, and unboxing it
     * throws NullPointerException.
     */
    Integer rowcount;
    Integer total;
    Boolean success;
    ArrayList<ZhiNan> rows;

    public Integer getRowcount() {
        return rowcount;
    }

    public void setRowcount(Integer rowcount) {
        this.rowcount = rowcount;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public ArrayList<ZhiNan> getRows() {
        return rows;
    }

    public void setRows(ArrayList<ZhiNan> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        // The output also begins with PatientJson, and rows is printed by each element's own
        // toString.
        return "PatientJson{" +
                "rowcount=" + rowcount +
                ", total=" + total +
                ", success='" + success + '\'' +
                ", rows=" + rows +
                '}';
    }
}
