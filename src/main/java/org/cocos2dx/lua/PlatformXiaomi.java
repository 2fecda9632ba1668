/*
 * Connects Lua scripts in a Cocos2d-x game to the Xiaomi game center SDK. init must run first: it
 * stores the activity that MiLogin uses and registers the app id, key and online app type with
 * MiCommplatform. MiLogin and MiPay each take a Lua function handle and start an asynchronous SDK
 * flow. When the SDK calls back, they report the outcome to that handle as a string, and Lua
 * decides what to do next.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppType;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOnline;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class PlatformXiaomi {
	/**
	 * Set only by init; MiLogin reads it, so init has to be called before any login.
	 */
	private static AppActivity mAppActivity;
	private static final String APP_ID = "YOUR_APP_ID";//App id
	private static final String APP_KEY = "YOUR_APP_KEY";//App key

	public static void init(AppActivity appActivity) {
		// 传入activity和配置参数
		mAppActivity = appActivity;
		MiAppInfo appInfo = new MiAppInfo();
		appInfo.setAppId(APP_ID);
		appInfo.setAppKey(APP_KEY);
		// The online type goes with the online purchase flow that MiPay starts through
		// miUniPayOnline.
		appInfo.setAppType(MiAppType.online);
		// 提供初始化参数
		MiCommplatform.Init(appActivity, appInfo);
	}

	public static void MiLogin(final int luaFunc) {
		MiCommplatform.getInstance().miLogin(mAppActivity,
				new OnLoginProcessListener() {
					@Override
					public void finishLoginProcess(int code,
		                           MiAccountInfo miAccountInfo) {
						switch (code) {
						case 0:
							// 登录成功
							long uid = miAccountInfo.getUid();//用户ID
							String sessionId = miAccountInfo.getSessionId();// session id
							if (sessionId == null) {
								sessionId = "";
							}
							// 获取session，游戏自行去验证
				            String result = String.format("success|%d|%s", uid, sessionId);
				        	Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, result);
				            break;
						case -12:
							// 登录取消
				        	Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, "cancel");
							break;
						case -102:
							// 登录失败
				        	Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, "fail");
							break;
						// No string is sent to Lua for this code, but the handle is still released
						// after the switch.
						case -18006:
							// 操作正在进行中
							break;
						default:
							// 登录失败
				        	Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, "error" + code);
							break;
						}
			        	// Runs after every branch, so each Lua handle serves exactly one login
			        	// result.
			        	Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
					}
				});
	}

	public static void MiPay(String orderId,final int money, 
		String balance, 
		String vip, 
		String lv, 
		String partyname, 
		String rolename, 
		String roleId, 
		String serverName, 
		final int luaFunc){
		MiBuyInfoOnline miBuyInfoOnline = new MiBuyInfoOnline();
		miBuyInfoOnline.setCpOrderId(orderId);//游戏自己维护的订单号
		miBuyInfoOnline.setCpUserInfo("cpUserInfo");//游戏自定义信息
		// The money argument becomes the MiBi count to buy.
		miBuyInfoOnline.setMiBi(money); //在线支付，设定购买数量
		// mBundle是购买中传递给游戏的游戏角色等信息
        final Bundle mBundle = new Bundle();
        mBundle.putString("balance",balance);		// 用户余额
        mBundle.putString("vip",vip);				// 用户vip等级
        mBundle.putString("lv",lv);					// 用户等级
        mBundle.putString("partyName",partyname);	// 用户所属帮派
        mBundle.putString("roleName",rolename);		// 用户角色名称
        mBundle.putString("roleId",roleId);			// 用户角色Id
        mBundle.putString("serverName",serverName);	// 所在区服
        // The activity comes from AppActivity.getContext(), cast to AppActivity, not from the one
        // stored by init.
        MiCommplatform.getInstance().miUniPayOnline(
        	(AppActivity) AppActivity.getContext(),
        	miBuyInfoOnline,
        	mBundle,
        	new OnPayProcessListener() {

				@Override
				public void finishPayProcess(int code) {
					switch (code) {
					case 0:
                    	// The order id follows with no separator, so order "A1" gives "successA1".
                    	Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, "success" + orderId);
						break;
					case -18004:
                    	Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, "cancel");
						break;
					case -18003:
                    	Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, "fail");
						break;
					case -18006:
						// 操作正在进行中
						break;
						
					// Any code not listed is sent as "error" plus the number, e.g. "error-5".
					default:
						// 支付失败
                    	Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, "error" + code);
						break;
					}
				}
			}
        );
	}
}
