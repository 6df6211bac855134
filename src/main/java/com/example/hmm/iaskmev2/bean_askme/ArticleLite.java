/*
 * Holds one article summary with a creation time, link, summary and title, all as plain strings.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class ArticleLite {

    private String CTime;
    private String Link;
    private String Summary;
    private String Title;

    /**
     * CTime is returned as stored; no date parsing or format check happens here.
     */
    public String getCTime() {
        return CTime;
    }

    public void setCTime(String CTime) {
        this.CTime = CTime;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
