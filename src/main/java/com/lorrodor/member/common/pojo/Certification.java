/*
 * Stores one user's certification record as a Serializable bean, so ByteUtil.getObject can turn
 * Java-serialized bytes back into it; the setters accept any value without checks.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户认证
 */
public class Certification implements Serializable{
    private static final long serialVersionUID = 1L;

    private int userId;
    private String certifySignature; // 认证说明
    /**
     * Any int is accepted here; the class itself defines no allowed set of types.
     */
    private int vtype; // 认证类型
    /**
     * The getter returns the stored Date itself, so a caller who changes it changes this record
     * too.
     */
    private Date createTime;

    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public String getCertifySignature() {
        return certifySignature;
    }
    public void setCertifySignature(String certifySignature) {
        this.certifySignature = certifySignature;
    }
    public int getVtype() {
        return vtype;
    }
    public void setVtype(int vtype) {
        this.vtype = vtype;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
