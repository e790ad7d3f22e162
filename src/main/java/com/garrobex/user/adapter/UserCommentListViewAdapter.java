/*
 * Binds the user's comments into item_user_comment rows, showing each comment's play name, message
 * and creation time. CommonAdapter reuses the rows and calls convert for each one it binds.
 */
package com.garrobex.user.adapter;

import android.content.Context;

import com.garrobex.R;
import com.garrobex.user.bean.UserCommentBeanData;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

/**
 * 我的评价列表：每行显示剧本名、评价内容和时间
 */
public class UserCommentListViewAdapter extends CommonAdapter<UserCommentBeanData.DataBean.CommentListBean> {

    public UserCommentListViewAdapter(Context context, UserCommentBeanData.DataBean data) {
        // data must not be null, and its commentList goes to the adapter as the row list.
        super(context, R.layout.item_user_comment, data.getCommentList());
    }

    @Override
    protected void convert(ViewHolder viewHolder, UserCommentBeanData.DataBean.CommentListBean bean, int position) {
        viewHolder.setText(R.id.tv_play_name, bean.getPlayName());
        viewHolder.setText(R.id.tv_comment, bean.getMessage());
        viewHolder.setText(R.id.tv_time, bean.getCreateTime());
    }
}
