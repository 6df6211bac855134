/*
 * Holds one paged reply of SampleTypeProject rows, with an error message, a row count, a total and
 * a success flag. Each value is reached through its own getter and setter.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class SampleTypeProjectJson {
    /**
     * Unlike most wrappers here, this error message has a getter and a setter, so callers can read
     * it when success is false.
     */
    String errorMsg;
    Integer rowcount;
    Integer total;
    Boolean success;
    ArrayList<SampleTypeProject> rows;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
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

    public ArrayList<SampleTypeProject> getRows() {
        return rows;
    }

    /**
     * Stores the caller's list directly.
     */
    public void setRows(ArrayList<SampleTypeProject> rows) {
        this.rows = rows;
    }
    /**
     * Prints the row count, total, success flag and rows, but not the error message.
     */
    @Override
    public String toString() {
        return "PatientJson{" +
                "rowcount=" + rowcount +
                ", total=" + total +
                ", success='" + success + '\'' +
                ", rows=" + rows +
                '}';
    }
}
