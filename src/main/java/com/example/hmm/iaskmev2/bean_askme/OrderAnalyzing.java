package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of OrderAnalyzingJson. num is text, like OrderAnalyzingPerson's.
 */
public class OrderAnalyzing {
    String itemName;
    String num;

    public String getItemName() {
        return itemName;
    }

    public String getNum() {
        return num;
    }
}
