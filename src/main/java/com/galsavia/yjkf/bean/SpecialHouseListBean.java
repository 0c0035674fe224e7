/*
 * Holds a list of promotional house summaries, each a flat read-only record of strings that
 * includes a decreaseRate. The records are not Serializable, and getList returns null when no list
 * was filled.
 */
package com.galsavia.yjkf.bean;

import java.util.List;

public class SpecialHouseListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * SpecialDetailBean uses the same field name, so a summary's id can be matched to a detail
         * with equals.
         */
        private String promotionHouseId;
        private String houseName;
        private String buildingName;
        private String roomType;
        private String hallType;
        private String houseArea;
        private String houseMoney;
        private String averagePrice;
        /**
         * The rate is kept as text beside houseMoney and averagePrice. All three are strings, so
         * showing or comparing a discount needs parsing that tolerates null or empty values.
         */
        private String decreaseRate;
        private String housePicUrl;

        public String getPromotionHouseId() {
            return promotionHouseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getRoomType() {
            return roomType;
        }

        public String getHallType() {
            return hallType;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public String getHouseMoney() {
            return houseMoney;
        }

        public String getAveragePrice() {
            return averagePrice;
        }

        public String getDecreaseRate() {
            return decreaseRate;
        }

        public String getHousePicUrl() {
            return housePicUrl;
        }
    }
}
