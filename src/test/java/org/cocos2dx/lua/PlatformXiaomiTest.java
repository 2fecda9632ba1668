package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.matches;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;

import android.os.Bundle;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformXiaomiTest {
	/**
	 * Each key is passed to MiPay as its own role value, in parameter order, so every Bundle entry
	 * should map a key to itself.
	 */
	private static final String[] ROLE_KEYS = {"balance", "vip", "lv", "partyName", "roleName", "roleId", "serverName"};
	private MockedStatic<Cocos2dxLuaJavaBridge> lua;

	@Before
	public void launch() {
		Robolectric.buildActivity(AppActivity.class).setup();
		lua = mockStatic(Cocos2dxLuaJavaBridge.class);
	}

	@After
	public void close() {
		// An unclosed static mock stays bound to the thread and makes the next test's mockStatic
		// fail.
		lua.close();
	}

	private static void pay(int luaFunc) {
		String[] role = ROLE_KEYS;
		PlatformXiaomi.MiPay("A1", 6, role[0], role[1], role[2], role[3], role[4], role[5], role[6], luaFunc);
	}

	/** Runs a job against an SDK that answers each login and pay with this code. */
	private static MiCommplatform answer(int code, MiAccountInfo account, Runnable job) {
		MiCommplatform sdk = mock(MiCommplatform.class);
		doAnswer(a -> {
			// Index 1 is miLogin's listener; it fires synchronously, so Lua is called before
			// job.run returns.
			a.<OnLoginProcessListener>getArgument(1).finishLoginProcess(code, account);
			return null;
		}).when(sdk).miLogin(any(), any());
		doAnswer(a -> {
			a.<OnPayProcessListener>getArgument(3).finishPayProcess(code);
			return null;
		}).when(sdk).miUniPayOnline(any(), any(), any(), any());
		// getInstance is mocked only while the job runs; the returned mock stays usable for verify
		// afterwards.
		try (MockedStatic<MiCommplatform> mi = mockStatic(MiCommplatform.class)) {
			mi.when(MiCommplatform::getInstance).thenReturn(sdk);
			job.run();
		}
		return sdk;
	}

	private void sent(int luaFunc, String result) {
		lua.verify(() -> Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, result));
	}

	@Test
	public void launchingAppActivityInitialisesTheSdk() {
		try (MockedStatic<MiCommplatform> mi = mockStatic(MiCommplatform.class)) {
			AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
			mi.verify(() -> MiCommplatform.Init(eq(activity), any()));
		}
	}

	@Test
	public void loginHandsLuaTheAccountAndReleasesTheHandle() {
		PlatformXiaomi.MiLogin(1);
		lua.verify(() -> Cocos2dxLuaJavaBridge.callLuaFunctionWithString(eq(1), matches("success\\|\\d+\\|.+")));
		lua.verify(() -> Cocos2dxLuaJavaBridge.releaseLuaFunction(1));
	}

	@Test
	public void payHandsLuaFailWhileUnpaid() {
		pay(2);
		sent(2, "fail");
	}

	@Test
	public void loginCodesReachLuaAndEachReleasesTheHandle() {
		answer(-12, null, () -> PlatformXiaomi.MiLogin(3));
		answer(-102, null, () -> PlatformXiaomi.MiLogin(4));
		// No string is checked for -18006; verifyNoMoreInteractions below proves handle 5 got only
		// its release.
		answer(-18006, null, () -> PlatformXiaomi.MiLogin(5));
		answer(-7, null, () -> PlatformXiaomi.MiLogin(6));
		// A null session is expected to leave the last field empty: success|42|.
		answer(0, new MiAccountInfo(42, null), () -> PlatformXiaomi.MiLogin(7));
		sent(3, "cancel");
		sent(4, "fail");
		sent(6, "error-7");
		sent(7, "success|42|");
		for (int luaFunc = 3; luaFunc <= 7; luaFunc++) {
			int released = luaFunc;
			lua.verify(() -> Cocos2dxLuaJavaBridge.releaseLuaFunction(released));
		}
		lua.verifyNoMoreInteractions();
	}

	@Test
	public void payCodesReachLua() {
		// Success sends the order id A1 after the word; with no release verified,
		// verifyNoMoreInteractions requires that pay releases no handle.
		answer(0, null, () -> pay(3));
		answer(-18004, null, () -> pay(4));
		answer(-18006, null, () -> pay(5));
		answer(-7, null, () -> pay(6));
		sent(3, "successA1");
		sent(4, "cancel");
		sent(6, "error-7");
		lua.verifyNoMoreInteractions();
	}

	@Test
	public void payHandsTheSdkTheRoleInfo() {
		ArgumentCaptor<Bundle> bundle = ArgumentCaptor.forClass(Bundle.class);
		// -18006 sends nothing to Lua, so only the Bundle given to miUniPayOnline is checked.
		verify(answer(-18006, null, () -> pay(3))).miUniPayOnline(any(), any(), bundle.capture(), any());
		for (String key : ROLE_KEYS) {
			assertEquals(key, bundle.getValue().getString(key));
		}
	}
}
