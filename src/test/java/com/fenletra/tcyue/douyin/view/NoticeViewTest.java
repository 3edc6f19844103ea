/*
 * Tests the notice banner's queue: notices posted while one is showing wait their turn, gold-house
 * notices jump ahead, a repeat from a queued user is dropped, and a click reports the notice on
 * screen. runFramesFor advances the main looper one task at a time up to a time limit. This keeps
 * the clock from jumping past whole notices, so the text can be read between turns.
 */
package com.fenletra.tcyue.douyin.view;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.TextView;

import com.fenletra.tcyue.R;
import com.fenletra.tcyue.chat.event.GHMessageEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeViewTest {

    /**
     * Builds an online notice in which only the nickname, user type and user id vary.
     */
    private static GHMessageEvent event(String nickname, String userType, String userId) {
        return new GHMessageEvent("online", nickname, "", userType, userId, "");
    }

    private static String shownText(NoticeView view) {
        return ((TextView) view.findViewById(R.id.content_tv)).getText().toString();
    }

    /** Steps the main looper task by task, one animation frame at a time. */
    private static void runFramesFor(long millis) {
        // Runs main-looper tasks one at a time while the next one is due by the end time; a zero
        // next time also stops the loop.
        long end = SystemClock.uptimeMillis() + millis;
        long next;
        while ((next = shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis()) > 0 && next <= end) {
            shadowOf(getMainLooper()).runOneTask();
        }
    }

    @Test
    public void queuedNoticesShowGoldHouseFirstDropDuplicatesAndReportClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoticeView view = new NoticeView(activity);
        activity.setContentView(view);
        final List<GHMessageEvent> clicked = new ArrayList<>();
        view.setOnNoticeClickListener(new NoticeView.OnNoticeClickListener() {
            @Override
            public void OnClick(GHMessageEvent messageEvent) {
                clicked.add(messageEvent);
            }
        });

        view.postMessage(event("first", GHMessageEvent.TYPE_watctman, "1"));
        // Lets the first notice start animating before others are queued behind it.
        runFramesFor(100);
        assertTrue(shownText(view).contains("\u871c\u53cb\u5c0f\u5b9d\u8d1d \u201cfirst\u201d"));
        // Two followers notices from the same user id 2, then a gold-house notice posted last.
        view.postMessage(event("fan", GHMessageEvent.TYPE_followers, "2"));
        view.postMessage(event("fan again", GHMessageEvent.TYPE_followers, "2"));
        view.postMessage(event("gold", GHMessageEvent.TYPE_gold_house, "3"));

        // A click reports the notice being shown at that moment, not one waiting in the queue.
        view.performClick();
        assertEquals("first", clicked.get(0).user_nickname);

        // Each 6000 ms step covers one notice's turn; the gold-house notice shows before the
        // followers notice queued ahead of it.
        runFramesFor(6000);
        assertTrue(shownText(view).contains("\u201cgold\u201d"));
        runFramesFor(6000);
        assertTrue(shownText(view).contains("\u60a8\u5173\u6ce8\u7684 \u201cfan\u201d"));
        runFramesFor(6000);
        // The second notice from user 2 never appears, because a repeat from a user already queued
        // is dropped.
        assertFalse(shownText(view).contains("fan again"));

        view.performClick();
        assertEquals("2", clicked.get(1).user_id);
        // Exactly two clicks were reported, one for each tap.
        assertEquals(2, clicked.size());
    }

    @Test
    public void aNoticePostedBeforeTheFirstOneAnimatesWaitsItsTurn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoticeView view = new NoticeView(activity);
        activity.setContentView(view);
        // Both notices are posted before any frame runs, so the second must still wait for the
        // first one's turn.
        view.postMessage(event("first", GHMessageEvent.TYPE_followers, "1"));
        view.postMessage(event("second", GHMessageEvent.TYPE_followers, "2"));
        runFramesFor(100);
        assertTrue(shownText(view).contains("\u201cfirst\u201d"));
        runFramesFor(6000);
        assertTrue(shownText(view).contains("\u201csecond\u201d"));
    }
}
