/*
 * Customer service screen: tapping the phone text opens the system dialer with a number already
 * filled in, and the back button closes the screen.
 */
package com.garrobex.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garrobex.R;

//客户服务电话界面
public class CustomerServiceActivity extends Activity implements View.OnClickListener{
	
	//定义控件
	private TextView callphone;
	private ImageButton callphone_back;
	
	//绑定控件
	private void findViews() {
		callphone = (TextView) findViewById(R.id.callphone);
		callphone_back = (ImageButton) findViewById(R.id.callphone_back);
		callphone.setOnClickListener(this);
		callphone_back.setOnClickListener(this);

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customer);
		// findViews comes after setContentView so the views it looks up exist.
		findViews();		
	}	
   
	//控件点击事件
   public void onClick(View v) {
	   //式图进入拨打电话界面
	   if (v == callphone){
			// ACTION_DIAL only opens the dialer and the user still presses call, so no CALL_PHONE
			// permission is needed.
			Intent out_phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "10000000000" ));
 			startActivity(out_phone);
			
		} else if (v == callphone_back){
			finish();
		}
	}

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {
  }
}
