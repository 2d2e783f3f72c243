/*
 * Writes each stamp to the debug log under the tag StatisticalUtil.
 */
package com.dormevio.zhiyue.android.utils;

/** Stand-in for the statistics server: logs each stamp. */
public class StatisticalUtil {
	
	public static void traceActionCommit(String stamp) {
		Log.d("StatisticalUtil", stamp);
	}
}
