/*
 * Carries one paged reply whose rows are personSaleroom objects, plus a row count, a total and a
 * success flag. Values move in and out only through the getters and setters, and toString prints
 * all four fields in one line.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class PersonSaleroomJson {

    Integer rowcount;
    Integer total;
    Boolean success;
    /**
     * Every field here is package-private, so other code outside this package reaches the rows
     * only through getRows and setRows.
     */
    ArrayList<personSaleroom> rows;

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
    /**
     * Passing null is allowed and leaves the flag unset again.
     */
    public void setSuccess(Boolean success) {
        this.success = success;
    }


    public ArrayList<personSaleroom> getRows() {
        return rows;
    }
    public void setRows(ArrayList<personSaleroom> rows) {
        this.rows = rows;
    }

    /**
     * String concatenation prints any unset boxed field or list as the text null, so the result is
     * never itself null.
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
