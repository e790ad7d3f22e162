/*
 * Lists every comment for a user and opens the commented item when a row is tapped. The starting
 * intent must carry a string list under "comment_Bean"; its element at index 1 is used as the
 * request URL, and the request sends the logged-in user's id. The reply is parsed with fastjson;
 * when it holds data, an adapter is set, the list height is expanded to fit all rows, and row
 * clicks open HomePlayDetailListActivity with a bean holding only the tapped comment's id. A
 * failed request is only logged and leaves the list empty.
 */
package com.garrobex.user.activity;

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
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.garrobex.R;
import com.garrobex.home.activity.HomePlayDetailListActivity;
import com.garrobex.home.bean.HomeCommonPlayBeanData;
import com.garrobex.user.adapter.UserCommentListViewAdapter;
import com.garrobex.user.bean.UserCommentBeanData;
import com.garrobex.utils.SharedHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

//所有评价界面
public class UserDetailCommentActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private ImageButton goback;
    private static final String TAG = UserDetailCommentActivity.class.getSimpleName();
    private ListView lv_comment;
    private UserCommentListViewAdapter listViewAdapter;
    private UserCommentBeanData.DataBean commentBean;
    private Context mContext;
    /**
     * Starts empty but is replaced by the intent extra in getDataFromUserFragment before it is
     * used.
     */
    private ArrayList<String> detailBean = new ArrayList<>();

    /**
     * Extra key under which HomePlayDetailListActivity receives the selected item bean.
     */
    private static final String SELECT_BEAN = "type_playBean";

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_comment);
        mContext = this;
        findViews();
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.mainCo));

        //get data from user fragment
        getDataFromUserFragment();
        //get comment data
        getDataFromNet(detailBean.get(1));
    }

    private void findViews() {
        goback = findViewById(R.id.goback);
        lv_comment = findViewById(R.id.lv_comment);
        goback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == goback) {
            finish();
        }
    }

    /**
     * get data from user fragment
     */
    private void getDataFromUserFragment() {
        Intent intent = getIntent();
        // Unchecked cast; the whole field is replaced, so the empty initial list is discarded.
        detailBean = (ArrayList<String>) intent.getSerializableExtra("comment_Bean");
    }

    /**
     * get comment data
     */
    private void getDataFromNet(String url) {
        OkHttpUtils
                .get()
                .url(url)
                .addParams("userId", new SharedHelper(mContext).read().get("aolId"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure no adapter is set, so the list stays empty and rows cannot be
                        // clicked.
                        Log.e(TAG, "评价页面请求失败==" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "评价页面请求成功==" + response);

                        //有数据，处理数据
                        processAllData(response);

                    }
                });
    }

    /**
     * 有数据，处理数据
     */
    private void processAllData(String result) {
        // Maps the JSON reply onto UserCommentBeanData; the rows come from its data object.
        UserCommentBeanData userCommentBeanData = JSON.parseObject(result, UserCommentBeanData.class);
        commentBean = userCommentBeanData.getData();

        // With no data object, neither the adapter nor the click listener is installed.
        if (commentBean != null) {
            //设置数据
            listViewAdapter = new UserCommentListViewAdapter(mContext, commentBean);
            lv_comment.setAdapter(listViewAdapter);
            // Expands the list to the full height of its rows, letting it show every item without
            // its own scrolling.
            setListViewHeightBasedOnChildren(listViewAdapter, lv_comment);
            //点击评价，跳转到点击的商品详情
            lv_comment.setOnItemClickListener(this);
        }

    }

    /**
     * The mAdapter argument is never read; the adapter is taken from the list view, so nothing is
     * sized if none has been set. Example: three rows of 100 px each with a 2 px divider give 300
     * + 2 × 2 = 304 px.
     */
    public void setListViewHeightBasedOnChildren(Adapter mAdapter, ListView mListView) {
        Adapter listAdapter = mListView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // A null convertView makes the adapter create a new row view for every measurement.
            View listItem = listAdapter.getView(i, null, mListView);
            // measure(0, 0) passes MeasureSpec.UNSPECIFIED for both axes, so each row reports its
            // natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        // Dividers sit only between rows, so there is one fewer divider than the number of rows,
        // and none when there are no rows.
        params.height = totalHeight + (mListView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        mListView.setLayoutParams(params);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Assumes row i matches entry i of commentList, the same object the adapter was given.
        UserCommentBeanData.DataBean.CommentListBean commentListBean = commentBean.getCommentList().get(i);

        //跳转到评价的商品详情
        HomeCommonPlayBeanData.DataBean.ListBean bean = new HomeCommonPlayBeanData.DataBean.ListBean();
        bean.setId(commentListBean.getId());

        Intent intent = new Intent(mContext, HomePlayDetailListActivity.class);
        intent.putExtra(SELECT_BEAN, bean);
        mContext.startActivity(intent);
    }
}
