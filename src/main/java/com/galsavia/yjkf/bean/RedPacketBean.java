/*
 * Holds a list of red-packet records, each with an int status, a separate statusDesc string, and
 * building, title, amount, pick-time and logo strings.
 */
package com.galsavia.yjkf.bean;

import java.io.Serializable;
import java.util.List;

public class RedPacketBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String buildingName;
        private String title;
        private String money;
        private String pickTime;
        /**
         * This is an int while the amount is a String. An absent status reads as 0, so 0 cannot be
         * told apart from a missing value.
         */
        private int status;
        private String statusDesc;
        private String logo;

        public String getBuildingName() {
            return buildingName;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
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
