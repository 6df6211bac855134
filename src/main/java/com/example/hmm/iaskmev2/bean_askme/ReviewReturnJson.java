/*
 * Holds a reply that has a row count, a success flag, an isService flag and a list of ReviewReturn
 * rows. Unlike the other wrappers it has no total and no toString.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class ReviewReturnJson {
    Integer rowcount;
    /**
     * Both flags are primitives, so a reply missing either of them reads as false, never null.
     */
    boolean success;
    boolean isService;
    ArrayList<ReviewReturn> rows;

    public Integer getRowcount() {
        return rowcount;
    }

    public void setRowcount(Integer rowcount) {
        this.rowcount = rowcount;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isService() {
        return isService;
    }

    /**
     * Writes the isService field; the getter for it is isService().
     */
    public void setService(boolean service) {
        isService = service;
    }

    public ArrayList<ReviewReturn> getRows() {
        return rows;
    }

    public void setRows(ArrayList<ReviewReturn> rows) {
        this.rows = rows;
    }
}
