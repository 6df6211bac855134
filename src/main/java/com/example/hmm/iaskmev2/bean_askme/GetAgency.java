/*
 * Holds one record of string fields: ids, an invoice flag, a report count, a post code, and a
 * receiver's name, address and phone. It has plain accessors only, no toString, and no validation
 * of any value.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class GetAgency {
    String id;
    String userId;
    /**
     * The flag, count and post code are strings, so no numeric or boolean range is enforced, and
     * "" passes through like any other value.
     */
    String isInvoice;
    String reportCount;
    String postCode;
    /**
     * The recieve spelling carries into the accessor names. Renaming a field or accessor changes
     * the property name that any name-based mapper matches.
     */
    String recieveName;
    String recieveAddr;
    String recievePhone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getReportCount() {
        return reportCount;
    }

    public void setReportCount(String reportCount) {
        this.reportCount = reportCount;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getRecieveName() {
        return recieveName;
    }

    public void setRecieveName(String recieveName) {
        this.recieveName = recieveName;
    }

    public String getRecieveAddr() {
        return recieveAddr;
    }

    public void setRecieveAddr(String recieveAddr) {
        this.recieveAddr = recieveAddr;
    }

    public String getRecievePhone() {
        return recievePhone;
    }

    public void setRecievePhone(String recievePhone) {
        this.recievePhone = recievePhone;
    }
}
