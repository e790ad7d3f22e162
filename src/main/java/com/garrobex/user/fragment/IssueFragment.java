/*
 * Lets a signed-in user submit a studio's name, address, contact and one picked image to the
 * server as a multipart form. Building the view finds the widgets and reads the stored user id;
 * initData then sets up the image grid and asks for storage permission. Tapping the add tile opens
 * the picture selector, and its result comes back through onActivityResult, which refills
 * selectList for the grid and appends compressed paths to imageUrlArray. Submit posts the newest
 * path, clears the list on success, and shows an alert whose confirm button opens the main screen
 * and closes the host activity.
 */
package com.garrobex.user.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.R;
import com.garrobex.app.MainActivity;
import com.garrobex.base.BaseFragment;
import com.garrobex.picture.FullyGridLayoutManager;
import com.garrobex.picture.adapter.GridImageAdapter;
import com.garrobex.utils.Constants;
import com.garrobex.utils.SharedHelper;
import com.garrobex.utils.ToastUtils;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class IssueFragment extends BaseFragment implements View.OnClickListener{

    private EditText et_issue_name;
    private EditText et_issue_address;
    private EditText et_issue_phone;
    private Button btn_commit;

    /**
     * Kept at 1 to match setSelectMax in pictureSelector, so the gallery and the grid both allow
     * one image.
     */
    private int maxSelectNum = 1;
    private int themeId;

    /**
     * The adapter gets this list through setList, and onItemClick reads it by grid position, so
     * the adapter must always hold the same list object as this field.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private RecyclerView recycler_issue;
    private GridImageAdapter adapter;

    /**
     * Compressed file paths from each pick, appended in order; only the last entry is uploaded,
     * and a successful post empties it.
     */
    private ArrayList<String> imageUrlArray = new ArrayList<>();

    private String url = Constants.STUDIOANDAUTHORIDENTITY_URL;

    private SharedHelper sh;
    private String userId;
    private String identity;

    @Override
    public View initView() {
        View view = View.inflate(mContext,R.layout.popu_issue,null);

        // pictureSelector, called later from initData, uses recycler_issue, so the views must be
        // found here first.
        findViews(view);
        getUserData();

        return view;
    }

    private void findViews(View view) {
        et_issue_name = (EditText) view.findViewById(R.id.et_issue_name);
        et_issue_address = (EditText) view.findViewById(R.id.et_issue_address);
        et_issue_phone = (EditText) view.findViewById(R.id.et_issue_phone);
        recycler_issue = (RecyclerView) view.findViewById(R.id.recycler_issue);
        // Stored for the full-screen preview opened from onItemClick.
        themeId = R.style.picture_default_style;
        btn_commit = (Button) view.findViewById(R.id.btn_commit);
        btn_commit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();

        pictureSelector();
    }

    private void getUserData() {
        sh = new SharedHelper(mContext);
        Map<String, String> map = sh.read();
        Log.e("TAG","ID=="+map.get("aolId").length());
        // map.get("aolId") is dereferenced with no null check, so a missing key throws. With an
        // empty id, userId and identity stay null, and a later submit asks to log in.
        if(map.get("aolId").length()!=0){
            userId = map.get("aolId");
            Map<String, String> mapIsAuthor = sh.readIsAuthen();
            identity = mapIsAuthor.get("isAuthen");
        }

    }

    private void pictureSelector() {
        // Four columns, matching imageSpanCount(4) in the gallery call.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        recycler_issue.setLayoutManager(manager);
        adapter = new GridImageAdapter(mContext, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(1);
        recycler_issue.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // With nothing selected, a tap does nothing instead of indexing an empty list.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    // The mapped type picks the viewer: a full-screen image preview at the tapped
                    // position, or an external video or audio player for the media path; any other
                    // value does nothing.
                    switch (mediaType) {
                        case 1:
                            PictureSelector.create(IssueFragment.this)
                                    .themeStyle(themeId)
                                    .openExternalPreview(position, selectList);
                            break;
                        case 2:
                            PictureSelector.create(IssueFragment.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            PictureSelector.create(IssueFragment.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        // RxPermissions
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // A denial only shows a toast, so the add tile still opens the gallery; errors and
        // completion are ignored.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
                            Toast.makeText(mContext,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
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
     * Built during field initialisation, so it already exists when pictureSelector hands it to the
     * adapter.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Images only, at most maxSelectNum, compressed, and preselected with selectList so
            // the picker opens showing the current choice.
            PictureSelector.create(IssueFragment.this).openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .imageSpanCount(4)
                    .isZoomAnim(true)
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .glideOverride(160,160)
                    .freeStyleCropEnabled(true)//自由裁剪
                    .selectionMedia(selectList)
                    .minimumCompressSize(100)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result for CHOOSE_REQUEST changes state; a cancelled picker leaves both lists
        // as they were.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(intent);
                    for (LocalMedia media : selectList) {
                        // The compressed path is used because compress(true) was requested. Later
                        // picks add to this list: two picks of one image each leave two paths, and
                        // only the second is sent.
                        imageUrlArray.add(media.getCompressPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
        Log.e("TAG","图片集合======"+imageUrlArray);
    }

    /**
     * 自定义压缩存储地址
     */
    private String getPath(){
        // Builds the Luban/image folder path under external storage. The result of mkdirs is
        // ignored, so the path is returned whether the folder was created, already existed or
        // could not be made.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }


    @Override
    public void onClick(View v) {
        // Only the submit button is handled, and the four values are logged before any check.
        if(v==btn_commit){
            String studioName = et_issue_name.getText().toString();
            String studioAddress = et_issue_address.getText().toString();
            String studioContact = et_issue_phone.getText().toString();
            String studioUserId = userId;
            Log.e("TAG","用户ID=="+studioUserId);
            Log.e("TAG","工作室名称=="+studioName);
            Log.e("TAG","地址"+studioAddress);
            Log.e("TAG","联系方式=="+studioContact);
            // userId stays null when getUserData found an empty stored id.
            if (studioUserId == null) {
                new ToastUtils(mContext, getActivity()).noLoginToast();
                return;
            }
            // no picture selected yet
            if (imageUrlArray.isEmpty()) {
                return;
            }
            Log.e("TAG","图片=="+imageUrlArray.get(imageUrlArray.size()-1));
            // The field itself is passed, so clearing the list in onResponse clears this
            // fragment's list.
            startPostStudioInfo(studioUserId,studioName,studioAddress,studioContact,imageUrlArray);
        }

    }

    /**
     * 提交工作室信息
     */
    private void startPostStudioInfo(String studioUserId, String studioName, String studioAddress, String studioContact, final ArrayList<String> imageUrlArray) {

        // Only the newest path is read, and it is sent as the studioIdcardImagePic part; earlier
        // paths are not sent.
        File file = new File(imageUrlArray.get(imageUrlArray.size()-1));

        // The text fields are sent exactly as typed, with no check for empty input, and one of the
        // two callbacks runs when the request finishes.
        OkHttpUtils.post()
                .url(url)
                .addParams("studioUserId", studioUserId)
                .addParams("studioName", studioName)
                .addParams("studioAddress", studioAddress)
                .addParams("studioContact", studioContact)
                .addFile("studioIdcardImagePic", file.getName(), file)
                .addHeader("Content-Type", "multipart/form-data;charset=utf-8")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "提交失败==" + e.getMessage());
                        // The path list is kept after a failure, so tapping submit again resends
                        // the same image.
                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", "提交成功==" + response);
                        // Emptied after success, so a second submit returns early until a new
                        // image is picked.
                        imageUrlArray.clear();
                        messageReminder();
                    }
                });
    }

    private void messageReminder() {
        // Nothing to show if the user left the screen before the answer came.
        if (getActivity() == null) {
            return;
        }
        DialogUIUtils.showAlert(getActivity(), "提示", "认证信息已提交，请等待审核!", "", "", "确定", "", true, true, false, new DialogUIListener() {
            @Override
            public void onPositive() {
                // Starts the main screen first, then closes the activity hosting this fragment.
                startMainActivity();
                getActivity().finish();
            }

            @Override
            public void onNegative() {

            }
        }).show();
    }

    private void startMainActivity() {
        Intent intent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(intent);
    }


}
