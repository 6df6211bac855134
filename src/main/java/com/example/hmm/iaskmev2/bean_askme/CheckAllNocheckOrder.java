package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of CheckAllNocheckOrderJson (orders not yet checked or not yet finished). dateCount and
 * hourCount are shown as "2天5小时".
 */
public class CheckAllNocheckOrder {
    String orderNo;
    String name;
    String dateCount;
    String hourCount;

    public String getOrderNo() {
        return orderNo;
    }

    public String getName() {
        return name;
    }

    public String getDateCount() {
        return dateCount;
    }

    public String getHourCount() {
        return hourCount;
    }
}
