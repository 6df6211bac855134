/*
 * Holds one paged reply whose rows are ProjectSearchDetail objects, with a row count, a total and
 * a success flag. There is no logic beyond the getters, the setters and a toString that prints all
 * four fields.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class ProjectSearchDetailJson {
    Integer rowcount;
    Integer total;
    /**
     * A boxed Boolean that stays null when unset; unboxing it then throws NullPointerException.
     */
    Boolean success;
    ArrayList<ProjectSearchDetail> rows;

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

    public ArrayList<ProjectSearchDetail> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public void setRows(ArrayList<ProjectSearchDetail> rows) {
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
