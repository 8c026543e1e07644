/*
 * Holds one record that links a sender id, a receiver id and a cowNum count with a creation time;
 * being Serializable, it can be rebuilt by ByteUtil.getObject from Java-serialized bytes.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 火力值操作记录
 */
public class CowRecord implements Serializable{
    private static final long serialVersionUID = 1L;

    private int id;
    private int senderId;
    private int receiverId;
    /**
     * Any int is accepted, including zero and negative values; nothing here checks it against the
     * sender or the receiver.
     */
    private int cowNum;
    private Date createTime;

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public int getSenderId() {
        return senderId;
    }
    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }
    public int getReceiverId() {
        return receiverId;
    }
    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }
    public int getCowNum() {
        return cowNum;
    }
    public void setCowNum(int cowNum) {
        this.cowNum = cowNum;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
