package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * Row of DoctorReportJson, which is Serializable, so this is too. appUrl is relative to BASEURL.
 */
public class DoctorReportBean implements Serializable {
    String fileName;
    String appUrl;

    public String getFileName() {
        return fileName;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
