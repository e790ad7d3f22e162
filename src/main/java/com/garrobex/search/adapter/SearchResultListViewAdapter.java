/*
 * Reuses SelectResultListViewAdapter for search results by turning the search DataBean into JSON
 * with fastjson and parsing it back as the select DataBean. Fields with matching names carry over;
 * the others are dropped.
 */
package com.garrobex.search.adapter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garrobex.base.SearchListBeanData;
import com.garrobex.type.adapter.SelectResultListViewAdapter;
import com.garrobex.type.bean.SelectResultListBeanData;

//搜索结果的适配器：与筛选结果同一接口、同样的条目，把搜索的实体转成筛选的实体
public class SearchResultListViewAdapter extends SelectResultListViewAdapter {

    public SearchResultListViewAdapter(Context mContext, SearchListBeanData.DataBean dataBean) {
        super(mContext, JSON.parseObject(JSON.toJSONString(dataBean), SelectResultListBeanData.DataBean.class));
    }
}
