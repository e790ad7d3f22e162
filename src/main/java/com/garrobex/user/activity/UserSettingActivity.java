/*
 * Settings screen with entries for back, change nickname, customer service, about and logout.
 * onCreate binds the views, then reads the stored user id; a non-empty id means signed in, which
 * shows the logout entry and allows the nickname screen, while an empty id shows a toast instead.
 * Logout posts the id, and on any server reply removes "aolId" from local storage, hides the logout
 * entry and starts MainActivity; a failed request is only logged and leaves the local id in place.
 */
package com.garrobex.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.garrobex.R;
import com.garrobex.app.AboutAppActivity;
import com.garrobex.app.CustomerServiceActivity;
import com.garrobex.app.MainActivity;
import com.garrobex.utils.Constants;
import com.garrobex.utils.SharedHelper;
import com.garrobex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

//设置界面
public class UserSettingActivity extends Activity implements View.OnClickListener {
    private ImageButton goBack;
    private RelativeLayout rlChangeNickName;
    private RelativeLayout rlAbout;
    private RelativeLayout rlLogout;
    private RelativeLayout rlCustomer;
    private Activity mActivity;
    private Context mContext;
    private String userId;
    /**
     * Single endpoint; logout posts to urls[0].
     */
    private String[] urls = {Constants.LOGOUT_URL};

    private ToastUtils toastUtils;
    private SharedHelper sh;
    private String iden;

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting);

        findViews();
        // Must follow findViews, because getUserData uses mContext and changes rlLogout.
        getUserData();

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.maincolor));
        StatusBarCompat.changeToLightStatusBar(this);
    }

    private void findViews() {
        mActivity = this;
        mContext = this;
        goBack = findViewById(R.id.goback);
        rlChangeNickName = findViewById(R.id.rl_change_nickName);
        rlAbout = findViewById(R.id.rl_about);
        rlLogout = findViewById(R.id.rl_logout);
        rlCustomer = findViewById(R.id.rl_customer);

        goBack.setOnClickListener(this);
        rlChangeNickName.setOnClickListener(this);
        rlAbout.setOnClickListener(this);
        rlLogout.setOnClickListener(this);
        rlCustomer.setOnClickListener(this);
    }

    private void getUserData() {
        sh = new SharedHelper(mContext);
        userId = sh.read().get("aolId");
        iden = sh.readIsAuthen().get("isAuthen");
        //判断是否是登陆状态
        if (userId.length() != 0) {
            rlLogout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == goBack) {
            finish();
        } else if (v == rlChangeNickName) {
            //修改用户昵称
            if (userId.length() != 0) {
                Intent intent = new Intent(mContext, ChangeUserNickNameActivity.class);
                mContext.startActivity(intent);
            } else {
                // A new ToastUtils is created on every tap made while signed out.
                toastUtils = new ToastUtils(mContext, mActivity);
                toastUtils.getAddListToast();
            }
        } else if (v == rlAbout) {
            //关于
            Intent intent = new Intent(mContext, AboutAppActivity.class);
            mContext.startActivity(intent);
        } else if (v == rlCustomer) {
            //客服电话
            mContext.startActivity(new Intent(mContext, CustomerServiceActivity.class));
        } else if (v == rlLogout) {
            //退出账号
            logout();
        }
    }

    private void logout() {
        OkHttpUtils
                .post()
                .url(urls[0])
                .addParams("userId", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the stored id is kept, and the entry stays visible for
                        // another try.
                        Log.e("ContentValues", "退出账号请求失败==" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("ContentValues", "退出账号请求成功==" + response);

                        // Any reply counts as success; the response body is only logged.
                        Toast.makeText(mContext, "退出账号成功", Toast.LENGTH_SHORT).show();

                        //删除本地的userId
                        deleteLocalUserId();

                        //返回主页面
                        Intent intent = new Intent(UserSettingActivity.this, MainActivity.class);
                        // Starts MainActivity without calling finish, so this screen stays in the
                        // back stack.
                        startActivity(intent);
                    }
                });
    }

    /**
     * 删除本地的userId
     */
    private void deleteLocalUserId() {
        // Removes only the "aolId" entry from SharedHelper's storage, and forgets it here too, so
        // this screen acts signed out if the user comes back to it; other stored values stay.
        SharedHelper.remove(mContext, "aolId");
        userId = "";
        rlLogout.setVisibility(View.GONE);
    }
}
