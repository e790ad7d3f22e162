/*
 * Base fragment that fixes the setup order for subclasses: onCreate keeps the host activity as
 * mContext, onCreateView uses initView for the whole content view, and onActivityCreated then
 * calls initData, so data loading can fill views built in initView.
 */
package com.garrobex.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment 抽取的一个基类
 */
public abstract class BaseFragment extends Fragment {

	protected Context mContext;

	/**
	 * 1. 初始化Fragment的时候调用；
	 * 由于生命周期肯定比Activity晚，所以可以通过getActivity() get到当前的activity
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
	}

	/**
	 * 2. 初始化一个Fragment 的控件显示 子类必须实现这个方法
	 * 
	 * @return 返回需要的ContentView
	 */
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The inflater, container and saved state are ignored; whatever initView returns,
		// including null, becomes the fragment's view.
		return initView();
	}

	/**
	 * 3. 为fragment 提供数据,网络获取等
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();//提供数据
	}

	/**
	 * 初始化控件 --- 必须实现的方法
	 * 
	 */
	public abstract View initView();

	/**
	 * 如果子视图对该界面的数据进行初始化 ,不提供网络数据也可以写成空实现
	 */
	public void initData() {
	}

}
