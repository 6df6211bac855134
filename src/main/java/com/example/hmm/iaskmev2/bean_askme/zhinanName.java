/*
 * Pairs a name with a code and a selection flag, which starts as true.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

public class zhinanName implements Serializable {
    String zhinanName,zhinanCode;
    /**
     * Starts true, so every new instance counts as selected until setSelect(false) is called.
     */
    boolean isSelect = true;

    /**
     * This is the only constructor and it needs both strings, so the class has no no-argument
     * constructor.
     */
    public zhinanName(String zhinanName, String zhinanCode) {
        this.zhinanName = zhinanName;
        this.zhinanCode = zhinanCode;
    }

    public String getZhinanName() {
        return zhinanName;
    }

    public void setZhinanName(String zhinanName) {
        this.zhinanName = zhinanName;
    }

    public String getZhinanCode() {
        return zhinanCode;
    }

    public void setZhinanCode(String zhinanCode) {
        this.zhinanCode = zhinanCode;
    }

    /**
     * Because the getter is named isSelect, bean-style tools see a boolean property called select.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
