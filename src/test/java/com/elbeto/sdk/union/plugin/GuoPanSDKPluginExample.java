/*
 * Drives a GuoPanSDKPlugin through a loading program's call order, printing each answer instead of
 * asserting: params and listeners, application create and init, login, two role reports, two
 * payments, logout and exit. The GPApi stub's static fields decide the channel's answers, and this
 * example leaves them as they are.
 */
package com.elbeto.sdk.union.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.elbeto.sdk.union.api.PayInfo;
import com.elbeto.sdk.union.api.RoleInfo;
import com.elbeto.sdk.union.bridge.AbsSDKPlugin;
import com.elbeto.sdk.union.bridge.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Description：示例，按加载程序的顺序驱动GuoPan渠道插件并打印每个结果
 */
@RunWith(RobolectricTestRunner.class)
public class GuoPanSDKPluginExample {

    @Test
    public void run() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        GuoPanSDKPlugin plugin = new GuoPanSDKPlugin(application);
        // Init needs both appId and appKey to be non-empty; otherwise the GPApi stub's initSdk
        // answers error code 2.
        plugin.setSDKParams("{\"appId\":\"10001\",\"appKey\":\"example-app-key\",\"logOpen\":true}");
        CountDownLatch loginDone = new CountDownLatch(1);
        // Both login callbacks count the latch down, so the wait below ends on failure as well as
        // on success.
        plugin.setSDKListener(new AbsSDKPlugin.SDKListener() {
            @Override
            public void onLoginSuccess(UserInfo userInfo) {
                System.out.println("login success, user id " + userInfo.getUserId());
                loginDone.countDown();
            }

            @Override
            public void onLoginFailed(String message) {
                System.out.println("login failed: " + message);
                loginDone.countDown();
            }

            @Override
            public void onPaySuccess() {
                System.out.println("pay success");
            }

            @Override
            public void onPayFailed(String message) {
                System.out.println("pay failed: " + message);
            }

            @Override
            public void onPayCancel() {
                System.out.println("pay cancelled");
            }
        });
        plugin.setOnSdkLogoutListener(bundle -> System.out.println("logout, the game is told"));
        plugin.onApplicationCreate(application);
        plugin.onUSDKInit();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        plugin.login(activity);
        // Only login is awaited. After ten seconds await returns false, which is ignored, so a
        // login that never answers still lets the run go on.
        loginDone.await(10, TimeUnit.SECONDS);

        plugin.onReportRoleInfo(role(1));
        plugin.onReportRoleInfo(role(2));
        System.out.println("role reported: created (type 1), entered (type 2)");

        PayInfo payInfo = new PayInfo();
        payInfo.setServerPayData("{\"mItemPrice\":\"6\",\"mItemCount\":1,\"mSerialNumber\":\"order-0001\"}");
        plugin.pay(activity, payInfo);
        // Shows what the listener prints when server pay data is missing.
        plugin.pay(activity, new PayInfo());

        plugin.logout(activity);
        // Running the queued main-looper tasks lets anything the logout posted there, such as the
        // logout notice, run before exit.
        shadowOf(Looper.getMainLooper()).idle();

        // No role info is passed; the lambda prints once the exit path calls onSdkExit.
        plugin.exit(activity, null, () -> System.out.println("exit: onSdkExit ran"));
    }

    private static RoleInfo role(int type) {
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setType(type);
        roleInfo.setRoleId("role-1");
        roleInfo.setRoleName("Hero");
        roleInfo.setRoleLevel("1");
        roleInfo.setServerId("s1");
        roleInfo.setServerName("Server 1");
        return roleInfo;
    }
}
