/*
 * Shows picked images as thumbnails in a RecyclerView grid, followed by an add cell while fewer
 * than selectMax images are shown. getItemCount and onBindViewHolder agree on the layout:
 * positions below list.size() are images, and position list.size() is the add cell. Tapping the
 * add cell calls the listener given to the constructor, and tapping an image calls the optional
 * item listener with its current position. setList and setSelectMax change state without notifying
 * the RecyclerView, so the caller must refresh it.
 */
package com.garrobex.picture.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrobex.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片的缩略图网格，未选满 selectMax 张时末尾多一个「添加」格
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    /**
     * setList keeps the caller's list by reference, so later changes to it show up on the next
     * bind.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9 until setSelectMax changes it.
     */
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9, three images give 4 cells (3 images plus add) and nine images
        // give 9 with no add cell; a list longer than selectMax gives just its size.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Only the extra last position reaches this branch, and that position exists only while
        // list.size() < selectMax.
        if (position == list.size()) {
            //添加图片
            holder.iv_image.setImageResource(R.drawable.addimg);
            holder.iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called without a null check, so the constructor must be given a listener.
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            // centerCrop scales the image to fill the ImageView and crops what overflows.
            Glide.with(context).load(list.get(position).getPath()).centerCrop().into(holder.iv_image);
            holder.iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // The position is read at click time, not captured at bind, so it stays
                        // correct after items move; it is NO_POSITION (-1) while a layout is
                        // pending.
                        mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                    }
                }
            });
        }
    }

    /**
     * Finds the single ImageView once per inflated row so later binds reuse it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;

        ViewHolder(View view) {
            super(view);
            iv_image = view.findViewById(R.id.iv_image);
        }
    }
}
