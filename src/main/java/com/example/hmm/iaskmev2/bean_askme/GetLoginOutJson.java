/*
 * Holds only a success flag, a primitive boolean that reads false when never set.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class GetLoginOutJson {
    boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
