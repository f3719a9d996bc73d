package com.miriza.cricketphotosuit.model;

/**
 * One sticker row: the sticker's drawable resource id.
 */
public class Data_Model {
    private int image;

    public Data_Model(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
