package com.example.hmm.iaskmev2.poductbean;

/**
 * A label and code pair of the order search filters, built in code.
 */
public class testTypebean {
    String name;
    String code;

    public testTypebean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
