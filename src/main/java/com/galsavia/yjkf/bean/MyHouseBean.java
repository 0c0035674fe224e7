/*
 * Holds a list of a user's second-hand house records, each a read-only set of listing details.
 * Most fields are strings, but isChecked is an int and houseArea and houseMoney are doubles, so
 * those three read as 0 when no value was supplied. Only the record type is Serializable; the
 * holder of the list is not.
 */
package com.galsavia.yjkf.bean;

import java.io.Serializable;
import java.util.List;

public class MyHouseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static nesting means a serialized record does not drag in the enclosing MyHouseBean, which
     * is not Serializable.
     */
    public static class ListBean implements Serializable {

        private String secondHouseId;
        /**
         * As a primitive int, missing input reads as 0, which is indistinguishable from an
         * explicit 0.
         */
        private int isChecked;
        private String realname;
        private String sex;
        private String tel;
        private String proName;
        private String cityName;
        private String buildingName;
        private String houseAddress;
        private String roomType;
        private String hallType;
        private String washroomType;
        private String floorNum;
        private String totalFloor;
        private String direction;
        /**
         * This is a double rather than the String used in the other listing beans, so display code
         * must format it. An absent value becomes 0.0, so a record with no area shows 0.0 rather
         * than a blank.
         */
        private double houseArea;
        private String designStandard;
        private String liftType;
        /**
         * Also a double, with the same 0.0 default. If printed raw, binary floating point can show
         * a sum such as 0.1 + 0.2 as 0.30000000000000004.
         */
        private double houseMoney;
        private String houseProperties;
        private String housePicUrl;
        private String publishTime;

        public String getSecondHouseId() {
            return secondHouseId;
        }

        public int getIsChecked() {
            return isChecked;
        }

        public String getRealname() {
            return realname;
        }

        public String getSex() {
            return sex;
        }

        public String getTel() {
            return tel;
        }

        public String getProName() {
            return proName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public String getRoomType() {
            return roomType;
        }

        public String getHallType() {
            return hallType;
        }

        public String getWashroomType() {
            return washroomType;
        }

        public String getFloorNum() {
            return floorNum;
        }

        public String getTotalFloor() {
            return totalFloor;
        }

        public String getDirection() {
            return direction;
        }

        public double getHouseArea() {
            return houseArea;
        }

        public String getDesignStandard() {
            return designStandard;
        }

        public String getLiftType() {
            return liftType;
        }

        public double getHouseMoney() {
            return houseMoney;
        }

        public String getHouseProperties() {
            return houseProperties;
        }

        public String getHousePicUrl() {
            return housePicUrl;
        }

        public String getPublishTime() {
            return publishTime;
        }
    }
}
