package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of ManualDetailJson (knowledge files). manualname "视频" marks a video, filesize is MB as
 * text, updatetime is "yyyy-MM-dd HH:mm:ss".
 */
public class ManualDetail {
    String title;
    String manualname;
    String plname;
    String link;
    String filesize;
    String updatetime;

    public String getTitle() {
        return title;
    }

    public String getManualname() {
        return manualname;
    }

    public String getPlname() {
        return plname;
    }

    public String getLink() {
        return link;
    }

    public String getFilesize() {
        return filesize;
    }

    public String getUpdatetime() {
        return updatetime;
    }
}
