/*
 * Holds one String code, read and replaced through a plain getter and setter.
 */
package com.example.hmm.iaskmev2.poductbean;

public class ZhongXin {
    String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
