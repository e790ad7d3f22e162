/*
 * Turns a list of CityExclusiveBeanData play entries into RecyclerView rows. Each row gets a
 * Glide-loaded poster with rounded corners and the play's name. Row clicks are passed to an
 * optional OnExclusiveRecyclerView listener with the holder's layout position, and the owner
 * decides what to open.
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
import com.garrobex.type.bean.CityExclusiveBeanData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CityExclusiveRecylerViewAdapter extends RecyclerView.Adapter<CityExclusiveRecylerViewAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Kept as the caller's own list, so the owner must notify the adapter after changing it.
     */
    private final List<CityExclusiveBeanData.DataBean.ListBean> datas;
    /**
     * Null until the owner sets it. Taps before then are dropped.
     */
    private OnExclusiveRecyclerView onExclusiveRecyclerView;

    public CityExclusiveRecylerViewAdapter(Context context, List<CityExclusiveBeanData.DataBean.ListBean> datas) {

        this.mContext = context;
        this.datas = datas;
    }

    @NonNull
    @Override

    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing a null root to View.inflate leaves item_cityexclusive's root layout_* attributes
        // unapplied.
        View view = View.inflate(mContext, R.layout.item_cityexclusive, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CityExclusiveBeanData.DataBean.ListBean listBean = datas.get(position);
        //加载图片
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // The loaded bitmap is clipped to a 10 px corner radius by the RoundedCorners transform.
        Glide.with(mContext).load(listBean.getPlayPosterUrl()).apply(requestOptions)
                .into(holder.iv_figure);

        //剧本名称
        holder.tv_play_name.setText(listBean.getName());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnExclusiveRecyclerView(OnExclusiveRecyclerView onExclusiveRecyclerView) {
        this.onExclusiveRecyclerView = onExclusiveRecyclerView;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_figure;
        private TextView tv_play_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_figure = itemView.findViewById(R.id.iv_figure);
            tv_play_name = itemView.findViewById(R.id.tv_play_name);

            // The listener is attached once per holder and looks up the position only when tapped,
            // so recycled holders report their current row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onExclusiveRecyclerView != null) {
                        // The layout position can trail pending adapter changes, and it is
                        // RecyclerView.NO_POSITION (-1) for a holder not yet laid out. A receiver
                        // indexing the list should guard against it.
                        onExclusiveRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Callback the owning screen implements to open or handle the tapped row.
     */
    public interface OnExclusiveRecyclerView {
        public void onItemClick(int position);
    }

}
