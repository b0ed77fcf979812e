/*
 * Connects the fusion layer's PolymerChannelSdk contract to QuickSDK. Activity lifecycle calls are
 * passed on to Sdk. Login, logout, switch-account, pay and exit results come back through QuickSDK
 * notifiers and are relayed to the listeners the fusion layer supplied. onCreate registers the
 * init notifier and posts Sdk.init to the main looper. Because initChannel may run before or after
 * that result arrives, mIsInitSuc records the outcome and initChannel replays a finished one.
 * loginChannel stores the listener that the logout and switch-account notifiers later call, and
 * exitChannel stores the dialog listener that the exit notifier confirms.
 */
package fusion.sdk.channel.ch;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import fusion.mj.communal.bean.IOrder;
import fusion.mj.communal.primary.PolymerChannelSdk;
import fusion.mj.communal.primary.listenercallbacks.RealNameCallback;
import fusion.mj.communal.primary.listenercallbacks.dialogListener;
import fusion.mj.communal.primary.listenercallbacks.initListener;
import fusion.mj.communal.primary.listenercallbacks.loginStateListener;
import fusion.mj.communal.primary.listenercallbacks.payListener;
import fusion.mj.communal.ui.NoticeDialog;
import fusion.mj.communal.utils.various.FLogger;
import fusion.mj.communal.utils.various.ManifestUtil;
import fusion.mj.means.callback.Appication;
import fusion.mj.means.proxy.FusionPayParams;
import fusion.mj.means.proxy.FusionUserExtraData;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Channel extends PolymerChannelSdk implements Appication {
    private Activity mActivity;
    initListener mInitListener;
    private loginStateListener loginStateListener;
    /**
     * Set by logoutChannel and passed to onLogout only when the manifest's must_login value is not
     * "1"; with must_login "1" onLogout always receives true.
     */
    private Boolean mIsRelogin = false;
    private dialogListener mListener;
    private int mChannelId = 1284;
    private String mChannelName = "quick";
    private String mChannelVersion = "1.0";
    private payListener mPayListener;
    /**
     * Stays null except between a switch-account success and the next loginChannel call, which
     * hands the map over and resets it to null.
     */
    private HashMap<String, String> mSwitchedAccount = null;
    /**
     * Both values are read from application meta-data in onCreate, with every underscore removed,
     * and are passed to Sdk.init.
     */
    private String product_code, product_key;
    private int REQUESTCODE = 200;
    private String TAG = "f_sdk";
    /**
     * Init outcome: 0 while no result has arrived, 1 after the init notifier reports success, 2
     * after it reports failure.
     */
    private int mIsInitSuc = 0;

    /**
     * Stores the activity and listener, runs the SDK's activity onCreate, then registers the
     * logout, switch-account and exit notifiers. A null listener returns right after Sdk.onCreate,
     * so none of these notifiers is registered.
     */
    @Override
    protected void initChannel(final Activity activity, final initListener listener) {
        this.mActivity = activity;
        this.mInitListener = listener;
        //渠道初始化
        Sdk.getInstance().onCreate(activity);


        if (listener == null) {
            Log.e(TAG, "initListener: 参数为空");
            return;
        }

        /**
         * 登出监听
         */
        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                // must_login and is_restart are read from manifest meta-data each time the
                // notifier fires; must_login "1" reports onLogout(true) regardless of what
                // logoutChannel recorded.
                if ("1".equals(ManifestUtil.getMetaMsg(activity, "must_login"))) {
                    loginStateListener.onLogout(true);
                } else {
                    if (loginStateListener != null) {
                        loginStateListener.onLogout(mIsRelogin);
                    }
                }
                if ("1".equals(ManifestUtil.getMetaMsg(activity, "is_restart"))) {
                    // triggerRebirth starts the launch activity in a fresh task and ends the
                    // process, so nothing after this call runs.
                    triggerRebirth(activity);
                }
            }

            @Override
            public void onFailed(String message, String trace) {
            }
        });

        /**
         * 切换账号监听
         */
        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userinfo) {
                //在此调用聚合的登录
                mSwitchedAccount = new HashMap<>();
                // The switched-in account is held here and consumed by the next
                // loginChannel, which returns it without opening the SDK login. The game's
                // logout-then-login cycle therefore lands on the new account.
                mSwitchedAccount.put("uid", userinfo.getUID());
                // username and user_name carry the same value, giving the same map shape that
                // loginChannel builds on a normal login.
                mSwitchedAccount.put("username", userinfo.getUserName());
                mSwitchedAccount.put("user_name", userinfo.getUserName());
                mSwitchedAccount.put("token", userinfo.getToken());
                Log.e(TAG, "finishLoginProcess: uid=" + mSwitchedAccount.get("uid"));
                // The switch is reported to the game as a logout, so the game's next loginChannel
                // call picks up mSwitchedAccount.
                if ("1".equals(ManifestUtil.getMetaMsg(activity, "must_login"))) {
                    loginStateListener.onLogout(true);
                } else {
                    loginStateListener.onLogout(mIsRelogin);
                }
                if ("1".equals(ManifestUtil.getMetaMsg(activity, "is_restart"))) {
                    triggerRebirth(activity);
                }
            }

            @Override
            public void onFailed(String message, String trace) {
            }

            @Override
            public void onCancel() {
            }
        });

        /**
         * 退出监听
         */
        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onFailed(String message, String trace) {
            }

            @Override
            public void onSuccess() {
                // If exitChannel stored a dialog listener, its clickConfirm is called; otherwise
                // the inherited globalListener receives onExit.
                if (mListener != null) {
                    mListener.clickConfirm();
                } else {
                    globalListener.onExit();
                }
            }
        });
        // Replays an init result that arrived before this listener existed; while the value is
        // still 0, the notifier set in onCreate delivers the result later through mInitListener.
        if (mIsInitSuc == 1) {
            listener.initSuc(null);
        } else if (mIsInitSuc == 2) {
            listener.initFailed("初始化失败");
        }
    }

    /**
     * The init notifier is set before init is posted, so the SDK's result has a receiver. If the
     * meta-data bundle or either key is missing, the chained getString/replace call throws
     * NullPointerException; the handler shows a toast and returns without starting init, which
     * leaves mIsInitSuc at 0.
     */
    @Override
    protected void onCreate(final Activity activity) {
        super.onCreate(activity);
        /**
         * 初始化中添加回调
         */
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                mIsInitSuc = 1;
                if (mInitListener != null) {
                    mInitListener.initSuc(null);
                }
            }

            @Override
            public void onFailed(String message, String trace) {
                mIsInitSuc = 2;
                Log.e(TAG, "onFailed: " + message + " tra" + trace);
                if (mInitListener != null) {
                    mInitListener.initFailed(null);
                }
            }
        });

        try {
            ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            // Underscores are stripped, e.g. a configured value "ab_cd" is used as "abcd".
            product_code = appInfo.metaData.getString("product_code").replace("_", "");
            product_key = appInfo.metaData.getString("product_key").replace("_", "");
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            e.printStackTrace();
            showToast(activity, "设置初始参数为空，检测后台是否配置参数");
            return;
        }
        Log.e(TAG, "onCreate: " + "product_code" + product_code);
        // The key itself is never logged: "***" is logged when it is set, and an empty string when
        // it is not.
        Log.e(TAG, "onCreate: " + "product_key" + (TextUtils.isEmpty(product_key) ? "" : "***"));
        /**
         * 初始化sdk
         */
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Posting to the main looper makes init run after onCreate returns, even when
                // onCreate is already on the main thread.
                Sdk.getInstance().init(activity, product_code, product_key);
            }
        });

    }

    /**
     * The listener is stored first, so the logout and switch-account notifiers report to the
     * caller of the latest loginChannel. Each call registers a new LoginNotifier before
     * User.login, replacing the previous one.
     */
    @Override
    protected void loginChannel(Activity activity, final loginStateListener listener) {
        this.loginStateListener = listener;
        this.mActivity = activity;
        if (listener == null) {
            // loginStateListener has already been set to null at this point, so later
            // logoutChannel calls also stop at their null check.
            Toast.makeText(activity, "没有登出接口", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mSwitchedAccount != null) {
            listener.onLoginSuc(mSwitchedAccount, null);
            // Cleared after the callback so the account is handed over once; the next call opens
            // the SDK login.
            mSwitchedAccount = null;
            return;
        }

        /**
         * 登录中添加回调
         */
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            /**
              * 登录成功之后的回调
              */
            @Override
            public void onSuccess(UserInfo userinfo) {
                // The keys uid, username, user_name and token match the map built for a switched
                // account.
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", userinfo.getUID());//登录成功后渠道给的登录用户id
                map.put("username", userinfo.getUserName());
                //登录成功后渠道给的用户名称
                map.put("user_name", userinfo.getUserName());
                map.put("token", userinfo.getToken());//登录成功后渠道给的token
                Log.e(TAG, "finishLoginProcess: uid=" + map.get("uid"));
                listener.onLoginSuc(map, null);
            }

            /**
              * 取消登录
              */
            @Override
            public void onCancel() {
                // Cancel and failure both go to onLoginFailed and differ only in the message text.
                listener.onLoginFailed("登录取消");
            }

            /**
              * 登录失败
              */
            @Override
            public void onFailed(String message, String trace) {
                listener.onLoginFailed("登录失败" + message);
            }
        });
        //执行登录
        User.getInstance().login(activity);
    }

    /**
     * The recorded flag reaches the game through the LogoutNotifier registered in initChannel, not
     * through a return value. If no login listener is stored yet, only a toast is shown and the
     * SDK logout is not called.
     */
    @Override
    protected void logoutChannel(Activity activity, boolean isRelogin) {
        this.mIsRelogin = isRelogin;
        if (loginStateListener == null) {
            showToast(activity, "没有登出接口");
            return;
        }
        User.getInstance().logout(activity);
    }

    /**
     * Sends role data to the SDK only for data types 2, 3 and 4. Type 2 passes true as the third
     * argument, types 3 and 4 pass false, and any other type sends nothing.
     */
    @Override
    protected void submitChannelData(Activity activity, FusionUserExtraData data) {
        GameRoleInfo info = new GameRoleInfo();
        info.setServerID(data.getServerId());
        info.setServerName(data.getServerName());
        info.setGameRoleName(data.getRoleName());
        info.setGameRoleID(data.getRoleId());
        // A balance of "0" is sent as "1"; any other value is passed through unchanged.
        info.setGameBalance("0".equals(data.getBanlance()) ? "1" : data.getBanlance());
        info.setVipLevel(String.valueOf(data.getVip()));
        info.setGameUserLevel(String.valueOf(data.getRoleLevel()));
        info.setPartyName(TextUtils.isEmpty(data.getPartyName()) ? "1" : data.getPartyName());//工会名称
        String time = String.valueOf(data.getRoleCreateTime());

        // An empty time or "0" becomes "1"; e.g. 0 is sent as "1", while 1700000000 is sent
        // unchanged.
        info.setRoleCreateTime(TextUtils.isEmpty(time) ? "1" : time.equals("0") ? "1" : time);//创建角色时间
        info.setPartyId(String.valueOf(data.getPartyId()));
        info.setGameRoleGender(data.getRoleGender());
        info.setGameRolePower(String.valueOf(data.getPower()));
        // The party role id gets the same value as the party id.
        info.setPartyRoleId(String.valueOf(data.getPartyId()));
        // These four fields always receive fixed values, whatever data holds.
        info.setPartyRoleName("1");
        info.setProfessionId("1");
        info.setProfession("1");
        info.setFriendlist("无");//好友关系列表
        switch (data.getDataType()) {
            case 2:
                User.getInstance().setGameRoleInfo(activity, info, true);
                break;
            case 4:
            case 3:
                User.getInstance().setGameRoleInfo(activity, info, false);
                break;
        }
    }


    @Override
    protected Class<? extends IOrder> getOrderClass() {
        // Orders built by the fusion layer use this class, which lets payChannel cast
        // getFusionOrder() back to ChannelOrder.
        return ChannelOrder.class;
    }

    /**
     * 游戏支付的接口
     *
     * @param activity
     * @param payParams
     * @param listener
     */
    @Override
    protected void payChannel(final Activity activity, FusionPayParams payParams, final payListener listener) {
        // With a null listener the method returns before any notifier is registered or payment is
        // started.
        if (listener == null) {
            showToast(activity, "没有接入支付接口");
            return;
        }
        // The notifier reads mPayListener at callback time, so a later payChannel call redirects
        // the result of an earlier pending payment to the newer listener.
        this.mPayListener = listener;
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            /**
             * 支付成功
             */
            @Override
            public void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams) {
                Channel.this.mPayListener.onPaySuc("支付成功" + sdkOrderId);
            }

            /**
             * 取消支付
             */
            @Override
            public void onCancel(String cpOrderId) {
                Channel.this.mPayListener.onPayFail("支付取消");
            }

            /**
             * 支付失败
             */
            @Override
            public void onFailed(String cpOrderId, String message, String trace) {
                Channel.this.mPayListener.onPayFail("支付失败" + cpOrderId + " msg:" + message);
            }
        });
        // The order's own product id takes precedence when it is non-empty; if reading it throws,
        // the exception is logged and the id from payParams is kept.
        ChannelOrder order = (ChannelOrder) payParams.getFusionOrder();
        String product_id = payParams.getProductId();
        try {
            if (!TextUtils.isEmpty(order.getProduct_id())) {
                product_id = order.getProduct_id();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //角色等级
        String roleLevelStr = String.valueOf(payParams.getRoleLevel());
        // A level of 0 or an empty string becomes "1"; e.g. 0 is sent as "1", while 35 is sent as
        // "35".
        String grade = TextUtils.isEmpty(roleLevelStr) ? "1" : roleLevelStr.equals("0") ? "1" : roleLevelStr;
        GameRoleInfo info = new GameRoleInfo();
        info.setServerID(payParams.getServerId());
        info.setServerName(payParams.getServerName());
        info.setGameRoleName(payParams.getRoleName());//角色名
        info.setGameRoleID(payParams.getRoleId());//角色id
        info.setRoleCreateTime("1");//创建角色时间
        info.setGameUserLevel(grade);
        String vip = payParams.getVip();
        // The VIP level follows the same rule: empty or "0" is sent as "1", and any other value
        // unchanged.
        info.setVipLevel(TextUtils.isEmpty(payParams.getVip()) ? "1" : "0".equals(payParams.getVip()) ? "1" : vip);
        info.setGameBalance("1");
        info.setPartyName(TextUtils.isEmpty(payParams.getPartyName()) ? "1" : payParams.getPartyName());//公会名称，没有公会默认为"1"
        OrderInfo orderInfo = new OrderInfo();
        //Cp订单号
        orderInfo.setCpOrderID(payParams.getFusionOrder().getOrder_id());
        //商品名称，数字转为中文
        Log.e(TAG, "payChannel:商品名称 " + convertCurrencyNumbers(payParams.getProductName()));
        // Digits in the product name are spelled out in Chinese, e.g. "60钻石" becomes "六十钻石".
        orderInfo.setGoodsName(convertCurrencyNumbers(payParams.getProductName()));
        orderInfo.setCount(1);//商品数量
        // The total price is divided by 100.0 to give yuan, e.g. 600 becomes 6.0.
        orderInfo.setAmount(payParams.getTotalPrice() / 100.D);//订单总金额，单位是元
        //商品ID
        orderInfo.setGoodsID(product_id);
        String game_id = ManifestUtil.getMetaMsg(activity, "fusion_game_id");
        String pf_game_id = ManifestUtil.getMetaMsg(activity, "fusion_pf_gameid");
        // getBaseUrl is inherited; the two meta-data values are appended to the query string
        // exactly as read.
        orderInfo.setCallbackUrl(getBaseUrl() +
                "quick_notify.php?game_id="
                + game_id + "&pf_game_id=" + pf_game_id);
        //商品描述
        String productDesc = TextUtils.isEmpty(payParams.getProductDesc()) ? "1" : payParams.getProductDesc();
        orderInfo.setGoodsDesc(productDesc);
        // The unit price equals the total amount because the count is fixed at 1.
        orderInfo.setPrice(payParams.getTotalPrice() / 100.D);//单价 元（RMB）
        //扩展字段
        orderInfo.setExtrasParams(payParams.getFusionOrder().getOrder_id());
        FLogger.i("quick:pay:" + orderInfo.toString());
        //执行SDK支付
        Payment.getInstance().pay(activity, orderInfo, info);

    }

    /**
     * 一元融合
     * type：操作类型
     * - yiyuan_download
     * - yiyuan_jump
     * - main_community：游戏内主社区界面
     */
    @Override
    public void optcApi(String type, final String params) {
        // Calls use mActivity, so initChannel or loginChannel must have run first.
        FLogger.i("成功调用optcApi接口" + "type" + type + " params:" + params);
        // Both yiyuan types take this branch. It first calls function 17283 if supported, then
        // calls 17284 with a fixed parameter; main_community calls only 17284. Any other type does
        // nothing.
        if ("yiyuan_download".equals(type) | "yiyuan_jump".equals(type)) {
            //自行传递函数ID进行调用
            if (Extend.getInstance().isFunctionSupported(17283)) {
                String result = Extend.getInstance().callFunction(mActivity, 17283);
                // e.g. "true" calls onResult(10000, "yiyuan_true") and "false" calls
                // onResult(10001, "yiyuan_false"); any other result string triggers no callback.
                if ("true".equals(result)) {
                    globalListener.onResult(10000, "yiyuan_" + result);
                } else if ("false".equals(result)) {
                    globalListener.onResult(10001, "yiyuan_" + result);
                }
            }
            if (Extend.getInstance().isFunctionSupported(17284)) {
                String param = "yiyuan://yuewan/mainCommunity?appoint=1&communityId=3125";
                Extend.getInstance().callFunctionWithParams(mActivity, 17284, param);
            }
        } else if ("main_community".equals(type)) {
            //自行传递函数ID进行调用
            if (Extend.getInstance().isFunctionSupported(17284)) {
                String param = "yiyuan://yuewan/mainCommunity?appoint=1&communityId=3125";
                Extend.getInstance().callFunctionWithParams(mActivity, 17284, param);
            }
        }
    }

    /**
     * 显示退出框
     *
     * @param activity
     * @param listener
     */
    @Override
    protected boolean exitChannel(final Activity activity, final dialogListener listener) {
        // The listener is stored before the null check, so a null argument also clears an earlier
        // listener, and the exit notifier then falls back to globalListener.onExit.
        this.mListener = listener;
        if (listener == null) {
            showToast(activity, "没有对接退出");
            // Every path returns true.
            return true;
        }
        /**
         * 是否开启渠道的退出界面
         */
        if (QuickSDK.getInstance().isShowExitDialog()) {
            // The SDK shows its own exit dialog here, and its exit notifier then calls the stored
            // dialog listener's clickConfirm.
            Sdk.getInstance().exit(activity);
        } else {
            // Without the SDK dialog, a local NoticeDialog is shown; its confirm calls Sdk.exit
            // and then globalListener.onExit directly, without going through mListener.
            final NoticeDialog exitGameDialog = new NoticeDialog(activity, "确定退出？", "继续游戏", "确定", new dialogListener() {
                @Override
                public void clickConfirm() {
                    Sdk.getInstance().exit(activity);
                    if (globalListener != null) {
                        globalListener.onExit();
                    }
                }

                @Override
                public void clickCancel() {
                }

                @Override
                public void onDismiss() {
                }
            });
            exitGameDialog.show(3);
        }
        return true;
    }

    /**
     * The application-level hooks from Appication are empty in this class.
     */
    @Override
    public void onAttachBaseContext(Application application, Context context) {

    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {

    }

    @Override
    public void onCreate(Application application) {
    }

    @Override
    public void onTerminate(Application application) {

    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Activity results are passed to the SDK unchanged.
        Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        //当横竖屏切换或键盘切换调用该方法
    }

    @Override
    public void onBackPressed(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {
        // Each activity lifecycle call is forwarded one-for-one to the Sdk method of the same
        // name.
        Sdk.getInstance().onStart(activity);
    }

    @Override
    public void onPause(Activity activity) {
        Sdk.getInstance().onPause(activity);
    }

    @Override
    public void onResume(Activity activity) {
        Sdk.getInstance().onResume(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        // The superclass runs its cleanup before the SDK's onDestroy.
        super.onDestroy(activity);
        Sdk.getInstance().onDestroy(activity);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        // Only the intent is passed on; the activity argument is not used.
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    public void onStop(Activity activity) {
        Sdk.getInstance().onStop(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        Sdk.getInstance().onRestart(activity);
    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {

    }

    @Override
    public void onGetRealNameInfo(Activity activity, RealNameCallback realNameCallback) {
        super.onGetRealNameInfo(activity, realNameCallback);
    }

    @Override
    public int getChannelId() {
        // Fixed channel identity: id 1284, name "quick", version "1.0".
        return mChannelId;
    }

    @Override
    public String getChannelName() {
        return mChannelName;
    }

    @Override
    public String getChannelVersion() {
        return mChannelVersion;
    }

    private void showToast(final Activity activity, final String str) {
        // Toast.makeText needs a thread with a Looper, so callers use it from the UI thread.
        Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Relaunches the app: takes the package's launch intent, builds a restart intent with
     * makeRestartActivityTask so the target starts in a fresh task, starts it, then ends the
     * process with status 0. The package must declare a launcher activity, because getComponent is
     * called on the launch intent.
     */
    public static void triggerRebirth(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        ComponentName componentName = intent.getComponent();
        Intent mainIntent = Intent.makeRestartActivityTask(componentName);
        context.startActivity(mainIntent);
        Runtime.getRuntime().exit(0);
    }

    /**
     * Replaces every run of digits, with an optional decimal part, by its Chinese reading and
     * keeps all other text. e.g. "648钻石" becomes "六百四十八钻石" and "6.48" becomes "六点四八".
     */
    public static String convertCurrencyNumbers(String input) {
        // 正则表达式匹配所有数字（包括整数和小数）
        Pattern pattern = Pattern.compile("\\d+(?:\\.\\d+)?");
        Matcher matcher = pattern.matcher(input);
        StringBuffer sb = new StringBuffer();

        while (matcher.find()) {
            String numStr = matcher.group();
            String convertedNum;

            if (numStr.contains(".")) {
                // 处理小数
                convertedNum = convertDecimalNumber(numStr);
            } else {
                // 处理整数
                convertedNum = convertLargeNumber(Long.parseLong(numStr));
            }

            // appendReplacement treats $ and backslash as special, but the converted text holds
            // only Chinese characters, so none can occur.
            matcher.appendReplacement(sb, convertedNum);
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    // 转换普通整数
    private static String convertLargeNumber(long num) {
        // Zero is handled up front; otherwise every group would be skipped and the result would be
        // empty.
        if (num == 0) return "零";

        // carryUnits names three groups of four digits, so integers are limited to 12 digits.
        String[] carryUnits = {"", "万", "亿"};
        String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] units = {"", "十", "百", "千"};

        StringBuilder result = new StringBuilder();
        String numStr = Long.toString(num);
        // Groups are taken four digits at a time from the right, and the leftmost group may be
        // shorter. e.g. 10005 gives groups "0005" and "1", read as "零五" and "一万", giving "一万零五".
        int groupCount = (numStr.length() - 1) / 4 + 1;

        for (int i = 0; i < groupCount; i++) {
            int start = Math.max(0, numStr.length() - (i + 1) * 4);
            int end = numStr.length() - i * 4;
            String group = numStr.substring(start, end);
            int groupVal = Integer.parseInt(group);

            // An all-zero group adds nothing, not even its carry unit; e.g. 100000000 gives
            // "0000", "0000", "1", which reads "一亿".
            if (groupVal == 0) continue;

            StringBuilder groupStr = new StringBuilder();
            for (int j = 0; j < group.length(); j++) {
                int digit = group.charAt(j) - '0';
                int pos = group.length() - j - 1;

                if (digit != 0) {
                    // A leading one keeps its digit, so 10 reads "一十" and 12 reads "一十二".
                    groupStr.append(digits[digit]).append(units[pos]);
                } else {
                    // A zero writes 零 only when the next digit is nonzero, so runs of zeros
                    // collapse to one 零 and trailing zeros write nothing; e.g. "1005" reads
                    // "一千零五".
                    if (j < group.length() - 1 && group.charAt(j + 1) != '0') {
                        groupStr.append(digits[0]);
                    }
                }
            }
            // The group is inserted at the front because groups are processed from low to high.
            result.insert(0, groupStr + carryUnits[i]);
        }
        return result.toString();
    }

    // 转换小数
    private static String convertDecimalNumber(String numStr) {
        // The pattern guarantees a single dot with digits on both sides, so parts always has two
        // elements.
        String[] parts = numStr.split("\\.");
        String integerPart = convertLargeNumber(Long.parseLong(parts[0]));

        StringBuilder decimalPart = new StringBuilder("点");
        String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        // Fractional digits are read one by one after 点; e.g. "12.05" becomes "一十二点零五".
        for (char c : parts[1].toCharArray()) {
            int d = c - '0';
            decimalPart.append(digits[d]);
        }

        return integerPart + decimalPart;
    }


}
