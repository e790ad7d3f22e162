/*
 * Collects identity-verification details for a chosen role and uploads them with photos as
 * multipart POSTs. onCreate inflates the layout, looks up the views, reads the stored user id and
 * wires the click and radio-group listeners. The issue and author buttons each show their own
 * panel inside a shared frame and attach a photo grid backed by the shared selectList. The grid's
 * add tile opens the gallery picker, and onActivityResult copies the returned paths into
 * imageUrlArray. Commit checks the name fields and, when the checked role label is "发行", sends one
 * request per selected image; on success a dialog offers to reset the form or go to MainActivity.
 */
package com.garrobex.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrobex.R;
import com.garrobex.picture.FullyGridLayoutManager;
import com.garrobex.picture.adapter.GridImageAdapter;
import com.garrobex.utils.Constants;
import com.garrobex.utils.SharedHelper;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class IdAuthenActivity extends Activity implements View.OnClickListener {
    @Bind(R.id.ll_main)
    LinearLayout llMain;
    private TextView main;
    private RadioGroup btnSelect;
    private RadioButton btnAuthor, btnIssue,btnHotel,btnCompere,btnTeacher;
    private Button btnCommit;
    private EditText etissuename, etissueaddress, etissuephone;
    private EditText ethotelname, ethoteladdress, ethotelphone;
    private EditText etAuthorName;
    private EditText etteachername;
    private EditText etDmName;
    private LinearLayout popu_issue;
    private RecyclerView recyclerViewIssue;
    private RecyclerView recyclerViewAthor;
    private RecyclerView recyclerViewHotel;
    private RecyclerView recyclerViewDm;
    private RecyclerView recyclerViewTe;
    /**
     * Each panel setup replaces this with a fresh adapter, so it always refers to the grid opened
     * most recently; onActivityResult refreshes only that one.
     */
    private GridImageAdapter adapter;
    private GridImageAdapter storeIdcardAdapter;
    private int themeId;
    /**
     * Selection cap for grids built by pictureToSelector; the issue grid built by pictureSelector
     * is capped at 1 instead.
     */
    private int maxSelectNum = 9;
    /**
     * Media currently picked, shared by every grid's adapter; onActivityResult replaces the list
     * object, after which the adapter is handed the new one.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private RecyclerView recyclerHotelIdcard;
    private RecyclerView recyclerHotelBusinessLicense;
    private List<LocalMedia> selectStoreList = new ArrayList<>();
    /**
     * Text of the checked radio button, compared against literal role labels in inputIdenInfo;
     * null until the group first reports a change.
     */
    private String rbText;
    private FrameLayout frameLayout_popu;
    private LinearLayout popu_hotel;
    private LinearLayout popu_dm;
    private LinearLayout popu_athor;
    private LinearLayout popu_teacher;
    private SharedHelper sharedHelper;
    /**
     * Stays 0 unless readUserId finds a non-empty stored id.
     */
    private int userId;
    private ArrayList<String> commonImagePath;
    private String iden;

    Activity mActivity;
    /**
     * Holds the application context, not the activity, so views and toasts built from it carry no
     * activity theme.
     */
    Context mContext;
    private static final String TAG = IdAuthenActivity.class.getSimpleName();
    /**
     * Local file paths sent by the upload methods, rebuilt from selectList after every successful
     * pick.
     */
    private ArrayList<String> imageUrlArray = new ArrayList<>();
    /**
     * Upload methods choose the endpoint by index: 0 for the studio and author uploads, 1 for the
     * store upload.
     */
    private String[] urls = new String[]{Constants.STUDIOANDAUTHORIDENTITY_URL,
            Constants.STOREIDENTITY_URL, Constants.PLAYAPPRAISERIDENTITY_URL, Constants.HOSTIDENTITY_URL
    };










    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idauthen);
        ButterKnife.bind(this);
        // findViews runs right after binding so every field it assigns exists before any listener
        // can fire.
        findViews();
        mActivity = this;
        mContext = getApplication();
        // readUserId builds SharedHelper from mContext, so mContext must be set on the line above
        // first.
        readUserId();
        // DialogUIUtils is initialised before any of its dialogs or toasts; messageReminder and
        // showToast depend on it.
        DialogUIUtils.init(mContext);
        radioGroupClick();

    }

    private void findViews() {
        main = (TextView) findViewById(R.id.main);
        btnSelect = (RadioGroup) findViewById(R.id.btn_select);
        btnIssue = (RadioButton) findViewById(R.id.btn_issue);
        btnAuthor = (RadioButton) findViewById(R.id.btn_author);
        btnHotel = (RadioButton) findViewById(R.id.btn_hotel);
        btnCompere = (RadioButton) findViewById(R.id.btn_compere);
        btnTeacher = (RadioButton) findViewById(R.id.btn_teacher);

        btnCommit = (Button) findViewById(R.id.btn_commit);

        frameLayout_popu = (FrameLayout) findViewById(R.id.frameLayout_popu);
        popu_issue = (LinearLayout) findViewById(R.id.popu_issue);
        popu_athor = (LinearLayout) findViewById(R.id.popu_athor);
        popu_hotel = (LinearLayout) findViewById(R.id.popu_hotel);
        popu_dm = (LinearLayout) findViewById(R.id.popu_dm);
        popu_teacher = (LinearLayout) findViewById(R.id.popu_teacher);


        etissuename = (EditText) findViewById(R.id.et_issue_name);
        ethotelname = (EditText) findViewById(R.id.et_hotel_name);
        etteachername = (EditText) findViewById(R.id.et_teacher_name);
        etissueaddress = (EditText) findViewById(R.id.et_issue_address);
        etissuephone = (EditText) findViewById(R.id.et_issue_phone);
        ethoteladdress = (EditText) findViewById(R.id.et_hotel_address);
        ethotelphone = (EditText) findViewById(R.id.et_hotel_phone);
        etAuthorName = (EditText) findViewById(R.id.et_author_name);
        etDmName = (EditText) findViewById(R.id.et_dm_name);

        recyclerViewIssue = (RecyclerView) findViewById(R.id.recycler_issue);
        recyclerViewAthor = (RecyclerView) findViewById(R.id.recycler_author);
        recyclerViewDm = (RecyclerView) findViewById(R.id.recycler_dm);
        recyclerViewTe = (RecyclerView) findViewById(R.id.recycler_teacher);

        // Theme passed to the picker's external image preview when a grid item is tapped.
        themeId = R.style.picture_default_style;


        // The activity itself handles every click and tells the sources apart by reference in
        // onClick.
        btnIssue.setOnClickListener(this);
        btnAuthor.setOnClickListener(this);
        btnHotel.setOnClickListener(this);
        btnCompere.setOnClickListener(this);
        btnTeacher.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        main.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // Buttons are compared by identity against the fields set in findViews, so those fields
        // must be assigned before the first click.
        if (v == btnIssue) {
            issueOnClick();
        } else if (v == btnAuthor) {
            authorOnClick();
        } else if (v == btnHotel) {
        } else if (v == btnCompere) {
        } else if (v == btnTeacher) {
        } else if (v == btnCommit) {
            inputIdenInfo();
        } else if (v == main) {
            // Opens MainActivity and then finishes this one, so back does not return here.
            startMainActivity();
            finish();
        }
    }

    //获取用户ID
    private void readUserId() {
        // The stored user id is parsed as an int; a non-numeric value makes parseInt throw a
        // NumberFormatException.
        sharedHelper = new SharedHelper(mContext);
        Map<String, String> data = sharedHelper.read();
        if (data.get("aolId").length() != 0) {
            userId = Integer.parseInt(data.get("aolId"));
            iden = sharedHelper.readIsAuthen().get("isAuthen");
        }
    }

    //单选监听
    private void radioGroupClick() {
        btnSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Looks up the checked button by id and keeps its label, which is what
                // inputIdenInfo matches roles on.
                RadioButton rd = (RadioButton) findViewById(btnSelect.getCheckedRadioButtonId());
                rbText = rd.getText().toString();
                Log.e(TAG, "选择===" + rd.getText().toString());
            }
        });

    }

    //点击发行
    private void issueOnClick() {
        // The shared frame is shown and every panel except the issue panel is hidden, so only one
        // panel is visible at a time.
        frameLayout_popu.setVisibility(View.VISIBLE);
        popu_issue.setVisibility(View.VISIBLE);
        popu_athor.setVisibility(View.GONE);
        popu_hotel.setVisibility(View.GONE);
        popu_teacher.setVisibility(View.GONE);
        popu_dm.setVisibility(View.GONE);
        pictureSelector();
    }

    //发行添加图片
    private void pictureSelector() {
        // Four-column vertical grid; FullyGridLayoutManager is used here in place of
        // RecyclerView's own GridLayoutManager.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(IdAuthenActivity.this,
                4, GridLayoutManager.VERTICAL, false);
        recyclerViewIssue.setLayoutManager(manager);
        //设置adapter
        adapter = new GridImageAdapter(IdAuthenActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        // The issue grid allows a single picture, unlike the grids from pictureToSelector, which
        // allow maxSelectNum.
        adapter.setSelectMax(1);
        recyclerViewIssue.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Taps are ignored while nothing is picked; otherwise pictureToVideo turns the
                // item's type string into a code, and each case opens the matching external
                // preview, while any other code does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(IdAuthenActivity.this)
                                    .themeStyle(themeId)
                                    .openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(IdAuthenActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(IdAuthenActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        // Storage permission is requested every time a panel is set up; when it is granted, the
        // picker's cache directory is cleared, and when it is refused, only a toast is shown.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // 清除缓存
                            PictureFileUtils.deleteCacheDirFile(IdAuthenActivity.this);
                        } else {
                            Toast.makeText(IdAuthenActivity.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT)
                                    .show();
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

    String msg = "别总是来日方长，这世上挥手之间的都是人走茶凉。";

    /**
     * The same listener instance is handed to every adapter, so the add tile in any panel opens
     * the same picker with the same request code.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The request code must match the case in onActivityResult. selectionMedia(selectList)
            // pre-checks the photos already chosen so the picker shows the current state.
            PictureSelector.create(IdAuthenActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .isZoomAnim(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .freeStyleCropEnabled(true)
                    .selectionMedia(selectList)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The picker returns the full current selection, which replaces selectList and
                    // the paths to upload.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Cleared first so that the paths from an earlier pick do not pile up; after
                    // picking two photos and then one, only one path remains.
                    imageUrlArray.clear();
                    for (LocalMedia localMedia : selectList) {
                        Log.e(TAG, "图片======" + localMedia.getPath());
                        imageUrlArray.add(localMedia.getPath());
                    }
                    // Only the adapter built last is given the new list, so a grid set up earlier
                    // keeps showing its old list object.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;

            }
        }
    }


    /**
     * Builds a folder path under external storage; mkdirs returns false both when the folder
     * already exists and when it cannot be created, and the path is returned in either case.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {

        }
        return path;
    }

    /**
     * Reads every form field once, then validates and dispatches on rbText.
     */
    private void inputIdenInfo() {
        //发行
        String issueName = etissuename.getText().toString().trim();
        //酒店模块
        String hotelName = ethotelname.getText().toString().trim();
        //老师模块
        String teacherName = etteachername.getText().toString().trim();
        String issueAddress = etissueaddress.getText().toString().trim();
        String issuePhone = etissuephone.getText().toString().trim();
        String hotelAddress = ethoteladdress.getText().toString().trim();
        String hotelPhone = ethotelphone.getText().toString().trim();
        // Submission is rejected only when all five name fields are blank. A single filled name
        // passes this check, even if it belongs to a different role than the one selected; the
        // "发行" branch then asks for its own name.
        if (issueName.equals("") &&
                etAuthorName.getText().toString().trim().equals("") && hotelName.equals("")
                && etDmName.getText().toString().trim().equals("") && teacherName.equals("")) {
            Toast.makeText(this, "请填写相关认证信息", Toast.LENGTH_SHORT).show();
        } else {
            // Matching is on the exact button label. When no radio button has been checked, rbText
            // is null, no label matches, and nothing is sent.
            if ("发行".equals(rbText)) {
                if (issueName.equals("")) {
                    Toast.makeText(this, "请填写相关认证信息", Toast.LENGTH_SHORT).show();
                } else {
                    startPostStudioIdenInfo(rbText, issueName, issueAddress, issuePhone);
                }
            }

            if ("作者".equals(rbText)) {

            }
            if ("店家".equals(rbText)) {

            }
            if ("主持人".equals(rbText)) {

            }
            if ("鉴本师".equals(rbText)) {

            }

        }
    }

    //工作室认证信息上传
    private void startPostStudioIdenInfo(String role, String name, String address, String contact) {

        // The log line includes the user id, the form text and every image path.
        Log.e(TAG, "提交的信息======" + userId + "----" + name + address + contact + imageUrlArray);
        // This assigns the same list object rather than a copy, so a new pick in onActivityResult
        // changes what later iterations read.
        commonImagePath = imageUrlArray;
        // Nothing is posted when no photo has been picked, and the user gets no message in that
        // case.
        if (commonImagePath.size() > 0) {
            // One POST is built per image, each repeating the same text fields. Three photos give
            // three requests to urls[0] and up to three success dialogs.
            for (int i = 0; i < commonImagePath.size(); i++) {

                // A new client is created for each request.
                OkHttpClient client = new OkHttpClient();
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                File file = new File(commonImagePath.get(i));
                // Each file is sent under its own name and declared as image/png, whatever its
                // actual format.
                builder.addFormDataPart("studioIdcardImagePic", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                builder.addFormDataPart("studioName", name);
                builder.addFormDataPart("studioUserId", String.valueOf(userId));
                builder.addFormDataPart("studioAddress", address);
                builder.addFormDataPart("studioContact", contact);



                MultipartBody multipartBody = builder.build();
                Request request = new Request.Builder()
                        .url(urls[0])
                        .post(multipartBody)
                        .build();

                // OkHttp runs these callbacks on a background thread, so what they show is posted
                // to the UI thread: a toast on a failure or an error status, else the dialog.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("TAG", "工作室信息上传失败" + e.getLocalizedMessage());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mActivity, "网络请求失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // body().string() consumes and closes the body.
                        Log.e("TAG", "工作室信息上传成功" + response.body().string());
                        // The success status is read before the switch to the UI thread, and the
                        // runnable captures it as a final local.
                        final boolean succeeded = response.isSuccessful();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (succeeded) {
                                    //弹出提示窗口
                                    messageReminder();
                                } else {
                                    Toast.makeText(mActivity, "服务器异常", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
            }
        }

    }

    //提交认证信息后，弹出提示窗口
    private void messageReminder() {
        // The dialog is built on the activity rather than the application context.
        DialogUIUtils.showMdAlert(mActivity, "提示", "认证信息已提交，请等待审核!" + "是否继续进行身份认证?", new DialogUIListener() {
            @Override
            public void onPositive() {
                // Calling onCreate directly inflates the layout again and rebinds every view
                // field, which clears the form on screen; selectList, imageUrlArray and rbText
                // keep their values.
                onCreate(null);
            }

            @Override
            public void onNegative() {

                // Same exit path as tapping the main view: open MainActivity, then close this
                // screen.
                startMainActivity();
                finish();
            }
        }).show();
    }

    //点击讲评人
    private void teacherOnClick() {
        // Hides the other panels, shows the teacher panel and attaches a maxSelectNum-capped grid
        // to the teacher recycler.
        popu_issue.setVisibility(View.GONE);
        popu_athor.setVisibility(View.GONE);
        popu_hotel.setVisibility(View.GONE);
        popu_dm.setVisibility(View.GONE);
        frameLayout_popu.setVisibility(View.VISIBLE);
        popu_teacher.setVisibility(View.VISIBLE);
        pictureToSelector(recyclerViewTe);
    }

    //点击其他
    private void dmOnClick() {
        popu_issue.setVisibility(View.GONE);
        popu_teacher.setVisibility(View.GONE);
        popu_athor.setVisibility(View.GONE);
        popu_hotel.setVisibility(View.GONE);
        frameLayout_popu.setVisibility(View.VISIBLE);
        popu_dm.setVisibility(View.VISIBLE);
        pictureToSelector(recyclerViewDm);
    }

    //点击店铺
    private void hotelOnClick() {
        popu_issue.setVisibility(View.GONE);
        popu_teacher.setVisibility(View.GONE);
        popu_dm.setVisibility(View.GONE);
        popu_athor.setVisibility(View.GONE);
        frameLayout_popu.setVisibility(View.VISIBLE);
        popu_hotel.setVisibility(View.VISIBLE);
        pictureToSelector(recyclerViewHotel);
    }

    //点击作者
    private void authorOnClick() {
        // Unlike the issue panel, the author grid is built by pictureToSelector, so it allows up
        // to maxSelectNum pictures and shares selectList with the issue grid.
        popu_issue.setVisibility(View.GONE);
        popu_hotel.setVisibility(View.GONE);
        popu_dm.setVisibility(View.GONE);
        popu_teacher.setVisibility(View.GONE);
        frameLayout_popu.setVisibility(View.VISIBLE);
        popu_athor.setVisibility(View.VISIBLE);
        pictureToSelector(recyclerViewAthor);
    }

    //作者认证信息上传
    private void startPostAuthorIdenInfo(String role, String name, String address, String contact) {

        // Same per-image loop as the studio upload, with author-prefixed part names for the image,
        // name and user id, also posted to urls[0]. The callbacks only log, so the user sees no
        // result.
        commonImagePath = imageUrlArray;
        if (commonImagePath.size() > 0) {
            for (int i = 0; i < commonImagePath.size(); i++) {

                OkHttpClient client = new OkHttpClient();
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                File file = new File(commonImagePath.get(i));
                builder.addFormDataPart("authorIdcardImagePic", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                builder.addFormDataPart("authorName", name);
                builder.addFormDataPart("authorUserId", String.valueOf(userId));
                builder.addFormDataPart("studioAddress", address);
                builder.addFormDataPart("studioContact", contact);


                MultipartBody multipartBody = builder.build();
                Request request = new Request.Builder()
                        .url(urls[0])
                        .post(multipartBody)
                        .build();

                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("TAG", "工作室信息上传失败" + e.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Log.e("TAG", "工作室信息上传成功" + response.body().string());

                    }
                });
            }
        }

    }

    //店铺认证信息上传
    private void startPostStoreIdenInfo(String role, String name, String address, String contact) {

        // Per-image loop posting to urls[1]; each request carries the text fields plus the same
        // file three times, under idcardImagePic, storeImages and businessLicenseImage.
        commonImagePath = imageUrlArray;
        if (commonImagePath.size() > 0) {
            for (int i = 0; i < commonImagePath.size(); i++) {

                OkHttpClient client = new OkHttpClient();
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                File file = new File(commonImagePath.get(i));
                builder.addFormDataPart("idcardImagePic", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                builder.addFormDataPart("storeName", name);
                builder.addFormDataPart("userId", String.valueOf(userId));
                builder.addFormDataPart("storeAddress", address);
                builder.addFormDataPart("storeContact", contact);
                builder.addFormDataPart("storeImages", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                builder.addFormDataPart("businessLicenseImage", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));

                MultipartBody multipartBody = builder.build();
                Request request = new Request.Builder()
                        .url(urls[1])
                        .post(multipartBody)
                        .build();

                // These callbacks only log; nothing is posted to the UI thread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("TAG", "工作室信息上传失败" + e.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Log.e("TAG", "工作室信息上传成功" + response.body().string());

                    }
                });
            }
        }

    }


    /**
     * Shows a two-input dialog; onGetInput echoes both entries in a long toast through showToast,
     * and both buttons do nothing more.
     */
    private void popu_issue() {
        DialogUIUtils.showAlert(mActivity, "登录", "", "请输入用户名", "请输入密码",
                "登录", "取消", false, true, true, new DialogUIListener() {
                    @Override
                    public void onPositive() {

                    }

                    @Override
                    public void onGetInput(CharSequence input1, CharSequence input2) {
                        super.onGetInput(input1, input2);
                        showToast("input1:" + input1 + "--" + "input2:" + input2);
                    }

                    @Override
                    public void onNegative() {

                    }
                }).show();

    }

    /**
     * Long toast through DialogUIUtils, which needs the init call from onCreate.
     */
    public void showToast(CharSequence text) {
        DialogUIUtils.showToastLong(text.toString());
    }

    private void startMainActivity() {
        Intent intent = new Intent(IdAuthenActivity.this, MainActivity.class);
        startActivity(intent);

    }

    //方法,添加图片
    private void pictureToSelector(RecyclerView recyclerView) {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext,
                4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        //设置adapter
        adapter = new GridImageAdapter(mContext, onAddPicClickListener);
        adapter.setList(selectList);
        // With maxSelectNum at 9, the grid accepts up to nine pictures, compared with one in the
        // issue grid.
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(IdAuthenActivity.this)
                                    .themeStyle(themeId)
                                    .openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(IdAuthenActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(IdAuthenActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Clears the picker cache through the application context; on refusal,
                        // only the toast is shown.
                        if (aBoolean) {
                            // 清除缓存
                            PictureFileUtils.deleteCacheDirFile(mContext);
                        } else {
                            Toast.makeText(mContext,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT)
                                    .show();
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
}
