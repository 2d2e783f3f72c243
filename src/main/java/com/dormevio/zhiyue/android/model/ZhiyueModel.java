/*
 * Shared model that creates one ShareSNSManager and one UserManager with itself, so every caller
 * of its getters sees the same state.
 */
package com.dormevio.zhiyue.android.model;

import com.dormevio.zhiyue.android.utils.Share.ShareSNSManager;

public class ZhiyueModel {
	
	private final ShareSNSManager shareSNSManager=new ShareSNSManager();
	private final UserManager userManager=new UserManager();

	public ShareSNSManager getShareSNSManager() {
		return shareSNSManager;
	}

	public UserManager getUserManager() {
		return userManager;
	}
}
