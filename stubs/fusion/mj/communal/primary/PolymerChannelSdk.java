/*
 * Replacement for the aggregation SDK (fusion.mj), which no registry serves: a small working
 * version with only the members this project calls. The fusion server is not here.
 */
package fusion.mj.communal.primary;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import fusion.mj.communal.bean.IOrder;
import fusion.mj.communal.primary.listenercallbacks.RealNameCallback;
import fusion.mj.communal.primary.listenercallbacks.dialogListener;
import fusion.mj.communal.primary.listenercallbacks.initListener;
import fusion.mj.communal.primary.listenercallbacks.loginStateListener;
import fusion.mj.communal.primary.listenercallbacks.payListener;
import fusion.mj.communal.utils.various.GsonUtil;
import fusion.mj.communal.utils.various.ManifestUtil;
import fusion.mj.means.callback.FusionsdkListener;
import fusion.mj.means.proxy.FusionPayParams;
import fusion.mj.means.proxy.FusionUserExtraData;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;

/**
 * The base of a channel adapter. The channel's hooks are protected; the public methods here run
 * them for FusionCommonSdk and turn their results into calls of the game's globalListener. What
 * the fusion server would answer is made here from what the channel and the manifest give.
 */
public abstract class PolymerChannelSdk {
    protected FusionsdkListener globalListener;
    private Activity activity;

    protected abstract void initChannel(Activity activity, initListener listener);

    protected abstract void loginChannel(Activity activity, loginStateListener listener);

    protected abstract void logoutChannel(Activity activity, boolean isRelogin);

    protected abstract void submitChannelData(Activity activity, FusionUserExtraData data);

    protected abstract Class<? extends IOrder> getOrderClass();

    protected abstract void payChannel(Activity activity, FusionPayParams payParams, payListener listener);

    protected abstract boolean exitChannel(Activity activity, dialogListener listener);

    public abstract void optcApi(String type, String params);

    public abstract void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onConfigurationChanged(Activity activity, Configuration newConfig);

    public abstract void onBackPressed(Activity activity);

    public abstract void onStart(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onNewIntent(Activity activity, Intent intent);

    public abstract void onStop(Activity activity);

    public abstract void onRestart(Activity activity);

    public abstract void onWindowFocusChanged(Activity activity, boolean hasFocus);

    public abstract int getChannelId();

    public abstract String getChannelName();

    public abstract String getChannelVersion();

    /**
     * Keeps the activity that getBaseUrl reads the manifest of.
     */
    protected void onCreate(Activity activity) {
        this.activity = activity;
    }

    public void onDestroy(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    /**
     * The channel reports no real-name data by default.
     */
    public void onGetRealNameInfo(Activity activity, RealNameCallback realNameCallback) {
        realNameCallback.onRealNameInfo(0, 0);
    }

    /**
     * The fusion server's base URL, from the manifest setting fusion_base_url.
     */
    protected String getBaseUrl() {
        return ManifestUtil.getMetaString(activity, "fusion_base_url");
    }

    public void init(Activity activity, FusionsdkListener listener) {
        globalListener = listener;
        onCreate(activity);
        initChannel(activity, new initListener() {
            @Override
            public void initSuc(String msg) {
                HashMap<String, String> result = new HashMap<>();
                result.put("agreement_url", getBaseUrl() + "agreement.html");
                result.put("private_url", getBaseUrl() + "private.html");
                globalListener.initSuc(GsonUtil.GsonToString(result));
            }

            @Override
            public void initFailed(String msg) {
                globalListener.initFailed(msg);
            }
        });
    }

    public void login(final Activity activity) {
        loginChannel(activity, new loginStateListener() {
            @Override
            public void onLoginSuc(HashMap<String, String> user, String cpExt) {
                globalListener.onLoginSuc(loginResult(activity, user, cpExt));
            }

            @Override
            public void onLoginFailed(String msg) {
                globalListener.onLoginFailed(msg);
            }

            @Override
            public void onLogout(boolean state) {
                globalListener.onLogout(state);
            }
        });
    }

    /**
     * The login JSON the game reads, made from the channel's account.
     */
    private String loginResult(Activity activity, HashMap<String, String> user, String cpExt) {
        final HashMap<String, String> result = new HashMap<>();
        String uid = user.get("uid");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        result.put("userId", uid);
        result.put("timestamp", timestamp);
        result.put("new_sign", md5(uid + timestamp + user.get("token")));
        result.put("cp_ext", cpExt == null ? "" : cpExt);
        result.put("guid", getChannelId() + "_" + uid);
        result.put("channelId", String.valueOf(getChannelId()));
        result.put("channelVersion", getChannelVersion());
        result.put("packageId", ManifestUtil.getMetaMsg(activity, "fusion_pf_gameid"));
        result.put("isVisitors", "0");
        onGetRealNameInfo(activity, new RealNameCallback() {
            @Override
            public void onRealNameInfo(int age, int realNameStatus) {
                result.put("age", String.valueOf(age));
                result.put("realNameStatus", String.valueOf(realNameStatus));
            }
        });
        return GsonUtil.GsonToString(result);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void logout(Activity activity, boolean isRelogin) {
        logoutChannel(activity, isRelogin);
    }

    public void submitData(Activity activity, FusionUserExtraData data) {
        submitChannelData(activity, data);
    }

    /**
     * Reads the fusion order for the game's order id into the channel's order class, then pays.
     */
    public void pay(Activity activity, FusionPayParams payParams) {
        String order = GsonUtil.GsonToString(Collections.singletonMap("order_id", payParams.getOrderId()));
        payParams.setFusionOrder(GsonUtil.GsonToBean(order, getOrderClass()));
        payChannel(activity, payParams, new payListener() {
            @Override
            public void onPaySuc(String msg) {
                globalListener.onPaySuc(msg);
            }

            @Override
            public void onPayFail(String msg) {
                globalListener.onPayFail(msg);
            }
        });
    }

    public void exit(Activity activity) {
        exitChannel(activity, new dialogListener() {
            @Override
            public void clickConfirm() {
                globalListener.onExit();
            }

            @Override
            public void clickCancel() {
            }

            @Override
            public void onDismiss() {
            }
        });
    }
}
