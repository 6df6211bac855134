/*
 * Holds five text values for a report, namely a person, phone, address, email and explanation,
 * each with a getter and setter. It is Serializable and every field is a String, so an instance
 * serializes whole.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

public class getOtherDetail implements Serializable {
    /**
     * All five fields are package-private and uninitialized, so each is null until set, and
     * classes in bean_askme can assign them without the setters.
     */
    String reportPer, reportTel, reportAddr, reportEmail,reportExplain;

    public String getReportPer() {
        return reportPer;
    }

    public void setReportPer(String reportPer) {
        this.reportPer = reportPer;
    }

    public String getReportTel() {
        return reportTel;
    }

    public void setReportTel(String reportTel) {
        this.reportTel = reportTel;
    }

    public String getReportAddr() {
        return reportAddr;
    }

    public void setReportAddr(String reportAddr) {
        this.reportAddr = reportAddr;
    }

    public String getReportEmail() {
        return reportEmail;
    }

    public void setReportEmail(String reportEmail) {
        this.reportEmail = reportEmail;
    }

    public String getReportExplain() {
        return reportExplain;
    }

    public void setReportExplain(String reportExplain) {
        this.reportExplain = reportExplain;
    }


}
