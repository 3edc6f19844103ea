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

    @Test
    public void eachRoundShowsTheNextEntryWithItsGiftUntilEnded() {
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

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4600));
        String second = content.getText().toString();
        assertNotEquals(first, second);
        assertEquals(second.equals("with gift") ? View.VISIBLE : View.GONE, gift.getVisibility());

        view.endAnimator();
        assertEquals(View.GONE, view.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4600));
        assertEquals(second, content.getText().toString());
    }
}
