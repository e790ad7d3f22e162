package com.garrobex.home.adapter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garrobex.home.bean.HomePlayDetailBeanData;
import com.garrobex.home.bean.PlayBeanData;

/**
 * The four sections of PlayDetailAdapter for the home detail: HomePlayDetailBeanData has the same
 * shape as PlayBeanData, so it is handed over as that bean.
 */
public class CommonPlayDetailAdapter extends PlayDetailAdapter {

    public CommonPlayDetailAdapter(Context mContext, HomePlayDetailBeanData playBean) {
        super(mContext, JSON.parseObject(JSON.toJSONString(playBean), PlayBeanData.class));
    }
}
