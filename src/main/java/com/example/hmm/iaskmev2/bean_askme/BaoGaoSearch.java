/*
 * Holds one row of a search result, with identifiers, dates, download flags and package names all
 * kept as strings. The fields have no access modifier, so other classes in this package can read
 * and write them without the accessors. toString prints every field, in its own order, for
 * logging.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class BaoGaoSearch {
    /**
     * checkId and checkId_bt are stored independently; nothing here keeps them in step.
     */
    String  checkId;//		体检编号
    String  checkId_bt;//	本体编号
    String  office;//		科室
    String  orderNo;//		条形码
    String  isDown;//		是否下载
    /**
     * Both dates are plain strings; comparing them as text orders them correctly only if they
     * share one fixed-width format.
     */
    String  reportDate;//	提交报告时间
    String  submitDate;//	提交初报告时间
    /**
     * The per-row total is a String here, while BaoGaoSearchJson carries its total as an Integer.
     */
    String  total;//		结果总数
    /**
     * Kept apart from isDown; the two flags are read and written independently.
     */
    String  isDwonForApp;//	是否app下载
    String  id;
    String  name;//		姓名
    String  serviceNo;//	体检套餐
    String  serviceNo_BT;//	本体套餐
    String  url;//		链接
    /**
     * Empty_0 and Empty_1 are carried and printed like the other fields; nothing in this class
     * gives them a meaning.
     */
    String  Empty_0;
    String  Empty_1;
    String  userAreaCode;// 操作台

    /**
     * The Empty accessors use the capitalised field names, and the setters assign through a
     * lower-case parameter without this.
     */
    public String getEmpty_0() {
        return Empty_0;
    }

    public void setEmpty_0(String empty_0) {
        Empty_0 = empty_0;
    }

    public String getEmpty_1() {
        return Empty_1;
    }

    public void setEmpty_1(String empty_1) {
        Empty_1 = empty_1;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getCheckId_bt() {
        return checkId_bt;
    }

    public void setCheckId_bt(String checkId_bt) {
        this.checkId_bt = checkId_bt;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public String getServiceNo_BT() {
        return serviceNo_BT;
    }

    public void setServiceNo_BT(String serviceNo_BT) {
        this.serviceNo_BT = serviceNo_BT;
    }

    public String getUserAreaCode() {
        return userAreaCode;
    }

    public void setUserAreaCode(String userAreaCode) {
        this.userAreaCode = userAreaCode;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsDown() {
        return isDown;
    }

    public void setIsDown(String isDown) {
        this.isDown = isDown;
    }

    /**
     * The accessor keeps the field's spelling, isDwonForApp.
     */
    public String getIsDwonForApp() {
        return isDwonForApp;
    }

    public void setIsDwonForApp(String isDwonForApp) {
        this.isDwonForApp = isDwonForApp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Null fields print as the text null and each value sits in single quotes, so an empty string
     * shows as ''.
     */
    @Override
    public String toString() {
        return "BaoGaoSearch{" +
                "Empty_0='" + Empty_0 + '\'' +
                ", Empty_1='" + Empty_1 + '\'' +
                ", name='" + name + '\'' +
                ", checkId='" + checkId + '\'' +
                ", checkId_bt='" + checkId_bt + '\'' +
                ", serviceNo='" + serviceNo + '\'' +
                ", serviceNo_BT='" + serviceNo_BT + '\'' +
                ", userAreaCode='" + userAreaCode + '\'' +
                ", office='" + office + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", submitDate='" + submitDate + '\'' +
                ", reportDate='" + reportDate + '\'' +
                ", url='" + url + '\'' +
                ", isDown='" + isDown + '\'' +
                ", isDwonForApp='" + isDwonForApp + '\'' +
                ", id='" + id + '\'' +
                ", total='" + total + '\'' +
                '}';
    }
}
