/*
 * Holds one message entry: a title, a time text and a read flag. All three are set by the only
 * constructor and can be changed later by setters.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class MyDocMessage {
    /**
     * The field name starts with a capital letter, while the parameter is spelled title. This lets
     * the constructor and setTitle assign it without this.
     */
    private String Title;
    private String c_time;
    private boolean isRead;

    public MyDocMessage(String title, String c_time, boolean isRead) {
        Title = title;
        this.c_time = c_time;
        this.isRead = isRead;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getC_time() {
        return c_time;
    }

    public void setC_time(String c_time) {
        this.c_time = c_time;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * setRead and isRead follow bean naming for a boolean property called read.
     */
    public void setRead(boolean read) {
        isRead = read;
    }
}
