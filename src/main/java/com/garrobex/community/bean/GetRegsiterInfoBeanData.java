/*
 * Wraps a reply as data.registered, one integer flag read through getRegistered. An absent field
 * leaves the int at 0, which differs from the signed-up value 1.
 */
package com.garrobex.community.bean;

/**
 * 是否报名该场公演的返回结果：registered 为 1 时已报名
 */
public class GetRegsiterInfoBeanData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int registered;

        public int getRegistered() {
            return registered;
        }

        public void setRegistered(int registered) {
            this.registered = registered;
        }
    }
}
