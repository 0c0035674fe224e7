/*
 * Holds a title, content and an int status, read through getters only; status reads 0 when never
 * set.
 */
package com.galsavia.yjkf.bean;

public class GameInfoBean {

    private String title;
    private String content;
    private int status;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }
}
