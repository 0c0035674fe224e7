/*
 * Holds a list of pushed messages, each with a read-only id, title, content and time plus a status
 * string that callers can overwrite.
 */
package com.galsavia.yjkf.bean;

import java.io.Serializable;
import java.util.List;

public class PushListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String pushMessageId;
        private String title;
        private String pushContent;
        private String createTime;
        /**
         * Unlike the int status in sibling beans, this status is a String. setStatus stores the
         * value unchecked, so comparisons must use equals rather than ==.
         */
        private String status;

        public String getPushMessageId() {
            return pushMessageId;
        }

        public String getTitle() {
            return title;
        }

        public String getPushContent() {
            return pushContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
