// Stand-in for DialogUI's BuildBean (com.dou361.dialogui), written from the app's calls: holds a
// built platform dialog until show().
package com.dou361.dialogui;

import android.app.Dialog;

public class BuildBean {
    private final Dialog dialog;

    BuildBean(Dialog dialog) {
        this.dialog = dialog;
    }

    public Dialog show() {
        dialog.show();
        return dialog;
    }
}
