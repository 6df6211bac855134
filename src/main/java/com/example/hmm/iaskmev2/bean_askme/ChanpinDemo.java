package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of ChanpinDemoJson (AjaxItem/GetForOrder, levelIndex 0).
 */
public class ChanpinDemo {
    String name;

    public String getName() {
        return name;
    }
}
