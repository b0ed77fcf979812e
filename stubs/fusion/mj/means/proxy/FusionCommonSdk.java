/*
 * Replacement for the aggregation SDK (fusion.mj), which no registry serves: a small working
 * version with only the members this project calls. The fusion server is not here.
 */
package fusion.mj.means.proxy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import fusion.mj.means.callback.FusionsdkListener;
import fusion.sdk.channel.ch.Channel;

/**
 * The game's entry to the aggregation SDK. It forwards each call to the channel adapter
 * fusion.sdk.channel.ch.Channel.
 */
public class FusionCommonSdk {
    private static final FusionCommonSdk instance = new FusionCommonSdk();
    private Channel channel;

    public static FusionCommonSdk getInstance() {
        return instance;
    }

    /**
     * The prefix of this SDK's manifest keys, as in "fusion_entryactivity".
     */
    public static String getKey() {
        return "fusion";
    }

    /**
     * The application attaches once in each process, before anything else: the channel adapter
     * of that process is made here.
     */
    public void onApplicationAttachBaseContextInApplication(Application application, Context base) {
        channel = new Channel();
        channel.onAttachBaseContext(application, base);
    }

    public void onApplicationCreate(Application application) {
        channel.onCreate(application);
    }

    public void onApplicationConfigurationChanged(Application application, Configuration newConfig) {
        channel.onConfigurationChanged(application, newConfig);
    }

    public void onApplicationTerminate(Application application) {
        channel.onTerminate(application);
    }

    public void FusionInit(Activity activity, FusionsdkListener listener) {
        channel.init(activity, listener);
    }

    public void FusionLogin(Activity activity) {
        channel.login(activity);
    }

    public void FusionLogout(Activity activity, boolean isRelogin) {
        channel.logout(activity, isRelogin);
    }

    public void FusionSubmitData(Activity activity, FusionUserExtraData data) {
        channel.submitData(activity, data);
    }

    public void FusionPay(Activity activity, FusionPayParams payParams) {
        channel.pay(activity, payParams);
    }

    public void FusionExit(Activity activity) {
        channel.exit(activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        channel.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        channel.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        channel.onConfigurationChanged(activity, newConfig);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        channel.onNewIntent(activity, intent);
    }

    public void onStart(Activity activity) {
        channel.onStart(activity);
    }

    public void onRestart(Activity activity) {
        channel.onRestart(activity);
    }

    public void onResume(Activity activity) {
        channel.onResume(activity);
    }

    public void onPause(Activity activity) {
        channel.onPause(activity);
    }

    public void onStop(Activity activity) {
        channel.onStop(activity);
    }

    public void onDestroy(Activity activity) {
        channel.onDestroy(activity);
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        channel.onWindowFocusChanged(activity, hasFocus);
    }

    public void onBackPressed(Activity activity) {
        channel.onBackPressed(activity);
    }
}
