/*
 * Tests the other-user profile screen against a stub server run by ServerRule, signed in as one
 * stub user while viewing a second. open builds the activity for a user id and returns the view of
 * its first fragment, where the profile is drawn. Asynchronous effects such as requests, image
 * loads and toasts are awaited with ServerRule.waitFor. info asks the server for a profile through
 * UserService and blocks until the callback answers, so follow counts are checked on the server
 * rather than only on screen.
 */
package com.fenletra.tcyue.douyin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenletra.tcyue.R;
import com.fenletra.tcyue.ServerRule;
import com.fenletra.tcyue.chat.ui.activity.MiChatActivity;
import com.fenletra.tcyue.common.callback.ReqCallback;
import com.fenletra.tcyue.home.params.OtherUserInfoReqParam;
import com.fenletra.tcyue.login.entity.UserSession;
import com.fenletra.tcyue.personal.service.UserService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherUserInfoActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private StubServer.User me;
    private StubServer.User other;
    private OtherUserInfoActivity activity;

    @Before
    public void signIn() {
        // The session carries my id and signature, so every request in these tests is made as me;
        // other is the profile being viewed.
        me = rule.server.newUser("1", "pwd");
        UserSession.setUserid(me.userid);
        UserSession.setUsersig(me.usersig);
        other = rule.server.newUser("2", "p");
        other.nickname = "Bea";
    }

    private View open(String userid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherUserInfoActivity.class).putExtra("userid", userid);
        activity = Robolectric.buildActivity(OtherUserInfoActivity.class, intent).setup().get();
        // The activity draws the profile in a fragment, so the views are looked up in the first
        // fragment's view.
        return activity.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private OtherUserInfoReqParam info(String userid) throws Exception {
        OtherUserInfoReqParam ask = new OtherUserInfoReqParam();
        ask.userid = userid;
        // The callback stores its answer in a one-slot array that the anonymous class can write
        // to, and waitFor polls that slot; onFail leaves it null.
        OtherUserInfoReqParam[] got = new OtherUserInfoReqParam[1];
        new UserService().getUserinfo(ask, new ReqCallback<OtherUserInfoReqParam>() {
            public void onSuccess(OtherUserInfoReqParam data) {
                got[0] = data;
            }

            public void onFail(int code, String msg) {
            }
        });
        ServerRule.waitFor(() -> got[0] != null);
        return got[0];
    }

    @Test
    public void pageShowsTheUserAndToastsAFailedRequest() throws Exception {
        // Serves a real PNG from the app's resources, so Glide both downloads and decodes it.
        rule.server.files.put("bea.png", Files.readAllBytes(Paths.get("src/main/res/drawable/other_gift.png")));
        other.headpho = "http://" + rule.server.host() + "/files/bea.png";
        View page = open(other.userid);
        ImageView head = page.findViewById(R.id.otheruerifo_big_head);
        ServerRule.waitFor(() -> "Bea".equals(text(page, R.id.otheruerifo_name)));
        assertEquals("ID：" + other.userid, text(page, R.id.otheruerifo_id));
        // Glide fades in only a picture it has loaded; a failed load shows the error picture as is.
        ServerRule.waitFor(() -> head.getDrawable() instanceof TransitionDrawable);

        // An unknown user id makes the request fail, and the server's message reaches the user as
        // a toast.
        open("404");
        ServerRule.waitFor(() -> "No such user".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backClosesMessageOpensTheChatAndFollowShowsOnBothProfiles() throws Exception {
        View page = open(other.userid);
        ServerRule.waitFor(() -> "Bea".equals(text(page, R.id.otheruerifo_name)));
        // The message icon and its label each open the chat, and each passes the shown user as a
        // parcelable personal_info extra.
        for (int id : new int[]{R.id.otheruerifo_message, R.id.otheruerifo_message_text}) {
            click(page.findViewById(id));
            Intent chat = shadowOf(activity).getNextStartedActivity();
            assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(other.userid, ((OtherUserInfoReqParam) chat.getParcelableExtra("personal_info")).userid);
        }
        click(page.findViewById(R.id.otheruerifo_follow));
        ServerRule.waitFor(() -> activity.getString(R.string.followed).equals(text(page, R.id.otheruerifo_follow)));
        // The follow is confirmed on the server through fresh profile requests: one fan for other
        // and one followed user for me.
        assertEquals("1", info(other.userid).fansNum);
        assertEquals("1", info(me.userid).followNum);

        click(page.findViewById(R.id.personal_video_back_iv));
        assertTrue(activity.isFinishing());
        open(other.userid);
        // The second child of frame_layout's parent is reached by its position, and clicking it
        // must also finish the activity.
        click(((ViewGroup) activity.findViewById(R.id.frame_layout).getParent()).getChildAt(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aResultReachingTheActivityIsHandedToTheFragment() throws Exception {
        open(other.userid);
        List<Integer> handed = new ArrayList<>();
        // Replaces the private field that the activity forwards results to with a recorder, using
        // reflection after setup.
        Field fragment = OtherUserInfoActivity.class.getDeclaredField("infoFragment");
        fragment.setAccessible(true);
        fragment.set(activity, new OtherUserInfoFragment4() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                handed.add(requestCode);
            }
        });
        Intent asked = new Intent(activity, MiChatActivity.class);
        activity.startActivityForResult(asked, 7);
        // receiveResult drives the activity's onActivityResult, which must pass request code 7 on
        // to the fragment unchanged.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent());
        assertEquals(Collections.singletonList(7), handed);
    }
}
