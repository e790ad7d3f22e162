// Stand-in for DialogUI's DialogUIListener (com.dou361.dialogui), written from the app's calls:
// the button callbacks and, for dialogs with input fields, the two inputs.
package com.dou361.dialogui.listener;

public abstract class DialogUIListener {
    public abstract void onPositive();

    public abstract void onNegative();

    public void onGetInput(CharSequence input1, CharSequence input2) {
    }
}
