/*
 * Runs one message strip that slides from right to left across the screen again and again, showing
 * another message from a list on each pass. Callers fill the list with setList or addData and
 * start or stop the loop with startAnimator and endAnimator. start builds a fresh endlessly
 * repeating animator, and the animator's callbacks pick the message and fill the text, avatar and
 * optional gift image through setData. The list, the position counter and the animator are shared
 * between these methods and the callbacks.
 */
package com.fenletra.tcyue.douyin.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mm.framework.widget.CircleImageView;
import com.fenletra.tcyue.R;
import com.fenletra.tcyue.app.MiChatApplication;
import com.fenletra.tcyue.douyin.entity.SVList;
import com.fenletra.tcyue.utils.DimenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarrageView extends RelativeLayout {
    private TextView tv;
    private CircleImageView headIv;
    private ImageView giftIv;
    private ObjectAnimator animator;
    /**
     * Scales screen width to the end offset. On a 1080 px wide screen a pass runs from
     * translationX 1080 to -2160, a span of 3240 px, in duration ms.
     */
    private static final float interval = 2;
    private static final long duration = 4500;

    private Context context;
    /**
     * Count of passes since the last start; taken modulo the list size to choose the next message.
     */
    private int position;
    private List<SVList.DataBean.HelloListBean> list;

    public BarrageView(Context context) {
        super(context);
        init(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflated without attaching, then added with wrap_content params, so the strip is as wide as
     * its content; findViewById then searches that new child.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_barrage, this, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
        tv = findViewById(R.id.content_tv);
        headIv = findViewById(R.id.head_iv);
        giftIv = findViewById(R.id.gift_iv);
    }

    public void setList(List<SVList.DataBean.HelloListBean> list) {
        this.list = list;
    }

    /**
     * A null message still restarts over the existing list, and each call restarts from the right
     * edge, cutting off a pass already in progress.
     */
    public void addData(SVList.DataBean.HelloListBean message) {
        if (list == null)
            list = new ArrayList<SVList.DataBean.HelloListBean>();
        if (message != null)
            list.add(message);
        startAnimator();
    }

    /**
     * An absent or empty list never starts, which is what lets the start callback read
     * list.get(0).
     */
    public void startAnimator() {
        if (list != null && list.size() > 0)
            start();
    }

    /**
     * Listeners are removed before cancel so no callback runs afterwards; nulling the animator
     * also makes any later setData return early.
     */
    public void endAnimator() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
            setVisibility(View.GONE);
        }
    }

    /**
     * Any previous animator is dropped first so only one drives translationX at a time.
     */
    private void start() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        setVisibility(View.VISIBLE);
        setTranslationX(DimenUtil.getScreenWidth(MiChatApplication.getContext()));
        animator = ObjectAnimator.ofFloat(this, "translationX", -interval * DimenUtil.getScreenWidth(MiChatApplication.getContext()));
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        // Repeats without end; each repeat jumps back to the right edge and fires
        // onAnimationRepeat.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Shuffles the shared list in place, so a list passed to setList is reordered too;
                // the first item shows now and position 1 is next.
                Collections.shuffle(list);
                setData(list.get(0));
                position = 1;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // With 3 messages, repeats use positions 1, 2, 3, 4, giving indexes 1, 2, 0, 1, so
                // the shuffled order cycles until the next start.
                int p = position % list.size();
                if (list.size() > p) {
                    setData(list.get(p));
                }
                position++;
            }
        });
        animator.start();
    }

    private void setData(SVList.DataBean.HelloListBean message) {
        // Skips updates once the animator is cleared or the hosting activity is destroyed.
        if (animator == null || context == null || context instanceof Activity && ((Activity) context).isDestroyed())
            return;
        tv.setText(message.getContent());
        Glide.with(MiChatApplication.getContext()).load(message.getHeadpho()).into(headIv);
        // Hidden when the message has no gift image, so the strip does not keep showing the
        // previous message's gift.
        if (message.getGift_img() != null) {
            giftIv.setVisibility(VISIBLE);
            Glide.with(MiChatApplication.getContext()).load(message.getGift_img()).into(giftIv);
        } else {
            giftIv.setVisibility(GONE);
        }
    }
}
