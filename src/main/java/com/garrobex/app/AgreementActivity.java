/*
 * Shows the usage agreement screen, binds its back button and agreement text to one click handler,
 * and tints the status bar to the main color with dark icons.
 */
package com.garrobex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garrobex.R;

import qiu.niorgai.StatusBarCompat;

//用法使用协议
 public class AgreementActivity extends Activity implements View.OnClickListener {
	
	//定义控件
	private ImageButton agreementBack;
	private TextView agreement;
	
	//绑定控件
	private void findViews() {
		agreementBack = (ImageButton) findViewById(R.id.agreement_back);
		agreement = (TextView) findViewById(R.id.agreement);
		agreementBack.setOnClickListener(this);
		// The agreement text gets the same listener, but onClick has no branch for it, so tapping
		// it does nothing.
		agreement.setOnClickListener(this);
	}
	
	//控件点击事件
	public void onClick(View v) {
		if (v == agreementBack) {
			finish();
		}
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_agreement);
		// Views are bound after setContentView so that findViewById can find them.
		findViews();
		//设置状态栏颜色
		StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.maincolor));
		StatusBarCompat.changeToLightStatusBar(this);
		
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
	}

}
