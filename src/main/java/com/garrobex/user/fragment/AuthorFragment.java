/*
 * Collects an author's name, studio address, contact and one ID-card photo, and posts them as a
 * multipart request for identity review. initView inflates the form and reads the stored aolId;
 * initData then builds the one-slot photo grid and requests storage permission. A photo is chosen
 * through PictureSelector. onActivityResult puts the selection in selectList for the grid and
 * appends each compressed path to imageUrlArray. On commit, onClick checks login and that a path
 * exists, then startPostAuthorInfo uploads the last path. On success the path list is cleared and
 * a dialog leads back to MainActivity.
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

public class AuthorFragment extends BaseFragment implements View.OnClickListener {

    private Button btn_commit;
    private GridImageAdapter adapter;
    /**
     * Limits both the grid slots and the picker selection to one photo, so each pick yields a
     * single LocalMedia.
     */
    private int maxSelectNum = 1;
    /**
     * Holds the current picker result shown in the grid; onActivityResult swaps in a new list
     * object, so the adapter must be given it again via setList.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int themeId;
    private EditText et_author_name, et_author_address, et_author_phone;
    private SharedHelper sh;
    private String userId;
    private RecyclerView recycler_author;
    private String identity;
    /**
     * Collects the compressed paths from every pick since the last successful upload. After
     * picking A and then B it holds [A, B], and only B is sent.
     */
    private ArrayList<String> imageUrlArray = new ArrayList<>();
    /**
     * Lists endpoints by role; this form posts to index 0 and HostFragment uses index 3.
     */
    private String[] urls = {Constants.STUDIOANDAUTHORIDENTITY_URL, Constants.STOREIDENTITY_URL, Constants.PLAYAPPRAISERIDENTITY_URL, Constants.HOSTIDENTITY_URL};

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.popu_athor, null);
        // Must run before initData, because pictureSelector uses recycler_author and the commit
        // listener needs btn_commit.
        findViews(view);
        getUserData();
        return view;
    }


    private void findViews(View view) {
        et_author_name = view.findViewById(R.id.et_author_name);
        et_author_address = view.findViewById(R.id.et_author_address);
        et_author_phone = view.findViewById(R.id.et_author_phone);
        recycler_author = view.findViewById(R.id.recycler_author);
        // Kept for the full-screen preview opened from the grid.
        themeId = R.style.picture_default_style;
        btn_commit = (Button) view.findViewById(R.id.btn_commit);
        // onClick compares the clicked view with btn_commit, so this fragment is the single
        // listener.
        btn_commit.setOnClickListener(this);

    }

    @Override
    public void initData() {
        super.initData();
        pictureSelector();
    }

    /**
     * Reads the stored aolId; if it is empty, userId stays null and a commit asks to log in.
     */
    private void getUserData() {
        sh = new SharedHelper(mContext);
        Map<String, String> dataMap = sh.read();
        Log.e("TAG", "ID==" + dataMap.get("aolId").length());
        if (dataMap.get("aolId").length() != 0) {
            userId = dataMap.get("aolId");
        }
    }

    private void pictureSelector() {
        // Four columns, matching imageSpanCount(4) in the gallery.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        recycler_author.setLayoutManager(manager);
        // onAddPicClickListener is a field initializer, so it is already set when initData calls
        // this; the adapter calls it when its add slot is tapped.
        adapter = new GridImageAdapter(mContext, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler_author.setAdapter(adapter);

        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Ignores taps while nothing is selected; position indexes selectList, the list
                // last passed to the adapter.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // The result selects one of the three preview cases below; any other value
                    // opens no preview.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(AuthorFragment.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(AuthorFragment.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(AuthorFragment.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        // Storage permission is asked when the picker grid is set up; on denial a toast is shown.
        RxPermissions permissions = new RxPermissions(getActivity());
        // The answer arrives in onNext as one Boolean. onError and onComplete are empty, so a
        // failed request shows nothing.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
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


    /**
     * 选择图片回调
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        //添加图片
        @Override
        public void onAddPicClick() {

            // Opens an image-only gallery. selectionMedia marks the current selection as checked,
            // and compress(true) gives each LocalMedia the compressed path that onActivityResult
            // reads. The result returns to this fragment under CHOOSE_REQUEST.
            PictureSelector.create(AuthorFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .imageSpanCount(4)
                    .isZoomAnim(true)
                    .synOrAsy(true)//同步true或异步false 压缩
                    .glideOverride(160, 160)
                    .freeStyleCropEnabled(true)
                    .selectionMedia(selectList)
                    .minimumCompressSize(100)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //返回单张选择的图片集合
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves selectList, imageUrlArray and the grid unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Paths are appended, not reset, so paths from earlier picks stay in the list;
                    // with one photo per pick, the newest path is last.
                    for (LocalMedia media : selectList) {
                        //获取压缩后的地址
                        String compressPath = media.getCompressPath();
                        //添加到集合
                        imageUrlArray.add(compressPath);
                    }
                    // Re-attaches the new list object; without this, the adapter would keep
                    // drawing the old selection.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
        Log.e("TAG", "图片集合======" + imageUrlArray);
    }


    /**
     * Builds the Luban image folder path under external storage and creates it if absent. The same
     * path is returned either way, since mkdirs also returns false when the folder exists.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    @Override
    public void onClick(View v) {
        // Field text is sent as typed; empty name, address or phone values go out as empty
        // strings.
        if (v == btn_commit) {
            String authorName = et_author_name.getText().toString();
            String authorAddress = et_author_address.getText().toString();
            String authorPhone = et_author_phone.getText().toString();
            Log.e("TAG", "用户ID==" + userId);
            Log.e("TAG", "工作室名称==" + et_author_name);
            Log.e("TAG", "地址==" + et_author_address);
            Log.e("TAG", "联系方式==" + et_author_phone);
            // Login is checked first, so a logged-out user gets the login toast even when a photo
            // has been picked.
            if (userId == null) {
                new ToastUtils(mContext, getActivity()).noLoginToast();
                return;
            }
            // no picture selected yet, or the last one already submitted
            if (imageUrlArray.isEmpty()) {
                return;
            }
            Log.e("TAG", "图片==" + imageUrlArray.get(imageUrlArray.size() - 1));
            // Passes the field itself, so clearing the parameter after success empties this
            // fragment's list.
            startPostAuthorInfo(authorName, authorAddress, authorPhone, imageUrlArray);

        }
    }


    private void startPostAuthorInfo(String authorName, String authorAddress, String authorPhone, final ArrayList<String> imageUrlArray) {
        // Takes the most recent pick; onClick has already returned on an empty list, so the index
        // is at least 0.
        File file = new File(imageUrlArray.get(imageUrlArray.size() - 1));

        // Builds a multipart POST to the studio-and-author endpoint with four text fields and the
        // photo as a file part, under its own file name.
        OkHttpUtils.post()
                .url(urls[0])
                .addParams("authorUserId", userId)
                .addParams("authorName", authorName)
                .addParams("studioAddress", authorAddress)
                .addParams("studioContact", authorPhone)
                .addFile("authorIdcardImagePic", file.getName(), file)
                .addHeader("Content-Type", "multipart/form-data;charset=utf-8")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "提交失败==" + e.getMessage());
                        // A failed request keeps imageUrlArray, so pressing commit again retries
                        // the same photo.
                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", "提交成功==" + response);
                        // Clears the same list object the field refers to, so the next commit
                        // returns early until a new photo is picked; selectList and the grid still
                        // show the old photo.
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

        // Positive opens MainActivity and finishes the hosting activity; negative does nothing
        // further.
        DialogUIUtils.showMdAlert(getActivity(), "提示", "认证信息已提交，请等待审核!", new DialogUIListener() {
            @Override
            public void onPositive() {
                startMainActivity();
                getActivity().finish();
            }

            @Override
            public void onNegative() {

            }
        }).show();
    }

    private void startMainActivity() {
        // Starts MainActivity from the fragment's context; the current activity is finished
        // separately in onPositive.
        Intent intent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(intent);
    }
}
