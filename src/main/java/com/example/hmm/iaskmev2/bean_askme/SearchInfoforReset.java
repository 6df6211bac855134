package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of SearchInfoforResetJson: a user found by the administrator.
 */
public class SearchInfoforReset {
    String id;
    String username;
    String fullname;
    String email;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFullname() {
        return fullname;
    }

    public String getEmail() {
        return email;
    }
}
