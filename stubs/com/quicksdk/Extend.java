/*
 * Stand-in for the channel SDK (com.quicksdk), a sign-in and billing service that no registry
 * serves. Only the members this project calls, plus the knobs a test or run uses to play the player.
 */
package com.quicksdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Extension functions by id. Only the ids added are supported; each answers what was set for it.
 */
public class Extend {
    private static final Extend instance = new Extend();
    private final Map<Integer, String> functions = new HashMap<>();

    public static Extend getInstance() {
        return instance;
    }

    public void setFunction(int functionId, String answer) {
        functions.put(functionId, answer);
    }

    public boolean isFunctionSupported(int functionId) {
        return functions.containsKey(functionId);
    }

    public String callFunction(Activity activity, int functionId) {
        return functions.get(functionId);
    }

    public String callFunctionWithParams(Activity activity, int functionId, String params) {
        return functions.get(functionId);
    }
}
