/*
 * Application subclass that owns one ZhiyueModel for the whole process and returns that same
 * instance on every getZhiyueModel call.
 */
package com.dormevio.zhiyue.android;

import android.app.Application;

import com.dormevio.zhiyue.android.model.ZhiyueModel;

public class ZhiyueApplication extends Application {
	
	private final ZhiyueModel zhiyueModel=new ZhiyueModel();

	public String getBaseWxKey() {
		return "wx0000000000000000";
	}

	public ZhiyueModel getZhiyueModel() {
		return zhiyueModel;
	}
}
