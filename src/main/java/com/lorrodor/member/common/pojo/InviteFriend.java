/*
 * Links an inviting user id to an invited user id with a type, a flag and a creation time, as a
 * plain bean without checks or Serializable support.
 */
package com.lorrodor.member.common.pojo;

import java.util.Date;

/**
 * 邀请记录
 */
public class InviteFriend{
    private int userId; // 邀请人
    private int inviteId; // 被邀请人
    private int type;
    /**
     * An int rather than a boolean, so any value is accepted and readers decide which values count
     * as valid.
     */
    private int flag; // 是否有效
    private Date createTime;

    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public int getInviteId() {
        return inviteId;
    }
    public void setInviteId(int inviteId) {
        this.inviteId = inviteId;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public int getFlag() {
        return flag;
    }
    public void setFlag(int flag) {
        this.flag = flag;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
