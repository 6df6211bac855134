package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Earlier report recipients of a seller.
 */
public class GetHistoryReportMsgJson {
    boolean success;
    ArrayList<HistoryReportMsg> rows;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<HistoryReportMsg> getRows() {
        return rows;
    }

    /**
     * One recipient. Handed back to the order form as the "historyReportMsg" extra, so it is
     * Serializable. count is the number of paper copies; needEReport is "1" or "0".
     */
    public static class HistoryReportMsg implements Serializable {
        String name;
        String tel;
        String email;
        String addr;
        String memo;
        String count;
        String needEReport;

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getEmail() {
            return email;
        }

        public String getAddr() {
            return addr;
        }

        public String getMemo() {
            return memo;
        }

        public String getCount() {
            return count;
        }

        public String getNeedEReport() {
            return needEReport;
        }
    }
}
