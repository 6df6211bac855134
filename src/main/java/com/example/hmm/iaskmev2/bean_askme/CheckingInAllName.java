package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of CheckingInAllNameJson: a colleague whose attendance can be viewed.
 */
public class CheckingInAllName {
    String fullname;
    String username;

    public String getFullname() {
        return fullname;
    }

    public String getUsername() {
        return username;
    }
}
