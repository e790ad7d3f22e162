/*
 * Models the host drop-down reply as data.list, where each entry pairs a numeric id with a host
 * name to display. The wrapper levels only hold the next level, so a missing data or list comes
 * back as null.
 */
package com.garrobex.common.bean;

import java.util.List;

/**
 * 门店主持人下拉数据: data.list of the store's hosts.
 */
public class HostDropDownBeanData {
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
         * id is an int, so it reads 0 when the reply left it unset; hostName is the display text.
         */
        public static class ListBean {
            private int id;
            private String hostName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getHostName() {
                return hostName;
            }

            public void setHostName(String hostName) {
                this.hostName = hostName;
            }
        }
    }
}
