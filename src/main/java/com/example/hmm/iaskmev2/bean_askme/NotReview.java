package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of NotReviewJson. text is "<seller> <patient> <orderNo> <submitTime>", split on spaces.
 */
public class NotReview {
    String text;

    public String getText() {
        return text;
    }
}
