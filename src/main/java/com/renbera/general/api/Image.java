/*
 * Holds an image's id, thumbnail id and caption, each with a setter. The two ints read as 0 until
 * they are set.
 */
package com.renbera.general.api;

public class Image {

    protected int imgThumbId;
    protected int imgId;
    protected String caption;

    public void setImgThumbId(int value) {
        this.imgThumbId = value;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int value) {
        this.imgId = value;
    }

    public void setCaption(String value) {
        this.caption = value;
    }

}
