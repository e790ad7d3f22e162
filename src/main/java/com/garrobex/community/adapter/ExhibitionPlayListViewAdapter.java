/*
 * Turns a list of PlayListBean entries into ListView rows, one play per row: name, studio, time,
 * author, summary, first-release and slot badges, type, remaining tickets, a registered marker and
 * a rounded poster. getView reuses a recycled row when it is given one and keeps that row's
 * ViewHolder in the view's tag, so view lookups happen once per inflated row. Each checked value
 * sets its text or visibility on both paths, so a reused row shows the current play's state rather
 * than the previous one's.
 */
package com.garrobex.community.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrobex.R;
import com.garrobex.base.PlayTypeEnum;
import com.garrobex.community.bean.ExhibitionListBeanData;
import com.garrobex.utils.DateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ExhibitionPlayListViewAdapter extends BaseAdapter {
    private final Context mContext;

    private static final String TAG = ExhibitionPlayListViewAdapter.class.getSimpleName();
    /**
     * Backing rows by position; getCount and getItem read it directly, so it must be non-null.
     */
    private List<ExhibitionListBeanData.DataBean.PlayListBean> list;
    private PlayTypeEnum typeEnum;

    public ExhibitionPlayListViewAdapter(Context context, List<ExhibitionListBeanData.DataBean.PlayListBean> list) {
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
        ViewHolder viewHolder = null;
        // A fresh row is inflated with no parent and its holder is stored as the tag; a recycled
        // row gets its holder back from that tag, which works because every row here is made by
        // this branch.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.community_exhibition_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ExhibitionListBeanData.DataBean.PlayListBean bean = list.get(position);

        //剧本名称
        viewHolder.tv_play_name.setText(bean.getStudioPlay().getPlay().getName());
        //发行工作室名称
        if (bean.getStudioPlay().getStudio().getStudioName() != null) {
            viewHolder.tv_play_issue.setText(bean.getStudioPlay().getStudio().getStudioName());
        } else {
            viewHolder.tv_play_issue.setText("暂无数据");
        }

        //时间
        if (bean.getExhibitionPlayTime() != null) {
            viewHolder.tv_play_time.setText(DateUtils.getInstance().getDate(bean.getExhibitionPlayTime()));
        } else {
            viewHolder.tv_play_time.setText("暂无数据");
        }
        //作者
        viewHolder.tv_play_author.setText(bean.getStudioPlay().getAuthorName());

        //简介
        if (bean.getStudioPlay().getPlay().getBriefIntroduction() != null) {
            viewHolder.tv_play_brief.setText(bean.getStudioPlay().getPlay().getBriefIntroduction());
        } else {
            viewHolder.tv_play_brief.setText("暂无数据");
        }
        //是否首发
        if (bean.getStudioPlay().getFirstPublish() == 1) {
            viewHolder.tv_firstPublish.setText("首发");
            viewHolder.tv_firstPublish.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_firstPublish.setVisibility(View.GONE);
        }
        //早中晚场标记
        if (bean.getExhibitionType() == 1) {
            viewHolder.tv_exhibitionType.setText("早场");
            viewHolder.tv_exhibitionType.setBackgroundResource(R.drawable.shape_label_morning);
        } else if (bean.getExhibitionType() == 2) {
            viewHolder.tv_exhibitionType.setText("午场");
            viewHolder.tv_exhibitionType.setBackgroundResource(R.drawable.shape_label_afternoon);
        } else if (bean.getExhibitionType() == 3) {
            viewHolder.tv_exhibitionType.setText("晚场");
            viewHolder.tv_exhibitionType.setBackgroundResource(R.drawable.shape_label_evening);
        } else {
            // Type 0 and values outside 1 to 3 show "无" without a slot background.
            viewHolder.tv_exhibitionType.setText("无");
            viewHolder.tv_exhibitionType.setBackgroundResource(0);
        }
        //剧本类型
        if (bean.getStudioPlay().getPlay().getType() == 0) {
            viewHolder.tv_play_type.setText("类型未定义");
        } else {
            typeEnum = new PlayTypeEnum();
            viewHolder.tv_play_type.setText(typeEnum.change(bean.getStudioPlay().getPlay().getType()));
        }
        //余票
        Log.e(TAG, "数据====" + viewHolder.tv_ticket);
        // For example, a remaining count of 5 shows "余票：5".
        viewHolder.tv_ticket.setText("余票：" + bean.getRemainCount());
        Log.e(TAG, "是否报名====" + bean.isRegistered());
        //是否报名
        if (bean.isRegistered()) {
            viewHolder.iv_registered.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_registered.setVisibility(View.GONE);
        }
        //剧本海报
        Glide.with(mContext).load(bean.getStudioPlay().getPlay().getPlayPosterUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(viewHolder.iv_play);
        return convertView;
    }

    //holder-减少内存压力，利用holder找到控件对象，再也不用重新findById（变得更快）
    static class ViewHolder {
        @Bind(R.id.iv_play)
        ImageView iv_play;
        @Bind(R.id.iv_registered)
        ImageView iv_registered;
        @Bind(R.id.tv_play_name)
        TextView tv_play_name;
        @Bind(R.id.tv_play_type)
        TextView tv_play_type;
        @Bind(R.id.tv_play_issue)
        TextView tv_play_issue;
        @Bind(R.id.tv_firstPublish)
        TextView tv_firstPublish;
        @Bind(R.id.tv_exhibitionType)
        TextView tv_exhibitionType;
        @Bind(R.id.tv_play_time)
        TextView tv_play_time;
        @Bind(R.id.tv_play_author)
        TextView tv_play_author;
        @Bind(R.id.tv_ticket)
        TextView tv_ticket;
        @Bind(R.id.tv_play_brief)
        TextView tv_play_brief;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
