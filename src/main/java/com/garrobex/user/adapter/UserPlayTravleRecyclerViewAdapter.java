/*
 * Fills a row of image cells from a list of play travel entries, one cell per entry. Each cell's
 * ImageView receives the image at Constants.BASE_URL_IMAGE followed by the entry's playBackground
 * value; for example, a value x.jpg makes the URL end in x.jpg. Because the list is stored by
 * reference, its current size decides the cell count.
 */
package com.garrobex.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.R;
import com.garrobex.user.bean.UserPlayTravelBeanData;
import com.garrobex.utils.Constants;
import com.bumptech.glide.Glide;

import java.util.List;

public class UserPlayTravleRecyclerViewAdapter extends RecyclerView.Adapter<UserPlayTravleRecyclerViewAdapter.ViewHolder> {

    private final Context mContext;
    private final List<UserPlayTravelBeanData.DataBean.ListBean> list;

    public UserPlayTravleRecyclerViewAdapter(Context context, List<UserPlayTravelBeanData.DataBean.ListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(mContext, R.layout.user_playtravel, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserPlayTravelBeanData.DataBean.ListBean bean = list.get(position);
        // Loading through Glide.with(mContext) binds the request to that context's lifecycle, and
        // into(...) cancels any earlier request on the recycled ImageView before starting this
        // one.
        Glide.with(mContext).load(Constants.BASE_URL_IMAGE + bean.getPlayBackground()).into(holder.iv_figure);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_figure;

        public ViewHolder(View view) {
            super(view);
            iv_figure = (ImageView) view.findViewById(R.id.iv_figure);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
