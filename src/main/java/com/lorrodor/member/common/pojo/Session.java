/*
 * Ties a sessionId string and an ak value to a userId with a creation time, as a plain bean with
 * no checks; it is not Serializable.
 */
package com.lorrodor.member.common.pojo;

import java.util.Date;

/**
 * 登录会话
 */
public class Session{
    private int userId;
    private String sessionId;
    private String ak;
    private Date createTime;

    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public String getSessionId() {
        return sessionId;
    }
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    public String getAk() {
        return ak;
    }
    public void setAk(String ak) {
        this.ak = ak;
    }
    /**
     * The Date is returned by reference, so changing it alters this session's createTime.
     */
    public Date getCreateTime() {
        return createTime;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
