/*
 * Carries one user's entry on a block list and, being Serializable, can be rebuilt by
 * ByteUtil.getObject from Java-serialized bytes.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户黑名单
 */
public class Backlist implements Serializable{
    /**
     * Changing this value makes bytes written under 1L fail to read back, with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private int userId;
    private String userName;
    private Date createTime;
    private String phone;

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
    public Date getCreateTime() {
        return createTime;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
}
