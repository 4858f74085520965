/*
 * Connects a channel SDK, reached through IGPApi, to the union SDK's AbsSDKPlugin lifecycle,
 * login, pay, role reporting and exit. The app id, app key and log switch are read from the plugin
 * config in onApplicationCreate. The channel SDK is started lazily on the first login:
 * initChannelSDK gets the API from GPApiFactory and calls initSdk, and the init observer then
 * calls the stored chain listener, which starts the channel login. A successful channel login
 * hands the uin and token to tokenCheck, which verifies them on a worker thread and notifies the
 * base class. Pay, logout, exit and role reporting all use the mIGPApi set during init, and pay
 * fills empty role fields from the role cached by onReportRoleInfo.
 */
package com.elbeto.sdk.union.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.flamingo.sdk.access.Callback;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.elbeto.sdk.union.api.OnExitListener;
import com.elbeto.sdk.union.api.PayInfo;
import com.elbeto.sdk.union.api.RoleInfo;
import com.elbeto.sdk.union.bridge.AbsSDKPlugin;
import com.elbeto.sdk.union.bridge.UserInfo;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：GuoPan渠道SDK插件
 */
public class GuoPanSDKPlugin extends AbsSDKPlugin {

    /**
     * The context goes only to the base class; this plugin keeps no reference of its own to it.
     */
    public GuoPanSDKPlugin(Context context) {
        super(context);
    }

    /* 渠道SDK初始化状态 未初始化，初始化中，初始化成功，初始化失败 */
    public enum SDKInitState {UN_INIT, INIT_ING, INIT_SUCCESS, INIT_FAIL}

    /**
     * Set only by exit when the channel API exists, and called only when the channel exit result
     * is 1.
     */
    private OnExitListener mCpExitListener;

    /* 初始化结果回调，初始化成功或者失败后通知 */
    private OnEventChainListener mOnLoginEventChainListener;

    /* 渠道SDK接口实例 */
    private IGPApi mIGPApi;

    /**
     * Read from the config in onApplicationCreate and passed to initSdk; stays null when the
     * config is empty or invalid, or when the process is not the main one.
     */
    private String mAppId;
    private String mAppKey;
    /**
     * Defaults to false, and is passed to setLogOpen before initSdk.
     */
    private boolean mLogOpen;
    /* 渠道SDK初始化状态，初始值未初始化 */
    private SDKInitState mSDKInitState = SDKInitState.UN_INIT;

    /**
     * Set from the verified user after a successful token check, together with mUserToken.
     */
    private String mUserId;
    private String mUserToken;

    /**
     * The four role cache fields are written by onReportRoleInfo and read by pay whenever the
     * matching PayInfo field is empty.
     */
    private String mCacheRoleId;
    private String mCacheRoleName;
    private String mCacheServerId;
    private String mCacheServerName;

    @Override
    public void onApplicationCreate(Application application) {
        debug("onApplicationCreate");
        // Only the main process reads the config, so other processes keep appId and appKey null.
        if (MainProcessUtil.isMainProcess(application)) {
            /* 读取sdk_config参数 */
            String sdkParams = getSDKParams();
            // An empty config leaves all three fields at their defaults.
            if (!TextUtils.isEmpty(sdkParams)) {
                try {
                    JSONObject object = new JSONObject(sdkParams);
                    // optString gives "" for a missing key and optBoolean gives false, so a
                    // partial config never throws here.
                    mAppId = object.optString("appId");
                    mAppKey = object.optString("appKey");
                    mLogOpen = object.optBoolean("logOpen");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only logs; the channel SDK is started by login, not at union SDK init.
     */
    @Override
    public void onUSDKInit() {
        debug("onUSDKInit");
    }

    @Override
    public void onCreate(Activity activity) {
        debug("onCreate");
    }

    @Override
    public void onStart(Activity activity) {
        debug("onStart");
    }

    @Override
    public void onRestart(Activity activity) {
        debug("onRestart");
    }

    @Override
    public void onPause(Activity activity) {
        debug("onPause");
    }

    @Override
    public void onResume(Activity activity) {
        debug("onResume");
    }

    @Override
    public void onStop(Activity activity) {
        debug("onStop");
    }

    @Override
    public void onDestroy(Activity activity) {
        debug("onDestroy");
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        debug("onNewIntent");
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        debug("onActivityResult");
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        debug("onRequestPermissionsResult");
    }

    @Override
    public void onBackPressed(Activity activity) {
        debug("onBackPressed");
    }


    /**
     * 登录，先确保渠道SDK已初始化
     *
     * @param activity
     */
    @Override
    public void login(Activity activity) {
        debug("login");
        // If init already succeeded, the callback runs at once on this thread; otherwise it runs
        // when the init observer or the factory callback reports a result.
        initChannelSDK(activity, new OnEventChainListener() {
            @Override
            public void onExecute(boolean isOk, String message) {
                if (isOk) {
                    // The login result arrives in mIGPUserListener.
                    mIGPApi.login(activity, mIGPUserListener);
                } else {
                    notifyLoginFailed(message);
                }
            }
        });
    }

    @Override
    public void logout(Activity activity) {
        debug("logout");
        // Before init there is no API, so logout only logs and sends no notification to the game.
        if (mIGPApi != null) {
            mIGPApi.logout();
        } else {
            debug("登出->mIGPApi is null");
        }
    }

    @Override
    public void pay(Activity activity, PayInfo payInfo) {
        debug("pay");
        /* serverPayData为游戏服务器下单返回的订单信息 */
        String serverPayData = payInfo.getServerPayData();
        // Empty server data fails at once, before any JSON parsing or any use of mIGPApi.
        if (TextUtils.isEmpty(serverPayData)) {
            notifyPayFailed("server pay data is null");
            return;
        }

        try {
            JSONObject object = new JSONObject(serverPayData);
            String itemPrice = object.optString("mItemPrice", "0");
            // itemCount defaults to 1 when the server data has no mItemCount key or a non-numeric
            // value.
            int itemCount = object.optInt("mItemCount", 1);
            // A missing serial number or reserved value becomes "", not null.
            String serialNumber = object.optString("mSerialNumber");
            String reserved = object.optString("mReserved");

            String roleId;
            String roleName;
            String serverId;
            String serverName;
            String productId;
            String productName;

            // The cache is used only when the PayInfo value is empty and the cache is not.
            // Example: PayInfo roleId "" with cache "1001" gives "1001"; PayInfo roleId null with
            // an empty cache gives "".
            if (TextUtils.isEmpty(payInfo.getRoleId()) && !TextUtils.isEmpty(mCacheRoleId)) {
                debug("CP支付传的角色id为空，用缓存的角色id代替");
                roleId = mCacheRoleId;
            } else {
                roleId = payInfo.getRoleId() != null ? payInfo.getRoleId() : "";
            }

            if (TextUtils.isEmpty(payInfo.getRoleName()) && !TextUtils.isEmpty(mCacheRoleName)) {
                debug("CP支付传的角色名为空，用缓存的角色名代替");
                roleName = mCacheRoleName;
            } else {
                roleName = payInfo.getRoleName() != null ? payInfo.getRoleName() : "";
            }

            if (TextUtils.isEmpty(payInfo.getServerId()) && !TextUtils.isEmpty(mCacheServerId)) {
                debug("CP支付传的区服id为空，用缓存的区服id代替");
                serverId = mCacheServerId;
            } else {
                serverId = payInfo.getServerId() != null ? payInfo.getServerId() : "";
            }

            if (TextUtils.isEmpty(payInfo.getServerName()) && !TextUtils.isEmpty(mCacheServerName)) {
                debug("CP支付传的区服名为空，用缓存的区服名代替");
                serverName = mCacheServerName;
            } else {
                serverName = payInfo.getServerName() != null ? payInfo.getServerName() : "";
            }

            // An empty product id falls back to "1" and an empty name to the default recharge
            // text.
            if (!TextUtils.isEmpty(payInfo.getProductId())) {
                productId = payInfo.getProductId();
            } else {
                productId = "1";
            }

            if (!TextUtils.isEmpty(payInfo.getProductName())) {
                productName = payInfo.getProductName();
            } else {
                productName = "游戏充值";
            }

            GPSDKGamePayment payParam = new GPSDKGamePayment();
            payParam.mItemName = productName;
            // Names shorter than 2 characters use the default text as the description; for example
            // "A" becomes the default, while "VIP" stays "VIP".
            payParam.mPaymentDes = productName.length() < 2 ? "游戏充值" : productName;
            // An unparsable itemPrice throws NumberFormatException here. The catch below reports
            // it as a pay failure, not a crash. A missing key gives "0", which parses to 0.0.
            payParam.mItemPrice = Float.parseFloat(itemPrice);
            payParam.mItemCount = itemCount;
            payParam.mCurrentActivity = activity;
            payParam.mSerialNumber = serialNumber;
            payParam.mItemId = productId;
            payParam.mReserved = reserved;
            payParam.mPlayerId = roleId;
            payParam.mPlayerNickName = roleName;
            payParam.mServerId = serverId;
            payParam.mServerName = serverName;
            // The rate is a constant; it is never taken from the server data or from PayInfo.
            payParam.mRate = 10;
            // The outcome is reported through mIGPPayListener.
            mIGPApi.buy(payParam, mIGPPayListener);
        } catch (Exception e) {
            e.printStackTrace();
            debug("pay->catch->" + e.getMessage());
            notifyPayFailed(!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "支付失败。");
        }
    }

    @Override
    public void onReportRoleInfo(RoleInfo roleInfo) {
        // A null roleInfo leaves the previous cache in place.
        if (roleInfo != null) {
            debug("GuoPanSDKPlugin.onReportRoleInfo->" + roleInfo.getType());
            mCacheRoleId = roleInfo.getRoleId();
            mCacheRoleName = roleInfo.getRoleName();
            mCacheServerId = roleInfo.getServerId();
            mCacheServerName = roleInfo.getServerName();
            debug("缓存角色信息->cacheRoleId=" + mCacheRoleId + ",cacheRoleName=" + mCacheRoleName + ",cacheServerId=" + mCacheServerId + ",cacheServerName=" + mCacheServerName);
        } else {
            debug("GuoPanSDKPlugin.onReportRoleInfo->null");
        }
        // The role info is cached before reporting, so a later pay can fill empty role fields even
        // if the report itself is skipped for lack of an activity or of the channel API.
        reportRoleInfo(roleInfo);
    }

    @Override
    public void exit(Activity activity, RoleInfo roleInfo, OnExitListener onExitListener) {
        // With an API present, the channel's own exit flow decides the outcome, and
        // mIGPExitListener reacts to its result code.
        if (mIGPApi != null) {
            mCpExitListener = onExitListener;
            debug("退出->mIGPApi is not null");
            mIGPApi.exit(mIGPExitListener);
        } else {
            debug("退出->mIGPApi is null");
            // Without the channel API, exit is left entirely to the base class.
            super.exit(activity, roleInfo, onExitListener);
        }
    }

    /**
     * 登录认证，在子线程中校验token
     *
     * @param uid
     * @param token
     */
    private void tokenCheck(final String uid, final String token) {
        // The verification and every notify call in it run on this new worker thread, not on the
        // caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Hashtable rejects null values, so a null uid or token throws
                    // NullPointerException on put; the catch reports it as a login failure.
                    Hashtable<String, Object> params = new Hashtable<String, Object>();
                    params.put("game_uin", uid);
                    params.put("token", token);
                    TokenVerifyResponse tokenVerifyResponse = tokenVerify(getCurrentActivity(), uid, params);
                    // A null response gives the same generic failure as an exception.
                    if (tokenVerifyResponse != null) {
                        if (tokenVerifyResponse.isSuccess()) {
                            UserInfo jiaozisdkUserInfo = createUsdkUserInfo(tokenVerifyResponse);
                            // The current user is set before notifyLoginSuccess, so code reacting
                            // to the success already sees the logged-in user.
                            setCurrentUser(jiaozisdkUserInfo);
                            mUserId = jiaozisdkUserInfo.getUserId();
                            mUserToken = jiaozisdkUserInfo.getToken();
                            notifyLoginSuccess(jiaozisdkUserInfo);
                        } else {
                            notifyLoginFailed(tokenVerifyResponse.getRespMsg());
                        }
                    } else {
                        notifyLoginFailed("登录失败.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyLoginFailed("登录失败.");
                }
            }
        }).start();
    }

    /**
     * 上报角色信息
     *
     * @param roleInfo
     */
    private void reportRoleInfo(RoleInfo roleInfo) {
        // Reporting is skipped silently for null info, and with only a log when there is no
        // activity or the channel SDK is not yet initialized.
        if (roleInfo == null) {
            return;
        }

        if (getCurrentActivity() == null) {
            debug("getCurrentActivity() is null,ignore WsdkManger.setRoleInfo");
            return;
        }

        if (mIGPApi == null) {
            debug("mIGPApi is null,ignore reportRoleInfo");
            return;
        }

        GPSDKPlayerInfo param = new GPSDKPlayerInfo();
        int type = roleInfo.getType();
        // Role types map to channel codes as 1→102, 2→100, 3→101, 5→103; any other type, for
        // example 4, also maps to 100.
        if (type == 1) {
            param.mType = 102;
        } else if (type == 2) {
            param.mType = 100;
        } else if (type == 3) {
            param.mType = 101;
        } else if (type == 5) {
            param.mType = 103;
        } else {
            param.mType = 100;
        }
        param.mGameLevel = roleInfo.getRoleLevel() != null ? roleInfo.getRoleLevel() : "";
        param.mPlayerId = roleInfo.getRoleId() != null ? roleInfo.getRoleId() : "";
        param.mPlayerNickName = roleInfo.getRoleName() != null ? roleInfo.getRoleName() : "";
        param.mServerId = roleInfo.getServerId() != null ? roleInfo.getServerId() : "";
        param.mServerName = roleInfo.getServerName() != null ? roleInfo.getServerName() : "";
        // Balance, VIP level and party name are fixed values, not read from RoleInfo.
        param.mBalance = 0;
        param.mGameVipLevel = "0";
        param.mPartyName = "无";
        // Only type 1 calls createPlayerInfo; every other type, including unmapped ones, calls
        // uploadPlayerInfo.
        if (type == 1) {// 创建角色
            mIGPApi.createPlayerInfo(param, mIGPUploadPlayerInfoListener);
        } else {// 其他均用上报数据接口
            mIGPApi.uploadPlayerInfo(param, mIGPUploadPlayerInfoListener);
        }
    }

    /**
     * 初始化渠道SDK，已初始化成功时直接回调
     */
    private void initChannelSDK(final Activity activity,
                                OnEventChainListener listener) {
        // Each call replaces the stored listener, so while init is in progress only the latest
        // login's listener gets the init result.
        mOnLoginEventChainListener = listener;

        // With init already done, the listener is called synchronously and no new init starts.
        if (mSDKInitState == SDKInitState.INIT_SUCCESS) {
            if (listener != null) {
                listener.onExecute(true, "渠道SDK已初始化成功。");
            }
            return;
        } else if (mSDKInitState == SDKInitState.INIT_ING) {
            debug("渠道SDK正在初始化，请稍候");
        } else {
            // Both UN_INIT and INIT_FAIL start a fresh init, so a failed init is retried on the
            // next login.
            initChannelSDK(activity);
        }
    }

    /**
     * 获取渠道SDK接口实例并初始化
     */
    private void initChannelSDK(final Activity activity) {
        // The state changes before the factory call, so a login that arrives while waiting takes
        // the INIT_ING branch instead of starting another init.
        mSDKInitState = SDKInitState.INIT_ING;
        GPApiFactory.getGPApiForMarshmellow(activity, new Callback() {
            @Override
            public void onCallBack(IGPApi iGPApi) {
                // The field is assigned even when the factory returns null. pay calls mIGPApi
                // without a null check, so before a successful init its catch reports a pay failure.
                mIGPApi = iGPApi;
                if (mIGPApi != null) {
                    debug("GPApiFactory.getGPApiForMarshmellow->onCallBack->IGPApi is not null");
                    // The log switch and onCreate are applied before initSdk, and initSdk reports
                    // to mIGPSDKInitListener.
                    mIGPApi.setLogOpen(mLogOpen);
                    mIGPApi.onCreate(activity);
                    mIGPApi.initSdk(activity, mAppId, mAppKey, mIGPSDKInitListener);
                } else {
                    debug("GPApiFactory.getGPApiForMarshmellow->onCallBack->IGPApi is null");
                    // A null API marks init as failed, so the next login tries the factory again.
                    mSDKInitState = SDKInitState.INIT_FAIL;
                    if (mOnLoginEventChainListener != null) {
                        mOnLoginEventChainListener.onExecute(false, "渠道SDK初始化失败。");
                    }
                }
            }
        });
    }


    /**
     * 初始化监听器
     */
    private final IGPSDKInitObsv mIGPSDKInitListener = new IGPSDKInitObsv() {
        @Override
        public void onInitFinish(GPSDKInitResult res) {
            /**
             * res.mInitErrCode 值及含义
             * 0：		初始化成功
             * 1： 		初始化网络错误
             * 2： 		初始化配置错误
             * 3： 		游戏需要更新
             */
            debug("IGPApi.initSdk->onInitFinish->mInitErrCode:" + res.mInitErrCode);
            // Codes 1 to 3 all set INIT_FAIL with the same message; any other code changes neither
            // the state nor the listener.
            switch (res.mInitErrCode) {
                case 0: {
                    // The observer for logout and account switching is registered only after a
                    // successful init.
                    mIGPApi.setSDKInnerEventObserver(mIGPSDKInnerEventObserver);
                    mSDKInitState = SDKInitState.INIT_SUCCESS;
                    // 初始化成功之后的业务代码
                    if (mOnLoginEventChainListener != null) {
                        mOnLoginEventChainListener.onExecute(true, "渠道SDK初始化成功。");
                    }
                    break;
                }
                case 1: {
                    debug("IGPApi.initSdk->onInitFinish->初始化回调:初始化网络错误");
                    mSDKInitState = SDKInitState.INIT_FAIL;
                    if (mOnLoginEventChainListener != null) {
                        mOnLoginEventChainListener.onExecute(false, "渠道SDK初始化失败。");
                    }
                    break;
                }
                case 2: {
                    debug("IGPApi.initSdk->onInitFinish->初始化回调:初始化配置错误");
                    mSDKInitState = SDKInitState.INIT_FAIL;
                    if (mOnLoginEventChainListener != null) {
                        mOnLoginEventChainListener.onExecute(false, "渠道SDK初始化失败。");
                    }
                    break;
                }
                case 3: {
                    debug("IGPApi.initSdk->onInitFinish->初始化回调:游戏需要更新");
                    mSDKInitState = SDKInitState.INIT_FAIL;
                    if (mOnLoginEventChainListener != null) {
                        mOnLoginEventChainListener.onExecute(false, "渠道SDK初始化失败。");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * SDK内部事件（触发注销、切换账号）
     */
    private final IGPSDKInnerEventObserver mIGPSDKInnerEventObserver = new IGPSDKInnerEventObserver() {
        @Override
        public void onSdkLogout() {
            // The logout handling is posted to the UI thread before the user is cleared and the
            // game is told.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    debug("IGPApi->onSdkLogout");
                    /* 已登录时清除当前用户 */
                    if (isLogin()) {
                        setCurrentUser(null);
                    }

                    /* 通知游戏登出 */
                    // 在游戏的ui线程执行。
                    if (getOnSdkLogoutListener() != null) {
                        debug("IGPApi->通知游戏登出");
                        // The game's logout listener always receives an empty Bundle.
                        Bundle bundle = new Bundle();
                        getOnSdkLogoutListener().onLogout(bundle);
                    } else {
                        debug("IGPApi->getOnSdkLogoutListener() is null");
                        showMsg("未接入登出监听，请检查。");
                    }
                }
            });
        }

        // An account switch is only logged; the current user and the game are left unchanged.
        @Override
        public void onSdkSwitchAccount() {
            debug("IGPApi->onSdkSwitchAccount");
        }
    };

    /**
     * 登录监听器
     */
    private final IGPUserObsv mIGPUserListener = new IGPUserObsv() {
        @Override
        public void onFinish(GPUserResult loginResult) {
            debug("IGPApi.login->onFinish->mErrCode:" + loginResult.mErrCode);
            /**
             * loginResult.mErrCode 值及含义
             * 0： 登录成功，用uin及loginToken做登录认证
             * 1： 登录失败
             */
            switch (loginResult.mErrCode) {
                case 0: {
                    // The uin and token are read from the API only after code 0, then checked
                    // asynchronously by tokenCheck.
                    String uid = mIGPApi.getLoginUin();
                    String loginToken = mIGPApi.getLoginToken();
                    debug("IGPApi.login->onFinish->登录回调:登录成功->uid:" + uid);

                    tokenCheck(uid, loginToken);
                    break;
                }
                case 1: {
                    debug("IGPApi.login->onFinish->登录回调:登录失败");
                    notifyLoginFailed("登录失败。");
                    break;
                }
                // Codes other than 0 and 1 produce no login notification.
                default:
                    break;
            }
        }
    };

    /**
     * 上报角色信息回调
     */
    private final IGPUploadPlayerInfoObsv mIGPUploadPlayerInfoListener = new IGPUploadPlayerInfoObsv() {

        @Override
        public void onUploadFinish(GPUploadPlayerInfoResult res) {
            /**
             * res.mResultCode 值及含义
             * 0：成功
             * 其他：失败
             */
            if (res.mResultCode == 0) {
                debug("IGPApi->onUploadFinish->上报数据回调:成功");
            } else {
                debug("IGPApi->onUploadFinish->上报数据回调:失败->mResultCode:" + res.mResultCode);
            }
        }
    };

    /**
     * 退出回调
     */
    private final IGPExitObsv mIGPExitListener = new IGPExitObsv() {
        @Override
        public void onExitFinish(GPExitResult exitResult) {
            debug("IGPApi.exit->onExitFinish->mResultCode:" + exitResult.mResultCode);

            /**
             * exitResult.mResultCode 值及含义
             * 1：退出游戏，执行游戏的退出逻辑
             * 6：调用退出弹框失败
             * 7：关闭退出弹框
             */
            switch (exitResult.mResultCode) {
                // The game's exit listener runs first, then every activity is finished and the
                // process is killed, so nothing after this case runs.
                case 1: {
                    debug("IGPApi->退出回调:调用退出游戏，请执行退出逻辑");
                    if (mCpExitListener != null) {
                        mCpExitListener.onSdkExit();
                    }
                    finishAllActivity();
                    killProcess();
                    break;
                }
                // Codes 6 and 7 are only logged; the game gets no callback and the stored exit
                // listener remains set.
                case 6: {
                    debug("IGPApi->退出回调:调用退出弹框失败");
                    break;
                }
                case 7: {
                    debug("IGPApi->退出回调:调用关闭退出弹框");
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付回调
     */
    private final IGPPayObsv mIGPPayListener = new IGPPayObsv() {

        @Override
        public void onPayFinish(GPPayResult payResult) {
            debug("IGPApi.buy->onPayFinish->" + (payResult != null ? "mErrCode:" + payResult.mErrCode : "GPPayResult is null"));

            /**
             * payResult.mErrCode 值及含义
             * 0：支付成功
             * 4：用户取消
             * 其他：未知错误
             */
            if (payResult == null) {
                return;
            }
            switch (payResult.mErrCode) {
                case 0: {
                    debug("IGPApi.buy->支付回调:购买成功");
                    notifyPaySuccess();
                    break;
                }
                case 4: {
                    debug("IGPApi.buy->支付回调:用户取消");
                    notifyPayCancel();
                    break;
                }
                // Every code other than 0 and 4 is reported to the game as a pay failure.
                default: {
                    debug("IGPApi.buy->支付回调:未知错误");
                    notifyPayFailed("支付失败（未知错误）。");
                }
                break;
            }
        }
    };

}
