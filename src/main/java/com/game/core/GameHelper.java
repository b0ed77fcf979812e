/*
 * The single route from Java to Lua: LuaGame.call receives the function name, code and value
 * unchanged.
 */
package com.game.core;

import com.game.lua.LuaGame;

/**
 * The way back from Java to the Lua game.
 */
public class GameHelper {

    /**
     * Calls the global Lua function with a status code and a value.
     */
    public static void callLuaFunction(String function, int code, String value) {
        LuaGame.call(function, code, value);
    }
}
