/*
 * Wraps a response made of an error message, two counts, a success flag and a list of
 * LastMostOrder rows. Every field has a get/set pair.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class LastMostOrderJson {
    String errorMsg;
    Integer rowcount;
    Integer total;
    /**
     * A primitive boolean, so an unset flag reads false rather than null. The getter is therefore
     * named isSuccess instead of getSuccess.
     */
    boolean success;
    ArrayList<LastMostOrder> rows;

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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ArrayList<LastMostOrder> getRows() {
        return rows;
    }

    public void setRows(ArrayList<LastMostOrder> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        // errorMsg is not part of this text. Each LastMostOrder in rows prints through Object's
        // default toString, class name plus hash, because that class defines none.
        return "LastMostOrderJson{" +
                "rowcount=" + rowcount +
                ", total=" + total +
                ", success=" + success +
                ", rows=" + rows +
                '}';
    }
}
