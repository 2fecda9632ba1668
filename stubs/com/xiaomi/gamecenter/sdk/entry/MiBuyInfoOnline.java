// Stand-in for the Xiaomi game center SDK's online order.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfoOnline {
	private String mCpOrderId;
	private String mCpUserInfo;
	private int mMiBi;

	public void setCpOrderId(String cpOrderId) {
		mCpOrderId = cpOrderId;
	}

	public void setCpUserInfo(String cpUserInfo) {
		mCpUserInfo = cpUserInfo;
	}

	public void setMiBi(int miBi) {
		mMiBi = miBi;
	}
}
