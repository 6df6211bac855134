package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row type of GetAllCosNameJson: a seller the order form can pick.
 */
public class GetAllCosName {
    String userId;
    String fullname;

    public String getUserId() {
        return userId;
    }

    public String getFullname() {
        return fullname;
    }
}
