// Stand-in for DialogUI's DialogUIUtils (com.dou361.dialogui), written from the app's calls: the
// alerts are platform AlertDialogs, the toast a platform Toast.
package com.dou361.dialogui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dou361.dialogui.listener.DialogUIListener;

public class DialogUIUtils {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static BuildBean showMdAlert(Activity activity, CharSequence title, CharSequence msg, final DialogUIListener listener) {
        return new BuildBean(new AlertDialog.Builder(activity).setTitle(title).setMessage(msg)
                .setPositiveButton("确定", (d, w) -> listener.onPositive())
                .setNegativeButton("取消", (d, w) -> listener.onNegative())
                .create());
    }

    /** 带两个可选输入框的提示框：提示文字为空的输入框不显示，按钮文字为空的按钮不显示。 */
    public static BuildBean showAlert(Activity activity, CharSequence title, CharSequence msg, CharSequence hint1,
                                      CharSequence hint2, CharSequence firstTxt, CharSequence secondTxt, boolean isVertical,
                                      boolean cancleable, boolean outsideTouchable, final DialogUIListener listener) {
        // isVertical is read nowhere in this stub, so the buttons keep the platform AlertDialog's
        // usual row, whereas DialogUI's alert stacks them vertically when it is true.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setCancelable(cancleable);
        if (!TextUtils.isEmpty(msg)) builder.setMessage(msg);
        LinearLayout inputs = new LinearLayout(activity);
        inputs.setOrientation(LinearLayout.VERTICAL);
        final EditText et1 = input(activity, inputs, hint1), et2 = input(activity, inputs, hint2);
        if (inputs.getChildCount() > 0) builder.setView(inputs);
        if (!TextUtils.isEmpty(firstTxt)) builder.setPositiveButton(firstTxt, (d, w) -> {
            listener.onPositive();
            listener.onGetInput(et1 == null ? "" : et1.getText(), et2 == null ? "" : et2.getText());
        });
        if (!TextUtils.isEmpty(secondTxt)) builder.setNegativeButton(secondTxt, (d, w) -> listener.onNegative());
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        return new BuildBean(dialog);
    }

    private static EditText input(Context context, LinearLayout parent, CharSequence hint) {
        if (TextUtils.isEmpty(hint)) return null;
        EditText et = new EditText(context);
        et.setHint(hint);
        parent.addView(et);
        return et;
    }

    public static void showToastLong(String text) {
        Toast.makeText(appContext, text, Toast.LENGTH_LONG).show();
    }
}
