/*
 * Feeds a two-row RecyclerView for one exhibition: row 0 is an image banner and row 1 is a card
 * holding a ListView of the exhibition's plays. The constructor parses the JSON text stored under
 * key "0" of the given map once and keeps its data object in listBean, which the banner bind, the
 * list bind and the click handler all read. Binding the list row hands the play list to
 * ExhibitionPlayListViewAdapter and stretches the nested ListView to the summed height of its
 * rows. Tapping a play copies its fields into new ExhibitionPlayBeanData objects and starts
 * ExhibitionPlayDetailListActivity with them as intent extras.
 */
package com.garrobex.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garrobex.R;
import com.garrobex.community.activity.ExhibitionPlayDetailListActivity;
import com.garrobex.community.bean.ExhibitionBannerBeanData;
import com.garrobex.community.bean.ExhibitionListBeanData;
import com.garrobex.community.bean.ExhibitionPlayBeanData;
import com.garrobex.utils.GlideImageLoader;
import com.garrobex.utils.SPUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExhibitionFragmentAdapter extends RecyclerView.Adapter {

    /**
     * View type ids returned by getItemViewType; the two positions map to them as 0 to BANNER and
     * 1 to LISTVIEW.
     */
    public static final int BANNER = 0;
    public static final int LISTVIEW = 1;
    /**
     * Raw data keyed by string; only the entry under "0" is read, as JSON text, and only in the
     * constructor.
     */
    private Map<String, Object> dataBean;
    private Context mContext;
    /**
     * Last type handed out by getItemViewType; a position other than 0 or 1 gets this previous
     * value back instead of a type of its own.
     */
    private int currentType = 0;
    /**
     * Parsed exhibition data shared by both binds and the click handler, so a row index from the
     * ListView indexes the same play list that was displayed.
     */
    private ExhibitionListBeanData.DataBean listBean;
    private ExhibitionBannerBeanData.DataBean bannerBean;
    private LayoutInflater mLayoutInflater;
    /**
     * Banner images keyed by exhibition id; the map lives on the adapter, so rebinding the banner
     * for the same id overwrites its entry rather than adding a second image.
     */
    private Map<Integer, String> bannerMap = new HashMap<>();
    /**
     * Written by ScrollPositionListener when scrolling stops.
     */
    private SPUtils spUtils;
    private int mListFocus, firstVisiblePositionTop;
    private static final String EXHIBITIONDATA_BEAN = "exhibitionDataBean";
    private static final String PLAY_BEAN = "playBean";
    private static final String PLAYLIST_BEAN = "playListBean";
    private static final String STUDIOPLAY_BEAN = "studioPlayBean";
    private static final String STUDIO_BEAN = "studioBean";
    private static final String CONTACT_BEAN = "contactBean";

    public ExhibitionFragmentAdapter(Context context, Map<String, Object> dataBean) {
        this.mContext = context;
        this.dataBean = dataBean;
        mLayoutInflater = LayoutInflater.from(context);

        // The map must hold key "0": a missing entry throws NullPointerException on toString(),
        // and the text must parse to ExhibitionListBeanData with a non-null data object, or the
        // binds fail.
        listBean = JSON.parseObject(dataBean.get("0").toString(), ExhibitionListBeanData.class).getData();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with no parent, so the root layout_ attributes of each layout are not
        // applied against the RecyclerView.
        if (viewType == BANNER) {
            return new BannerViewHolder(mContext, mLayoutInflater.inflate(R.layout.community_exhibition_banner, null));
        } else if (viewType == LISTVIEW) {
            return new PlayListViewHolder(mContext, mLayoutInflater.inflate(R.layout.community_exhibition_item, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == BANNER) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            // For example, id 7 with banner URL u gives the map {7=u}; a second bind leaves it at
            // that one entry.
            bannerMap.put(listBean.getId(), listBean.getBannerImgUrl());
            bannerViewHolder.setData(bannerMap);

        } else if (getItemViewType(position) == LISTVIEW) {
            PlayListViewHolder listViewHolder = (PlayListViewHolder) holder;
            listViewHolder.setData(listBean.getPlayList());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            currentType = BANNER;
        } else if (position == 1) {
            currentType = LISTVIEW;
        }

        return currentType;
    }

    /**
     * 动态设置Listview的高度
     */
    public void setListViewHeightBasedOnChildren(Adapter listAdapter, ListView listView) {
        // 获取listview的适配器
        Adapter adapter = listView.getAdapter();
        // The height comes from the adapter already set on listView, so setAdapter must run before
        // this call; with no adapter the layout params stay as they are.
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is built fresh, with no recycled view, and measured with unspecified specs (0,
        // 0), so its natural height counts rather than a height constrained by the list's width.
        for (int i = 0, len = adapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = adapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        // The summed height lets the ListView show every row at once inside the RecyclerView item
        // instead of a shorter scrolling box.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers fall only between rows. For example, 3 rows of 100px with a 2px divider give
        // 300 + 2 * 2 = 304px; no rows give 0px.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        // Fixed count: one banner row and one list row, however many plays the data holds.
        return 2;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        private Banner banner;
        private Context mContext;

        public BannerViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            banner = (Banner) itemView.findViewById(R.id.banner);
        }

        /**
         * Image order follows the map's iteration order, which a HashMap does not tie to insertion
         * order; the loader and images are set before start() so the banner begins with them.
         */
        public void setData(Map<Integer, String> map) {

            List<String> list = new ArrayList<>(map.values());
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(list);
            banner.start();
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                }
            });
        }
    }

    class PlayListViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemClickListener {

        private TextView tv_exhibitionPlay_count;
        private ListView lv_exhibition_result;
        private Context mContext;
        private ExhibitionPlayListViewAdapter listAdapter;

        public PlayListViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            tv_exhibitionPlay_count = itemView.findViewById(R.id.tv_exhibitionPlay_count);
            lv_exhibition_result = itemView.findViewById(R.id.lv_exhibition_result);

        }

        /**
         * Each bind replaces the ListView adapter with a new one over playList and then resizes
         * the list to fit it; an empty list shows a count of 0 and gets height 0.
         */
        public void setData(List<ExhibitionListBeanData.DataBean.PlayListBean> playList) {
            //显示演出单剧目总数
            tv_exhibitionPlay_count.setText("共" + playList.size() + "部");
            //绑定listView的Adapter
            listAdapter = new ExhibitionPlayListViewAdapter(mContext, playList);
            lv_exhibition_result.setAdapter(listAdapter);
            setListViewHeightBasedOnChildren(listAdapter, lv_exhibition_result);

            //设置lv_exhibition_result的点击事件
            lv_exhibition_result.setOnItemClickListener(this);
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Row index i is looked up in listBean's play list, the same list setData gave the
            // ListView, so it picks the tapped play. Every nested object read below (studio play,
            // play, studio, contact) must be non-null, or this throws NullPointerException.
            final ExhibitionListBeanData.DataBean.PlayListBean playListBean = listBean.getPlayList().get(i);
            //演出单PlayListBean 实体参数
            int playId = listBean.getPlayList().get(i).getId();
            String playImageUrl = playListBean.getStudioPlay().getPlay().getPlayPosterUrl();
            String backgroundImage = playListBean.getBackgroundImage();
            String figureImage = playListBean.getFigureImage();
            String publishQrcodeImage = playListBean.getPublishQrcodeImage();
            String playName = playListBean.getStudioPlay().getPlay().getName();
            int playType = playListBean.getStudioPlay().getPlay().getType();
            int firstPublish = playListBean.getStudioPlay().getFirstPublish();
            int exhibitionId = listBean.getId();
            Log.e("ContentValues", "剧本ID==" + playId + "展会ID==" + exhibitionId);
            //演出时段ID 0是无，1是早场，2是午场，3是晚场
            int exhibitionType = playListBean.getExhibitionType();
            String exhibitionPlayTime = playListBean.getExhibitionPlayTime();
            String studioName = playListBean.getStudioPlay().getStudio().getStudioName();
            String author = playListBean.getStudioPlay().getAuthorName();
            String playStyle = playListBean.getStudioPlay().getPlay().getPlayStyleStr();
            String playCount = playListBean.getStudioPlay().getPlay().getPlayCountStr();
            String playBg = playListBean.getStudioPlay().getPlay().getPlayBackgroundStr();
            String theme = playListBean.getStudioPlay().getPlay().getTheme();
            String briefIntroduction = playListBean.getStudioPlay().getPlay().getBriefIntroduction();
            //联系人信息
            String address = playListBean.getExhibitionContact().getAddress();
            String contactName = playListBean.getExhibitionContact().getName();
            String tel = playListBean.getExhibitionContact().getContact();

            // The values are copied into a new ExhibitionPlayBeanData hierarchy, built level by
            // level, instead of passing the parsed bean itself.
            ExhibitionPlayBeanData.DataBean exhibitionBean = new ExhibitionPlayBeanData.DataBean(exhibitionId);
            ExhibitionPlayBeanData.DataBean.PlayListBean exhibitionListBean = new ExhibitionPlayBeanData.DataBean.PlayListBean(playId, exhibitionType, exhibitionPlayTime, backgroundImage, figureImage, publishQrcodeImage);
            ExhibitionPlayBeanData.DataBean.PlayListBean.StudioPlayBean exhibitionStudioPlayBean = new ExhibitionPlayBeanData.DataBean.PlayListBean.StudioPlayBean(firstPublish, author);
            ExhibitionPlayBeanData.DataBean.PlayListBean.StudioPlayBean.PlayBean exhibitionPlayBean = new ExhibitionPlayBeanData.DataBean.PlayListBean.StudioPlayBean.PlayBean(playName, playImageUrl, playType, briefIntroduction, playStyle, playCount, playBg, theme);
            ExhibitionPlayBeanData.DataBean.PlayListBean.StudioPlayBean.StudioBean exhibitionStudioBean = new ExhibitionPlayBeanData.DataBean.PlayListBean.StudioPlayBean.StudioBean(studioName);
            ExhibitionPlayBeanData.DataBean.PlayListBean.ExhibitionContactBean exhibitionContactBean = new ExhibitionPlayBeanData.DataBean.PlayListBean.ExhibitionContactBean(address,contactName,tel);

            // Each bean travels as its own extra under the matching key constant, and the activity
            // is started from the context the adapter was given.
            Intent intent = new Intent(mContext, ExhibitionPlayDetailListActivity.class);

            intent.putExtra(EXHIBITIONDATA_BEAN, exhibitionBean);
            intent.putExtra(PLAY_BEAN, exhibitionPlayBean);
            intent.putExtra(PLAYLIST_BEAN, exhibitionListBean);
            intent.putExtra(STUDIOPLAY_BEAN, exhibitionStudioPlayBean);
            intent.putExtra(STUDIO_BEAN, exhibitionStudioBean);
            intent.putExtra(CONTACT_BEAN,exhibitionContactBean);

            mContext.startActivity(intent);
        }

        /**
         * 记录ListView最后一次滑动停下来时的位置，并将记录的数据存入SPUtils
         */
        private class ScrollPositionListener implements AbsListView.OnScrollListener {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only the idle state saves, so one scroll records a single position when it stops
                // rather than one on every frame.
                if (scrollState == SCROLL_STATE_IDLE) {
                    // ListView停止滑动时记录获取首个ListView元素的索引与偏移量
                    mListFocus = lv_exhibition_result.getFirstVisiblePosition();
                    // Child 0 is the first visible row; its top is negative when it is partly
                    // scrolled off, and 0 is used when the list has no children.
                    View v = lv_exhibition_result.getChildAt(0);
                    firstVisiblePositionTop = (v == null) ? 0 : v.getTop();

                    // A new SPUtils is made on each save, and the values are stored under the keys
                    // "mListFocus" and "firstVisiblePositionTop".
                    spUtils = new SPUtils();
                    //记录上次浏览的单元索引
                    spUtils.put(mContext, "mListFocus", mListFocus);
                    //记录上次浏览的单元的偏移量
                    spUtils.put(mContext, "firstVisiblePositionTop", firstVisiblePositionTop);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        }
    }

}
