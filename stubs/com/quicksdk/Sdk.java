/*
 * Stand-in for the channel SDK (com.quicksdk), a sign-in and billing service that no registry
 * serves. Only the members this project calls, plus the knobs a test or run uses to play the player.
 */
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.quicksdk.notifier.InitNotifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Init, exit and the lifecycle calls. The lifecycle calls do nothing but are noted, in order.
 */
public class Sdk {
    private static final Sdk instance = new Sdk();
    private final List<String> events = new ArrayList<>();

    public static Sdk getInstance() {
        return instance;
    }

    /**
     * Succeeds when both the product code and the product key are given.
     */
    public void init(Activity activity, String productCode, String productKey) {
        InitNotifier notifier = QuickSDK.getInstance().initNotifier;
        if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
            notifier.onFailed("product code or key is empty", "");
        } else {
            notifier.onSuccess();
        }
    }

    /**
     * Exits the SDK and confirms through the exit notifier.
     */
    public void exit(Activity activity) {
        QuickSDK.getInstance().exitNotifier.onSuccess();
    }

    /**
     * The lifecycle calls seen so far.
     */
    public List<String> events() {
        return events;
    }

    public void onCreate(Activity activity) {
        events.add("onCreate");
    }

    public void onStart(Activity activity) {
        events.add("onStart");
    }

    public void onRestart(Activity activity) {
        events.add("onRestart");
    }

    public void onResume(Activity activity) {
        events.add("onResume");
    }

    public void onPause(Activity activity) {
        events.add("onPause");
    }

    public void onStop(Activity activity) {
        events.add("onStop");
    }

    public void onDestroy(Activity activity) {
        events.add("onDestroy");
    }

    public void onNewIntent(Intent intent) {
        events.add("onNewIntent");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        events.add("onActivityResult");
    }
}
