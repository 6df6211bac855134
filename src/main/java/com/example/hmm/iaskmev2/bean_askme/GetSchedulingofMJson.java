/*
 * Wraps a list response of GetSchedulingofM rows with rowcount and total as Integer and success as
 * Boolean. All four are null until their setters run, and nothing here checks that rowcount
 * matches the size of rows.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class GetSchedulingofMJson {



        Integer rowcount;
        Integer total;
        /**
         * A boxed Boolean, so an unset flag is null rather than false; check for null before
         * treating it as a condition.
         */
        Boolean success;
        /**
         * getRows returns this same list reference, so changes a caller makes to it show up here.
         * It is null if setRows was never called.
         */
        ArrayList<GetSchedulingofM> rows;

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

        public ArrayList<GetSchedulingofM> getRows() {
            return rows;
        }

        public void setRows(ArrayList<GetSchedulingofM> rows) {
            this.rows = rows;
        }

        /**
         * Values are printed as stored: a null success shows as success='null', and a null rows
         * list as rows=null.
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
