package com.garrobex.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrobex.R;
import com.garrobex.home.bean.QualityCommentListBeanData;

import java.util.List;

/**
 * 品质相关评论: one row per QualityCommentListBeanData comment (user, message, like and dislike counts).
 */
public class QualityEvaluateListViewAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<Object> result;

    public QualityEvaluateListViewAdapter(Context mContext, List<Object> result) {
        this.mContext = mContext;
        this.result = result;
    }

    @Override
    public int getCount() {
        return result.size();
    }

    @Override
    public Object getItem(int position) {
        return result.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_qualityevaluate, null);
        }
        QualityCommentListBeanData.DataBeanX.DataBean.CommentListBean bean = (QualityCommentListBeanData.DataBeanX.DataBean.CommentListBean) result.get(position);
        ((TextView) convertView.findViewById(R.id.tv_user_name)).setText(bean.getUserName());
        ((TextView) convertView.findViewById(R.id.expandable_text)).setText(bean.getMessage() == null ? "暂无数据" : bean.getMessage());
        ((TextView) convertView.findViewById(R.id.tv_likes)).setText(String.valueOf(bean.getApplaudCount()));
        ((TextView) convertView.findViewById(R.id.tv_dislikes)).setText(String.valueOf(bean.getOpposeCount()));
        return convertView;
    }
}
