package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row type of ZhiNanJson. No code reads its fields, so none are declared.
 */
public class ZhiNan {
}
