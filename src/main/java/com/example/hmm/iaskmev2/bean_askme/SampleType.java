package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of SampleTypeJson, with the keys of the sample in its comment. No code reads them.
 */
public class SampleType {
    String typeNumber;
    String typeName;
    String lis_id;
    String sampleTokens;
    String isv_iswhole;
}
