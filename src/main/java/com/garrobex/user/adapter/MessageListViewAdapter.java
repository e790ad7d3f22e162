package com.garrobex.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrobex.R;
import com.garrobex.user.bean.MessageByLoginBeanData;

import java.util.List;

/**
 * 消息中心列表：每行显示一条消息的内容和时间
 */
public class MessageListViewAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<MessageByLoginBeanData> list;

    public MessageListViewAdapter(Context context, List<MessageByLoginBeanData> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_message, null);
        }
        MessageByLoginBeanData bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(bean.getContent());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getDate());
        return convertView;
    }
}
