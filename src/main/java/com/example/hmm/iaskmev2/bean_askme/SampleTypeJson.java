/*
 * Maps one paged sample type reply, shaped like the sample in the class comment, into a row count,
 * total, success flag and a list of SampleType rows. It is a plain holder: getters and setters
 * pass values through unchanged, and toString prints all four fields.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class SampleTypeJson {
    /**
     * rowcount : 0
     * total : 0
     * success : true
     * rows : [{"typeNumber":"01","typeName":"全血","lis_id":"XL","sampleTokens":"01#01#01#01#02#02#02#02#09#09#09#09#11#11#11#11#13#13#13#13","isv_iswhole":"是"},{"typeNumber":"02","typeName":"血清","lis_id":"XQ","sampleTokens":"09#09#09#11#11#11#13#20","isv_iswhole":"否"},{"typeNumber":"09","typeName":"血浆","lis_id":"XJ","sampleTokens":"09#09#09","isv_iswhole":"否"},{"typeNumber":"11","typeName":"尿液","lis_id":"NY","sampleTokens":"11#11#11","isv_iswhole":"否"},{"typeNumber":"16","typeName":"精液","lis_id":"JY","sampleTokens":"16#16#16","isv_iswhole":"否"},{"typeNumber":"17","typeName":"前列腺液","lis_id":"QLXY","sampleTokens":"17#17#17","isv_iswhole":"否"},{"typeNumber":"13","typeName":"阴道分泌物","lis_id":"YDFMW","sampleTokens":"13#13#13","isv_iswhole":"否"},{"typeNumber":"20","typeName":"血块","lis_id":"XK","sampleTokens":"20#20#20","isv_iswhole":"否"}]
     */

    Integer rowcount;
    Integer total;
    Boolean success;
    /**
     * In the sample each row has a typeNumber, a typeName, a lis_id, a '#'-joined sampleTokens
     * string and an isv_iswhole flag. The first row's sampleTokens holds twenty tokens, for
     * example, while "09#09#09" holds three. The typeNumber values are not in order either: "16"
     * and "17" come before "13".
     */
    ArrayList<SampleType> rows;

    public Integer getRowcount() {
        return rowcount;
    }

    public void setRowcount(Integer rowcount) {
        this.rowcount = rowcount;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Null when unset, so read it with Boolean.TRUE.equals(getSuccess()) if unboxing must not
     * fail.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public ArrayList<SampleType> getRows() {
        return rows;
    }

    public void setRows(ArrayList<SampleType> rows) {
        this.rows = rows;
    }
    /**
     * Unset fields print as the text null.
     */
    @Override
    public String toString() {
        return "PatientJson{" +
                "rowcount=" + rowcount +
                ", total=" + total +
                ", success='" + success + '\'' +
                ", rows=" + rows +
                '}';
    }
}
