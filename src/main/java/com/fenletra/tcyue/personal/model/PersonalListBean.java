/*
 * Reply of SettingService.getMyPam; it carries only the head photo address.
 */
package com.fenletra.tcyue.personal.model;

public class PersonalListBean {
    public String headpho;
}
