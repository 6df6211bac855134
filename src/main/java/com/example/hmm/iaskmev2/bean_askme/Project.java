/*
 * Describes one test project with its id, code, name, price, sample type codes, test cycle and two
 * lists of sample type entries, plus a list of Requied items. Three constructors fill different
 * subsets of fields, so which getters return null depends on the constructor used. The class is
 * Serializable, so it can be put into a Bundle or Intent, and Comparable, so a list of projects
 * can be sorted by code with Collections.sort.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;
import java.util.ArrayList;

public class Project implements Serializable, Comparable<Project> {

    /**
     * A primitive that starts as true, so a new project counts as checked until setIschecked
     * changes it.
     */
    boolean ischecked = true;
    String id;
    String name;
    /**
     * Kept as text as delivered, for example "10.00", so any sum has to parse it first.
     */
    String price;
    String isUsing;
    String code;
    String sampleTypeCode;
    String srcSampleTypeCode;
    String sampleTypeCodeList;
    String testCycle;
    ArrayList<SampleTypeProject> sampleTypeProjectArrayList;
    ArrayList<Requied> requied;
    /**
     * Sets only id and name; code stays null, so compareTo on a project made this way throws
     * NullPointerException.
     */
    public Project(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Fills the code, name, price and sample type fields but leaves id null.
     */
    public Project(String code, String name, String price, String sampleTypeCode, String srcSampleTypeCode, String sampleTypeCodeList) {
        this.code = code;
        this.name = name;
        this.price = price;
        this.sampleTypeCode = sampleTypeCode;
        this.srcSampleTypeCode = srcSampleTypeCode;
        this.sampleTypeCodeList = sampleTypeCodeList;
    }

    /**
     * The argument order is name then id, the reverse of the two-argument constructor.
     */
    public Project(String name, String id, ArrayList<SampleTypeProject> sampleTypeProjectArrayList) {
        this.name = name;
        this.id = id;
        this.sampleTypeProjectArrayList = sampleTypeProjectArrayList;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsUsing() {
       return isUsing;
    }

    public void setIsUsing(String isUsing) {
        this.isUsing = isUsing;
    }

    public String getSrcSampleTypeCode() {
        return srcSampleTypeCode;
    }

    public void setSrcSampleTypeCode(String srcSampleTypeCode) {
        this.srcSampleTypeCode = srcSampleTypeCode;
    }

    public ArrayList<Requied> getRequied() {
        return requied;
    }

    public void setRequied(ArrayList<Requied> requied) {
        this.requied = requied;
    }

    public String getSampleTypeCode() {
        return sampleTypeCode;
    }

    public void setSampleTypeCode(String sampleTypeCode) {
        this.sampleTypeCode = sampleTypeCode;
    }

    public String getTestCycle() {
        return testCycle;
    }

    public void setTestCycle(String testCycle) {
        this.testCycle = testCycle;
    }

    public String getSampleTypeCodeList() {
        return sampleTypeCodeList;
    }

    public void setSampleTypeCodeList(String sampleTypeCodeList) {
        this.sampleTypeCodeList = sampleTypeCodeList;
    }

    public ArrayList<SampleTypeProject> getSampleTypeProjectArrayList() {
        return sampleTypeProjectArrayList;
    }

    public void setSampleTypeProjectArrayList(ArrayList<SampleTypeProject> sampleTypeProjectArrayList) {
        this.sampleTypeProjectArrayList = sampleTypeProjectArrayList;
    }

    /**
     * A separate list from sampleTypeProjectArrayList; setting one does not change the other.
     */
    ArrayList<SampleTypeProject> sample;

    public ArrayList<SampleTypeProject> getSample() {
        return sample;
    }

    public void setSample(ArrayList<SampleTypeProject> sample) {
        this.sample = sample;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
    /**
     * Boxes the primitive on the way out, so the result is never null.
     */
    public Boolean getIschecked() {
        return ischecked;
    }

    /**
     * Unboxes the argument into a primitive, so passing null throws NullPointerException.
     */
    public void setIschecked(Boolean ischecked) {
        this.ischecked = ischecked;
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

    // Descending order by code
    @Override
    public int compareTo(Project other) {
        // Compares other's code against this one, which reverses the natural String order. The
        // order is lexicographic, not numeric: with this.code "10034" and other.code "20",
        // "20".compareTo("10034") is '2' minus '1', which is 1. A positive result puts this
        // project after the other one, so "20" sorts ahead of "10034". Both codes must be
        // non-null.
        return other.getCode().compareTo(getCode());
    }
}
