package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row type of HospitalJson. No code reads its fields, so none are declared.
 */
public class Hospital {
}
