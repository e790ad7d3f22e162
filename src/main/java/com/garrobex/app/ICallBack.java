/*
 * Callback that receives a district string through SearchAction.
 */
package com.garrobex.app;

public interface ICallBack {
	/**
	 * 回调具体实现的方法
	 */
	public void SearchAction(String district);
	
}
