/*
 * Holds the reply of SettingService.getSysParam in three groups: config, voiceadapter and
 * defaultmessage. Every value stays the String, or list of Strings, the reply gave, with no
 * parsing or checks. A group the reply leaves out stays null, so callers must check before reading
 * into it.
 */
package com.fenletra.tcyue.personal.model;

import java.util.List;

public class SysParamBean {
    public Config config;
    public VoiceAdapter voiceadapter;
    public DefaultMessage defaultmessage;

    public static class Config {
        public String ranking_help;
        public String trends_help;
        public String pay_help;
        public String systemUser;
        public String protocol_url;
        public String is_off_secretary_voice_video;
        public String isSpecialCheck;
        public String qq_appid;
        public String qq_appsecret;
        public String wx_appid;
        public String wx_appsecret;
    }

    public static class VoiceAdapter {
        public String v3;
        public String v4;
        public String v11;
        public String v12;
    }

    public static class DefaultMessage {
        /**
         * Lists of ready-made message texts; each is null when the reply has none.
         */
        public List<String> hi_message;
        public List<String> refuse_message;
    }
}
