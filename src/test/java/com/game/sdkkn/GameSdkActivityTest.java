/*
 * Drives the sdkkn GameSdkActivity through init, login, account switches, role data, payment, exit
 * and the lifecycle, and checks what reaches Lua, toasts, the log and the com.quicksdk singletons.
 * Each test sets up the player through the singletons' knobs (the account login signs in, whether
 * payment succeeds, whether the SDK shows its own exit dialog) and then reads back what the
 * activity handed over. Work the activity posts to the main looper only runs when a test calls
 * idle(). ExitTrap turns System.exit into a recorded status.
 */
package com.game.sdkkn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;

import com.game.lua.LuaGame;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import fusion.sdk.channel.ch.ChannelSplashActivity;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The game's calls, each through FusionCommonSdk, Channel and the channel SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkActivityTest {
    /**
     * With a type digit prepended, as in "2#3#server#1001#...", the fourth '#'-separated field,
     * 1001, is what the role test finds as gameRoleID.
     */
    private static final String ROLE = "#3#server#1001#role#1700000000#35#x#2#500";
    /**
     * The order the pay test checks carries the first field p6 as goodsID, the second, 60钻石, as
     * 六十钻石 (the form Channel.convertCurrencyNumbers gives it), and starts its cpOrderID with
     * fields 7 and 9 and p6: 3_1001_p6_.
     */
    private static final String PAY = "p6#60钻石#desc#6#x#100#3#server#1001#role#35#vip3#ext#host";

    /**
     * Turns an exit of the process into an exception, keeping the status.
     */
    static class ExitTrap extends SecurityManager {
        /**
         * Statuses in call order; "[0]" means exactly one exit, with status 0.
         */
        final List<Integer> exits = new ArrayList<>();

        /**
         * Left empty so that installing this manager refuses nothing else, including tearDown's
         * removal of it; the inherited check would consult the access controller and could deny
         * operations the run needs.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        /**
         * Throwing keeps System.exit from halting the JVM; the status is stored first, so it is
         * recorded even where the exception is caught on the way.
         */
        @Override
        public void checkExit(int status) {
            exits.add(status);
            throw new SecurityException("exit " + status);
        }
    }

    private final ExitTrap trap = new ExitTrap();

    /**
     * LuaGame, User, Payment and QuickSDK keep static state across tests, so each is reset: no Lua
     * calls, u1 signs in on every login, payments fail, and the game shows its own exit dialog.
     */
    @Before
    public void setUp() {
        LuaGame.calls().clear();
        User.getInstance().setAccount(new UserInfo("u1", "player", "token1"));
        Payment.getInstance().setPaid(false);
        QuickSDK.getInstance().setShowExitDialog(false);
        System.setSecurityManager(trap);
    }

    /**
     * Works only because ExitTrap permits the check that removing a security manager makes.
     */
    @After
    public void tearDown() {
        System.setSecurityManager(null);
    }

    /**
     * The manifest meta-data bundle; a test writes product_key or is_restart here before starting
     * the game.
     */
    private static Bundle meta() {
        String name = RuntimeEnvironment.getApplication().getPackageName();
        return shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(name).applicationInfo.metaData;
    }

    /**
     * Without this, callbacks the activity posts have not run when a test asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * After the idle, Lua's calls already begin with sdkBackInit(1, ), so a later login's result
     * sits at index 1.
     */
    private static GameSdkActivity startGame() {
        GameSdkActivity game = Robolectric.buildActivity(GameSdkActivity.class).setup().get();
        idle();
        return game;
    }

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void failedInitShowsAToastAndBlocksLogin() {
        // A product key of "_" makes init fail: the toast begins with 初始化失败 (initialization
        // failed), and Lua gets no init result and, after login, still nothing.
        meta().putString("product_key", "_");
        GameSdkActivity game = startGame();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("初始化失败"));
        game.login();
        idle();
        assertEquals("[]", LuaGame.calls().toString());
    }

    @Test
    public void loginBeforeInitSuccessIsDropped() {
        // Only create() has run, so login comes before the looper delivers init's success; it is
        // dropped rather than queued, and Lua sees just the init result.
        GameSdkActivity game = Robolectric.buildActivity(GameSdkActivity.class).create().get();
        game.login();
        idle();
        assertEquals("[sdkBackInit(1, )]", LuaGame.calls().toString());
    }

    @Test
    public void loginHandsTheChannelUidToLua() {
        GameSdkActivity game = startGame();
        game.login();
        idle();
        assertEquals("sdkBackLogin(1, u1)", LuaGame.calls().get(1));
        assertTrue(game.isSwitchAccount());

        // A second success while a user is held is reported as a switch.
        game.login();
        idle();
        assertEquals("sdkBackSwitchAccount(1, )", LuaGame.calls().get(2));
        assertFalse(game.isSwitchAccount());
    }

    @Test
    public void switchAccountLogsOutToLua() {
        GameSdkActivity game = startGame();
        game.login();
        // switchAccount logs out, and the logout answer reaches Lua as sdkBackSwitchAccount at
        // index 2, after init and login.
        game.switchAccount();
        idle();
        assertEquals("sdkBackSwitchAccount(1, )", LuaGame.calls().get(2));
        assertFalse(game.isSwitchAccount());
    }

    @Test
    public void accountSwitchedInTheSdkIsReturnedOnceByTheNextLogin() {
        GameSdkActivity game = startGame();
        game.login();
        User.getInstance().switchAccount(new UserInfo("u2", "other", "token2"));
        // With no account set, an SDK login would cancel, so the u2 returned by the next login
        // must be the account kept from the switch.
        User.getInstance().setAccount(null);
        game.login();
        idle();
        assertEquals("[sdkBackInit(1, ), sdkBackLogin(1, u1), sdkBackSwitchAccount(1, ), sdkBackLogin(1, u2)]", LuaGame.calls().toString());
        // A logout drops the kept u2, so this login reaches the SDK, which cancels; the toast
        // reads 登录失败: 登录取消 (login failed: login cancelled).
        game.switchAccount();
        game.login();
        idle();
        assertEquals("登录失败: 登录取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutRestartsTheAppWhenIsRestartIsSet() {
        // With is_restart 1, a logout becomes a restart: one exit with status 0 and
        // ChannelSplashActivity started, both without idling.
        meta().putInt("is_restart", 1);
        GameSdkActivity game = startGame();
        game.login();
        game.switchAccount();
        assertEquals("[0]", trap.exits.toString());
        assertEquals(ChannelSplashActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void roleDataOfTypes2To4ReachesTheSdk() {
        GameSdkActivity game = startGame();
        // Type 2 is reported with the created flag true; type 3 reports a new info object with the
        // flag false, type 4 another new one, and type 1 is not reported, so type 4's info stays.
        game.submitExtraData("2" + ROLE);
        assertTrue(User.getInstance().isRoleCreated());
        GameRoleInfo created = User.getInstance().getRoleInfo();
        assertTrue(created.toString().contains("gameRoleID=1001"));
        game.submitExtraData("3" + ROLE);
        assertFalse(User.getInstance().isRoleCreated());
        assertNotSame(created, User.getInstance().getRoleInfo());
        game.submitExtraData("4" + ROLE);
        GameRoleInfo levelUp = User.getInstance().getRoleInfo();
        assertNotSame(created, levelUp);
        game.submitExtraData("1" + ROLE);
        assertSame(levelUp, User.getInstance().getRoleInfo());
    }

    @Test
    public void payHandsTheOrderToTheSdk() {
        GameSdkActivity game = startGame();
        // Unpaid, the SDK answers through onFailed, logged as 收到回调支付失败 (payment failure callback
        // received); once paid it answers onSuccess, logged as 收到回调支付成功.
        game.pay(PAY);
        String order = Payment.getInstance().getOrder().toString();
        assertTrue(order, order.contains("cpOrderID=3_1001_p6_"));
        assertTrue(order, order.contains("goodsName=六十钻石"));
        assertTrue(order, order.contains("amount=6.0"));
        assertTrue(order, order.contains("goodsID=p6"));
        assertTrue(order, order.contains("callbackUrl=http://localhost/quick_notify.php?game_id=101&pf_game_id=201"));
        assertTrue(logged("收到回调支付失败"));

        Payment.getInstance().setPaid(true);
        game.pay(PAY);
        assertTrue(logged("收到回调支付成功"));
    }

    @Test
    public void backKeyAsksAndConfirmReportsType5AndExits() {
        GameSdkActivity game = startGame();
        game.submitExtraData("2" + ROLE);
        // A full back press, down then up, opens the game's own confirm dialog, because setUp
        // turned the SDK's exit dialog off.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button only closes the dialog: the activity keeps running and no exit is
        // recorded.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(game.isFinishing());
        assertTrue(trap.exits.isEmpty());

        // sdkexit opens the same dialog; its positive button posts the exit, so the trap's
        // SecurityException escapes idle() and is caught here, after role data of type 5 was
        // logged as JSON.
        game.sdkexit();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        try {
            idle();
        } catch (SecurityException expected) {
        }
        assertEquals("[0]", trap.exits.toString());
        assertTrue(logged("\"dataType\":5"));
        assertTrue(game.isFinishing());
    }

    @Test
    public void sdkExitDialogConfirmsThroughTheExitNotifier() {
        // With the SDK's exit dialog on, sdkexit goes through Sdk.exit, whose exit notifier
        // confirms at once, so the exit is recorded without a dialog or an idle.
        QuickSDK.getInstance().setShowExitDialog(true);
        GameSdkActivity game = startGame();
        game.submitExtraData("2" + ROLE);
        game.sdkexit();
        assertEquals("[0]", trap.exits.toString());
    }

    @Test
    public void exitBeforeAnyRoleDataStillExits() {
        QuickSDK.getInstance().setShowExitDialog(true);
        startGame().sdkexit();
        assertEquals("[0]", trap.exits.toString());
    }

    @Test
    public void lifecycleReachesTheSdk() {
        // Sdk's event list is static, so it is cleared to hold only this activity's calls.
        Sdk.getInstance().events().clear();
        ActivityController<GameSdkActivity> controller = Robolectric.buildActivity(GameSdkActivity.class).setup();
        controller.newIntent(new android.content.Intent()).pause().stop().restart().destroy();
        // restart() yields onRestart followed by onStart, so onStart appears twice.
        assertEquals("[onCreate, onStart, onResume, onNewIntent, onPause, onStop, onRestart, onStart, onDestroy]", Sdk.getInstance().events().toString());
    }
}
