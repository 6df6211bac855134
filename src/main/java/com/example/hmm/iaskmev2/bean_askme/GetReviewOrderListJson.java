/*
 * Wraps an order list reply as a success flag plus ReviewOrder rows. Every order field is kept as
 * the server's string, with no conversion. ReviewOrder has getters only, so rows are read but not
 * changed through this class.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Order list of AjaxOrder/GetList.
 */
public class GetReviewOrderListJson {
    boolean success;
    ArrayList<ReviewOrder> rows;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<ReviewOrder> getRows() {
        return rows;
    }

    @Override
    public String toString() {
        // ReviewOrder does not override toString, so each row prints as its class name and hash
        // code rather than its fields.
        return "GetReviewOrderListJson{" +
                "success=" + success +
                ", rows=" + rows +
                '}';
    }

    /**
     * One order. orderType is the display name, orderTypeCode the code ("30-Cxx-01"), name the
     * patient, status the display text, invoiceStatusNo "0" or "1".
     */
    public static class ReviewOrder {
        String orderNo;
        String orderType;
        String orderTypeCode;
        String invoiceStatusNo;
        String name;
        String submitTime;
        String status;

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOrderTypeCode() {
            return orderTypeCode;
        }

        public String getInvoiceStatusNo() {
            return invoiceStatusNo;
        }

        public String getName() {
            return name;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
