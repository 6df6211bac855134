package com.example.hmm.iaskmev2.bean_askme;

import java.util.Map;

/**
 * Reply of the WeChat payment request. data holds the WeChat pay request parameters by their
 * JSON keys (appid, partnerid, prepayid, package, noncestr, timestamp, sign); a map keeps the key
 * "package", which cannot be a Java field name.
 */
public class Paywxjson {
    boolean success;
    Map<String, String> data;

    public boolean isSuccess() {
        return success;
    }

    public Map<String, String> getData() {
        return data;
    }
}
