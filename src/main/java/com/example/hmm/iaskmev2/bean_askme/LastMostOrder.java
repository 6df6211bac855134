/*
 * Carries one record of four text values: name, main item id, sample type code list and main
 * price. Each is settable on its own. Implementing Serializable lets instances go through Java
 * object serialization.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

public class LastMostOrder implements Serializable {
    String name;
    String mainItemId;
    String sampleTypeCodeList;
    /**
     * The price is kept as a String, so no numeric parsing or rounding happens here; a value such
     * as "12.50" stays exactly that text.
     */
    String mainPrice;


    public String getMainItemId() {
        return mainItemId;
    }

    public void setMainItemId(String mainItemId) {
        this.mainItemId = mainItemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMainPrice() {
        return mainPrice;
    }

    public void setMainPrice(String mainPrice) {
        this.mainPrice = mainPrice;
    }

    public String getSampleTypeCodeList() {
        return sampleTypeCodeList;
    }

    public void setSampleTypeCodeList(String sampleTypeCodeList) {
        this.sampleTypeCodeList = sampleTypeCodeList;
    }
}
