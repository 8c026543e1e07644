/*
 * Holds an otp string for one user together with the user's id, name and creation time; it has no
 * logic and is not Serializable, so it cannot be written by ObjectOutputStream.
 */
package com.lorrodor.member.common.pojo;

import java.util.Date;

/**
 * 一次性口令
 */
public class DyjOtp{
    private int userId;
    private String userName;
    private String otp;
    private Date createTime;

    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getOtp() {
        return otp;
    }
    public void setOtp(String otp) {
        this.otp = otp;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
