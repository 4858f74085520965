// Stand-in for the union SDK that loads channel plug-ins (the host program, not part of this project):
// the base class of a channel plug-in, with what the plug-in calls and the setters through which the
// loading program hands things in. tokenVerify stands in for the union login server.
package com.elbeto.sdk.union.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.elbeto.sdk.union.api.OnExitListener;
import com.elbeto.sdk.union.api.OnLogoutListener;
import com.elbeto.sdk.union.api.PayInfo;
import com.elbeto.sdk.union.api.RoleInfo;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Description：渠道SDK插件基类
 */
public abstract class AbsSDKPlugin {

    private static final String TAG = "UnionSDK";

    /* 登录和支付结果回调 */
    public interface SDKListener {
        void onLoginSuccess(UserInfo userInfo);

        void onLoginFailed(String message);

        void onPaySuccess();

        void onPayFailed(String message);

        void onPayCancel();
    }

    private final Context mContext;
    private final List<Activity> mActivities = new ArrayList<>();
    private Activity mCurrentActivity;
    private String mSDKParams;
    private SDKListener mSDKListener;
    private OnLogoutListener mOnSdkLogoutListener;
    private UserInfo mCurrentUser;

    public AbsSDKPlugin(Context context) {
        mContext = context.getApplicationContext();
        ((Application) mContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mCurrentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (mCurrentActivity == activity) {
                    mCurrentActivity = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivities.remove(activity);
            }
        });
    }

    public abstract void onApplicationCreate(Application application);

    public abstract void onUSDKInit();

    public abstract void onCreate(Activity activity);

    public abstract void onStart(Activity activity);

    public abstract void onRestart(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onNewIntent(Activity activity, Intent intent);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    public abstract void onBackPressed(Activity activity);

    public abstract void login(Activity activity);

    public abstract void logout(Activity activity);

    public abstract void pay(Activity activity, PayInfo payInfo);

    public abstract void onReportRoleInfo(RoleInfo roleInfo);

    /**
     * 默认退出：通知游戏，关闭所有界面并结束进程
     */
    public void exit(Activity activity, RoleInfo roleInfo, OnExitListener onExitListener) {
        if (onExitListener != null) {
            onExitListener.onSdkExit();
        }
        finishAllActivity();
        killProcess();
    }

    public void setSDKParams(String sdkParams) {
        mSDKParams = sdkParams;
    }

    public String getSDKParams() {
        return mSDKParams;
    }

    public void setSDKListener(SDKListener listener) {
        mSDKListener = listener;
    }

    public void setOnSdkLogoutListener(OnLogoutListener listener) {
        mOnSdkLogoutListener = listener;
    }

    public OnLogoutListener getOnSdkLogoutListener() {
        return mOnSdkLogoutListener;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentUser(UserInfo userInfo) {
        mCurrentUser = userInfo;
    }

    public boolean isLogin() {
        return mCurrentUser != null;
    }

    protected void notifyLoginSuccess(UserInfo userInfo) {
        mSDKListener.onLoginSuccess(userInfo);
    }

    protected void notifyLoginFailed(String message) {
        mSDKListener.onLoginFailed(message);
    }

    protected void notifyPaySuccess() {
        mSDKListener.onPaySuccess();
    }

    protected void notifyPayFailed(String message) {
        mSDKListener.onPayFailed(message);
    }

    protected void notifyPayCancel() {
        mSDKListener.onPayCancel();
    }

    /**
     * 联合登录服务器的替身：game_uin与uid一致且token不为空时认证成功
     */
    protected TokenVerifyResponse tokenVerify(Activity activity, String uid, Hashtable<String, Object> params) {
        if (uid == null || !uid.equals(params.get("game_uin"))) {
            return new TokenVerifyResponse(false, "game_uin does not match uid", null, null);
        }
        Object token = params.get("token");
        if (token == null || TextUtils.isEmpty(token.toString())) {
            return new TokenVerifyResponse(false, "token is empty", null, null);
        }
        return new TokenVerifyResponse(true, "ok", uid, token.toString());
    }

    protected UserInfo createUsdkUserInfo(TokenVerifyResponse response) {
        return new UserInfo(response.mUserId, response.mToken);
    }

    protected void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    protected void showMsg(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    protected void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }

    protected void killProcess() {
        Process.killProcess(Process.myPid());
    }

    protected void debug(String message) {
        Log.d(TAG, message);
    }

    /* 登录认证结果 */
    public static class TokenVerifyResponse {
        private final boolean mSuccess;
        private final String mRespMsg;
        private final String mUserId;
        private final String mToken;

        TokenVerifyResponse(boolean success, String respMsg, String userId, String token) {
            mSuccess = success;
            mRespMsg = respMsg;
            mUserId = userId;
            mToken = token;
        }

        public boolean isSuccess() {
            return mSuccess;
        }

        public String getRespMsg() {
            return mRespMsg;
        }
    }
}
