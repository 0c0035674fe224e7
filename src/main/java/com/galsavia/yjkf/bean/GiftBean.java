/*
 * Wraps gift pickups. Each Serializable ListBean holds the pickup id, building, title, content,
 * the begin and end time, the pick time, an int status with its text statusDesc, and a logo. It
 * matches the coupon entries except for the added content field.
 */
package com.galsavia.yjkf.bean;

import java.io.Serializable;
import java.util.List;

public class GiftBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String presentPickId;
        private String buildingName;
        private String title;
        private String content;
        private String beginTime;
        private String endTime;
        private String pickTime;
        /**
         * status is an int, so it reads 0 when never set.
         */
        private int status;
        private String statusDesc;
        private String logo;

        public String getPresentPickId() {
            return presentPickId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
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
