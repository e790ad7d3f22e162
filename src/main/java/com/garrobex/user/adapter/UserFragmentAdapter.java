/*
 * Shows two fixed rows: a play menu row at position 0 and a play travel row at position 1, each
 * holding its own horizontal list. The constructor takes both datasets from a map under the keys
 * "0" and "1", parses them into bean objects and keeps their data parts, so the map must hold both
 * keys before construction. getItemViewType maps a position to a type, onCreateViewHolder builds
 * the matching holder, and onBindViewHolder hands that holder the matching list, which it wraps in
 * a child adapter.
 */
package com.garrobex.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garrobex.R;
import com.garrobex.user.bean.UserPlayMenuBeanData;
import com.garrobex.user.bean.UserPlayTravelBeanData;

import java.util.List;
import java.util.Map;

public class UserFragmentAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private final Map<String, Object> dataBean;
    private UserPlayMenuBeanData.DataBean menuBean;
    private UserPlayTravelBeanData.DataBean travelBean;

    private LayoutInflater mLayoutInflater;

    /**
     * Last type returned by getItemViewType; a position other than 0 or 1 gets this leftover
     * value.
     */
    private int currentType = MENU;

    /**
     * These serve both as view types and, turned into strings, as the map keys: MENU + "" is "0"
     * and TRAVEL + "" is "1".
     */
    public final static int MENU = 0;
    public final static int TRAVEL = 1;

    public UserFragmentAdapter(Context mContext, Map<String, Object> dataBean) {
        this.mContext = mContext;
        this.dataBean = dataBean;
        mLayoutInflater = LayoutInflater.from(mContext);
        // Each map value goes through toString before parsing, so it must print as JSON of the
        // matching bean class.
        UserPlayMenuBeanData menuBeanData = JSON.parseObject(dataBean.get(MENU + "").toString(), UserPlayMenuBeanData.class);
        UserPlayTravelBeanData travelBeanData = JSON.parseObject(dataBean.get(TRAVEL + "").toString(), UserPlayTravelBeanData.class);
        this.menuBean = menuBeanData.getData();
        this.travelBean = travelBeanData.getData();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == MENU) {
            return new PlayMenuViewHolder(mContext, mLayoutInflater.inflate(R.layout.user_playmenu_item, null));
        } else if (viewType == TRAVEL) {
            return new PlayTravelViewHolder(mContext, mLayoutInflater.inflate(R.layout.user_playtravel_item, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Types come from getItemViewType, so position 0 gets the menu list and position 1 gets
        // the travel list.
        if (getItemViewType(position) == MENU) {
            ((PlayMenuViewHolder) holder).setData(menuBean.getList());
        } else if (getItemViewType(position) == TRAVEL) {
            ((PlayTravelViewHolder) holder).setData(travelBean.getList());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            currentType = MENU;
        } else if (position == 1) {
            currentType = TRAVEL;
        }
        return currentType;
    }

    @Override
    public int getItemCount() {
        // Fixed at two, matching the two positions that getItemViewType recognises.
        return 2;
    }

    private class PlayTravelViewHolder extends RecyclerView.ViewHolder {

        private Context mContext;
        private TextView tv_edit;
        private RecyclerView rv_playtravel;
        private UserPlayTravleRecyclerViewAdapter adapter;

        public PlayTravelViewHolder(Context context, View view) {
            super(view);
            this.mContext = context;
            tv_edit = (TextView) view.findViewById(R.id.tv_edit);
            rv_playtravel = (RecyclerView) view.findViewById(R.id.rv_playtravel);
        }

        /**
         * Each bind creates a fresh child adapter over the given list, replacing whatever the
         * nested RecyclerView held before.
         */
        public void setData(List<UserPlayTravelBeanData.DataBean.ListBean> list) {
            adapter = new UserPlayTravleRecyclerViewAdapter(mContext, list);
            rv_playtravel.setAdapter(adapter);
            // Horizontal and not reversed, so entries scroll sideways in list order.
            rv_playtravel.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        }
    }

    private class PlayMenuViewHolder extends RecyclerView.ViewHolder {

        private Context mContext;
        private TextView tv_edit;
        private RecyclerView rv_playmenu;
        private UserPlayMenuRecyclerViewAdapter adapter;

        public PlayMenuViewHolder(Context context, View view) {
            super(view);
            this.mContext = context;
            tv_edit = (TextView) view.findViewById(R.id.tv_edit);
            rv_playmenu = (RecyclerView) view.findViewById(R.id.rv_playmenu);
        }

        public void setData(List<UserPlayMenuBeanData.DataBean.ListBean> list) {
            adapter = new UserPlayMenuRecyclerViewAdapter(mContext, list);
            rv_playmenu.setAdapter(adapter);
            rv_playmenu.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        }
    }
}
