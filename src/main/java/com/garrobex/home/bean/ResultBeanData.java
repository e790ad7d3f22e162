/*
 * Holds a reply shaped as result.hot_info, a list whose entries each carry a single name string.
 * Each level only holds the next one, so a missing result or list comes back as null from its
 * getter.
 */
package com.garrobex.home.bean;

import java.util.List;

//本地模拟数据 HOME_URL.json 的实体类
public class ResultBeanData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<HotInfoBean> hot_info;

        public List<HotInfoBean> getHot_info() {
            return hot_info;
        }

        public void setHot_info(List<HotInfoBean> hot_info) {
            this.hot_info = hot_info;
        }

        public static class HotInfoBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
