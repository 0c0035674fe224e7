/*
 * Models a two-level tree. proList holds provinces, each with an id, a name and a cityList of
 * CityListBean1 entries that each hold a city id and name. Reaching every city means iterating the
 * provinces and then each province's cityList.
 */
package com.galsavia.yjkf.bean;

import java.util.List;

public class CityListBean {

    private List<ProListBean> proList;

    public List<ProListBean> getProList() {
        return proList;
    }

    public static class ProListBean {

        private String proId;
        private String proName;
        /**
         * Each province owns its cities, so the same city id may appear under only one province
         * entry if the data keeps them apart.
         */
        private List<CityListBean1> cityList;

        public String getProId() {
            return proId;
        }

        public String getProName() {
            return proName;
        }

        public List<CityListBean1> getCityList() {
            return cityList;
        }

        public static class CityListBean1 {

            private String cityId;
            private String cityName;

            public String getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }
        }
    }
}
