/*
 * Maps one paged project list reply, shaped like the sample in the class comment, into a row
 * count, total, success flag and a list of Project rows. Callers read the parsed values through
 * the getters, and toString prints the four mapped fields for logging.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class ProjectJson {
    /**
     * rowcount : 0
     * total : 0
     * success : true
     * rows : [{"code":"20","name":"WBC","price":"10.00","sampleTypecode":"01","srcSampleTypeCode":"01","sampleTypeCodeList":"01"},{"code":"22","name":"RBC","price":"10.00","sampleTypecode":"01","srcSampleTypeCode":"01","sampleTypeCodeList":"01"},{"code":"10034","name":"PH","price":"30.00","sampleTypecode":"01","srcSampleTypeCode":"01","sampleTypeCodeList":"01"},{"code":"10044","name":"NO","price":"10.00","sampleTypecode":"01","srcSampleTypeCode":"01","sampleTypeCodeList":"01"},{"code":"11071","name":"CYST","price":"10.00","sampleTypecode":"17","srcSampleTypeCode":"01","sampleTypeCodeList":"17"},{"code":"11072","name":"ACTY","price":"10.00","sampleTypecode":"16","srcSampleTypeCode":"01","sampleTypeCodeList":"16"},{"code":"11073","name":"FE","price":"10.00","sampleTypecode":"16","srcSampleTypeCode":"01","sampleTypeCodeList":"16"}]
     */

    String errorMsg;
    Integer rowcount;
    Integer total;
    Boolean success;
    /**
     * Each element is a Project, so the whole list can be put in descending code order with
     * Collections.sort(getRows()). In the sample, "20", "22", "10034", "10044" and the others
     * would come out lexicographically descending: "22", "20", "11073", "11072", "11071", "10044",
     * "10034".
     */
    ArrayList<Project> rows;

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

    /**
     * The value may be null when the reply carries no success key, so check it before unboxing.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public ArrayList<Project> getRows() {
        return rows;
    }

    public void setRows(ArrayList<Project> rows) {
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
