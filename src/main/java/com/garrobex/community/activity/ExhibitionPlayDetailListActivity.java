/*
 * Shows the detail page for one play performed at an exhibition, built entirely from beans passed
 * in the launching Intent, and lets a logged-in user sign up for that performance. onCreate runs a
 * fixed chain: bind views, read the Intent beans, read the stored user id, fill every view, then
 * load the poster thumbnail. setData fills the views and, for a logged-in user, asks the server
 * whether they are already registered; the register button posts a registration and both replies
 * can switch the button to its success look. Tapping any of the four thumbnails opens a
 * full-screen preview dialog; a long press in that dialog saves the picture to external storage.
 */
package com.garrobex.community.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.garrobex.R;
import com.garrobex.app.SearchActivity;
import com.garrobex.base.CodeMessageBeanData;
import com.garrobex.base.PlayTypeEnum;
import com.garrobex.community.bean.ExhibitionPlayBeanData;
import com.garrobex.community.bean.GetRegsiterInfoBeanData;
import com.garrobex.utils.Constants;
import com.garrobex.utils.DateUtils;
import com.garrobex.utils.FastBlurUtil;
import com.garrobex.utils.PermissionUtils;
import com.garrobex.utils.ShareImageutils;
import com.garrobex.utils.SharedHelper;
import com.garrobex.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

/**
 * 展会详情-公演详情页面
 */
public class ExhibitionPlayDetailListActivity extends Activity implements View.OnClickListener {
    /**
     * Set in setData from the exhibition bean and sent as the exhibitionId parameter of the
     * registration request, so it is zero until setData has run.
     */
    private int exhibitionId;
    /**
     * Comes from the play-list entry's id, not the play bean's id, and is sent as exhibitionPlayId
     * to both the registration and the registration-check requests.
     */
    private int playId;
    private ImageButton goback;
    private TextView tv_search_home;
    private ImageView share;
    private ImageView iv_playbill;
    private TextView tv_playType;
    private TextView tv_playname;
    private TextView tvIssueTime;
    private TextView tvStudioName;
    private TextView tvAthorname;
    private TextView tvLabelOne;
    private TextView tvLabelTwo;
    private TextView tvLabelThree;
    private TextView tvLabelFour;
    private Dialog dialog;
    private Context mContext;
    private ExpandableTextView expandTextView;
    private TextView expandableText;
    private TextView text;
    private ImageButton expandCollapse;
    private TextView tvPlayRegister;
    private ImageView ivOtherPosterImage;
    private ImageView ivOtherBackgroundImage;
    private TextView tvOtherBackgroundImage;
    private ImageView ivOtherPersonImage;
    private TextView tvOtherPersonImage;
    private ImageView ivOtherStudioQrCode;
    private TextView tvOtherStudioQrCode;
    private TextView tvExhibitionType;
    private TextView tvExhibitionTime;
    private TextView tvExhibitionAddress;
    private TextView tvExhibitionUserName;
    private TextView tvExhibitionContact;
    private ShareImageutils shareImageutils;
    /**
     * Assigned only by saveImage after a picture is saved from a preview dialog; the share click
     * passes whatever value it holds at that moment.
     */
    private String imagePath;
    private SharedHelper sh;
    /**
     * Read from local storage under the key "aolId"; an empty string means no user is logged in,
     * which gates registration and the registration check.
     */
    private String userId;
    private ToastUtils toastUtils;
    private PermissionUtils permissionUtils;
    /**
     * Image URLs for the four preview dialogs; setData stores an empty string instead of null when
     * the server sent none, and posterImage is filled only by setOtherDataFromNet.
     */
    String posterImage;
    String backgroundImage;
    String figureImage;
    String publishQrcodeImage;
    /**
     * The view inside the most recent preview dialog; every init call replaces it, and the save
     * action reads its current drawable.
     */
    private ImageView mImageView;
    Activity mActivity;
    /**
     * Beans deserialized from the launching Intent by getData; setData dereferences each one, so
     * the caller must supply all six extras.
     */
    private ExhibitionPlayBeanData.DataBean.PlayListBean.StudioPlayBean.PlayBean playBean;
    private ExhibitionPlayBeanData.DataBean.PlayListBean.StudioPlayBean studioPlayBean;
    private ExhibitionPlayBeanData.DataBean.PlayListBean.StudioPlayBean.StudioBean studioBean;
    private ExhibitionPlayBeanData.DataBean.PlayListBean.ExhibitionContactBean contactBean;
    private ExhibitionPlayBeanData.DataBean exhibitionDataBean;
    private PlayTypeEnum typeEnum;
    /**
     * Index 0 is the registration endpoint used with POST, index 1 the registration-check endpoint
     * used with GET.
     */
    private String[] urls = {Constants.EXHIBITIONREGISTER_URL, Constants.IFREGISTEREXHIBITION_URL};
    private LinearLayout playDetail;
    private ExhibitionPlayBeanData.DataBean.PlayListBean playListBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_exhibition_playdetail);
        mActivity = this;
        mContext = this;
        // The order matters: views must be bound before setData writes to them, and getData and
        // getUserData must fill the beans and userId that setData reads.
        findViews();
        getData();
        getUserData();
        setData();
        setOtherDataFromNet();

    }

    /**
     * 从本地获取用户id
     */
    private void getUserData() {
        // Loads the whole stored map and reads the "aolId" entry.
        sh = new SharedHelper(mContext);
        Map<String, String> readInfo = sh.read();
        userId = readInfo.get("aolId");
    }

    private void findViews() {
        goback = findViewById(R.id.goback);
        tv_search_home = findViewById(R.id.tv_search_home);
        share = findViewById(R.id.share);
        iv_playbill = findViewById(R.id.playbill);
        tv_playType = findViewById(R.id.playType);
        tv_playname = findViewById(R.id.playname);
        tvIssueTime = findViewById(R.id.tv_issue_time);
        tvStudioName = findViewById(R.id.tv_studio_name);
        tvAthorname = findViewById(R.id.tv_athorname);
        tvLabelOne = findViewById(R.id.tv_label_one);
        tvLabelTwo = findViewById(R.id.tv_label_two);
        tvLabelThree = findViewById(R.id.tv_label_three);
        tvLabelFour = findViewById(R.id.tv_label_four);
        expandTextView = findViewById(R.id.expand_text_view);
        expandableText = findViewById(R.id.expandable_text);
        text = findViewById(R.id.text);
        expandCollapse = findViewById(R.id.expand_collapse);
        tvPlayRegister = findViewById(R.id.tv_play_register);
        ivOtherPosterImage = findViewById(R.id.iv_other_posterImage);
        ivOtherBackgroundImage = findViewById(R.id.iv_other_backgroundImage);
        tvOtherBackgroundImage = findViewById(R.id.tv_other_backgroundImage);
        ivOtherPersonImage = findViewById(R.id.iv_other_personImage);
        tvOtherPersonImage = findViewById(R.id.tv_other_personImage);
        ivOtherStudioQrCode = findViewById(R.id.iv_other_studioQrCode);
        tvOtherStudioQrCode = findViewById(R.id.tv_other_studioQrCode);
        tvExhibitionType = findViewById(R.id.tv_exhibition_type);
        tvExhibitionTime = findViewById(R.id.tv_exhibition_time);
        tvExhibitionAddress = findViewById(R.id.tv_exhibition_address);
        tvExhibitionUserName = findViewById(R.id.tv_exhibition_userName);
        tvExhibitionContact = findViewById(R.id.tv_exhibition_contact);
        playDetail = findViewById(R.id.playdetail);
        goback.setOnClickListener(this);
        tv_search_home.setOnClickListener(this);
        share.setOnClickListener(this);
        tvPlayRegister.setOnClickListener(this);
        ivOtherPosterImage.setOnClickListener(this);
        ivOtherBackgroundImage.setOnClickListener(this);
        ivOtherPersonImage.setOnClickListener(this);
        ivOtherStudioQrCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view identity, since this activity is the single click listener registered
        // in findViews.
        if (v == goback) {
            finish();
        } else if (v == tv_search_home) {
            Intent intent = new Intent(mContext, SearchActivity.class);
            mContext.startActivity(intent);
        } else if (v == share) {
            // A storage permission request is started before the screenshot is written for
            // sharing.
            permissionUtils = new PermissionUtils(mActivity,mContext);
            permissionUtils.permissionRequest();
            // 分享
            shareImageutils = new ShareImageutils(mActivity,mContext,imagePath);
            screenshot(shareImageutils);
            shareImageutils.showShare();
        } else if (v == tvPlayRegister) {
            //报名展会公演
            if (userId.length() != 0) {
                //已登录情况下
                registerExhibition();
            } else {
                //未登录,提示用户登录
                toastUtils = new ToastUtils(mContext, mActivity);
                toastUtils.getIsRegisterToast();
            }
        } else if (v == ivOtherStudioQrCode) {
            //二维码
            init(publishQrcodeImage);
            dialog.show();
        } else if (v == ivOtherPosterImage) {
            //剧组详情页海报
            init(posterImage);
            dialog.show();
        } else if (v == ivOtherBackgroundImage) {
            //演出剧目背景图
            init(backgroundImage);
            dialog.show();
        } else if (v == ivOtherPersonImage) {
            //演出剧目人像图
            init(figureImage);
            dialog.show();
        }

    }

    /**
     * 报名展会公演
     */
    private void registerExhibition() {
        // Sends the user id, exhibition id and play-list id; exhibitionId and playId are only
        // meaningful after setData has run.
        Log.e("TAG", "用户id======" + userId + "展会id======" + exhibitionId + "剧本id======" + playId);
        Log.e("TAG", urls[0]);
        //报名链接服务器
        OkHttpUtils
                .post()
                .url(urls[0])
                .addParams("userId", userId)
                .addParams("exhibitionId", String.valueOf(exhibitionId))
                .addParams("exhibitionPlayId", String.valueOf(playId))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "展会报名联网失败==" + e.getMessage());
                        Toast.makeText(mActivity, "服务器异常", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", "展会报名联网成功==" + response);
                        processRegisterReturnData(response);
                    }
                });
    }

    /**
     * @see #registerExhibition()
     * <p>
     * 解析报名结果
     */

    private void processRegisterReturnData(String response) {
        // Parses the reply into code and message. Code 500 shows the server message, code 200
        // shows the message and turns the button into its success state, and any other code
        // changes nothing.
        CodeMessageBeanData codeMessageBeanData = JSON.parseObject(response, CodeMessageBeanData.class);
        int code = codeMessageBeanData.getCode();
        toastUtils = new ToastUtils(mContext, mActivity);
        if (code == 500) {
            //提示返回信息
            toastUtils.getRegisterToast(codeMessageBeanData.getMessage());
        } else if (code == 200) {
            //提示用户报名成功
            toastUtils.getRegisterToast(codeMessageBeanData.getMessage());
            tvPlayRegister.setBackgroundResource(R.drawable.shape_apply_success_new);
            tvPlayRegister.setText("报名成功");

        }
    }

    /**
     * 获取展会公演详情列表数据
     */
    private void getData() {
        // Each extra is read by its key and cast to the nested bean type; a missing extra leaves
        // the field null.
        exhibitionDataBean = (ExhibitionPlayBeanData.DataBean) getIntent().getSerializableExtra("exhibitionDataBean");
        playBean = (ExhibitionPlayBeanData.DataBean.PlayListBean.StudioPlayBean.PlayBean) getIntent().getSerializableExtra("playBean");
        playListBean = (ExhibitionPlayBeanData.DataBean.PlayListBean) getIntent().getSerializableExtra("playListBean");
        studioPlayBean = (ExhibitionPlayBeanData.DataBean.PlayListBean.StudioPlayBean) getIntent().getSerializableExtra("studioPlayBean");
        studioBean = (ExhibitionPlayBeanData.DataBean.PlayListBean.StudioPlayBean.StudioBean) getIntent().getSerializableExtra("studioBean");
        contactBean = (ExhibitionPlayBeanData.DataBean.PlayListBean.ExhibitionContactBean) getIntent().getSerializableExtra("contactBean");
    }


    /**
     * 给控件设置数据
     */
    private void setData() {
        // The play-list entry supplies the id, while name, poster and labels come from the play
        // bean.
        playId = playListBean.getId();
        String name = playBean.getName();
        String playPosterUrl = playBean.getPlayPosterUrl();
        // Each optional play label falls back to a "none yet" placeholder when the bean holds
        // null, so the label views never receive null.
        String playStyleStr = "暂无";
        if (playBean.getPlayStyleStr() == null) {
            playStyleStr = "暂无";
        } else {
            playStyleStr = playBean.getPlayStyleStr();
        }
        String playCountStr = "暂无";
        if (playBean.getPlayCountStr() == null) {
            playCountStr = "暂无";
        } else {
            playCountStr = playBean.getPlayCountStr();
        }
        String playBackgroundStr = "暂无";
        if (playBean.getPlayBackgroundStr() == null) {
            playBackgroundStr = "暂无";
        } else {
            playBackgroundStr = playBean.getPlayBackgroundStr();
        }
        String theme = "暂无";
        if (playBean.getTheme() == null) {
            theme = "暂无";
        } else {
            theme = playBean.getTheme();
        }
        Log.e("TAG", "SSSS===" + playStyleStr + playCountStr + playBackgroundStr + theme);
        String typeString = "";
        // A type of 0 is shown as "type undefined"; any other value is turned into a label by
        // PlayTypeEnum.change.
        if (playBean.getType() == 0) {
            typeString = "类型未定义";
        } else {
            typeEnum = new PlayTypeEnum();
            typeString = typeEnum.change(playBean.getType() );
        }
        String briefIntroduction = "";
        if (playBean.getBriefIntroduction() == null) {
            briefIntroduction = "暂无数据";
        } else {
            briefIntroduction = playBean.getBriefIntroduction();
        }
        String authorName = studioPlayBean.getAuthorName();
        int isFirstPublish = studioPlayBean.getFirstPublish();
        String studioName = studioBean.getStudioName();
        // exhibitionId is first set here, which is why registration only works after setData has
        // finished.
        exhibitionId = exhibitionDataBean.getId();
        int type = playListBean.getExhibitionType();
        String time = playListBean.getExhibitionPlayTime();
        // When an image URL is missing, the field becomes an empty string and the matching
        // placeholder text view is made visible; Glide is still asked to load the empty string.
        if (playListBean.getBackgroundImage() != null) {
            backgroundImage = playListBean.getBackgroundImage();
        } else {
            backgroundImage = "";
            tvOtherBackgroundImage.setVisibility(View.VISIBLE);
        }
        if (playListBean.getFigureImage() != null) {
            figureImage = playListBean.getFigureImage();
        } else {
            figureImage = "";
            tvOtherPersonImage.setVisibility(View.VISIBLE);
        }
        if (playListBean.getPublishQrcodeImage() != null) {
            publishQrcodeImage = playListBean.getPublishQrcodeImage();
        } else {
            publishQrcodeImage = "";
            tvOtherStudioQrCode.setVisibility(View.VISIBLE);
        }
        String address = contactBean.getAddress();
        String contactName = contactBean.getName();
        String contact = contactBean.getContact();
        tv_playname.setText(name);
        // The poster goes into the main image view with corners rounded to a 10-pixel radius.
        Glide.with(getApplicationContext())
                .load(playPosterUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(iv_playbill);
        // A second load of the same poster, requested at 180 by 180, is blurred with radius 8 and
        // set as the whole page background.
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(playPosterUrl)
                .into(new SimpleTarget<Bitmap>(180, 180) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //模糊处理海报,作为页面背景
                        Bitmap bitmap = FastBlurUtil.doBlur(resource, 8, false);
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                        // View.setBackground exists only from API 16, so on older devices the
                        // blurred background is skipped.
                        if (android.os.Build.VERSION.SDK_INT >= 16) {
                            playDetail.setBackground(bitmapDrawable);
                        }

                    }
                });
        //剧目海报背景图片加阴影效果
        iv_playbill.setBackgroundResource(R.drawable.shadow);
        Glide.with(getApplicationContext())
                .load(backgroundImage)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(ivOtherBackgroundImage);
        Glide.with(getApplicationContext())
                .load(figureImage)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(ivOtherPersonImage);
        Glide.with(getApplicationContext())
                .load(publishQrcodeImage)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(ivOtherStudioQrCode);
        tv_playType.setText(typeString);
        expandableTextView(briefIntroduction);
        // The expandable view is looked up again and given a listener that switches the toggle
        // label between "collapse" when expanded and "expand" when collapsed.
        expandTextView = findViewById(R.id.expand_text_view);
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
        tvAthorname.setText(authorName);
        tvLabelOne.setText(playStyleStr);
        tvLabelTwo.setText(playCountStr);
        tvLabelThree.setText(playBackgroundStr);
        tvLabelFour.setText(theme);
        // Only a value of 1 means a first release; every other value shows the non-first-release
        // label.
        if (isFirstPublish == 1) {
            tvIssueTime.setText("首发");
        } else {
            tvIssueTime.setText("非首发");
        }
        if (studioName == null) {
            tvStudioName.setText("暂无数据");
        } else {
            tvStudioName.setText(studioName);
        }
        // Session type 1, 2 and 3 map to morning, afternoon and evening labels; any other value
        // leaves typeStr null, which TextView shows as empty text.
        String typeStr = null;
        if (type == 1) {
            typeStr = "早场：";
        } else if (type == 2) {
            typeStr = "午场：";
        } else if (type == 3) {
            typeStr = "晚场：";
        }
        tvExhibitionType.setText(typeStr);
        // The performance time string is shown as its date part and its time part joined by a
        // space, both produced by DateUtils.
        tvExhibitionTime.setText(DateUtils.getInstance().getDate(time) + " " + DateUtils.getInstance().getTime(time));
        Log.e("TAG", DateUtils.getInstance().getDate(time) + " " + DateUtils.getInstance().getTime(time));
        tvExhibitionAddress.setText(address);
        tvExhibitionUserName.setText(contactName);
        tvExhibitionContact.setText(contact);
        //设置不同按钮颜色
        if (userId.length() != 0) {
            setIfRegisterBackground();
        }
    }

    /**
     * 根据用户id和剧本id判断是否报名,设置按钮颜色
     *
     * @see #setData()
     */
    private void setIfRegisterBackground() {
        // Asks the server whether this user is registered for this play-list id; the reply goes to
        // processGetRegisterInfo, and failures only log and toast.
        Log.e("TAG", "exhibitionPlayId" + playId);
        //从网络加载数据
        OkHttpUtils
                .get()
                .url(urls[1])
                .addParams("userId", userId)
                .addParams("exhibitionPlayId", String.valueOf(playId))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "报名信息联网失败==" + e.getMessage());
                        Toast.makeText(mActivity, "服务器异常", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", "报名信息联网成功==" + response);
                        processGetRegisterInfo(response);
                    }
                });

    }

    /**
     * 解析报名信息
     *
     * @see #setIfRegisterBackground()
     */
    private void processGetRegisterInfo(String response) {
        // A registered value of 1 switches the button to the success background and text; any
        // other value leaves the default button in place.
        GetRegsiterInfoBeanData getRegsiterInfoBeanData = JSON.parseObject(response, GetRegsiterInfoBeanData.class);
        if (getRegsiterInfoBeanData.getData().getRegistered() == 1) {
            //已报名时设置按钮为报名成功
            tvPlayRegister.setBackgroundResource(R.drawable.shape_apply_success_new);
            tvPlayRegister.setText("报名成功");
        }
    }

    //简介文本收缩展开
    private void expandableTextView(String message) {
        // Looks up the expandable view and sets the introduction text, which may be the "no data"
        // placeholder chosen in setData.
        expandTextView = findViewById(R.id.expand_text_view);
        expandTextView.setText(message);
    }

    /**
     * 截屏方法
     */
    private void screenshot(ShareImageutils shareImageutils) {
        // Enables the decor view's drawing cache and takes its bitmap as a screenshot of the whole
        // window; a null bitmap skips saving.
        View dView = getWindow().getDecorView();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bitmap = dView.getDrawingCache();
        if (bitmap != null) {
            // Any exception while the share helper saves the screenshot is ignored, so the share
            // sheet is still shown.
            try {
                shareImageutils.saveImage(mActivity, bitmap);
            } catch (Exception e) {
            }
        }
    }


    /**
     * 加载海报图
     */
    private void setOtherDataFromNet() {
        // Stores the poster URL that the poster preview dialog uses; it is the same URL shown in
        // the main poster view.
        posterImage = playBean.getPlayPosterUrl();
        Glide.with(mContext).load(posterImage)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(ivOtherPosterImage);

    }



    /**
     * Builds a new transparent dialog whose only content is an image view for the given URL. A tap
     * dismisses it, and a long press offers one "save picture" item that saves the view's current
     * bitmap through saveImage. Each call also requests the storage write permission; when
     * granted, the picture library's cache directory is cleared, otherwise a permission toast is
     * shown.
     */
    private void init(String url) {
        dialog = new Dialog(mContext, R.style.Transparent);
        mImageView = getImageView(url);
        dialog.setContentView(mImageView);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                String[] items = new String[]{getResources().getString(R.string.save_picture)};
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Before getImageView's load has delivered a bitmap (or when it failed)
                        // there is nothing to save.
                        if (!(mImageView.getDrawable() instanceof BitmapDrawable)) {
                            return;
                        }
                        Log.e("TAG", "保存======" + ((BitmapDrawable) mImageView.getDrawable()).getBitmap());
                        saveImage(mActivity, ((BitmapDrawable) mImageView.getDrawable()).getBitmap());
                    }
                });
                builder.show();
                return true;
            }
        });

        // The permission result arrives through onNext as a Boolean; the other observer callbacks
        // do nothing.
        new RxPermissions(mActivity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(mContext);
                        } else {
                            Toast.makeText(mContext, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns an image view that fills its parent with 20 pixels of padding at once; the bitmap,
     * requested at 280 by 280, is filled in later when Glide delivers it.
     */
    private ImageView getImageView(String url) {
        Log.e("TAG", url);
        ImageView iv = new ImageView(this);
        iv.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        iv.setPadding(20, 20, 20, 20);
        Log.e("TAG", "地址===" + url);
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>(280, 280) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapDrawable bitmapDrawableB = new BitmapDrawable(resource);
                        // The API 16 check mirrors the one in setData; setImageDrawable itself
                        // does not need it.
                        if (android.os.Build.VERSION.SDK_INT >= 16) {
                            iv.setImageDrawable(bitmapDrawableB);
                        }

                    }
                });
        return iv;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into an "AOL" folder on external storage,
     * creating the folder first if needed. The file is named after the current time in
     * milliseconds, for example 123456789.jpg, and its full path is kept in imagePath for a later
     * share.
     */
    private void saveImage(Activity activity, Bitmap bitmap) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "AOL");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // imagePath is set before flush and close, so it already holds the path even if
            // closing the stream fails afterwards.
            imagePath = Environment.getExternalStorageDirectory() + "/AOL/" + fileName;
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        activity.sendBroadcast(intent);
    }

}
