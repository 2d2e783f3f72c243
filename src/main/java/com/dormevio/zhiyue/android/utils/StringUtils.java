/*
 * Treats null, empty and whitespace-only text as blank, and anything else as not blank.
 */
package com.dormevio.zhiyue.android.utils;

public class StringUtils {
	
	public static boolean isNotBlank(String text) {
		return text!=null && text.trim().length()>0;
	}
}
