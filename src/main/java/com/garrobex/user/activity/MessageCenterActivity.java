/*
 * Message center: fills a list with the mock message entries from MessageByLoginBeanData, sizes
 * the list to its rows and opens a detail screen when a row is tapped. The tapped entry's content
 * and date are copied into a new bean and passed through the intent under MESSAGE_BEAN, which
 * MessageDetailActivity reads back with the same key.
 */
package com.garrobex.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.garrobex.R;
import com.garrobex.user.adapter.MessageListViewAdapter;
import com.garrobex.user.bean.MessageByLoginBeanData;
import com.garrobex.utils.ListViewHeightUtils;
import com.garrobex.utils.SharedHelper;

import java.util.ArrayList;
import java.util.List;

//用户发起请求后回到消息中心界面
public class MessageCenterActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ImageButton ib_goback;
    private ListView lv_message;
    private Context mContext;

    private List<MessageByLoginBeanData> mDatas = new ArrayList<>();
    private MessageListViewAdapter listViewAdapter;
    private ListViewHeightUtils listViewHeightUtils;
    /**
     * Intent extra key shared with MessageDetailActivity, which reads the bean with
     * getSerializableExtra.
     */
    public static final String MESSAGE_BEAN = "message_Bean";
    private SharedHelper sh;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //上下文
        this.mContext = this;
        //布局
        setContentView(R.layout.activity_mesaage_center);
        //id
        findViews();
        //获取数据并处理
        setSuccessLoginMessage();

    }

    /**
     * 已登录--设置消息数据
     */
    private void setSuccessLoginMessage() {
        sh = new SharedHelper(mContext);
        String userId = sh.read().get("aolId");

        // The list shows only the static mock entries; no request is made here.
        mDatas.addAll(MessageByLoginBeanData.MOCK_DATAS);
        // The adapter is built over mDatas itself, so a row position is also an index into mDatas.
        listViewAdapter = new MessageListViewAdapter(mContext, mDatas);
        lv_message.setAdapter(listViewAdapter);
        listViewHeightUtils = new ListViewHeightUtils();
        listViewHeightUtils.setListViewHeightBasedOnChildren(listViewAdapter, lv_message);
        // Registered after the adapter is set, so every clickable row has a matching mDatas entry.
        lv_message.setOnItemClickListener(this);
    }

    //findID
    private void findViews() {
        ib_goback = findViewById(R.id.ib_goback);
        lv_message = findViewById(R.id.lv_message);
        ib_goback.setOnClickListener(this);
    }

    //点击操作
    @Override
    public void onClick(View view) {
        if (view == ib_goback) {
            this.finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        //get data
        MessageByLoginBeanData messageByLoginBeanData = mDatas.get(i);
        //create bean for restore the current data
        MessageByLoginBeanData infoBeanData = new MessageByLoginBeanData();
        infoBeanData.setContent(messageByLoginBeanData.getContent());
        infoBeanData.setDate(messageByLoginBeanData.getDate());

        Intent intent = new Intent(mContext, MessageDetailActivity.class);
        intent.putExtra(MESSAGE_BEAN, infoBeanData);
        mContext.startActivity(intent);
    }
}
