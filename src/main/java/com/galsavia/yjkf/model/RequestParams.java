/*
 * Collects a target url, a GET-or-POST choice and ordered string parameters, which HouseHandler
 * turns into a request.
 */
package com.galsavia.yjkf.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数：地址、参数，默认GET，setIsPost(true)时以表单POST
 */
public class RequestParams {

    private String url;
    private boolean isPost;
    /**
     * The LinkedHashMap keeps insertion order, and adding a key again replaces its value without
     * moving it.
     */
    private Map<String, String> params = new LinkedHashMap<>();

    public RequestParams(String url) {
        this.url = url;
    }

    public void add(String key, String value) {
        params.put(key, value);
    }

    public void setIsPost(boolean isPost) {
        this.isPost = isPost;
    }

    public boolean isPost() {
        return isPost;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the map itself, so changes made through it alter these params.
     */
    public Map<String, String> getParams() {
        return params;
    }
}
