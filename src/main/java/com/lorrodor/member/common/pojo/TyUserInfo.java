/*
 * Plain bean holding a third-party profile's user id, nickname and head picture as strings; userId
 * here is text, while User keeps its userId as an int.
 */
package com.lorrodor.member.common.pojo;

/**
 * 天翼用户信息
 */
public class TyUserInfo{
    private String userId;
    private String nickname;
    private String headPic;

    public String getUserId() {
        return userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getNickname() {
        return nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public String getHeadPic() {
        return headPic;
    }
    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }
}
