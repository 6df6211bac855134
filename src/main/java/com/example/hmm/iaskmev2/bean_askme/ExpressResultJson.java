package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of the express order list and of the express number submit: msg is shown on success,
 * errorMsg on failure.
 */
public class ExpressResultJson {
    boolean success;
    String msg;
    String errorMsg;
    ArrayList<ExpressResult> rows;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public ArrayList<ExpressResult> getRows() {
        return rows;
    }
}
