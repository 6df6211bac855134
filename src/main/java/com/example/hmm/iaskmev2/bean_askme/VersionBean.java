package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of VersionJson. ver is "<name>" or "<name>@<code>", url a file name under the download
 * folder, detail the change notes.
 */
public class VersionBean {
    String ver;
    String url;
    String detail;

    public String getVer() {
        return ver;
    }

    public String getUrl() {
        return url;
    }

    public String getDetail() {
        return detail;
    }
}
