package com.fenletra.tcyue.chat.entity;

import java.util.LinkedHashMap;
import java.util.List;

/** The gifts a user can give: gifts by category, the red packets, and the giver's coin balance. */
public class GiftsListsInfo {
    public LinkedHashMap<String, List<GiftBean>> allgifts;
    public List<GiftBean> redPacketList;
    public String money;

    public static class GiftBean {
        public String name;
        public String url;
        public String price;
    }
}
