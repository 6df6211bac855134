package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Sales summary of the session user; one Summary row.
 */
public class SummaryJson {
    boolean success;
    ArrayList<Summary> rows;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<Summary> getRows() {
        return rows;
    }
}
