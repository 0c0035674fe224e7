/*
 * Carries the full detail of one building project: identity, pictures, address, sales contacts,
 * developer data, pricing, dates, site figures and nearby facilities. Every field is a string
 * exposed by a getter only, so nothing here changes an instance after it is filled, and unfilled
 * fields return null. Because the class is Serializable and holds only strings, a whole detail
 * record passes through Java serialization in one piece.
 */
package com.galsavia.yjkf.bean;

import java.io.Serializable;

/**
 * String is Serializable and every field is a String, so the object serializes without any extra
 * handling.
 */
public class NewhouseDetailBean implements Serializable {

    private String buildingId;
    private String buildingName;
    private String shareUrl;
    private String allPicUrl;
    private String outerPicUrl;
    private String innerPicUrl;
    private String projectAddress;
    /**
     * The address is split into a text field plus separate X and Y strings. Anything needing
     * numbers must parse both and cope with null.
     */
    private String projectAddressX;
    private String projectAddressY;
    private String saleAddress;
    private String tel;
    private String projectDescription;
    private String developeName;
    private String investor;
    private String saleAgent;
    private String houseCorp;
    /**
     * From here on, prices, areas, percentages, ratios, counts and fees are all strings. They are
     * shown as received, and any sum or comparison needs parsing first.
     */
    private String averagePrice;
    private String openTime;
    private String inTime;
    private String designStandard;
    private String buidlingType;
    private String houseType;
    private String ownYear;
    private String buildingArea;
    private String landArea;
    private String greenPercent;
    private String volumeRatio;
    private String propertyFee;
    private String carNum;
    private String peopleNum;
    /**
     * The traffic, school, market, hospital and bank fields are free text with no structure
     * imposed here. A null value means nothing was supplied.
     */
    private String traffic;
    private String school;
    private String market;
    private String hospital;
    private String bank;

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getAllPicUrl() {
        return allPicUrl;
    }

    public String getOuterPicUrl() {
        return outerPicUrl;
    }

    public String getInnerPicUrl() {
        return innerPicUrl;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public String getProjectAddressX() {
        return projectAddressX;
    }

    public String getProjectAddressY() {
        return projectAddressY;
    }

    public String getSaleAddress() {
        return saleAddress;
    }

    public String getTel() {
        return tel;
    }

    public String getProjectDescription() {
        return projectDescription;
    }

    public String getDevelopeName() {
        return developeName;
    }

    public String getInvestor() {
        return investor;
    }

    public String getSaleAgent() {
        return saleAgent;
    }

    public String getHouseCorp() {
        return houseCorp;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getInTime() {
        return inTime;
    }

    public String getDesignStandard() {
        return designStandard;
    }

    public String getBuidlingType() {
        return buidlingType;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getOwnYear() {
        return ownYear;
    }

    public String getBuildingArea() {
        return buildingArea;
    }

    public String getLandArea() {
        return landArea;
    }

    public String getGreenPercent() {
        return greenPercent;
    }

    public String getVolumeRatio() {
        return volumeRatio;
    }

    public String getPropertyFee() {
        return propertyFee;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public String getTraffic() {
        return traffic;
    }

    public String getSchool() {
        return school;
    }

    public String getMarket() {
        return market;
    }

    public String getHospital() {
        return hospital;
    }

    public String getBank() {
        return bank;
    }
}
