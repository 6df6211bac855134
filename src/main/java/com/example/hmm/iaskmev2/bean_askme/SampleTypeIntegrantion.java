/*
 * Describes one selectable sample type entry with a code, a name, a TYPE_NAME, a typeName, a sign
 * string and a checked flag. Three constructors fill different fields, and setters change any of
 * them afterward. The class is Serializable, so entries can be passed between screens.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

public class SampleTypeIntegrantion implements Serializable {
    /**
     * The code, name and TYPE_NAME fields start as empty strings, so an entry built with the
     * one-argument constructor returns "" rather than null for them.
     */
    String code="";
    String name="";
    String TYPE_NAME="";
    boolean isCheck=false;
    /**
     * A separate field from TYPE_NAME; each has its own getter and setter, and neither one updates
     * the other.
     */
    String typeName;
    String sign;

    public SampleTypeIntegrantion(String code, String name, String TYPE_NAME, boolean isCheck, String typeName, String sign) {
        this.code = code;
        this.name = name;
        this.TYPE_NAME = TYPE_NAME;
        this.isCheck = isCheck;
        this.typeName = typeName;
        this.sign = sign;
    }

    /**
     * Same as the six-argument form, with sign fixed to "".
     */
    public SampleTypeIntegrantion(String code, String name, String TYPE_NAME, boolean isCheck, String typeName) {
        this.code = code;
        this.name = name;
        this.TYPE_NAME = TYPE_NAME;
        this.isCheck = isCheck;
        this.typeName = typeName;
        this.sign = "";
    }

    /**
     * Sets only typeName and sign (""). The code, name and TYPE_NAME fields keep their ""
     * defaults, and isCheck stays false.
     */
    public SampleTypeIntegrantion(String typeName) {
        this.typeName = typeName;
        this.sign = "";
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getTYPE_NAME() {
        return TYPE_NAME;
    }

    public void setTYPE_NAME(String TYPE_NAME) {
        this.TYPE_NAME = TYPE_NAME;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String sampleTypecode) {
        this.code = sampleTypecode;
    }

    public String getName() {
        return name;
    }

    public void setName(String sampleTypename) {
        this.name = sampleTypename;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
