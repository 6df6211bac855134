package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of the order submit: each row has the patient name and the new order number.
 */
public class GetTiJiaoOrderJson {
    boolean success;
    ArrayList<Rows> rows;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<Rows> getRows() {
        return rows;
    }

    public static class Rows {
        String name;
        String orderNo;

        public String getName() {
            return name;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
