/*
 * Asks at run time for write access to external storage when it is not yet granted. The check uses
 * the held context, and the request goes through the held activity, whose
 * onRequestPermissionsResult receives the answer under request code 1. Nothing happens when the
 * permission is already granted.
 */
package com.garrobex.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 动态申请存储权限（保存截图用）
 */
public class PermissionUtils {

    private Activity mActivity;
    private Context mContext;

    public PermissionUtils(Activity mActivity, Context mContext) {
        this.mActivity = mActivity;
        this.mContext = mContext;
    }

    public void permissionRequest() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
}
