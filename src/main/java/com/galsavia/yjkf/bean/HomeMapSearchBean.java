package com.galsavia.yjkf.bean;

public class HomeMapSearchBean {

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
