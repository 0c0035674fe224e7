/*
 * Holds an int image, a right flag and a time. time starts at 20000 and has no setter, so every
 * instance reports 20000.
 */
package com.galsavia.yjkf.bean;

public class ImageScrollBean {

    private int image;
    private boolean right;
    private int time = 20000;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public int getTime() {
        return time;
    }
}
