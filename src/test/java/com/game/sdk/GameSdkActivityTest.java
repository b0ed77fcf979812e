/*
 * Compares the build without platform login with the sdkkn build: they answer IS_PLATFORM_LOGIN
 * and SHOW_GM1 oppositely, FIRSTOPEN is off here, and this build's login reports nothing to Lua.
 */
package com.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.lua.LuaGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The build without platform login.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkActivityTest {

    @Test
    public void buildWithoutPlatformLoginHasItsOwnFlags() {
        GameSdkActivity game = Robolectric.buildActivity(GameSdkActivity.class).setup().get();
        com.game.sdkkn.GameSdkActivity sdkGame = Robolectric.buildActivity(com.game.sdkkn.GameSdkActivity.class).create().get();
        assertFalse(game.checkConfig("IS_PLATFORM_LOGIN"));
        assertTrue(sdkGame.checkConfig("IS_PLATFORM_LOGIN"));
        assertTrue(game.checkConfig("SHOW_GM1"));
        assertFalse(sdkGame.checkConfig("SHOW_GM1"));
        assertFalse(game.checkConfig("FIRSTOPEN"));
        // The Lua call list is static and shared, so it is cleared to hold only what login adds.
        LuaGame.calls().clear();
        game.login();
        assertEquals("[]", LuaGame.calls().toString());
    }
}
