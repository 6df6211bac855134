/*
 * Wraps one paged reply whose rows are Patient objects, alongside a row count, a total and a
 * success flag. Plain getters and setters carry every value, and toString renders all four fields
 * for logging.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class PatientJson {
    Integer rowcount;
    Integer total;
    /**
     * A Boolean rather than a boolean, so a reply without this value leaves it null, and `if
     * (json.getSuccess())` would then throw NullPointerException.
     */
    Boolean success;
    ArrayList<Patient> rows;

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

    public ArrayList<Patient> getRows() {
        return rows;
    }

    /**
     * The passed list is stored by reference, not copied.
     */
    public void setRows(ArrayList<Patient> rows) {
        this.rows = rows;
    }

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
