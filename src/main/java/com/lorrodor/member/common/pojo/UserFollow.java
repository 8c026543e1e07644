/*
 * Serializable follow link from userId to followId with a creation time; the empty constructor
 * leaves both ids 0 and ctime null, the three-argument one sets all fields at once.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 关注关系
 */
public class UserFollow implements Serializable{
    private static final long serialVersionUID = 1L;

    private int userId;
    private int followId; // 被关注人
    /**
     * Stored as given; the client tests expect queued follow records to carry a non-null ctime.
     */
    private Date ctime;

    public UserFollow(){}
    public UserFollow(int userId, int followId, Date ctime) {
        this.userId = userId;
        this.followId = followId;
        this.ctime = ctime;
    }
    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public int getFollowId() {
        return followId;
    }
    public void setFollowId(int followId) {
        this.followId = followId;
    }
    public Date getCtime() {
        return ctime;
    }
    public void setCtime(Date ctime) {
        this.ctime = ctime;
    }
}
