package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row type of DoctorJson. No code reads its fields, so none are declared.
 */
public class Doctor {
}
