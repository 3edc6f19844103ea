/*
 * Sign-up payload: a nickname plus a list of avatar records, each with small, middle and large
 * URLs and third-party fields. IMLoginService.userRegister reads the name and only the first
 * record in data. data must therefore hold at least one record before registering.
 */
package com.fenletra.tcyue.login.entity;

import java.util.List;

/** The sign-up data: the chosen name and the avatar, as uploaded or given by a third-party login. */
public class UploadPicture {
    private String name;
    /**
     * Registration uses index 0 only. An empty or null list makes userRegister fail before any
     * request is sent.
     */
    private List<DataBean> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One avatar in its three sizes, with the third-party login it came from (if any). */
    public static class DataBean {
        /**
         * userRegister sends large_url as headpho, midle_url as midleheadpho and small_url as
         * smallheadpho.
         */
        private String small_url;
        private String midle_url;
        private String large_url;
        private String token;
        private String id;
        private String thirdId;

        public String getSmall_url() {
            return small_url;
        }

        public void setSmall_url(String small_url) {
            this.small_url = small_url;
        }

        public String getMidle_url() {
            return midle_url;
        }

        public void setMidle_url(String midle_url) {
            this.midle_url = midle_url;
        }

        public String getLarge_url() {
            return large_url;
        }

        public void setLarge_url(String large_url) {
            this.large_url = large_url;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getThirdId() {
            return thirdId;
        }

        public void setThirdId(String thirdId) {
            this.thirdId = thirdId;
        }
    }
}
