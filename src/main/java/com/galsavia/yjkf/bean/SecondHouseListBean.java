/*
 * Holds one page of second-hand house summaries as a list of flat records with string getters
 * only. An unfilled instance returns null from getList and from every record getter, so list code
 * must null-check both.
 */
package com.galsavia.yjkf.bean;

import java.util.List;

/** 二手房列表（secondHouse/querySecondHousePage.do） */
public class SecondHouseListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Unlike the records in MyHouseBean, this record is not Serializable, so it cannot be passed
     * through Java serialization. Static nesting means it needs no outer instance.
     */
    public static class ListBean {
        private String secondHouseId;
        private String houseName;
        private String areaName;
        private String buildingName;
        private String roomType;
        private String hallType;
        private String houseArea;
        private String houseMoney;
        private String averagePrice;
        private String housePicUrl;

        public String getSecondHouseId() {
            return secondHouseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getAreaName() {
            return areaName;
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

        public String getHousePicUrl() {
            return housePicUrl;
        }
    }
}
