package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of ExpressResultJson. check is the tick state of the list and is also sent back when the
 * selected rows are submitted. Rows are kept in a HashSet, so two rows are equal when their
 * orderNo is.
 */
public class ExpressResult {
    String orderNo;
    String name;
    boolean check;

    public String getOrderNo() {
        return orderNo;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExpressResult that = (ExpressResult) o;
        return orderNo != null ? orderNo.equals(that.orderNo) : that.orderNo == null;
    }

    @Override
    public int hashCode() {
        return orderNo != null ? orderNo.hashCode() : 0;
    }
}
