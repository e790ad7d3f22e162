/*
 * Renders CityLimitBeanData play entries as RecyclerView rows with a rounded poster loaded by
 * Glide and the play name. Clicks are not acted on here. Each ViewHolder reports its layout
 * position to the OnLimitRecyclerView the owner registered, if any.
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
import com.garrobex.type.bean.CityLimitBeanData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CityLimitRecylerViewAdapter extends RecyclerView.Adapter<CityLimitRecylerViewAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Stored as the caller's reference. Changes appear only after the owner notifies the adapter.
     */
    private final List<CityLimitBeanData.DataBean.ListBean> datas;
    /**
     * Optional click receiver. With none set, row taps have no effect.
     */
    private OnLimitRecyclerView onLimitRecyclerView;

    public CityLimitRecylerViewAdapter(Context context, List<CityLimitBeanData.DataBean.ListBean> datas) {

        this.mContext = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // A null root means item_citylimit's root layout_* attributes are ignored for the inflated
        // row.
        View view =  View.inflate(mContext, R.layout.item_citylimit, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CityLimitBeanData.DataBean.ListBean listBean = datas.get(position);
        //加载图片
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // Glide applies a 10 px RoundedCorners transform to the loaded bitmap before display.
        Glide.with(mContext).load(listBean.getPlayPosterUrl()).apply(requestOptions).into(holder.iv_figure);

        //剧本名称
        holder.tv_play_name.setText(listBean.getName());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnLimitRecyclerView(OnLimitRecyclerView onLimitRecyclerView) {
        this.onLimitRecyclerView = onLimitRecyclerView;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_figure;
        private TextView tv_play_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_figure = itemView.findViewById(R.id.iv_figure);
            tv_play_name = itemView.findViewById(R.id.tv_play_name);

            // Set once in the holder, so the position is read when the tap happens rather than
            // when the row was bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLimitRecyclerView != null) {
                        // May pass RecyclerView.NO_POSITION (-1) for a holder that is not laid
                        // out, and a position that trails pending updates. The owner should check
                        // it before using it as an index.
                        onLimitRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Implemented by the host screen to respond to the tapped row position.
     */
    public interface OnLimitRecyclerView {
        public void onItemClick(int position);
    }
}
