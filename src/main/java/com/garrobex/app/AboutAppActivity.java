/*
 * Shows the About screen, writes a fixed version label into its text view, and closes when the
 * back button is tapped; onCreate inflates the layout before findViews looks up the views.
 */
package com.garrobex.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrobex.R;

import qiu.niorgai.StatusBarCompat;

public class AboutAppActivity extends Activity implements View.OnClickListener {

	private ImageButton goBack;
	private TextView tvVersion;
	private Activity mActivity;
	private Context mContext;
	private int version_code;
	private String version_name;
	
	@Override
	protected void onCreate(@NonNull Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_app);//显示关于我们界面
		// findViews must run after setContentView, because findViewById only searches the inflated
		// layout.
		findViews();
		//设置状态栏颜色
		StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.maincolor));
		StatusBarCompat.changeToLightStatusBar(this);
	}

	private void findViews(){
		mActivity = this;
		mContext = this;
		goBack = (ImageButton) findViewById(R.id.goback);
		version_code = 3;
		version_name = "1.1.1";
		tvVersion = (TextView) findViewById(R.id.tv_version);//显示版本号
		// With the values above, the label reads 版本:1.1.1(3).
		tvVersion.setText("版本:"+version_name+"("+version_code+")");
		tvVersion.setTextSize(14);
	    goBack.setOnClickListener(this);
	}

	public void onClick(View v) {
		// The check compares by identity, so only the back button closes the screen.
		if(v == goBack){			
			finish();			
		}
	}

}
