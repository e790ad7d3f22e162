/*
 * Holds a reply shaped as result.search_history, a list of past searches that each carry one
 * play_name string. Each level only wraps the next one, so a missing result or list comes back as
 * null from its getter.
 */
package com.garrobex.home.bean;

import java.util.List;

//本地模拟数据 SEARCH_URL.json 的实体类
public class SearchBeanData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<SearchHistoryBean> search_history;

        public List<SearchHistoryBean> getSearch_history() {
            return search_history;
        }

        public void setSearch_history(List<SearchHistoryBean> search_history) {
            this.search_history = search_history;
        }

        /**
         * One history entry; play_name is the only value kept for it.
         */
        public static class SearchHistoryBean {
            private String play_name;

            public String getPlay_name() {
                return play_name;
            }

            public void setPlay_name(String play_name) {
                this.play_name = play_name;
            }
        }
    }
}
