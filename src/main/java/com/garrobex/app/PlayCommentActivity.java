/*
 * Lets a user rate a play on three star bars, write a comment, and post it with a chosen store and
 * host. Start-up reads the user id from shared preferences and the play id from the intent, then
 * fetches the play's stores. The first or only store becomes storeId and triggers a fetch of that
 * store's hosts, which in turn sets hostId. The rating listeners, spinner listeners and network
 * callbacks all write into shared fields. The commit button reads those fields only once the user
 * confirms a warning dialog, and a reply to the post closes the activity.
 */
package com.garrobex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.garrobex.R;
import com.garrobex.common.bean.HostDropBeanData;
import com.garrobex.common.bean.HostDropDownBeanData;
import com.garrobex.common.bean.HotelDropBeanData;
import com.garrobex.common.bean.HotelDropDownBeanData;
import com.garrobex.utils.Constants;
import com.garrobex.utils.SharedHelper;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import org.angmarch.views.SpinnerTextFormatter;

public class PlayCommentActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "PlayCommentActivity";
    private ImageButton ib_cancel;
    private EditText add_content;
    private Button btn_commit;
    /**
     * Each star count holds the last whole-number value from its rating bar. A bar the user never
     * touches leaves its count at 0, and 0 is what gets posted.
     */
    private int playStarcount;
    private int storeStarcount;
    private int hostStarcount;
    private TextView playGrade;
    private TextView hotelGrade;
    private TextView dmGrade;
    private TextView tv_play_grade;
    private TextView tv_hotel_grade;
    private TextView tv_dm_grade;
    private RatingBar playratingBar;
    private RatingBar hotelratingBar;
    private RatingBar dmratingBar;

    private PlayCommentActivity storeActivity;
    /**
     * These are written by the store and host reply handlers and by the spinner listeners, and
     * read only when the comment is posted. The values sent are therefore whatever was selected at
     * the moment the user confirms the dialog.
     */
    public int hostId;
    public int storeId;
    private String message;
    private String createTime;
    private int playId;
    private int userId;

    private boolean one_selected = false;
    private boolean two_selected = false;
    private Context mContext;
    private BaseAdapter myAdadpter = null;
    private ArrayList<HotelDropBeanData> mData = null;
    private ArrayList<HostDropBeanData> hostData = null;
    private HotelDropDownBeanData.DataBean hotelBean;
    private HostDropDownBeanData.DataBean hostBean;
    private Map<Integer,String> hotelMap = new HashMap<Integer, String>();
    private Map<Integer,String> hostMap = new HashMap<Integer, String>();
    private ArrayList<String> commentData = new ArrayList<String>();//评论内容列表
    /**
     * Index 0 posts the comment, 1 returns the stores for a play, and 2 returns the hosts for a
     * store. The request methods pick their URL by these positions, so the order must not change.
     */
    private String[] urls = {Constants.PLAYSAVECOMMENT_URL,Constants.HOTELDROPDOWN_URL,Constants.HOSTDROPDOWN_URL};
    private SharedHelper sh;
    Activity mActivity;

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playcomment);
        mActivity = this;
        mContext = this;
        mData = new ArrayList<HotelDropBeanData>();
        // Views are looked up and wired before the store fetch starts, so the rating bars and
        // buttons are ready before any reply arrives.
        findviews();
        readUserId();
        getPlayIdData();
    }

    //获取用户id
    private void readUserId() {
        sh = new SharedHelper(mContext);
        Map<String, String> data = sh.read();
        // Only a non-empty stored id is parsed. Otherwise userId keeps its default of 0, and 0 is
        // then sent with the comment.
        if (data.get("aolId").length() != 0) {
            userId = Integer.parseInt(data.get("aolId"));
            String isAuthen = sh.readIsAuthen().get("isAuthen");

        }
    }

    //获取剧本ID
    private void getPlayIdData() {
        Intent intent = getIntent();
        // The extra is cast to Integer and unboxed to int, so the launching intent must put an
        // Integer under this key.
        playId = (Integer) intent.getSerializableExtra("play_Bean");
        // This call is the only start of the store-then-host fetch chain.
        getPlayHotelData();
    }

    private void findviews() {
        ib_cancel = (ImageButton) findViewById(R.id.ib_cancel);
        btn_commit = (Button) findViewById(R.id.btn_commit);
        add_content = (EditText) findViewById(R.id.add_content);
        tv_play_grade = (TextView) findViewById(R.id.tv_play_grade);
        tv_hotel_grade = (TextView) findViewById(R.id.tv_hotel_grade);
        tv_dm_grade = (TextView) findViewById(R.id.tv_dm_grade);
        playratingBar = (RatingBar) findViewById(R.id.playratingBar);
        hotelratingBar = (RatingBar) findViewById(R.id.hotelratingBar);
        dmratingBar = (RatingBar) findViewById(R.id.dmratingBar);
        playGrade = (TextView) findViewById(R.id.play_grade);
        hotelGrade = (TextView) findViewById(R.id.hotel_grade);
        dmGrade = (TextView) findViewById(R.id.dm_grade);
        ib_cancel.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
        setOnRatingBarChangeListener();
    }

    //rating的值
    private void setOnRatingBarChangeListener() {
        playratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating is truncated to int, so a half-star value such as 3.5 is stored
                // and labelled as 3.
                ratingSwitch(playGrade, (int)rating);
                playStarcount= (int) rating;
            }
        });
        hotelratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingSwitch(hotelGrade, (int) rating);
                storeStarcount= (int) rating;
            }
        });
        dmratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingSwitch(dmGrade, (int)rating);
                hostStarcount= (int) rating;
            }
        });
    }

    /**
     * Maps a whole-star rating of 1 to 5 to a label. A rating of 0 or any value outside that range
     * still makes the label visible, but leaves whatever text it already held.
     */
    private void ratingSwitch(TextView view, int rating){
        view.setVisibility(View.VISIBLE);
        switch (rating){
            case 0:
                break;
            case 1:
                view.setText("很差");
                break;
            case 2:
                view.setText("较差");
                break;
            case 3:
                view.setText("还行");
                break;
            case 4:
                view.setText("推荐");
                break;
            case 5:
                view.setText("力荐");
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View v) {
        if (v == ib_cancel) {
            finish();

        } else if (v == btn_commit) {
            message = add_content.getText().toString();
            // The timestamp is taken on the device, in its default time zone, at the moment of the
            // click rather than when the dialog is confirmed. It is formatted as year-month-day
            // hour:minute:second.
            createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
            Log.e(TAG,"评论内容======"+playId+"======"+userId+"======"+message+"======"+createTime+"======"+playStarcount+"======"
              +storeStarcount+"======"+hostStarcount+"======"+storeId+"====="+hostId);
            // Nothing is sent yet. The post only happens if the user accepts the dialog that this
            // call shows.
            saveComment(message);
        }
    }

    //发表评论
    private void saveComment(String comment) {
        DialogUIUtils.showMdAlert(mActivity, "提示", "评论内容即将提交，如发现疑似恶意攻击、刷分等恶意评论，后台管理员将会删除。", new DialogUIListener() {
            @Override
            public void onPositive() {
                // Only the positive button posts. The negative button does nothing and leaves the
                // screen open so the comment can be edited.
                reminderMessage();
            }
            @Override
            public void onNegative() {
            }
        }).show();
    }

    // 保存评论数据
    private void reminderMessage() {
        // Every value goes as a string form parameter. The message and createTime sent are the
        // ones captured by the most recent commit click.
        OkHttpUtils.post().url(urls[0])//
                .addParams("playId", String.valueOf(playId))//
                .addParams("userId", String.valueOf(userId))//
                .addParams("message", message)//
                .addParams("createTime", createTime)//
                .addParams("playStarcount", String.valueOf(playStarcount))//
                .addParams("storeStarcount", String.valueOf(storeStarcount))//
                .addParams("hostStarcount", String.valueOf(hostStarcount))//
                .addParams("storeId", String.valueOf(storeId))//
                .addParams("hostId", String.valueOf(hostId))//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure is only logged, so the activity stays open and the user can
                        // tap commit again.
                        Log.e(TAG, "剧本评论请求失败==" + e.getMessage());

                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "剧本评论请求成功==" + response);
                        // The screen closes on any response body, whatever its content.
                        finish();
                    }
                });
    }

    //获得剧本门店
    private void getPlayHotelData() {
        OkHttpUtils.get().url(urls[1])//
                .addParams("playId", String.valueOf(playId))//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "店铺下拉数据请求失败==" + e.getMessage());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "店铺下拉数据请求成功==" + response);
                        processHotelData(response);
                    }
                });
    }

    /**
     * A single store is just shown as text and selected at once. Several stores fill a spinner
     * that starts on the first one, selected until the user picks another. Zero stores go to the
     * else branch and give an empty spinner.
     */
    private void processHotelData(String response) {
        // When the data object is null, everything below is skipped: no store is shown, no host
        // request is made, and storeId keeps its previous value.
        hotelBean = JSON.parseObject(response, HotelDropDownBeanData.class).getData();
        if (hotelBean != null) {
            if (hotelBean.getList().size() == 1) {
                String id = String.valueOf(hotelBean.getList().get(0).getId());
                String storeName = hotelBean.getList().get(0).getStoreName();
                NiceSpinner niceSpinner = (NiceSpinner) findViewById(R.id.hotel_spinner);
                List<HotelDropBeanData> data = new ArrayList<>();
                data.add(new HotelDropBeanData(id, storeName));
                niceSpinner.setText(data.get(0).getStoreName());
                // storeId is set before the host request so that the reply's store check in
                // getPlayHostData matches this store.
                storeId=hotelBean.getList().get(0).getId();
                getPlayHostData(storeId);
            } else {
                final NiceSpinner niceSpinner = (NiceSpinner) findViewById(R.id.hotel_spinner);
                List<HotelDropBeanData> data = new ArrayList<>();
                // The server id becomes a String for the spinner item, and the listener parses it back
                // to an int.
                for (int i = 0; i < hotelBean.getList().size(); i++) {
                    String id = String.valueOf(hotelBean.getList().get(i).getId());
                    String storeName = hotelBean.getList().get(i).getStoreName();
                    data.add(new HotelDropBeanData(id, storeName));
                }
                SpinnerTextFormatter<HotelDropBeanData> spinnerTextFormatter = new SpinnerTextFormatter<HotelDropBeanData>() {
                    public Spannable format(HotelDropBeanData dataSet) {
                        // The list rows and the selected text both show the id and the name joined
                        // by a space. For example, id 12 with name X is shown as "12 X".
                        return new SpannableString(dataSet.getid() + " " + dataSet.getStoreName());
                    }
                };
                niceSpinner.setSpinnerTextFormatter(spinnerTextFormatter);
                niceSpinner.setSelectedTextFormatter(spinnerTextFormatter);
                niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
                    @Override
                    public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                        HotelDropBeanData selectedStore = (HotelDropBeanData) niceSpinner.getSelectedItem();
                        // storeId is updated before the new host request is made. Replies still
                        // arriving for the previous store then fail the comparison in
                        // getPlayHostData and are dropped.
                        storeId = Integer.parseInt(selectedStore.getid());
                        getPlayHostData(storeId);
                    }
                });
                niceSpinner.attachDataSource(data);
                // The first store is made the default in code and its hosts are requested, so a
                // store is sent even if the user never opens the spinner. With an empty list
                // nothing is requested and storeId keeps its earlier value.
                if (data.size() > 0) {
                    storeId = Integer.parseInt(data.get(0).getid());
                    getPlayHostData(storeId);
                }
            }
        }
    }

    //获取主持人
    private void getPlayHostData(final int storeId) {
        OkHttpUtils.get().url(urls[2])//
                .addParams("storeId", String.valueOf(storeId))//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "主持人下拉数据请求失败==" + e.getMessage());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "主持人下拉数据请求成功==" + response);
                        // A reply for a store that is no longer selected is dropped.
                        if (storeId == PlayCommentActivity.this.storeId) {
                            processHostData(response);
                        }

                    }
                });
    }

    /**
     * This mirrors processHotelData, but with a null check on each entry. With several hosts,
     * hostId defaults to the first entry so a host is sent even without a pick; a store without
     * hosts leaves it at 0.
     */
    private void processHostData(String response) {
        hostBean = JSON.parseObject(response, HostDropDownBeanData.class).getData();
        // Clearing hostId first means a host from a previously selected store is never sent with a
        // new store. It stays 0 if this reply has no usable entry.
        hostId = 0;
        if (hostBean != null) {
            if (hostBean.getList().size() == 1) {
                // If the single entry is null, hostId stays 0 and the host spinner text is left
                // unchanged.
                if (hostBean.getList().get(0) != null) {
                    String id = String.valueOf(hostBean.getList().get(0).getId());
                    String hostName = hostBean.getList().get(0).getHostName();
                    NiceSpinner niceSpinner = (NiceSpinner) findViewById(R.id.host_spinner);
                    List<HostDropBeanData> data = new ArrayList<>();
                    data.add(new HostDropBeanData(id, hostName));
                    niceSpinner.setText(data.get(0).getHostName());
                    hostId=hostBean.getList().get(0).getId();
                }
            } else {
                final NiceSpinner niceSpinner = (NiceSpinner) findViewById(R.id.host_spinner);
                List<HostDropBeanData> data = new ArrayList<>();
                for (int i = 0; i < hostBean.getList().size(); i++) {
                    // Null entries are skipped, so spinner positions may not match server list
                    // indices. For that reason the listener reads the id from the selected item
                    // rather than looking it up by position.
                    if (hostBean.getList().get(i) != null) {
                        String id = String.valueOf(hostBean.getList().get(i).getId());
                        String hostName = hostBean.getList().get(i).getHostName();
                        data.add(new HostDropBeanData(id, hostName));
                    }
                }
                SpinnerTextFormatter<HostDropBeanData> spinnerTextFormatter = new SpinnerTextFormatter<HostDropBeanData>() {
                    public Spannable format(HostDropBeanData dataSet) {
                        return new SpannableString(dataSet.getid() + " " + dataSet.getHostName());
                    }
                };
                niceSpinner.setSpinnerTextFormatter(spinnerTextFormatter);
                niceSpinner.setSelectedTextFormatter(spinnerTextFormatter);
                niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
                    @Override
                    public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                        HostDropBeanData selectedHost = (HostDropBeanData) niceSpinner.getSelectedItem();
                        // The spinner item holds the id as a String, so it is parsed back to the
                        // int that is posted.
                        hostId = Integer.parseInt(selectedHost.getid());
                    }
                });
                niceSpinner.attachDataSource(data);
                // The default is the first list entry. If that entry is null, hostId stays 0
                // even though the spinner shows other entries.
                if (hostBean.getList().size() > 0 && hostBean.getList().get(0) != null) {
                    hostId=hostBean.getList().get(0).getId();
                }
            }
        }
    }


}
