/*
 * Connects a Lua-scripted game activity to the Fusion channel SDK. onCreate starts the SDK with a
 * listener, and a successful init sets initSuc, which login needs before it calls the SDK. The
 * login, logout and init callbacks keep userId up to date and call back into Lua through
 * GameHelper.callLuaFunction. The game sends role reports and orders as '#'-separated strings:
 * submitExtraData keeps the role fields in roleData for later reports, and pay maps an order onto
 * FusionPayParams; both do their SDK work on the UI thread. The back key leads to the SDK exit
 * flow, and the activity lifecycle events are forwarded to the SDK.
 */
package com.game.sdkkn;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.game.core.GameActivity;
import com.game.core.GameHelper;

import fusion.mj.communal.utils.various.FLogger;
import fusion.mj.communal.utils.various.GsonUtil;
import fusion.mj.means.callback.FusionsdkListener;
import fusion.mj.means.proxy.FusionCommonSdk;
import fusion.mj.means.proxy.FusionPayParams;
import fusion.mj.means.proxy.FusionUserExtraData;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GameSdkActivity extends GameActivity {

    /**
     * Set to this in onCreate. The listener and the UI-thread runnables use it, so they depend on
     * onCreate having run.
     */
    public GameSdkActivity activity;
    /**
     * Holds the id of the logged-in user, or null when no one is logged in. Only onLoginSuc sets
     * it; a failed login, a logout and switchAccount clear it. While it is non-null, the next
     * onLoginSuc counts as an account switch.
     */
    public String userId;
    /**
     * Holds the last '#'-split role report from submitExtraData. It is null until the first report
     * arrives.
     */
    public String[] roleData = null;
    /**
     * When true, onCreate skips SDK init, and submitExtraData, pay and login return at once. It
     * starts false and this class never changes it.
     */
    public boolean isNotsdk = false;
    public static String roleCreateTime = "";
    /**
     * 初始化是否成功 (成功后才能登录)
     */
    public boolean initSuc = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("2222  启动");
        activity = this;
        // Returning here leaves the SDK without init, so initSuc stays false and login never
        // reaches the SDK.
        if (isNotsdk) {
            return;
        }
        //初始化方法
        FusionCommonSdk.getInstance().FusionInit(activity, new FusionsdkListener() {

            @Override
            public void initSuc(String msg) {

                // 初始化成功后才能登录

                initSuc = true;

                System.out.println("22222 初始化完成");

                try {

                    // The two URLs are read only to check that they are present, and their values
                    // are not kept. A malformed message or a missing key becomes a
                    // RuntimeException, which is thrown before sdkBackInit is called.
                    JSONObject jobj = new JSONObject(msg);

                    jobj.get("agreement_url");//用户协议

                    jobj.get("private_url");//隐私协议

                } catch (JSONException e) {

                    throw new RuntimeException(e);

                }
                //初始化成功
                GameHelper.callLuaFunction("sdkBackInit", 1, "");

            }

            @Override
            public void initFailed(String msg) {

                // 初始化失败 不能登录

                initSuc = false;

                FLogger.e(TAG, "收到回调初始化失败: " + msg);

                Toast.makeText(activity, "初始化失败: " + msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onLoginSuc(String object) {

                try {

                    // Every field is read with getString, so one missing key throws a
                    // JSONException before userId changes. The catch only prints it, and no Lua
                    // callback fires. Of these fields, only userId is passed on.
                    JSONObject jobj = new JSONObject(object);

                    String loginUserId = jobj.getString("userId");

                    String sign = jobj.getString("new_sign");

                    String timestamp = jobj.getString("timestamp");

                    String cpExt = jobj.getString("cp_ext");

                    String guid = jobj.getString("guid");

                    String channelId = jobj.getString("channelId");

                    String channelVersion = jobj.getString("channelVersion");

                    String packageId = jobj.getString("packageId");

                    String age = jobj.getString("age");

                    String realNameStatus = jobj.getString("realNameStatus");

                    String isVisitors = jobj.getString("isVisitors");//是否是游客登陆

                    //已有登录用户时按切换账号处理

                    if (userId != null) {

                        // With a user already recorded, the login counts as a switch: userId is
                        // cleared, Lua gets sdkBackSwitchAccount, and the new id is not stored
                        // until a later onLoginSuc arrives while userId is null.
                        userId = null;

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GameHelper.callLuaFunction("sdkBackSwitchAccount", 1, "");
                            }
                        });

                        return;

                    }


                    userId = loginUserId;
                    // A final local copy is needed for the runnable, and it keeps the reported id
                    // fixed even if userId changes before the runnable runs.
                    final String uid = userId;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //通知游戏方登录成功 返回uid
                            GameHelper.callLuaFunction("sdkBackLogin", 1, uid);
                        }
                    });

                } catch (Exception e) {

                    e.printStackTrace();

                }

            }

            @Override
            public void onLoginFailed(String msg) {

                FLogger.e(TAG, "收到回调登录失败 " + msg);

                // With userId cleared, the next successful login is reported through sdkBackLogin.
                userId = null;

                Toast.makeText(activity, "登录失败: " + msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onLogout(boolean state) {

                FLogger.e(TAG, "收到回调登出 " + state);

                userId = null;

                // Both states send sdkBackSwitchAccount, so Lua gets the same callback whatever
                // the logout result is.
                if (state) {
                    GameHelper.callLuaFunction("sdkBackSwitchAccount", 1, "");

                } else {
                    GameHelper.callLuaFunction("sdkBackSwitchAccount", 1, "");

                }

            }

            @Override
            public void onPaySuc(String msg) {

                // Pay results are only logged here; Lua is not told about them.
                FLogger.e(TAG, "收到回调支付成功:" + msg);

            }

            @Override
            public void onPayFail(String msg) {

                FLogger.e(TAG, "收到回调支付失败:" + msg);

            }

            @Override
            public void onExit() {

                // The exit report is built from roleData, so it is sent only after an earlier
                // submitExtraData call; before any role data the app exits without it.
                FLogger.e(TAG, "收到回调退出 onExit");

                //上报退出游戏数据，然后退出
                if (roleData != null) {
                    FusionCommonSdk.getInstance().FusionSubmitData(activity, createUserParams(5));
                }

                GameSdkActivity.this.finish();
                GameSdkActivity.this.finishAffinity();
                System.exit(0);
            }

            @Override
            public void onResult(int code, String msg) {

                FLogger.e(TAG, "收到回调其他 code=" + code + " msg=" + msg);

            }
        });

    }

    /**
     * Each lifecycle override below calls super first and then forwards the same arguments to the
     * SDK. Some pass this and some pass activity, which are the same object once onCreate has run.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FusionCommonSdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FusionCommonSdk.getInstance().onConfigurationChanged(activity, newConfig);
    }

    @Override
    protected void onStart() {
        super.onStart();
        FusionCommonSdk.getInstance().onStart(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        FusionCommonSdk.getInstance().onNewIntent(activity, intent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FusionCommonSdk.getInstance().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FusionCommonSdk.getInstance().onStop(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FusionCommonSdk.getInstance().onDestroy(activity);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        FusionCommonSdk.getInstance().onRestart(activity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        FusionCommonSdk.getInstance().onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FusionCommonSdk.getInstance().onResume(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        FusionCommonSdk.getInstance().onWindowFocusChanged(activity, hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN of the back key reaches the SDK and starts the exit flow, so one press
        // triggers it once and not again on key up. The back key is consumed here, so the
        // platform's own key-up handling does not call onBackPressed a second time.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            FusionCommonSdk.getInstance().onBackPressed(activity);
            onBackPressed();
        }
        // Returns true for both down and up events of the back key, so neither one reaches the
        // default handling. All other keys go through the normal dispatch.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        //返回键交给SDK的退出流程处理
        sdkexit();
    }


    @Override
    public boolean checkConfig(String key) {

        // The keys that return false give the same result as the default at the end. Only the keys
        // that return true change anything, and any key not listed is false.
        if ("CHECKDATAISGAME".equals(key)) {

            return true;
        } else if ("IS_PLATFORM_LOGIN".equals(key)) {

            return true;

        } else if ("IS_NOT_SHOW_LOGO".equals(key)) {
            return true;
        } else if ("SHOW_GM1".equals(key)) {
            return false;
        } else if ("WAIT_SDK_INIT_SUC".equals(key)) {
            return false;
        } else if ("NEED_CALL_SDK_INIT".equals(key)) {

            return false;

        } else if ("FIRSTOPEN".equals(key)) {
            return true;
        }
        return false;
    }

    /**
     * 检验配置
     *
     * @param key 要检验的字段
     * @return 对应的配置值，没有则返回空字符串
     */
    @Override
    public String checkConfigStr(String key) {
        if ("MD5KEY".equals(key)) {
            return "YOUR_MD5_KEY";
        }
        if ("SCRIPTFILE".equals(key)) {
            return "src/31df68b311d9525c8929950271dd55e9";
        }
        return "";
    }

    /**
     * 数据上报 -- 上报角色数据
     */
    @Override
    public void submitExtraData(String sdkinfo) {
        // When this returns early, roleData stays null, so onExit sends no exit report.
        if (isNotsdk) {
            return;
        }
        // The try covers only handing the runnable to runOnUiThread. An exception thrown inside
        // run, such as one from too few fields or a non-numeric level, is not caught here.
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // sdkinfo is '#'-separated. Field 0 is the report type, and types other than
                    // 2, 3 or 4 are dropped. createUserParams reads up to field 9, so at least 10
                    // fields are needed. roleData keeps this split for the exit report.
                    roleData = sdkinfo.split("#");
                    // For example, "3#12#S12#9001#Hero#1000#45#x#2#8800" is type 3 with server 12,
                    // role 9001, name Hero, created 1000, level 45, VIP 2 and power 8800. The "x"
                    // in field 7 is never read.
                    if (roleData[0].equals("2")) {
                        FusionCommonSdk.getInstance().FusionSubmitData(activity, createUserParams(2));
                    }
                    if (roleData[0].equals("3")) {
                        FusionCommonSdk.getInstance().FusionSubmitData(activity, createUserParams(3));
                    }
                    //角色升级
                    if (roleData[0].equals("4")) {
                        FusionCommonSdk.getInstance().FusionSubmitData(activity, createUserParams(4));
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //上报数据的参数
    private FusionUserExtraData createUserParams(int type) {

        // Reads roleData fields 1 to 6, 8 and 9. Fields 5, 6, 8 and 9 go through Integer.valueOf,
        // so a non-numeric value throws NumberFormatException. Profession, gender, party and money
        // fields get fixed values instead of values from the report.
        FusionUserExtraData extraData = new FusionUserExtraData();

        extraData.setDataType(type);

        extraData.setServerId(roleData[1]);// 游戏区服ID

        extraData.setServerName(roleData[2]);// 游戏区服名称

        extraData.setRoleId(roleData[3]);// 游戏角色ID

        extraData.setRoleName(roleData[4]);// 游戏角色名字

        extraData.setRoleLevel(Integer.valueOf(roleData[6]));// 游戏角色等级

        extraData.setProfessionId(2);// 游戏角色职业ID

        extraData.setProfession("无");// 游戏角色职业名称

        extraData.setPower(Integer.valueOf(roleData[9]));// 角色战力

        extraData.setVip(Integer.valueOf(roleData[8]));// 角色VIP等级

        extraData.setRoleGender("女");// 角色性别

        extraData.setPayTotal(0); // 角色充值金额总数

        extraData.setRemainCoinNum(0);// 游戏货币余额

        extraData.setPartyId(1);// 帮派ID

        extraData.setPartyName("无");// 帮派名称

        extraData.setPartyRoleId(1);// 帮派角色ID

        extraData.setPartyRoleName("无");// 帮派角色名称

        extraData.setRoleCreateTime(Integer.valueOf(this.roleData[5]));// 创建角色的时间

        extraData.setBanlance("0");// 游戏货币余额

        extraData.setFriendShip("无");

        // Only type 4 sets a level-up time. Milliseconds are divided into seconds before the int
        // cast; for example, 1000000000000 ms becomes 1000000000.
        if (type == 4) {
            //角色升级时上报升级时间(秒)
            extraData.setRoleLevelUpTime((int) (System.currentTimeMillis() / 1000));

        }

        // The JSON is built only for the debug log, and the object itself is returned.
        String json = GsonUtil.GsonToString(extraData);
        FLogger.d(TAG, "上报参数:" + json);

        return extraData;
    }

    @Override
    public void pay(String payServerInfo) {
        if (isNotsdk) {
            return;
        }
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Needs at least 14 fields, because message[13] is read. Fields 3, 5 and 10
                    // must be integers, or Integer.valueOf throws.
                    String[] message = payServerInfo.split("#");

                    FusionPayParams payParams = new FusionPayParams();
                    payParams.setBuyNum(1);
                    // Field 13 becomes the host part of the http address that receives the payment
                    // result.
                    payParams.setCallBackUrl("http://" + message[13] + "/api.php/pf/bx_dq_hy/pay");//游戏后台接收支付结果地址
                    payParams.setExtension(message[12]);
                    // The order id is server_role_product_millis. For example, server 12, role
                    // 9001 and product 7 at 1000 ms give 12_9001_7_1000, so two buys of the same
                    // product get different ids unless they fall in the same millisecond.
                    payParams.setOrderId(message[6] + "_" + message[8] + "_" + message[0] + "_" + new Date().getTime());
                    payParams.setPartyName("");
                    // Field 3 is a whole price that is multiplied by 100, so "6" becomes 600. The
                    // unit price and total price are equal because buyNum is 1.
                    payParams.setPer_price(Integer.valueOf(message[3]) * 100);//支付价格（元转分）
                    payParams.setProductDesc(message[2]);
                    payParams.setProductId(message[0]);
                    payParams.setProductName(message[1]);
                    payParams.setRatio(10);//兑换比例
                    payParams.setRemainCoinNum(Integer.valueOf(message[5]));//游戏币
                    payParams.setTime(System.currentTimeMillis());
                    payParams.setTotalPrice(Integer.valueOf(message[3]) * 100);
                    // Removes the "vip" text, so "vip3" becomes "3".
                    payParams.setVip(message[11].replace("vip", ""));
                    payParams.setRoleLevel(Integer.valueOf(message[10]));
                    payParams.setRoleId(message[8]);
                    payParams.setRoleName(message[9]);
                    payParams.setServerId(message[6]);
                    payParams.setServerName(message[7]);


                    // The returned string is not used.
                    GsonUtil.GsonToString(payParams);
                    FusionCommonSdk.getInstance().FusionPay(activity, payParams);

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getGame_pkg() {

        return 201;
    }

    /**
     * 是否显示切换账号
     */
    @Override
    public boolean isSwitchAccount() {

        // False for both a null id and an empty id, so switching is offered only after onLoginSuc
        // has stored an id.
        return userId != null && !userId.equals("");
    }

    /**
     * sdk登录操作---登录入口
     */
    @Override
    public void login() {

        if (isNotsdk) {
            return;
        }

        try {

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    System.out.println("22222 登陆");

                    // Before a successful init, the request is only logged and not queued, so a
                    // later login call is needed after sdkBackInit.
                    if (initSuc) {

                        // 初始化成功后才能登录

                        FusionCommonSdk.getInstance().FusionLogin(activity);

                    } else {

                        FLogger.d(TAG, "has not init suc");

                    }

                }
            });

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    @Override
    public void sdkexit() {

        // Reached from onBackPressed as well as from the game. The SDK exit call always runs on
        // the UI thread.
        try {

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    FusionCommonSdk.getInstance().FusionExit(activity);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 切换账号操作
     */
    @Override
    public void switchAccount() {
        try {

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Cleared before the SDK logout, so a following onLoginSuc is treated as a
                    // fresh login through sdkBackLogin, not as a switch.
                    userId = null;

                    FusionCommonSdk.getInstance().FusionLogout(activity, true);

                }
            });

        } catch (Exception e) {

            e.printStackTrace();

        }

    }
}
