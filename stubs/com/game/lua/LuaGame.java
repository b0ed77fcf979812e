/*
 * Stand-in for the Lua game, whose scripts are not in this repo. It logs each call it gets from
 * Java and keeps them, in order, for a run or test to read.
 */
package com.game.lua;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LuaGame {
    private static final List<String> calls = new ArrayList<>();

    /**
     * A call of a global Lua function, kept as "function(code, value)".
     */
    public static void call(String function, int code, String value) {
        String call = function + "(" + code + ", " + value + ")";
        Log.i("LuaGame", call);
        calls.add(call);
    }

    public static List<String> calls() {
        return calls;
    }
}
