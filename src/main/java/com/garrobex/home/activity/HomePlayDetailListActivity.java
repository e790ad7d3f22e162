/*
 * Shows the detail page for one play: the play id comes from whichever of three intent extras is
 * present, and a chain of OkHttp requests then fills the header, the star-rating bars and a
 * recommendation list. getRefreshData runs that chain on create and again on every resume, first
 * reading the user id from SharedHelper, which the detail, recommendation and toggle requests all
 * send. The want-to-play and played buttons keep their on/off state in two boolean fields; the
 * detail response can switch them on, and clicks flip them and post both flags to the server.
 * Report and comment clicks, and the two toggles when switching on, need a non-empty user id.
 * Sharing saves a screenshot of the window before opening the share UI.
 */
package com.garrobex.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garrobex.R;
import com.garrobex.app.PlayCommentActivity;
import com.garrobex.app.PlayReportActivity;
import com.garrobex.common.bean.PlayStarsBeanData;
import com.garrobex.home.adapter.CommonPlayDetailAdapter;
import com.garrobex.home.bean.HomeCommonPlayBeanData;
import com.garrobex.home.bean.HomePlayBeanData;
import com.garrobex.home.bean.HomePlayDetailBeanData;
import com.garrobex.utils.Constants;
import com.garrobex.utils.DateUtils;
import com.garrobex.utils.DoubleToPercentformat;
import com.garrobex.utils.PermissionUtils;
import com.garrobex.utils.ShareImageutils;
import com.garrobex.utils.SharedHelper;
import com.garrobex.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class HomePlayDetailListActivity extends Activity implements View.OnClickListener {

    /**
     * Extra key for the hottest-list bean coming in, and also the key under which the int play id
     * goes out to the comment screen.
     */
    private static final String PLAY_BEAN = "play_Bean";
    /**
     * Extra key that carries the report map to PlayReportActivity.
     */
    private static final String REPORT_BEAN = "report_Bean";
    private HomePlayBeanData.DataBean.HottestListBean playBeanData;
    private HomeCommonPlayBeanData.DataBean.ListBean newplayBeanData;  // 新剧目
    private HomeCommonPlayBeanData.DataBean.ListBean typePlayBeanData;  // 点击进入类型别剧目
    private TextView btnWantplay;
    private TextView btnReport;
    private TextView playname;
    private ExpandableTextView expandTextView;
    private TextView expandableText;
    private TextView text;
    private ImageButton expandCollapse;
    /**
     * wangPlaySwitch and playedSwitch mirror the two toggle buttons: the detail response may set
     * them true, clicks flip them, and submitWantPlayOrPlayed sends them as 0/1.
     */
    private boolean wangPlaySwitch = false;
    private boolean playedSwitch = false;
    private TextView tvIssueTime;
    private TextView tvStudioName;
    private TextView tvAthorname;
    private ImageView playbill; //  剧本图片
    private ImageButton comment;
    private PlayStarsBeanData.DataBean starsBean;
    private ProgressBar progressbar;
    private ProgressBar progressbarTwo;
    private ProgressBar progressbarThree;
    private ProgressBar progressbarFour;
    private ProgressBar progressbarFive;
    private TextView fourStarRate;
    private TextView fiveStarRate;
    private TextView threeStarRate;
    private TextView twoStarRate;
    private TextView oneStarRate;
    private TextView playGrade;
    private RecyclerView detailHotel;  //  详情页面显示的推荐相关内容
    private HomePlayDetailBeanData.DataBeanX.DataBean playDetailBeanData;
    private CommonPlayDetailAdapter adapter;
    private ImageView share;
    private ShareImageutils shareImageutils;
    /**
     * Endpoints by index: 0 is the play detail, used for both the header and the recommendation
     * list; 1 is the star rates; 3 is the want/played toggle.
     */
    private String[] urls = {Constants.PLAYDETAIL_URL, Constants.PLAYSTARS_URL, Constants.PLAYSAVECOMMENT_URL, Constants.PLAYWANTPLAYANDPLAYED};
    private static final String TAG = HomePlayDetailListActivity.class.getSimpleName();
    /**
     * Set in setData from the first non-null incoming bean; if none of the three extras is present
     * it keeps its earlier value, which is 0 on first load.
     */
    private int playId;  // 传一个剧目id
    /**
     * Read from the stored user map under "aolId". An empty string is treated as logged out by the
     * report, comment and switch-on paths and by setRecyclerViewData.
     */
    private String userId;
    /**
     * wantToPlay, played and report are scratch 0/1 values, rebuilt before each report or toggle
     * request.
     */
    private int wantToPlay;  // 想玩
    private int played; // 玩过
    private int report;//  举报
    /**
     * Reused across report clicks; each click overwrites the same four keys before the map is
     * passed on.
     */
    private Map<String, Integer> reportBean = new HashMap<>();
    private ToastUtils toastUtils;
    private PermissionUtils permissionUtils;
    private String iden;
    private LinearLayout detail_top;
    private LinearLayout home_play_detail;
    private LinearLayout hotel;
    private ImageButton goback;
    private TextView btnPlayed;
    Activity mActivity;
    private SharedHelper sh;
    private Context mContext;
    private String imagePath;

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_playdetail);
        mActivity = this;
        mContext = this;
        // Views must be bound before getRefreshData, since the response callbacks write into these
        // fields.
        findViews();
        getRefreshData();
    }

    private void getRefreshData() {
        // Order matters: userId must be read before any request goes out, and the intent beans
        // must be read before setData picks the play id.
        getUserData();
        getData();
        setData();
    }

    private void getUserData() {  // 获取用户信息
        // Reads the stored values again on every refresh rather than keeping them from the first
        // load.
        sh = new SharedHelper(mContext);
        Map<String, String> user = sh.read();
        userId = user.get("aolId");
        Map<String, String> authen = sh.readIsAuthen();
        iden = authen.get("isAuthen");
    }

    private void setData() {
        if (playBeanData != null) {
            // Checks the hottest-list bean first, then the new-play bean, then the type bean; if
            // more than one extra is set, the earlier one wins.
            playId = playBeanData.getId();
        } else if (newplayBeanData != null) {       // 新上剧目
            playId = newplayBeanData.getId();
        } else if (typePlayBeanData != null) {
            playId = typePlayBeanData.getId();  // 点击进入类型别剧目
        }
        // The request goes out even when no bean was found, using whatever playId holds.
        getPlayDataFromNet(playId);
    }

    private void getPlayDataFromNet(int playId) { // 请求剧本详情
        // Sends userId as stored, even when it is empty; only setRecyclerViewData swaps an empty
        // id for 0.
        OkHttpUtils
                .get()
                .url(urls[0])
                .addParams("playId", String.valueOf(playId))
                .addParams("userId", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // A failed request only logs, so the screen keeps whatever it showed
                        // before.
                        Log.e(TAG, "剧本详情页面请求失败==" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e(TAG, "剧本详情页面请求成功==" + response);
                        processDataFromNet(response);
                    }
                });
    }

    private void processDataFromNet(String response) {
        // fastjson maps the body onto the bean tree; the play itself sits two levels down, in
        // data.data.
        HomePlayDetailBeanData homePlayDetailBeanData = JSON.parseObject(response, HomePlayDetailBeanData.class);
        // A refusal (e.g. an unknown play) comes without data and leaves the screen as it is.
        if (homePlayDetailBeanData != null && homePlayDetailBeanData.getData() != null && homePlayDetailBeanData.getData().getData() != null) {
            playDetailBeanData = homePlayDetailBeanData.getData().getData();
            Log.e(TAG, "评分=======" + playDetailBeanData.getPlayScore());
            int detailPlayId = playDetailBeanData.getId();
            String playName = playDetailBeanData.getName();
            String playBill = playDetailBeanData.getPlayPosterUrl() == null ? null : playDetailBeanData.getPlayPosterUrl();
            String info = playDetailBeanData.getBriefIntroduction() == null ? "暂无数据" : playDetailBeanData.getBriefIntroduction();
            // The create time is formatted by DateUtils and wrapped in parentheses, so a formatted
            // date D is shown as (D).
            String issueTime = playDetailBeanData.getCreateTime() == null ? "暂无数据" : "(" + DateUtils.getInstance().getDate(playDetailBeanData.getCreateTime()) + ")";
            // Without a studio object, the placeholder text is shown instead of a studio name.
            String studioName = playDetailBeanData.getStudio() == null ? "暂无数据" : playDetailBeanData.getStudio().getStudioName();
            String playAuthor = playDetailBeanData.getPlayAuthors() != null ? playDetailBeanData.getPlayAuthors() : "暂无数据";
            // A missing score shows as 0.0; otherwise the score's toString is displayed unchanged.
            String playDetailGrade = playDetailBeanData.getPlayScore() == null ? "0.0" : playDetailBeanData.getPlayScore().toString();
            playname.setText(playName);
            // RoundedCorners(10) rounds the bitmap with a 10-pixel radius before Glide puts it
            // into the view.
            Glide.with(mContext)
                    .load(playBill)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(playbill);
            playbill.setBackgroundResource(R.drawable.shadow);
            // Loads the same poster a second time, as a plain bitmap, to derive the page colour.
            setBackgroundColor(playBill);// 处理背景渐变色
            tvIssueTime.setText(issueTime);
            tvStudioName.setText(studioName);
            tvAthorname.setText(playAuthor);
            expandTextView(info);
            playGrade.setText(playDetailGrade);
            // Both follow-up requests use the id from the response rather than the playId field.
            getStarDataFromNet(detailPlayId);
            setRecyclerViewData(detailPlayId);
        }
    }

    // 将该页面背景和状态栏颜色设置成获取的图片的渐变色
    private void setBackgroundColor(String imageUrl) {
        Glide.with(mContext)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    // Called only when the bitmap loads; if the load fails, the backgrounds and
                    // status bar keep their layout colours.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Palette samples the poster, and generate() runs synchronously inside
                        // this Glide callback.
                        Palette.Builder swatch = new Palette.Builder(resource);
                        // 可以选择 VIBRANT DARK_VIBRANT LIGHT_VIBRANT MUTED DARK_MUTED LIGHT_MUTED这六种颜色表示方式
                        // 没找到合适的颜色，就使用默认的#000000颜色
                        int color = swatch.generate().getMutedColor(Color.BLACK);
                        Log.e(TAG, "颜色=======" + color);
                        // The same translucent colour goes to the page root, the top bar and the
                        // status bar so that all three match.
                        int a = getTranslucentColor(0.6f, color);
                        home_play_detail.setBackgroundColor(a);
                        detail_top.setBackgroundColor(a);
                        StatusBarCompat.setStatusBarColor(mActivity, a);
                    }
                });
    }

    private void getStarDataFromNet(int playId) { // 请求星星数据
        Log.e(TAG, "路径======" + urls[1]);
        OkHttpUtils.get()
                .url(urls[1])
                .addParams("playId", String.valueOf(playId))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "详情页面星星请求失败==" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "详情页面星星请求成功==" + response);
                        processPlayStarsData(response);
                    }
                });
    }

    // 评星星数据
    private void processPlayStarsData(String response) {
        PlayStarsBeanData playStarsBeanData = JSON.parseObject(response, PlayStarsBeanData.class);
        starsBean = playStarsBeanData.getData();
        // A play that nobody has rated yet comes with an empty list and keeps the bars empty.
        if (starsBean != null && !starsBean.getList().isEmpty()) {
            // Rates are fractions: 0.456 times 1000 gives progress 456, and the cast truncates, so
            // 0.4567 also gives 456.
            Log.e(TAG, "百分比======" + (int) (starsBean.getList().get(0).getFiveStarRate() * 1000));
            Log.e(TAG, "百分比======" + DoubleToPercentformat.getPercentFormat(starsBean.getList().get(0).getFiveStarRate(), 2, 1));
            // Every pass of this loop reads index 0, so each pass writes the same values.
            for (int i = 0; i < starsBean.getList().size(); i++) {
                // Only a five-star rate from 1.0 up to just under 1.001 reaches 1000 and takes the
                // other format arguments; 0.9995 truncates to 999 and uses the usual ones.
                if ((int) (starsBean.getList().get(0).getFiveStarRate() * 1000) == 1000) {
                    progressbar.setProgress((int) (starsBean.getList().get(0).getFiveStarRate() * 1000));
                    fiveStarRate.setText(DoubleToPercentformat.getPercentFormat(starsBean.getList().get(0).getFiveStarRate(), 3, 0));  // 5星比率
                } else {

                    progressbar.setProgress((int) (starsBean.getList().get(0).getFiveStarRate() * 1000));
                    fiveStarRate.setText(DoubleToPercentformat.getPercentFormat(starsBean.getList().get(0).getFiveStarRate(), 2, 1));  // 5星比率
                }
                // The bars are not named in star order: progressbarTwo holds four stars,
                // progressbarFour two stars and progressbarFive one star.
                progressbarTwo.setProgress((int) (starsBean.getList().get(0).getFourStarRate() * 1000));
                fourStarRate.setText(DoubleToPercentformat.getPercentFormat(starsBean.getList().get(0).getFourStarRate(), 3, 1)); // 4星比率
                progressbarThree.setProgress((int) (starsBean.getList().get(0).getThreeStarRate() * 1000));
                threeStarRate.setText(DoubleToPercentformat.getPercentFormat(starsBean.getList().get(0).getThreeStarRate(), 3, 1));// 3星比率
                progressbarFour.setProgress((int) (starsBean.getList().get(0).getTwoStarRate() * 1000));
                twoStarRate.setText(DoubleToPercentformat.getPercentFormat(starsBean.getList().get(0).getTwoStarRate(), 3, 1));// 2星比率
                progressbarFive.setProgress((int) (starsBean.getList().get(0).getOneStarRate() * 1000));
                oneStarRate.setText(DoubleToPercentformat.getPercentFormat(starsBean.getList().get(0).getOneStarRate(), 3, 1));// 1星比率
            }
        }
    }

    private void setRecyclerViewData(int playId) {
        // A logged-out user is sent as userId 0. Both branches call the same detail endpoint and
        // hand the body to processPlayDetailDataFromNet.
        if (userId.length() == 0) {
            OkHttpUtils
                    .get()
                    .url(urls[0])
                    .addParams("playId", String.valueOf(playId))
                    .addParams("userId", String.valueOf(0))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                            Log.e(TAG, "详情页面请求失败==" + e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            Log.e(TAG, "详情页面请求成功==" + response);
                            processPlayDetailDataFromNet(response);

                        }
                    });
        } else {
            OkHttpUtils
                    .get()
                    .url(urls[0])
                    .addParams("playId", String.valueOf(playId))
                    .addParams("userId", userId)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                            Log.e(TAG, "详情页面请求失败==" + e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            Log.e(TAG, "详情页面请求成功==" + response);
                            processPlayDetailDataFromNet(response);

                        }
                    });
        }
    }

    // 处理详情里面信息
    private void processPlayDetailDataFromNet(String response) {

        HomePlayDetailBeanData homePlayDetailBeanData = JSON.parseObject(response, HomePlayDetailBeanData.class);
        if (homePlayDetailBeanData != null && homePlayDetailBeanData.getData() != null && homePlayDetailBeanData.getData().getData() != null) {
            Log.e(TAG, "想玩====" + homePlayDetailBeanData.getData().getData().isWantToPlay());
            // Server flags can only turn the switches on; a false leaves the current switch and
            // button as they are.
            if (homePlayDetailBeanData.getData().getData().isPlayed()) {
                playedSwitch = true;
                // A two-line caption at size 10 marks the active state; the click handlers restore
                // the one-word caption at size 14.
                btnPlayed.setText("取消\n" + "玩过");
                btnPlayed.setTextSize(10);
                btnPlayed.setBackgroundResource(R.drawable.shape_playdetail_click);
            }
            if (homePlayDetailBeanData.getData().getData().isWantToPlay()) {
                wangPlaySwitch = true;
                btnWantplay.setText("取消\n" + "想玩");
                btnWantplay.setTextSize(10);
                btnWantplay.setBackgroundResource(R.drawable.shape_playdetail_click);
            }
            // The adapter receives the whole response bean, and each refresh replaces the previous
            // adapter with a new one.
            adapter = new CommonPlayDetailAdapter(this, homePlayDetailBeanData);
            detailHotel.setAdapter(adapter);
            // A grid with a span of 1 lays the items out in a single column.
            detailHotel.setLayoutManager(new GridLayoutManager(this, 1));
        }
    }

    private void expandTextView(String playIntro) {
        // Looks the view up again by id; this is the same view that findViews bound to the
        // expandTextView field.
        ExpandableTextView expandTextView = (ExpandableTextView) findViewById(R.id.expand_text_view);
        expandTextView.setText(playIntro);
        expandTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // Swaps the caption in the text view between the collapse and expand labels to
                // match the new state.
                if (isExpanded) {
                    text.setText("收起");
                } else {
                    text.setText("展开");
                }
            }
        });
    }

    private void getData() { // 从上个界面传过来的数据
        // Each extra is cast to its bean type; a missing extra yields null, which setData skips.
        playBeanData = (HomePlayBeanData.DataBean.HottestListBean) getIntent().getSerializableExtra(PLAY_BEAN);
        newplayBeanData = (HomeCommonPlayBeanData.DataBean.ListBean) getIntent().getSerializableExtra("newplay_Bean");
        // 点击类型别后传递过来的数据
        typePlayBeanData = (HomeCommonPlayBeanData.DataBean.ListBean) getIntent().getSerializableExtra("type_playBean");
    }

    private void findViews() {

        detail_top = (LinearLayout) findViewById(R.id.detail_top);
        goback = (ImageButton) findViewById(R.id.goback);
        playbill = (ImageView) findViewById(R.id.playbill);
        playname = (TextView) findViewById(R.id.playname);
        tvIssueTime = (TextView) findViewById(R.id.tv_issue_time);
        tvStudioName = (TextView) findViewById(R.id.tv_studio_name);
        tvAthorname = (TextView) findViewById(R.id.tv_athorname);
        btnWantplay = (TextView) findViewById(R.id.btn_wantplay);
        btnPlayed = (TextView) findViewById(R.id.btn_played);
        btnReport = (TextView) findViewById(R.id.btn_report);
        expandTextView = (ExpandableTextView) findViewById(R.id.expand_text_view);
        expandableText = (TextView) findViewById(R.id.expandable_text);
        text = (TextView) findViewById(R.id.text);
        expandCollapse = (ImageButton) findViewById(R.id.expand_collapse);
        playGrade = (TextView) findViewById(R.id.play_grade);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        progressbarTwo = (ProgressBar) findViewById(R.id.progressbar_two);
        progressbarThree = (ProgressBar) findViewById(R.id.progressbar_three);
        progressbarFour = (ProgressBar) findViewById(R.id.progressbar_four);
        progressbarFive = (ProgressBar) findViewById(R.id.progressbar_five);
        fiveStarRate = (TextView) findViewById(R.id.fiveStarRate);
        fourStarRate = (TextView) findViewById(R.id.fourStarRate);
        threeStarRate = (TextView) findViewById(R.id.threeStarRate);
        twoStarRate = (TextView) findViewById(R.id.twoStarRate);
        oneStarRate = (TextView) findViewById(R.id.oneStarRate);
        detailHotel = (RecyclerView) findViewById(R.id.detail_hotel);
        comment = (ImageButton) findViewById(R.id.ib_comment);
        share = (ImageView) findViewById(R.id.share);
        home_play_detail = (LinearLayout) findViewById(R.id.home_play_detail);
        hotel = (LinearLayout) findViewById(R.id.hotel);

        // All six clickable views share the activity as their listener, and onClick tells them
        // apart by reference.
        btnWantplay.setOnClickListener(this);
        btnPlayed.setOnClickListener(this);
        btnReport.setOnClickListener(this);
        goback.setOnClickListener(this);
        comment.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == goback) {
            finish();
        } else if (v == share) { // 分享
            // The permission request, the screenshot and the share UI all happen in the same
            // click, in that order.
            permissionUtils = new PermissionUtils(mActivity, mContext);
            permissionUtils.permissionRequest();
            shareImageutils = new ShareImageutils(mActivity, mContext, imagePath);
            screenshot(shareImageutils);
            shareImageutils.showShare();
        } else if (v == btnWantplay) {
            btnWantPlayTextAndResChange();  // 点击按钮文本选中改变
        } else if (v == btnPlayed) {
            btnPlayedTextAndResChange(); // 点击按钮文本选中改变
        } else if (v == btnReport) {
            if (userId.length() != 0) { // 举报
                // The current switch states go into the report map as 0/1, next to report=1.
                if (wangPlaySwitch) {
                    wantToPlay = 1;
                } else {
                    wantToPlay = 0;
                }
                if (playedSwitch) {
                    played = 1;
                } else {
                    played = 0;
                }
                reportBean.put("playId", playId);
                reportBean.put("wangPlaySwitch", wantToPlay);
                reportBean.put("playedSwitch", played);
                reportBean.put("report", 1);
                Intent intent = new Intent(this, PlayReportActivity.class);
                // HashMap is Serializable, so the whole map travels as one extra.
                intent.putExtra(REPORT_BEAN, (Serializable) reportBean);
                startActivity(intent);
            } else {
                toastUtils = new ToastUtils(mContext, mActivity);
                toastUtils.getIsLoginToast();
            }
        } else if (v == comment) {
            if (userId.length() != 0) {
                Intent intent = new Intent(this, PlayCommentActivity.class);
                // Here PLAY_BEAN carries the int play id, not a bean.
                intent.putExtra(PLAY_BEAN, playId);
                startActivity(intent);
            } else {
                toastUtils = new ToastUtils(mContext, mActivity);
                toastUtils.getIsLoginToast();
            }
        }
    }

    // 点击玩过按钮文本，背景改变
    private void btnPlayedTextAndResChange() {
        toastUtils = new ToastUtils(mContext, mActivity);
        // Turning the switch on needs a logged-in user; turning it off does not check userId.
        if (!playedSwitch) {
            if (userId.length() != 0) {
                btnPlayed.setText("取消\n" + "玩过");
                btnPlayed.setTextSize(10);
                btnPlayed.setBackgroundResource(R.drawable.shape_played_click);
                playedSwitch = true;
                // The switch is set before the request, so submitWantPlayOrPlayed sends the new
                // state.
                submitWantPlayOrPlayed("played", 1);
            } else {
                toastUtils.getAddListToast();
            }
        } else {
            btnPlayed.setText("玩过");
            btnPlayed.setTextSize(14);
            btnPlayed.setBackgroundResource(R.drawable.shape_playdetail_genneral);
            // Cleared before submitting, so the request reports played=0.
            playedSwitch = false;
            submitWantPlayOrPlayed("played", 0);
        }

    }

    // 点击想玩改变文本和背景
    private void btnWantPlayTextAndResChange() {
        toastUtils = new ToastUtils(mContext, mActivity);
        // Same pattern as the played button: only switching on requires a non-empty userId.
        if (!wangPlaySwitch) {
            if (userId.length() != 0) {
                btnWantplay.setText("取消\n" + "想玩");
                btnWantplay.setTextSize(10);
                btnWantplay.setBackgroundResource(R.drawable.shape_playdetail_click);
                wangPlaySwitch = true;
                submitWantPlayOrPlayed("wantToPlay", 1);
            } else {
                toastUtils.getAddListToast();
            }
        } else {
            btnWantplay.setText("想玩");
            btnWantplay.setTextSize(14);
            btnWantplay.setBackgroundResource(R.drawable.shape_playdetail_genneral);
            wangPlaySwitch = false;
            submitWantPlayOrPlayed("wantToPlay", 0);
        }
    }

    private void submitWantPlayOrPlayed(String isWang, int switchOn) {  // isWang 代表想玩还是玩过  switchOn 1 代表打开, 0 代表关闭
        // Both callers update their switch first, so the values sent match the two switch fields.
        // For example, turning played off while want-to-play is on sends wantToPlay=1 and
        // played=0.
        wantToPlay = 0;
        played = 0;
        // The toggle request always sends report=0; only the report map built in onClick carries
        // report=1.
        report = 0;
        if (isWang == "wantToPlay") {
            wantToPlay = switchOn;
        }
        if (playedSwitch) {
            played = 1;
        }
        if (isWang == "played") {
            played = switchOn;
        }
        if (wangPlaySwitch) {
            wantToPlay = 1;
        }
        Log.e(TAG, "想玩按钮==" + wangPlaySwitch);
        Log.e(TAG, "玩过按钮==" + playedSwitch);
        Log.e(TAG, "想玩==" + wantToPlay);
        Log.e(TAG, "玩过==" + played);
        Log.e(TAG, "举报==" + report);
        // The response is only logged; a failed post leaves the button showing the new state.
        OkHttpUtils
                .post()
                .url(urls[3])
                .addParams("playId", String.valueOf(playId))
                .addParams("userId", userId)
                .addParams("wantToPlay", String.valueOf(wantToPlay))
                .addParams("played", String.valueOf(played))
                .addParams("report", String.valueOf(report))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        Log.e(TAG, "想玩请求失败==" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e(TAG, "想玩请求成功==" + response);
                    }
                });
    }

    // 截图分享
    private void screenshot(ShareImageutils shareImageutils) {
        // The decor view is the root of the window's view tree, so the capture covers the whole
        // page.
        View dView = this.getWindow().getDecorView();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bmp = dView.getDrawingCache();
        // getDrawingCache can return null, for example when the view is too large for the cache;
        // in that case nothing is saved.
        if (bmp != null) {
            try {
                // Any exception from saving is caught and dropped, and showShare still runs
                // afterwards in onClick.
                shareImageutils.saveImage(mActivity, bmp); // 保存到本地

            } catch (Exception e) {
            }
        }
    }

    // recyclerview长截图的方法
    public void getBitmapByView(RecyclerView scrollView) {
        // Needs at least one attached child with a height, because createBitmap rejects a height
        // of 0, and needs an earlier share click to have set shareImageutils.
        int h = 0;
        Bitmap bitmap;
        // 获取RecyclerView实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            // Only the items currently attached are children of the RecyclerView, so rows scrolled
            // off screen add no height.
            h += scrollView.getChildAt(i).getHeight();
            // Each measured child gets a white background, because RGB_565 has no alpha channel to
            // show through.
            scrollView.getChildAt(i).setBackgroundColor(
                    Color.parseColor("#ffffff"));
        }

        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        // Draws the RecyclerView's current view tree into the new bitmap before it is saved.
        scrollView.draw(canvas);
        shareImageutils.saveImage(mActivity, bitmap);
    }


    /**
     * 获取颜色的透明度值
     *
     * @param scale      透明度缩放比例
     * @param ColorValue 原颜色
     * @return 缩放透明度后的颜色
     */
    public int getTranslucentColor(float scale, int ColorValue) {
        //获取RGB值
        int mBaseBlue = Color.blue(ColorValue);
        // Only the alpha is scaled: with scale 0.6 and alpha 255, 255 × 0.6 rounds to 153, and the
        // RGB channels pass through unchanged.
        int mBaseGreen = Color.green(ColorValue);
        int mBaseRed = Color.red(ColorValue);
        //因为颜色有透明度，所以这里取alpha的值。
        int mBaseAlpha = Color.alpha(ColorValue);
        //计算变换后的alpha值
        int newAlpha = Math.round(mBaseAlpha * scale);
        //设置新的颜色
        return Color.argb(newAlpha, mBaseRed, mBaseGreen, mBaseBlue);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first open runs the whole request chain
        // twice; each later return re-reads the user and fetches everything again.
        getRefreshData(); // 刷新数据
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
