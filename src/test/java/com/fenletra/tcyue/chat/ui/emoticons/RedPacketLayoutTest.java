/*
 * Drives the gift and red-packet picker layout inside a real Robolectric activity. It fills the
 * layout from a GiftsListsInfo built in memory. It then checks the paging into grids of eight, the
 * page dots, the category titles, the balance label, and the screens and dialog that taps open.
 * The helpers find the laid-out grid of a page and read the state of a dot. Each helper first
 * idles the main looper, because the pager builds its pages asynchronously.
 */
package com.fenletra.tcyue.chat.ui.emoticons;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.fenletra.tcyue.R;
import com.fenletra.tcyue.chat.entity.GiftsListsInfo;
import com.fenletra.tcyue.home.ui.activity.GiftShopActivity;
import com.fenletra.tcyue.personal.ui.activity.PayMoneyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RedPacketLayoutTest {
    private AppCompatActivity activity;
    private RedPacketLayout layout;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The layout gets both the fragment manager, which it uses to show the count dialog, and
        // the activity, which it uses to start other screens.
        layout = new RedPacketLayout(activity, activity.getSupportFragmentManager(), activity);
        activity.setContentView(layout);
    }

    /**
     * Builds count gifts named name0, name1 and so on, with price i, so that a gift's name tells
     * its overall index.
     */
    private static List<GiftsListsInfo.GiftBean> gifts(String name, int count) {
        List<GiftsListsInfo.GiftBean> gifts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            GiftsListsInfo.GiftBean gift = new GiftsListsInfo.GiftBean();
            gift.name = name + i;
            gift.price = "" + i;
            gifts.add(gift);
        }
        return gifts;
    }

    /**
     * Two categories, hot with 17 gifts and love with 3, kept in insertion order by the
     * LinkedHashMap, plus 2 red packets and the given balance.
     */
    private static GiftsListsInfo info(String money) {
        GiftsListsInfo info = new GiftsListsInfo();
        info.allgifts = new LinkedHashMap<>();
        info.allgifts.put("hot", gifts("hot", 17));
        info.allgifts.put("love", gifts("love", 3));
        info.redPacketList = gifts("red", 2);
        info.money = money;
        return info;
    }

    private ViewPager pager() {
        return layout.findViewById(R.id.viewpager);
    }

    private ViewGroup dots() {
        return layout.findViewById(R.id.ll_dot);
    }

    private boolean dotSelected(int i) {
        // A dot counts as selected when its background shares the constant state of the
        // dot_selected drawable.
        View dot = dots().getChildAt(i).findViewById(R.id.v_dot);
        return dot.getBackground().getConstantState()
                == activity.getResources().getDrawable(R.drawable.dot_selected).getConstantState();
    }

    /** The laid-out grid of the given page. */
    private GridView grid(int page) {
        // Runs queued main-thread work so the pager has created and laid out its page views before
        // they are searched.
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < pager().getChildCount(); i++) {
            GridView grid = (GridView) pager().getChildAt(i);
            // Pager children are not kept in page order, so a grid is matched by the id of its
            // first item, which equals page * 8 here because eight gifts fill a page.
            if (grid.getItemIdAtPosition(0) == page * 8) return grid;
        }
        throw new AssertionError("page " + page + " not shown");
    }

    private String shown(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void addDataPagesTheFirstCategoryWithDotsBalanceAndHiddenTitles() {
        layout.addData(info("100"), "42", "gift");
        assertEquals(3, pager().getAdapter().getCount());
        assertEquals(3, dots().getChildCount());
        assertTrue(dotSelected(0));
        // 17 hot gifts at eight per page give pages of 8, 8 and 1, hence three pages and three
        // dots, with a single gift on page 2.
        assertEquals(8, grid(0).getCount());
        pager().setCurrentItem(2);
        assertTrue(dotSelected(2));
        assertFalse(dotSelected(0));
        assertEquals(1, grid(2).getCount());
        // The balance label puts a Coins: prefix before the money string from the info.
        assertEquals("Coins:100", shown(layout, R.id.tv_money));

        ViewGroup titles = layout.findViewById(R.id.layout_gift_type);
        // The category row is hidden, yet it still holds one title per category in insertion
        // order, so child 1 is love and can be clicked.
        assertEquals(View.GONE, titles.getVisibility());
        assertEquals("love", ((TextView) titles.getChildAt(1)).getText().toString());
        titles.getChildAt(1).performClick();
        // Switching to love, with 3 gifts, rebuilds the pager and dots for a single page; its
        // third item is love2.
        assertEquals(1, pager().getAdapter().getCount());
        assertEquals(1, dots().getChildCount());
        assertEquals("love2", shown(grid(0).getChildAt(2), R.id.tv_gift_name));
    }

    @Test
    public void addRedPacketShowsOneCategoryOfRedPacketsAndUnknownBalance() {
        // A null balance is shown as Unknown; only the red-packet list is used, as a single
        // category.
        layout.addRedPacket(info(null), "42", "red");
        assertEquals(1, ((ViewGroup) layout.findViewById(R.id.layout_gift_type)).getChildCount());
        assertEquals(1, pager().getAdapter().getCount());
        assertEquals(2, grid(0).getCount());
        assertEquals("red1", shown(grid(0).getChildAt(1), R.id.tv_gift_name));
        assertEquals("Coins:Unknown", shown(layout, R.id.tv_money));
    }

    @Test
    public void tappingAGiftOnALaterPageOpensTheCountDialogForThatGift() {
        layout.addData(info("100"), "42", "gift");
        pager().setCurrentItem(1);
        GridView grid = grid(1);
        // Page 1 starts at hot8, so position 1 on it is hot9; the click passes the grid's own item
        // id, as a real tap does.
        grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1));
        // Lets the dialog fragment transaction commit before it is checked.
        shadowOf(getMainLooper()).idle();
        assertTrue(layout.mChooseGiftCountDialog.isAdded());
        assertEquals("hot9", shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_gift_name));
    }

    @Test
    public void setMoneyDataShowsTheBalanceOrUnknown() {
        layout.setMoneyData("250");
        assertEquals("Coins:250", shown(layout, R.id.tv_money));
        // An empty balance string is shown as Unknown, the same as null.
        layout.setMoneyData("");
        assertEquals("Coins:Unknown", shown(layout, R.id.tv_money));
    }

    @Test
    public void moreOpensTheGiftShopAndPayOpensAnUnpaidPayScreen() {
        layout.addData(info("100"), "42", "gift");
        layout.findViewById(R.id.tv_more).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(GiftShopActivity.class.getName(), shop.getComponent().getClassName());
        // The shop is opened in store mode for the user id that was passed to addData.
        assertEquals("store", shop.getStringExtra("giftmode"));
        assertEquals("42", shop.getStringExtra("userid"));

        layout.findViewById(R.id.btn_pay).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayMoneyActivity.class.getName(), pay.getComponent().getClassName());
        // Launches the pay intent for real to check that the screen it opens starts in the unpaid
        // state.
        PayMoneyActivity screen = Robolectric.buildActivity(PayMoneyActivity.class, pay).setup().get();
        assertTrue(shown(screen.getWindow().getDecorView(), R.id.plain_screen_text).startsWith("Unpaid"));
    }
}
