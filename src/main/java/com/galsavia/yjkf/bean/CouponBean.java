/*
 * Wraps coupon pickups. Each Serializable ListBean holds the pickup id, building, title, the begin
 * and end time, the pick time, an int status with its text statusDesc, and a logo. Keeping both
 * status forms lets a row show the text while branching on the number.
 */
package com.galsavia.yjkf.bean;

import java.io.Serializable;
import java.util.List;

public class CouponBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String discountPickId;
        private String buildingName;
        private String title;
        private String beginTime;
        private String endTime;
        private String pickTime;
        /**
         * status is an int, so it reads 0 when never set.
         */
        private int status;
        private String statusDesc;
        private String logo;

        public String getDiscountPickId() {
            return discountPickId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getTitle() {
            return title;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPickTime() {
            return pickTime;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getLogo() {
            return logo;
        }
    }
}
