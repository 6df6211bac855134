package com.example.hmm.iaskmev2.bean_askme;

/**
 * A received document of the demo list, built in code like MyDocMessage.
 */
public class MyDocShoujian {
    private String title;
    private String c_time;
    private String r_time;
    private int type;

    public MyDocShoujian(String title, String c_time, String r_time, int type) {
        this.title = title;
        this.c_time = c_time;
        this.r_time = r_time;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getC_time() {
        return c_time;
    }

    public String getR_time() {
        return r_time;
    }
}
