/*
 * Response carrying a success flag and UserArea rows; each row pairs a short display name with the
 * area code it stands for.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Areas the user may filter the order list by.
 */
public class GetUserAreaListJson {
    boolean success;
    ArrayList<UserArea> rows;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<UserArea> getRows() {
        return rows;
    }

    public static class UserArea {
        String shortName;
        String code;

        public String getShortName() {
            return shortName;
        }

        public String getCode() {
            return code;
        }
    }
}
