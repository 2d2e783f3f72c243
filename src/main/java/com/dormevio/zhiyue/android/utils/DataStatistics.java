/*
 * Builds comma-joined statistics stamps; SNS_RESULT, weixin and -2 give SNS_RESULT,weixin,-2.
 */
package com.dormevio.zhiyue.android.utils;

public class DataStatistics {
	
	public static class TraceActionCommiterBuilder {
		
		public enum RegActionType {
			SNS_RESULT
		}

		public static String buildRegActionStamp(RegActionType type, String vender, String value) {
			return type+","+vender+","+value;
		}
	}
}
