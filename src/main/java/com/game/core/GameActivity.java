/*
 * Base Activity for the Lua game's platform hooks: each build must supply checkConfig and login,
 * and every other hook defaults to doing nothing or to a fixed answer (an empty config string,
 * package 0, no switch pending).
 */
package com.game.core;

import android.app.Activity;

/**
 * The game's Activity. The Lua game calls these hooks; a build overrides the ones its SDK needs.
 */
public abstract class GameActivity extends Activity {
    protected static final String TAG = "GameActivity";

    /**
     * A config flag of this build.
     */
    public abstract boolean checkConfig(String key);

    public abstract void login();

    /**
     * A config value of this build; empty when there is none.
     */
    public String checkConfigStr(String key) {
        return "";
    }

    public void submitExtraData(String sdkinfo) {
    }

    public void pay(String payServerInfo) {
    }

    public int getGame_pkg() {
        return 0;
    }

    public boolean isSwitchAccount() {
        return false;
    }

    public void sdkexit() {
    }

    public void switchAccount() {
    }
}
