package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of CompanyNewsJson. time is "yyyy-MM-dd HH:mm:ss"; callers split it on the space.
 */
public class CompanyNews {
    String link;
    String overview;
    String title;
    String time;

    public String getLink() {
        return link;
    }

    public String getOverview() {
        return overview;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
