/*
 * Reply holding a success flag and the list of EDepartment rows.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class ExpressDepartment {
    boolean success;
    ArrayList<EDepartment> rows;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<EDepartment> getRows() {
        return rows;
    }
}
