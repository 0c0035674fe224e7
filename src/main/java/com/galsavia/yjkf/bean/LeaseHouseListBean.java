/*
 * Holds a page of lease listings as a list of flat records, and every record field is a string
 * with a getter only. Nothing in this code assigns a field or builds the list. An unfilled
 * instance therefore returns null from getList and from every record getter, so callers must
 * null-check before iterating or reading.
 */
package com.galsavia.yjkf.bean;

import java.util.List;

public class LeaseHouseListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static nesting means a record holds no hidden reference to an enclosing LeaseHouseListBean
     * and can exist on its own. Unlike several sibling records, it does not implement
     * Serializable.
     */
    public static class ListBean {

        private String leaseHouseId;
        private String houseName;
        private String buildingName;
        private String roomType;
        private String hallType;
        private String houseArea;
        /**
         * The prices and the area are strings, not numbers, so any arithmetic or sorting needs
         * parsing that copes with null or non-numeric text.
         */
        private String houseMoney;
        private String monthPrice;
        private String yearPrice;
        private String houseProperties;
        private String housePicUrl;
        private String virtualPicUrl;
        private String demoPicUrl;
        private String realPicUrl;

        public String getLeaseHouseId() {
            return leaseHouseId;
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

        public String getMonthPrice() {
            return monthPrice;
        }

        public String getYearPrice() {
            return yearPrice;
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
    }
}
