/*
 * Shows each store in a recycler list with its name and logo. Each holder looks up its two views
 * and attaches its click listener once, when it is created; binding only sets the text and the
 * image. A click reports the holder's layout position to the registered callback, if one is set.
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
import com.garrobex.home.bean.PlayBeanData;
import com.bumptech.glide.Glide;

import java.util.List;

//热门推荐 -- 热播影院
public class PowerHotelRecyclerViewAdapter extends RecyclerView.Adapter<PowerHotelRecyclerViewAdapter.ViewHolder> {
    private static final String TAG = PowerHotelRecyclerViewAdapter.class.getSimpleName();
    private Context mContext;
    private List<PlayBeanData.DataBeanX.DataBean.StoreListBean> datas;
    //热门推荐点击跳转接口
    private OnPowerHotelRecyclerView onPowerHotelRecyclerView;

    /**
     * The list is held by reference, and getItemCount reads its size on each call.
     */
    public PowerHotelRecyclerViewAdapter(Context mContext, List<PlayBeanData.DataBeanX.DataBean.StoreListBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The row is inflated with no parent.
        View view = View.inflate(mContext, R.layout.item_powerhotel, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        //得到载入得数据
        final PlayBeanData.DataBeanX.DataBean.StoreListBean mHotHotelBean = datas.get(i);
        //设置资源文件类(绑定资源)
        viewHolder.tv_studio_name.setText(mHotHotelBean.getStoreName());
        // With no logo URL the image is cleared, so a recycled holder keeps no previous store's
        // logo.
        if (mHotHotelBean.getStoreLogoUrl() != null) {
            Glide.with(mContext).load(mHotHotelBean.getStoreLogoUrl()).into(viewHolder.iv_figure);
        } else {
            Glide.with(mContext).clear(viewHolder.iv_figure);
        }
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_studio_name;
        private ImageView iv_figure;

        //额外操作,增加跳转 界面事件，接口
        public ViewHolder(@NonNull View view) {
            super(view);
            iv_figure = (ImageView) view.findViewById(R.id.iv_figure);
            tv_studio_name = (TextView) view.findViewById(R.id.tv_studio_name);

            // The listener is made once per holder and reads the position at click time, so it
            // stays right after the holder is bound to another item.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks before a callback is set do nothing.
                    if (onPowerHotelRecyclerView != null) {
                        onPowerHotelRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface OnPowerHotelRecyclerView{
        //跳转对应的动作
        void onItemClick(int position);
    }

    /**
     * The callback can be set or replaced at any time, since each click reads the field when it
     * happens.
     */
    public void setOnPowerHotelRecyclerView(OnPowerHotelRecyclerView mOnPowerHotelRecyclerView) {
        this.onPowerHotelRecyclerView = mOnPowerHotelRecyclerView;
    }
}
