/*
 * One entry of the require list described in the class comment, carrying a field name, a value, a
 * cannot-appear string, a display label, an up_str text and two flags. The class is Serializable,
 * so whole lists of these can travel between screens along with a Project.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 *tDeco 里面所需要的值"require": [{
 "field_Name": "value",
 "cannot_Appear": "",
 "field_Cn": "血液质量评价",
 "up_Str": "抗凝标本加几滴咖啡因水溶液混匀|HeParin;血标本加几粒玻璃珠摇匀|Serum;血清经20分钟3000rpm 离心",
 "isAppendInputValue": true
 */

public class Requied implements Serializable {
    String fieldname;
    String value;
    String cannotAppear;
    String cn;
    /**
     * As the sample in the class comment shows, this can hold several options in one string, with
     * '|' and ';' inside it.
     */
    String up_str;
    /**
     * A primitive that defaults to false when not set.
     */
    boolean isAppendInputValue;
    /**
     * Starts false and changes only through setYanzheng.
     */
    boolean isYanzheng=false;

    public String getFieldname() {
        return fieldname;
    }

    /**
     * Takes the value under the parameter name field_Name but stores it in fieldname.
     */
    public void setFieldname(String field_Name) {
        this.fieldname = field_Name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCannotAppear() {
        return cannotAppear;
    }

    public void setCannotAppear(String cannotAppear) {
        this.cannotAppear = cannotAppear;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getUp_str() {
        return up_str;
    }

    public void setUp_str(String up_str) {
        this.up_str = up_str;
    }

    public boolean isAppendInputValue() {
        return isAppendInputValue;
    }

    /**
     * The "is" prefix is dropped from the accessor names, so this pair reads as isAppendInputValue
     * / setAppendInputValue.
     */
    public void setAppendInputValue(boolean appendInputValue) {
        isAppendInputValue = appendInputValue;
    }

    public boolean isYanzheng() {
        return isYanzheng;
    }

    public void setYanzheng(boolean yanzheng) {
        isYanzheng = yanzheng;
    }
}
