// Stand-in for XG push's XGPushManager: logs each registration and tag; no push server is reached.
package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

public class XGPushManager {
	public static void registerPush(Context context, String account) {
		Log.i("XGPush", "register " + account + (XGPushConfig.otherPush ? " mi " + XGPushConfig.miId + "/"
				+ XGPushConfig.miKey + " mz " + XGPushConfig.mzId + "/" + XGPushConfig.mzKey : ""));
	}

	public static void setTag(Context context, String tag) {
		Log.i("XGPush", "tag " + tag);
	}
}
