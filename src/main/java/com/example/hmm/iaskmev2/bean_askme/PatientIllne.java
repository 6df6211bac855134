package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row type of PatientIllneJson. No code reads its fields, so none are declared.
 */
public class PatientIllne {
}
