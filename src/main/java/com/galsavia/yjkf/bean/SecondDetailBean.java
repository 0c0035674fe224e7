/*
 * Carries the full detail of one second-hand house together with subdistrict-level data: layout,
 * areas, prices, pictures, share and favorite data, location, and nearby facilities. All fields
 * are strings with getters. isFavorited is the only field with a setter, so callers can change the
 * favorite state on a loaded detail without reloading it. Because the class is Serializable and
 * holds only strings, the whole detail can travel through Java serialization.
 */
package com.galsavia.yjkf.bean;

import java.io.Serializable;

/**
 * Many of the later fields, such as openTime, inTime, developeName, houseCorp, landArea,
 * greenPercent and propertyFee, share their names with the project fields of NewhouseDetailBean.
 * Code written against one of these beans can therefore read those values from the other under the
 * same getter names.
 */
public class SecondDetailBean implements Serializable {

    private String secondHouseId;
    private String houseName;
    private String buildingName;
    private String houseAddress;
    /**
     * The floor number and the total floor count are separate strings. A label like 5/18 must be
     * built by the caller, who must handle null in either part.
     */
    private String floorNum;
    private String totalFloor;
    private String houseDescription;
    private String houseType;
    private String roomType;
    private String hallType;
    private String cookroomType;
    private String washroomType;
    private String shineroomType;
    private String gardenType;
    /**
     * houseArea, roomArea, averagePrice and houseMoney are strings here, unlike the double area
     * and money in MyHouseBean. Code shared between the two beans must convert one form to the
     * other.
     */
    private String houseArea;
    private String roomArea;
    private String averagePrice;
    private String houseMoney;
    private String designStandard;
    private String ownYear;
    private String liftType;
    private String direction;
    private String houseProperties;
    /**
     * There are four separate picture URL strings plus overallFileUrl and overallHrefUrl. Each can
     * be null on its own, so every one needs its own check before use.
     */
    private String housePicUrl;
    private String virtualPicUrl;
    private String demoPicUrl;
    private String realPicUrl;
    private String overallFileUrl;
    private String overallHrefUrl;
    private String shareUrl;
    /**
     * The favorite state is kept as a String rather than a boolean. The value read later is
     * exactly the text last passed to the setter, with no validation.
     */
    private String isFavorited;
    private String projectAddressX;
    private String projectAddressY;
    /**
     * From subdistrictName onward, the fields carry subdistrict-level data by name.
     * subdistrictPrice is a separate string from averagePrice, so the two can differ.
     */
    private String subdistrictName;
    private String subdistrictDescription;
    private String developeName;
    private String houseCorp;
    private String subdistrictPrice;
    private String openTime;
    private String inTime;
    private String buildingType;
    private String propertyType;
    private String buildingArea;
    private String landArea;
    private String greenPercent;
    private String volumeRatio;
    private String carNum;
    private String peopleNum;
    private String propertyFee;
    private String traffic;
    private String school;
    private String market;
    private String hospital;
    private String bank;

    public String getSecondHouseId() {
        return secondHouseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public String getTotalFloor() {
        return totalFloor;
    }

    public String getHouseDescription() {
        return houseDescription;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getHallType() {
        return hallType;
    }

    public String getCookroomType() {
        return cookroomType;
    }

    public String getWashroomType() {
        return washroomType;
    }

    public String getShineroomType() {
        return shineroomType;
    }

    public String getGardenType() {
        return gardenType;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public String getRoomArea() {
        return roomArea;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public String getHouseMoney() {
        return houseMoney;
    }

    public String getDesignStandard() {
        return designStandard;
    }

    public String getOwnYear() {
        return ownYear;
    }

    public String getLiftType() {
        return liftType;
    }

    public String getDirection() {
        return direction;
    }

    public String getHouseProperties() {
        return houseProperties;
    }

    public String getHousePicUrl() {
        return housePicUrl;
    }

    public String getVirtualPicUrl() {
        return virtualPicUrl;
    }

    public String getDemoPicUrl() {
        return demoPicUrl;
    }

    public String getRealPicUrl() {
        return realPicUrl;
    }

    public String getOverallFileUrl() {
        return overallFileUrl;
    }

    public String getOverallHrefUrl() {
        return overallHrefUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getIsFavorited() {
        return isFavorited;
    }

    /**
     * This is the only mutator, and it changes this object alone. Any other copy, such as one
     * already serialized, keeps the old value.
     */
    public void setIsFavorited(String isFavorited) {
        this.isFavorited = isFavorited;
    }

    public String getProjectAddressX() {
        return projectAddressX;
    }

    public String getProjectAddressY() {
        return projectAddressY;
    }

    public String getSubdistrictName() {
        return subdistrictName;
    }

    public String getSubdistrictDescription() {
        return subdistrictDescription;
    }

    public String getDevelopeName() {
        return developeName;
    }

    public String getHouseCorp() {
        return houseCorp;
    }

    public String getSubdistrictPrice() {
        return subdistrictPrice;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getInTime() {
        return inTime;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public String getPropertyType() {
        return propertyType;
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

    public String getCarNum() {
        return carNum;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public String getPropertyFee() {
        return propertyFee;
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
