/*
 * Holds one project entry of seven text fields. Six are fixed by the only constructor and info is
 * filled in afterwards through its setter. toString renders the values as one line of text.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

public class LastProject implements Serializable {
    String code;
    String name;
    String info;
    /**
     * price and the three sample-type fields are plain Strings with no format checks, so an empty
     * or null value passes through unchanged.
     */
    String price;
    String sampleTypeCode;
    String srcSampleTypeCode;
    String sampleTypeCodeList;

    /**
     * Parameter order is code, name, price, then sampleTypeCode, srcSampleTypeCode and
     * sampleTypeCodeList. info is not a parameter and stays null until setInfo runs. For example,
     * new LastProject("P1", "Test", "30", "a", "b", "c") leaves info null, and toString then shows
     * info='null'.
     */
    public LastProject(String code, String name, String price,String  sampleTypeCode,String  srcSampleTypeCode,String  sampleTypeCodeList) {
        this.code = code;
        this.name = name;
        this.price = price;

        this.sampleTypeCode = sampleTypeCode;
        this.srcSampleTypeCode = srcSampleTypeCode;
        this.sampleTypeCodeList = sampleTypeCodeList;
    }

    public String getSampleTypeCodeList() {
        return sampleTypeCodeList;
    }

    public void setSampleTypeCodeList(String sampleTypeCodeList) {
        this.sampleTypeCodeList = sampleTypeCodeList;
    }

    public String getSrcSampleTypeCode() {
        return srcSampleTypeCode;
    }

    public void setSrcSampleTypeCode(String srcSampleTypeCode) {
        this.srcSampleTypeCode = srcSampleTypeCode;
    }

    public String getSampleTypeCode() {
        return sampleTypeCode;
    }

    public void setSampleTypeCode(String sampleTypeCode) {
        this.sampleTypeCode = sampleTypeCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' and an empty
        // one as ''.
        return "LastProject{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", info='" + info + '\'' +
                ", price='" + price + '\'' +
                ", sampleTypeCode='" + sampleTypeCode + '\'' +
                ", srcSampleTypeCode='" + srcSampleTypeCode + '\'' +
                '}';
    }
}
