/*
 * Runs a countdown on a TextView used as a resend-code button. After the caller starts the Android
 * timer, each tick disables the view, shows the remaining whole seconds with the first two
 * characters in red, and sets the pressed background. When the time runs out, the prompt text,
 * clickability and normal background are restored.
 */
package com.garrobex.utils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.garrobex.R;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    /**
     *
     * @param textView view
     * @param millisInFuture 总时长xxx毫秒
     * @param countDownInterval 间隔时间xxx毫秒
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        //millisInFuture总计时长
        //countDownInterval时间间隔 (一般为1000ms)
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates, so 59999 ms left shows "59秒".
        mTextView.setText(millisUntilFinished / 1000 + "秒");
        mTextView.setBackgroundResource(R.drawable.shape_verify_btn_press);
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        // The span covers characters 0 to 2: for "59秒" that is "59", while for "9秒" it is the
        // digit and 秒.
        spannableString.setSpan(colorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.drawable.shape_verify_btn_normal);
    }
}
