/*
 * Membership-period record for a user: a VIP type string, start and end dates and an update time.
 * Unlike most beans here it does not implement Serializable.
 */
package com.lorrodor.member.common.pojo;

import java.util.Date;

/**
 * 用户VIP
 */
public class UserVip{
    private int userId;
    private String vipType;
    /**
     * startDate and endDate are independent fields; the class does not check that the start comes
     * before the end.
     */
    private Date startDate;
    private Date endDate;
    private Date updateTime;

    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public String getVipType() {
        return vipType;
    }
    public void setVipType(String vipType) {
        this.vipType = vipType;
    }
    public Date getStartDate() {
        return startDate;
    }
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
    public Date getEndDate() {
        return endDate;
    }
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
    public Date getUpdateTime() {
        return updateTime;
    }
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
