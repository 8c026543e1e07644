/*
 * Plain bean that pairs a third-party openid and unionid with a user id and a type string, one
 * getter and setter per field.
 */
package com.lorrodor.member.common.pojo;

/**
 * 第三方openid与unionid对应
 */
public class ThirdPartBindingOpenid{
    private String openid;
    private String unionid;
    /**
     * uid is an int like User's userId, so it reads 0 until set; the three text fields read null.
     */
    private int uid;
    private String type;

    public String getOpenid() {
        return openid;
    }
    public void setOpenid(String openid) {
        this.openid = openid;
    }
    public String getUnionid() {
        return unionid;
    }
    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
    public int getUid() {
        return uid;
    }
    public void setUid(int uid) {
        this.uid = uid;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
}
