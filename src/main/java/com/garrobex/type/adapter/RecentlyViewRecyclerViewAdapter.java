/*
 * Adapts a list of RecentlyOnLineBeanData play entries to RecyclerView rows, showing each poster
 * with rounded corners through Glide and the play name beneath it. Row taps go through an optional
 * OnRecentlyRecyclerView listener, which gets the holder's layout position. Looking up the tapped
 * entry is left to the owner.
 */
package com.garrobex.type.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.R;
import com.garrobex.type.bean.RecentlyOnLineBeanData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RecentlyViewRecyclerViewAdapter extends RecyclerView.Adapter<RecentlyViewRecyclerViewAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The list passed in is used directly, so the owner must notify the adapter after altering it.
     */
    private final List<RecentlyOnLineBeanData.DataBean.ListBean> datas;
    /**
     * Left null unless the owner registers one. Taps are then ignored.
     */
    private OnRecentlyRecyclerView onRecentlyRecyclerView;

    public RecentlyViewRecyclerViewAdapter(Context context, List<RecentlyOnLineBeanData.DataBean.ListBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because the root is null, item_recently's root layout_* attributes are not applied to
        // the row view.
        View view = View.inflate(mContext, R.layout.item_recently, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecentlyOnLineBeanData.DataBean.ListBean listBean = datas.get(position);
        //加载图片
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // The RoundedCorners(10) transform gives the loaded bitmap 10 px rounded corners.
        Glide.with(mContext).load(listBean.getPlayPosterUrl()).apply(requestOptions).into(holder.iv_figure);

        //剧本名称
        holder.tv_play_name.setText(listBean.getName());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnRecentlyRecyclerView(OnRecentlyRecyclerView onRecentlyRecyclerView) {
        this.onRecentlyRecyclerView = onRecentlyRecyclerView;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_figure;

        private TextView tv_play_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_figure = itemView.findViewById(R.id.iv_figure);
            tv_play_name = itemView.findViewById(R.id.tv_play_name);

            // Created once per holder. The position is fetched only when the row is tapped, so
            // reuse by RecyclerView does not leave it stale.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecentlyRecyclerView != null) {
                        // getLayoutPosition returns RecyclerView.NO_POSITION (-1) when the holder
                        // is not laid out, and can differ from the adapter position during pending
                        // updates. Listeners should check it before indexing.
                        onRecentlyRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

////定义一个接口
    public interface OnRecentlyRecyclerView {
        /**
         * Receives the tapped row's position.
         */
        public void onItemClick(int position);
    }
}
