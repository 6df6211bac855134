package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * Row of DownloadHistoryJson. A list of these is passed to Activity_baogao_search_history as an
 * Intent extra, so it is Serializable.
 */
public class DownloadHistory implements Serializable {
    String fullname;
    String time;

    public String getFullname() {
        return fullname;
    }

    public String getTime() {
        return time;
    }
}
