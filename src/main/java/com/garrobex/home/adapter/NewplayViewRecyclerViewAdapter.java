/*
 * Shows the newest plays as cards in a RecyclerView, each with a poster loaded by Glide with
 * rounded corners, the play's name and a one-word type label. The adapter keeps the list reference
 * it is given and reads from it on every bind and count. A tap on a card is passed, by its layout
 * position, to the listener set through setOnNewplayRecyclerView, if one is set.
 */
package com.garrobex.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.R;
import com.garrobex.base.PlayTypeEnum;
import com.garrobex.home.bean.HomeFromNetBeanData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class NewplayViewRecyclerViewAdapter extends RecyclerView.Adapter<NewplayViewRecyclerViewAdapter.ViewHolder> {
    private final List<HomeFromNetBeanData.DataBean.NewestPlayListBean> list;
    private final Context mContext;
    /**
     * Row-click listener, null until setOnNewplayRecyclerView is called; while it is null, taps
     * are ignored.
     */
    private onNewplayRecyclerView onNewplayRecyclerView;
    private PlayTypeEnum typeEnum;

    public NewplayViewRecyclerViewAdapter(Context mContext, List<HomeFromNetBeanData.DataBean.NewestPlayListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row's root takes layout params from the RecyclerView,
        // not from the XML.
        View view = View.inflate(mContext, R.layout.item_newplay, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeFromNetBeanData.DataBean.NewestPlayListBean bean = list.get(position);
        //设置图片圆角角度
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        //使用Glide框架来设置图片
        Glide.with(mContext).load(bean.getPlayPosterUrl()).apply(options).into(holder.iv_figure);
        // A new PlayTypeEnum is built on each bind; it only turns a type number into its one-word
        // label.
        typeEnum = new PlayTypeEnum();
        // Type 0 means no type, so the label shows "无" ("none") instead of asking PlayTypeEnum.
        if (bean.getType() != 0) {
            holder.tv_play_type.setText(typeEnum.getTypeOneWord(bean.getType()));
        } else {
            holder.tv_play_type.setText("无");
        }
        holder.tv_play_name.setText(bean.getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 点击
     */
    public interface onNewplayRecyclerView {
        public void onItemClick(int position);
    }

    public void setOnNewplayRecyclerView(onNewplayRecyclerView onNewplayRecyclerView) {
        this.onNewplayRecyclerView = onNewplayRecyclerView;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_figure;//图片
        private TextView tv_play_name;//戏剧名字
        private TextView tv_play_type;//戏剧类型

        public ViewHolder(@NonNull View view) {
            super(view);
            iv_figure = (ImageView) view.findViewById(R.id.iv_figure);
            tv_play_name = (TextView) view.findViewById(R.id.tv_play_name);
            tv_play_type = (TextView) view.findViewById(R.id.tv_play_type);
            //视图点击事件监听
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at tap time, so a listener set after rows already
                    // exist still receives taps.
                    if (onNewplayRecyclerView != null) {
                        onNewplayRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }
}
