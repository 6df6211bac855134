package com.example.hmm.iaskmev2.bean_askme;

import java.util.List;

/**
 * CRM option list (follow-up aims or types), in the CRM key style of CrmFollow: Rows holds
 * {id, text} pairs.
 */
public class CrmFollowOT {

    private List<CrmFollowOTJson> Rows;

    public List<CrmFollowOTJson> getRows() {
        return Rows;
    }

    /**
     * Static, so callers can create one directly for the "请选择" entry.
     */
    public static class CrmFollowOTJson {
        private String id;
        private String text;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
