/*
 * Wraps a list of developers, each with an id, a name and a logo. The entries are Serializable, so
 * one can be passed whole through an Intent; the wrapper is not.
 */
package com.galsavia.yjkf.bean;

import java.io.Serializable;
import java.util.List;

public class DevelopeListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String developeId;
        private String developeName;
        private String logo;

        public String getDevelopeId() {
            return developeId;
        }

        public String getDevelopeName() {
            return developeName;
        }

        public String getLogo() {
            return logo;
        }
    }
}
