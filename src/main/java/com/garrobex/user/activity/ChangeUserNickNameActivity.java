/*
 * Lets a signed-in user change their nickname. onCreate binds the views first, since getUserData
 * builds SharedHelper from the mContext set in findViews, then reads the stored user id. Tapping
 * save trims the field and posts the new name together with that id; any server reply shows a
 * toast and closes the screen, while a network failure shows a toast and the screen stays open.
 */
package com.garrobex.user.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.garrobex.R;
import com.garrobex.utils.Constants;
import com.garrobex.utils.SharedHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

//修改用户昵称界面
public class ChangeUserNickNameActivity extends Activity implements View.OnClickListener {

    private Context mContext;
    private String nickName;
    private EditText etNickName;
    private ImageButton goBack;
    private Activity mActivity;
    private TextView tvSaveName;
    /**
     * Single endpoint; commitName posts to urls[0].
     */
    private String[] urls = {Constants.SAVEUSERNICKNAME_URL};
    private String userId;
    private SharedHelper sh;
    private String iden;

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name);

        findViews();
        getUserData();

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.maincolor));
        StatusBarCompat.changeToLightStatusBar(this);
    }

    private void getUserData() {
        sh = new SharedHelper(mContext);
        // The stored "aolId" becomes the id parameter of the save request.
        userId = sh.read().get("aolId");
        iden = sh.readIsAuthen().get("isAuthen");
    }

    private void findViews() {
        mActivity = this;
        mContext = this;
        goBack = findViewById(R.id.goback);
        etNickName = findViewById(R.id.et_nickName);
        tvSaveName = findViewById(R.id.tv_save_name);

        goBack.setOnClickListener(this);
        tvSaveName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == goBack) {
            this.finish();
        } else if (v == tvSaveName) {
            // Leading and trailing spaces are removed; an empty field is still sent, as the empty
            // string.
            nickName = etNickName.getText().toString().trim();
            Log.e("TAG", nickName);

            commitName();
        }
    }

    private void commitName() {
        // Sends a form post with "username" and "id"; the callback runs after the request
        // completes.
        OkHttpUtils
                .post()
                .url(urls[0])
                .addParams("username", nickName)
                .addParams("id", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The user is told of the failure, and the activity remains open so the
                        // name can be submitted again.
                        Log.e("TAG", "提交失败==" + e.getMessage());
                        Toast.makeText(mActivity, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("TAG", "提交成功==" + response);

                        // Any response body counts as success here; its contents are only logged,
                        // never parsed.
                        Toast.makeText(mActivity, "昵称已成功修改", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }
}
