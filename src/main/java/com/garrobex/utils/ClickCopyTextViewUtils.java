/*
 * Puts a TextView's text on the system clipboard as plain text. The context and the view are held
 * from construction, and each copyText call reads the text as it stands at that moment.
 */
package com.garrobex.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

/**
 * 点击复制TextView的文本到剪贴板
 */
public class ClickCopyTextViewUtils {
    private Context mContext;
    private TextView textView;

    public ClickCopyTextViewUtils(Context mContext, TextView textView) {
        this.mContext = mContext;
        this.textView = textView;
    }

    public void copyText() {
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, textView.getText()));
    }
}
