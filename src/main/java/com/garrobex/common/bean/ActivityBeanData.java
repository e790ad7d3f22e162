/*
 * Models a list reply as data.list, each entry carrying a name, a time, an author name and
 * content, all as strings. The outer class wraps DataBean, DataBean wraps the list, and ListBean
 * holds one entry. Nothing here converts or checks values, so a missing level comes back as null
 * from its getter.
 */
package com.garrobex.common.bean;

import java.util.List;

//活动、文章、资讯列表的实体类
public class ActivityBeanData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only wraps the list, which is null rather than empty when nothing was set.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry; time is kept as a plain string and is not parsed here.
         */
        public static class ListBean {
            private String activityName;
            private String time;
            private String authorName;
            private String content;

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
