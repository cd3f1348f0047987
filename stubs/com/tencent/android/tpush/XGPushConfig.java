// Stand-in for XG push's XGPushConfig: keeps what its setters are given.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
	static boolean otherPush;
	static String miId, miKey, mzId, mzKey;

	/**
	 * Only stores the flag; the real SDK enables vendor push channels.
	 */
	public static void enableOtherPush(Context context, boolean enable) {
		otherPush = enable;
	}

	public static void setMiPushAppId(Context context, String id) {
		miId = id;
	}

	public static void setMiPushAppKey(Context context, String key) {
		miKey = key;
	}

	public static void setMzPushAppId(Context context, String id) {
		mzId = id;
	}

	public static void setMzPushAppKey(Context context, String key) {
		mzKey = key;
	}
}
