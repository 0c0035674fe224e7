/*
 * Wraps a list of favourites. Each entry holds the favourite's own id, the id of the related item
 * and an int relatedFlag. It also holds the house name, building, combined room-hall type, area,
 * average price, a favourite URL and an overall link URL, all read through getters.
 */
package com.galsavia.yjkf.bean;

import java.util.List;

public class CollectionBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String favoriteId;
        private String relatedId;
        /**
         * relatedFlag is an int, so it reads 0 when never set.
         */
        private int relatedFlag;
        private String houseName;
        private String buildingName;
        private String roomHallType;
        private String houseArea;
        private String averagePrice;
        private String favoriteUrl;
        private String overallHrefUrl;

        public String getFavoriteId() {
            return favoriteId;
        }

        public String getRelatedId() {
            return relatedId;
        }

        public int getRelatedFlag() {
            return relatedFlag;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getRoomHallType() {
            return roomHallType;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public String getAveragePrice() {
            return averagePrice;
        }

        public String getFavoriteUrl() {
            return favoriteUrl;
        }

        public String getOverallHrefUrl() {
            return overallHrefUrl;
        }
    }
}
