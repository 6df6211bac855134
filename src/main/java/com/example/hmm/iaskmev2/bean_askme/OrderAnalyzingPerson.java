/*
 * Holds one row of three text values, deptName, fullname and num, each set and read through plain
 * accessors.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class OrderAnalyzingPerson {
    String deptName;
    String fullname;
    /**
     * num is a String, so whatever it carries is not parsed or checked here.
     */
    String num;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getFullname() {

        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
