/*
 * Event carrying a user's nickname, head photo, type, user type, id and a house id. The type is
 * compared against the three TYPE_ constants.
 */
package com.fenletra.tcyue.chat.event;

public class GHMessageEvent {

    /**
     * gold_house 黄金屋
     * watctman 守护
     * followers 关注
     */
    public static final String TYPE_gold_house = "gold_house";
    public static final String TYPE_watctman = "watctman";
    public static final String TYPE_followers = "followers";

    public String user_nickname;
    public String user_headpho;
    public String type;

    public String user_type;
    public String user_id;
    public String house_id;

    public GHMessageEvent(String type,String user_nickname, String user_headpho,String user_type,String user_id,String house_id) {
        this.type = type;
        this.user_nickname = user_nickname;
        this.user_headpho = user_headpho;
        this.user_type = user_type;
        this.user_id = user_id;
        this.house_id = house_id;
    }


    /**
     * Only user_type and user_id appear in the text; the nickname, photo, type and house id are
     * left out.
     */
    @Override
    public String toString() {
        return "GHMessageEvent{" +
                "user_type='" + user_type + '\'' +
                ", user_id='" + user_id + '\'' +
                '}';
    }
}
