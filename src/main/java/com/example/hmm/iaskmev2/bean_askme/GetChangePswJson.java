/*
 * Reply of a password change, carrying only a success flag.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class GetChangePswJson {
    boolean success;

    public boolean isSuccess() {
        return success;
    }
}
