/*
 * Carries a result list of OrderAnalyzingCentre rows together with a row count, a total and a
 * success flag. No method here validates or derives anything.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class OrderAnalyzingCentreJson {
    Integer rowcount;
    Integer total;
    Boolean success;
    /**
     * The list is held by reference: setRows stores the caller's ArrayList and getRows hands back
     * that same object, so edits on either side are shared.
     */
    ArrayList<OrderAnalyzingCentre> rows;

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

    public ArrayList<OrderAnalyzingCentre> getRows() {
        return rows;
    }

    public void setRows(ArrayList<OrderAnalyzingCentre> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        // As an example, rowcount 2, total 2 and success true give rowcount=2, total=2,
        // success='true' followed by the rows text.
        return "PatientJson{" +
                "rowcount=" + rowcount +
                ", total=" + total +
                ", success='" + success + '\'' +
                ", rows=" + rows +
                '}';
    }
}
