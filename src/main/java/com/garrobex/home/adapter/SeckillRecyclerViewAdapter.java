/*
 * Shows the hottest plays in a recycler list, each with a poster with rounded corners, a type
 * label and a name. Each holder looks up its three views and attaches its click listener once,
 * when it is created; binding fills them from the item at that index. A click reports the holder's
 * layout position to the registered callback, if one is set.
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

//最热剧目列表
public class SeckillRecyclerViewAdapter extends RecyclerView.Adapter<SeckillRecyclerViewAdapter.ViewHolder> {
    private final Context mContext;
    private final List<HomeFromNetBeanData.DataBean.HottestPlayListBean> datas;
    //条目点击跳转接口
    private SeckillRecyclerViewAdapter.OnSeckillRecyclerView onSeckillRecyclerView;
    /**
     * Replaced by a new instance on each bind.
     */
    private PlayTypeEnum typeEnum;

    /**
     * The list is held by reference, and getItemCount reads its size on each call.
     */
    public SeckillRecyclerViewAdapter(Context mContext, List<HomeFromNetBeanData.DataBean.HottestPlayListBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @NonNull
    @Override
    public SeckillRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The row is inflated with no parent.
        View view = View.inflate(mContext, R.layout.item_seckill, null);
        return new SeckillRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeckillRecyclerViewAdapter.ViewHolder viewHolder, int i) {
        HomeFromNetBeanData.DataBean.HottestPlayListBean seckill = datas.get(i);

        //设置海报
        Glide.with(mContext).load(seckill.getPlayPosterUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(viewHolder.iv_figure);

        typeEnum = new PlayTypeEnum();
        //动态调整类型名字
        if (seckill.getType() != 0){
            viewHolder.tv_play_type.setText(typeEnum.getTypeOneWord(seckill.getType()));
        }else {
            viewHolder.tv_play_type.setText("无");
        }

        // The name and type are set on every bind, so a recycled holder shows only the current
        // play's.
        viewHolder.tv_play_name.setText(seckill.getName());
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_figure;
        private TextView tv_play_name;
        private TextView tv_play_type;

        //额外操作,增加跳转 界面事件，接口
        public ViewHolder(@NonNull View view) {
            super(view);
            iv_figure = (ImageView) view.findViewById(R.id.iv_figure);

            tv_play_name = (TextView) view.findViewById(R.id.tv_play_name);
            tv_play_type = (TextView) view.findViewById(R.id.tv_play_type);

            //点击对应的条目被击跳转
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSeckillRecyclerView != null) {
                        onSeckillRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface OnSeckillRecyclerView {
        //跳转对应的动作
        void onItemClick(int position);
    }

    /**
     * The callback can be set or replaced at any time; clicks before it is set do nothing.
     */
    public void setOnSeckillRecyclerView(SeckillRecyclerViewAdapter.OnSeckillRecyclerView mOnSeckillRecyclerView) {
        this.onSeckillRecyclerView = mOnSeckillRecyclerView;
    }
}
