/*
 * Collects an appraiser's name and one picture, then posts them as a multipart request to the
 * appraiser endpoint. initView inflates the form and reads the stored user id and, when there is
 * one, the authentication flag. initData builds a one-image grid whose add cell opens the gallery
 * with the current selection preloaded. onActivityResult appends each picked original path to
 * imageUrlArray and redraws the grid. Once login and a picture are confirmed, the commit button
 * uploads the last collected path, and a successful answer shows a dialog that leads back to the
 * main screen.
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

/**
 * 陪玩点评师Fragment
 */

public class TeacherFragment extends BaseFragment implements View.OnClickListener{
    private EditText et_teacher_name;
    private Button btn_commit;
    private RecyclerView recycler_teacher;
    private GridImageAdapter adapter;
    /**
     * Limit passed to the gallery launch; the grid's own limit is set separately to the same
     * value, 1.
     */
    private int maxSelectNum = 1;
    private int themeId;
    private List<LocalMedia> selectList = new ArrayList<>();
    private SharedHelper sh;
    private String userId;
    private String identity;
    /**
     * Original paths from every pick, appended in order and never removed; the upload uses the
     * last entry.
     */
    private ArrayList<String> imageUrlArray = new ArrayList<>();
    /**
     * Endpoints indexed by form type; this fragment posts only to index 2.
     */
    private String[] urls = {
            Constants.STUDIOANDAUTHORIDENTITY_URL,
            Constants.STOREIDENTITY_URL,
            Constants.PLAYAPPRAISERIDENTITY_URL,
            Constants.HOSTIDENTITY_URL};

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.popu_teacher, null);
        // initData dereferences the grid field assigned here, so it relies on this lookup having
        // run first.
        findViews(view);
        getUserData();
        return view;
    }

    private void findViews(View view) {
        et_teacher_name = (EditText) view.findViewById(R.id.et_teacher_name);
        recycler_teacher = (RecyclerView) view.findViewById(R.id.recycler_teacher);
        themeId = R.style.picture_default_style;
        btn_commit = (Button) view.findViewById(R.id.btn_commit);
        btn_commit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        //陪玩点评师身份证图片
        pictureSelector();
    }

    private void getUserData() {
        sh = new SharedHelper(mContext);
        Map<String , String> data = sh.read();
        Log.e("TAG", "ID==" + data.get("aolId").length());
        if (data.get("aolId").length() != 0) {
            userId = data.get("aolId");
            // The authentication flag is read only when a user id exists; otherwise identity stays
            // null.
            identity = sh.readIsAuthen().get("isAuthen");
        }
    }

    /**
     * Sets up a one-image grid with preview on tap, then requests storage permission.
     */
    private void pictureSelector() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        recycler_teacher.setLayoutManager(manager);
        adapter = new GridImageAdapter(mContext, onAddPicClickListener);
        adapter.setList(selectList);
        // Hardcoded to 1, matching maxSelectNum used by the gallery launch.
        adapter.setSelectMax(1);
        recycler_teacher.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // A tap is ignored while nothing is picked; otherwise position indexes selectList,
                // the list the adapter shows.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片 可自定长按保存路径
                            PictureSelector.create(TeacherFragment.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(TeacherFragment.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(TeacherFragment.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        // Requested right after the grid is ready; a denial only shows a toast and does not block
        // picking.
        RxPermissions permissions = new RxPermissions(getActivity());
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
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
     * 获取选中的图片
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled gallery leaves selectList and imageUrlArray
        // unchanged.
        switch (resultCode) {
            // 图片选择结果回调
            case Activity.RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST){
                    // The gallery is opened with selectionMedia(selectList), so the result holds
                    // whatever is checked on closing, which may still be the earlier pick.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.e("TAG", "图片======" + media.getPath());
                        // The original path is stored, since this gallery launch does not request
                        // compression; re-confirming the same picture appends its path again.
                        imageUrlArray.add(media.getPath());
                    }
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Builds the Luban image folder path under external storage and tries to create it; the mkdirs
     * result is ignored, so the path is returned either way.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {

        }
        return path;
    }

    @Override
    public void onClick(View view) {
        // startPostAppraiserInfo needs a user and a picked image; without them the tap stops here.
        if (view == btn_commit) {
            String appraiserName = et_teacher_name.getText().toString();
            Log.e("TAG", "用户ID==" + userId);
            Log.e("TAG", "工作室名称==" + appraiserName);
            Log.e("TAG", "图片==" + imageUrlArray);
            // Login is checked before the picture, so a logged-out user gets the login prompt even
            // when nothing is picked.
            if (userId == null) {
                new ToastUtils(mContext, getActivity()).noLoginToast();
                return;
            }
            // no picture selected yet
            if (imageUrlArray.isEmpty()) {
                return;
            }
            // The whole path list is passed; the callee reads its last element.
            startPostAppraiserInfo(appraiserName,imageUrlArray);
        }
    }

    private void startPostAppraiserInfo(String appraiserName, ArrayList<String> appraiserImagesArray) {
        // Uses the last path collected, the latest pick; the list is never cleared here.
        File file = new File(appraiserImagesArray.get(appraiserImagesArray.size() - 1));
        // Posts the user id, the name and one file, the picture under the part name
        // idcardImagePic, to urls[2].
        OkHttpUtils
                .post()
                .url(urls[2])
                .addParams("userId",userId)
                .addParams("appraiserName", appraiserName)
                .addFile("idcardImagePic", file.getName(), file)
                .addHeader("Content-Type", "multipart/form-data;charset=utf-8")
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int i)
                    {
                        Log.e("TAG", "提交失败==" + e.getMessage());
                        // A failed request only shows a toast; the form and path list stay as they
                        // were, so the user can tap commit again.
                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        Log.e("TAG", "提交成功==" + response);
                        messageReminder();
                    }
                });
    }

    private void messageReminder() {
        // Nothing to show if the user left the screen before the answer came.
        if (getActivity() == null) {
            return;
        }
        // Material-style alert with one listener; only onPositive acts.
        DialogUIUtils.showMdAlert(getActivity(), "提示", "认证信息已提交，请等待审核!", new DialogUIListener() {
            @Override
            public void onPositive() {
                startMainActivity();
                // The main screen is launched before the host activity is finished, so going back
                // does not return to this form.
                getActivity().finish();
            }

            @Override
            public void onNegative() {
            }
        }).show();
    }

    /**
     * 跳转主页面
     */
    private void startMainActivity() {
        Intent intent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Unlike the store listeners, this one sets no grid id and no compression, and preloads the
     * current pick through selectionMedia so the gallery opens with it checked.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(TeacherFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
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
}
