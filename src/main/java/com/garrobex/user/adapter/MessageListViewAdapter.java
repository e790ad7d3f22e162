/*
 * Binds MessageByLoginBeanData items into item_message rows, setting each row's content and date
 * texts from its bean. The list given to the constructor goes straight to CommonAdapter, which
 * calls convert for each row it binds.
 */
package com.garrobex.user.adapter;

import android.content.Context;

import com.garrobex.R;
import com.garrobex.user.bean.MessageByLoginBeanData;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 消息中心列表：每行显示一条消息的内容和时间
 */
public class MessageListViewAdapter extends CommonAdapter<MessageByLoginBeanData> {

    public MessageListViewAdapter(Context context, List<MessageByLoginBeanData> list) {
        super(context, R.layout.item_message, list);
    }

    @Override
    protected void convert(ViewHolder viewHolder, MessageByLoginBeanData bean, int position) {
        viewHolder.setText(R.id.tv_content, bean.getContent());
        viewHolder.setText(R.id.tv_time, bean.getDate());
    }
}
