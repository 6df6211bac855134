/*
 * Wraps a response of MostProject rows with an error message, two counts and a success flag. Each
 * field is held as set and returned unchanged by its getter.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class MostProjectJson {
    String errorMsg;
    /**
     * rowcount and total are Strings here, not Integers, so a value such as "20" stays text. A
     * caller must parse it before doing arithmetic, and Integer.parseInt throws
     * NumberFormatException for null or non-digit input.
     */
    String rowcount;
    String total;
    Boolean success;
    ArrayList<MostProject> rows;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getRowcount() {
        return rowcount;
    }

    public void setRowcount(String rowcount) {
        this.rowcount = rowcount;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public ArrayList<MostProject> getRows() {
        return rows;
    }

    public void setRows(ArrayList<MostProject> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        // errorMsg is not part of this text; only the counts, the flag and the list are printed.
        return "PatientJson{" +
                "rowcount=" + rowcount +
                ", total=" + total +
                ", success='" + success + '\'' +
                ", rows=" + rows +
                '}';
    }
}
