/*
 * Holds one list result made of rowcount, total, a success flag and an ArrayList of sysDept rows.
 * Because these are wrapper types that start as null, a field the source never filled stays null,
 * so callers should check it before unboxing or looping over it.
 */
package com.example.hmm.iaskmev2.poductbean;

import java.util.ArrayList;

public class sysDeptJson {
    Integer rowcount;
    Integer total;
    Boolean success;
    ArrayList<sysDept> rows;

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

    /**
     * The returned list is the same object this instance holds, so changes made through it are
     * shared.
     */
    public ArrayList<sysDept> getRows() {
        return rows;
    }

    public void setRows(ArrayList<sysDept> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        // Null values print as null, and rows is printed through each element's own toString.
        return "PatientJson{" +
                "rowcount=" + rowcount +
                ", total=" + total +
                ", success='" + success + '\'' +
                ", rows=" + rows +
                '}';
    }
}
