/*
 * Holds one API answer, made of code, message and parsed data, as produced by HouseHandler and
 * checked by HandlerRequestErr.
 */
package com.galsavia.yjkf.model;

/**
 * 接口返回：{"code":"0","msg":"...","data":...}，code为"0"表示成功
 */
public class ResultData {

    public static final String CODE_SUCCESS = "0";
    /** 网络或解析失败 */
    public static final String CODE_NET_ERROR = "-100";

    private String code;
    private String msg;
    /**
     * Null unless the code is "0", a type was given and "data" was present.
     */
    private Object data;

    public ResultData(String code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
