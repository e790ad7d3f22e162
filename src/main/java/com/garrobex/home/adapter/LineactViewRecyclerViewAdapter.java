/*
 * Shows one row per activity in the given list and sets only the activity name on each row. Taps
 * are forwarded, with the row's position, to the single listener registered through
 * setOnLineactRecyclerViewListener. Taps made before any listener is set are ignored.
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
import com.garrobex.home.bean.HomeFromNetBeanData;

import java.util.List;

public class LineactViewRecyclerViewAdapter extends RecyclerView.Adapter<LineactViewRecyclerViewAdapter.ViewHolder> {
    /**
     * The list is kept by reference, not copied; getItemCount and binding follow whatever it holds
     * when they run.
     */
    private final List<HomeFromNetBeanData.DataBean.ActivityListBean> list;
    private OnLineactRecyclerView OnLineactRecyclerView;
    private final Context mContext;

    public LineactViewRecyclerViewAdapter(Context context, List<HomeFromNetBeanData.DataBean.ActivityListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_lineact, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //position从0开始
        HomeFromNetBeanData.DataBean.ActivityListBean activityListBean = list.get(position);
        // Only the name is bound; the holder finds iv_figure, but no image is set here.
        holder.tv_activity_name.setText(activityListBean.getActivityName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_activity_name;
        private ImageView iv_figure;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_figure = (ImageView) itemView.findViewById(R.id.iv_figure);
            tv_activity_name = (TextView) itemView.findViewById(R.id.tv_activity_name);

            // Installed once per holder at creation. getLayoutPosition is read at click time, so a
            // recycled holder reports the row it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (OnLineactRecyclerView != null) {
                        OnLineactRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }


    /**
     * Replaces any earlier listener, since only one is kept.
     */
    public void setOnLineactRecyclerViewListener(OnLineactRecyclerView OnLineactRecyclerView) {
        this.OnLineactRecyclerView = OnLineactRecyclerView;
    }


    public interface OnLineactRecyclerView {
        void onItemClick(int position);
    }
}
