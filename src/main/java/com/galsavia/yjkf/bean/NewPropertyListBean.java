/*
 * Holds a list of building summaries, and each record exposes only string getters. With no setters
 * or constructors, every field stays null unless it is filled reflectively from outside, and
 * getList returns null in that case too.
 */
package com.galsavia.yjkf.bean;

import java.util.List;

public class NewPropertyListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String buildingId;
        private String buildingName;
        private String areaName;
        private String averagePrice;
        private String allPicUrl;
        private String overallFileUrl;
        /**
         * The X and Y parts are kept as two separate strings. Callers must parse each one and must
         * handle null or empty text.
         */
        private String projectAddressX;
        private String projectAddressY;

        public String getBuildingId() {
            return buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAveragePrice() {
            return averagePrice;
        }

        public String getAllPicUrl() {
            return allPicUrl;
        }

        public String getOverallFileUrl() {
            return overallFileUrl;
        }

        public String getProjectAddressX() {
            return projectAddressX;
        }

        public String getProjectAddressY() {
            return projectAddressY;
        }
    }
}
