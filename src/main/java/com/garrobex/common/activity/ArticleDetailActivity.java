/*
 * Shows one article: onCreate sets the layout, finds the views, reads the article bean passed
 * under the article_Bean extra, then copies its name, author, time and content into text views.
 * The back button closes the screen.
 */
package com.garrobex.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrobex.R;
import com.garrobex.common.bean.ArticleDetailBeanData;

import qiu.niorgai.StatusBarCompat;

/**
 * 文章详情的页面展示
 */
public class ArticleDetailActivity extends Activity implements View.OnClickListener {

    private Context mContext;
    private ImageButton tv_back;
    private TextView tv_item_name;
    private TextView tv_articleName;
    private TextView tv_athorName;
    private TextView tv_articleTime;
    private TextView tv_articleContent;
    private ArticleDetailBeanData.DataBean.ListBean articleBean;

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        mContext = this;
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.status));
        findViews();
        // getData must run before setData, since setData dereferences articleBean; a launch
        // without the extra leaves it null and setData throws.
        getData();
        setData();
    }

    //将文章数据设置到控件上
    private void setData() {
        String activityName = articleBean.getActivityName();
        // The time is shown as received, already formatted by the sender.
        String timeDate = articleBean.getTime();
        String authorName = articleBean.getAuthorName();
        String content = articleBean.getContent();
        tv_articleName.setText(activityName);
        tv_athorName.setText(authorName);
        tv_articleTime.setText(timeDate);
        tv_articleContent.setText(content);
    }

    private void getData() {
        Intent intent = getIntent();
        // The cast assumes the extra was stored as this ListBean type; any other Serializable type
        // throws ClassCastException.
        articleBean =  (ArticleDetailBeanData.DataBean.ListBean) intent.getSerializableExtra("article_Bean");
    }

    private void findViews() {
        tv_back = (ImageButton) findViewById(R.id.tv_back);
        // tv_item_name is found but never written here, so it keeps the layout's text.
        tv_item_name = (TextView) findViewById(R.id.tv_item_name);
        tv_articleName = (TextView) findViewById(R.id.tv_articleName);
        tv_athorName = (TextView) findViewById(R.id.tv_athorName);
        tv_articleTime = (TextView) findViewById(R.id.tv_articleTime);
        tv_articleContent = (TextView) findViewById(R.id.tv_articleContent);

        tv_back.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Compares by reference with the stored back button; other clicks are ignored.
        if (v==tv_back){
            finish();
        }
    }
}
