package com.example.hmm.iaskmev2.bean_askme;

/**
 * An item whose entered price is below its loaded price, built in code for the warning message:
 * name, the entered price and up_price, the loaded (minimum) price.
 */
public class ProjectPrice {
    String name;
    String price;
    String up_price;

    public ProjectPrice(String name, String price, String up_price) {
        this.name = name;
        this.price = price;
        this.up_price = up_price;
    }

    public String getName() {
        return name;
    }

    public String getUp_price() {
        return up_price;
    }
}
