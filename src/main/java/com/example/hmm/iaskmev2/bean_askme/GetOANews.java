package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of GetOANewsJson (OA notices). link is relative to the host.
 */
public class GetOANews {
    String link;
    String overview;
    String category;
    String date;

    public String getLink() {
        return link;
    }

    public String getOverview() {
        return overview;
    }

    public String getCategory() {
        return category;
    }

    public String getDate() {
        return date;
    }
}
