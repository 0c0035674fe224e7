/*
 * Holds a login result of user id, token, imToken and names as read-only strings, all null until
 * filled from outside. The class is not Serializable.
 */
package com.galsavia.yjkf.bean;

public class UserBean {

    private String userId;
    private String token;
    private String imToken;
    private String nickname;
    private String realname;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getImToken() {
        return imToken;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealname() {
        return realname;
    }
}
