/*
 * Shows the welcome layout with a coloured status bar, then after two seconds reads the stored
 * user map through SharedHelper. A non-empty aolId opens MainActivity, otherwise LoginActivity
 * opens, and the welcome screen finishes either way. The pending launch is tied to a Handler that
 * onDestroy clears.
 */
package com.garrobex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.garrobex.R;
import com.garrobex.utils.SharedHelper;

import java.util.Map;

import qiu.niorgai.StatusBarCompat;

public class WelcomeActivity extends Activity {

    private SharedHelper sh;
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * main looper and may touch views and start activities.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // The decision runs after a 2000 ms delay on the main thread, so the welcome layout stays
        // visible for two seconds; leaving the screen before then cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sh = new SharedHelper(WelcomeActivity.this);
                Map userMap = sh.read();
                // The stored value is cast to String; an empty string is read as never logged in.
                String id = (String) userMap.get("aolId");
                if(id.length() != 0) {
                    Toast.makeText(WelcomeActivity.this,"用户已登录过，ID为：122019"+id,Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(WelcomeActivity.this,MainActivity.class);
                    startActivity(intent);
                }else {
                    Toast.makeText(WelcomeActivity.this,"用户未登录过",Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(WelcomeActivity.this,LoginActivity.class);
                    startActivity(intent);
                }
                // Finishing removes the welcome screen from the back stack, so Back from the next
                // screen does not return here.
                finish();
            }
        }, 2000);//2秒后执行Runnable中的run方法


        // Runs right away in onCreate, before the delayed decision fires.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.maincolor));//状态栏颜色
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed launch.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
