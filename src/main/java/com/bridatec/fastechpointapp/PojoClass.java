/*
 * Holds one tile's data with no setters, so nothing changes it after construction; image is a
 * drawable resource id, which the tests compare with R.drawable values.
 */
package com.bridatec.fastechpointapp;

import java.io.Serializable;

/**
 * One site of the home grid: its name, its link and its icon. Serializable, so MainActivity can
 * put it into an Intent for Webview_FB_YT.
 */
public class PojoClass implements Serializable {
    private String name;
    private String link;
    private int image;

    public PojoClass(String name, String link, int image) {
        this.name = name;
        this.link = link;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public int getImage() {
        return image;
    }
}
