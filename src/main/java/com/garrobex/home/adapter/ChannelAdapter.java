package com.garrobex.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrobex.R;
import com.garrobex.home.bean.HomeFromNetBeanData;

import java.util.List;

//频道的适配器：图标和名字
public class ChannelAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<HomeFromNetBeanData.DataBean.ChannelInfoBean> datas;

    public ChannelAdapter(Context context, List<HomeFromNetBeanData.DataBean.ChannelInfoBean> datas) {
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_channel, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_channel = (ImageView) convertView.findViewById(R.id.iv_channel);
            viewHolder.tv_channel = (TextView) convertView.findViewById(R.id.tv_channel);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HomeFromNetBeanData.DataBean.ChannelInfoBean channelInfoBean = datas.get(position);
        Glide.with(mContext).load(channelInfoBean.getUrl()).into(viewHolder.iv_channel);
        viewHolder.tv_channel.setText(channelInfoBean.getName());
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_channel;
        TextView tv_channel;
    }
}
