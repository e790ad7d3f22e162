/*
 * Short toasts with the held context. Three methods show the same login prompt, getIsRegisterToast
 * shows the prompt to log in before signing up, and getRegisterToast shows whatever message it is
 * given. All of them go through show.
 */
package com.garrobex.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * 未登录、报名等提示
 */
public class ToastUtils {

    private Context mContext;
    private Activity mActivity;

    public ToastUtils(Context mContext, Activity mActivity) {
        this.mContext = mContext;
        this.mActivity = mActivity;
    }

    public void getIsLoginToast() {
        show("请登录后操作");
    }

    public void getAddListToast() {
        show("请登录后操作");
    }

    public void noLoginToast() {
        show("请登录后操作");
    }

    public void getIsRegisterToast() {
        show("请登录后报名");
    }

    public void getRegisterToast(String message) {
        show(message);
    }

    private void show(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }
}
