/*
 * Wraps a list of areas, each with an id and a name, exposed through getters only.
 */
package com.galsavia.yjkf.bean;

import java.util.List;

public class AreaBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String areaId;
        private String areaName;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }
    }
}
