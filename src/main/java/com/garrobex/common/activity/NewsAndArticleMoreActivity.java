/*
 * Lists activity and article entries loaded from a URL given by the launching intent, and opens a
 * detail screen for a tapped entry. getData takes a two-string list from the intent, shows entry 0
 * as the header and requests entry 1. The response callback parses the reply into activityBean and
 * binds the rows. A row click builds an ArticleDetailBeanData item from that row's fields and
 * starts ArticleDetailActivity with it.
 */
package com.garrobex.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.garrobex.R;
import com.garrobex.common.bean.ActivityBeanData;
import com.garrobex.common.bean.ArticleDetailBeanData;
import com.garrobex.utils.DateUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class NewsAndArticleMoreActivity extends Activity implements View.OnClickListener {

    private ListView lv_more_result;
    private ImageButton goback;
    private TextView tv_item_name;
    private String newsAndArticleMoreItem;
    private Context mContext;
    private ActivityBeanData.DataBean activityBean;
    /**
     * Extra key under which the detail bean is sent to ArticleDetailActivity.
     */
    private static final String ARTICLEBEAN = "article_Bean";
    private ArrayList array = new ArrayList();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_article_more);
        mContext = this;
        // Views are looked up before getData writes the title into tv_item_name.
        findViews();
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.mainCo));
        getData();
    }

    /**
     * Filled from the newsAndArticleMore_Bean extra. Index 0 is the header text and index 1 the
     * request URL.
     */
    private ArrayList<String> actBean = new ArrayList<>();

    private void getData() {
        // A missing extra or a list shorter than two entries throws here, before any request
        // starts.
        actBean = (ArrayList<String>) getIntent().getSerializableExtra("newsAndArticleMore_Bean");
        tv_item_name.setText(actBean.get(0));
        Log.e("TAG", "Bean==" + actBean.get(0));
        Log.e("TAG", "Bean==" + actBean.get(1));
        getDataFromNet(actBean.get(1));

    }

    private void getDataFromNet(String url) {

        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("RxPermissions", "资讯文章页面请求失败==" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // onError only logs, so a failed request leaves the list empty. On success
                        // the reply goes straight to parsing.
                        Log.e("RxPermissions", "资讯文章页面请求成功==" + response);
                        processAllData(response);

                    }
                });
    }

    private void findViews() {
        goback = (ImageButton) findViewById(R.id.goback);
        tv_item_name = (TextView) findViewById(R.id.tv_item_name);
        lv_more_result = (ListView) findViewById(R.id.lv_more_result);
        goback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goback:
                finish();
                break;
        }
    }

    private void processAllData(String response) {
        // When the response has no data object, activityBean stays null and no adapter is
        // installed.
        activityBean = JSON.parseObject(response, ActivityBeanData.class).getData();
        if (activityBean != null) {
            CommonAdapter listAdapter = new CommonAdapter<ActivityBeanData.DataBean.ListBean>(mContext, R.layout.activity_more_act, activityBean.getList()) {
                @Override
                protected void convert(ViewHolder viewHolder, ActivityBeanData.DataBean.ListBean item, int position) {
                    viewHolder.setText(R.id.tv_act_name, item.getActivityName());
                    // Times are formatted through DateUtils for display, and the click handler
                    // formats them the same way.
                    viewHolder.setText(R.id.tv_time, DateUtils.getInstance().getDate(item.getTime()));
                    viewHolder.setText(R.id.tv_athor_name, item.getAuthorName());
                    // String.valueOf turns null content into the text "null" instead of leaving
                    // the row blank.
                    viewHolder.setText(R.id.tv_play_brief, String.valueOf(item.getContent()));
                }
            };
            lv_more_result.setAdapter(listAdapter);
            lv_more_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads activityBean at click time, so position maps into the same list that
                    // was given to the adapter.
                    ActivityBeanData.DataBean.ListBean listBean = activityBean.getList().get(position);
                    String activityName = listBean.getActivityName();
                    String time = DateUtils.getInstance().getDate(listBean.getTime());
                    String authorName = listBean.getAuthorName();
                    String content = listBean.getContent();
                    // The detail bean is built from values already formatted, so the detail screen
                    // shows the same date text as the row.
                    ArticleDetailBeanData.DataBean.ListBean articleBean = new ArticleDetailBeanData.DataBean.ListBean(activityName, time, authorName, content);
                    Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                    intent.putExtra(ARTICLEBEAN, articleBean);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
