package com.miriza.cricketphotosuit.model;

/**
 * One font row. Its name is only a label; the asset path of its font file is what rows load.
 */
public class Data_Model_Font {
    private String font;

    public Data_Model_Font(String name, String font) {
        this.font = font;
    }

    public String getFont() {
        return font;
    }
}
