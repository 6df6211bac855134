/*
 * Value object set once through its constructor, with every criterion held as a string. Only name,
 * hospitalRecord and illness have getters; page and rows stay inside the object and travel with it
 * when it is serialized.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * Search criteria of the doctor-report search (role 2001), passed as an Intent extra like
 * BaoGaoSearchBean.
 */
public class BaoGaoSearch2001 implements Serializable {
    String name;
    String hospitalRecord;
    String illness;
    String page;
    String rows;

    public BaoGaoSearch2001(String name, String hospitalRecord, String illness, String page, String rows) {
        this.name = name;
        this.hospitalRecord = hospitalRecord;
        this.illness = illness;
        this.page = page;
        this.rows = rows;
    }

    public String getName() {
        return name;
    }

    public String getHospitalRecord() {
        return hospitalRecord;
    }

    public String getIllness() {
        return illness;
    }
}
