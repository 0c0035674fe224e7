/*
 * Holds a list of recommendation records, each a read-only set of five strings that includes a
 * status already in text form. The records are not Serializable, and getList returns null when the
 * list was never filled.
 */
package com.galsavia.yjkf.bean;

import java.util.List;

public class RecommendListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String relatedName;
        private String realname;
        private String tel;
        private String createTime;
        private String statusDesc;

        public String getRelatedName() {
            return relatedName;
        }

        public String getRealname() {
            return realname;
        }

        public String getTel() {
            return tel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatusDesc() {
            return statusDesc;
        }
    }
}
