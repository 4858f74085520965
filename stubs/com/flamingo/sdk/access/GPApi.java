// Stand-in for the GuoPan channel SDK (a sign-in and billing service that no registry serves):
// the one IGPApi that GPApiFactory hands out. It answers at once; the static members let a test set
// the next answers and read what the plug-in handed in.
package com.flamingo.sdk.access;

import android.app.Activity;
import android.text.TextUtils;

import java.util.UUID;

public class GPApi implements IGPApi {

    /* 支付未完成（未付款）的结果码 */
    public static final int PAY_UNPAID = 1;

    /* 测试可设置的应答 */
    public static int sLoginErrCode = 0;
    public static int sPayErrCode = PAY_UNPAID;
    public static int sExitResultCode = 1;

    /* 最近一次收到的支付参数、角色信息和发放的uin */
    public static GPSDKGamePayment sLastPayment;
    public static GPSDKPlayerInfo sLastPlayerInfo;
    public static boolean sLastPlayerInfoCreated;
    public static int sLastUin = 10000;

    private IGPSDKInnerEventObserver mInnerEventObserver;
    private String mLoginUin;
    private String mLoginToken;

    @Override
    public void setLogOpen(boolean logOpen) {
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void initSdk(Activity activity, String appId, String appKey, IGPSDKInitObsv observer) {
        GPSDKInitResult result = new GPSDKInitResult();
        result.mInitErrCode = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey) ? 0 : 2;
        observer.onInitFinish(result);
    }

    @Override
    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        mInnerEventObserver = observer;
    }

    @Override
    public void login(Activity activity, IGPUserObsv observer) {
        GPUserResult result = new GPUserResult();
        result.mErrCode = sLoginErrCode;
        if (result.mErrCode == 0) {
            mLoginUin = String.valueOf(++sLastUin);
            mLoginToken = UUID.randomUUID().toString();
        }
        observer.onFinish(result);
    }

    @Override
    public String getLoginUin() {
        return mLoginUin;
    }

    @Override
    public String getLoginToken() {
        return mLoginToken;
    }

    @Override
    public void logout() {
        mLoginUin = null;
        mLoginToken = null;
        if (mInnerEventObserver != null) {
            mInnerEventObserver.onSdkLogout();
        }
    }

    @Override
    public void buy(GPSDKGamePayment payment, IGPPayObsv observer) {
        sLastPayment = payment;
        GPPayResult result = new GPPayResult();
        result.mErrCode = sPayErrCode;
        observer.onPayFinish(result);
    }

    @Override
    public void createPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv observer) {
        keepPlayerInfo(info, true, observer);
    }

    @Override
    public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv observer) {
        keepPlayerInfo(info, false, observer);
    }

    /* 保存角色信息，应答成功（mResultCode为0） */
    private void keepPlayerInfo(GPSDKPlayerInfo info, boolean created, IGPUploadPlayerInfoObsv observer) {
        sLastPlayerInfo = info;
        sLastPlayerInfoCreated = created;
        observer.onUploadFinish(new GPUploadPlayerInfoResult());
    }

    @Override
    public void exit(IGPExitObsv observer) {
        GPExitResult result = new GPExitResult();
        result.mResultCode = sExitResultCode;
        observer.onExitFinish(result);
    }
}
