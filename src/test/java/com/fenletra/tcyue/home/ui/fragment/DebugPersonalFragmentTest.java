/*
 * Tests the profile page of the home screen against a stub server: the counts, album, gifts, tags
 * and signature drawn from the user's record, photo uploads, refused requests, the screens each
 * entry opens, reloads on EventBus events, and playback of the voice memo. Each test edits the
 * stub user first and then calls open, which waits until the page exists and its progress dialog
 * has closed. Lists are measured and laid out by hand so that their item views exist before they
 * are clicked. Server-side effects such as uploads and follows are checked directly on the stub
 * user's fields.
 */
package com.fenletra.tcyue.home.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.tcyue.R;
import com.fenletra.tcyue.ServerRule;
import com.fenletra.tcyue.home.ui.activity.FriendListActivity;
import com.fenletra.tcyue.home.ui.activity.HomeActivity2;
import com.fenletra.tcyue.home.ui.activity.OtherUserTrendsActivity;
import com.fenletra.tcyue.login.entity.UserSession;
import com.fenletra.tcyue.personal.event.PhotoEvent;
import com.fenletra.tcyue.personal.event.TrendEvent;
import com.fenletra.tcyue.personal.ui.activity.AddTrendsActivity;
import com.fenletra.tcyue.personal.ui.activity.MyPhotoActivity;
import com.fenletra.tcyue.personal.ui.activity.PhotoPreviewActivity;
import com.fenletra.tcyue.personal.ui.activity.SetUserInfoActivity;
import com.fenletra.tcyue.personal.ui.activity.SystemSettingActivity;
import com.fenletra.tcyue.personal.ui.activity.TrendsActivity;
import com.fenletra.tcyue.utils.FileUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DebugPersonalFragmentTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private StubServer.User me;
    private HomeActivity2 activity;
    private DebugPersonalFragment page;

    @Before
    public void signIn() {
        // Signs in as the stub user, so the profile shown is always this user's own.
        me = rule.server.newUser("2", "pwd");
        me.nickname = "Ann";
        UserSession.setUserid(me.userid);
        UserSession.setUsersig(me.usersig);
    }

    /** Opens the home screen on the profile page and waits until its first request has answered. */
    private void open() throws Exception {
        // The index extra of 1 makes the home screen open on the profile page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity2.class).putExtra("index", 1);
        activity = Robolectric.buildActivity(HomeActivity2.class, intent).setup().get();
        ServerRule.waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DebugPersonalFragment) page = (DebugPersonalFragment) fragment;
            }
            // A closed latest dialog is taken as the sign that the first profile request has
            // answered.
            return page != null && !ShadowDialog.getLatestDialog().isShowing();
        });
    }

    private View view(int id) {
        return page.getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private RecyclerView list(int id) {
        // The RecyclerView is the first child of the view with the given id.
        RecyclerView list = (RecyclerView) ((ViewGroup) view(id)).getChildAt(0);
        int exactly = View.MeasureSpec.EXACTLY;
        // A fixed 1000 by 200 pixel measure and layout makes the list create its item views, which
        // getChildAt needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, exactly), View.MeasureSpec.makeMeasureSpec(200, exactly));
        list.layout(0, 0, 1000, 200);
        return list;
    }

    private void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Clicks, runs the main looper, and asserts that the next started activity is the expected
     * screen, returning its intent for extra checks.
     */
    private Intent clickOpens(View view, Class<? extends Activity> screen) {
        click(view);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    private static StubServer.Picture picture(String url) {
        StubServer.Picture picture = new StubServer.Picture();
        picture.url = url;
        return picture;
    }

    /**
     * Writes the bytes to a cache file and returns a picker-style result intent pointing at it.
     */
    private Intent picked(byte[] bytes) throws Exception {
        File file = new File(activity.getCacheDir(), "picked.jpg");
        Files.write(file.toPath(), bytes);
        return new Intent().setData(Uri.fromFile(file));
    }

    @Test
    public void profileShowsTheServersCountsListsTagsAndSignature() throws Exception {
        StubServer.User friend = rule.server.newUser("1", "p");
        friend.follows.add(me.userid);
        me.follows.add(friend.userid);
        me.follows.add(rule.server.newUser("1", "p").userid);
        me.photos.addAll(Arrays.asList(picture("http://x/1.jpg"), picture("http://x/2.jpg")));
        StubServer.Gift gift = new StubServer.Gift();
        gift.name = "Rose";
        gift.num = "3";
        me.gifts.add(gift);
        me.usernum = "8888";
        me.age = "25";
        me.married = "2";
        me.canxxoo = "1";
        me.area = "Shenzhen City Nanshan";
        me.work = "Nurse";
        me.memotext = "Hi there";
        open();

        assertEquals("Ann", text(R.id.self_name));
        assertEquals("ID：" + me.userid, text(R.id.debug_personal_id));
        assertEquals(Arrays.asList("1", "2", "1"), Arrays.asList(text(R.id.personal_fans_number), text(R.id.personal_follow_number), text(R.id.personal_friend_number)));
        assertEquals("Album (2)", text(R.id.stv_morepho));
        assertEquals(View.GONE, view(R.id.tv_photohint).getVisibility());
        // Two photos plus one leading item, which the next test shows opens the picker.
        assertEquals(3, list(R.id.easyrectclerview_photo).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view(R.id.iv_addtrends).getVisibility());
        assertEquals(View.GONE, view(R.id.easyrectclerview_trends).getVisibility());
        assertEquals("Gifts (1)", text(R.id.stv_moregifts));
        // The gift's count of 3 is shown as x3.
        assertEquals("x3", ((TextView) list(R.id.easyrectclerview_gift).getChildAt(0).findViewById(R.id.rb_giftnum)).getText().toString());
        ViewGroup tags = (ViewGroup) view(R.id.self_flowlayout);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) shown.add(((TextView) tags.getChildAt(i)).getText().toString());
        // The tags in order are the user number, age, married code 2, date flag 1, the area shown
        // as Shenzhen City, and work.
        assertEquals(Arrays.asList("ID number 8888", "25岁", "Married", "Open to dates", "Shenzhen City", "Nurse"), shown);
        assertEquals("Signature：Hi there", text(R.id.tv_memotext));
        // No memo sound is set, so the voice row stays hidden.
        assertEquals(View.GONE, view(R.id.self_voice_layout).getVisibility());
    }

    @Test
    public void pickedPicturesAreUploadedIntoTheAlbumAndATapPreviewsThem() throws Exception {
        open();
        assertEquals(View.VISIBLE, view(R.id.tv_photohint).getVisibility());
        click(view(R.id.iv_addphoto));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Fragment requests pass through the activity with the fragment's index in the upper 16
        // bits, so only the low 16 bits hold the fragment's code of 108.
        assertEquals(108, picker.requestCode & 0xffff);
        // Delivering the picked file as the result makes the fragment upload it and reload the
        // album.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, picked(new byte[]{1, 2, 3}));
        ServerRule.waitFor(() -> "Album (1)".equals(text(R.id.stv_morepho)));

        String url = me.photos.get(0).url;
        // The stub server stores an upload under the last path segment of the photo URL, and the
        // stored bytes must be the picked ones.
        assertArrayEquals(new byte[]{1, 2, 3}, rule.server.files.get(url.substring(url.lastIndexOf('/') + 1)));
        RecyclerView photos = list(R.id.easyrectclerview_photo);
        click(photos.getChildAt(0));
        // List item 0 opens the picker again with the same request code.
        assertEquals(108, shadowOf(activity).getNextStartedActivityForResult().requestCode & 0xffff);
        Intent preview = clickOpens(photos.getChildAt(1), PhotoPreviewActivity.class);
        // Preview positions skip the leading add item, so list item 1 is photo 0.
        assertEquals(0, preview.getIntExtra("position", -1));
    }

    @Test
    public void refusedRequestsToastTheServersMessageAndCloseTheProgress() throws Exception {
        // A stale signature makes the server refuse every request with a message, which the page
        // toasts.
        UserSession.setUsersig("stale");
        open();
        assertEquals("Please sign in again", ShadowToast.getTextOfLatestToast());
        // Feeds a picked result straight to the fragment, without the picker, to see the upload
        // refused as well.
        page.onActivityResult(108, Activity.RESULT_OK, picked(new byte[]{1}));
        ServerRule.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Please sign in again", ShadowToast.getTextOfLatestToast());
        // The progress dialog opened for the upload is closed after the refusal, and nothing
        // reaches the album.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(me.photos.isEmpty());
    }

    @Test
    public void countsOpenTheFriendListOfTheirType() throws Exception {
        open();
        int[] ids = {R.id.personal_fans_text, R.id.personal_fans_number, R.id.personal_follow_text,
                R.id.personal_follow_number, R.id.personal_friend_text, R.id.personal_friend_number};
        // Fans open the follower list, follows open the follow list and friends open the all list;
        // the label and the number of each open the same type.
        String[] types = {"follower", "follower", "follow", "follow", "all", "all"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(types[i], clickOpens(view(ids[i]), FriendListActivity.class).getStringExtra("type"));
        }
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        me.trends.add(picture("http://x/t.jpg"));
        open();
        clickOpens(view(R.id.stv_morepho), MyPhotoActivity.class);
        assertEquals(me.userid, clickOpens(view(R.id.stv_morethends), TrendsActivity.class).getStringExtra("userid"));
        // Adding a trend opens AddTrendsActivity with type 1.
        assertEquals(1, clickOpens(view(R.id.iv_addtrends), AddTrendsActivity.class).getIntExtra("type", 0));
        RecyclerView trends = list(R.id.easyrectclerview_trends);
        // With one trend, list item 0 is the add entry and item 1 opens that user's trends.
        assertEquals(1, clickOpens(trends.getChildAt(0), AddTrendsActivity.class).getIntExtra("type", 0));
        assertEquals(me.userid, clickOpens(trends.getChildAt(1), OtherUserTrendsActivity.class).getStringExtra("userid"));
        assertTrue(clickOpens(view(R.id.debug_personal_edit_image), SetUserInfoActivity.class).getBooleanExtra("edit", false));
        clickOpens(view(R.id.debug_personal_setting_image), SystemSettingActivity.class);
    }

    @Test
    public void photoAndTrendEventsReloadTheProfileButKeepTheFirstTags() throws Exception {
        open();
        // The tag count is taken after the first load, to be compared after the reloads.
        int tags = ((ViewGroup) view(R.id.self_flowlayout)).getChildCount();
        me.photos.add(picture("http://x/1.jpg"));
        EventBus.getDefault().post(new PhotoEvent.addPhotoEvent());
        // Each event triggers a new profile request, which picks up the edited stub record.
        ServerRule.waitFor(() -> "Album (1)".equals(text(R.id.stv_morepho)));
        me.photos.clear();
        EventBus.getDefault().post(new PhotoEvent.deletePhotoEvent());
        ServerRule.waitFor(() -> "Album (0)".equals(text(R.id.stv_morepho)));
        me.trends.add(picture("http://x/t.jpg"));
        EventBus.getDefault().post(new TrendEvent.addTrendEvent());
        ServerRule.waitFor(() -> "Trends (1)".equals(text(R.id.stv_morethends)));
        // Reloads leave the tag row as the first load built it, without adding tags again.
        assertEquals(tags, ((ViewGroup) view(R.id.self_flowlayout)).getChildCount());
    }

    @Test
    public void voiceMemoDownloadsOncePlaysWithTheAnimationAndStopsOnTheNextTap() throws Exception {
        // Stored on the server under this name; the local copy is deleted first so that the first
        // tap has to download it.
        me.memoSound = "memo_" + me.userid + ".amr";
        rule.server.files.put(me.memoSound, new byte[]{9, 9});
        File local = new File(FileUtil.VOICE_PATH + me.memoSound);
        local.delete();
        // Registers 60000 ms of media at the local path, with no preparation delay, so the player
        // can prepare and play the downloaded file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(local.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        open();
        AnimationDrawable animation = (AnimationDrawable) view(R.id.self_voice).getBackground();

        click(view(R.id.self_voice_layout));
        // The animation running marks that playback has begun.
        ServerRule.waitFor(animation::isRunning);
        assertArrayEquals(new byte[]{9, 9}, Files.readAllBytes(local.toPath()));
        // A tap while playing stops playback and the animation.
        click(view(R.id.self_voice_layout));
        assertFalse(animation.isRunning());
        // With the server files gone, the next tap can only play from the local copy, which shows
        // that the memo is downloaded once.
        rule.server.files.clear();
        click(view(R.id.self_voice_layout));
        assertTrue(animation.isRunning());
    }

    @Test
    public void aFailedMemoDownloadToastsLeavesNoFileAndIsNotTriedAgain() throws Exception {
        // No file is stored on the server under this name, so the download fails.
        me.memoSound = "missing_" + me.userid + ".amr";
        File local = new File(FileUtil.VOICE_PATH + me.memoSound);
        open();
        click(view(R.id.self_voice_layout));
        String fails = activity.getString(R.string.voice_load_fails);
        ServerRule.waitFor(() -> fails.equals(ShadowToast.getTextOfLatestToast()));
        // The file is added only after the failure, and the second tap must not fetch it.
        rule.server.files.put(me.memoSound, new byte[]{9});
        click(view(R.id.self_voice_layout));
        assertEquals(2, ShadowToast.shownToastCount());
        // The wait and the idle give any late download time to write, so the missing file shows
        // that none was made.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertFalse(local.exists());
    }
}
