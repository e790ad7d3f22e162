/*
 * Declares only an empty nested DataBean, with no fields or accessors.
 */
package com.garrobex.home.bean;

public class HottestInfoBeanData {

    public static class DataBean {
    }
}
