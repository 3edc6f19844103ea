/*
 * Robolectric tests for ChooseSexActivity, where a new account picks a sex, a nickname and an
 * avatar before it is registered, or a signed-in user fills in a profile again. The activity is
 * opened either with the intent a LoginActivity button really starts (fromLogin) or with one built
 * by refill. pickAvatar returns a file as the picker's result and waits for the upload's toast.
 * After rbCommit the tests check the ServerRule's server, UserSession, AppConstants, SPUtil
 * preferences, TLSService and the activity started next. Failures come from a server handler, a
 * blocked device, a stopped server, short-lived upload tokens and a missing file.
 */
package com.fenletra.tcyue.login.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.fenletra.tcyue.R;
import com.fenletra.tcyue.ServerRule;
import com.fenletra.tcyue.common.api.HttpApi;
import com.fenletra.tcyue.common.constants.AppConstants;
import com.fenletra.tcyue.home.ui.activity.HomeActivity2;
import com.fenletra.tcyue.login.entity.UserSession;
import com.fenletra.tcyue.personal.ui.activity.SetUserInfoActivity;
import com.fenletra.tcyue.personal.ui.activity.WebViewActivity;
import com.fenletra.tcyue.utils.SPUtil;
import com.mm.qcloud.tlslib.service.TLSService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static com.fenletra.tcyue.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooseSexActivityTest {
    /**
     * A relative path, resolved against the working directory, so the tests must run from the
     * folder that holds src.
     */
    private static final File AVATAR = new File("src/main/res/mipmap/boy.png");
    /**
     * Supplies rule.server, which the activity registers with and uploads to, and which tests
     * inspect or break.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    private static ChooseSexActivity open(Intent intent) {
        return Robolectric.buildActivity(ChooseSexActivity.class, intent).setup().get();
    }

    /**
     * Clicks a real login button and returns the intent it started, so the extras, such as thirdID
     * "qq" and a token, are the ones LoginActivity sets.
     */
    private static Intent fromLogin(int button) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(button).performClick();
        return shadowOf(login).getNextStartedActivity();
    }

    /** Picks the file as the avatar; the upload ends with a toast, the toasts-th of the test. */
    private static void pickAvatar(ChooseSexActivity activity, File file, int toasts) throws Exception {
        // Tapping avatar_wrap starts a picker; its result is faked with a Uri for the file.
        activity.avatar_wrap.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The toast count is cumulative within one test, so a second upload in the same test
        // passes 2.
        waitFor(() -> ShadowToast.shownToastCount() == toasts);
        shadowOf(getMainLooper()).idle(); // lets the click debouncer take clicks again
    }

    private static void assertLook(int color, int icon, ViewGroup option) {
        // The option's background colour must equal the colour resource, and its first child's
        // image must come from the icon resource.
        assertEquals(RuntimeEnvironment.getApplication().getColor(color), ((GradientDrawable) option.getBackground()).getColor().getDefaultColor());
        assertEquals(icon, shadowOf(((ImageView) option.getChildAt(0)).getDrawable()).getCreatedFromResId());
    }

    private static String started(Activity activity) {
        // Each call takes the next started activity, so a test reads each start once.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void quickRegisterMakesTheAccountWithTheUploadedAvatarAndABoyGoesHome() throws Exception {
        final ChooseSexActivity activity = open(fromLogin(R.id.login_quick_register));
        // Tapping girl then man leaves man chosen: boy colour and pressed icon on it, while girl
        // goes back to the plain background and icon.
        activity.mQuickGirl.performClick();
        activity.mQuickMan.performClick();
        assertLook(R.color.choose_sex_boy, R.mipmap.boy_press, activity.mQuickMan);
        assertLook(R.color.choose_sex_avatar_bk, R.mipmap.girl, activity.mQuickGirl);
        // Spaces around the nickname are dropped: " Tom " is saved as "Tom".
        activity.mNameEdit.setText(" Tom ");
        pickAvatar(activity, AVATAR, 1);
        // Waits until Glide has loaded the uploaded picture into the head view.
        waitFor(() -> activity.mQuickHead.getDrawable() instanceof GlideDrawable);

        activity.rbCommit.performClick();
        // Registering runs asynchronously; the activity finishing marks its end.
        waitFor(activity::isFinishing);
        StubServer.User user = rule.server.users.values().iterator().next();
        assertEquals("Tom", user.nickname);
        assertEquals("1", user.sex);
        // headpho is the URL of the single file uploaded to the server.
        assertEquals("http://" + rule.server.host() + "/files/" + rule.server.files.keySet().iterator().next(), user.headpho);
        assertEquals(user.userid, UserSession.getUserid());
        // The account's server password is kept in AppConstants.SELF_PASSWORD, and the boy's sex
        // is "1".
        assertEquals(user.pwd, AppConstants.SELF_PASSWORD);
        assertEquals("1", AppConstants.SELF_SEX);
        // The new account is also logged into TLS.
        assertFalse(TLSService.getInstance().needLogin(user.userid));
        // After registering, three preference files hold the ranking help, a default message and a
        // refuse message.
        assertEquals("Ranking is by charm this week", new SPUtil("sys_setting").getString("ranking_help"));
        assertEquals("Shall we chat?", new SPUtil("defaultmessage").getString("defaultthree"));
        assertEquals("Sorry, busy now", new SPUtil("refusemessage").getString("refuseone"));
        // A boy goes to HomeActivity2 and the activity ends with RESULT_OK.
        assertEquals(HomeActivity2.class.getName(), started(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void qqLoginMakesTheAccountAndAGirlGoesOnToSetHerInfo() throws Exception {
        Intent intent = fromLogin(R.id.login_qq);
        // A QQ login's intent carries thirdID "qq" and a token, which becomes the account's
        // password.
        assertEquals("qq", intent.getStringExtra("thirdID"));
        final ChooseSexActivity activity = open(intent);
        // No avatar is picked, so a QQ registration goes through without one; a girl gets session
        // sex "2" and goes on to SetUserInfoActivity.
        activity.mQuickGirl.performClick();
        activity.mNameEdit.setText("Amy");
        activity.rbCommit.performClick();
        waitFor(activity::isFinishing);
        StubServer.User user = rule.server.users.values().iterator().next();
        assertEquals("Amy", user.nickname);
        assertEquals("2", UserSession.getUserSex());
        assertEquals(intent.getStringExtra("token"), user.pwd);
        assertFalse(TLSService.getInstance().needLogin(user.userid));
        assertEquals(SetUserInfoActivity.class.getName(), started(activity));
    }

    @Test
    public void aRegisteredUserGoesOnWhenTheSystemSettingsFail() throws Exception {
        // Every sysparam request fails with code 5 and "Try later"; registration still finishes,
        // toasts that message and goes home.
        rule.server.on("/setting/sysparam", request -> rule.server.fail(5, "Try later"));
        final ChooseSexActivity activity = open(fromLogin(R.id.login_qq));
        activity.mQuickMan.performClick();
        activity.mNameEdit.setText("Tom");
        activity.rbCommit.performClick();
        waitFor(activity::isFinishing);
        assertEquals("Try later", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity2.class.getName(), started(activity));
    }

    private ChooseSexActivity refill(String headUrl) {
        // Seeds a user of sex "2" with headpho "old", signs in as them, and opens the activity
        // with name "Old", the given head URL and isRefill false.
        StubServer.User user = rule.server.newUser("2", "pw");
        user.headpho = "old";
        UserSession.setUserid(user.userid);
        UserSession.setUsersig(user.usersig);
        UserSession.setUserSex("2");
        return open(new Intent(RuntimeEnvironment.getApplication(), ChooseSexActivity.class)
                .putExtra("name", "Old").putExtra("headUrl", headUrl).putExtra("isRefill", false));
    }

    private void completeRefill(final ChooseSexActivity activity, String headpho) throws Exception {
        activity.mNameEdit.setText("New");
        activity.rbCommit.performClick();
        waitFor(activity::isFinishing);
        // The saved user is looked up by the session's id, the one refill signed in.
        StubServer.User user = rule.server.users.get(UserSession.getUserid());
        assertEquals("New", user.nickname);
        assertEquals(headpho, user.headpho);
        assertEquals("Your profile is saved", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity2.class.getName(), started(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void refillKeepsTheSessionSexAndSavesTheName() throws Exception {
        ChooseSexActivity activity = refill("http://" + rule.server.host() + "/files/old.png");
        // In a refill the session's sex "2" is kept, so tapping man leaves girl chosen.
        activity.mQuickMan.performClick();
        assertLook(R.color.choose_sex_gril, R.mipmap.girl_press, activity.mQuickGirl);
        assertEquals("Old", activity.mNameEdit.getText().toString());
        // A head URL was given, so the stored headpho "old" is left as it was.
        completeRefill(activity, "old");
    }

    @Test
    public void refillWithoutAHeadWantsOneAndSavesTheUploadedOne() throws Exception {
        final ChooseSexActivity activity = refill(null);
        // Without a head URL the commit is refused until an avatar is picked; that toast is the
        // first, so pickAvatar waits for the second.
        activity.rbCommit.performClick();
        assertEquals("Please choose your avatar", ShadowToast.getTextOfLatestToast());
        pickAvatar(activity, AVATAR, 2);
        // After the upload, headpho becomes the uploaded file's URL.
        completeRefill(activity, "http://" + rule.server.host() + "/files/" + rule.server.files.keySet().iterator().next());
    }

    @Test
    public void nameSexAndAvatarAreCheckedBeforeAnythingIsSent() {
        ChooseSexActivity activity = open(fromLogin(R.id.login_quick_register));
        // Checks run in order: a name of spaces counts as empty, then a missing sex, then a
        // missing avatar; each toasts, no user is made and the button stays enabled.
        activity.mNameEdit.setText("  ");
        activity.rbCommit.performClick();
        assertEquals("Please enter your nickname", ShadowToast.getTextOfLatestToast());
        activity.mNameEdit.setText("Tom");
        activity.rbCommit.performClick();
        assertEquals("Please choose your sex", ShadowToast.getTextOfLatestToast());
        activity.mQuickMan.performClick();
        activity.rbCommit.performClick();
        assertEquals("Please choose your avatar", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.rbCommit.isEnabled());
        assertTrue(rule.server.users.isEmpty());
    }

    @Test
    public void aRefusalShowsTheLastingCustomerServiceDialogAndOtherFailuresToast() throws Exception {
        // The device id is set to the one the server blocks: a user with device "device-7" and a
        // blockedMessage makes registration from this device refused.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        StubServer.User blocked = rule.server.newUser("1", "pw");
        blocked.device = "device-7";
        blocked.blockedMessage = "This device is blocked";
        final ChooseSexActivity activity = open(fromLogin(R.id.login_qq));
        activity.mQuickMan.performClick();
        activity.mNameEdit.setText("Tom");
        activity.rbCommit.performClick();
        // The button is disabled while the request runs.
        assertFalse(activity.rbCommit.isEnabled());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("This device is blocked", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button leaves the dialog showing; the button is enabled again and the
        // server still holds only the blocked user.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertTrue(activity.rbCommit.isEnabled());
        assertEquals(1, rule.server.users.size());

        // With the server stopped, the connection failure toasts a message starting "Failed to
        // connect" and the button is enabled again.
        rule.server.stop();
        activity.rbCommit.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
        assertTrue(activity.rbCommit.isEnabled());
    }

    @Test
    public void anExpiredTokenIsReplacedAndAFailedUploadToasts() throws Exception {
        // Upload tokens last 1 second; the 2.1 second sleep lets the first one expire before the
        // next upload.
        rule.server.config.getAsJsonObject("qiniu").addProperty("token_seconds", 1);
        ChooseSexActivity activity = open(fromLogin(R.id.login_quick_register));
        pickAvatar(activity, AVATAR, 1);
        Thread.sleep(2100);
        // Later tokens last an hour; the second upload still succeeds and the server holds two
        // files, so the expired token was replaced.
        rule.server.config.getAsJsonObject("qiniu").addProperty("token_seconds", 3600);
        pickAvatar(activity, AVATAR, 2);
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rule.server.files.size());
        // A file that does not exist makes the upload fail, the third toast of the test.
        pickAvatar(activity, new File("no-such-picture.png"), 3);
        assertEquals("头像上传失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAgreementOpensInTheWebView() {
        ChooseSexActivity activity = open(fromLogin(R.id.login_quick_register));
        // The agreement link starts WebViewActivity with HttpApi.USER_INTRODUCTION as its url, and
        // that activity loads the server's /agreement page.
        activity.userAgreement.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(HttpApi.USER_INTRODUCTION, web.getStringExtra("url"));
        WebView view = Robolectric.buildActivity(WebViewActivity.class, web).setup().get().findViewById(R.id.web_view);
        assertEquals("http://" + rule.server.host() + "/agreement", shadowOf(view).getLastLoadedUrl());
    }
}
