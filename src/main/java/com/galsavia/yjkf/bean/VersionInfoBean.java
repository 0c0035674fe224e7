/*
 * Holds version data as four read-only strings. versionCode is text, so comparing codes means
 * parsing them first; compared as strings, "10" sorts before "9".
 */
package com.galsavia.yjkf.bean;

public class VersionInfoBean {

    private String versionCode;
    private String versionName;
    private String message;
    private String url;

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
