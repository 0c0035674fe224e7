/*
 * Carries a list of preorder records for lease houses, each a flat set of read-only strings plus
 * an int status. Only the record type is Serializable, so a single record can go through Java
 * serialization while the wrapper holding the list cannot.
 */
package com.galsavia.yjkf.bean;

import java.io.Serializable;
import java.util.List;

public class LeaseHousePreorderListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Because it is static and holds only String and int fields, a record serializes on its own
     * without pulling in the outer class.
     */
    public static class ListBean implements Serializable {

        private String leaseHousePreorderId;
        private String houseName;
        private String relatedName;
        private String saleAddress;
        private String saleTel;
        private String leaseHousePreorderTime;
        private String realname;
        private String mobile;
        private String message;
        private String developeLogo;
        /**
         * As a primitive, an absent value reads as 0 and cannot be told apart from an explicit 0.
         */
        private int status;

        public String getLeaseHousePreorderId() {
            return leaseHousePreorderId;
        }

        public String getHouseName() {
            return houseName;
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

        public String getLeaseHousePreorderTime() {
            return leaseHousePreorderTime;
        }

        public String getRealname() {
            return realname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMessage() {
            return message;
        }

        public String getDevelopeLogo() {
            return developeLogo;
        }

        public int getStatus() {
            return status;
        }
    }
}
