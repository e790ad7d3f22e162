package com.garrobex.type.bean;

//本地模拟数据 MARKET_URL.json 的实体类
public class MarketBeanData {

    public static class ResultBean {
    }
}
