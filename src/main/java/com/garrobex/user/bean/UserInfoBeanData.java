/*
 * Holds the data part of the user profile reply: display name, head image and an integer type. The
 * top level maps only data, so the reply's code and message have no fields here and are not kept.
 */
package com.garrobex.user.bean;

/**
 * 用户基本信息：{"code":200,"message":"","data":{"userName":"","headImage":"","type":0}}
 */
public class UserInfoBeanData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String userName;
        private String headImage;
        /**
         * An int, so it reads 0 when the reply left it unset.
         */
        private int type;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
