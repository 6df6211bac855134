/*
 * Holds one advert entry, with its image kept as a Base64Image string, a link and a title, through
 * plain getters and setters.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class Advert {

    /**
     * Base64Image : /9j/4AAQSkZJRgABAQEA3ADcAAD/2wBDAAIBAQEB
     * Link :
     * Title : 00
     */

    private String Base64Image;
    private String Link;
    private String Title;

    /**
     * No decoding happens here; the stored string is returned exactly as set.
     */
    public String getBase64Image() {
        return Base64Image;
    }

    public void setBase64Image(String Base64Image) {
        this.Base64Image = Base64Image;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
