package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of OrderAnalyzinghasJson. haveOrder is "1" (has orders) or "0".
 */
public class OrderAnalyzinghas {
    String deptName;
    String haveOrder;

    public String getDeptName() {
        return deptName;
    }

    public String getHaveOrder() {
        return haveOrder;
    }
}
