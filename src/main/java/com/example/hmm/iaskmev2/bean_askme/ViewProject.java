/*
 * Holds one record as plain text fields, each with a getter and setter, covering order, patient,
 * item, sample, doctor, hospital, customer, delivery and timing values. Every field is a String,
 * so numbers such as price, age and reportCount, and flags such as isInvoice, stay as text and any
 * parsing is left to callers. The class is Serializable and all its fields are Strings, so a whole
 * instance can be written out and read back. Fields are declared in several places through the
 * class, not only at the top, and ViewProjectJson collects instances in its rows list.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

public class ViewProject implements Serializable {
    /**
     * These fields have no access modifier, so other classes in bean_askme can read and write them
     * directly without the setters. None has an initializer, so each is null until set.
     */
    String id,sampleType,price,category,orderNo
            ,patient_name,item_name,statusNo,patient_mobile,
    gender,age,addr,illnessDiagnose,isInvoice,isEReport
    ,reportCount,medHistory;
    String submitTime;
    String srcSampleTypeCode;
    /**
     * sampleTypeCode and srcSampleTypeCode are stored side by side and both appear in toString, so
     * a log line shows the two together.
     */
    String sampleTypeCode;
    String customerCode;
    String customerName;
    String recievePhone;
    String  hospital, hospitalId, bedId;
    String doctor_name, office, doctor_mobile;
    String memo;
    String postCode, recieveName, recieveAddr,jobPosition;
    String orderType;
    String checkTime;
    /**
     * These three are set independently, and the class keeps no link between them and item_name or
     * price.
     */
    String mainName, mainCode, mainPrice;
    /**
     * This is a single String, not a collection, so any list form inside it is up to whoever fills
     * it.
     */
    String sampleTypeCodeList;

    public String getSampleTypeCodeList() {
        return sampleTypeCodeList;
    }

    public void setSampleTypeCodeList(String sampleTypeCodeList) {
        this.sampleTypeCodeList = sampleTypeCodeList;
    }

    public String getMainCode() {
        return mainCode;
    }

    public void setMainCode(String mainCode) {
        this.mainCode = mainCode;
    }

    public String getMainPrice() {
        return mainPrice;
    }

    public void setMainPrice(String mainPrice) {
        this.mainPrice = mainPrice;
    }

    public String getMainName() {
        return mainName;
    }

    public void setMainName(String mainName) {
        this.mainName = mainName;
    }

    public String getSrcSampleTypeCode() {
        return srcSampleTypeCode;
    }

    public void setSrcSampleTypeCode(String srcSampleTypeCode) {
        this.srcSampleTypeCode = srcSampleTypeCode;
    }

    public String getSampleTypeCode() {
        return sampleTypeCode;
    }

    public void setSampleTypeCode(String sampleTypeCode) {
        this.sampleTypeCode = sampleTypeCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getRecievePhone() {
        return recievePhone;
    }

    public void setRecievePhone(String recievePhone) {
        this.recievePhone = recievePhone;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    public String getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    @Override
    public String toString() {
        // Prints only id, sampleType, sampleTypeCode and srcSampleTypeCode, each in single quotes.
        // A null field shows as the text null, for example id='null'. Because
        // ViewProjectJson.toString prints its rows, any field added here also appears in every
        // printed list.
        return "ViewProject{" +
                "id='" + id + '\'' +
                ", sampleType='" + sampleType + '\'' +
                ", sampleTypeCode='" + sampleTypeCode + '\'' +
                ", srcSampleTypeCode='" + srcSampleTypeCode + '\'' +
                '}';
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    /**
     * These fields are declared after the accessors that use them, which Java allows inside
     * methods, so moving this line does not change behaviour.
     */
    String finishTime, fullname, testType;

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    /**
     * isLocal is a String, not a boolean, so callers must compare its text rather than test it
     * directly.
     */
    public String getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(String isLocal) {
        this.isLocal = isLocal;
    }

    /**
     * Uninitialized, so it is null until setIsLocal is called.
     */
    String isLocal;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    /**
     * Declared below its accessors like finishTime, and null until setItemId is called.
     */
    String itemId;

    public String getSampleType() {
        return sampleType;
    }

    public void setSampleType(String sampleType) {
        this.sampleType = sampleType;
    }

    /**
     * The price is returned as stored text. Integer.parseInt or Double.parseDouble on it throws
     * when the text is null or not numeric.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * The getter name keeps the underscore, so a property name derived from it is patient_name,
     * not patientName.
     */
    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getStatusNo() {
        return statusNo;
    }

    public void setStatusNo(String statusNo) {
        this.statusNo = statusNo;
    }

    public String getPatient_mobile() {
        return patient_mobile;
    }

    public void setPatient_mobile(String patient_mobile) {
        this.patient_mobile = patient_mobile;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getIllnessDiagnose() {
        return illnessDiagnose;
    }

    public void setIllnessDiagnose(String illnessDiagnose) {
        this.illnessDiagnose = illnessDiagnose;
    }

    /**
     * The flag is returned as raw text, and no check here limits which values it may hold.
     */
    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getIsEReport() {
        return isEReport;
    }

    public void setIsEReport(String isEReport) {
        this.isEReport = isEReport;
    }

    /**
     * The count is stored as text, so Integer.parseInt throws NumberFormatException when it is
     * null or not a number.
     */
    public String getReportCount() {
        return reportCount;
    }

    public void setReportCount(String reportCount) {
        this.reportCount = reportCount;
    }

    public String getMedHistory() {
        return medHistory;
    }

    public void setMedHistory(String medHistory) {
        this.medHistory = medHistory;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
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

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getDoctor_mobile() {
        return doctor_mobile;
    }

    public void setDoctor_mobile(String doctor_mobile) {
        this.doctor_mobile = doctor_mobile;
    }
}
