/*
 * Holds the app's one custom permission name as a compile-time string constant.
 */
package com.dormevio.zhiyue.android.app1368092;

public final class Manifest {
	
	public static final class permission {
		
		public static final String app1368092="getui.permission.GetuiService.com.cutt.zhiyue.android.app1368092";
	}
}
