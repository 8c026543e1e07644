/*
 * Binds an external openid and type to a local uid with a nickname and unionid; it is
 * Serializable, so ByteUtil.getObject can rebuild it from Java-serialized bytes.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;

/**
 * 第三方账号绑定
 */
public class ThirdPartBinding implements Serializable{
    private static final long serialVersionUID = 1L;

    private int uid;
    private String openid;
    private String type;
    private String nickname;
    private String unionid;

    /**
     * Needed for bean-style creation, since declaring the four-argument constructor removes Java's
     * default one.
     */
    public ThirdPartBinding(){}
    /**
     * Sets four fields only; unionid stays null until setUnionid is called.
     */
    public ThirdPartBinding(int uid, String openid, String type, String nickname) {
        this.uid = uid;
        this.openid = openid;
        this.type = type;
        this.nickname = nickname;
    }
    public int getUid() {
        return uid;
    }
    public void setUid(int uid) {
        this.uid = uid;
    }
    public String getOpenid() {
        return openid;
    }
    public void setOpenid(String openid) {
        this.openid = openid;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getNickname() {
        return nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public String getUnionid() {
        return unionid;
    }
    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
