package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * Row of MostProjectJson: a frequently ("most") or recently ordered item. count "0" puts it in
 * the recent list. The ticked rows travel between screens as the "mCheckMostProject" extra, so it
 * is Serializable.
 */
public class MostProject implements Serializable {
    String itemId;
    String name;
    String count;

    public MostProject(String itemId, String name, String count) {
        this.itemId = itemId;
        this.name = name;
        this.count = count;
    }

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }
}
