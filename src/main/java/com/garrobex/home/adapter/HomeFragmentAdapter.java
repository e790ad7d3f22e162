/*
 * Renders the home screen's outer list as exactly six fixed sections: a banner carousel, a channel
 * grid, two horizontal play lists, a horizontal activity list and a grid of news plus articles.
 * All six sections are fed from the single HomeFromNetBeanData.DataBean given to the constructor.
 * Each position maps to one view type, which picks the ViewHolder in onCreateViewHolder and the
 * slice of the data bean in onBindViewHolder. Each holder builds its own child adapter and wires
 * clicks that start detail or "more" activities, passing either a bean or a two-string list
 * (section title, then URL) as an Intent extra. The "more" handlers share the moreBean/actBean
 * lists and the more_item/url fields, filling them just before starting the activity.
 */
package com.garrobex.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.R;
import com.garrobex.common.activity.ActMoreActivity;
import com.garrobex.common.activity.ArticleDetailActivity;
import com.garrobex.common.activity.MoreActivity;
import com.garrobex.common.activity.NewsAndArticleMoreActivity;
import com.garrobex.common.bean.ArticleDetailBeanData;
import com.garrobex.home.activity.HomePlayDetailListActivity;
import com.garrobex.home.bean.BannerInfoBeanData;
import com.garrobex.home.bean.ChannelInfoBeanData;
import com.garrobex.home.bean.HomeCommonPlayBeanData;
import com.garrobex.home.bean.HomeFromNetBeanData;
import com.garrobex.home.bean.HomePlayBeanData;
import com.garrobex.home.bean.HottestInfoBeanData;
import com.garrobex.home.bean.ResultBeanData;
import com.garrobex.utils.Constants;
import com.garrobex.utils.DateUtils;
import com.garrobex.utils.GlideImageLoader;
import com.garrobex.utils.MyGridView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragmentAdapter extends RecyclerView.Adapter {

    private static final String TAG = "HomeFragmentAdapter";

    /**
     * Intent extra key for a HomeCommonPlayBeanData list bean that carries only a play id; the
     * banner and new-play clicks use it when opening HomePlayDetailListActivity.
     */
    public static final String NEWPLAY_BEAN = "newplay_Bean";
    /**
     * Intent extra key for the HottestListBean sent by hottest-play clicks, which also open
     * HomePlayDetailListActivity but under a different key and bean type.
     */
    public static final String PLAY_BEAN = "play_Bean";

    //article字段
    public static final String ARTICLEBEAN = "article_Bean";
    //更多列表
    public static final String MORE_BEAN = "more_Bean";
    /**
     * Extra key for the title/URL list that the activity section's "more" button sends to
     * ActMoreActivity.
     */
    public static final String ACTMORE_BEAN = "act_Bean";
    /**
     * Extra key for the title/URL list that the recommend section's "more" button sends to
     * NewsAndArticleMoreActivity.
     */
    public static final String NEWSANDARTICLELISTMORE_BEAN = "newsAndArticleMore_Bean";
    public static final String NEWSANDARTICLELISTMORE_ITEM = "newsAndArticleMore_Item";


    /**
     * Each view type's value equals the position of its section, so getItemViewType maps position
     * n to type n for 0 to 5.
     */
    public final static int BANNER = 0;
    public final static int CHANNEL = 1;
    public final static int SECKILL = 2;
    public final static int NEWPLAY = 3;
    public final static int LINEACT = 4;
    public final static int RECOMMEND = 5;

    private BannerInfoBeanData.DataBean bannerBean;
    private ChannelInfoBeanData.DataBean channelBean;
    private HottestInfoBeanData.DataBean hottestBean;
    private ResultBeanData.ResultBean resultBean;
    /**
     * Written by every "more" click handler just before it launches an activity, so they hold the
     * title and URL of the last section whose "more" was tapped.
     */
    public String more_item;
    public String url;

    private Map<String, Object> dataBean = new HashMap<>();

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Keeps the last type computed by getItemViewType; a position outside 0..5 matches no case and
     * returns whatever type was computed before.
     */
    private int currentType = 0;
    /**
     * Single source for all six sections; nothing in this class replaces it, so showing new data
     * means building a new adapter.
     */
    private HomeFromNetBeanData.DataBean resultDataBean;
    /**
     * moreBean is shared by the hottest and new-play "more" buttons, and actBean by the activity
     * and recommend ones; each handler adds two entries, starts the activity, then clears the
     * list.
     */
    private ArrayList<String> moreBean = new ArrayList<>();
    private ArrayList<String> actBean = new ArrayList<>();

    public HomeFragmentAdapter(Context context, HomeFromNetBeanData.DataBean resultBean) {
        mContext = context;
        resultDataBean = resultBean;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Inflates with a null parent, so layout_ attributes on each section layout's root are not
     * resolved against this RecyclerView. The types produced by getItemViewType for the six
     * positions all match a branch here.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == BANNER) {
            return new BannerViewHolder(mContext, mLayoutInflater.inflate(R.layout.banner_viewpager, null, false));
        } else if (viewType == CHANNEL) {
            return new ChannelViewHolder(mContext, mLayoutInflater.inflate(R.layout.channel_item, null, false));
        } else if (viewType == SECKILL) {
            return new SeckillViewHolder(mContext, mLayoutInflater.inflate(R.layout.seckill_item, null, false));
        } else if (viewType == NEWPLAY) {
            return new NewplayViewHolder(mContext, mLayoutInflater.inflate(R.layout.newplay_item, null, false));
        } else if (viewType == LINEACT) {
            return new LineactViewHolder(mContext, mLayoutInflater.inflate(R.layout.lineact_item, null, false));
        } else if (viewType == RECOMMEND) {
            return new RecommendViewHolder(mContext, mLayoutInflater.inflate(R.layout.recommend_item, null, false));
        }
        return null;
    }

    /**
     * Each bind hands the matching slice of resultDataBean to the holder, which creates a fresh
     * child adapter and fresh click listeners. The casts rely on onCreateViewHolder having built
     * the holder class for the same type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == BANNER) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            List<HomeFromNetBeanData.DataBean.BannerInfoBean> banner_info = resultDataBean.getBannerInfo();
            bannerViewHolder.setData(banner_info);
        } else if (getItemViewType(position) == CHANNEL) {
            ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
            List<HomeFromNetBeanData.DataBean.ChannelInfoBean> channel_info = resultDataBean.getChannelInfo();
            channelViewHolder.setData(channel_info);
        } else if (getItemViewType(position) == SECKILL) {
            SeckillViewHolder seckillViewHolder = (SeckillViewHolder) holder;
            List<HomeFromNetBeanData.DataBean.HottestPlayListBean> seckill_info = resultDataBean.getHottestPlayList();
            String seckillUrl = Constants.SECKILL_URL;
            seckillViewHolder.setData(seckill_info,seckillUrl);
        } else if (getItemViewType(position) == NEWPLAY) {
            NewplayViewHolder newplayViewHolder = (NewplayViewHolder) holder;
            List<HomeFromNetBeanData.DataBean.NewestPlayListBean> newplay_info = resultDataBean.getNewestPlayList();
            String newplayUrl = Constants.NEWPLAY_URL;
            newplayViewHolder.setData(newplay_info,newplayUrl);
        } else if (getItemViewType(position) == LINEACT) {
            String lineactUrl = Constants.LINEACT_URL;
            LineactViewHolder lineactViewHolder = (LineactViewHolder) holder;
            List<HomeFromNetBeanData.DataBean.ActivityListBean> lineact_info = resultDataBean.getActivityList();
            lineactViewHolder.setData(lineact_info,lineactUrl);
        } else if (getItemViewType(position) == RECOMMEND) {
            String recommendUrl = Constants.RECOMMEND_URL;
            RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;
            // Copies the news list and appends the articles to the copy, so the grid shows all
            // news first and then all articles; for example, 3 news and 2 articles give 5 cells,
            // with positions 3 and 4 being articles. Working on a copy keeps each rebind from
            // appending the articles to the bean's own list again.
            List<HomeFromNetBeanData.DataBean.NewsListBean> recommend_info = new ArrayList<>(resultDataBean.getNewsList());
            recommend_info.addAll(resultDataBean.getArticleList());
            recommendViewHolder.setData(recommend_info,recommendUrl);
        }
    }

    /**
     * Position alone decides the type; no data is inspected.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                currentType = BANNER;
                break;
            case 1:
                currentType = CHANNEL;
                break;
            case 2:
                currentType = SECKILL;
                break;
            case 3:
                currentType = NEWPLAY;
                break;
            case 4:
                currentType = LINEACT;
                break;
            case 5:
                currentType = RECOMMEND;
                break;
        }
        return currentType;
    }

    @Override
    public int getItemCount() {
        // Always six sections, so a section still appears when its list from the server is empty.
        return 6;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        private Banner banner;
        private Context mContext;

        public BannerViewHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;
            banner = (Banner) itemView.findViewById(R.id.banner);
        }


        /**
         * Collects one image URL per banner entry in list order, so the image at index i and the
         * click target finalBanner_info.get(i) refer to the same entry.
         */
        public void setData(List<HomeFromNetBeanData.DataBean.BannerInfoBean> banner_info) {
            // The click listener captures this reference to resolve the tapped position.
            final List<HomeFromNetBeanData.DataBean.BannerInfoBean> finalBanner_info = banner_info;
            List<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < banner_info.size(); i++) {
                imageUrls.add(banner_info.get(i).getUrl());
            }
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(imageUrls);
            banner.start();

            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    HomeFromNetBeanData.DataBean.BannerInfoBean infoBean = finalBanner_info.get(position);
                    // Only the id is set on this bean, so the detail screen receives just the play
                    // id taken from the banner entry.
                    HomeCommonPlayBeanData.DataBean.ListBean commonPlayBean = new HomeCommonPlayBeanData.DataBean.ListBean();
                    commonPlayBean.setId(infoBean.getPlayId());
                    Intent bannerIntent = new Intent(mContext, HomePlayDetailListActivity.class);
                    bannerIntent.putExtra(NEWPLAY_BEAN, commonPlayBean);
                    mContext.startActivity(bannerIntent);
                }
            });

        }
    }

    /**
     * Channel section. Every cell tap shows the same short toast saying the feature is temporarily
     * unavailable, whatever position was tapped.
     */
    class ChannelViewHolder extends RecyclerView.ViewHolder {

        private GridView gv_channel;
        private ChannelAdapter adapter;
        private Context mContext;

        public ChannelViewHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;
            gv_channel = (GridView) itemView.findViewById(R.id.gv_channel);
            gv_channel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Toast.makeText(mContext, "抱歉，该功能暂时无法使用", Toast.LENGTH_SHORT).show();
                }
            });

        }

        /**
         * A new ChannelAdapter is built on every bind, replacing the previous one on the grid.
         */
        public void setData(List<HomeFromNetBeanData.DataBean.ChannelInfoBean> list) {
            adapter = new ChannelAdapter(mContext, list);
            gv_channel.setAdapter(adapter);
        }
    }

    /**
     * Hottest-play section: a horizontal list of plays plus a "more" link.
     */
    class SeckillViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_more_seckill;
        private RecyclerView rv_seckill;
        private SeckillRecyclerViewAdapter adapter;
        private Context mContext;
        private TextView tv_seckill_item;

        public SeckillViewHolder(Context context, View itemView) {
            super(itemView);
            tv_seckill_item = (TextView) itemView.findViewById(R.id.tv_seckill_item);

            tv_more_seckill = (TextView) itemView.findViewById(R.id.tv_more_seckill);

            rv_seckill = (RecyclerView) itemView.findViewById(R.id.rv_seckill);
            this.mContext = context;
        }

        public void setData(final List<HomeFromNetBeanData.DataBean.HottestPlayListBean> seckill_info, final String seckillUrl) {
            adapter = new SeckillRecyclerViewAdapter(mContext, seckill_info);
            rv_seckill.setAdapter(adapter);
            // The list scrolls horizontally, not reversed.
            rv_seckill.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

            //设置RecyclerView内容点击事件
            adapter.setOnSeckillRecyclerView(new SeckillRecyclerViewAdapter.OnSeckillRecyclerView() {
                @Override
                public void onItemClick(int position) {
                    // The position reported by the child adapter indexes the same seckill_info
                    // list that the adapter displays. Only the id is copied into a
                    // HottestListBean, which is sent under PLAY_BEAN rather than NEWPLAY_BEAN.
                    HomeFromNetBeanData.DataBean.HottestPlayListBean infoBean = seckill_info.get(position);
                    HomePlayBeanData.DataBean.HottestListBean hottestPlayBean = new HomePlayBeanData.DataBean.HottestListBean();
                    hottestPlayBean.setId(infoBean.getId());
                    Intent seckillIntent = new Intent(mContext, HomePlayDetailListActivity.class);
                    seckillIntent.putExtra(PLAY_BEAN, hottestPlayBean);
                    mContext.startActivity(seckillIntent);
                }
            });

            //设置更多点击事件
            tv_more_seckill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The section title is read from the header TextView when the click happens,
                    // not when the holder is bound.
                    more_item = tv_seckill_item.getText().toString();
                    url = seckillUrl;
                    // Order matters to the receiver: index 0 is the title and index 1 is the URL,
                    // for example [title, Constants.SECKILL_URL].
                    moreBean.add(more_item);
                    moreBean.add(url);
                    Intent moreIntent = new Intent(mContext, MoreActivity.class);
                    moreIntent.putExtra(MORE_BEAN, moreBean);
                    mContext.startActivity(moreIntent);
                    // Clearing after the launch leaves the shared list empty for the next click;
                    // without it, a second tap would send four entries.
                    moreBean.clear();
                }
            });

        }
    }

    /**
     * New-play section: a horizontal list of the newest plays plus a "more" link.
     */
    class NewplayViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_more_newplay;
        private RecyclerView rv_newplay;
        private NewplayViewRecyclerViewAdapter adapter;
        private Context mContext;
        private TextView tv_newplay_item;

        public NewplayViewHolder(Context context, View itemView) {
            super(itemView);
            tv_newplay_item = (TextView) itemView.findViewById(R.id.tv_newplay_item);
            tv_more_newplay = (TextView) itemView.findViewById(R.id.tv_more_newplay);
            rv_newplay = (RecyclerView) itemView.findViewById(R.id.rv_newplay);
            this.mContext = context;
        }

        public void setData(final List<HomeFromNetBeanData.DataBean.NewestPlayListBean> newplay_info, final String newplayUrl) {
            adapter = new NewplayViewRecyclerViewAdapter(mContext, newplay_info);
            rv_newplay.setAdapter(adapter);
            rv_newplay.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            //设置RecyclerView内容点击事件
            adapter.setOnNewplayRecyclerView(new NewplayViewRecyclerViewAdapter.onNewplayRecyclerView() {
                @Override
                public void onItemClick(int position) {
                    // Same flow as a banner tap: the item's id goes into a HomeCommonPlayBeanData
                    // list bean sent under NEWPLAY_BEAN.
                    HomeFromNetBeanData.DataBean.NewestPlayListBean infoBean = newplay_info.get(position);

                    HomeCommonPlayBeanData.DataBean.ListBean commonPlayBean = new HomeCommonPlayBeanData.DataBean.ListBean();
                    commonPlayBean.setId(infoBean.getId());
                    Intent newplayIntent = new Intent(mContext, HomePlayDetailListActivity.class);
                    newplayIntent.putExtra(NEWPLAY_BEAN, commonPlayBean);
                    mContext.startActivity(newplayIntent);
                }
            });

            tv_more_newplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends [title, newplayUrl] to MoreActivity through moreBean, then clears it,
                    // in the same order as the hottest-play section.
                    more_item = tv_newplay_item.getText().toString();
                    url = newplayUrl;
                    moreBean.add(more_item);
                    moreBean.add(url);
                    Intent moreIntent = new Intent(mContext, MoreActivity.class);
                    moreIntent.putExtra(MORE_BEAN, moreBean);
                    mContext.startActivity(moreIntent);
                    moreBean.clear();
                }
            });

        }
    }

    /**
     * Activity section: a horizontal list of activity names plus a "more" link that opens
     * ActMoreActivity.
     */
    class LineactViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_more_lineact;
        private RecyclerView rv_lineact;
        private LineactViewRecyclerViewAdapter adapter;
        private Context mContext;
        private TextView tv_activity_item;

        public LineactViewHolder(Context context, View itemView) {
            super(itemView);
            tv_activity_item = (TextView) itemView.findViewById(R.id.tv_activity_item);
            tv_more_lineact = (TextView) itemView.findViewById(R.id.tv_more_lineact);
            rv_lineact = (RecyclerView) itemView.findViewById(R.id.rv_lineact);
            this.mContext = context;
        }

        public void setData(final List<HomeFromNetBeanData.DataBean.ActivityListBean> lineact_info, final String lineactUrl) {
            List<HomeFromNetBeanData.DataBean.ActivityListBean> list = new ArrayList<>();
            adapter = new LineactViewRecyclerViewAdapter(mContext, lineact_info);
            rv_lineact.setAdapter(adapter);
            rv_lineact.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            //设置RecyclerView内容点击事件
            adapter.setOnLineactRecyclerViewListener(new LineactViewRecyclerViewAdapter.OnLineactRecyclerView() {
                @Override
                public void onItemClick(int position) {
                    // A tap opens the activity as an article. Name, author and content are copied
                    // as they are, and the time first goes through DateUtils.getDate before the
                    // four values build the ListBean sent under ARTICLEBEAN.
                    HomeFromNetBeanData.DataBean.ActivityListBean activityListBean = lineact_info.get(position);

                    String activityName = activityListBean.getActivityName();
                    String time = activityListBean.getTime();

                    String iTime = DateUtils.getInstance().getDate(time);
                    String authorName = activityListBean.getAuthorName();
                    String content = activityListBean.getContent();

                    ArticleDetailBeanData.DataBean.ListBean listBean = new ArticleDetailBeanData.DataBean.ListBean(activityName, iTime, authorName, content);
                    Intent lineactIntent = new Intent(mContext, ArticleDetailActivity.class);
                    lineactIntent.putExtra(ARTICLEBEAN, listBean);
                    mContext.startActivity(lineactIntent);

                }
            });

            tv_more_lineact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses actBean rather than moreBean, but keeps the same title-then-URL order
                    // and clears the list after the launch.
                    more_item = tv_activity_item.getText().toString();
                    url = lineactUrl;
                    actBean.add(more_item);
                    actBean.add(url);
                    Intent moreIntent = new Intent(mContext, ActMoreActivity.class);
                    moreIntent.putExtra(ACTMORE_BEAN, actBean);
                    mContext.startActivity(moreIntent);
                    actBean.clear();
                }
            });

        }
    }

    /**
     * Recommend section: a grid of news followed by articles, plus a "more" link.
     */
    class RecommendViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_more_recommend;
        private MyGridView gv_recommend;
        private RecommendGridViewAdapter adapter;
        private Context mContext;
        private TextView tv_activity_item;

        public RecommendViewHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;
            tv_activity_item = (TextView) itemView.findViewById(R.id.tv_activity_item);
            tv_more_recommend = (TextView) itemView.findViewById(R.id.tv_more_recommend);
            gv_recommend = (MyGridView) itemView.findViewById(R.id.gv_recommend);
        }

        public void setData(final List<HomeFromNetBeanData.DataBean.NewsListBean> recommend_info, final String recommendUrl) {
            adapter = new RecommendGridViewAdapter(mContext, recommend_info);
            gv_recommend.setAdapter(adapter);
            gv_recommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes the merged news-then-articles list built in
                    // onBindViewHolder, so taps past the last news item open articles. Each one is
                    // shown through ArticleDetailActivity, just like activity items.
                    HomeFromNetBeanData.DataBean.NewsListBean activityListBean = recommend_info.get(position);

                    String activityName = activityListBean.getActivityName();
                    String time = activityListBean.getTime();
                    String iTime = DateUtils.getInstance().getDate(time);
                    String authorName = activityListBean.getAuthorName();
                    String content = activityListBean.getContent();

                    ArticleDetailBeanData.DataBean.ListBean listBean = new ArticleDetailBeanData.DataBean.ListBean(activityName, iTime, authorName, content);
                    Intent recommendIntent = new Intent(mContext, ArticleDetailActivity.class);
                    recommendIntent.putExtra(ARTICLEBEAN, listBean);
                    mContext.startActivity(recommendIntent);
                }
            });

            tv_more_recommend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends [title, Constants.NEWSANDARTICLE_URL] to NewsAndArticleMoreActivity
                    // through actBean, then clears it.
                    more_item = tv_activity_item.getText().toString();
                    Intent moreIntent = new Intent(mContext, NewsAndArticleMoreActivity.class);
                    url = Constants.NEWSANDARTICLE_URL;
                    actBean.add(more_item);
                    actBean.add(url);
                    moreIntent.putExtra(NEWSANDARTICLELISTMORE_BEAN, actBean);
                    mContext.startActivity(moreIntent);
                    actBean.clear();
                }
            });
        }
    }
}
