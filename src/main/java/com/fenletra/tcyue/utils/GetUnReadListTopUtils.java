package com.fenletra.tcyue.utils;

import com.fenletra.tcyue.common.callback.ReqCallback;

import java.util.ArrayList;
import java.util.List;

/** Keeps the order of the chat list: a user whose chat is opened moves to its top. */
public class GetUnReadListTopUtils {
    private static final GetUnReadListTopUtils INSTANCE = new GetUnReadListTopUtils();
    private static final String KEY = "top_users";

    public static GetUnReadListTopUtils getInstance() {
        return INSTANCE;
    }

    /** Puts userId first in the stored order and hands the new order, comma-separated, to callback. */
    public void getUnReadTop(String userId, ReqCallback<String> callback) {
        SPUtil sp = new SPUtil("chat_list");
        List<String> order = new ArrayList<>();
        for (String id : sp.getString(KEY).split(",")) {
            if (!id.isEmpty() && !id.equals(userId)) order.add(id);
        }
        order.add(0, userId);
        StringBuilder text = new StringBuilder();
        for (String id : order) text.append(text.length() == 0 ? "" : ",").append(id);
        sp.put(KEY, text.toString());
        if (callback != null) callback.onSuccess(text.toString());
    }
}
