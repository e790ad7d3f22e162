package com.garrobex.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrobex.R;
import com.garrobex.home.bean.HomeFromNetBeanData;

import java.util.List;

//推荐的资讯和文章的适配器
public class RecommendGridViewAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<HomeFromNetBeanData.DataBean.NewsListBean> datas;

    public RecommendGridViewAdapter(Context context, List<HomeFromNetBeanData.DataBean.NewsListBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_recommend, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_recommend_name)).setText(datas.get(position).getActivityName());
        return convertView;
    }
}
