/*
 * Holds twenty String values that describe one row, each with its own getter and setter and no
 * constructor but the default, so every field starts as null until something sets it. Times, codes
 * and names are all kept as text and are never parsed, formatted or checked against each other.
 * Instances of this class are the element type of the rows list in checkallsearchJson.
 */
package com.example.hmm.iaskmev2.poductbean;

public class checkallsearch {
    String orderNo;
    String submitTime;
    String checkTime;
    String finishTime;
    String itemCategoryCode;
    String itemId;
    String statusNo;
    String illnessDiagnose;
    String testType;
    String userAreaCode;
    String testAreaCode;
    String mainCode;
    String name;
    String fullname;
    String orderTypeName;
    String sampleTypeName;
    String docName;
    String platform;
    String patName;
    /**
     * This field alone starts with an uppercase letter. The getRowNo and setRowNo pair still gives
     * the JavaBeans property rowNo, while a tool that matches by field name would look for RowNo.
     */
    String RowNo;

    public String getRowNo() {
        return RowNo;
    }

    /**
     * The parameter rowNo differs from the field RowNo only in case, so the assignment needs no
     * this qualifier.
     */
    public void setRowNo(String rowNo) {
        RowNo = rowNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * submitTime, checkTime and finishTime are kept as plain strings, and nothing here orders them
     * or checks that they agree.
     */
    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * itemCategoryCode and itemId are set on their own, and changing one never updates the other.
     */
    public String getItemCategoryCode() {
        return itemCategoryCode;
    }

    public void setItemCategoryCode(String itemCategoryCode) {
        this.itemCategoryCode = itemCategoryCode;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getStatusNo() {
        return statusNo;
    }

    public void setStatusNo(String statusNo) {
        this.statusNo = statusNo;
    }

    public String getIllnessDiagnose() {
        return illnessDiagnose;
    }

    public void setIllnessDiagnose(String illnessDiagnose) {
        this.illnessDiagnose = illnessDiagnose;
    }

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public String getUserAreaCode() {
        return userAreaCode;
    }

    public void setUserAreaCode(String userAreaCode) {
        this.userAreaCode = userAreaCode;
    }

    /**
     * userAreaCode and testAreaCode are separate values and may hold different codes.
     */
    public String getTestAreaCode() {
        return testAreaCode;
    }

    public void setTestAreaCode(String testAreaCode) {
        this.testAreaCode = testAreaCode;
    }

    public String getMainCode() {
        return mainCode;
    }

    public void setMainCode(String mainCode) {
        this.mainCode = mainCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * fullname is separate from name, so setting one leaves the other as it was.
     */
    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getSampleTypeName() {
        return sampleTypeName;
    }

    public void setSampleTypeName(String sampleTypeName) {
        this.sampleTypeName = sampleTypeName;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * patName and docName are plain text like the other fields, and empty or null values are
     * stored as given.
     */
    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }
}
