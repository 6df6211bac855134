package com.example.hmm.iaskmev2.bean_askme;

/**
 * data is the signed Alipay order string.
 */
public class Payzfbjson {
    boolean success;
    String data;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
