/*
 * Wraps one DataBean, which declares no fields, behind a getter only.
 */
package com.garrobex.home.bean;

public class BannerInfoBeanData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
