package com.fenletra.tcyue.douyin.view;

import android.view.View;
import android.widget.TextView;

import com.fenletra.tcyue.R;
import com.fenletra.tcyue.douyin.entity.SVList;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BarrageViewTest {

    private static SVList.DataBean.HelloListBean hello(String json) {
        return new Gson().fromJson(json, SVList.DataBean.HelloListBean.class);
    }

    /** Moves the clock on by ms, a frame each 100 ms. */
    private static void play(long ms) {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void eachRoundShowsTheNextEntryWithItsGiftUntilEnded() {
        // Frames come only as the clock is moved on, not all at once (which would play the
        // animation to its end, since Robolectric plays an endless one only twice).
        ShadowChoreographer.setPaused(true);
        BarrageView view = new BarrageView(RuntimeEnvironment.getApplication());
        TextView content = view.findViewById(R.id.content_tv);
        View gift = view.findViewById(R.id.gift_iv);
        List<SVList.DataBean.HelloListBean> list = new ArrayList<>();
        list.add(hello("{\"content\":\"with gift\",\"headpho\":\"\",\"gift_img\":\"file:///gift.png\"}"));
        view.setList(list);
        view.addData(hello("{\"content\":\"plain\",\"headpho\":\"\"}"));

        assertEquals(View.VISIBLE, view.getVisibility());
        String first = content.getText().toString();
        assertEquals(first.equals("with gift") ? View.VISIBLE : View.GONE, gift.getVisibility());

        // Past the first round of 4500 ms, which begins with the first frame.
        play(5000);
        String second = content.getText().toString();
        assertNotEquals(first, second);
        assertEquals(second.equals("with gift") ? View.VISIBLE : View.GONE, gift.getVisibility());

        // Ended, the barrage stands still where it was.
        view.endAnimator();
        assertEquals(View.GONE, view.getVisibility());
        float x = view.getTranslationX();
        play(1000);
        assertEquals(x, view.getTranslationX(), 0);
    }
}
