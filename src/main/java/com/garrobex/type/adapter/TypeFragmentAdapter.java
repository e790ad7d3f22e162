/*
 * Builds a vertical list of exactly six fixed sections. Each section shows a title, a "more" link
 * and a horizontal strip of items. The constructor turns six JSON strings from the map, under keys
 * "0" to "5", into bean objects. getItemViewType maps each position to its section type.
 * onCreateViewHolder inflates the matching row layout, and onBindViewHolder passes that section's
 * list and its URL constant to the holder's setData. setData wires an item click that opens
 * HomePlayDetailListActivity and a "more" click that opens MoreActivity. All six holders share the
 * outer fields more_item, url and moreBean when launching MoreActivity.
 */
package com.garrobex.type.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garrobex.R;
import com.garrobex.common.activity.MoreActivity;
import com.garrobex.home.activity.HomePlayDetailListActivity;
import com.garrobex.home.bean.HomeCommonPlayBeanData;
import com.garrobex.type.bean.ActionPlayBeanData;
import com.garrobex.type.bean.BoxPlayBeanData;
import com.garrobex.type.bean.CityExclusiveBeanData;
import com.garrobex.type.bean.CityLimitBeanData;
import com.garrobex.type.bean.MarketBeanData;
import com.garrobex.type.bean.RecentlyOnLineBeanData;
import com.garrobex.type.bean.RecommendPlayBeanData;
import com.garrobex.utils.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder receives a plain ViewHolder and must
 * cast it to the holder class that onCreateViewHolder made for the same type.
 */
public class TypeFragmentAdapter extends RecyclerView.Adapter {
    /**
     * Extra key under which an item click passes the play bean to HomePlayDetailListActivity; the
     * receiving side must read it under this same key.
     */
    public static final String COMMONPLAY_BEAN = "type_playBean";
    /**
     * Extra key for the two-entry string list sent to MoreActivity: the section title at index 0,
     * then the section URL at index 1.
     */
    public static final String MORE_BEAN = "more_Bean";
    //每个item中的布局
    public static final int RECENTLY = 0;
    /**
     * The type constants run 0 to 5 and equal their positions, so getItemViewType maps position n
     * to type n.
     */
    public static final int CITYEXCLUSIVE = 1;
    public static final int CITYLIMIT = 2;
    public static final int BOXPLAY = 3;
    public static final int ACTIONPLAY = 4;
    public static final int RECOMMENDPLAY = 5;
    private static final String TAG = "TypeFragmentAdapter";
    /**
     * Written by whichever "more" link was clicked last; holds that section's title text.
     */
    public String more_item;
    /**
     * Written together with more_item on each "more" click; holds the URL of the section clicked
     * last.
     */
    public String url;
    /**
     * One list shared by all six holders. Each "more" click adds exactly two entries, launches
     * MoreActivity and then clears the list, so the next click again starts from an empty list.
     */
    private ArrayList<String> moreBean = new ArrayList<>();
    /**
     * Kept between calls. For a position outside 0 to 5, getItemViewType returns whatever type the
     * previous call stored.
     */
    private int currentType = 0;
    private Context mContext;
    /**
     * Must hold the keys "0" to "5". The constructor calls toString on each value and parses the
     * result as JSON.
     */
    private final Map<String, Object> dataBean;
    private LayoutInflater mLayoutInflater;
    private RecentlyOnLineBeanData.DataBean recentlyBean;
    private CityExclusiveBeanData.DataBean exclusiveBean;
    private CityLimitBeanData.DataBean limitBean;
    private BoxPlayBeanData.DataBean boxBean;
    private ActionPlayBeanData.DataBean actionBean;
    private RecommendPlayBeanData.DataBean recommendBean;
    private MarketBeanData.ResultBean resultBean;

    /**
     * Precondition: all six keys must be present. A missing key makes get return null, and the
     * following toString throws a NullPointerException while the adapter is built.
     */
    public TypeFragmentAdapter(Context mContext, Map<String, Object> dataBean) {
        this.mContext = mContext;
        this.dataBean = dataBean;
        mLayoutInflater = LayoutInflater.from(mContext);
        // fastjson maps each JSON string onto its section's bean class; key "0" feeds the recently
        // section, and keys "1" to "5" feed the sections in constant order.
        RecentlyOnLineBeanData recentlyData = JSON.parseObject(dataBean.get("0").toString(), RecentlyOnLineBeanData.class);
        CityExclusiveBeanData exclusiveData = JSON.parseObject(dataBean.get("1").toString(), CityExclusiveBeanData.class);
        CityLimitBeanData limitData = JSON.parseObject(dataBean.get("2").toString(), CityLimitBeanData.class);
        BoxPlayBeanData boxData = JSON.parseObject(dataBean.get("3").toString(), BoxPlayBeanData.class);
        ActionPlayBeanData actionData = JSON.parseObject(dataBean.get("4").toString(), ActionPlayBeanData.class);
        RecommendPlayBeanData recommendData = JSON.parseObject(dataBean.get("5").toString(), RecommendPlayBeanData.class);
        // Only the data part of each parsed wrapper is kept; onBindViewHolder later reads
        // getList() from these six fields.
        recentlyBean = recentlyData.getData();
        exclusiveBean = exclusiveData.getData();
        limitBean = limitData.getData();
        boxBean = boxData.getData();
        actionBean = actionData.getData();
        recommendBean = recommendData.getData();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == RECENTLY) {
            return new RecentlyViewHolder(mContext, mLayoutInflater.inflate(R.layout.recently_item, null));
        } else if (viewType == CITYEXCLUSIVE){
            return new CityExclusiveViewHolder(mContext, mLayoutInflater.inflate(R.layout.cityexclusive_item, null));
        } else if(viewType == CITYLIMIT){
            return new CityLimitViewHolder(mContext, mLayoutInflater.inflate(R.layout.citylimit_item, null));
        } else if(viewType == BOXPLAY){
            return new BoxPlayViewHolder(mContext, mLayoutInflater.inflate(R.layout.boxplay_item, null));
        } else if(viewType == ACTIONPLAY){
            return new ActionPlayViewHolder(mContext, mLayoutInflater.inflate(R.layout.actionplay_item, null));
        } else if(viewType == RECOMMENDPLAY){
            return new RecommendPlayViewHolder(mContext, mLayoutInflater.inflate(R.layout.recommendplay_item, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType is called again in each branch. Each cast holds because
        // onCreateViewHolder built the holder from the same constant. For example, position 3
        // gives BOXPLAY, so the holder is a BoxPlayViewHolder and receives boxBean's list and
        // BOXPLAY_URL.
        if (getItemViewType(position) == RECENTLY){
            ((RecentlyViewHolder) holder).setData(recentlyBean.getList(), Constants.RECENTLY_URL);
        } else if (getItemViewType(position) == CITYEXCLUSIVE){
            ((CityExclusiveViewHolder) holder).setData(exclusiveBean.getList(), Constants.CITYEXCLUSIVE_URL);
        } else if (getItemViewType(position) == CITYLIMIT){
            ((CityLimitViewHolder) holder).setData(limitBean.getList(), Constants.CITYLIMIT_URL);
        } else if (getItemViewType(position) == BOXPLAY){
            ((BoxPlayViewHolder) holder).setData(boxBean.getList(), Constants.BOXPLAY_URL);
        } else if (getItemViewType(position) == ACTIONPLAY){
            ((ActionPlayViewHolder) holder).setData(actionBean.getList(), Constants.ACTIONPLAY_URL);
        } else if (getItemViewType(position) == RECOMMENDPLAY) {
            ((RecommendPlayViewHolder) holder).setData(recommendBean.getList(), Constants.RECOMMENDPLAY_URL);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Plain identity mapping from position to type; no default branch, so an unlisted position
        // falls through to the stored currentType.
        switch (position) {
            case 0:
                currentType = RECENTLY;
                break;
            case 1:
                currentType = CITYEXCLUSIVE;
                break;
            case 2:
                currentType = CITYLIMIT;
                break;
            case 3:
                currentType = BOXPLAY;
                break;
            case 4:
                currentType = ACTIONPLAY;
                break;
            case 5:
                currentType = RECOMMENDPLAY;
                break;
        }
        return currentType;
    }

    @Override
    public int getItemCount() {
        // Fixed at six, matching the six map keys parsed in the constructor and the six cases in
        // getItemViewType.
        return 6;
    }

    /**
     * Row holder for position 0. It keeps its own Context, which setData uses to build the inner
     * adapter and to start activities.
     */
    class RecentlyViewHolder extends RecyclerView.ViewHolder {
        private GridView gv_channel;
        private Context mContext;
        private TextView tv_recently_item;
        private TextView tv_more_recently;
        private RecyclerView rv_recently;
        private RecentlyViewRecyclerViewAdapter adapter;

        public RecentlyViewHolder(Context mContext, View itemView) {
            super(itemView);
            tv_recently_item = itemView.findViewById(R.id.tv_recently_item);
            tv_more_recently = itemView.findViewById(R.id.tv_more_recently);
            rv_recently = itemView.findViewById(R.id.rv_recently);
            this.mContext = mContext;
        }

        /**
         * Builds a new inner adapter and a new horizontal LinearLayoutManager on every bind.
         * Rebinding replaces the strip's contents rather than updating them.
         */
        public void setData(final List<RecentlyOnLineBeanData.DataBean.ListBean> recently_info, String recentlyUrl) {
            adapter = new RecentlyViewRecyclerViewAdapter(mContext, recently_info);
            rv_recently.setAdapter(adapter);
            rv_recently.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // The inner adapter reports the clicked index, which is looked up in the same list
            // passed to setData. The closure captures recently_info, so clicks always read the
            // list from the latest bind.
            adapter.setOnRecentlyRecyclerView(new RecentlyViewRecyclerViewAdapter.OnRecentlyRecyclerView() {
                @Override
                public void onItemClick(int position) {
                    RecentlyOnLineBeanData.DataBean.ListBean listBean = recently_info.get(position);
                    // Only the id is copied into a fresh HomeCommonPlayBeanData list bean. All
                    // sections share one detail screen that takes this common bean type.
                    HomeCommonPlayBeanData.DataBean.ListBean resultBean = new HomeCommonPlayBeanData.DataBean.ListBean();
                    resultBean.setId(listBean.getId());
                    Intent intent = new Intent(mContext, HomePlayDetailListActivity.class);
                    intent.putExtra(COMMONPLAY_BEAN, resultBean);
                    mContext.startActivity(intent);
                }
            });
            // The "more" link sends the title currently shown in tv_recently_item, together with
            // the URL passed to setData.
            tv_more_recently.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    more_item = tv_recently_item.getText().toString();
                    url = recentlyUrl;
                    // Order matters: MoreActivity receives the title at index 0 and the URL at
                    // index 1.
                    moreBean.add(more_item);
                    moreBean.add(url);
                    Intent intent = new Intent(mContext, MoreActivity.class);
                    intent.putExtra(MORE_BEAN, moreBean);
                    mContext.startActivity(intent);
                    // Clearing here keeps the shared list at zero entries between clicks, so other
                    // sections' clicks never see leftover values.
                    moreBean.clear();
                }
            });
        }
    }

    /**
     * Row holder for position 1. It follows the same bind and click pattern as RecentlyViewHolder,
     * but uses the city-exclusive views, adapter and bean types.
     */
    class CityExclusiveViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        private TextView tv_exclusive_item;
        private TextView tv_more_cityexclusive;
        private RecyclerView rv_cityexclusive;
        private CityExclusiveRecylerViewAdapter adapter;

        public CityExclusiveViewHolder(Context mContext, View itemView) {
            super(itemView);
            this.mContext = mContext;
            tv_exclusive_item = itemView.findViewById(R.id.tv_exclusive_item);
            tv_more_cityexclusive = itemView.findViewById(R.id.tv_more_cityexclusive);
            rv_cityexclusive = itemView.findViewById(R.id.rv_cityexclusive);
        }

        /**
         * Called from onBindViewHolder with exclusiveBean's list and CITYEXCLUSIVE_URL; it
         * replaces the strip's adapter on each bind.
         */
        public void setData(final List<CityExclusiveBeanData.DataBean.ListBean> cityexclusive_info, String cityexclusiveUrl) {
            adapter = new CityExclusiveRecylerViewAdapter(mContext, cityexclusive_info);
            rv_cityexclusive.setAdapter(adapter);
            rv_cityexclusive.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            adapter.setOnExclusiveRecyclerView(new CityExclusiveRecylerViewAdapter.OnExclusiveRecyclerView() {
                @Override
                public void onItemClick(int position) {
                    // The clicked index from the inner adapter selects the entry from
                    // cityexclusive_info, and only its id goes to the detail screen.
                    CityExclusiveBeanData.DataBean.ListBean listBean = cityexclusive_info.get(position);
                    HomeCommonPlayBeanData.DataBean.ListBean resultBean = new HomeCommonPlayBeanData.DataBean.ListBean();
                    resultBean.setId(listBean.getId());
                    Intent intent = new Intent(mContext, HomePlayDetailListActivity.class);
                    intent.putExtra(COMMONPLAY_BEAN, resultBean);
                    mContext.startActivity(intent);
                }
            });
            tv_more_cityexclusive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fills the shared fields and list with this section's title and URL, in
                    // title-then-URL order, before launching MoreActivity.
                    more_item = tv_exclusive_item.getText().toString();
                    url = cityexclusiveUrl;
                    moreBean.add(more_item);
                    moreBean.add(url);
                    Intent intent = new Intent(mContext, MoreActivity.class);
                    intent.putExtra(MORE_BEAN, moreBean);
                    mContext.startActivity(intent);
                    moreBean.clear();
                }
            });
        }
    }

    /**
     * Row holder for position 2, fed with limitBean's list and CITYLIMIT_URL.
     */
    class CityLimitViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        private TextView tv_limit_item;
        private TextView tv_more_citylimit;
        private RecyclerView rv_citylimit;
        private CityLimitRecylerViewAdapter adapter;

        public CityLimitViewHolder(Context mContext, View itemView) {
            super(itemView);
            this.mContext = mContext;
            tv_limit_item = itemView.findViewById(R.id.tv_limit_item);
            tv_more_citylimit = itemView.findViewById(R.id.tv_more_citylimit);
            rv_citylimit = itemView.findViewById(R.id.rv_citylimit);
        }

        /**
         * Same build sequence: a new inner adapter, a horizontal layout manager, then the two
         * click handlers bound to this call's list and URL.
         */
        public void setData(final List<CityLimitBeanData.DataBean.ListBean> citylimit_info, String citylimitUrl) {
            adapter = new CityLimitRecylerViewAdapter(mContext, citylimit_info);
            rv_citylimit.setAdapter(adapter);
            rv_citylimit.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            adapter.setOnLimitRecyclerView(new CityLimitRecylerViewAdapter.OnLimitRecyclerView() {
                @Override
                public void onItemClick(int position) {
                    // The position reported by CityLimitRecylerViewAdapter indexes citylimit_info;
                    // only the id is carried over into the common bean.
                    CityLimitBeanData.DataBean.ListBean listBean = citylimit_info.get(position);
                    HomeCommonPlayBeanData.DataBean.ListBean resultBean = new HomeCommonPlayBeanData.DataBean.ListBean();
                    resultBean.setId(listBean.getId());
                    Intent intent = new Intent(mContext, HomePlayDetailListActivity.class);
                    intent.putExtra(COMMONPLAY_BEAN, resultBean);
                    mContext.startActivity(intent);
                }
            });
            tv_more_citylimit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title is read from tv_limit_item at click time, not at bind time, so it
                    // reflects whatever text the row shows when tapped.
                    more_item = tv_limit_item.getText().toString();
                    url = citylimitUrl;
                    moreBean.add(more_item);
                    moreBean.add(url);
                    Intent intent = new Intent(mContext, MoreActivity.class);
                    intent.putExtra(MORE_BEAN, moreBean);
                    mContext.startActivity(intent);
                    moreBean.clear();
                }
            });
        }
    }

    /**
     * Row holder for position 3, fed with boxBean's list and BOXPLAY_URL.
     */
    class BoxPlayViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        private TextView tv_boxplay_item;
        private TextView tv_more_boxplay;
        private RecyclerView rv_boxplay;
        private BoxPlayRecyclerViewAdapter adapter;

        public BoxPlayViewHolder(Context mContext, View itemView) {
            super(itemView);
            this.mContext = mContext;
            tv_boxplay_item = itemView.findViewById(R.id.tv_boxplay_item);
            tv_more_boxplay = itemView.findViewById(R.id.tv_more_boxplay);
            rv_boxplay = itemView.findViewById(R.id.rv_boxplay);
        }

        /**
         * Each bind discards the previous BoxPlayRecyclerViewAdapter and its click listener and
         * installs new ones for the given list.
         */
        public void setData(final List<BoxPlayBeanData.DataBean.ListBean> boxplay_info, String boxplayUrl) {
            adapter = new BoxPlayRecyclerViewAdapter(mContext, boxplay_info);
            rv_boxplay.setAdapter(adapter);
            rv_boxplay.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            adapter.setOnBoxPlayRecyclerView(new BoxPlayRecyclerViewAdapter.OnBoxPlayRecyclerView() {
                @Override
                public void onItemClick(int position) {
                    // The clicked index comes from the inner adapter and is looked up in
                    // boxplay_info; the detail screen gets a bean holding only this id.
                    BoxPlayBeanData.DataBean.ListBean listBean = boxplay_info.get(position);
                    HomeCommonPlayBeanData.DataBean.ListBean resultBean = new HomeCommonPlayBeanData.DataBean.ListBean();
                    resultBean.setId(listBean.getId());
                    Intent intent = new Intent(mContext, HomePlayDetailListActivity.class);
                    intent.putExtra(COMMONPLAY_BEAN, resultBean);
                    mContext.startActivity(intent);
                }
            });
            tv_more_boxplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Overwrites the shared more_item and url with this section's values, then
                    // adds them to moreBean in title-then-URL order.
                    more_item = tv_boxplay_item.getText().toString();
                    url = boxplayUrl;
                    moreBean.add(more_item);
                    moreBean.add(url);
                    Intent intent = new Intent(mContext, MoreActivity.class);
                    intent.putExtra(MORE_BEAN, moreBean);
                    mContext.startActivity(intent);
                    moreBean.clear();
                }
            });
        }
    }

    /**
     * Row holder for position 4, fed with actionBean's list and ACTIONPLAY_URL. Its title view is
     * tv_realPlay_item.
     */
    class ActionPlayViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        private TextView tv_realPlay_item;
        private TextView tv_more_actionplay;
        private RecyclerView rv_actionplay;
        private ActionPlayRecyclerViewAdapter adapter;

        public ActionPlayViewHolder(Context mContext, View itemView) {
            super(itemView);
            this.mContext = mContext;
            tv_realPlay_item = itemView.findViewById(R.id.tv_realPlay_item);
            tv_more_actionplay = itemView.findViewById(R.id.tv_more_actionplay);
            rv_actionplay = itemView.findViewById(R.id.rv_actionplay);
        }

        /**
         * Same per-bind rebuild as the other holders, using ActionPlayRecyclerViewAdapter laid out
         * horizontally.
         */
        public void setData(final List<ActionPlayBeanData.DataBean.ListBean> actionplay_info, String actionplayUrl) {
            adapter = new ActionPlayRecyclerViewAdapter(mContext, actionplay_info);
            rv_actionplay.setAdapter(adapter);
            rv_actionplay.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            adapter.setOnActionPlayRecyclerView(new ActionPlayRecyclerViewAdapter.OnActionPlayRecyclerView() {
                @Override
                public void onItemClick(int position) {
                    // The index from the inner adapter selects from actionplay_info; only getId()
                    // is passed on under COMMONPLAY_BEAN.
                    ActionPlayBeanData.DataBean.ListBean listBean = actionplay_info.get(position);
                    HomeCommonPlayBeanData.DataBean.ListBean resultBean = new HomeCommonPlayBeanData.DataBean.ListBean();
                    resultBean.setId(listBean.getId());
                    Intent intent = new Intent(mContext, HomePlayDetailListActivity.class);
                    intent.putExtra(COMMONPLAY_BEAN, resultBean);
                    mContext.startActivity(intent);
                }
            });
            tv_more_actionplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title comes from tv_realPlay_item and the URL from this bind's
                    // actionplayUrl. Both go into moreBean, which is cleared again right after the
                    // launch.
                    more_item = tv_realPlay_item.getText().toString();
                    url = actionplayUrl;
                    moreBean.add(more_item);
                    moreBean.add(url);
                    Intent intent = new Intent(mContext, MoreActivity.class);
                    intent.putExtra(MORE_BEAN, moreBean);
                    mContext.startActivity(intent);
                    moreBean.clear();
                }
            });
        }
    }

    /**
     * Row holder for the last position, 5, fed with recommendBean's list and RECOMMENDPLAY_URL.
     */
    class RecommendPlayViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        private TextView tv_recommendPlay_item;
        private TextView tv_more_recommendplay;
        private RecyclerView rv_recommendplay;
        private RecommendPlayRecyclerViewAdapter adapter;

        public RecommendPlayViewHolder(Context mContext, View itemView) {
            super(itemView);
            this.mContext = mContext;
            tv_recommendPlay_item = itemView.findViewById(R.id.tv_recommendPlay_item);
            tv_more_recommendplay = itemView.findViewById(R.id.tv_more_recommendplay);
            rv_recommendplay = itemView.findViewById(R.id.rv_recommendplay);
        }

        /**
         * Builds RecommendPlayRecyclerViewAdapter over the given list and lays it out
         * horizontally, replacing any adapter from an earlier bind.
         */
        public void setData(final List<RecommendPlayBeanData.DataBean.ListBean> recommendplay_info, String recommendplayUrl) {
            adapter = new RecommendPlayRecyclerViewAdapter(mContext, recommendplay_info);
            rv_recommendplay.setAdapter(adapter);
            rv_recommendplay.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            adapter.setOnRecommendPlayRecyclerView(new RecommendPlayRecyclerViewAdapter.OnRecommendPlayRecyclerView() {
                @Override
                public void onItemClick(int position) {
                    // Looks up the clicked entry in recommendplay_info by the inner adapter's
                    // index and forwards only its id to HomePlayDetailListActivity.
                    RecommendPlayBeanData.DataBean.ListBean listBean = recommendplay_info.get(position);
                    HomeCommonPlayBeanData.DataBean.ListBean resultBean = new HomeCommonPlayBeanData.DataBean.ListBean();
                    resultBean.setId(listBean.getId());
                    Intent intent = new Intent(mContext, HomePlayDetailListActivity.class);
                    intent.putExtra(COMMONPLAY_BEAN, resultBean);
                    mContext.startActivity(intent);
                }
            });
            tv_more_recommendplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same "more" sequence as the other five holders: set the shared fields, add
                    // title then URL, start MoreActivity, then clear the shared list.
                    more_item = tv_recommendPlay_item.getText().toString();
                    url = recommendplayUrl;
                    moreBean.add(more_item);
                    moreBean.add(url);
                    Intent intent = new Intent(mContext, MoreActivity.class);
                    intent.putExtra(MORE_BEAN, moreBean);
                    mContext.startActivity(intent);
                    moreBean.clear();
                }
            });
        }
    }
}
