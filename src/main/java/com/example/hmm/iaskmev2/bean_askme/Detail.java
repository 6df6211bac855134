/*
 * Getter-only holder of an item's description. Every value, price included, is kept as a string,
 * so any arithmetic or date logic must parse it first.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of ProjectDetailJson (item description).
 */
public class Detail {
    String detail;
    String sampleType;
    String testCycle;
    String platform;
    String price;
    String mean;

    public String getDetail() {
        return detail;
    }

    public String getSampleType() {
        return sampleType;
    }

    public String getTestCycle() {
        return testCycle;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPrice() {
        return price;
    }

    public String getMean() {
        return mean;
    }
}
