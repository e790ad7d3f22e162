/*
 * Fills a row of image cells from a list of play menu entries, one cell per entry. Each entry's
 * background is loaded with Glide from a URL built by appending its playBackground to
 * Constants.BASE_URL_IMAGE. For example, a value x.png makes the URL end in x.png. The list is
 * held by reference, so its size at each getItemCount call sets the number of cells.
 */
package com.garrobex.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.R;
import com.garrobex.user.bean.UserPlayMenuBeanData;
import com.garrobex.utils.Constants;
import com.bumptech.glide.Glide;

import java.util.List;

public class UserPlayMenuRecyclerViewAdapter extends RecyclerView.Adapter<UserPlayMenuRecyclerViewAdapter.ViewHolder> {

    private final Context mContext;
    private final List<UserPlayMenuBeanData.DataBean.ListBean> list;

    public UserPlayMenuRecyclerViewAdapter(Context context, List<UserPlayMenuBeanData.DataBean.ListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(mContext, R.layout.user_playmenu, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserPlayMenuBeanData.DataBean.ListBean bean = list.get(position);
        // Glide.with(mContext) ties the load to that context's lifecycle, and into(...) replaces
        // any earlier load on the recycled ImageView, so a reused cell does not keep a stale
        // image.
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
