package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * A sample type: row of SampleTypeProjectJson and of Project.sample. selected marks the types the
 * server preselects, check the user's choice. Project is Serializable and lists of these are
 * Intent extras, so this is too. Selection is matched by code, so equals and hashCode use code.
 */
public class SampleTypeProject implements Serializable {
    String code;
    String name;
    String TYPE_NAME;
    boolean selected;
    boolean check;

    public SampleTypeProject(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public SampleTypeProject(String code, String name, boolean check) {
        this.code = code;
        this.name = name;
        this.check = check;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getTYPE_NAME() {
        return TYPE_NAME;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SampleTypeProject that = (SampleTypeProject) o;
        return code != null ? code.equals(that.code) : that.code == null;
    }

    @Override
    public int hashCode() {
        return code != null ? code.hashCode() : 0;
    }
}
