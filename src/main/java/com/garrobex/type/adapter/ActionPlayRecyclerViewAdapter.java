/*
 * Binds a list of ActionPlayBeanData play entries to RecyclerView rows, each showing a poster with
 * rounded corners loaded through Glide and the play's name. The adapter only renders rows. A tap
 * goes back to the owner through the OnActionPlayRecyclerView callback, which each ViewHolder
 * calls with its row position.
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
import com.garrobex.type.bean.ActionPlayBeanData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ActionPlayRecyclerViewAdapter extends RecyclerView.Adapter<ActionPlayRecyclerViewAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The caller's list is stored by reference, so later changes to it appear only after the owner
     * notifies the adapter.
     */
    private final List<ActionPlayBeanData.DataBean.ListBean> datas;
    /**
     * Optional. While it is null, row taps are ignored.
     */
    private OnActionPlayRecyclerView onActionPlayRecyclerView;

    public ActionPlayRecyclerViewAdapter(Context context, List<ActionPlayBeanData.DataBean.ListBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the row layout's own root layout_* attributes are not
        // applied.
        View view = View.inflate(mContext, R.layout.item_actionplay, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActionPlayBeanData.DataBean.ListBean listBean = datas.get(position);
        //加载图片
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // Glide rounds the loaded bitmap's corners by 10 px before placing it in the holder's
        // image view.
        Glide.with(mContext).load(listBean.getPlayPosterUrl()).apply(requestOptions).into(holder.iv_figure);

        //剧本名称
        holder.tv_play_name.setText(listBean.getName());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnActionPlayRecyclerView(OnActionPlayRecyclerView onActionPlayRecyclerView) {
        this.onActionPlayRecyclerView = onActionPlayRecyclerView;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_figure;
        private TextView tv_play_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_figure = itemView.findViewById(R.id.iv_figure);
            tv_play_name = itemView.findViewById(R.id.tv_play_name);

            // Set once per holder rather than on every bind, so the position is read when the
            // click happens.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onActionPlayRecyclerView != null) {
                        // getLayoutPosition can differ from the adapter position while updates are
                        // pending, and is RecyclerView.NO_POSITION (-1) for a holder that is not
                        // laid out. Receivers that index the list should check for this.
                        onActionPlayRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Single-method callback the host implements to react to a tapped row.
     */
    public interface OnActionPlayRecyclerView {
        public void onItemClick(int position);
    }
}
