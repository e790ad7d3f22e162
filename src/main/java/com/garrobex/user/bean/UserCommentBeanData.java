/*
 * Maps the user's comments reply: data wraps commentList, and each CommentListBean carries an
 * integer id plus play name, message and creation time strings. UserCommentListViewAdapter reads
 * playName, message and createTime for its rows, and id is not shown there. Each wrapper level
 * only holds the next one, so a missing data or list comes back as null from its getter.
 */
package com.garrobex.user.bean;

import java.util.List;

/**
 * 我的评价：{"data":{"commentList":[{"id":剧本id,"playName":"","message":"","createTime":""}]}}
 */
public class UserCommentBeanData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<CommentListBean> commentList;

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public static class CommentListBean {
            /**
             * An int, so it reads 0 when the reply left it unset.
             */
            private int id;
            private String playName;
            private String message;
            /**
             * Kept as a string and shown in the list as is, without parsing or formatting.
             */
            private String createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPlayName() {
                return playName;
            }

            public void setPlayName(String playName) {
                this.playName = playName;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
