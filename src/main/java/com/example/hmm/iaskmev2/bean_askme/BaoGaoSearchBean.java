/*
 * Bundles the criteria of a search into one object that, being Serializable, can travel in an
 * Android Intent extra or Bundle. The single constructor sets every field at once, and the setters
 * then let a caller change individual criteria. The date range fields carry an m prefix that their
 * getters and setters drop.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

public class BaoGaoSearchBean implements Serializable{
    /**
     * Every text criterion is a String that may be null; nothing here checks, trims or validates
     * it.
     */
    private String isHealth,FileType,PatientName,OrderNo,CheckId,MainName,UserAreaCode,Office,mSubmitStartDate,mSubmitEndDate,mReportStartDate,mReportEndDate;
    /**
     * isDown and orderType are primitives, so they can never be absent; they hold whatever the
     * constructor was given.
     */
    private int isDown,orderType;
    private String cycle;//最近周期

    /**
     * Parameter order differs from field order: patientName comes first, while isHealth and
     * fileType follow the four dates. Thirteen of the fifteen parameters are Strings, so swapping
     * two of them still compiles, and callers must match this order exactly.
     */
    public BaoGaoSearchBean(String patientName, String orderNo, String checkId, String mainName, String userAreaCode, String office, String submitStartDate, String submitEndDate, String reportStartDate, String reportEndDate, String isHealth, String fileType, int isDown, int orderType, String cycle) {
        PatientName = patientName;
        OrderNo = orderNo;
        CheckId = checkId;
        MainName = mainName;
        UserAreaCode = userAreaCode;
        Office = office;
        mSubmitStartDate = submitStartDate;
        mSubmitEndDate = submitEndDate;
        mReportStartDate = reportStartDate;
        mReportEndDate = reportEndDate;
        this.isHealth = isHealth;
        FileType = fileType;
        this.isDown = isDown;
        this.orderType = orderType;
        this.cycle = cycle;
    }

    public String getIsHealth() {
        return isHealth;
    }

    public void setIsHealth(String isHealth) {
        this.isHealth = isHealth;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getCheckId() {
        return CheckId;
    }

    public void setCheckId(String checkId) {
        CheckId = checkId;
    }

    public String getMainName() {
        return MainName;
    }

    public void setMainName(String mainName) {
        MainName = mainName;
    }

    public String getUserAreaCode() {
        return UserAreaCode;
    }

    public void setUserAreaCode(String userAreaCode) {
        UserAreaCode = userAreaCode;
    }

    public String getOffice() {
        return Office;
    }

    public void setOffice(String office) {
        Office = office;
    }

    /**
     * Start and end are independent strings; nothing enforces that the start precedes the end.
     */
    public String getSubmitStartDate() {
        return mSubmitStartDate;
    }

    public void setSubmitStartDate(String submitStartDate) {
        mSubmitStartDate = submitStartDate;
    }

    public String getSubmitEndDate() {
        return mSubmitEndDate;
    }

    public void setSubmitEndDate(String submitEndDate) {
        mSubmitEndDate = submitEndDate;
    }

    public String getReportStartDate() {
        return mReportStartDate;
    }

    public void setReportStartDate(String reportStartDate) {
        mReportStartDate = reportStartDate;
    }

    public String getReportEndDate() {
        return mReportEndDate;
    }

    public void setReportEndDate(String reportEndDate) {
        mReportEndDate = reportEndDate;
    }

    /**
     * Unlike BaoGaoSearch, where isDown is a String, here it is an int.
     */
    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    /**
     * orderType is an int here but a String in CancelOrder.
     */
    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }
}
