/*
 * Feeds a list view with one row per entry of a DataBean's list. getView either inflates the
 * select_result_info layout or reuses a recycled row. It gets the row's ViewHolder from the view
 * tag and fills the name, score, studio and brief text, showing placeholder text when a value is
 * null. It then loads the play's poster image with Glide.
 */
package com.garrobex.type.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrobex.R;
import com.garrobex.type.bean.SelectResultListBeanData;
import com.bumptech.glide.Glide;

import java.util.List;

public class SelectResultListViewAdapter extends BaseAdapter {
    private final List<SelectResultListBeanData.DataBean.ListBean> list;
    private final Context mContext;

    public SelectResultListViewAdapter(Context mContext, SelectResultListBeanData.DataBean dataBean) {
        this.mContext = mContext;
        // getCount, getItem and getView all read this list directly.
        this.list = dataBean.getList();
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
        // The row id is simply the position, so ids follow positions and do not stay fixed to an
        // entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // With no recycled row, the layout is inflated without a parent and the new holder is
        // stored as its tag. The else branch then reads the holder back instead of finding the
        // views again.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.select_result_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();//获取缓存的信息
        }
        SelectResultListBeanData.DataBean.ListBean listBean = list.get(position);

        holder.tv_play_name.setText(listBean.getPlay().getName());

        // Only the score, studio name and brief are null-checked. getPlay() and getStudio() are
        // used without checks, and each null value is shown as a "no data yet" message.
        if (listBean.getPlay().getPlayScore() == null){
            holder.tv_play_grade.setText("暂无评分数据");
        }else{
            holder.tv_play_grade.setText(listBean.getPlay().getPlayScore().toString());
        }
        if (listBean.getStudio().getStudioName() == null){
            holder.tv_play_issue.setText("暂无工作室数据");
        }else{
            holder.tv_play_issue.setText(listBean.getStudio().getStudioName());
        }
        if (listBean.getPlay().getBriefIntroduction() == null){
            holder.tv_play_brief.setText("暂无剧本简介数据");
        }else{
            holder.tv_play_brief.setText(listBean.getPlay().getBriefIntroduction());
        }

        // Glide loads the poster URL into the image view, and this call runs for recycled rows
        // too.
        Glide.with(mContext).load(listBean.getPlay().getPlayPosterUrl()).into(holder.iv_play);
        return convertView;
    }

    /**
     * The fields are package-private so that the binder class can assign and clear them directly.
     */
    static class ViewHolder {
        @Bind(R.id.iv_play)
        ImageView iv_play;
        @Bind(R.id.tv_play_type)
        TextView tv_play_type;
        @Bind(R.id.tv_play_name)
        TextView tv_play_name;
        @Bind(R.id.tv_grade)
        TextView tv_play_grade;
        @Bind(R.id.tv_play_author)
        TextView tv_play_author;
        @Bind(R.id.tv_play_brief)
        TextView tv_play_brief;
        @Bind(R.id.tv_play_issue)
        TextView tv_play_issue;

        /**
         * Binding runs once per inflated row, and recycled rows reuse the same holder.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
