// Stand-in for the Cocos2d-x engine's Lua bridge: prints what each Lua function handle receives.
package org.cocos2dx.lib;

public class Cocos2dxLuaJavaBridge {
	public static void callLuaFunctionWithString(int luaFunctionId, String value) {
		System.out.println("Lua function " + luaFunctionId + " <- " + value);
	}

	public static void releaseLuaFunction(int luaFunctionId) {
		System.out.println("Lua function " + luaFunctionId + " released");
	}
}
