package com.example.hmm.iaskmev2.bean_askme;

/**
 * A tile of the Company grid, built in code: its label and an R.mipmap icon id.
 */
public class ApplicationTitle {
    String name;
    int img_id;

    public ApplicationTitle(String name, int img_id) {
        this.name = name;
        this.img_id = img_id;
    }

    public String getName() {
        return name;
    }

    public int getImg_id() {
        return img_id;
    }
}
