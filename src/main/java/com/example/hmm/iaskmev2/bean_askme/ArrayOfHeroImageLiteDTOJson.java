/*
 * Wraps a list of Advert entries under a single content field; the list stays null until set.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class ArrayOfHeroImageLiteDTOJson {

    private ArrayList<Advert> content;

    public ArrayList<Advert> getContent() {
        return content;
    }

    public void setContent(ArrayList<Advert> content) {
        this.content = content;
    }
}
