// Stand-in for the Xiaomi game center SDK's app type.
package com.xiaomi.gamecenter.sdk.entry;

public enum MiAppType {
	online
}
