/*
 * Carries one H5 ad entry, its index, image URL and height, all set at once by the only
 * constructor.
 */
package com.braviro.mobile.score.model.json;

public class Json_H5AD {
    public int index;
    public String imageUrl;
    public int height;


    public Json_H5AD(int index, String imageUrl, int height) {
        this.index = index;
        this.imageUrl = imageUrl;
        this.height = height;
    }
}
