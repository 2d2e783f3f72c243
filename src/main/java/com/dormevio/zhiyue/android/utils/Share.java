/*
 * Maps article ids to the last share error code stored for them.
 */
package com.dormevio.zhiyue.android.utils;

import java.util.HashMap;
import java.util.Map;

public class Share {
	
	public static class ShareSNSManager {
		
		private final Map<String, Integer> items=new HashMap<>();

		public void addItem(String articleId) {
			// Null means tracked but unanswered; getItem gives null for unknown ids too, so use
			// existItem.
			items.put(articleId, null);
		}

		public Integer getItem(String articleId) {
			return items.get(articleId);
		}

		public boolean existItem(String articleId) {
			return items.containsKey(articleId);
		}

		public void resetItem(String articleId, int errCode) {
			items.put(articleId, errCode);
		}
	}
}
