/*
 * Holds one page of search results: a row count, a total, a success flag and the BaoGaoSearch
 * rows.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class BaoGaoSearchJson {

    /**
     * Boxed types stay null when a value is never set; unboxing one, as in if (getSuccess()), then
     * throws NullPointerException.
     */
    Integer rowcount;//	行数
    Integer total;//		结果中总数
    Boolean success;//		成功 true
    ArrayList<BaoGaoSearch> rows;//数据内容

    public BaoGaoSearchJson() {
        super();
    }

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

    public ArrayList<BaoGaoSearch> getRows() {
        return rows;
    }

    public void setRows(ArrayList<BaoGaoSearch> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        // The output is labelled PatientJson, and rows print through each BaoGaoSearch's own
        // toString.
        return "PatientJson{" +
                "rowcount=" + rowcount +
                ", total=" + total +
                ", success='" + success + '\'' +
                ", rows=" + rows +
                '}';
    }
}
