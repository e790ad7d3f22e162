package com.garrobex.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrobex.R;
import com.garrobex.user.bean.UserCommentBeanData;

/**
 * 我的评价列表：每行显示剧本名、评价内容和时间
 */
public class UserCommentListViewAdapter extends BaseAdapter {
    private final Context mContext;
    private final UserCommentBeanData.DataBean data;

    public UserCommentListViewAdapter(Context context, UserCommentBeanData.DataBean data) {
        mContext = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.getCommentList().size();
    }

    @Override
    public Object getItem(int position) {
        return data.getCommentList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_user_comment, null);
        }
        UserCommentBeanData.DataBean.CommentListBean bean = data.getCommentList().get(position);
        ((TextView) convertView.findViewById(R.id.tv_play_name)).setText(bean.getPlayName());
        ((TextView) convertView.findViewById(R.id.tv_comment)).setText(bean.getMessage());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
        return convertView;
    }
}
