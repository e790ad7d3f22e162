/*
 * Sends a report about a play. The user types a reason, and it is posted with the user id, the
 * play id, the want-to-play and played flags, and a report flag of 1. The ids and flags come from
 * shared preferences and from a map passed in the intent, both read in onCreate before any click
 * can post. A third button copies the text of a view through a helper. A reply shows a toast and
 * closes the screen; a failure is only logged.
 */
package com.garrobex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.garrobex.R;
import com.garrobex.utils.ClickCopyTextViewUtils;
import com.garrobex.utils.Constants;
import com.garrobex.utils.SharedHelper;
import com.garrobex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

//剧本举报
public class PlayReportActivity extends Activity implements View.OnClickListener {
    private Context mContext;
    private Activity mActivity;
    private ImageButton ibGoback;
    private EditText etReportMessage;
    private TextView tvCommitReport;
    private TextView tvWx;
    private SharedHelper sh;
    private ToastUtils toastUtils;
    private String reason;
    /**
     * Both flags are passed through unchanged from the intent map, so the report post also carries
     * the caller's current want-to-play and played states.
     */
    private int wantToPlay;
    private int played;
    private int playId;
    //举报标记，提交时为1
    private int report;
    /**
     * The user id is kept as the raw stored string and sent as-is, without being parsed to a
     * number.
     */
    private String userId;
    private Map<String, Integer> reportBean = new HashMap<String, Integer>();
    private String[] urls = {Constants.PLAYWANTPLAYANDPLAYED};

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_report);
        findViews();
        getData();
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.maincolor));
        StatusBarCompat.changeToLightStatusBar(this);
    }

    private void findViews() {
        mActivity = this;
        mContext = this;
        ibGoback = (ImageButton) findViewById(R.id.goback);
        tvCommitReport = (TextView) findViewById(R.id.tv_commit_report);
        etReportMessage = (EditText) findViewById(R.id.et_report_message);
        tvWx = (TextView) findViewById(R.id.tv_wx);
        toastUtils = new ToastUtils(mContext, mActivity);
        ibGoback.setOnClickListener(this);
        tvCommitReport.setOnClickListener(this);
        tvWx.setOnClickListener(this);
    }

    //获得举报原因的数据
    private void getData() {
        sh = new SharedHelper(mContext);
        userId=sh.read().get("aolId");
        Intent intent = getIntent();
        // The intent must carry a serializable map with Integer values under playId,
        // wangPlaySwitch and playedSwitch. Each value is unboxed into an int field, so a missing
        // key throws here.
        reportBean = (Map<String, Integer>) intent.getSerializableExtra("report_Bean");
        playId = reportBean.get("playId");
        wantToPlay=reportBean.get("wangPlaySwitch");
        played=reportBean.get("playedSwitch");
        report=1;
    }

    @Override
    public void onClick(View v) {
        if (v == ibGoback) {
            finish();
        } else if (v == tvCommitReport) {
            // The check trims the text, so a reason made only of whitespace is rejected. The text
            // that is sent, however, keeps its surrounding spaces.
            if (etReportMessage.getText().toString().trim().length() == 0) {
                Toast.makeText(mActivity, "填写内容不能为空", Toast.LENGTH_SHORT).show();
            } else {
                reason = etReportMessage.getText().toString();
                commitReportMessage(reason);
            }
        } else if (v == tvWx) {
            // A new helper is built on each tap, bound to the text view whose contents are copied.
            ClickCopyTextViewUtils clickCopyTextViewUtils = new ClickCopyTextViewUtils(mContext, tvWx);
            clickCopyTextViewUtils.copyText();
        }
    }

    //提交举报内容
    private void commitReportMessage(String reason) {
        Log.e("TAG","举报数据=====用户ID===="+userId+"剧本ID===="+playId+"想玩===="+wantToPlay+"玩过===="+played+"举报===="+report+"原因===="+reason);
        OkHttpUtils.post().url(urls[0])//
                .addParams("playId", String.valueOf(playId))//
                .addParams("userId", userId)//
                .addParams("wantToPlay", String.valueOf(wantToPlay))//
                .addParams("played", String.valueOf(played))//
                .addParams("report", String.valueOf(report))//
                .addParams("reason", reason)//
                .build()//
                .execute(new StringCallback(){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "举报请求失败==" + e.getMessage());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", "举报请求成功==" + response);
                        // Any response body counts as success, so the toast shows whatever the
                        // server returns.
                        Toast.makeText(mActivity, "举报成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }
}
