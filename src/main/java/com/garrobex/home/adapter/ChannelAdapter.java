/*
 * Binds channel entries into item_channel rows: Glide loads each row's icon from the entry's URL,
 * and its label gets the entry's name. CommonAdapter reuses row views and calls convert for each
 * row it binds, so both views are set again on every bind.
 */
package com.garrobex.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garrobex.R;
import com.garrobex.home.bean.HomeFromNetBeanData;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

//频道的适配器：图标和名字
public class ChannelAdapter extends CommonAdapter<HomeFromNetBeanData.DataBean.ChannelInfoBean> {

    public ChannelAdapter(Context context, List<HomeFromNetBeanData.DataBean.ChannelInfoBean> datas) {
        super(context, R.layout.item_channel, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, HomeFromNetBeanData.DataBean.ChannelInfoBean item, int position) {
        Glide.with(mContext).load(item.getUrl()).into((ImageView) viewHolder.getView(R.id.iv_channel));
        viewHolder.setText(R.id.tv_channel, item.getName());
    }
}
