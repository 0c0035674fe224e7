/*
 * Holds the map search filters as strings: house type, house name, and minimum and maximum total
 * price and area. addTo copies only the ones that are set into a RequestParams. Being
 * Serializable, a whole filter set can be put into an Intent or Bundle.
 */
package com.galsavia.yjkf.bean;

import android.text.TextUtils;

import com.galsavia.yjkf.model.RequestParams;

import java.io.Serializable;

public class HomeMapSearchBean implements Serializable {

    /** Adds each condition that is set to a building query. */
    public void addTo(RequestParams params) {
        // Each pair is the request key followed by the current value. The order of the pairs is
        // the order in which params are added.
        String[][] filters = {{"houseType", houseType}, {"houseName", houseName}, {"totalPriceMin", totalPriceMin},
                {"totalPriceMax", totalPriceMax}, {"areaMin", areaMin}, {"areaMax", areaMax}};
        for (String[] filter : filters) {
            // TextUtils.isEmpty treats null and "" alike. For example, totalPriceMin "100" with
            // every other field null or empty adds only totalPriceMin=100.
            if (!TextUtils.isEmpty(filter[1])) {
                params.add(filter[0], filter[1]);
            }
        }
    }

    private String houseType;
    private String houseName;
    private String totalPriceMin;
    private String totalPriceMax;
    private String areaMin;
    private String areaMax;

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getTotalPriceMin() {
        return totalPriceMin;
    }

    public void setTotalPriceMin(String totalPriceMin) {
        this.totalPriceMin = totalPriceMin;
    }

    public String getTotalPriceMax() {
        return totalPriceMax;
    }

    public void setTotalPriceMax(String totalPriceMax) {
        this.totalPriceMax = totalPriceMax;
    }

    public String getAreaMin() {
        return areaMin;
    }

    public void setAreaMin(String areaMin) {
        this.areaMin = areaMin;
    }

    public String getAreaMax() {
        return areaMax;
    }

    public void setAreaMax(String areaMax) {
        this.areaMax = areaMax;
    }
}
