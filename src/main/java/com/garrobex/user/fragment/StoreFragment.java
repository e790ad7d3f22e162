/*
 * Collects a store's name, address and phone plus one storefront photo, one ID-card photo and one
 * business-license photo, then posts them together as a multipart request. initView inflates the
 * form and reads the logged-in user id, and initData builds three one-image grids. Each grid has
 * its own add-picture listener, which records its grid in choosed_image before opening the
 * gallery. onActivityResult reads that shared field to pick the list and adapter that receive the
 * result, and appends each compressed path to that grid's path list. The commit button checks
 * login and all three path lists, then uploads the newest path of each; a successful answer shows
 * a dialog that leads back to the main screen.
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
 * 门店申请Fragment
 */

public class StoreFragment extends BaseFragment implements View.OnClickListener{
    private EditText et_hotel_name,et_hotel_address,et_hotel_phone;
    private Button btn_commit;
    private RecyclerView recycler_storeImages;
    private RecyclerView recycler_storeIdcard;
    private GridImageAdapter storeImagesAdapter;
    private GridImageAdapter storeIdcardAdapter;
    private RecyclerView recycler_storeBusinessLicense;
    private GridImageAdapter storeBusinessLicenseAdapter;
    /**
     * Caps each grid and each gallery launch at one picture; the same value feeds setSelectMax for
     * all three adapters and maxSelectNum in all three add listeners.
     */
    private int maxSelectNum = 1;
    private int themeId;
    /**
     * Media shown in the storefront grid. Each gallery result replaces this list object, so
     * onActivityResult hands the new list to the adapter again instead of relying on the reference
     * set in the grid setup.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectIdcardList = new ArrayList<>();
    private List<LocalMedia> selectBusinessLicenseList = new ArrayList<>();
    private SharedHelper sh;
    private String userId;
    private String identity;
    /**
     * Holds the view id of the grid whose add cell was last tapped. All three launches use the
     * same request code, so this field is the only link from a result back to its grid.
     */
    private int choosed_image;
    /**
     * Compressed file paths from storefront picks. Every pick appends and nothing is removed on a
     * new pick, so the upload reads the last element; for example picks a then b give [a, b] and b
     * is sent.
     */
    private ArrayList<String> imageUrlArray = new ArrayList<>();
    private ArrayList<String> idcardImageUrlArray = new ArrayList<>();
    private ArrayList<String> businessLicenseImageUrlArray = new ArrayList<>();
    /**
     * Endpoints indexed by form type; this fragment posts only to index 1.
     */
    private String[] urls = {
            Constants.STUDIOANDAUTHORIDENTITY_URL,
            Constants.STOREIDENTITY_URL,
            Constants.PLAYAPPRAISERIDENTITY_URL,
            Constants.HOSTIDENTITY_URL};

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.popu_hotel, null);
        // initData dereferences the RecyclerView fields assigned here, so it relies on this lookup
        // having run first.
        findViews(view);
        getUserData();
        return view;
    }

    private void findViews(View view) {
        et_hotel_name = (EditText) view.findViewById(R.id.et_hotel_name);
        et_hotel_address = (EditText) view.findViewById(R.id.et_hotel_address);
        et_hotel_phone = (EditText) view.findViewById(R.id.et_hotel_phone);
        recycler_storeImages = (RecyclerView) view.findViewById(R.id.recycler_storeImages);
        recycler_storeIdcard = (RecyclerView) view.findViewById(R.id.recycler_storeIdcard);
        recycler_storeBusinessLicense = (RecyclerView) view.findViewById(R.id.recycler_storeBusinessLicense);
        // Style applied when a picked image is opened in the full-screen preview.
        themeId = R.style.picture_default_style;
        btn_commit = (Button) view.findViewById(R.id.btn_commit);
        btn_commit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        //门店形象照
        pictureStoreImagesToSelector(recycler_storeImages);
        //门店店长身份证
        pictureStoreIdcardToSelector(recycler_storeIdcard);
        //门店营业执照
        pictureBusinessLicenseToSelector(recycler_storeBusinessLicense);
    }

    /**
     * If the stored "aolId" is missing, calling length() on it throws. If it is empty,
     * userId stays null and a commit asks to log in.
     */
    private void getUserData() {
        sh = new SharedHelper(mContext);
        Map<String , String> data = sh.read();
        Log.e("TAG", "ID==" + data.get("aolId").length());
        if (data.get("aolId").length() != 0) {
            userId = data.get("aolId");
        }
    }

    /**
     * 门店「添加形象照」
     * @param recycler_studioImages
     */
    private void pictureStoreImagesToSelector(RecyclerView recycler_studioImages) {
        // Four columns per row, although each grid never holds more than one picture.
        recycler_studioImages.setLayoutManager(new FullyGridLayoutManager(
                mContext, 4, GridLayoutManager.VERTICAL, false));
        // The adapter calls onAddPicClickListener from its add cell; that listener tags this grid
        // in choosed_image before opening the gallery.
        storeImagesAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        storeImagesAdapter.setList(selectList);
        storeImagesAdapter.setSelectMax(maxSelectNum);
        recycler_studioImages.setAdapter(storeImagesAdapter);
        storeImagesAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // A tap is ignored while nothing is picked; otherwise position indexes selectList
                // directly, the same list the adapter shows.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // Only the three case values open anything. The gallery is opened with
                    // ofImage, so picks normally land in case 1; the other branches hand the path
                    // to the library's video or audio player.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片 可自定长按保存路径
                            PictureSelector.create(StoreFragment.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(StoreFragment.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(StoreFragment.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        // Called once per grid, so the storage permission request runs three times during initData.
        permissionDeal();
    }

    /**
     * 门店「添加身份证」
     * @param recycler_storeIdcard
     */
    private void pictureStoreIdcardToSelector(RecyclerView recycler_storeIdcard) {
        recycler_storeIdcard.setLayoutManager(new FullyGridLayoutManager(
                mContext, 4, GridLayoutManager.VERTICAL, false));
        // Same setup as the storefront grid, but add taps go through the ID-card listener and
        // previews read selectIdcardList.
        storeIdcardAdapter = new GridImageAdapter(mContext, onAddStoreIdImagesPicClickListener);
        storeIdcardAdapter.setList(selectIdcardList);
        storeIdcardAdapter.setSelectMax(maxSelectNum);
        recycler_storeIdcard.setAdapter(storeIdcardAdapter);
        storeIdcardAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectIdcardList.size() > 0) {
                    LocalMedia media = selectIdcardList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片 可自定长按保存路径
                            PictureSelector.create(StoreFragment.this).themeStyle(themeId).openExternalPreview(position, selectIdcardList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(StoreFragment.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(StoreFragment.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        permissionDeal();
    }

    /**
     * 门店「添加营业执照」
     * @param recycler_storeBusinessLicense
     */
    private void pictureBusinessLicenseToSelector(RecyclerView recycler_storeBusinessLicense) {
        recycler_storeBusinessLicense.setLayoutManager(new FullyGridLayoutManager(
                mContext, 4, GridLayoutManager.VERTICAL, false));
        // Same setup again, with the business-license listener and selectBusinessLicenseList.
        storeBusinessLicenseAdapter = new GridImageAdapter(mContext, onAddStoreBusinessLicensePicClickListener);
        storeBusinessLicenseAdapter.setList(selectBusinessLicenseList);
        storeBusinessLicenseAdapter.setSelectMax(maxSelectNum);
        recycler_storeBusinessLicense.setAdapter(storeBusinessLicenseAdapter);
        storeBusinessLicenseAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectBusinessLicenseList.size() > 0) {
                    LocalMedia media = selectBusinessLicenseList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片 可自定长按保存路径
                            PictureSelector.create(StoreFragment.this).themeStyle(themeId).openExternalPreview(position, selectBusinessLicenseList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(StoreFragment.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(StoreFragment.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        permissionDeal();
    }

    /**
     * 权限处理
     */
    private void permissionDeal() {
        // Built on the host activity, so getActivity must be non-null when each grid is set up.
        RxPermissions permissions = new RxPermissions(getActivity());
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A denial only shows a toast; the grids stay usable and nothing here
                        // blocks picking.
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
        // Only RESULT_OK is handled; a cancelled gallery leaves every list and path array
        // unchanged.
        switch (resultCode) {
            // 图片选择结果回调
            case Activity.RESULT_OK:

                // All three add listeners launch with CHOOSE_REQUEST, so choosed_image, set just
                // before the launch, decides which grid gets this result.
                if (requestCode == PictureConfig.CHOOSE_REQUEST){
                    if (choosed_image == R.id.recycler_storeImages) {
                        // The shown list is replaced by the new pick while its compressed path is
                        // appended, so imageUrlArray can hold more entries than the one picture
                        // displayed.
                        selectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : selectList) {
                            imageUrlArray.add(media.getCompressPath());
                        }
                        // 例如 LocalMedia 里面返回三种path
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                        // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                        storeImagesAdapter.setList(selectList);
                        // Redraws the grid after its list reference changed.
                        storeImagesAdapter.notifyDataSetChanged();
                    }else if (choosed_image == R.id.recycler_storeIdcard) {
                        // ID-card pick: same replace-then-append pattern, feeding
                        // idcardImageUrlArray.
                        selectIdcardList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : selectIdcardList) {
                            idcardImageUrlArray.add(media.getCompressPath());
                        }
                        storeIdcardAdapter.setList(selectIdcardList);
                        storeIdcardAdapter.notifyDataSetChanged();
                    }else if (choosed_image == R.id.recycler_storeBusinessLicense) {
                        // Business-license pick: same pattern, feeding
                        // businessLicenseImageUrlArray.
                        selectBusinessLicenseList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : selectBusinessLicenseList) {
                            businessLicenseImageUrlArray.add(media.getCompressPath());
                        }
                        storeBusinessLicenseAdapter.setList(selectBusinessLicenseList);
                        storeBusinessLicenseAdapter.notifyDataSetChanged();
                    }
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
        // Every path list must be non-empty past the check below, or get(size - 1) would throw.
        if (view == btn_commit) {
            // 门店
            String storeName = et_hotel_name.getText().toString();
            String storeAddress = et_hotel_address.getText().toString();
            String storePhone = et_hotel_phone.getText().toString();
            Log.e("TAG", "用户ID==" + userId);
            Log.e("TAG", "工作室名称==" + storeName);
            Log.e("TAG", "地址" + storeAddress);
            Log.e("TAG", "联系方式==" + storePhone);
            // Login is checked before the pictures, so a logged-out user gets the login prompt
            // even when nothing is picked.
            if (userId == null) {
                new ToastUtils(mContext, getActivity()).noLoginToast();
                return;
            }
            // a picture not selected yet, or the storefront one already submitted
            if (imageUrlArray.isEmpty() || idcardImageUrlArray.isEmpty() || businessLicenseImageUrlArray.isEmpty()) {
                return;
            }
            Log.e("TAG", "店铺图片==" + imageUrlArray.get(imageUrlArray.size() - 1));
            Log.e("TAG", "身份证图片==" + idcardImageUrlArray.get(idcardImageUrlArray.size() - 1));
            Log.e("TAG", "营业执照图片==" + businessLicenseImageUrlArray.get(businessLicenseImageUrlArray.size() - 1));
            // Only the text fields are passed; startPostStoreInfo reads the three path lists
            // itself and depends on the emptiness check above.
            startPostStoreInfo(storeName,storeAddress,storePhone);
        }
    }

    private void startPostStoreInfo(String storeName, String storeAddress, String storePhone) {
        // Each list's last element is that grid's newest pick, so one file per grid is uploaded no
        // matter how many paths have piled up.
        File file = new File(imageUrlArray.get(imageUrlArray.size() - 1));
        File idcardFile = new File(idcardImageUrlArray.get(idcardImageUrlArray.size() - 1));
        File businessLicenseFile = new File(businessLicenseImageUrlArray.get(businessLicenseImageUrlArray.size() - 1));
        // Three text fields and three files go to urls[1] in one multipart post, under the part
        // names storeImages, idcardImagePic and businessLicenseImagePic.
        OkHttpUtils
                .post()
                .url(urls[1])
                .addParams("userId",userId)
                .addParams("storeName", storeName)
                .addParams("storeAddress", storeAddress)
                .addParams("storeContact", storePhone)
                .addFile("storeImages", file.getName(), file)
                .addFile("idcardImagePic", idcardFile.getName(), idcardFile)
                .addFile("businessLicenseImagePic", businessLicenseFile.getName(), businessLicenseFile)
                .addHeader("Content-Type", "multipart/form-data;charset=utf-8")
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int i)
                    {
                        // On failure the user is told, and the form can be submitted again.
                        Log.e("TAG", "提交失败==" + e.getMessage());
                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        Log.e("TAG", "提交成功==" + response);
                        // Only the storefront list is cleared. The ID-card and license lists keep
                        // their entries, the pictures still shown in their grids. A resubmit
                        // without a new storefront pick stops in onClick.
                        imageUrlArray.clear();
                        // The dialog is opened from the network callback, so messageReminder
                        // checks the host activity before using it.
                        messageReminder();

                    }
                });
    }

    private void messageReminder() {
        // Nothing to show if the user left the screen before the answer came.
        if (getActivity() == null) {
            return;
        }
        // Only the confirm button text is set; tapping it leaves for the main screen.
        DialogUIUtils.showAlert(getActivity(), "提示",
                "认证信息已提交，请等待审核!", "", "",
                "确定", "", true, true, false, new DialogUIListener() {
                    @Override
                    public void onPositive() {
                        // The main screen is launched while the host activity still exists; finish
                        // then removes the host so going back does not return to this form.
                        startMainActivity();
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
        // Explicit intent with no extras or flags, started from the fragment's context.
        Intent intent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 「门店」添加图片点击事件
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Set before forResult so onActivityResult can route the result here; the three add
            // listeners differ only in this id.
            choosed_image = R.id.recycler_storeImages;
            // One image per launch with free-style cropping and compression on. compress(true) is
            // why onActivityResult reads getCompressPath, and minimumCompressSize sets the size
            // below which the library skips compression.
            PictureSelector.create(StoreFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .imageSpanCount(4)
                    .isZoomAnim(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .freeStyleCropEnabled(true)
                    .minimumCompressSize(100)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    /**
     * 「门店身份证」添加图片点击事件
     */
    private GridImageAdapter.onAddPicClickListener onAddStoreIdImagesPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Tags the ID-card grid; the gallery options match the storefront launch.
            choosed_image = R.id.recycler_storeIdcard;
            PictureSelector.create(StoreFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .imageSpanCount(4)
                    .isZoomAnim(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .freeStyleCropEnabled(true)
                    .minimumCompressSize(100)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    /**
     * 「门店营业执照」添加图片点击事件
     */
    private GridImageAdapter.onAddPicClickListener onAddStoreBusinessLicensePicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Tags the business-license grid; the gallery options match the storefront launch.
            choosed_image = R.id.recycler_storeBusinessLicense;
            PictureSelector.create(StoreFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .imageSpanCount(4)
                    .isZoomAnim(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .freeStyleCropEnabled(true)
                    .minimumCompressSize(100)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };
}
