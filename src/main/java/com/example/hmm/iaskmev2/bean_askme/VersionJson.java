/*
 * Holds a reply that is only a list of VersionBean rows, with one getter, one setter and a
 * toString.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class VersionJson {
    ArrayList<VersionBean> rows;

    public ArrayList<VersionBean> getRows() {
        return rows;
    }

    public void setRows(ArrayList<VersionBean> rows) {
        this.rows = rows;
    }

    /**
     * Prints rows=null when the list was never set.
     */
    @Override
    public String toString() {
        return "VersionJson{" +
                "rows=" + rows +
                '}';
    }
}
