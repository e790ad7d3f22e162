/*
 * Declares only an empty nested DataBean, which has no fields to hold values.
 */
package com.garrobex.community.bean;

/**
 * 展会轮播图
 */
public class ExhibitionBannerBeanData {

    public static class DataBean {
    }
}
