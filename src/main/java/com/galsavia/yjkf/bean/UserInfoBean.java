/*
 * Holds a user profile: identity, contact, personal, location and account figures. All fields are
 * strings except level, which is an int. With only getters, an unfilled instance returns null from
 * the string getters and 0 for level. Because the class is Serializable, the whole profile can
 * pass through Java serialization.
 */
package com.galsavia.yjkf.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    private String userId;
    private String imId;
    private String nickname;
    private String realname;
    private String mobile;
    private String image;
    private String email;
    private String idCard;
    private String sex;
    private String age;
    private String houseCity;
    private String cityId;
    private String marryDesc;
    private String houseAddress;
    /**
     * This is the only primitive field, so a missing value reads as 0, the same as an explicit 0.
     */
    private int level;
    /**
     * score, discount, redEnvelope and present are strings, so any totals must be parsed first,
     * with null handled.
     */
    private String score;
    private String discount;
    private String redEnvelope;
    private String present;

    public String getUserId() {
        return userId;
    }

    public String getImId() {
        return imId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getImage() {
        return image;
    }

    public String getEmail() {
        return email;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getHouseCity() {
        return houseCity;
    }

    public String getCityId() {
        return cityId;
    }

    public String getMarryDesc() {
        return marryDesc;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public int getLevel() {
        return level;
    }

    public String getScore() {
        return score;
    }

    public String getDiscount() {
        return discount;
    }

    public String getRedEnvelope() {
        return redEnvelope;
    }

    public String getPresent() {
        return present;
    }
}
