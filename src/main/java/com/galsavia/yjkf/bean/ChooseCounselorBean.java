/*
 * Wraps a list of counselors. Each entry carries read-only values: operator and consultant ids and
 * names, an IM id, phone, logo, building, job number, job years, age, an int level and an int
 * isFavorited. It also has two booleans, visible and checked, which are the only fields with
 * setters. Code outside can therefore flip these two on each item while the rest stays as first
 * filled.
 */
package com.galsavia.yjkf.bean;

import java.util.List;

public class ChooseCounselorBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String operatorId;
        private String consultantId;
        private String imId;
        private String operatorName;
        private String consultantName;
        private String tel;
        private String logo;
        private String buildingName;
        private String jobNumber;
        private String jobYear;
        private String age;
        /**
         * level and isFavorited are ints, so they read 0 when never set.
         */
        private int level;
        private int isFavorited;
        /**
         * Both flags default to false until setVisible or setChecked is called on the item.
         */
        private boolean visible;
        private boolean checked;

        public String getOperatorId() {
            return operatorId;
        }

        public String getConsultantId() {
            return consultantId;
        }

        public String getImId() {
            return imId;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getConsultantName() {
            return consultantName;
        }

        public String getTel() {
            return tel;
        }

        public String getLogo() {
            return logo;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getJobNumber() {
            return jobNumber;
        }

        public String getJobYear() {
            return jobYear;
        }

        public String getAge() {
            return age;
        }

        public int getLevel() {
            return level;
        }

        public int getIsFavorited() {
            return isFavorited;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
