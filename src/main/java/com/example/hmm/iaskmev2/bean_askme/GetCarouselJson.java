/*
 * Reply holding a success flag and the list of GetCarousel notice rows.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class GetCarouselJson {
    boolean success;
    ArrayList<GetCarousel> rows;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<GetCarousel> getRows() {
        return rows;
    }
}
