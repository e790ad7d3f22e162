/*
 * Models the store drop-down reply as data.list, where each entry pairs a numeric id with a store
 * name to display. The wrapper levels only hold the next level, so a missing data or list comes
 * back as null.
 */
package com.garrobex.common.bean;

import java.util.List;

/**
 * 剧本门店下拉数据: data.list of the play's stores.
 */
public class HotelDropDownBeanData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * id is an int, so it reads 0 when the reply left it unset; storeName is the display text.
         */
        public static class ListBean {
            private int id;
            private String storeName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }
        }
    }
}
