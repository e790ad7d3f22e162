/*
 * Signs a user in with phone plus password or with phone plus SMS code, and opens the agreement
 * screen. onCreate inflates the layout, and findViews wires the four clickable views to onClick.
 * onClick reads the phone once and routes by the clicked view, and every network reply goes to a
 * LoginCallback. A reply with code 200 from a real login saves the user's id and type through
 * SharedHelper, opens MainActivity and closes this screen; any other reply only shows its message.
 */
package com.garrobex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garrobex.R;
import com.garrobex.utils.Constants;
import com.garrobex.utils.CountDownTimerUtils;
import com.garrobex.utils.SharedHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

//登录界面：密码登录、验证码登录
public class LoginActivity extends Activity implements View.OnClickListener {

    /**
     * Set in findViews, which onCreate calls before any click or callback can use it.
     */
    private Context mContext;
    private EditText etPhone;
    private EditText etPassword;
    private EditText etCode;
    private TextView tvGetCode;
    private Button btnLogin;
    private Button btnCodeLogin;
    private TextView tvAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findViews();
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.maincolor));
    }

    private void findViews() {
        mContext = this;
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        btnLogin = findViewById(R.id.btn_login);
        btnCodeLogin = findViewById(R.id.btn_code_login);
        tvAgreement = findViewById(R.id.tv_agreement);

        tvGetCode.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnCodeLogin.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The phone is read before routing, so the three network actions all need a non-empty
        // phone while the agreement link works with it empty; a phone of only spaces counts as
        // empty after trim.
        String phone = etPhone.getText().toString().trim();
        if (v == tvAgreement) {
            startActivity(new Intent(mContext, AgreementActivity.class));
        } else if (phone.length() == 0) {
            Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (v == tvGetCode) {
            //获取验证码，倒计时60秒
            new CountDownTimerUtils(tvGetCode, 60000, 1000).start();
            // Asking for a code posts to the same URL as code login but without a code parameter,
            // and LoginCallback(false) makes even a 200 reply only show the server's message. The
            // countdown (60000 ms total, 1000 ms steps) starts before the request goes out,
            // whatever its outcome.
            OkHttpUtils.post().url(Constants.CODELOGIN_URL).addParams("phone", phone).build().execute(new LoginCallback(false));
        } else if (v == btnLogin) {
            String password = etPassword.getText().toString().trim();
            // An empty trimmed password stops here with a toast and sends no request.
            if (password.length() == 0) {
                Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
                return;
            }
            OkHttpUtils.post().url(Constants.LOGIN_URL).addParams("phone", phone).addParams("password", password)
                    .build().execute(new LoginCallback(true));
        } else if (v == btnCodeLogin) {
            String code = etCode.getText().toString().trim();
            // An empty trimmed code stops here with a toast, so code login never posts without a
            // code.
            if (code.length() == 0) {
                Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            OkHttpUtils.post().url(Constants.CODELOGIN_URL).addParams("phone", phone).addParams("code", code)
                    .build().execute(new LoginCallback(true));
        }
    }

    /**
     * Shared by all three requests; the flag decides whether a 200 reply signs the user in
     * (password and code login) or is only reported (sending a code).
     */
    private class LoginCallback extends StringCallback {
        private boolean login;

        LoginCallback(boolean login) {
            this.login = login;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // On a network failure the user stays on this screen and can tap again.
            Log.e("TAG", "登录请求失败==" + e.getMessage());
            Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("TAG", "登录请求成功==" + response);
            // getIntValue returns 0 when code is absent, so a reply without it is treated as a
            // failure below.
            JSONObject result = JSON.parseObject(response);
            // Example: code 200 with login false shows the message and returns; code 500 with
            // login true also returns; only 200 with login true goes on.
            if (result.getIntValue("code") != 200 || !login) {
                Toast.makeText(mContext, result.getString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            //保存用户ID和用户类型
            JSONObject user = result.getJSONObject("data");
            // id and type are stored before MainActivity starts, so the screens it opens can read
            // them.
            new SharedHelper(mContext).save(user.getString("id"), user.getString("type"));
            startActivity(new Intent(mContext, MainActivity.class));
            // finish takes this screen off the back stack, so Back from MainActivity does not
            // return to login.
            finish();
        }
    }
}
