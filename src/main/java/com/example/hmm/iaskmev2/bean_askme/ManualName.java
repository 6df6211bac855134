/*
 * Pairs a manual code with a manual name as two plain String fields. Both are read and written
 * through getters and setters without checks.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class ManualName {
    String manualcode;
    String manualname;

    public String getManualcode() {
        return manualcode;
    }

    public void setManualcode(String manualcode) {
        this.manualcode = manualcode;
    }

    public String getManualname() {
        return manualname;
    }

    public void setManualname(String manualname) {
        this.manualname = manualname;
    }
}
