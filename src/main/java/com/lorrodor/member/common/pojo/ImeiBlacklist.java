/*
 * Holds one imei string with its id and creation time on a block list; it is Serializable, so
 * ByteUtil.getObject can rebuild it from Java-serialized bytes.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 设备黑名单
 */
public class ImeiBlacklist implements Serializable{
    /**
     * Changing this value makes bytes written under 1L unreadable.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String imei;
    private Date createTime;

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getImei() {
        return imei;
    }
    public void setImei(String imei) {
        this.imei = imei;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
