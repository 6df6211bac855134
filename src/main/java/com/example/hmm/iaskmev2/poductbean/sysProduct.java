/*
 * Name and code pair with getters only; this class never sets them.
 */
package com.example.hmm.iaskmev2.poductbean;

public class sysProduct {
    String name;
    String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
