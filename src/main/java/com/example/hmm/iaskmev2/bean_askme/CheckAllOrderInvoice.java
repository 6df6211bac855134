/*
 * Describes one order row with its invoice details: order and status numbers, submit and invoice
 * times, a product name, three price sums and the patient's name, all held as Strings. It
 * implements Serializable so whole instances can go through Java serialization, and toString
 * prints all twelve fields.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

public class CheckAllOrderInvoice implements Serializable{

    /**
     * statusNo : 0987
     * orderNo : 78798989
     * submitTime : 2016-8-22 9:03:51
     * fullname : 吉方托颗粒
     * priceSum : 0.36
     * status : 未审核
     * RowNo : 1
     * realPriceSum : 0.00
     * invoicePriceSum : 0.00
     * invoiceTime : 2016-8-24 9:03:51
     * invoiceSn : 5452133
     */

    String patientName;
    /**
     * statusNo and orderNo are text, so leading zeros such as in the sample 0987 are kept.
     */
    String statusNo;
    String orderNo;
    /**
     * Times are plain text in the form of the sample above; nothing here parses or validates them.
     */
    String submitTime;
    String fullname;
    /**
     * The three sums are decimal text such as 0.36 and 0.00; comparing them as strings orders them
     * by characters, not by value, so parse them first.
     */
    String priceSum;
    String status;
    /**
     * The field keeps its capital R while the accessors are getRowNo and setRowNo, so the bean
     * property name is rowNo and differs from the field name.
     */
    String RowNo;
    String realPriceSum;
    String invoicePriceSum;
    String invoiceTime;
    String invoiceSn;

    public String getInvoiceSn() {
        return invoiceSn;
    }

    public void setInvoiceSn(String invoiceSn) {
        this.invoiceSn = invoiceSn;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getStatusNo() {
        return statusNo;
    }

    public void setStatusNo(String statusNo) {
        this.statusNo = statusNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getPriceSum() {
        return priceSum;
    }

    public void setPriceSum(String priceSum) {
        this.priceSum = priceSum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRowNo() {
        return RowNo;
    }

    public void setRowNo(String RowNo) {
        this.RowNo = RowNo;
    }

    public String getRealPriceSum() {
        return realPriceSum;
    }

    public void setRealPriceSum(String realPriceSum) {
        this.realPriceSum = realPriceSum;
    }

    public String getInvoicePriceSum() {
        return invoicePriceSum;
    }

    public void setInvoicePriceSum(String invoicePriceSum) {
        this.invoicePriceSum = invoicePriceSum;
    }

    public String getInvoiceTime() {
        return invoiceTime;
    }

    public void setInvoiceTime(String invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    /**
     * Prints every field quoted, patientName first, and writes 'null' for any field never set.
     */
    @Override
    public String toString() {
        return "CheckAllOrderInvoice{" +
                "patientName='" + patientName + '\'' +
                ", statusNo='" + statusNo + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", submitTime='" + submitTime + '\'' +
                ", fullname='" + fullname + '\'' +
                ", priceSum='" + priceSum + '\'' +
                ", status='" + status + '\'' +
                ", RowNo='" + RowNo + '\'' +
                ", realPriceSum='" + realPriceSum + '\'' +
                ", invoicePriceSum='" + invoicePriceSum + '\'' +
                ", invoiceTime='" + invoiceTime + '\'' +
                ", invoiceSn='" + invoiceSn + '\'' +
                '}';
    }
}
