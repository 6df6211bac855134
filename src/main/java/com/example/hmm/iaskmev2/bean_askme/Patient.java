/*
 * Holds one patient record as 22 private String fields. Each has a plain get/set pair that stores
 * or returns the value without any check or conversion. A toString method renders the record as
 * one line of text.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class Patient {
    private String recievePhone;
    private String id;
    private String name;
    private String gender;
    /**
     * birthyear and age are separate Strings. Nothing here derives one from the other or checks
     * that they agree, so a caller must set each one itself.
     */
    private String birthyear;
    private String addr;
    private String age;
    private String orderType;
    private String illnessDiagnose;
    private String customerCode;
    /**
     * isInvoice and isEReport hold flag values as text, not as booleans, and their getters are
     * getIsInvoice and getIsEReport. Comparing them needs String.equals rather than ==, because
     * two equal strings need not be the same object.
     */
    private String isInvoice;
    private String medHistory;
    /**
     * hospitalId and bedId are plain Strings. No link to any other object is kept or checked in
     * this class.
     */
    private String hospitalId;
    private String bedId;
    private String isEReport;
    /**
     * reportCount is text, so arithmetic on it needs Integer.parseInt. That call throws
     * NumberFormatException for null, empty or non-digit input.
     */
    private String reportCount;
    private String postCode;
    private String recieveName;
    private String recieveAddr;
    /**
     * pinyin is stored apart from name and is never computed from it here; each must be set on its
     * own.
     */
    private String pinyin;
    private String testType;
    /**
     * mobile and recievePhone are distinct fields, so setting one leaves the other unchanged.
     */
    private String mobile;

    public String getRecievePhone() {
        return recievePhone;
    }

    public void setRecievePhone(String recievePhone) {
        this.recievePhone = recievePhone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthyear() {
        return birthyear;
    }

    public void setBirthyear(String birthyear) {
        this.birthyear = birthyear;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getIllnessDiagnose() {
        return illnessDiagnose;
    }

    public void setIllnessDiagnose(String illnessDiagnose) {
        this.illnessDiagnose = illnessDiagnose;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getMedHistory() {
        return medHistory;
    }

    public void setMedHistory(String medHistory) {
        this.medHistory = medHistory;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getBedId() {
        return bedId;
    }

    public void setBedId(String bedId) {
        this.bedId = bedId;
    }

    public String getIsEReport() {
        return isEReport;
    }

    public void setIsEReport(String isEReport) {
        this.isEReport = isEReport;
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

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        // Fields are printed in declaration order starting at id, each value inside single quotes.
        // A null field shows as 'null' and an empty one as ''. For example, a Patient with only
        // name set to "X" prints id='null', name='X', and 'null' for every later field.
        return "Patient{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", gender='" + gender + '\'' +
                ", birthyear='" + birthyear + '\'' +
                ", addr='" + addr + '\'' +
                ", age='" + age + '\'' +
                ", orderType='" + orderType + '\'' +
                ", illnessDiagnose='" + illnessDiagnose + '\'' +
                ", customerCode='" + customerCode + '\'' +
                ", isInvoice='" + isInvoice + '\'' +
                ", medHistory='" + medHistory + '\'' +
                ", hospitalId='" + hospitalId + '\'' +
                ", bedId='" + bedId + '\'' +
                ", isEReport='" + isEReport + '\'' +
                ", reportCount='" + reportCount + '\'' +
                ", postCode='" + postCode + '\'' +
                ", recieveName='" + recieveName + '\'' +
                ", recieveAddr='" + recieveAddr + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", testType='" + testType + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
