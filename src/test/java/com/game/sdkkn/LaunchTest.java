/*
 * Follows the app's start from the manifest's launcher intent: the splash starts the agreement
 * screen, agreeing starts the sdkkn GameSdkActivity and finishes the agreement, and the game's
 * init result reaches Lua. Each step starts the activity named by the intent the previous one
 * started, as Android would. A later launch after acceptance skips the agreement, while declining
 * finishes the screen and starts nothing.
 */
package com.game.sdkkn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.game.lua.LuaGame;

import fusion.mj.communal.element.SplashScreenActivity;
import fusion.sdk.channel.ch.ChannelSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, as Android runs it from the manifest's launcher. Run alone, it prints the path.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Starts the activity an intent names and lets its posted work run.
     */
    static Activity start(Intent intent) throws ClassNotFoundException {
        System.out.println("start " + intent.getComponent().getClassName());
        // Building the activity from the intent's own class name and intent hands it the same
        // component and extras; the idle afterwards lets the splash's posted onSplashStop run.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void click(View view, String text) {
        // Depth-first over the view tree, clicking every Button whose text matches exactly, not
        // only the first.
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void launcherAsksForTheAgreementOnceThenOpensTheGame() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LuaGame.calls().clear();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launch);
        // The splash's posted work, run by start's idle, has already started the agreement screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());

        Activity agreement = start(next);
        // 同意 (agree) starts the game and finishes the agreement screen.
        click(agreement.getWindow().getDecorView(), "同意");
        Intent entry = shadowOf(agreement).getNextStartedActivity();
        assertEquals(GameSdkActivity.class.getName(), entry.getComponent().getClassName());
        assertTrue(agreement.isFinishing());

        start(entry);
        System.out.println("Lua got: " + LuaGame.calls());
        assertEquals("[sdkBackInit(1, )]", LuaGame.calls().toString());

        // Accepted for this version code: the splash goes straight to the game.
        Activity again = start(launch);
        assertEquals(GameSdkActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningTheAgreementOpensNothing() throws Exception {
        Activity agreement = start(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        // 不同意 (disagree) finishes the screen, and the null from getNextStartedActivity shows
        // nothing was started.
        click(agreement.getWindow().getDecorView(), "不同意");
        assertTrue(agreement.isFinishing());
        assertEquals(null, shadowOf(agreement).getNextStartedActivity());
    }
}
