/*
 * Wraps a list of banner entries, each with a title, a logo and a description, exposed through
 * getters only.
 */
package com.galsavia.yjkf.bean;

import java.util.List;

public class BannerListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String logo;
        private String description;

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getDescription() {
            return description;
        }
    }
}
