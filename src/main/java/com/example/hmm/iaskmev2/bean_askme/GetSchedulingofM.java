package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row type of GetSchedulingofMJson. No code reads its fields, so none are declared.
 */
public class GetSchedulingofM {
}
