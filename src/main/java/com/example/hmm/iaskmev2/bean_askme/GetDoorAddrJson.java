/*
 * Reply holding only a success flag and an error message text.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class GetDoorAddrJson {
    boolean success;
    String errorMsg;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
