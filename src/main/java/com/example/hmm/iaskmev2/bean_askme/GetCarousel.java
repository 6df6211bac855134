package com.example.hmm.iaskmev2.bean_askme;

/**
 * Row of GetCarouselJson: a notice title and its message.
 */
public class GetCarousel {
    String title;
    String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
