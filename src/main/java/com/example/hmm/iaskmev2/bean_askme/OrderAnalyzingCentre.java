package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of OrderAnalyzingCentreJson. num is text.
 */
public class OrderAnalyzingCentre {
    String deptName;
    String num;

    public String getDeptName() {
        return deptName;
    }

    public String getNum() {
        return num;
    }
}
