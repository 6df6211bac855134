package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of ProjectViewJson, with the keys of the sample in its comment. No code reads them.
 */
public class ProjectView {
    String item_Code;
    String item_ShowamName;
    String require_Des;
    String appear_Way;
}
