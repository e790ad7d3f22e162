/*
 * Fills item_recommend rows from the home reply's news list and shows only each entry's activity
 * name. No other field of NewsListBean is displayed, and rows are reused by CommonAdapter, which
 * calls convert for each one it binds.
 */
package com.garrobex.home.adapter;

import android.content.Context;

import com.garrobex.R;
import com.garrobex.home.bean.HomeFromNetBeanData;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

//推荐的资讯和文章的适配器
public class RecommendGridViewAdapter extends CommonAdapter<HomeFromNetBeanData.DataBean.NewsListBean> {

    public RecommendGridViewAdapter(Context context, List<HomeFromNetBeanData.DataBean.NewsListBean> datas) {
        super(context, R.layout.item_recommend, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, HomeFromNetBeanData.DataBean.NewsListBean item, int position) {
        viewHolder.setText(R.id.tv_recommend_name, item.getActivityName());
    }
}
