/*
 * Serializable row linking a member's userId to an account at a broker, with its own id, a
 * creation time and one further string field. brokerId is numeric while brokerUserId is text, so
 * broker-side account ids with letters or leading zeros are kept unchanged.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户与实盘账户关系
 */
public class UserRelationRealStock implements Serializable{
    private static final long serialVersionUID = 1L;

    private int id;
    private int userId;
    private int brokerId;
    private String brokerUserId;
    /**
     * Stored by reference, like the other Date fields in these beans.
     */
    private Date createTime;
    private String ak;

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public int getBrokerId() {
        return brokerId;
    }
    public void setBrokerId(int brokerId) {
        this.brokerId = brokerId;
    }
    public String getBrokerUserId() {
        return brokerUserId;
    }
    public void setBrokerUserId(String brokerUserId) {
        this.brokerUserId = brokerUserId;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    public String getAk() {
        return ak;
    }
    public void setAk(String ak) {
        this.ak = ak;
    }
}
