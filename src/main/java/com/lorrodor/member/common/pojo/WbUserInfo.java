/*
 * Plain bean with a third-party profile's id, screen name and profile image URL, all strings.
 */
package com.lorrodor.member.common.pojo;

/**
 * 微博用户信息
 */
public class WbUserInfo{
    private String id;
    /**
     * Getter and setter names keep the underscores, so bean-based mappers see properties named
     * screen_name and profile_image_url.
     */
    private String screen_name;
    private String profile_image_url;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getScreen_name() {
        return screen_name;
    }
    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }
    public String getProfile_image_url() {
        return profile_image_url;
    }
    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }
}
