/*
 * Fills RecyclerView rows from a list of RecommendPlayBeanData play entries, with a Glide-loaded
 * poster with rounded corners and the play's name per row. The adapter never acts on taps itself.
 * Each ViewHolder forwards its layout position to the OnRecommendPlayRecyclerView that the owner
 * set, if one exists.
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
import com.garrobex.type.bean.RecommendPlayBeanData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RecommendPlayRecyclerViewAdapter extends RecyclerView.Adapter<RecommendPlayRecyclerViewAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * References the caller's list rather than a copy. Modifications need a notify call from the
     * owner to be displayed.
     */
    private final List<RecommendPlayBeanData.DataBean.ListBean> datas;
    /**
     * Optional. Without it, tapping a row does nothing.
     */
    private OnRecommendPlayRecyclerView onRecommendPlayRecyclerView;

    public RecommendPlayRecyclerViewAdapter(Context context, List<RecommendPlayBeanData.DataBean.ListBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root layout_* attributes of item_recommendplay are not
        // applied.
        View view = View.inflate(mContext, R.layout.item_recommendplay, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecommendPlayBeanData.DataBean.ListBean listBean = datas.get(position);
        //加载图片
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // Glide clips the fetched bitmap with a 10 px corner radius before setting it on the image
        // view.
        Glide.with(mContext).load(listBean.getPlayPosterUrl()).apply(requestOptions).into(holder.iv_figure);

        //剧本名称
        holder.tv_play_name.setText(listBean.getName());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnRecommendPlayRecyclerView(OnRecommendPlayRecyclerView onRecommendPlayRecyclerView) {
        this.onRecommendPlayRecyclerView = onRecommendPlayRecyclerView;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_figure;
        private TextView tv_play_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_figure = itemView.findViewById(R.id.iv_figure);
            tv_play_name = itemView.findViewById(R.id.tv_play_name);

            // Registered once per holder. The position is resolved on each click, so it matches
            // the row the holder currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecommendPlayRecyclerView != null) {
                        // The value can be RecyclerView.NO_POSITION (-1) or lag pending adapter
                        // updates. The owner should validate it before reading its list.
                        onRecommendPlayRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    ////定义一个接口
    public interface OnRecommendPlayRecyclerView {
        /**
         * Called with the tapped row's layout position.
         */
        public void onItemClick(int position);
    }
}
