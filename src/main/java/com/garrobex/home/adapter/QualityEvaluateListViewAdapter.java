/*
 * Shows quality comments in item_qualityevaluate rows. Items arrive as plain Objects, and each is
 * cast to the comment bean before its user name, message and like and dislike counts are set.
 */
package com.garrobex.home.adapter;

import android.content.Context;

import com.garrobex.R;
import com.garrobex.home.bean.QualityCommentListBeanData;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 品质相关评论: one row per QualityCommentListBeanData comment (user, message, like and dislike counts).
 */
public class QualityEvaluateListViewAdapter extends CommonAdapter<Object> {

    public QualityEvaluateListViewAdapter(Context mContext, List<Object> result) {
        super(mContext, R.layout.item_qualityevaluate, result);
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        // Every item in the list must be a CommentListBean, or this cast throws
        // ClassCastException.
        QualityCommentListBeanData.DataBeanX.DataBean.CommentListBean bean = (QualityCommentListBeanData.DataBeanX.DataBean.CommentListBean) item;
        viewHolder.setText(R.id.tv_user_name, bean.getUserName());
        // A null message shows the placeholder text instead of leaving the row blank.
        viewHolder.setText(R.id.expandable_text, bean.getMessage() == null ? "暂无数据" : bean.getMessage());
        // The counts are turned into strings first, so they are shown as numbers rather than
        // passed as an int.
        viewHolder.setText(R.id.tv_likes, String.valueOf(bean.getApplaudCount()));
        viewHolder.setText(R.id.tv_dislikes, String.valueOf(bean.getOpposeCount()));
    }
}
