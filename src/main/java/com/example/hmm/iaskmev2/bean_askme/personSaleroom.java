package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of PersonSaleroomJson, as CentreSaleroom but per person.
 */
public class personSaleroom {
    String fullname;
    String sumM;
    String sumY;

    public String getFullname() {
        return fullname;
    }

    public String getSumM() {
        return sumM;
    }

    public String getSumY() {
        return sumY;
    }
}
