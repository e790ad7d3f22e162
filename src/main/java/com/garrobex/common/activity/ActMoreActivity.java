/*
 * Shows a "more" list for one content category: the launching intent passes a title and a request
 * URL, the title is mapped to a numeric type parameter for a GET request, and the response is
 * parsed into activity entries shown in a ListView. Tapping an entry copies its name, time, author
 * and content into an article bean and opens ArticleDetailActivity with it. getData must fill
 * actBean before the request and parsing read it, and parsing must set activityBean before any
 * click reads it.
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
import android.widget.Toast;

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

/**
 * 描述：在做查看更多活动item。所在的页面
 */
public class ActMoreActivity extends Activity implements View.OnClickListener {

    /**
     * This key must equal the one ArticleDetailActivity reads with getSerializableExtra, or the
     * detail screen gets no bean.
     */
    private static final String ARTICLEBEAN = "article_Bean";
    private Context mContext;
    private ImageButton goback;
    private ListView lv_more_result;
    private TextView tv_item_name;
    /**
     * Index 0 holds the category title shown in the header and used to choose the type; index 1
     * holds the request URL.
     */
    private ArrayList<String> actBean = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_actmore_play_item);
        findViews();
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.mainCo));
        // Runs after findViews because getData writes into tv_item_name.
        getData();
    }
    private void getData() {

        // Replaces the empty initial list; the extra must be an ArrayList of at least two strings,
        // since get(0) and get(1) are read at once.
        actBean = (ArrayList<String>) getIntent().getSerializableExtra("act_Bean");
        tv_item_name.setText(actBean.get(0));
        getDataFromNet(actBean.get(1));
    }

    private void getDataFromNet(String url) {
        // 1.活动/线下活动  2.文章 3.资讯/资讯文章
        String type = null;
        // Two titles share each code: both activity titles send 1, both information titles send 3,
        // and articles send 2, so a title of 文章 sends type=2.
        switch (actBean.get(0)){
            case "线下活动":
                type =  "1";
                break;
            case "活动":
                type =  "1";
                break;
            case "文章":
                type =  "2";
                break;
            case "资讯":
                type =  "3";
                break;
            case "资讯文章":
                type =  "3";
                break;
        }

        OkHttpUtils.get()
                .url(url)
                .addParams("type", type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("RxPermissions", "更多页面请求失败==" + e.getMessage());
                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("RxPermissions", "更多页面请求成功==" + response);
                        processAllData(response);
                    }
                });
    }
    /**
     * Maps the title to an index from 0 to 4; every known title reaches activityProcessData, so
     * all categories are parsed with the activity bean layout, while an unknown title leaves which
     * at -1 and nothing is shown.
     */
    private void processAllData(String json) {
        String type = actBean.get(0);
        int which = -1;
        switch (type) {
            case "文章":which = 3;
                break;
            case "活动": which = 0;
                break;
            case "资讯": which = 2;
                break;
            case "资讯文章":which = 4;
                break;
            case "线下活动":which = 1;
                break;
            default:
                break;
        }
        switch (which) {
            case 0:
            case 1:
                activityProcessData(json);
                break;
            case 2:
            case 3:
            case 4:
                activityProcessData(json);
                break;
        }
    }


    private ActivityBeanData.DataBean activityBean;

    private void activityProcessData(String json) {
        // When the parsed response has no data object, getData returns null and the list is left
        // without an adapter.
        activityBean = JSON.parseObject(json, ActivityBeanData.class).getData();
        if (activityBean != null) {
            lv_more_result.setAdapter(new CommonAdapter<ActivityBeanData.DataBean.ListBean>(mContext, R.layout.activity_more_act,
                    activityBean.getList()) {
                @Override
                protected void convert(ViewHolder holder, ActivityBeanData.DataBean.ListBean listBean, int position) {
                    // 活动名称、时间、作者和简介设置
                    holder.setText(R.id.tv_act_name,listBean.getActivityName());
                    // The raw time value is formatted through DateUtils before display.
                    holder.setText(R.id.tv_time, DateUtils.getInstance().getDate(listBean.getTime()));
                    holder.setText(R.id.tv_athor_name,listBean.getAuthorName());
                    // String.valueOf turns a null content into the text "null" rather than
                    // failing.
                    holder.setText(R.id.tv_play_brief,String.valueOf(listBean.getContent()));
                }
            });
            lv_more_result.setOnItemClickListener((parent, view, position, id) -> {
                // Looks up by position in the same list the adapter shows, so the tapped row and
                // the bean line up.
                ActivityBeanData.DataBean.ListBean listBean = activityBean.getList().get(position);
                String activityName = listBean.getActivityName();
                String timeDate = DateUtils.getInstance().getDate(listBean.getTime());
                String authorName = listBean.getAuthorName();
                String content = listBean.getContent();
                // The detail page reads only these four strings, so the time is passed already
                // formatted.
                ArticleDetailBeanData.DataBean.ListBean articleBean = new ArticleDetailBeanData.DataBean.ListBean(activityName, timeDate, authorName, content);
                Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                intent.putExtra(ARTICLEBEAN,articleBean);
                mContext.startActivity(intent);
            });
        }

    }

    private void findViews() {
        goback = (ImageButton) findViewById(R.id.goback);
        tv_item_name = (TextView) findViewById(R.id.tv_item_name);
        lv_more_result = (ListView) findViewById(R.id.lv_more_result);

        goback.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v==goback){
            finish();
        }
    }
}
