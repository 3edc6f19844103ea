package com.fenletra.tcyue.chat.ui.emoticons;

/** Names the gift panel's log lines (RedPacketLayout's TAG); nothing else uses it. */
public class SendGiftsViewPager {
}
