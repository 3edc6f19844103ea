/*
 * Robolectric tests drive the home screen's MainFragment02 against the server held by a
 * ServerRule. They cover the city grid, the paged user list and its load-more footer, the city
 * popup, and opening a chat with a listed user. open seeds users, sets a signed-in UserSession,
 * builds HomeActivity2, finds the fragment and waits for its first refresh, and every test starts
 * with it. users, item and text read the adapter's data and its bound rows. loadMoreUntil scrolls
 * to the footer so that binding it asks for the next page, and tests poll with ServerRule.waitFor
 * instead of asserting at once.
 */
package com.fenletra.tcyue.home.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenletra.tcyue.R;
import com.fenletra.tcyue.ServerRule;
import com.fenletra.tcyue.chat.ui.activity.MiChatActivity;
import com.fenletra.tcyue.home.entity.UserlistInfo;
import com.fenletra.tcyue.home.params.OtherUserInfoReqParam;
import com.fenletra.tcyue.home.ui.activity.HomeActivity2;
import com.fenletra.tcyue.login.entity.UserSession;
import com.fenletra.tcyue.utils.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainFragment02Test {
    /** Users a page of the server's list holds. */
    private static final int PAGE = 20;

    /**
     * The rule supplies rule.server; tests add, remove or clear its users, or stop it, to shape
     * what each list request gets back.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Set by open; null until then.
     */
    private HomeActivity2 activity;
    /**
     * Found by open among the activity's fragments; if none is a MainFragment02 it stays null and
     * open's wait fails.
     */
    private MainFragment02 fragment;

    /** Opens the home screen, signed in as user0, over a server holding count users, named user0, user1, ... */
    private void open(int count) throws Exception {
        // Each seeded user has sex "1" and password "pw", named in order, so with count 3 they are
        // user0, user1 and user2; the tests expect the list in that order, e.g. user1 at position
        // 1.
        for (int i = 0; i < count; i++) {
            rule.server.newUser("1", "pw").nickname = "user" + i;
        }
        StubServer.User me = rule.server.users.values().iterator().next();
        // The session is set before the activity is built, so the screen starts signed in as the
        // first user in the server's map.
        UserSession.setUserid(me.userid);
        UserSession.setUsersig(me.usersig);
        // setup() takes the activity through create, start and resume, so its fragments exist when
        // they are searched below.
        activity = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof MainFragment02) fragment = (MainFragment02) page;
        }
        // open returns only after the first refresh ends, so users() already holds the first page.
        ServerRule.waitFor(() -> !fragment.mRefreshLayout.isRefreshing());
    }

    @SuppressWarnings("unchecked")
    private List<UserlistInfo> users() {
        // getData returns the adapter's own list, so later calls see pages added by load-more or
        // swapped in by a refresh.
        return ((BaseQuickAdapter) fragment.mRecyclerView.getAdapter()).getData();
    }

    private static View item(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // throws unless the row is on screen.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) item(list, position, id)).getText().toString();
    }

    /** Keeps the list scrolled to its load-more footer until the footer reads text. */
    private void loadMoreUntil(String text) throws Exception {
        RecyclerView list = fragment.mRecyclerView;
        ServerRule.waitFor(() -> {
            // The footer follows the data, so with 20 users it sits at position 20, one past the
            // last row.
            int footer = list.getAdapter().getItemCount() - 1;
            // Scrolling the footer into view binds it; in the default state a bind posts one
            // onLoadMoreRequested, so repeated polls pull page after page.
            list.scrollToPosition(footer);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(footer);
            // The footer is a bare TextView reading "Loading…", "Load failed, tap to retry" or "No
            // more"; the wait ends only when it shows the wanted text.
            return holder != null && holder.itemView instanceof TextView
                    && text.equals(((TextView) holder.itemView).getText().toString());
        });
    }

    @Test
    public void cityGridShowsTwelveCitiesAndTappingOneChoosesIt() throws Exception {
        open(1);
        RecyclerView grid = fragment.mCityRecycler;
        // The grid holds 12 cells even with a single user on the server.
        assertEquals(12, grid.getAdapter().getItemCount());
        ServerRule.waitFor(() -> {
            for (int i = 0; i < 12; i++) {
                // Waits until every one of the 12 images has a drawable.
                if (((ImageView) item(grid, i, R.id.item_debug_city_image)).getDrawable() == null) return false;
            }
            return true;
        });
        // Only the first 11 cells carry a name and a count; the count's text loses its trailing 人
        // and must lie between 150 and 349.
        for (int i = 0; i < 11; i++) {
            assertFalse(text(grid, i, R.id.item_debug_city_name).isEmpty());
            int number = Integer.parseInt(text(grid, i, R.id.item_debug_city_number).replace("人", ""));
            assertTrue(number >= 150 && number <= 349);
        }
        // The twelfth cell hides its name, count and state view.
        assertEquals(View.INVISIBLE, item(grid, 11, R.id.item_debug_city_name).getVisibility());
        assertEquals(View.INVISIBLE, item(grid, 11, R.id.item_debug_city_number).getVisibility());
        assertEquals(View.INVISIBLE, item(grid, 11, R.id.item_debug_state_view).getVisibility());
        // The title arrow stays hidden until a city is chosen.
        assertEquals(View.INVISIBLE, fragment.mTitleImage.getVisibility());

        String city = text(grid, 4, R.id.item_debug_city_name);
        // Tapping cell 4 puts its name in the title, hides the grid and shows the arrow.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(city, fragment.mTitleText.getText().toString());
        assertEquals(View.INVISIBLE, grid.getVisibility());
        assertEquals(View.VISIBLE, fragment.mTitleImage.getVisibility());
    }

    @Test
    public void userListLoadsPagesAndEndsOnAnEmptyPage() throws Exception {
        // With 25 users the first page holds 20; load-more brings the other 5 and the footer then
        // reads "No more".
        open(PAGE + 5);
        RecyclerView list = fragment.mRecyclerView;
        assertEquals(PAGE, users().size());
        assertEquals("user0", users().get(0).nickname);
        // Of rows 0 to 2, only row 1 shows its top view.
        assertEquals(View.GONE, item(list, 0, R.id.debug_item_top).getVisibility());
        assertEquals(View.VISIBLE, item(list, 1, R.id.debug_item_top).getVisibility());
        assertEquals(View.GONE, item(list, 2, R.id.debug_item_top).getVisibility());
        assertEquals("user1", text(list, 1, R.id.debug_item_home_name));

        loadMoreUntil("No more");
        assertEquals(PAGE + 5, users().size());
        // The second page continues where the first ended, so index 20 is user20.
        assertEquals("user" + PAGE, users().get(PAGE).nickname);
    }

    @Test
    public void retryAsksForTheFailedPageAndARefreshLoadsMoreAgain() throws Exception {
        open(2 * PAGE);
        // A user the server can't list: page 3, which starts with it, fails until it goes.
        rule.server.users.put("broken", null);
        // Seven users after the broken one make a third page that would hold user40 to user46.
        for (int i = 2 * PAGE; i < 2 * PAGE + 7; i++) {
            rule.server.newUser("1", "pw").nickname = "user" + i;
        }
        // Two full pages load and the third fails, so the footer offers a retry and the list stays
        // at 40.
        loadMoreUntil("Load failed, tap to retry");
        assertEquals(2 * PAGE, users().size());
        rule.server.users.remove("broken");
        RecyclerView list = fragment.mRecyclerView;
        // Tapping the footer in its failed state sets it back to default and rebinds it, which
        // asks for the page again.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        loadMoreUntil("No more");
        assertEquals(2 * PAGE + 7, users().size());
        // The retried page starts at user40, so the failed page is asked for again, not skipped.
        assertEquals("user" + (2 * PAGE), users().get(2 * PAGE).nickname);

        // Refreshed at the top, where the footer is out of sight until the list is scrolled.
        list.scrollToPosition(0);
        ServerRule.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Refreshing is switched on before onRefresh so that the wait below ends only when the
        // refresh clears it.
        fragment.mRefreshLayout.setRefreshing(true);
        fragment.onRefresh();
        ServerRule.waitFor(() -> !fragment.mRefreshLayout.isRefreshing());
        // A refresh replaces the list with the first page (20 rows), and load-more then starts
        // over and reaches all 47.
        assertEquals(PAGE, users().size());
        loadMoreUntil("No more");
        assertEquals(2 * PAGE + 7, users().size());
    }

    @Test
    public void emptyOrFailedPagesKeepTheListAndSayWhy() throws Exception {
        open(PAGE + 5);
        // With no users the refresh gets an empty page; the fragment toasts no_list_data and keeps
        // its 20 rows.
        rule.server.users.clear();
        fragment.mRefreshLayout.setRefreshing(true);
        fragment.onRefresh();
        ServerRule.waitFor(() -> !fragment.mRefreshLayout.isRefreshing());
        assertEquals(activity.getString(R.string.no_list_data), ShadowToast.getTextOfLatestToast());
        assertEquals(PAGE, users().size());

        // With the server stopped, load-more fails, and the refresh after it toasts a message
        // holding the server's port while the 20 rows stay.
        rule.server.stop();
        loadMoreUntil("Load failed, tap to retry");
        fragment.mRefreshLayout.setRefreshing(true);
        fragment.onRefresh();
        ServerRule.waitFor(() -> !fragment.mRefreshLayout.isRefreshing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(String.valueOf(rule.server.port())));
        assertEquals(PAGE, users().size());
    }

    @Test
    public void titleAndArrowOpenTheCityPopupWhoseNamesRefreshTheList() throws Exception {
        open(1);
        // The title text and the arrow each open the popup, and each tap makes a new PopupWindow.
        fragment.mTitleText.performClick();
        PopupWindow first = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(first.isShowing());
        first.dismiss();
        fragment.mTitleImage.performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertNotSame(first, popup);
        LinearLayout names = popup.getContentView().findViewById(R.id.popup_layout);
        // The popup lists 12 city names.
        assertEquals(12, names.getChildCount());

        // A second user, of sex "2", joins before a name is tapped, so the refresh it starts finds
        // 2 users.
        rule.server.newUser("2", "pw");
        TextView name = (TextView) names.getChildAt(1);
        // Tapping a name sets the title, closes the popup and refreshes the list.
        name.performClick();
        assertEquals(name.getText().toString(), fragment.mTitleText.getText().toString());
        assertFalse(popup.isShowing());
        ServerRule.waitFor(() -> !fragment.mRefreshLayout.isRefreshing());
        assertEquals(2, users().size());
    }

    @Test
    public void tappingAUserOpensTheChatWithThem() throws Exception {
        open(2);
        String userid = users().get(1).userid;
        fragment.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The tap starts MiChatActivity with that user's id in its "personal_info" extra and puts
        // the id first in the comma-separated "top_users" of the "chat_list" preferences.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(userid, ((OtherUserInfoReqParam) chat.getParcelableExtra("personal_info")).userid);
        assertEquals(userid, new SPUtil("chat_list").getString("top_users").split(",")[0]);

        // The chat screen shows whom it is with, by the fields of the extra.
        MiChatActivity screen = Robolectric.buildActivity(MiChatActivity.class, chat).setup().get();
        String shown = ((TextView) screen.findViewById(R.id.plain_screen_text)).getText().toString();
        // The shown text must hold the id as a JSON field; it is also the assertion message, so a
        // failure prints what was shown.
        assertTrue(shown, shown.contains("\"userid\":\"" + userid + "\""));
    }
}
