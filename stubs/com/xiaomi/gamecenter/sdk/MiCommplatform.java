// Stand-in for the Xiaomi game center SDK's sign-in and billing: login answers at once with one
// local player and a fresh session; pay answers unpaid (-18003) every time.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOnline;

import java.util.UUID;

public class MiCommplatform {
	private static final long LOCAL_UID = 1001;
	private static MiCommplatform sInstance;
	private final MiAppInfo mAppInfo;

	private MiCommplatform(MiAppInfo appInfo) {
		mAppInfo = appInfo;
	}

	public static void Init(Activity activity, MiAppInfo appInfo) {
		sInstance = new MiCommplatform(appInfo);
	}

	public static MiCommplatform getInstance() {
		return sInstance;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		listener.finishLoginProcess(0, new MiAccountInfo(LOCAL_UID, UUID.randomUUID().toString()));
	}

	public void miUniPayOnline(Activity activity, MiBuyInfoOnline info, Bundle bundle, OnPayProcessListener listener) {
		listener.finishPayProcess(-18003);
	}
}
