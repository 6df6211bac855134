/*
 * Reply holding a success flag plus time, fullname and errorMsg as plain strings.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class GetDaKaJson {
    boolean success;
    String time;
    String fullname;
    String errorMsg;

    public boolean isSuccess() {
        return success;
    }

    public String getTime() {
        return time;
    }

    public String getFullname() {
        return fullname;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
