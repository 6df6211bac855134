/*
 * Wraps a list response of GetWorkflow rows with rowcount, total and success, storing only what
 * the setters receive and printing them on one line in toString.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class GetWorkflowJson {

        Integer rowcount;
        Integer total;
        /**
         * A boxed Boolean that stays null when unset, unlike the primitive flag in
         * GetOrderStateJson, which falls back to false.
         */
        Boolean success;
        ArrayList<GetWorkflow> rows;

        public Integer getRowcount() {
            return rowcount;
        }

        public void setRowcount(Integer rowcount) {
            this.rowcount = rowcount;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public ArrayList<GetWorkflow> getRows() {
            return rows;
        }

        public void setRows(ArrayList<GetWorkflow> rows) {
            this.rows = rows;
        }

        /**
         * GetWorkflow defines no toString, so each row prints in Object's default
         * class-name-and-hash form rather than as its field values.
         */
        @Override
        public String toString() {
            return "PatientJson{" +
                    "rowcount=" + rowcount +
                    ", total=" + total +
                    ", success='" + success + '\'' +
                    ", rows=" + rows +
                    '}';
        }
    }
