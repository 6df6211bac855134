package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of the report download request. Only rows[0].reportlink is read.
 */
public class DownloadUrlJson {
    ArrayList<DownloadUrl> rows;

    public ArrayList<DownloadUrl> getRows() {
        return rows;
    }

    public static class DownloadUrl {
        String reportlink;

        public String getReportlink() {
            return reportlink;
        }
    }
}
