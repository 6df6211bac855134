package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of ProjectSearchDetailJson. white is the screen's own highlight flag.
 */
public class ProjectSearchDetail {
    String code;
    String trueName;
    boolean white;

    public String getCode() {
        return code;
    }

    public String getTrueName() {
        return trueName;
    }

    public boolean isWhite() {
        return white;
    }

    public void setWhite(boolean white) {
        this.white = white;
    }
}
