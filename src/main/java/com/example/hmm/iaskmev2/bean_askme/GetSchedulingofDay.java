package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of GetSchedulingofDayJson: one schedule entry of a day.
 */
public class GetSchedulingofDay {
    String id;
    String note;

    public String getId() {
        return id;
    }

    public String getNote() {
        return note;
    }
}
