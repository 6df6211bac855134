/*
 * Holds one status row of an order as six strings: statusNo plus five timestamps, with checkTime
 * and finishTime each paired with a _BT variant. GetOrderStateJson collects these rows and prints
 * them through this class's toString.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 *
 * @Description 用来解析返回的状态的相关数据
 *
 */
public class GetOrderState {
    /**
     * The fields have package access, so classes in this package can read or write them directly
     * without the setters. All start as null.
     */
    String statusNo;
    String submitTime;
    String checkTime;
    String checkTime_BT;
    String finishTime;
    String finishTime_BT;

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

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckTime_BT() {
        return checkTime_BT;
    }

    public void setCheckTime_BT(String checkTime_BT) {
        this.checkTime_BT = checkTime_BT;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getFinishTime_BT() {
        return finishTime_BT;
    }

    public void setFinishTime_BT(String finishTime_BT) {
        this.finishTime_BT = finishTime_BT;
    }

    /**
     * Quotes every value, so a row with only statusNo 2 set prints GetOrderState{statusNo='2',
     * submitTime='null', checkTime='null', and so on, and an unset time cannot be told from the
     * text null.
     */
    @Override
    public String toString() {
        return "GetOrderState{" +
                "statusNo='" + statusNo + '\'' +
                ", submitTime='" + submitTime + '\'' +
                ", checkTime='" + checkTime + '\'' +
                ", checkTime_BT='" + checkTime_BT + '\'' +
                ", finishTime='" + finishTime + '\'' +
                ", finishTime_BT='" + finishTime_BT + '\'' +
                '}';
    }
}
