/*
 * Holds the vendor tag constant used for WeiXin.
 */
package com.dormevio.zhiyue.android.model.meta.user;

public class Vender {
	
	public static final String WEIXIN_TAG="weixin";
}
