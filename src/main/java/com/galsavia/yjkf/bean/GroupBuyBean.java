/*
 * Wraps group-buy entries, each with a building, title, logo, creation time and status text.
 * Unlike the coupon and gift entries, they have no numeric status and are not Serializable.
 */
package com.galsavia.yjkf.bean;

import java.util.List;

public class GroupBuyBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String buildingName;
        private String title;
        private String logo;
        private String createTime;
        private String statusDesc;

        public String getBuildingName() {
            return buildingName;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatusDesc() {
            return statusDesc;
        }
    }
}
