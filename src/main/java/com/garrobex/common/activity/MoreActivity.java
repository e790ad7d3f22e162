/*
 * Shows a titled list of plays fetched from a URL passed in the launching intent. onCreate binds
 * the views, then getData reads a two-item string list from the intent, uses entry 0 as the header
 * text and entry 1 as the address for one GET request. When the response arrives, processAllData
 * picks a parser by the title text, stores the parsed data in a field and installs a list adapter
 * plus a row click listener. Tapping a row opens HomePlayDetailListActivity with a bean carrying
 * only that row's id, under an extra key that depends on which parser ran.
 */
package com.garrobex.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.garrobex.R;
import com.garrobex.common.adapter.PlayListViewAdapter;
import com.garrobex.common.bean.NewPlayBeanData;
import com.garrobex.common.bean.SeckillPlayBeanData;
import com.garrobex.home.activity.HomePlayDetailListActivity;
import com.garrobex.home.bean.HomeCommonPlayBeanData;
import com.garrobex.home.bean.HomePlayBeanData;
import com.garrobex.type.bean.ActionPlayBeanData;
import com.garrobex.type.bean.BoxPlayBeanData;
import com.garrobex.type.bean.CityExclusiveBeanData;
import com.garrobex.type.bean.CityLimitBeanData;
import com.garrobex.type.bean.RecommendPlayBeanData;
import com.bumptech.glide.Glide;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

/**
 * The activity itself only handles the back button; row clicks use separate listeners that are set
 * once the response has been parsed.
 */
public class MoreActivity extends Activity implements View.OnClickListener {

    /**
     * Extra key for the detail bean sent from the seckill-style list, the only path that uses
     * PlayListViewAdapter.
     */
    private static final String MORE_BEAN = "play_Bean";
    private static final String TAG = MoreActivity.class.getSimpleName();
    /**
     * Extra key for detail beans from the five type-category lists; it is public so other classes
     * can use the same key.
     */
    public static final String COMMONPLAY_BEAN = "type_playBean";
    /**
     * Extra key for the detail bean sent from the new-play list.
     */
    public static final String NEWPLAY_BEAN = "newplay_Bean";
    private ImageButton goback;
    private TextView tv_item_name;
    private ListView lv_more_result;
    /**
     * Replaced in getData by the intent extra. Index 0 is the title and index 1 the request URL.
     * The title is read again when the response arrives to choose a parser.
     */
    private ArrayList<String> moreBean = new ArrayList<>();
    /**
     * Each parsed DataBean field from here on is kept so the row click listener can look up the
     * tapped item by position in the same list the adapter shows.
     */
    private SeckillPlayBeanData.DataBean seckillPlayBean;
    /**
     * Only assigned on the seckill path; the other paths build a local CommonAdapter instead.
     */
    private PlayListViewAdapter listAdapter;
    private Context mContext;
    private CityExclusiveBeanData.DataBean exclusivePlayBean;
    private CityLimitBeanData.DataBean limitPlayBean;
    private NewPlayBeanData.DataBean newPlayBean;
    private BoxPlayBeanData.DataBean boxPlayBean;
    private ActionPlayBeanData.DataBean actionPlayBean;
    private RecommendPlayBeanData.DataBean recommendPlayBean;

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        // Reference to this activity, used by the adapters, Glide and the intents created later
        // inside callbacks.
        mContext = MoreActivity.this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_play_item);
        // Must run before getData, which writes the title into tv_item_name and later needs
        // lv_more_result to hold the adapter.
        findViews();
        StatusBarCompat.setStatusBarColor(MoreActivity.this,getResources().getColor(R.color.mainCo));
        // Starts the network request. The list stays empty until the response callback fills it.
        getData();
    }

    private void findViews() {
        goback = (ImageButton) findViewById(R.id.goback);
        tv_item_name = (TextView) findViewById(R.id.tv_item_name);
        lv_more_result = (ListView) findViewById(R.id.lv_more_result);
        goback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, in findViews.
        switch (v.getId()){
            case R.id.goback:
                MoreActivity.this.finish();
                break;
        }
    }

    private void getData() {
        // Expects the launcher to put an ArrayList of strings under more_Bean with at least two
        // entries. A missing extra or a shorter list throws here, before any request is made.
        moreBean = (ArrayList<String>) getIntent().getSerializableExtra("more_Bean");
        tv_item_name.setText(moreBean.get(0));
        getDataFromNet(moreBean.get(1));
    }

    /**
     * Sends a single GET with no retry. onError only logs, so after a failure the list stays
     * empty.
     */
    private void getDataFromNet(String url) {
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "更多页面请求失败==" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "更多页面请求成功==" + response);
                        // Parsing and adapter setup happen inside this callback, after the title
                        // is already on screen.
                        processAllData(response);
                    }
                });
    }

    /**
     * Routes by the title string, not by anything in the response. Two titles go to the seckill
     * parser, two to the new-play parser and five to typeCommonPlayProcessData. A title that
     * matches no case leaves the list empty.
     */
    private void processAllData(String response) {
        switch (moreBean.get(0)){
            case "大家都在玩":
            case "热门":
                seckillProcessData(response);
                break;
            case "新上剧本":
            case "最近上线":
                newplayProcessData(response);
                break;
            case "城市独家":
            case "城市限定":
            case "盒装剧本":
            case "实景剧本":
            case "新店推荐剧本":
                typeCommonPlayProcessData(moreBean.get(0),response);
                break;
        }
    }

    /**
     * Compares the title again to pick one of five builders. Each parses its own bean class but
     * binds the same row layout and the same five fields.
     */
    private void typeCommonPlayProcessData(String type,String response) {
        if (type.equals("城市独家")){
            cityExclusiveMoreListView(response);
        }else if (type.equals("城市限定")){
            cityLimitMoreListView(response);
        }else if (type.equals("盒装剧本")){
            boxPlayMoreListView(response);
        }else if (type.equals("实景剧本")){
            actionPlayMoreListView(response);
        }else if (type.equals("新店推荐剧本")){
            recommendPlayMoreListView(response);
        }
    }

    private void recommendPlayMoreListView(String response) {
        // fastjson maps the whole response onto the bean class. When the JSON has no data object
        // the field stays null, and the check below then skips the adapter.
        recommendPlayBean = JSON.parseObject(response, RecommendPlayBeanData.class).getData();
        if (recommendPlayBean != null){

            // Row binding shows name, play count, score text, brief text and a poster that Glide
            // loads into iv_play of the activity_more_play layout.
            CommonAdapter listAdapter = new CommonAdapter<RecommendPlayBeanData.DataBean.ListBean>(mContext, R.layout.activity_more_play, recommendPlayBean.getList()) {
                @Override
                protected void convert(ViewHolder viewHolder, RecommendPlayBeanData.DataBean.ListBean item, int position) {
                    viewHolder.setText(R.id.tv_play_name,item.getName());
                    viewHolder.setText(R.id.tv_person,item.getPlayCount());
                    viewHolder.setText(R.id.tv_play_grade,item.getPlayScore().toString());
                    viewHolder.setText(R.id.tv_play_brief,item.getBriefIntroduction());
                    Glide.with(mContext).load(item.getPlayPosterUrl()).into((ImageView) viewHolder.getView(R.id.iv_play));
                }
            };
            // Replaces any earlier adapter. The listener reads recommendPlayBean at click time, so
            // position indexes the same list that was handed to the adapter.
            lv_more_result.setAdapter(listAdapter);
            lv_more_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    RecommendPlayBeanData.DataBean.ListBean listBean = recommendPlayBean.getList().get(position);
                    // The detail screen receives a new HomeCommonPlayBeanData item; only its id is
                    // set here, copied from the tapped row.
                    HomeCommonPlayBeanData.DataBean.ListBean detailBean = new HomeCommonPlayBeanData.DataBean.ListBean();
                    detailBean.setId(listBean.getId());
                    Intent intent = new Intent(mContext, HomePlayDetailListActivity.class);
                    // COMMONPLAY_BEAN is the key shared by all five type-category builders.
                    intent.putExtra(COMMONPLAY_BEAN,detailBean);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    private void actionPlayMoreListView(String response) {
        // Same flow as the recommend builder, using ActionPlayBeanData and keeping actionPlayBean
        // for the click lookup.
        actionPlayBean = JSON.parseObject(response, ActionPlayBeanData.class).getData();
        if (actionPlayBean != null){

            CommonAdapter listAdapter = new CommonAdapter<ActionPlayBeanData.DataBean.ListBean>(mContext, R.layout.activity_more_play, actionPlayBean.getList()) {
                @Override
                protected void convert(ViewHolder viewHolder, ActionPlayBeanData.DataBean.ListBean item, int position) {
                    viewHolder.setText(R.id.tv_play_name,item.getName());
                    viewHolder.setText(R.id.tv_person,item.getPlayCount());
                    viewHolder.setText(R.id.tv_play_grade,item.getPlayScore().toString());
                    viewHolder.setText(R.id.tv_play_brief,item.getBriefIntroduction());
                    Glide.with(mContext).load(item.getPlayPosterUrl()).into((ImageView) viewHolder.getView(R.id.iv_play));
                }
            };
            lv_more_result.setAdapter(listAdapter);
            lv_more_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Looks up the row in the stored actionPlayBean list; only its id travels on
                    // to the detail screen.
                    ActionPlayBeanData.DataBean.ListBean listBean = actionPlayBean.getList().get(position);
                    HomeCommonPlayBeanData.DataBean.ListBean detailBean = new HomeCommonPlayBeanData.DataBean.ListBean();
                    detailBean.setId(listBean.getId());
                    Intent intent = new Intent(mContext, HomePlayDetailListActivity.class);
                    intent.putExtra(COMMONPLAY_BEAN,detailBean);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    private void boxPlayMoreListView(String response) {
        // Same flow again for BoxPlayBeanData, with boxPlayBean kept for the click lookup.
        boxPlayBean = JSON.parseObject(response, BoxPlayBeanData.class).getData();
        if (boxPlayBean != null){

            CommonAdapter listAdapter = new CommonAdapter<BoxPlayBeanData.DataBean.ListBean>(mContext, R.layout.activity_more_play, boxPlayBean.getList()) {
                @Override
                protected void convert(ViewHolder viewHolder, BoxPlayBeanData.DataBean.ListBean item, int position) {
                    viewHolder.setText(R.id.tv_play_name,item.getName());
                    viewHolder.setText(R.id.tv_person,item.getPlayCount());
                    viewHolder.setText(R.id.tv_play_grade,item.getPlayScore().toString());
                    viewHolder.setText(R.id.tv_play_brief,item.getBriefIntroduction());
                    Glide.with(mContext).load(item.getPlayPosterUrl()).into((ImageView) viewHolder.getView(R.id.iv_play));
                }
            };
            lv_more_result.setAdapter(listAdapter);
            lv_more_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    BoxPlayBeanData.DataBean.ListBean listBean = boxPlayBean.getList().get(position);
                    HomeCommonPlayBeanData.DataBean.ListBean detailBean = new HomeCommonPlayBeanData.DataBean.ListBean();
                    detailBean.setId(listBean.getId());
                    Intent intent = new Intent(mContext, HomePlayDetailListActivity.class);
                    intent.putExtra(COMMONPLAY_BEAN,detailBean);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    private void cityLimitMoreListView(String response) {
        // Same flow for CityLimitBeanData, with limitPlayBean kept for the click lookup.
        limitPlayBean = JSON.parseObject(response, CityLimitBeanData.class).getData();
        if (limitPlayBean != null){
            CommonAdapter listAdapter = new CommonAdapter<CityLimitBeanData.DataBean.ListBean>(mContext, R.layout.activity_more_play, limitPlayBean.getList()) {
                @Override
                protected void convert(ViewHolder viewHolder, CityLimitBeanData.DataBean.ListBean item, int position) {
                    viewHolder.setText(R.id.tv_play_name,item.getName());
                    viewHolder.setText(R.id.tv_person,item.getPlayCount());
                    viewHolder.setText(R.id.tv_play_grade,item.getPlayScore().toString());
                    viewHolder.setText(R.id.tv_play_brief,item.getBriefIntroduction());
                    Glide.with(mContext).load(item.getPlayPosterUrl()).into((ImageView) viewHolder.getView(R.id.iv_play));
                }
            };
            lv_more_result.setAdapter(listAdapter);
            lv_more_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    CityLimitBeanData.DataBean.ListBean listBean = limitPlayBean.getList().get(position);
                    HomeCommonPlayBeanData.DataBean.ListBean detailBean = new HomeCommonPlayBeanData.DataBean.ListBean();
                    detailBean.setId(listBean.getId());
                    Intent intent = new Intent(mContext, HomePlayDetailListActivity.class);
                    intent.putExtra(COMMONPLAY_BEAN,detailBean);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    private void cityExclusiveMoreListView(String response) {
        // Same flow for CityExclusiveBeanData, with exclusivePlayBean kept for the click lookup.
        exclusivePlayBean = JSON.parseObject(response, CityExclusiveBeanData.class).getData();
        if (exclusivePlayBean != null){
            CommonAdapter listAdapter = new CommonAdapter<CityExclusiveBeanData.DataBean.ListBean>(mContext, R.layout.activity_more_play, exclusivePlayBean.getList()) {
                @Override
                protected void convert(ViewHolder viewHolder, CityExclusiveBeanData.DataBean.ListBean item, int position) {
                    viewHolder.setText(R.id.tv_play_name,item.getName());
                    viewHolder.setText(R.id.tv_person,item.getPlayCount());
                    viewHolder.setText(R.id.tv_play_grade,item.getPlayScore().toString());
                    viewHolder.setText(R.id.tv_play_brief,item.getBriefIntroduction());
                    Glide.with(mContext).load(item.getPlayPosterUrl()).into((ImageView) viewHolder.getView(R.id.iv_play));
                }
            };
            lv_more_result.setAdapter(listAdapter);
            lv_more_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    CityExclusiveBeanData.DataBean.ListBean listBean = exclusivePlayBean.getList().get(position);
                    HomeCommonPlayBeanData.DataBean.ListBean detailBean = new HomeCommonPlayBeanData.DataBean.ListBean();
                    detailBean.setId(listBean.getId());
                    Intent intent = new Intent(mContext, HomePlayDetailListActivity.class);
                    intent.putExtra(COMMONPLAY_BEAN,detailBean);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    private void newplayProcessData(String response) {
        // New-play data uses the same row layout and fields as the type lists but sends its detail
        // bean under a different key.
        newPlayBean = JSON.parseObject(response, NewPlayBeanData.class).getData();
        if (newPlayBean != null){

            CommonAdapter listAdapter = new CommonAdapter<NewPlayBeanData.DataBean.ListBean>(mContext, R.layout.activity_more_play, newPlayBean.getList()) {
                @Override
                protected void convert(ViewHolder viewHolder, NewPlayBeanData.DataBean.ListBean item, int position) {
                    viewHolder.setText(R.id.tv_play_name,item.getName());
                    viewHolder.setText(R.id.tv_person,item.getPlayCount());
                    viewHolder.setText(R.id.tv_play_grade,item.getPlayScore().toString());
                    viewHolder.setText(R.id.tv_play_brief,item.getBriefIntroduction());
                    Glide.with(mContext).load(item.getPlayPosterUrl()).into((ImageView) viewHolder.getView(R.id.iv_play));
                }
            };
            lv_more_result.setAdapter(listAdapter);
            lv_more_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NewPlayBeanData.DataBean.ListBean listBean = newPlayBean.getList().get(position);
                    HomeCommonPlayBeanData.DataBean.ListBean detailBean = new HomeCommonPlayBeanData.DataBean.ListBean();
                    detailBean.setId(listBean.getId());
                    Intent intent = new Intent(mContext, HomePlayDetailListActivity.class);
                    // NEWPLAY_BEAN here instead of COMMONPLAY_BEAN, even though the bean class is
                    // the same HomeCommonPlayBeanData item.
                    intent.putExtra(NEWPLAY_BEAN,detailBean);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    private void seckillProcessData(String response) {
        // Seckill data is bound through PlayListViewAdapter with the whole DataBean, unlike the
        // other paths, which pass a list to CommonAdapter.
        seckillPlayBean = JSON.parseObject(response, SeckillPlayBeanData.class).getData();
        if (seckillPlayBean != null){
            listAdapter = new PlayListViewAdapter(mContext, seckillPlayBean);
            lv_more_result.setAdapter(listAdapter);
            // Called after setAdapter because the sizing method reads the adapter back from the
            // ListView. With no adapter set it would return without resizing.
            setListViewHeightBasedOnChildren(listAdapter, lv_more_result);
            lv_more_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Clicks index into getHottestList by position.
                    SeckillPlayBeanData.DataBean.HottestListBean hottestListBean = seckillPlayBean.getHottestList().get(position);
                    // Here the detail bean is a HomePlayBeanData hottest item with only the id
                    // set, sent under MORE_BEAN.
                    HomePlayBeanData.DataBean.HottestListBean listBean = new HomePlayBeanData.DataBean.HottestListBean();
                    listBean.setId(hottestListBean.getId());
                    Intent intent = new Intent(mContext, HomePlayDetailListActivity.class);
                    intent.putExtra(MORE_BEAN,listBean);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    // Sizes the list to the summed height of all rows plus dividers.
    public void setListViewHeightBasedOnChildren(Adapter grid, ListView listView) {
        // Works from the ListView's current adapter, so it has to be called after setAdapter.
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // Inflates a fresh row for each position, with no recycled view, so every row is
            // measured no matter what is on screen.
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes MeasureSpec.UNSPECIFIED on both axes, so each row reports its
            // natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit between rows, hence count minus one. For example, three rows of 120 px with
        // a 2 px divider give 360 + 2 × 2 = 364 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // Setting the params again requests a new layout pass with the fixed height.
        listView.setLayoutParams(params);
    }
}
