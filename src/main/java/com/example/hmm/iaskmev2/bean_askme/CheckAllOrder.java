/*
 * Data holder filled from a JSON row by matching field names. It has getters but no setters. The
 * submit, check and finish times and the status are kept as the text received, with no parsing
 * into dates or codes.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * Row of CheckAllOrderJson. Passed to Activity_order_item_info as the "checkAllOrder" extra, so
 * it is Serializable, like CheckAllOrderInvoice.
 */
public class CheckAllOrder implements Serializable {
    String orderNo;
    String patientName;
    String fullname;
    String submitTime;
    String checkTime;
    String finishTime;
    String status;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getFullname() {
        return fullname;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getStatus() {
        return status;
    }
}
