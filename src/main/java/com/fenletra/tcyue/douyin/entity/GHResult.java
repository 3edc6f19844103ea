/*
 * Holds a response with an error number, several strings and a nested data object whose only field
 * is quick_pay. The accessors just read and write fields, with no checks.
 */
package com.fenletra.tcyue.douyin.entity;

public class GHResult {

    /**
     * Unset fields keep Java defaults: errno is 0, and the strings and data are null.
     */
    private int errno;
    private String sa;
    private String house_id;
    private String content;
    private String past_time;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getPast_time() {
        return past_time;
    }

    public void setPast_time(String past_time) {
        this.past_time = past_time;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getSa() {
        return sa;
    }

    public void setSa(String sa) {
        this.sa = sa;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Static nested, so an instance holds no reference to an enclosing GHResult and can be created
     * on its own.
     */
    public static class DataBean {
        private String quick_pay;

        public String getQuick_pay() {
            return quick_pay;
        }

        public void setQuick_pay(String quick_pay) {
            this.quick_pay = quick_pay;
        }
    }
}
