/*
 * Holds one user's real name, certificate number and review status with a creation time; it is
 * Serializable, so ByteUtil.getObject can rebuild it from Java-serialized bytes.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 实名认证
 */
public class RealNameAuthentication implements Serializable{
    /**
     * Bytes written under 1L stop reading back if this value changes.
     */
    private static final long serialVersionUID = 1L;

    private int userId;
    private String realName;
    private String certNo; // 证件号
    /**
     * Any int is accepted; no set of review states is defined here.
     */
    private int status; // 审核状态
    private Date createTime;

    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public String getRealName() {
        return realName;
    }
    public void setRealName(String realName) {
        this.realName = realName;
    }
    public String getCertNo() {
        return certNo;
    }
    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
