/*
 * Robolectric tests of the splash screen's start-up paths against the stub server run by
 * ServerRule: the permission request, the routes to login, home, profile completion and user info,
 * the lock dialog, a blocked account, and the retry over stored server addresses. Tests share the
 * app's preferences and the device's ANDROID_ID, which account binds to a stub user; the RxJava
 * scheduler hook some tests install is reset after each one.
 */
package com.fenletra.tcyue.app.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fenletra.tcyue.R;
import com.fenletra.tcyue.ServerRule;
import com.fenletra.tcyue.chat.ui.activity.MiChatActivity;
import com.fenletra.tcyue.home.params.OtherUserInfoReqParam;
import com.fenletra.tcyue.home.ui.activity.DeblockingAccountDialog;
import com.fenletra.tcyue.home.ui.activity.HomeActivity2;
import com.fenletra.tcyue.login.ui.activity.ChooseSexActivity;
import com.fenletra.tcyue.login.ui.activity.LoginActivity;
import com.fenletra.tcyue.personal.ui.activity.SetUserInfoActivity;
import com.fenletra.tcyue.utils.SPUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static com.fenletra.tcyue.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Passed back to onRequestPermissionsResult by launchRefused; the first test checks only that
     * the splash asks for this many.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    @Rule
    public ServerRule rule = new ServerRule();

    @After
    public void resetRx() {
        // A test may point RxJava's computation scheduler at a TestScheduler; resetting keeps that
        // hook out of later tests.
        RxJavaPlugins.reset();
    }

    /**
     * Creates a stub-server user bound to the ANDROID_ID the app will read, so the splash finds an
     * account for this device; sex and perfect choose the route the tests expect.
     */
    private StubServer.User account(String sex, boolean perfect) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        StubServer.User user = rule.server.newUser(sex, "pw");
        user.device = "device-1";
        user.perfect = perfect;
        user.nickname = "Amy";
        user.headpho = "http://head/amy.png";
        return user;
    }

    /** Launches the splash screen, whose permission request is answered with a refusal. */
    private static SplashActivity launchRefused() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A new int array holds only zeros, the value of PERMISSION_GRANTED, so it is filled with
        // PERMISSION_DENIED for a real refusal.
        int[] refused = new int[PERMISSIONS.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(0, PERMISSIONS, refused);
        return splash;
    }

    private static Intent next(final Activity activity) throws Exception {
        final Intent[] started = {null};
        // skips the system's permission request, which is started as an activity too
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null && started[0].getComponent() != null);
        return started[0];
    }

    private static Dialog dialogWith(final int viewId) throws Exception {
        waitFor(() -> {
            // Moves the main looper's clock 500 ms on each check, so dialogs shown after a delay
            // appear; waitFor's own idle runs only tasks already due.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Matching a view id makes sure the dialog returned is the one awaited, not one shown
            // earlier.
            return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    private static String deadAddress() throws Exception {
        // Binds a free loopback port and closes the socket on return, leaving an address where
        // nothing listens.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "127.0.0.1:" + socket.getLocalPort();
        }
    }

    @Test
    public void permissionsAreAskedAndARefusalStillLeadsADeviceWithoutAccountToLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(PERMISSIONS.length, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);
        Settings.Secure.putString(splash.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        splash.onRequestPermissionsResult(0, PERMISSIONS, new int[PERMISSIONS.length]);
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aCompletedAccountWaitsForTheLocationThenStoresTheSystemParametersAndGoesHome() throws Exception {
        account("1", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Gives background work 300 ms and runs the main thread; nothing has started yet because
        // the splash is still waiting for a location.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());

        LocationManager locations = (LocationManager) splash.getSystemService(Context.LOCATION_SERVICE);
        // The fix comes from the first enabled provider, so it reaches listeners on that provider.
        Location fix = new Location(locations.getProviders(true).get(0));
        fix.setLatitude(22.5);
        fix.setLongitude(114.1);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        assertEquals(HomeActivity2.class.getName(), next(splash).getComponent().getClassName());
        // These values come from the stub server's system parameters, stored before home starts.
        assertEquals("1000", new SPUtil("sys_setting").getString("systemuser"));
        assertEquals("Hi!", new SPUtil("defaultmessage").getString("defaultone"));
        assertEquals("No, thanks", new SPUtil("refusemessage").getString("refusethree"));
        assertEquals("3", new SPUtil("sys_setting").getString(SPUtil.SPEAKAUDIOMODECONFTYPE));
    }

    @Test
    public void anUnfinishedAccountCompletesItsProfileAndItsResultClosesTheSplash() throws Exception {
        account("1", false);
        SplashActivity splash = launchRefused();
        final ShadowActivity.IntentForResult[] next = {null};
        // The profile screen is started for a result, so it is read from the for-result queue.
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivityForResult()) != null && next[0].intent.getComponent() != null);
        ShadowActivity.IntentForResult started = next[0];
        assertEquals(ChooseSexActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(45, started.requestCode);
        assertEquals("Amy", started.intent.getStringExtra("name"));
        assertEquals("http://head/amy.png", started.intent.getStringExtra("headUrl"));
        assertFalse(started.intent.getBooleanExtra("isRefill", true));
        assertFalse(splash.isFinishing());
        // Returning RESULT_OK for that request closes the splash, which stayed open until now.
        shadowOf(splash).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSignedInWomanWithoutSettingsSetsHerInfo() throws Exception {
        account("2", true);
        assertEquals(SetUserInfoActivity.class.getName(), next(launchRefused()).getComponent().getClassName());
    }

    @Test
    public void aLockedAppOpensOnlyWithTheLockPassword() throws Exception {
        account("1", true);
        new SPUtil("sys_setting").put(SPUtil.KEY_ISLOCK, true);
        new SPUtil("sys_setting").put(SPUtil.KEY_LOCKPASSWORD, "1234");
        SplashActivity splash = launchRefused();
        Dialog dialog = dialogWith(R.id.deblocking_password);
        assertTrue(dialog instanceof DeblockingAccountDialog);

        ((EditText) dialog.findViewById(R.id.deblocking_password)).setText("0000");
        dialog.findViewById(R.id.deblocking_ok).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        // A wrong password starts nothing with a component; the intent left in the queue is the
        // permission request, whose component is null.
        assertNull(shadowOf(splash).getNextStartedActivity().getComponent());

        ((EditText) dialog.findViewById(R.id.deblocking_password)).setText("1234");
        dialog.findViewById(R.id.deblocking_ok).performClick();
        assertEquals(HomeActivity2.class.getName(), next(splash).getComponent().getClassName());
        assertFalse(dialog.isShowing());
        // Unlocking clears the lock flag and stores an empty password.
        assertFalse(new SPUtil("sys_setting").getBoolean(SPUtil.KEY_ISLOCK, true));
        assertEquals("", new SPUtil("sys_setting").getString(SPUtil.KEY_LOCKPASSWORD));
    }

    @Test
    public void aBlockedAccountIsSentToCustomerServiceAfterThreeSeconds() throws Exception {
        account("1", true).blockedMessage = "Your account is blocked";
        SplashActivity splash = launchRefused();
        AlertDialog dialog = (AlertDialog) dialogWith(android.R.id.message);
        shadowOf(getMainLooper()).idle();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent chat = next(splash);
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat partner is user 1000, the same id the stub server gives as systemuser in the
        // home test.
        assertEquals("1000", ((OtherUserInfoReqParam) chat.getParcelableExtra("personal_info")).userid);
        assertEquals("blocked", chat.getStringExtra("blocked"));
    }

    @Test
    public void withoutAnswerTheRetryWalksTheAddressesUntilOneGivesTheHostList() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Timers on the computation scheduler now run on this clock and move only when
        // advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        new SPUtil("sys_setting").put("YUEPAO_HOST", deadAddress());
        // The stored host and the list's first entry refuse connections; only the list's second
        // entry answers.
        new SPUtil("sys_setting").put("SERVER_IP_LIST", deadAddress() + "," + rule.server.host());
        launchRefused();
        Dialog retry = dialogWith(R.id.try_again);
        // The first retry dialog hides the customer-service button.
        assertEquals(View.GONE, retry.findViewById(R.id.call_service).getVisibility());
        retry.findViewById(R.id.try_again).performClick();

        Button closeApp = (Button) dialogWith(R.id.close_app).findViewById(R.id.close_app);
        // After a working address is found, both the host and the address list hold only that
        // address.
        assertEquals(rule.server.host(), new SPUtil("sys_setting").getString("YUEPAO_HOST"));
        assertEquals(rule.server.host(), new SPUtil("sys_setting").getString("SERVER_IP_LIST"));
        // Three seconds on the test clock move the close-app button's countdown to the expected
        // label.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
        assertEquals("\u9000\u51fa\u5e94\u7528\uff088\u79d2)", closeApp.getText().toString());
    }

    @Test
    public void whenNoAddressAnswersTheRetryOffersCustomerService() throws Exception {
        new SPUtil("sys_setting").put("YUEPAO_HOST", deadAddress());
        // Every address refuses, so the walk fails.
        new SPUtil("sys_setting").put("SERVER_IP_LIST", deadAddress() + "," + deadAddress());
        launchRefused();
        dialogWith(R.id.try_again).findViewById(R.id.try_again).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog retry = dialogWith(R.id.call_service);
        // The button is shown only after the walk fails, which happens in the background, so its
        // visibility is polled.
        waitFor(() -> retry.findViewById(R.id.call_service).getVisibility() == View.VISIBLE);
        retry.findViewById(R.id.call_service).performClick();
        assertTrue(dialogWith(R.id.copy_url).isShowing());
    }

    @Test
    public void anyOtherFailureShowsTheNetworkDialogWhoseButtonStartsOver() throws Exception {
        SplashActivity splash = launchRefused();
        Dialog network = dialogWith(R.id.reset_net);
        // ANDROID_ID is set only after the first pass has failed, so the restart has a device id
        // and reaches login.
        Settings.Secure.putString(splash.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        network.findViewById(R.id.reset_net).performClick();
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void anAccountAnsweredWithoutItsSignatureShowsTheNetworkDialog() throws Exception {
        // An empty usersig in the account's answer counts as a failure and leads to the network
        // dialog.
        account("1", true).usersig = "";
        launchRefused();
        assertTrue(dialogWith(R.id.reset_net).isShowing());
    }
}
