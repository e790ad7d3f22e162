/*
 * Detail view for one message: reads the bean passed from the message center under
 * MessageCenterActivity.MESSAGE_BEAN and puts its date and content into two text views. Views are
 * bound before the data is read because the setter writes straight into them; if the extra is
 * missing, the views keep their layout text.
 */
package com.garrobex.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrobex.R;
import com.garrobex.user.bean.MessageByLoginBeanData;

//消息详情界面
public class MessageDetailActivity extends Activity implements View.OnClickListener {

    private ImageButton ib_goback;
    private MessageByLoginBeanData infoBeanData;
    private TextView tv_content;
    private TextView tv_time;

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_message_detail);
        findViews();
        // Must follow findViews, since setDataToMessageDetail writes into tv_time and tv_content.
        getDataFromMessageCenter();
    }

    /**
     * 从消息中心传递过来的数据
     */
    private void getDataFromMessageCenter() {
        Intent intent = getIntent();
        // Returns null when the intent carries no extra under this key.
        infoBeanData = (MessageByLoginBeanData) intent.getSerializableExtra(MessageCenterActivity.MESSAGE_BEAN);
        // Without a bean, the screen shows only the layout's default texts.
        if (infoBeanData != null) {
            setDataToMessageDetail();
        }
    }

    private void setDataToMessageDetail() {
        tv_time.setText(infoBeanData.getDate());
        tv_content.setText(infoBeanData.getContent());
    }

    private void findViews() {
        ib_goback = findViewById(R.id.ib_goback);
        tv_time = findViewById(R.id.tv_time);
        tv_content = findViewById(R.id.tv_content);
        ib_goback.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == ib_goback) {
            this.finish();
        }
    }
}
