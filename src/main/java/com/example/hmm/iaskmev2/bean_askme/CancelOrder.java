/*
 * Holds one order record, with patient details, sample and item codes, prices, status and the
 * places of sampling and review, all as strings. The fields have no access modifier, so classes in
 * this package can reach them directly. The no-argument constructor leaves every field null, and
 * the setters fill them one by one.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class CancelOrder {

    /**
     * Numeric-looking values such as age, price, gender, statusNo and orderType are Strings, so
     * comparisons need equals against text like "1" rather than ==, and arithmetic needs parsing
     * first.
     */
    String addr;//		联系地址
    String age;//			年龄
    String category;
    String checkId;//		送检人/体检编号
    /**
     * Spelled checkId_BT here, while BaoGaoSearch uses checkId_bt for its field and accessors.
     */
    String checkId_BT;//	本体编号（用来区分体检与本体的）
    String checkTime;//	取样时间
    String customerName;//	临床合作名称
    String doctor_name;//     经治医生
    String extCode;
    String fullname;//	申请医生
    String gender;//			1男，0女
    String hospital;//		报告发送医院
    String id;//			占位用的，没有用
    String illnessDiagnose;//	诊断
    String isEReport;
    String isInvoice;//	是否提交初报告  1:提交初步报告  0 不提交初步报告
    String itemId;
    String item_name;//项目名
    String mainCode;
    String mainName;//		本体
    String mainPrice;
    String office;//		检验项目科室
    String orderNo;//		条码项目
    /**
     * orderType is a String here but an int in BaoGaoSearchBean, so moving it between the two
     * needs a conversion.
     */
    String orderType;//		类型    0 体检   1 本体
    String orderTypeName;// 自费/ 单位
    String patient_name;//	姓名
    String platform;
    String price;//	项目价格
    String reportCount;//		报告份数
    String sCode;
    String sPlatform;
    String sampleType;//		标本
    String sampleTypeCode;
    /**
     * sampleTypeCodeList is a single String, not a collection; any list it carries has to be split
     * by the reader.
     */
    String sampleTypeCodeList;
    String serviceNo;
    String serviceNo_BT;
    String srcSampleTypeCode;
    /**
     * Status codes are held as text; this class does not check that a value is one of the listed
     * codes.
     */
    String statusNo;//	状态 1.已接收  2. 未接收 3.检验中  4.审核中  5.超试管 6取消 一般为1
    String submitTime;//	采样时间
    String testAreaCode;//	审核地（科室名）
    String testType;//	检验类型 -类型名
    String userAreaCode;//		操作台--取样地（0 总台 ，2肿瘤台 ）

    /**
     * Creates an empty record; every field stays null until its setter is called.
     */
    public CancelOrder() {
        super();
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    /**
     * The accessors for doctor_name, patient_name and item_name keep the underscore in their
     * names.
     */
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

    public String getMainName() {
        return mainName;
    }

    public void setMainName(String mainName) {
        this.mainName = mainName;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * Age is returned as the stored text; no numeric conversion happens here.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Returns the raw code string; turning it into a display word is up to the caller.
     */
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getCheckId_BT() {
        return checkId_BT;
    }

    public void setCheckId_BT(String checkId_BT) {
        this.checkId_BT = checkId_BT;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIllnessDiagnose() {
        return illnessDiagnose;
    }

    public void setIllnessDiagnose(String illnessDiagnose) {
        this.illnessDiagnose = illnessDiagnose;
    }

    public String getIsEReport() {
        return isEReport;
    }

    public void setIsEReport(String isEReport) {
        this.isEReport = isEReport;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * price and mainPrice are separate strings; nothing here adds them or checks one against the
     * other.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getReportCount() {
        return reportCount;
    }

    public void setReportCount(String reportCount) {
        this.reportCount = reportCount;
    }

    public String getSampleTypeCodeList() {
        return sampleTypeCodeList;
    }

    public void setSampleTypeCodeList(String sampleTypeCodeList) {
        this.sampleTypeCodeList = sampleTypeCodeList;
    }

    public String getSampleTypeCode() {
        return sampleTypeCode;
    }

    public void setSampleTypeCode(String sampleTypeCode) {
        this.sampleTypeCode = sampleTypeCode;
    }

    /**
     * serviceNo_BT and serviceNo are independent; setting one leaves the other untouched.
     */
    public String getServiceNo_BT() {
        return serviceNo_BT;
    }

    public void setServiceNo_BT(String serviceNo_BT) {
        this.serviceNo_BT = serviceNo_BT;
    }

    public String getStatusNo() {
        return statusNo;
    }

    public void setStatusNo(String statusNo) {
        this.statusNo = statusNo;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getTestAreaCode() {
        return testAreaCode;
    }

    public void setTestAreaCode(String testAreaCode) {
        this.testAreaCode = testAreaCode;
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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMainPrice() {
        return mainPrice;
    }

    public void setMainPrice(String mainPrice) {
        this.mainPrice = mainPrice;
    }

    public String getMainCode() {
        return mainCode;
    }

    public void setMainCode(String mainCode) {
        this.mainCode = mainCode;
    }

    /**
     * The accessor keeps the field's lower-case s, giving getsCode and setsCode rather than
     * getSCode.
     */
    public String getsCode() {
        return sCode;
    }

    public void setsCode(String sCode) {
        this.sCode = sCode;
    }

    public String getSampleType() {
        return sampleType;
    }

    public void setSampleType(String sampleType) {
        this.sampleType = sampleType;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    /**
     * Same naming as getsCode: the accessor keeps the lower-case s of sPlatform.
     */
    public String getsPlatform() {
        return sPlatform;
    }

    public void setsPlatform(String sPlatform) {
        this.sPlatform = sPlatform;
    }

    /**
     * srcSampleTypeCode is stored apart from sampleTypeCode, so both can be held at once.
     */
    public String getSrcSampleTypeCode() {
        return srcSampleTypeCode;
    }

    public void setSrcSampleTypeCode(String srcSampleTypeCode) {
        this.srcSampleTypeCode = srcSampleTypeCode;
    }

    public String getExtCode() {
        return extCode;
    }

    public void setExtCode(String extCode) {
        this.extCode = extCode;
    }

    /**
     * fullname is a separate field from doctor_name, and each has its own accessor pair.
     */
    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    /**
     * Returns serviceNo as stored, or null if it was never set.
     */
    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }
}
