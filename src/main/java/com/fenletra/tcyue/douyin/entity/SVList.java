/*
 * Holds one greeting entry (its text, a head photo and a gift image), read only through getters;
 * the outer classes only nest it.
 */
package com.fenletra.tcyue.douyin.entity;

public class SVList {

    public static class DataBean {

        public static class HelloListBean {
            private String content;
            private String headpho;
            private String gift_img;

            public String getContent() {
                return content;
            }

            public String getHeadpho() {
                return headpho;
            }

            public String getGift_img() {
                return gift_img;
            }
        }
    }
}
