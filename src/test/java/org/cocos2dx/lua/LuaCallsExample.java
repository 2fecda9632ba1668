package org.cocos2dx.lua;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: Android launches AppActivity, then Lua calls MiLogin and MiPay through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class LuaCallsExample {
	@Test
	public void run() {
		Robolectric.buildActivity(AppActivity.class).setup();
		PlatformXiaomi.MiLogin(1);
		PlatformXiaomi.MiPay("A1", 6, "100", "2", "30", "party", "hero", "r9", "s1", 2);
	}
}
