/*
 * Shows the detail page for one play that arrives as intent extras. It fills in the poster, name,
 * studio, authors, creation date, brief introduction and score, and tints the page from the
 * poster's palette. It then fetches the star-rating distribution and the detail list from the
 * server, and lets the user toggle want-to-play and played flags, open the report and comment
 * screens, or share a screenshot. Control runs from onCreate through findViews into
 * getRefreshData, which onResume repeats. The stored userId gates the login-only actions, and the
 * two boolean switches hold the button state that every submission sends.
 */
package com.garrobex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garrobex.R;
import com.garrobex.common.bean.PlayStarsBeanData;
import com.garrobex.home.adapter.PlayDetailAdapter;
import com.garrobex.home.bean.PlayBeanData;
import com.garrobex.home.bean.ResultBeanData;
import com.garrobex.utils.Constants;
import com.garrobex.utils.DateUtils;
import com.garrobex.utils.DoubleToPercentformat;
import com.garrobex.utils.PaletteUtils;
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
import okhttp3.Request;

import qiu.niorgai.StatusBarCompat;

public class PlayDetailListActivity extends Activity implements View.OnClickListener {
    private LinearLayout detail_top;
    private TextView author;

    private TextView playname;
    private TextView tv_studio_name;
    private TextView tv_athorname;
    private TextView issue;
    private LinearLayout hotel;
    private ExpandableTextView expandAuthor;
    private ImageButton expandCollapse;
    private ImageButton comment;

    private TextView btnWantplay;
    private TextView btnPlayed;
    private TextView btnReport;


    private ImageButton goback;
    /**
     * Layout that wraps the poster and brief-introduction area.
     */
    private LinearLayout playdetail;//活动布局
    private ImageView playbill;
    private TextView text;


    private ListView playEvaluateList;
    private LinearLayout qualityEvaluate;
    private ExpandableTextView qualityEvaluateContent;
    private TextView expandableText;
    private ImageButton expand_collapse;
    private LinearLayout authorSay;
    private ExpandableTextView expandTextView;
    private TextView expand_text_view;
    private RecyclerView detailHotel;


    private static final String TAG = PlayDetailListActivity.class.getSimpleName();
    private static final String PLAY_BEAN = "play_Bean";
    private static final String REPORT_BEAN = "report_Bean";
    private LinearLayout grade;
    private LinearLayout right;
    private LinearLayout xingxingFive;
    private ProgressBar progressbar;
    private LinearLayout xingxingFour;
    private ProgressBar progressbarTwo;
    private LinearLayout xingxingThree;
    private ProgressBar progressbarThree;
    private LinearLayout xingxingTwo;
    private ProgressBar progressbarFour;
    private LinearLayout xingxing;
    private ProgressBar progressbarFive;
    private TextView fiveStarRate;
    private TextView fourStarRate;
    private TextView threeStarRate;
    private TextView twoStarRate;
    private TextView oneStarRate;
    /**
     * Root layout whose background is tinted with the translucent palette color once the poster
     * bitmap loads.
     */
    private LinearLayout home_play_detail;//根布局 背景颜色
    private int backgroundColor;
    private PaletteUtils paletteUtils;
    private PlayStarsBeanData.DataBean starsBean;//星星数据
    private PlayDetailAdapter adapter;
    private ResultBeanData.ResultBean resultBean;
    /**
     * Read helper for stored user data; it is recreated on every refresh.
     */
    private SharedHelper sh;
    /**
     * Logged-in user's id read from shared storage; an empty value means logged out and blocks
     * commenting, reporting and marking.
     */
    private String userId;
    private String iden;
    /**
     * Id of the shown play, copied from the intent bean in setData and sent with every request.
     */
    private int playId;
    /**
     * True while the user has marked the play as want-to-play. It is set from the detail response
     * or a button click and always submitted together with playedSwitch.
     */
    private boolean wangPlaySwitch = false;
    /**
     * True while the user has marked the play as played; kept in step with the played button's
     * text and background.
     */
    private boolean playedSwitch = false;
    private Context mContext;
    /**
     * Play bean from the PLAY_BEAN extra; setData reads its fields without a null check, so the
     * launching intent must supply it.
     */
    private PlayBeanData.DataBeanX.DataBean playBeanData;
    /**
     * Studio bean from the studio_Bean extra; setData calls getStudioName on it directly, so this
     * extra is required as well.
     */
    private PlayBeanData.DataBeanX.DataBean.StudioBean studioBean;
    private int wantToPlay;
    private int played;
    private ToastUtils toastUtils;
    private TextView playGrade;
    /**
     * Report flag; submitWantPlayOrPlayed resets it to 0, and onClick copies its current value
     * into reportBean.
     */
    private int report;
    /**
     * Request addresses indexed by position: 0 is the detail request, 1 the star distribution and
     * 3 the want/played submission.
     */
    private String[] urls = {Constants.PLAYDETAIL_URL, Constants.PLAYSTARS_URL, Constants.PLAYSAVECOMMENT_URL, Constants.PLAYWANTPLAYANDPLAYED};
    /**
     * Integer map handed to the report screen. The cast to Serializable in onClick works because
     * HashMap implements Serializable.
     */
    private Map<String, Integer> reportBean = new HashMap<>();
    private ShareImageutils shareImageutils;
    private String imagePath;
    private PermissionUtils permissionUtils;
    private ImageView share;//分享


    /**
     * Binds every view field from the layout and registers this activity as the click listener for
     * the six interactive views. onClick then tells them apart by reference.
     */
    private void findViews() {

        detail_top = (LinearLayout) findViewById(R.id.detail_top);
        author = (TextView) findViewById(R.id.author);

        playname = (TextView) findViewById(R.id.playname);
        tv_studio_name = (TextView) findViewById(R.id.tv_studio_name);
        tv_athorname = (TextView) findViewById(R.id.tv_athorname);
        issue = (TextView) findViewById(R.id.tv_issue_time);

        goback = (ImageButton) findViewById(R.id.goback);

        playdetail = (LinearLayout) findViewById(R.id.playdetail);
        playbill = (ImageView) findViewById(R.id.playbill);
        expandTextView = (ExpandableTextView) findViewById(R.id.expand_text_view);
        expandableText = (TextView) findViewById(R.id.expandable_text);
        expandCollapse = (ImageButton) findViewById(R.id.expand_collapse);

        btnWantplay = (TextView) findViewById(R.id.btn_wantplay);
        btnPlayed = (TextView) findViewById(R.id.btn_played);
        btnReport = (TextView) findViewById(R.id.btn_report);

        grade = (LinearLayout) findViewById(R.id.grade);
        right = (LinearLayout) findViewById(R.id.right);
        xingxingFive = (LinearLayout) findViewById(R.id.xingxing_five);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        xingxingFour = (LinearLayout) findViewById(R.id.xingxing_four);
        progressbarTwo = (ProgressBar) findViewById(R.id.progressbar_two);
        xingxingThree = (LinearLayout) findViewById(R.id.xingxing_three);
        progressbarThree = (ProgressBar) findViewById(R.id.progressbar_three);
        xingxingTwo = (LinearLayout) findViewById(R.id.xingxing_two);
        progressbarFour = (ProgressBar) findViewById(R.id.progressbar_four);
        xingxing = (LinearLayout) findViewById(R.id.xingxing);
        progressbarFive = (ProgressBar) findViewById(R.id.progressbar_five);

        fiveStarRate = (TextView) findViewById(R.id.fiveStarRate);
        fourStarRate = (TextView) findViewById(R.id.fourStarRate);
        threeStarRate = (TextView) findViewById(R.id.threeStarRate);
        twoStarRate = (TextView) findViewById(R.id.twoStarRate);
        oneStarRate = (TextView) findViewById(R.id.oneStarRate);

        hotel = (LinearLayout) findViewById(R.id.hotel);
        detailHotel = (RecyclerView) findViewById(R.id.detail_hotel);
        authorSay = (LinearLayout) findViewById(R.id.author_say);
        author = (TextView) findViewById(R.id.author);
        expandAuthor = (ExpandableTextView) findViewById(R.id.expand_author);
        expandableText = (TextView) findViewById(R.id.expandable_text);
        expandCollapse = (ImageButton) findViewById(R.id.expand_collapse);

        qualityEvaluate = (LinearLayout) findViewById(R.id.quality_evaluate);

        qualityEvaluateContent = (ExpandableTextView) findViewById(R.id.quality_evaluate_content);
        expandableText = (TextView) findViewById(R.id.expandable_text);
        expandCollapse = (ImageButton) findViewById(R.id.expand_collapse);
        text = (TextView) findViewById(R.id.text);

        comment = (ImageButton) findViewById(R.id.ib_comment);

        share = (ImageView) findViewById(R.id.share);

        playGrade = (TextView) findViewById(R.id.play_grade);

        home_play_detail = (LinearLayout) findViewById(R.id.home_play_detail);
        btnWantplay.setOnClickListener(this);
        btnPlayed.setOnClickListener(this);
        btnReport.setOnClickListener(this);
        goback.setOnClickListener(this);
        comment.setOnClickListener(this);
        share.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // Each branch compares the clicked view by identity with a field bound in findViews, so a
        // view that is not registered there never reaches these branches.
        if (view == btnWantplay) {
            //想玩
            btnWantPlayTextAndResChange();
        } else if (view == btnPlayed) {
            //玩过
            btnPlayedTextAndResChange();

        } else if (view == btnReport) {
            // Reporting is only for logged-in users; otherwise the login toast is shown and
            // nothing is started.
            if (userId.length() != 0) {
                //举报
                //跳转到展示界面
                reportBean.put("playId", playId);
                // Booleans are stored as 1 or 0 because the map holds Integer values only.
                reportBean.put("wangPlaySwitch", wangPlaySwitch ? 1 : 0);
                reportBean.put("playedSwitch", playedSwitch ? 1 : 0);
                reportBean.put("report", report);
                Intent intent = new Intent(PlayDetailListActivity.this, PlayReportActivity.class);
                intent.putExtra(REPORT_BEAN, (Serializable) reportBean);
                startActivity(intent);
            } else {
                toastUtils = new ToastUtils(mContext, mActivity);
                toastUtils.getIsLoginToast();
            }

        } else if (view == goback) {
            finish();
        } else if (view == comment) {
            // The comment screen receives only the play id as an int, under the same PLAY_BEAN key
            // this activity reads as a bean.
            if (userId.length() != 0) {
                Intent intent = new Intent(PlayDetailListActivity.this, PlayCommentActivity.class);
                intent.putExtra(PLAY_BEAN, playId);
                startActivity(intent);
            } else {
                toastUtils = new ToastUtils(mContext, mActivity);
                toastUtils.getIsLoginToast();
            }


        } else if (view == share) {
            /* 去截屏。*/
            permissionUtils = new PermissionUtils(mActivity, this);

            // The permission request is issued first, then screenshot writes the image through
            // shareImageutils, and only after that does showShare run, in that order on every
            // share click.
            permissionUtils.permissionRequest();

            shareImageutils = new ShareImageutils(mActivity, this, imagePath);
            screenshot(shareImageutils);
            shareImageutils.showShare();

        }

    }

    /**
     * This activity as an Activity reference; it is passed to the toast, permission and share
     * helpers and to StatusBarCompat.
     */
    Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both references are set before findViews and getRefreshData, because the helpers and
        // Glide calls reached from there read them.
        mActivity = this;
        mContext = this;
        setContentView(R.layout.activity_playdetail);
        findViews();

        // The first load of data; onResume calls the same method, and since onResume follows
        // onCreate, both run on first display.
        getRefreshData();
    }

    /**
     * Order matters: getUserData sets the userId that setRecyclerViewData reads, and getData sets
     * the beans that setData dereferences.
     */
    private void getRefreshData() {
        getUserData();
        getData();
        setData();
    }

    private void getUserData() {
        sh = new SharedHelper(mContext);
        // An absent key gives null, and the userId.length() checks elsewhere then fail.
        userId = sh.read().get("aolId");
        iden = sh.readIsAuthen().get("isAuthen");
    }

    private void getData() {
        // Both beans are deserialized from the intent each time, so a refresh from onResume reads
        // the same launch values again.
        playBeanData = (PlayBeanData.DataBeanX.DataBean) getIntent().getSerializableExtra(PLAY_BEAN);
        studioBean = (PlayBeanData.DataBeanX.DataBean.StudioBean) getIntent().getSerializableExtra("studio_Bean");
    }

    private void setData() {

        // Each optional field falls back to a placeholder text, and a null score to "0.0". For
        // example, a play with no authors shows the placeholder in tv_athorname.
        playId = playBeanData.getId();
        String name = playBeanData.getName();
        String imageUrl = null;
        if (playBeanData.getPlayPosterUrl() == null) {
            imageUrl = null;
        } else {
            imageUrl = playBeanData.getPlayPosterUrl();

        }

        String playBriefIntroduction = null;
        if (playBeanData.getBriefIntroduction() == null) {
            playBriefIntroduction = "暂无数据";
        } else {
            playBriefIntroduction = playBeanData.getBriefIntroduction();
        }
        String createTime = null;
        if (playBeanData.getCreateTime() == null) {
            createTime = "暂无数据";
        } else {
            // A non-null creation time is turned into display text by DateUtils before it is
            // shown.
            createTime = DateUtils.getInstance().getDate(playBeanData.getCreateTime());
        }
        String studioBeanStudioName = null;
        if (studioBean.getStudioName() == null) {
            studioBeanStudioName = "暂无数据";
        } else {
            studioBeanStudioName = studioBean.getStudioName();
        }
        String playAuthors = null;

        if (playBeanData.getPlayAuthors() == null) {
            playAuthors = "暂无数据";
        } else {
            playAuthors = playBeanData.getPlayAuthors();
        }
        String playScore = null;
        if (playBeanData.getPlayScore() == null) {
            playScore = "0.0";
        } else {
            playScore = playBeanData.getPlayScore().toString();
        }

        playname.setText(name);

        // Glide's RoundedCorners takes a radius in pixels, so the poster gets 10-pixel rounded
        // corners.
        Glide.with(mContext).load(imageUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(playbill);
        // The shadow drawable sits behind the rounded poster as its background.
        playbill.setBackgroundResource(R.drawable.shadow);
        //获取图片源   背景颜色亮度变弱   根布局背景颜色变高亮度


        setBackgroundColor(imageUrl);
        issue.setText(createTime);

        tv_studio_name.setText(studioBeanStudioName);
        tv_athorname.setText(playAuthors);
        //剧本简介
        expandableTextView(playBriefIntroduction);
        //评分
        playGrade.setText(playScore);

        //监控剧本简介
        ExpandableTextView expandTextView = (ExpandableTextView) findViewById(R.id.expand_text_view);

        // The label under the introduction mirrors the expand state: the collapse text while
        // expanded, the expand text otherwise.
        expandTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                if (isExpanded) {
                    text.setText("收起");
                } else {
                    text.setText("展开");
                }
            }
        });

        //获取星星数据
        getStarDataFromNet(playId);
        //获取剧本详情数据
        setRecyclerViewData(playId);

    }

    /**
     * Loads the poster a second time as a Bitmap, takes Palette's muted color, and applies a
     * 0.6-alpha version to the root, the top bar and the status bar.
     */
    private void setBackgroundColor(String imageUrl) {

        SimpleTarget target = Glide.with(mContext).asBitmap().
                load(imageUrl).
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {

                        //使用Palette
                        Palette.Builder builder = new Palette.Builder(bitmap);
                        Palette palette = builder.generate();
                        // Palette falls back to white when the image has no muted swatch, which
                        // gives a translucent white background.
                        int mutedColor = palette.getMutedColor(Color.WHITE);
                        Log.e(TAG, "颜色=======" + mutedColor);
                        int translucentColor = getTranslucentColor(0.6f, mutedColor);//0.6的透明度
                        home_play_detail.setBackgroundColor(translucentColor);
                        detail_top.setBackgroundColor(translucentColor);

                        StatusBarCompat.setStatusBarColor(mActivity, translucentColor);
                    }
                });
    }

    /**
     * 剧目详情页面的recyclerView
     *
     * @param playId
     */
    private void setRecyclerViewData(int playId) {
        // A logged-out user still gets the detail list; the request then sends userId "0" in place
        // of an id.
        if (userId.length() == 0) {

            OkHttpUtils.get().url(urls[0]).
                    addParams("playId", String.valueOf(playId)).
                    addParams("userId", String.valueOf(0)).
                    build().
                    execute(new StringCallback() {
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

            OkHttpUtils.get().url(urls[0]).
                    addParams("playId", String.valueOf(playId)).
                    addParams("userId", userId).
                    build().
                    execute(new StringCallback() {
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

    /**
     * Parses the detail response and only acts when all three nested levels are present. The
     * played and want-to-play flags are only ever switched on here, never off, and a new adapter
     * replaces the list contents on each successful response.
     */
    private void processPlayDetailDataFromNet(String response) {
        PlayBeanData playBeanData = JSON.parseObject(response, PlayBeanData.class);
        if (playBeanData != null && playBeanData.getData() != null && playBeanData.getData().getData() != null) {
            Log.e(TAG, "想玩====" + playBeanData.getData().getData().isWantToPlay());
            //判断是否有玩过和想玩
            if (playBeanData.getData().getData().isPlayed()) {
                playedSwitch = true;
                btnPlayed.setText("取消\n玩过");
                btnPlayed.setTextSize(10f);
                btnPlayed.setBackgroundResource(R.drawable.shape_playdetail_click);
            }
            if (playBeanData.getData().getData().isWantToPlay()) {
                wangPlaySwitch = true;
                btnWantplay.setText("取消\n想玩");
                btnWantplay.setTextSize(10f);
                btnWantplay.setBackgroundResource(R.drawable.shape_playdetail_click);
            }

            // The adapter receives the whole parsed bean, and a one-column GridLayoutManager lays
            // the items out as a vertical list.
            adapter = new PlayDetailAdapter(PlayDetailListActivity.this, playBeanData);
            detailHotel.setAdapter(adapter);
            detailHotel.setLayoutManager(new GridLayoutManager(this, 1));
        }
    }

    /**
     * 从后台获取剧目星星数据
     *
     * @param playId
     */
    private void getStarDataFromNet(int playId) {
        Log.e(TAG, "路径======" + urls[1]);
        // The star distribution is requested by play id alone, with no user id.
        OkHttpUtils.get().url(urls[1]).addParams("playId", String.valueOf(playId)).build().execute(new StringCallback() {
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


    /**
     * Requests LOCALHOME_URL for the play through MyStringCallback, whose handlers only write to
     * the log.
     */
    private void getDataFromNet(int playId) {
        OkHttpUtils.get().url(Constants.LOCALHOME_URL).addParams("playId", String.valueOf(playId)).build().execute(new MyStringCallback());

    }

    private void processPlayStarsData(String response) {
        PlayStarsBeanData playStarsBeanData = JSON.parseObject(response, PlayStarsBeanData.class);
        // starsBean is null when the response has no data, and its list is empty for a play that
        // nobody has rated yet; then the bars and texts keep their previous values.
        starsBean = playStarsBeanData.getData();

        if (starsBean != null && !starsBean.getList().isEmpty()) {
            // This value feeds only the log line below; the loop recomputes each bar's progress
            // itself.
            int fiveStarProgress = (int) (starsBean.getList().get(0).getFiveStarRate() * 1000);
            Log.e(TAG, "百分比======" + fiveStarProgress);

            Log.e(TAG, "百分比======" + DoubleToPercentformat.getPercentFormat(starsBean.getList().get(0).getFiveStarRate(), 2, 1));


            //循环遍历每个
            for (int i = 0; i < starsBean.getList().size(); i++) {
                // The bar for each rate is 1000 times the rate, for example 0.456 gives 456. A
                // five-star rate of exactly 1.0 is formatted with no decimals, every other rate with one.
                if ((int) ((starsBean.getList().get(0).getFiveStarRate() * 1000)) == 1000) {
                    progressbar.setProgress((int) ((starsBean.getList().get(0).getFiveStarRate()) * 1000));

                    fiveStarRate.setText(DoubleToPercentformat.getPercentFormat(starsBean.getList().get(0).getFiveStarRate(), 3, 0));
                } else {
                    progressbar.setProgress((int) ((starsBean.getList().get(0).getFiveStarRate()) * 1000));
                    fiveStarRate.setText(DoubleToPercentformat.getPercentFormat(starsBean.getList().get(0).getFiveStarRate(), 2, 1));
                }

                // The bar fields are numbered from the top down: progressbarTwo holds the
                // four-star rate, progressbarThree the three-star, progressbarFour the two-star
                // and progressbarFive the one-star rate.
                progressbarTwo.setProgress((int) ((starsBean.getList().get(0).getFourStarRate()) * 1000));
                fourStarRate.setText(DoubleToPercentformat.getPercentFormat(starsBean.getList().get(0).getFourStarRate(), 3, 1));

                progressbarThree.setProgress((int) ((starsBean.getList().get(0).getThreeStarRate()) * 1000));

                threeStarRate.setText(DoubleToPercentformat.getPercentFormat(starsBean.getList().get(0).getThreeStarRate(), 3, 1));

                progressbarFour.setProgress((int) ((starsBean.getList().get(0).getTwoStarRate()) * 1000));
                twoStarRate.setText(DoubleToPercentformat.getPercentFormat(starsBean.getList().get(0).getTwoStarRate(), 3, 1));

                progressbarFive.setProgress((int) ((starsBean.getList().get(0).getOneStarRate()) * 1000));
                oneStarRate.setText(DoubleToPercentformat.getPercentFormat(starsBean.getList().get(0).getOneStarRate(), 3, 1));
            }
        }

    }


    /**
     * 处理数据
     *
     * @param response
     */
    private void processData(String response) {
        // Parses a ResultBeanData response and, when its result is present, reattaches the current
        // adapter with a one-column layout.
        ResultBeanData resultData = JSON.parseObject(response, ResultBeanData.class);
        resultBean = resultData.getResult();
        if (resultBean!=null){
                detailHotel.setAdapter(adapter);
                detailHotel.setLayoutManager(new GridLayoutManager(this, 1));
       }
    }


    /**
     * Looks up the introduction view again by id and sets the text, so it writes to the same view
     * that findViews bound to expandTextView.
     */
    private void expandableTextView(String playBriefIntroduction) {
        ExpandableTextView expandTextView = (ExpandableTextView) findViewById(R.id.expand_text_view);
        expandTextView.setText(playBriefIntroduction);
    }


    /*
    玩过    按钮   字体大小变10   字体颜色不变   背景图片变深
           取消玩过   字体大小变14    字体颜色不变   背景图片变浅
     */
    private void btnPlayedTextAndResChange() {

        // Marking the play as played needs a login, but removing the mark does not check userId.
        // The switch is flipped before submitWantPlayOrPlayed because that method reads both
        // switches.
        toastUtils = new ToastUtils(mContext, mActivity);
        //玩过
        if (playedSwitch == false) {

            if (userId.length() != 0) {
                btnPlayed.setText("取消\n玩过");
                btnPlayed.setTextSize(10f);
                btnPlayed.setBackgroundResource(R.drawable.shape_played_click);

                playedSwitch = true;
                submitWantPlayOrPlayed("played", 1);
            } else {

                // A logged-out user gets the add-to-list toast, and neither the button nor the
                // switch changes.
                toastUtils.getAddListToast();
            }
        } else {

            btnPlayed.setText("玩过");
            btnPlayed.setTextSize(14F);
            btnPlayed.setBackgroundResource(R.drawable.shape_playdetail_genneral);

            playedSwitch = false;
            submitWantPlayOrPlayed("played", 0);
        }
    }

    /*
   想玩   按钮   字体大小变10   字体颜色不变   背景图片变深
           取消想玩  按钮   字体大小变14   字体颜色不变   背景图片变浅
     */
    private void btnWantPlayTextAndResChange() {
        // Same toggle pattern as the played button: marking requires a login, unmarking does not,
        // and the button and switch change before the request is sent.
        toastUtils = new ToastUtils(mContext, mActivity);
        if (wangPlaySwitch == false) {

            if (userId.length() != 0) {

                btnWantplay.setText("取消\n想玩");
                btnWantplay.setTextSize(10f);
                btnWantplay.setBackgroundResource(R.drawable.shape_playdetail_click);

                wangPlaySwitch = true;
                submitWantPlayOrPlayed("wantToPlay", 1);
            } else {
                toastUtils.getAddListToast();
            }
        } else {
            btnWantplay.setText("想玩");
            btnWantplay.setTextSize(14f);

            btnWantplay.setBackgroundResource(R.drawable.shape_playdetail_genneral);
            wangPlaySwitch = false;
            submitWantPlayOrPlayed("wantToPlay", 0);

        }
    }

    /**
     * 想玩玩过后台提交
     *
     * @param wantToPlayOrPlayed
     */
    private void submitWantPlayOrPlayed(String wantToPlayOrPlayed, int status) {
        // Starts from zeros, then sets each flag from the named status and from its switch.
        // Because callers update the switch first, the sent values equal the two switches. For
        // example, unmarking played while want-to-play is on sends wantToPlay=1, played=0,
        // report=0.
        wantToPlay = 0;
        played = 0;
        report = 0;
        if (wantToPlayOrPlayed == "wantToPlay") {

            wantToPlay = status;
        }
        if (playedSwitch == true) {
            played = 1;
        }
        if (wantToPlayOrPlayed == "played") {
            played = status;
        }
        if (wangPlaySwitch == true) {
            wantToPlay = 1;
        }

        // The button has already changed before this POST. Failure is only logged, so the UI keeps
        // the new state even if the server never recorded it.
        OkHttpUtils.post().url(urls[3]).
                addParams("playId", String.valueOf(playId)).
                addParams("userId", userId).
                addParams("wantToPlay", String.valueOf(wantToPlay)).
                addParams("played", String.valueOf(played)).
                addParams("report", String.valueOf(report)).
                build().
                execute(new StringCallback() {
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


    /**
     * Callback whose handlers all only log or do nothing; it is used by getDataFromNet.
     */
    public class MyStringCallback extends StringCallback {
        @Override
        public void onBefore(Request request, int id) {

        }

        @Override
        public void onAfter(int id) {

        }

        @Override
        public void onError(Call call, Exception e, int id) {
            Log.e("TAG", "剧本详情评分联网失败" + e.getMessage());
        }

        public void onError(android.telecom.Call call, Exception e, int id) {
            Log.e("TAG", "剧本详情评分联网失败" + e.getMessage());
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("TAG", "剧本详情评分联网成功" + response);
        }
    }

    //截屏
    private void screenshot(ShareImageutils shareImageutils) {
        // Captures the whole window through the decor view's drawing cache. A null bitmap skips
        // saving, and any exception from saveImage is ignored, so the share step still runs.
        View view = getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
         /* 取得  Bitmap。*/
        Bitmap b = view.getDrawingCache();

        if (b != null) {

            try {

                 /* 保存 bitmap 到指定的路径。*/
                shareImageutils.saveImage(mActivity, b);


            } catch (Exception ex) {
            }

        }

    }

    //背景颜色透明度处理
    public int getTranslucentColor(float alpha, int color) {
        // Keeps the red, green and blue channels and scales only the existing alpha. For example,
        // 0xFF808080 with alpha 0.6 gives round(255 × 0.6) = 153, which is 0x99808080.
        int blue = Color.blue(color);
        int green = Color.green(color);
        int red = Color.red(color);
        int otherAlpha = Color.alpha(color);
        otherAlpha = Math.round(otherAlpha * alpha);
        return Color.argb(otherAlpha, red, green, blue);
    }

    /**
     * Reloads user data, beans, stars and details each time the page becomes visible again, for
     * example after returning from the report or comment screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getRefreshData();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        
    }
}
