/*
 * Plain bean holding a third-party user's openid, nickname and figure URL as strings, each with a
 * getter and setter and null until set.
 */
package com.lorrodor.member.common.pojo;

/**
 * QQ用户信息
 */
public class TxUserInfo{
    private String openid;
    private String nickname;
    private String figureurl;

    public String getOpenid() {
        return openid;
    }
    public void setOpenid(String openid) {
        this.openid = openid;
    }
    public String getNickname() {
        return nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public String getFigureurl() {
        return figureurl;
    }
    public void setFigureurl(String figureurl) {
        this.figureurl = figureurl;
    }
}
