package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of ExpressDepartment: a testing site (code, shortName).
 */
public class EDepartment {
    String code;
    String shortName;

    public String getCode() {
        return code;
    }

    public String getShortName() {
        return shortName;
    }
}
