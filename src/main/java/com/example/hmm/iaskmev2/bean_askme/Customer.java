package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row type of CustomerJson and PDidJson: a customer of the order form.
 */
public class Customer {
    String code;
    String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
