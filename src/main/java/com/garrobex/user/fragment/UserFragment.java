/*
 * Shows the user's profile screen. It reads the stored user id and verification flag, fetches the
 * name, avatar and type from the server, and switches between a logged-out layout and a logged-in
 * one. When an id is present, two more requests fill a content list, and its adapter is built only
 * after both replies are stored. A horizontal row of five entries opens the article/activity or
 * comment screens, passing a label and a URL. Picking a gallery image shows it at once, saves it
 * in a local SQLite table and uploads it, then fetches the profile again; onResume rereads the
 * stored login state each time.
 */
package com.garrobex.user.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garrobex.R;
import com.garrobex.app.LoginActivity;
import com.garrobex.base.BaseFragment;
import com.garrobex.common.activity.ActMoreActivity;
import com.garrobex.user.activity.AuthenticationActivity;
import com.garrobex.user.activity.UserDetailCommentActivity;
import com.garrobex.user.activity.UserSettingActivity;
import com.garrobex.user.adapter.UserDetailEventRecyclerViewAdapter;
import com.garrobex.user.adapter.UserFragmentAdapter;
import com.garrobex.user.bean.UserDetailEventBeanData;
import com.garrobex.user.bean.UserInfoBeanData;
import com.garrobex.utils.Constants;
import com.garrobex.utils.PermissionUtils;
import com.garrobex.utils.ShareImageutils;
import com.garrobex.utils.SharedHelper;
import com.garrobex.utils.ToastUtils;
import com.garrobex.utils.UserAvatarSQLiteOpenHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

/**
 * @desc : 用户的Fragment
 */

public class UserFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Set from getActivity() in initView; the permission, share and toast helpers and the Toast
     * calls use it.
     */
    Activity mActivity;

    /**
     * Starts from the stored "isAuthen" value and is replaced by the server's type once the
     * profile arrives; changeViewUi shows the verification entry only when it equals "0".
     */
    private String identity;
    private TextView tvUserName;
    private TextView tvBecomeVip;
    private ImageButton ibUserIconAvator;
    private LinearLayout user_center;
    private RelativeLayout user_Identity;
    public static final String COMMENT_BEAN = "comment_Bean";
    public static final String ACTMORE_BEAN = "act_Bean";
    public static final String PLAY_BEAN = "play_Bean";
    private RecyclerView user_center_content;
    private RecyclerView rvContent;
    private TagFlowLayout mFlowLayout;
    private String[] mVals = new String[0];
    private String userId;
    /**
     * Positions matter: 0 is the profile fetch, 1 the avatar upload, and 2 and 3 the two list
     * fetches, whose replies processAllData tells apart by position through getIndex.
     */
    private String[] urls = {
            Constants.USERINFO_URL,
            Constants.SAVEUSERNICKNAME_URL,
            Constants.USERSWANTPLAY_URL,
            Constants.USERSPLAYED_URL
    };
    private SharedHelper sh;
    private Button btn_login;
    //相册
    private List<LocalMedia> selectList = new ArrayList<>();
    private String imagePath;//分享的图片
    private ImageButton userSetting;
    private ImageView share;
    private View view;
    private ToastUtils toastUtils;
    private ShareImageutils shareImageutils;
    public String url;
    private UserFragmentAdapter adapter;
    /**
     * Holds the raw replies of the two list requests under key "0" (urls[2]) and key "1"
     * (urls[3]); it is handed whole to UserFragmentAdapter.
     */
    private Map<String, Object> dataBean = new HashMap<>();
    /**
     * Reused for every click on the event row: it holds the label, then the URL, and is cleared
     * after each launch so the next click again has exactly two entries.
     */
    private ArrayList<String> detailBean = new ArrayList<>();
    /**
     * Counts the list replies stored so far; processAllData builds the adapter when it equals 2.
     */
    int count = 0;
    private TextView btn_issue;
    private TextView btn_author;
    private TextView btn_hotel;
    private TextView btn_compere;
    private TextView btn_teacher;
    private TextView tv_user_article;
    private TextView tv_user_activity;
    private TextView tv_user_comment;
    private TextView tv_user_wantPlay;
    private TextView tv_user_played;
    private TextView tvUsercenter;
    private ScrollView scrollView;
    private RelativeLayout user_authentication;
    private UserAvatarSQLiteOpenHelper helper;
    private SQLiteDatabase db;
    /**
     * selectData fills this and urlImage from the newest row of the local avatar table.
     */
    private int userDbId;
    private String urlImage = null;
    private PermissionUtils permissionUtils;

    @Override
    public View initView() {
        view = View.inflate(mContext, R.layout.fragment_user, null);

        mActivity = getActivity();

        // Must run before setUserDetailAdapter, which uses detail_event, and before anything else
        // that touches the views found here.
        findViews();
        setUserDetailAdapter();

        //透明渐变出现
        tvUsercenter.setAlpha(0);

        // Colors the host activity's status bar, so it affects the whole window and not just this
        // fragment.
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.aolLogo));


        // Only the local avatar table methods (select, insert, update, delete) open databases
        // through this helper.
        helper = new UserAvatarSQLiteOpenHelper(mContext);


        return view;
    }
    @Override
    public void initData() {
        super.initData();
        // getUserData must come before the length check below, because it is what loads userId
        // from storage.
        setScrollViewInit();
        getUserData();
        if (userId.length() != 0) {
            // The two list requests are sent only here, not in onResume, so returning to the
            // screen refreshes the profile but not the list.
            getDataFromNetAll();
        }
    }
    private void findViews() {
        userSetting = (ImageButton) view.findViewById(R.id.ib_user_setting);
        share = (ImageView) view.findViewById(R.id.share);
        ibUserIconAvator = (ImageButton) view.findViewById(R.id.ib_user_icon_avator);
        tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
        tvBecomeVip = (TextView) view.findViewById(R.id.tv_become_vip);
        btn_login = (Button) view.findViewById(R.id.btn_login);
        scrollView = (ScrollView) view.findViewById(R.id.scrollview);
        user_Identity = (RelativeLayout) view.findViewById(R.id.user_Identity);
        btn_issue = (TextView) view.findViewById(R.id.btn_issue);
        btn_author = (TextView) view.findViewById(R.id.btn_author);
        btn_hotel = (TextView) view.findViewById(R.id.btn_hotel);
        btn_compere = (TextView) view.findViewById(R.id.btn_compere);
        btn_teacher = (TextView) view.findViewById(R.id.btn_teacher);
        tv_user_article = (TextView) view.findViewById(R.id.tv_user_article);
        tv_user_activity = (TextView) view.findViewById(R.id.tv_user_activity);
        tv_user_comment = (TextView) view.findViewById(R.id.tv_user_comment);
        tv_user_wantPlay = (TextView) view.findViewById(R.id.tv_user_wantPlay);
        tv_user_played = (TextView) view.findViewById(R.id.tv_user_played);
        user_center = (LinearLayout) view.findViewById(R.id.user_center);
        user_center_content = (RecyclerView) view.findViewById(R.id.user_center_content);
        tvUsercenter = (TextView) view.findViewById(R.id.tv_usercenter);
        user_authentication = (RelativeLayout) view.findViewById(R.id.user_authentication);
        // Looked up with the same id as user_center_content, so both fields refer to one
        // RecyclerView.
        rvContent = (RecyclerView) view.findViewById(R.id.user_center_content);
        detail_event = (RecyclerView) view.findViewById(R.id.detail_event);

        userSetting.setOnClickListener(this);
        ibUserIconAvator.setOnClickListener(this);
        tvBecomeVip.setOnClickListener(this);
        share.setOnClickListener(this);

        // When identity is "0", changeViewUi later replaces this listener with one that opens
        // AuthenticationActivity; onClick has no branch for this view.
        user_authentication.setOnClickListener(this);

    }
    private void setScrollViewInit() {
        // The listener returns false, so the ScrollView still gets the touch and scrolls as usual.
        scrollView.setOnTouchListener(new View.OnTouchListener() {

            // Silences the lint range check on setAlpha; values above 1 or below 0 pass to
            // setAlpha unchanged.
            @SuppressLint("Range")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int[] location = new int[2];
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        ibUserIconAvator.getLocationOnScreen(location);
                        // Fades the title in as the avatar moves up: avatar top at y=125 gives
                        // a=85, b=1, alpha 0; at y=82.5 it gives b=0.5, alpha 0.5; at y=40 it
                        // gives alpha 1.
                        float a = location[1] -40 ;
                        float b = a / 85;
                        tvUsercenter.setAlpha(1 - b);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Asks for the permission first, then builds the share helper with imagePath, saves a
        // window capture through it and opens the share panel, all in this one click.
        if (v == share) {
            //动态申请权限
            permissionUtils = new PermissionUtils(mActivity,mContext);
            permissionUtils.permissionRequest();
            shareImageutils = new ShareImageutils(mActivity, mContext, imagePath);
            //模拟截图
            screenshot(shareImageutils);
            shareImageutils.showShare();
        } else if (v == ibUserIconAvator) {
            //更换图片
            if (userId.length() != 0) {
                // Changing the avatar needs a non-empty stored id; otherwise only the
                // not-logged-in toast shows.
                headPictureSelector();
            } else {
                toastUtils = new ToastUtils(mContext,mActivity);
                toastUtils.noLoginToast();
            }
        } else if (v == userSetting) {
            //进入相关页面
            Intent intent = new Intent(mContext, UserSettingActivity.class);
            mContext.startActivity(intent);
        } else if (v == tvBecomeVip) {
            Toast.makeText(mActivity, "非常抱歉,该功能尚未开放", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Runs from both initData and onResume, so the stored login state is read again each time the
     * fragment resumes.
     */
    private void getUserData() {
        getDataFromLocation();
    }

    private void getDataFromLocation() {

        // The stored map is read fresh on each call; key "aolId" holds the user id and key
        // "isAuthen" the verification flag.
        sh = new SharedHelper(mContext);
        //从本地读取用户id
        userId = sh.read().get("aolId");
        identity = sh.readIsAuthen().get("isAuthen");
        judgeUser();
    }


    private void judgeUser() {
        // userId comes from local storage. An empty id means nobody is logged in, so the screen
        // goes back to its logged-out look (the user may have logged out since it last showed) and
        // the login button gets a listener.
        if (userId.length() != 0) {
            getUserDataFromNet();
        } else if (userId.length() == 0){
            btn_login.setVisibility(View.VISIBLE);
            user_Identity.setVisibility(View.GONE);
            tvBecomeVip.setVisibility(View.GONE);
            tvUserName.setVisibility(View.GONE);
            user_authentication.setVisibility(View.GONE);
            ibUserIconAvator.setImageResource(android.R.drawable.sym_def_app_icon);
            rvContent.setAdapter(null);
            //发起登录页面
            btn_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            });
        }
    }


    private void getUserDataFromNet() {
        // GET with the stored id as "id"; a failure is only logged and leaves the screen in
        // whatever state it had.
        OkHttpUtils
                .get()
                .url(urls[0])
                .addParams("id", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //错误回调
                        Log.e("ContentValues", "用户信息请求失败==" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("ContentValues", "用户信息请求成功==" + response);
                        processUserData(response);
                    }
                });
    }

    private void processUserData(String response) {
        // When the reply has no data, the name and avatar stay as they were, but changeViewUi
        // still switches to the logged-in layout using the identity read from storage.
        UserInfoBeanData userInfoBeanData = JSON.parseObject(response, UserInfoBeanData.class);

        if (userInfoBeanData.getData() != null) {
            String userName = userInfoBeanData.getData().getUserName();
            String headImage = userInfoBeanData.getData().getHeadImage();

            tvUserName.setText(userName);

            // Loads the server's avatar URL cropped to a circle straight into the avatar button.
            Glide.with(mContext)
                    .load(headImage)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ibUserIconAvator);

            //更新身份标识码
            identity = String.valueOf(userInfoBeanData.getData().getType());

            Log.e("TAG", "昵称===" +userInfoBeanData.getData().getUserName());
            Log.e("TAG", "头像===" + userInfoBeanData.getData().getHeadImage()+"");
        }

        changeViewUi();
    }

    private void changeViewUi() {
        btn_login.setVisibility(View.GONE);
        user_Identity.setVisibility(View.VISIBLE);
        tvBecomeVip.setVisibility(View.VISIBLE);

        ibUserIconAvator.setVisibility(View.VISIBLE);
        tvUserName.setVisibility(View.VISIBLE);
        Log.e("ContentValues", "是否认证==" + identity.equals("0"));

        // Only the exact string "0" shows the entry and sets its click to open
        // AuthenticationActivity; any other value hides it.
        if (identity.equals("0") == true) {
            //通过identity识别用户
            user_authentication.setVisibility(View.VISIBLE);
            user_authentication.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, AuthenticationActivity.class));
                }
            });
        } else {
            user_authentication.setVisibility(View.GONE);
        }
    }

    /**
     * Both requests go out at once and may answer in either order; storing each under its own key
     * makes the order irrelevant.
     */
    private void getDataFromNetAll() {
        getDataFromNetByUrl(urls[2]);
        getDataFromNetByUrl(urls[3]);
    }

    /**
     * The url parameter is final so the callback can pass the very same String object to
     * processAllData, which getIndex needs.
     */
    private void getDataFromNetByUrl(final String url) {
        OkHttpUtils
                .get()
                .url(url)
                .addParams("userId", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //错误回调
                        Log.e("ContentValues", "请求失败==" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("ContentValues", "请求成功==" + response);
                        processAllData(url, response);
                    }
                });

    }

    private void processAllData(String url, String response) {
        // getIndex gives 2 or 3 here because the url passed in is the same object as the urls
        // entry; -1 matches no case, so nothing is stored or counted.
        switch (getIndex(urls, url)) {

            case 2:
                dataBean.put("0", response);
                count++;
                break;
            case 3:
                dataBean.put("1", response);
                count++;
                break;
        }
        //待两次请求成功后再发起生成适配器
        if (count == 2 && dataBean != null) {
            // Example: the urls[3] reply arrives first, "1" is stored and count is 1; the urls[2]
            // reply then stores "0", count becomes 2, and the adapter is built with both entries
            // in a one-column grid.
            adapter = new UserFragmentAdapter(mContext, dataBean);
            rvContent.setAdapter(adapter);
            rvContent.setLayoutManager(new GridLayoutManager(mContext, 1));
        }

    }

    /**
     * Compares with ==, so it finds a match only for the same String object, not for a different
     * string with equal text; returns -1 when nothing matches.
     */
    public static int getIndex(String[] arr, String value) {
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] == value)
                return i;
        }
        return -1;
    }

    /**
     * 用户动态页面
     * 分为comment，up，...切换按钮
     */

    private RecyclerView detail_event;

    //RecyclerView对应的实体类的集合
    private List<UserDetailEventBeanData> mDatas = new ArrayList<>();
    private UserDetailEventRecyclerViewAdapter userDetailAdapter;
    private String detailEvent;


    private void setUserDetailAdapter() {
        // The row starts from the static MOCK_DATAS entries rather than from a server reply.
        mDatas.addAll(UserDetailEventBeanData.MOCK_DATAS);

        userDetailAdapter = new UserDetailEventRecyclerViewAdapter(mContext, mDatas);

        detail_event.setAdapter(userDetailAdapter);
        // Horizontal layout, so the five entries show side by side as switch buttons.
        detail_event.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        //按钮的点击事件
        userDetailAdapter.setOnEventRecyclerView(new UserDetailEventRecyclerViewAdapter.onEventRecyclerView() {
            @Override
            public void onItemClick(int position) {

                //根据当前点击了的某个item设置对应的相关内容
                judgePosition(position);

                // == works here because judgePosition assigns these same string literals, which
                // Java interns. A position outside 0–4 keeps the previous label, and while it is
                // still null the else branch opens the comment screen.
                if (detailEvent == "文章" || detailEvent == "活动") {
                    //当前点击的是文章或活动
                    url = Constants.USERSARTICLE_URL;

                    // Articles and activities both go to USERSARTICLE_URL; the receiving screen
                    // can tell them apart only by the label in the first entry.
                    detailBean.add(detailEvent);
                    detailBean.add(url);

                    Intent intent = new Intent(mContext, ActMoreActivity.class);
                    intent.putExtra(ACTMORE_BEAN, detailBean);
                    mContext.startActivity(intent);

                    detailBean.clear();
                } else if (detailEvent == "想玩") {
                    Toast.makeText(mContext, "该功能暂时无法使用", Toast.LENGTH_SHORT).show();
                } else if (detailEvent == "玩过") {
                    Toast.makeText(mContext, "该功能暂时无法使用", Toast.LENGTH_SHORT).show();
                } else {
                    //当前点击的是评价
                    url = Constants.USERSCOMMENT_URL;

                    detailBean.add(detailEvent);
                    detailBean.add(url);

                    Intent intent = new Intent(mContext, UserDetailCommentActivity.class);
                    intent.putExtra(COMMENT_BEAN, detailBean);
                    mContext.startActivity(intent);

                    detailBean.clear();
                }

            }
        });
    }

    /**
     * Turns the clicked index into the label that onItemClick tests: 0 article, 1 activity, 2
     * comment, 3 want to play, 4 played.
     */
    private void judgePosition(int position) {
        switch (position) {
            case 0:
                detailEvent = "文章";
                break;
            case 1:
                detailEvent = "活动";
                break;
            case 2:
                detailEvent = "评价";
                break;
            case 3:
                detailEvent = "想玩";
                break;
            case 4:
                detailEvent = "玩过";
                break;
        }
    }


    private void selectData() {
        db = helper.getReadableDatabase();
        // Orders by descending id with LIMIT 1 to get the newest avatar row; an empty table leaves
        // userDbId and urlImage unchanged.
        Cursor cursor = db.rawQuery("SELECT * FROM user order by id desc LIMIT 1", null);
        if (cursor.moveToFirst()) {
            //取出数据
            userDbId = cursor.getInt(cursor.getColumnIndex("id"));
            urlImage = cursor.getString(cursor.getColumnIndex("avaTarUrl"));
        }
        cursor.close();
    }


    private void insertData(String contentUrl) {
        db = helper.getWritableDatabase();
        // The path is passed as a bound argument, so quotes in it can't change the SQL.
        db.execSQL("INSERT INTO user(avaTarUrl) values(?)", new String[] { contentUrl });
        db.close();
    }

    public void updateData(String contentUrl) {
        db = helper.getWritableDatabase();
        // Changes only the row whose id is 1, whatever row is newest.
        db.execSQL("UPDATE user SET avaTarUrl = ? WHERE id = ?", new String[] { contentUrl, "1" });
        db.close();
    }

    private void deleteData() {
        db = helper.getWritableDatabase();
        // Removes every row, so selectData finds nothing until the next insert.
        db.execSQL("delete from user");
        db.close();

    }


    /**
     * 选择头像
     */
    private void headPictureSelector() {
        // Opens the gallery for one image; the choice comes back through onActivityResult with
        // CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick with this request code goes on; a cancel or another request leaves
        // the avatar as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片、视频、音频选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path；需判断media.isCompressed();是否为true
            for (LocalMedia media : selectList) {
                Log.i("ContentValues", "压缩---->" + media.getCompressPath());
                Log.i("ContentValues", "原图---->" + media.getPath());
                Log.i("ContentValues", "裁剪---->" + media.getCutPath());
                // The loop keeps the last original path; with maxSelectNum(1) the list normally
                // holds a single entry.
                urlImage = media.getPath();
            }
        // Shows the picked image at once, before the upload finishes and the profile is fetched
        // again.
        Glide.with(mContext)
                .load(urlImage)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ibUserIconAvator);

        // A new row is added for each pick, so selectData reads the latest avatar by descending
        // id.
        insertData(urlImage);

        // The upload runs only when a path was found.
        if (urlImage != null) {
            uploadHeadImage(urlImage);
        }
        }
    }


    private void uploadHeadImage(String imgUrl) {
        Log.e("ContentValues", "路径===" + urls[1]);
        // The local original path becomes the file sent in the multipart body.
        File file = new File(imgUrl);

        Log.e("ContentValues", "图片名称===" + file.getName()+"图片===" + file+"用户ID===" + userId);

        // Multipart POST with the user id and the image under "headImg"; a failure is only logged.
        OkHttpUtils
                .post()
                .url(urls[1])
                .addParams("id", userId)
                .addFile("headImg", file.getName(), file)
                .addHeader("Content-Type","multipart/form-data;charset=utf-8")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "提交失败==" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", "提交成功==" + response);
                        // Fetches the profile again so the name, avatar and identity come from the
                        // server after the change.
                        getUserDataFromNet();
                        }
                });

    }

    /**
     * 模拟截取当前界面
     */
    private void  screenshot(ShareImageutils shareImageutils){
        //获取Window显示视图
        View view = getActivity().getWindow().getDecorView();
        //设置是否可以缓存
        view.setDrawingCacheEnabled(true);
        //生成绘图缓存
        view.buildDrawingCache();
        //获取当前视图生成的Bitmap
        Bitmap bitmap = view.getDrawingCache();

        // A null cache means no capture, so nothing is saved.
        if (bitmap != null) {
            try {
                // A failure while saving leaves no image path, so showShare then opens nothing.
                shareImageutils.saveImage(mActivity,bitmap);
            } catch (Exception e) {
            }
        }
    }

    //视图恢复时刷新用户数据
    @Override
    public void onResume() {
        super.onResume();
        // When the user comes back from LoginActivity, the stored id is no longer empty, so this
        // call fetches the profile and leaves the logged-out layout.
        getUserData();
}
}
