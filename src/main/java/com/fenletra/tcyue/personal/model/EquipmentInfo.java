/*
 * Holds the device-login reply, with the account under data. It has only getters, so its values
 * come from whatever builds it from the reply. data is null when the reply carries no data object.
 */
package com.fenletra.tcyue.personal.model;

/** The account of this device, as device login answers it. */
public class EquipmentInfo {
    /**
     * Null when the reply has no data field, and then getData returns null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userid;
        private String usersig;
        private String sex;
        private String pwd;
        private boolean isPerfectUserInfo;
        private String nickname;
        private String avatar;

        public String getUserid() {
            return userid;
        }

        public String getUsersig() {
            return usersig;
        }

        public String getSex() {
            return sex;
        }

        public String getPwd() {
            return pwd;
        }

        /**
         * The getter repeats the "is" prefix of its field isPerfectUserInfo; it is false when the
         * reply leaves the field out.
         */
        public boolean isIsPerfectUserInfo() {
            return isPerfectUserInfo;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
