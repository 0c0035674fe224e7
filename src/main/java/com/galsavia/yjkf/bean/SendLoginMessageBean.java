/*
 * Holds one smsCode string with a getter and no setter, so it stays null until filled from
 * outside.
 */
package com.galsavia.yjkf.bean;

public class SendLoginMessageBean {

    private String smsCode;

    public String getSmsCode() {
        return smsCode;
    }
}
