/*
 * Shows BoxPlayBeanData play entries in a RecyclerView, binding each row's poster through Glide
 * with rounded corners and its play name. Taps are not handled here. The holder forwards them,
 * with the row position, to the OnBoxPlayRecyclerView set by the owner.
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
import com.garrobex.type.bean.BoxPlayBeanData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BoxPlayRecyclerViewAdapter extends RecyclerView.Adapter<BoxPlayRecyclerViewAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Holds the caller's list itself rather than a copy. Edits to it show only after the owner
     * calls a notify method.
     */
    private final List<BoxPlayBeanData.DataBean.ListBean> datas;
    /**
     * May stay null, in which case clicks on rows do nothing.
     */
    private OnBoxPlayRecyclerView onBoxPlayRecyclerView;

    public BoxPlayRecyclerViewAdapter(Context context, List<BoxPlayBeanData.DataBean.ListBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the root layout_* attributes in item_boxplay are not applied to the
        // row.
        View view = View.inflate(mContext, R.layout.item_boxplay, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BoxPlayBeanData.DataBean.ListBean listBean = datas.get(position);
        //加载图片
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // RoundedCorners(10) clips the loaded bitmap to a 10 px corner radius before it is shown.
        Glide.with(mContext).load(listBean.getPlayPosterUrl()).apply(requestOptions).into(holder.iv_figure);

        //剧本名称
        holder.tv_play_name.setText(listBean.getName());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnBoxPlayRecyclerView(OnBoxPlayRecyclerView onBoxPlayRecyclerView) {
        this.onBoxPlayRecyclerView = onBoxPlayRecyclerView;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_figure;
        private TextView tv_play_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_figure = itemView.findViewById(R.id.iv_figure);
            tv_play_name = itemView.findViewById(R.id.tv_play_name);

            // Attached once when the holder is created. The row it reports is whatever position
            // the holder has at click time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBoxPlayRecyclerView != null) {
                        // The reported layout position may lag behind pending adapter updates, and
                        // it is RecyclerView.NO_POSITION (-1) when the holder is not laid out. The
                        // owner should check it before indexing its list.
                        onBoxPlayRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Implemented by the host to learn which row was tapped.
     */
    public interface OnBoxPlayRecyclerView {
        public void onItemClick(int position);
    }
}
