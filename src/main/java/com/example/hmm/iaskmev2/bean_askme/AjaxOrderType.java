package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * Row of OrderTypeJson: an order type such as "30-Cxx-01" 中心订单. Passed between screens as the
 * "ajaxOrderType" extra, so it is Serializable.
 */
public class AjaxOrderType implements Serializable {
    String code;
    String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
