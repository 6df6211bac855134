package com.example.hmm.iaskmev2.bean_askme;

/**
 * Reply of the CRM save and delete calls, in the CRM key style: isSuccess and Message.
 */
public class CrmJson {
    private boolean isSuccess;
    private String Message;

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return Message;
    }
}
