/*
 * Getter-only holder of one contact's fields. mobile and email are plain strings and are not
 * checked for format here.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of GetAllAddressNameJson (address book).
 */
public class GetAllAddressName {
    String fullname;
    String mobile;
    String email;
    String jobTitle;
    String deptName;

    public String getFullname() {
        return fullname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getDeptName() {
        return deptName;
    }
}
