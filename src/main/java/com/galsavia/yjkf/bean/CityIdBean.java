/*
 * Carries a single city id, read through getCityId.
 */
package com.galsavia.yjkf.bean;

public class CityIdBean {

    private String cityId;

    public String getCityId() {
        return cityId;
    }
}
