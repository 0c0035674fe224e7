/*
 * Wraps an appointment list. Each ListBean holds the pre-order id, related name, sales address and
 * phone, the pre-order time, the visitor's name, phone and message, and a logo. ListBean is
 * Serializable, so one item can be put whole into an Intent or Bundle; the wrapper is not. The
 * fields have getters and no setters, so nothing here changes them once filled.
 */
package com.galsavia.yjkf.bean;

import java.io.Serializable;
import java.util.List;

public class AppointmentBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String preorderId;
        private String relatedName;
        private String saleAddress;
        private String saleTel;
        private String preorderTime;
        private String realname;
        private String tel;
        private String message;
        private String logo;

        public String getPreorderId() {
            return preorderId;
        }

        public String getRelatedName() {
            return relatedName;
        }

        public String getSaleAddress() {
            return saleAddress;
        }

        public String getSaleTel() {
            return saleTel;
        }

        public String getPreorderTime() {
            return preorderTime;
        }

        public String getRealname() {
            return realname;
        }

        public String getTel() {
            return tel;
        }

        public String getMessage() {
            return message;
        }

        public String getLogo() {
            return logo;
        }
    }
}
