/*
 * Holds a list of news items, each read-only except for a read flag that callers may set locally.
 */
package com.galsavia.yjkf.bean;

import java.io.Serializable;
import java.util.List;

public class NewsListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private int newId;
        private String title;
        private String logo;
        private String createTime;
        private String content;
        /**
         * This is the only mutable field and it starts false, so every item counts as unread until
         * setRead(true) is called. The change lives only in this object.
         */
        private boolean read;

        public int getNewId() {
            return newId;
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

        public String getContent() {
            return content;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }
    }
}
