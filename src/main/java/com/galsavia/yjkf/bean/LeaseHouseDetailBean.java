/*
 * Holds the detail of one lease house: ids for the house and its building, names, prices, area,
 * room and hall types, and a description. It also holds layout and facility attributes, ownership
 * years, lift type, direction, several link and share URLs, and four picture URL fields. Every
 * field is a String, including prices, area and isFavorited, so callers format and compare them as
 * text. isFavorited is the only field with a setter, so it can be changed in place while the rest
 * stays as first filled.
 */
package com.galsavia.yjkf.bean;

public class LeaseHouseDetailBean {

    private String leaseHouseId;
    private String houseName;
    private String buildingName;
    private String buildingId;
    private String averagePrice;
    private String houseMoney;
    private String houseArea;
    private String roomType;
    private String hallType;
    private String houseDescription;
    private String houseType;
    private String cookroomType;
    private String washroomType;
    private String shineroomType;
    private String gardenType;
    private String roomArea;
    private String designStandard;
    private String ownYear;
    private String liftType;
    private String direction;
    private String overallFileUrl;
    private String overallHrefUrl;
    private String shareUrl;
    /**
     * In SecondHouseListAdapter and SpecialHouseAdapter, housePicUrl is split on commas and only
     * the first URL is used.
     */
    private String housePicUrl;
    private String virtualPicUrl;
    private String demoPicUrl;
    private String realPicUrl;
    /**
     * isFavorited is a String, so compare it with equals; it stays null when the value was never
     * filled.
     */
    private String isFavorited;

    public String getLeaseHouseId() {
        return leaseHouseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public String getHouseMoney() {
        return houseMoney;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getHallType() {
        return hallType;
    }

    public String getHouseDescription() {
        return houseDescription;
    }

    public String getHouseType() {
        return houseType;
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

    public String getRoomArea() {
        return roomArea;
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

    public String getOverallFileUrl() {
        return overallFileUrl;
    }

    public String getOverallHrefUrl() {
        return overallHrefUrl;
    }

    public String getShareUrl() {
        return shareUrl;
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

    public String getIsFavorited() {
        return isFavorited;
    }

    public void setIsFavorited(String isFavorited) {
        this.isFavorited = isFavorited;
    }
}
