/*
 * Opens an article by starting an ACTION_VIEW intent from the held activity, carrying flag and
 * type as extras.
 */
package com.dormevio.zhiyue.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ArticleJumper {
	
	private final Activity activity;

	public ArticleJumper(Activity activity) {
		this.activity=activity;
	}

	public void gotoArticleAction(String articleId, boolean flag, int type) {
		// For id 42 the data string is article:42.
		Intent intent=new Intent(Intent.ACTION_VIEW, Uri.fromParts("article", articleId, null));
		intent.putExtra("flag", flag);
		intent.putExtra("type", type);
		activity.startActivity(intent);
	}
}
