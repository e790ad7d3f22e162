/*
 * Carries one article for a detail screen as a ListBean with name, time, author name and content.
 * ListBean has only a constructor and getters, so its values can't be changed through this class
 * after it is built. Because it is Serializable, it can be put into an Intent or a Bundle.
 */
package com.garrobex.common.bean;

import java.io.Serializable;

//文章详情页面所需的数据
public class ArticleDetailBeanData {

    public static class DataBean {

        public static class ListBean implements Serializable {
            private String activityName;
            private String time;
            private String authorName;
            private String content;

            public ListBean(String activityName, String time, String authorName, String content) {
                this.activityName = activityName;
                this.time = time;
                this.authorName = authorName;
                this.content = content;
            }

            public String getActivityName() {
                return activityName;
            }

            public String getTime() {
                return time;
            }

            public String getAuthorName() {
                return authorName;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
