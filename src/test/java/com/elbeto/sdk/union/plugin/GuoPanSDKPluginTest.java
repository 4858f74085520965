/*
 * Checks GuoPanSDKPlugin against the GPApi stub: login success and failure, how pay builds the
 * channel payment and maps its answers, the player-info type sent for each role type, logout, and
 * both exit paths. setUp restores the stub's static answers and wires up a plugin the same way the
 * example does. Listener results go into a blocking queue that each test polls.
 */
package com.elbeto.sdk.union.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.elbeto.sdk.union.api.PayInfo;
import com.elbeto.sdk.union.api.RoleInfo;
import com.elbeto.sdk.union.bridge.AbsSDKPlugin;
import com.elbeto.sdk.union.bridge.UserInfo;
import com.flamingo.sdk.access.GPApi;
import com.flamingo.sdk.access.GPSDKGamePayment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Description：GuoPan渠道插件的测试，插件与替身按示例的方式连接
 */
@RunWith(RobolectricTestRunner.class)
public class GuoPanSDKPluginTest {

    private static final String PARAMS = "{\"appId\":\"10001\",\"appKey\":\"key\"}";

    /**
     * Each SDKListener callback adds one tagged string, such as loginSuccess:10001, so tests check
     * results in the order they arrived.
     */
    private final BlockingQueue<String> mResults = new LinkedBlockingQueue<>();
    private int mLogouts;
    private int mExits;
    private Application mApplication;
    private GuoPanSDKPlugin mPlugin;
    private Activity mActivity;

    @Before
    public void setUp() {
        // GPApi's answers are static, so a value one test sets would carry into the next. These
        // lines restore login success, unpaid pay and exit code 1; sLastUin is not reset.
        GPApi.sLoginErrCode = 0;
        GPApi.sPayErrCode = GPApi.PAY_UNPAID;
        GPApi.sExitResultCode = 1;
        GPApi.sLastPayment = null;
        mApplication = RuntimeEnvironment.getApplication();
        mPlugin = new GuoPanSDKPlugin(mApplication);
        mPlugin.setSDKParams(PARAMS);
        mPlugin.setSDKListener(new AbsSDKPlugin.SDKListener() {
            @Override
            public void onLoginSuccess(UserInfo userInfo) {
                mResults.add("loginSuccess:" + userInfo.getUserId());
            }

            @Override
            public void onLoginFailed(String message) {
                mResults.add("loginFailed:" + message);
            }

            @Override
            public void onPaySuccess() {
                mResults.add("paySuccess");
            }

            @Override
            public void onPayFailed(String message) {
                mResults.add("payFailed:" + message);
            }

            @Override
            public void onPayCancel() {
                mResults.add("payCancel");
            }
        });
        mPlugin.setOnSdkLogoutListener(bundle -> mLogouts++);
        mPlugin.onApplicationCreate(mApplication);
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /* 登录结果来自插件的后台线程 */
    private String nextResult() throws InterruptedException {
        // poll returns null if nothing is queued within ten seconds, so a missing callback fails
        // the assert instead of hanging the test.
        return mResults.poll(10, TimeUnit.SECONDS);
    }

    private void login() throws InterruptedException {
        mPlugin.login(mActivity);
        // The stub's login increments sLastUin and issues it as the uin (10000 becomes 10001), so
        // reading it after the call gives the expected user id.
        assertEquals("loginSuccess:" + GPApi.sLastUin, nextResult());
    }

    private static RoleInfo role(int type) {
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setType(type);
        roleInfo.setRoleId("r1");
        roleInfo.setRoleName("Hero");
        roleInfo.setServerId("s1");
        roleInfo.setServerName("Server 1");
        return roleInfo;
    }

    private void pay(String serverPayData) {
        PayInfo payInfo = new PayInfo();
        payInfo.setServerPayData(serverPayData);
        mPlugin.pay(mActivity, payInfo);
    }

    @Test
    public void loginEndsInSuccessWithTheChannelUin() throws InterruptedException {
        login();
        assertTrue(mPlugin.isLogin());
    }

    @Test
    public void loginFailsWithoutConfigThenRetriesInit() throws InterruptedException {
        // With no appKey, the stub's initSdk answers error code 2.
        mPlugin.setSDKParams("{\"appId\":\"10001\"}");
        mPlugin.onApplicationCreate(mApplication);
        mPlugin.login(mActivity);
        assertEquals("loginFailed:渠道SDK初始化失败。", nextResult());

        mPlugin.setSDKParams(PARAMS);
        // Restoring both keys and running onApplicationCreate again lets the next login succeed,
        // so a failed init is not final.
        mPlugin.onApplicationCreate(mApplication);
        login();
    }

    @Test
    public void loginFailsWhenTheChannelRefuses() throws InterruptedException {
        GPApi.sLoginErrCode = 1;
        mPlugin.login(mActivity);
        assertEquals("loginFailed:登录失败。", nextResult());
        assertFalse(mPlugin.isLogin());
    }

    @Test
    public void payFillsEmptyFieldsFromTheReportedRole() throws InterruptedException {
        login();
        mPlugin.onReportRoleInfo(role(2));
        // The server data gives price, count and serial but no player or server fields, so those
        // must come from the reported role.
        pay("{\"mItemPrice\":\"6\",\"mItemCount\":2,\"mSerialNumber\":\"o1\"}");

        GPSDKGamePayment payment = GPApi.sLastPayment;
        assertEquals("r1", payment.mPlayerId);
        assertEquals("Hero", payment.mPlayerNickName);
        assertEquals("s1", payment.mServerId);
        assertEquals("Server 1", payment.mServerName);
        assertEquals(6f, payment.mItemPrice, 0f);
        assertEquals(2, payment.mItemCount);
        // Item name and rate are not in the server data, so the test expects these fixed values.
        assertEquals("游戏充值", payment.mItemName);
        assertEquals(10, payment.mRate);
        // setUp left sPayErrCode at PAY_UNPAID (1), which must come back as the failure message
        // asserted here.
        assertEquals("payFailed:支付失败（未知错误）。", nextResult());
    }

    @Test
    public void payFailsBeforeTheChannelOnBadServerData() throws InterruptedException {
        login();
        // An empty string and a price that is not a number must both fail before any payment is
        // built.
        pay("");
        assertEquals("payFailed:server pay data is null", nextResult());
        pay("{\"mItemPrice\":\"six\"}");
        assertTrue(nextResult().startsWith("payFailed:"));
        // setUp cleared sLastPayment, so null here shows that neither call reached GPApi.buy.
        assertNull(GPApi.sLastPayment);
    }

    @Test
    public void payHandsOnPaidAndCancelledAnswers() throws InterruptedException {
        login();
        // Code 0 must map to paySuccess, and code 4 below must map to payCancel; the data carries
        // only a price.
        GPApi.sPayErrCode = 0;
        pay("{\"mItemPrice\":\"6\"}");
        assertEquals("paySuccess", nextResult());
        GPApi.sPayErrCode = 4;
        pay("{\"mItemPrice\":\"6\"}");
        assertEquals("payCancel", nextResult());
    }

    @Test
    public void roleReportCreatesOrUploadsWithTheMappedType() throws InterruptedException {
        /* 渠道SDK未初始化时上报不崩溃 */
        mPlugin.onReportRoleInfo(role(1));
        login();
        mPlugin.onReportRoleInfo(role(1));
        assertTrue(GPApi.sLastPlayerInfoCreated);
        // Role type 1 should go through createPlayerInfo with channel type 102, and type 3 below
        // through uploadPlayerInfo with type 101.
        assertEquals(102, GPApi.sLastPlayerInfo.mType);
        mPlugin.onReportRoleInfo(role(3));
        assertFalse(GPApi.sLastPlayerInfoCreated);
        assertEquals(101, GPApi.sLastPlayerInfo.mType);
    }

    @Test
    public void logoutClearsTheUserAndTellsTheGame() throws InterruptedException {
        /* 渠道SDK未初始化时登出不崩溃 */
        mPlugin.logout(mActivity);
        login();
        mPlugin.logout(mActivity);
        // Running the queued main-looper tasks first lets a notice posted there reach the listener
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(mPlugin.isLogin());
        // The count is one, not two: the logout made before login must not reach the game.
        assertEquals(1, mLogouts);
    }

    @Test
    public void logoutWithoutListenerShowsAMessage() throws InterruptedException {
        mPlugin.setOnSdkLogoutListener(null);
        login();
        mPlugin.logout(mActivity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未接入登出监听，请检查。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitConfirmedTellsTheGameAndFinishesActivities() throws InterruptedException {
        login();
        // With exit code 1 from setUp, the callback must run once and the activity must be
        // finishing.
        mPlugin.exit(mActivity, null, () -> mExits++);
        assertEquals(1, mExits);
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void exitWithoutChannelUsesBaseExitAndClosedDialogCallsNothing() throws InterruptedException {
        // Before login, exit must call onSdkExit once, as the base exit does.
        mPlugin.exit(mActivity, null, () -> mExits++);
        assertEquals(1, mExits);

        login();
        // After login, exit code 7 must not call onSdkExit, so the count stays at 1.
        GPApi.sExitResultCode = 7;
        mPlugin.exit(mActivity, null, () -> mExits++);
        assertEquals(1, mExits);
    }
}
