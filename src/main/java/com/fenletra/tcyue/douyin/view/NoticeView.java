/*
 * Shows queued notices one at a time, each sliding in from the right, holding still, then sliding
 * further left. postMessage adds an event unless one with the same user_id and user_type is
 * already queued, re-sorts the queue with NoticeSort and calls start. start takes the head, sets
 * text and avatar, and posts initAnimator so the view's width is read after layout. The showing
 * flag and a running set keep a notice from being cut short, and the set's end callback pulls the
 * next one. A tap reports the last shown event to an OnNoticeClickListener.
 */
package com.fenletra.tcyue.douyin.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mm.framework.widget.CircleImageView;
import com.fenletra.tcyue.R;
import com.fenletra.tcyue.app.MiChatApplication;
import com.fenletra.tcyue.chat.event.GHMessageEvent;
import com.fenletra.tcyue.utils.DimenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NoticeView extends RelativeLayout implements View.OnClickListener {
    /**
     * Times in ms: the slide-in waits delayTime and runs startTime; the slide-out waits pauseTime
     * and runs endTime.
     */
    private static final int startTime = 2000;
    private static final int pauseTime = 4300;
    private static final int endTime = 1200;
    private static final int delayTime = 300;

    private TextView tv;
    private CircleImageView headIv;
    private AnimatorSet animatorSet;
    private OnNoticeClickListener onNoticeClickListener;
    /**
     * Pending events only; the head is removed as soon as it is shown.
     */
    private List<GHMessageEvent> messageEvents;
    /**
     * Last event taken from the queue; it stays set after its notice has left, so a later tap
     * still reports it.
     */
    private GHMessageEvent currentMessage;
    /** True from a notice's dequeue until its animator set ends. */
    private boolean showing;

    public NoticeView(Context context) {
        super(context);
        init(context);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_notice, this, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
        tv = findViewById(R.id.content_tv);
        headIv = findViewById(R.id.head_iv);
        messageEvents = new ArrayList<GHMessageEvent>();
        // The whole view is its own click target; onClick forwards to the registered listener.
        setOnClickListener(this);
    }

    public void setOnNoticeClickListener(OnNoticeClickListener onNoticeClickListener) {
        this.onNoticeClickListener = onNoticeClickListener;
    }

    public void postMessage(GHMessageEvent messageEvent) {
        // A null event only retries showing what is already queued.
        if (messageEvents == null || messageEvent == null) {
            start();
            return;
        }
        // Duplicates are matched on both user_id and user_type among queued events; an event for
        // the notice on screen is not among them and can be queued again.
        for (GHMessageEvent event : messageEvents) {
            if (event.user_id.equals(messageEvent.user_id) && event.user_type.equals(messageEvent.user_type))
                return;
        }
        messageEvents.add(messageEvent);
        // Re-sorting on each add lets a higher-ranked type move ahead of older events.
        // Collections.sort is stable, so equal types keep arrival order.
        Collections.sort(messageEvents, new NoticeSort());
        start();
    }

    private void start() {
        // A shown notice is never interrupted, not even before its set starts or while the set
        // waits out its start delay. New events wait until onAnimationEnd calls start again.
        if (showing || animatorSet != null && animatorSet.isRunning()) return;
        // Only reached when the set is not running, so this cancel just discards a finished set.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        setVisibility(View.VISIBLE);
        // Each notice begins one screen width to the right of its layout position.
        setTranslationX(DimenUtil.getScreenWidth(MiChatApplication.getContext()));
        if (messageEvents != null && messageEvents.size() > 0) {
            currentMessage = messageEvents.get(0);
            // A user_type matching no case leaves the previous text in place while the avatar and
            // animation still change.
            switch (currentMessage.user_type) {
                case GHMessageEvent.TYPE_gold_house: {
                    // Only this type builds HTML, so that part of the text can be coloured; the
                    // two-argument fromHtml is for API 24 and up, the one-argument form for older
                    // devices.
                    String content = "\u60a8\u7684 " + "<font color='#fff35c'>\u201c" + currentMessage.user_nickname + "\u201d</font>" + " \u5df2\u4e0a\u7ebf";
                    Spanned fromHtml;
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        fromHtml = Html.fromHtml(content, 0);
                    } else {
                        fromHtml = Html.fromHtml(content);
                    }
                    tv.setText(fromHtml);
                    break;
                }
                case GHMessageEvent.TYPE_followers:
                    tv.setText("\u60a8\u5173\u6ce8\u7684 " + "\u201c" + currentMessage.user_nickname + "\u201d" + " \u5df2\u4e0a\u7ebf");
                    break;
                case GHMessageEvent.TYPE_watctman:
                    tv.setText("\u60a8\u7684\u871c\u53cb\u5c0f\u5b9d\u8d1d " + "\u201c" + currentMessage.user_nickname + "\u201d" + " \u5df2\u4e0a\u7ebf");
                    break;
            }
            Glide.with(headIv.getContext()).load(currentMessage.user_headpho).into(headIv);
            // Removed before animating, so postMessage no longer sees this user as queued.
            messageEvents.remove(0);
            // Set before the post so a start call arriving before initAnimator runs returns early.
            showing = true;
            // Deferred so initAnimator reads getWidth after the view has had a chance to lay out
            // with its new content.
            post(new Runnable() {
                @Override
                public void run() {
                    initAnimator();
                }
            });
        }
    }

    private void initAnimator() {
        // For a 1080 px screen and a 480 px wide view, pauseP is (1080 - 480) / 2 + 480 = 780 and
        // stopP is 1560.
        final int pauseP = (DimenUtil.getScreenWidth(MiChatApplication.getContext()) - getWidth()) / 2 + getWidth();
        int stopP = DimenUtil.getScreenWidth(MiChatApplication.getContext()) + getWidth();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(this, "translationX", -pauseP);
        animator1.setDuration(startTime);
        animator1.setStartDelay(delayTime);
        animator1.setInterpolator(new OvershootInterpolator());
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(this, "translationX", -stopP);
        animator2.setDuration(endTime);
        animator2.setStartDelay(pauseTime);
        animator2.setInterpolator(new LinearInterpolator());

        animatorSet = new AnimatorSet();
        // Played together, but animator2's 4300 ms delay starts after animator1 ends at 2300 ms.
        // So the notice moves in, holds for 2000 ms, moves out, and the set ends at 5500 ms.
        animatorSet.play(animator1).with(animator2);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }

    public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Cleared before start so the next queued notice can begin; with an empty queue the
            // view stays where the slide-out left it.
            showing = false;
            if (messageEvents != null && messageEvents.size() > 0)
                start();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };

    @Override
    public void onClick(View v) {
        // Ignored until a first notice has been shown.
        if (onNoticeClickListener != null && currentMessage != null)
            onNoticeClickListener.OnClick(currentMessage);
    }

    public interface OnNoticeClickListener {
        void OnClick(GHMessageEvent messageEvent);
    }

    /**
     * Orders by user_type, treating any type whose first letter is g as a. A type starting with g
     * compared with one starting with f compares a against the f string, so the g type sorts
     * first; other types compare as plain strings.
     */
    public static class NoticeSort implements Comparator<GHMessageEvent> {
        @Override
        public int compare(GHMessageEvent o1, GHMessageEvent o2) {
            String type1 = o1.user_type.substring(0, 1).equals("g") ? "a" : o1.user_type;
            String type2 = o2.user_type.substring(0, 1).equals("g") ? "a" : o2.user_type;
            return type1.compareTo(type2);
        }
    }
}
