/*
 * Wraps a list of ArticleLite under a single content field; the list stays null until set.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class ArrayOfArticleLiteDTOJson {

    private ArrayList<ArticleLite> content;

    public ArrayList<ArticleLite> getContent() {
        return content;
    }

    public void setContent(ArrayList<ArticleLite> content) {
        this.content = content;
    }
}
