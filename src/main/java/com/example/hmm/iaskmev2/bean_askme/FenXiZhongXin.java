package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of FenXiZhongXinJson: a test area (shortName, code).
 */
public class FenXiZhongXin {
    String shortName;
    String code;

    public String getShortName() {
        return shortName;
    }

    public String getCode() {
        return code;
    }
}
