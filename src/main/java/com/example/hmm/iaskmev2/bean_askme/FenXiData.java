/*
 * Carries one titled row of figures, with every count and price held as a String. Nothing here
 * parses, sums or formats numbers, so callers that compute must convert the text and handle
 * non-numeric values.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class FenXiData {
    String Title;
    String countOrderNo;
    String countMain;
    String countPrice;
    String otherMess;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        // The field Title and the parameter title differ in case, so the unqualified name assigns
        // the field without needing this.
        Title = title;
    }

    public String getCountOrderNo() {
        return countOrderNo;
    }

    public void setCountOrderNo(String countOrderNo) {
        this.countOrderNo = countOrderNo;
    }

    public String getCountMain() {
        return countMain;
    }

    public void setCountMain(String countMain) {
        this.countMain = countMain;
    }

    public String getCountPrice() {
        return countPrice;
    }

    public void setCountPrice(String countPrice) {
        this.countPrice = countPrice;
    }

    public String getOtherMess() {
        return otherMess;
    }

    public void setOtherMess(String otherMess) {
        this.otherMess = otherMess;
    }
}
