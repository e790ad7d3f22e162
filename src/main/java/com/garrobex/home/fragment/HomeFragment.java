/*
 * Builds the home tab: it inflates the layout, wires taps on the top bar, on four category buttons
 * and on pull-to-refresh, and loads the home feed from one endpoint. A successful response is
 * parsed with fastjson into a data bean, which feeds a new HomeFragmentAdapter shown in a
 * single-column grid. A failed request shows the refresh hint instead. The network callbacks and
 * listeners use the view fields that initView assigns, so those must be set before any request
 * answers. The category buttons share the fields more_item and url and two scratch lists, which
 * carry a title and a URL to the next activity.
 */
package com.garrobex.home.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garrobex.R;
import com.garrobex.app.SearchActivity;
import com.garrobex.base.BaseFragment;
import com.garrobex.common.activity.ActMoreActivity;
import com.garrobex.common.activity.MoreActivity;
import com.garrobex.home.adapter.HomeFragmentAdapter;
import com.garrobex.home.bean.BannerInfoBeanData;
import com.garrobex.home.bean.ChannelInfoBeanData;
import com.garrobex.home.bean.HomeFromNetBeanData;
import com.garrobex.home.bean.HottestInfoBeanData;
import com.garrobex.home.bean.ResultBeanData;
import com.garrobex.user.activity.MessageCenterActivity;
import com.garrobex.utils.Constants;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class HomeFragment extends BaseFragment {
    private static final String TAG = HomeFragment.class.getSimpleName();


    /**
     * Holds the data part of the latest successful home response; each success replaces it and
     * builds a fresh adapter from it.
     */
    private HomeFromNetBeanData.DataBean resultDataBean;
    private HomeFragmentAdapter adapter;
    private RecyclerView rvHome;
    private ImageView ib_top;
    private TextView tv_search_home;
    private ImageView tv_message_home;
    private RadioButton rb_hot;
    private RadioButton rb_act;
    private RadioButton rb_info;
    private RadioButton rb_mes;

    @Override
    public View initView() {
        Log.e(TAG,"主页面的Fragment的页面的UI被初始化了");
        View view = View.inflate(mContext, R.layout.fragment_home, null);
       rvHome = (RecyclerView) view.findViewById(R.id.rv_home);
       ib_top = (ImageView) view.findViewById(R.id.ib_top);
       tv_search_home = (TextView) view.findViewById(R.id.tv_search_home);
       tv_message_home = (ImageView) view.findViewById(R.id.tv_message_home);
       rb_hot = (RadioButton) view.findViewById(R.id.rb_hot);
       rb_act = (RadioButton) view.findViewById(R.id.rb_act);
       rb_info = (RadioButton) view.findViewById(R.id.rb_info);
       rb_mes = (RadioButton) view.findViewById(R.id.rb_mes);
       // These two views are declared near the end of the class, but the request callbacks and the
       // refresh listener use them, so they are assigned here with the others.
       tv_refresh_hint = (TextView) view.findViewById(R.id.tv_refresh_hint);
       refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);

        // Called only after every findViewById above, so none of the view fields it registers on
        // is still null.
        initListener();
        // Tints the status bar through the host activity, so the fragment must be attached when
        // the view is built.
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.mainCo));
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        Log.e(TAG, "主页数据被初始化了");

        getDataFromNetAll();
    }
    /**
     * Sends one asynchronous GET to HOME_URL; the result arrives later in a callback, so this
     * method returns before any data is shown.
     */
    private void getDataFromNetAll() {
        final String homeUrl = Constants.HOME_URL;
            OkHttpUtils
                    .get()
                    .url(homeUrl)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e(TAG, "首页请求失败==" + e.getMessage());
                            // A failure only reveals the hint; any adapter installed by an earlier
                            // success stays, so a failed pull-to-refresh keeps the old content on
                            // screen.
                            tv_refresh_hint.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e(TAG, "首页请求成功==" + response);
                            processNetData(response);
                        }
                    });
    }

    private void processNetData(String response) {
        // Keeps only the data part of the parsed response; when it is null, the hint and the
        // current list are left as they were.
        resultDataBean = (JSON.parseObject(response, HomeFromNetBeanData.class)).getData();
        if (resultDataBean != null) {
            tv_refresh_hint.setVisibility(View.GONE);
            adapter = new HomeFragmentAdapter(mContext, resultDataBean);
            rvHome.setAdapter(adapter);
            // One span, with every item also spanning 1, makes each item fill a whole row, so the
            // grid behaves as a vertical list.
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The lookup is asked per position, and the scroll-to-top button's visibility
                    // is switched as a side effect: position 2 hides it, position 5 shows it.
                    if (position <= 3) {
                        ib_top.setVisibility(View.GONE);
                    } else {
                        ib_top.setVisibility(View.VISIBLE);
                    }
                    return 1;
                }
            });
            rvHome.setLayoutManager(manager);
        }

    }


    /**
     * The URL is captured by the callback, so processAllData can tell which section the response
     * belongs to.
     */
    private void getDataFromNetByUrl(final String url) {
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "请求失败==" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "请求成功==" + response);
                        processAllData(url, response);
                    }
                });
    }

    /**
     * The order here sets each section's index: 0 banner, 1 channel, 2 seckill, 3 new play, 4 line
     * act, 5 recommend.
     */
    private String[] urls = new String[]{Constants.BANNER_URL, Constants.CHANNEL_URL,
            Constants.SECKILL_URL, Constants.NEWPLAY_URL,
            Constants.LINEACT_URL, Constants.RECOMMEND_URL};
    /**
     * Raw JSON strings keyed "0", "1" and "2" by section index; the parsed beans are not kept
     * here.
     */
    private Map<String, Object> dataBean = new HashMap<>();
    /**
     * Counts the handled section responses; it is never reset, so it keeps growing across calls.
     */
    int count = 0;

    private void processAllData(String url, String response) {
        // An unknown URL gives -1, which matches no case, so that response is neither stored nor
        // counted.
        int index = getIndex(urls, url);
        Log.e(TAG, "index==" + index);
        switch (index) {
            case 0:
                BannerInfoBeanData bannerBean = JSON.parseObject(response, BannerInfoBeanData.class);
                dataBean.put("0", response);
                count++;
                break;
            case 1:
                ChannelInfoBeanData channelBean = JSON.parseObject(response, ChannelInfoBeanData.class);
                dataBean.put("1", response);
                count++;
                break;
            case 2:
                HottestInfoBeanData hottestBean = JSON.parseObject(response, HottestInfoBeanData.class);
                dataBean.put("2", response);
                count++;
                break;
        }
        // Only indexes 0 to 2 raise count, so, for example, responses for banner, channel and
        // seckill bring it to 3 and install the list; responses for indexes 3 to 5 never count
        // toward it.
        if (count == 3) {
            Log.e(TAG, "集合===" + dataBean);

            if (dataBean != null) {
                // Installs whatever adapter processNetData built last; this method creates none of
                // its own.
                rvHome.setAdapter(adapter);
                rvHome.setLayoutManager(new GridLayoutManager(mContext, 1));
            }
        }
    }

    /**
     * Linear search that returns the first index whose entry is the same String reference as url,
     * or -1 when there is none.
     */
    public static int getIndex(String[] urls, String url) {
        for (int i = 0; i < urls.length; i++) {
            if (urls[i] == url) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Gives the same six section URLs in the same order as the urls array, but as a fresh list on
     * each call.
     */
    private ArrayList<String> getUrlStrings() {
        String bannerUrl = Constants.BANNER_URL;
        String channelUrl = Constants.CHANNEL_URL;
        String secKillUrl = Constants.SECKILL_URL;
        String newPlayUrl = Constants.NEWPLAY_URL;
        String lineActUrl = Constants.LINEACT_URL;
        String recommendUrl = Constants.RECOMMEND_URL;
        ArrayList<String> urlList = new ArrayList<>();
        urlList.add(bannerUrl);
        urlList.add(channelUrl);
        urlList.add(secKillUrl);
        urlList.add(newPlayUrl);
        urlList.add(lineActUrl);
        urlList.add(recommendUrl);
        return urlList;
    }
    private void initListener() {
        ib_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps straight to the first item, without a smooth scroll.
                rvHome.scrollToPosition(0);
            }
        });
        tv_search_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSearchActivity();
            }
        });
        tv_message_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MessageCenterActivity.class);
                mContext.startActivity(intent);
            }
        });
        rb_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends a two-entry list [button label, SECKILL_URL] to MoreActivity under
                // MORE_BEAN; more_item and url keep the last tapped values afterwards.
                more_item = rb_hot.getText().toString();
                url = Constants.SECKILL_URL;
                moreBean.add(more_item);
                moreBean.add(url);
                Intent intent = new Intent(mContext, MoreActivity.class);
                intent.putExtra(MORE_BEAN, moreBean);
                // Unchecks the button, so it does not stay selected when the user comes back.
                rb_hot.setChecked(false);
                mContext.startActivity(intent);
                // Clearing after the start means the next tap again sends exactly two entries;
                // without it, the list would grow to [label, url, label, url].
                moreBean.clear();
            }
        });
        rb_act.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                more_item = rb_act.getText().toString();
                // rb_act, rb_info and rb_mes all open ActMoreActivity with LINEACT_URL under
                // ACTMORE_BEAN and reuse actBean; only the label taken from the button differs.
                url = Constants.LINEACT_URL;
                actBean.add(more_item);
                actBean.add(url);
                Intent intent = new Intent(mContext, ActMoreActivity.class);
                intent.putExtra(ACTMORE_BEAN, actBean);
                rb_act.setChecked(false);
                mContext.startActivity(intent);
                actBean.clear();
            }
        });
        rb_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                more_item = rb_info.getText().toString();
                url = Constants.LINEACT_URL;
                actBean.add(more_item);
                actBean.add(url);
                Intent intent = new Intent(mContext, ActMoreActivity.class);
                intent.putExtra(ACTMORE_BEAN, actBean);
                rb_info.setChecked(false);
                mContext.startActivity(intent);
                actBean.clear();
            }
        });
        rb_mes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                more_item = rb_mes.getText().toString();
                url = Constants.LINEACT_URL;
                actBean.add(more_item);
                actBean.add(url);
                Intent intent = new Intent(mContext, ActMoreActivity.class);
                intent.putExtra(ACTMORE_BEAN, actBean);
                rb_mes.setChecked(false);
                mContext.startActivity(intent);
                actBean.clear();
            }
        });

        // Uses a Material-style pull header with the bezier wave effect turned off.
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext).setShowBezierWave(false));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataFromNetAll();
                // Closes the header after a fixed 2000 ms delay, whenever the request actually
                // answers or fails.
                refreshLayout.finishRefresh(2000);

            }
        });

    }
    private void startSearchActivity() {
        Intent intent = new Intent(mContext, SearchActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Fetches a fixed JSON document and hands the response to processData, which parses it with
     * the ResultBeanData model and not the home model.
     */
    private void getDataLocation() {

        OkHttpUtils
                .get()
                .url("http://192.168.111.1:8080/aol/json/HOME_URL.json")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "首页请求失败==" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "首页请求成功==" + response);
                        processData(response);
                    }

                });
    }

    private void processData(String response) {
        // Parses the result section; the log line after it reads the first hot_info entry, so that
        // list must hold at least one item.
        resultBean = JSON.parseObject(response, ResultBeanData.class).getResult();
        if (resultBean != null) {
            // Reuses the adapter field, so the list shows whatever processNetData built last.
            rvHome.setAdapter(adapter);
            rvHome.setLayoutManager(new GridLayoutManager(mContext, 1));
            Log.e(TAG, "解析成功===" + resultBean.getHot_info().get(0).getName());
        }
    }

    /**
     * The loop bound of 2 requests only the first two URLs from getUrlStrings, banner and channel.
     */
    private void getDataFromNet() {
        ArrayList<String> urls = getUrlStrings();
        for (int i = 0; i < 2; i++) {

            Log.e(TAG, "第" + i + "条url======" + urls.get(i));
            String url = urls.get(i);
            requestUrl(url);

        }

    }

    /**
     * Only a failure has any effect here, a log line; a successful response is received and then
     * dropped.
     */
    private void requestUrl(String url) {
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "首页请求失败==" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });
    }

    public void processBannerData(String response) {
        // Stores the banner data part in bannerBean; when it is non-null, the existing adapter is
        // installed again with a one-column grid.
        bannerBean = JSON.parseObject(response, BannerInfoBeanData.class).getData();
        if (bannerBean != null) {
            rvHome.setAdapter(adapter);
            rvHome.setLayoutManager(new GridLayoutManager(mContext, 1));

        }
    }
    public void processChannelData(String response) {
        // Only stores the channel data part; the view is not touched.
        channelBean = JSON.parseObject(response, ChannelInfoBeanData.class).getData();
    }


    /**
     * Parsed section beans, written by processData, processBannerData, processChannelData and
     * getProcessObjects.
     */
    private ResultBeanData.ResultBean resultBean;

    private BannerInfoBeanData.DataBean bannerBean;

    private ChannelInfoBeanData.DataBean channelBean;
    private HottestInfoBeanData.DataBean hottestBean;

    /**
     * Only index 0 adds an entry, the banner data bean; for every other index the returned list is
     * empty.
     */
    private ArrayList<Object> getProcessObjects(int index, String response) {
        ArrayList<Object> objects = new ArrayList<>();

        switch (index) {
            case 0:

                bannerBean = JSON.parseObject(response, BannerInfoBeanData.class).getData();
                objects.add(bannerBean);
                Log.e(TAG,"推bannerBean======"+objects);
            case 1:
                ChannelInfoBeanData channelData = JSON.parseObject(response, ChannelInfoBeanData.class);

                Log.e(TAG,"推channelBean======"+objects);
            case 2:
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
        }

        return objects;
    }

    private TextView tv_refresh_hint;
    private RefreshLayout refreshLayout;

    /**
     * Scratch lists, one per target activity, that are filled and cleared within a single button
     * click.
     */
    private ArrayList<String> moreBean = new ArrayList<>();
    private ArrayList<String> actBean = new ArrayList<>();

    /**
     * Written by every category click handler; they hold the last tapped button's label and URL.
     */
    public String more_item;
    public String url;
    /**
     * Intent extra keys for the two-entry lists sent to MoreActivity and ActMoreActivity.
     */
    public static final String MORE_BEAN = "more_Bean";
    public static final String ACTMORE_BEAN = "act_Bean";

}
