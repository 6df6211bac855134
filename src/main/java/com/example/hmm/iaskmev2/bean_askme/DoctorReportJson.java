/*
 * Holds a report list result: a row count, total, error message, success flag and DoctorReportBean
 * rows. The fields are private and nullable, with plain accessors and no toString override. Being
 * Serializable, an instance can be written with Java serialization only if the list and every row
 * are serializable at runtime; otherwise writing throws NotSerializableException.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;
import java.util.ArrayList;

public class DoctorReportJson implements Serializable {
        private Integer rowcount;
        private Integer total;
        /**
         * Null unless set, and nothing here ties it to success being false.
         */
        private String errormsg;
        private Boolean success;
        private ArrayList<DoctorReportBean> rows;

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

        public String getErrormsg() {
            return errormsg;
        }

        public void setErrormsg(String errormsg) {
            this.errormsg = errormsg;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public ArrayList<DoctorReportBean> getRows() {
            return rows;
        }

        public void setRows(ArrayList<DoctorReportBean> rows) {
            this.rows = rows;
        }

}
