/*
 * Supplies list rows for the hottest-plays list held in a SeckillPlayBeanData.DataBean. The
 * constructor keeps that list, and getCount and getItem read it by position. getView inflates a
 * row once per recycled view, caches a ViewHolder in the view's tag, fills the text fields, and
 * hands the poster URL to Glide.
 */
package com.garrobex.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrobex.R;
import com.garrobex.common.bean.SeckillPlayBeanData;
import com.bumptech.glide.Glide;

import java.util.List;

public class PlayListViewAdapter extends BaseAdapter {

    /**
     * Holds whatever getHottestList returned, so a null list makes getCount throw
     * NullPointerException.
     */
    private final List<SeckillPlayBeanData.DataBean.HottestListBean> list;
    private final Context mContext;

    public PlayListViewAdapter(Context context, SeckillPlayBeanData.DataBean data) {
        this.mContext = context;
        this.list = data.getHottestList();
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
        // The position doubles as the row id, so ids are not stable when the list changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row is inflated and bound. A recycled convertView already carries its
        // ViewHolder in its tag, which avoids repeating the view lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.activity_more_play, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        SeckillPlayBeanData.DataBean.HottestListBean playListData = list.get(position);
        viewHolder.tv_play_name.setText(playListData.getName());
        viewHolder.tv_person.setText(playListData.getPlayCount());
        // playScore is a boxed Double, so a null score throws NullPointerException here; a score
        // of 8.5 is shown as "8.5".
        viewHolder.tv_play_grade.setText(playListData.getPlayScore().toString());
        // A missing introduction falls back to a fixed placeholder, so a recycled row never keeps
        // the previous row's text.
        if(playListData.getBriefIntroduction()!=null)
        {
            viewHolder.tv_play_brief.setText(playListData.getBriefIntroduction());
        }else {
            viewHolder.tv_play_brief.setText("剧本简介："+"暂无数据");
        }


        // Glide loads the poster asynchronously into the row's image view.
        Glide.with(mContext).load(playListData.getPlayPosterUrl()).into(viewHolder.iv_play);
        return convertView;
    }

    /**
     * Its fields are filled by the generated PlayListViewAdapter$ViewHolder$$ViewBinder when the
     * constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.iv_play)
        ImageView iv_play;
        @Bind(R.id.tv_play_name)
        TextView tv_play_name;
        @Bind(R.id.tv_person)
        TextView tv_person;
        @Bind(R.id.tv_play_grade)
        TextView tv_play_grade;
        @Bind(R.id.tv_play_brief)
        TextView tv_play_brief;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
