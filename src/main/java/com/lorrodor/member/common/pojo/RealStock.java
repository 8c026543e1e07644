/*
 * Holds one brokerage account link for a user: broker id and account, branch, holder name,
 * certificate number, two shareholder numbers, phone and creation time. It is Serializable, so
 * ByteUtil.getObject can rebuild it from Java-serialized bytes, and its setters store every value
 * unchecked.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 实盘账户
 */
public class RealStock implements Serializable{
    /**
     * Changing this value makes bytes written under 1L fail with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    /**
     * brokerId is an int while the account number is a String, so account values with leading
     * zeros or letters keep their exact text.
     */
    private int brokerId; // 券商
    private String brokerUserId; // 券商账号
    private String departNo; // 营业部
    private String name;
    private String certNo;
    /**
     * The two shareholder numbers are separate fields, and either may stay null when only one is
     * set.
     */
    private String shShareholder; // 沪市股东号
    private String szShareholder; // 深市股东号
    private String phone;
    private Date createTime;
    private int userId;
    /**
     * userId and userName are both stored; nothing here keeps the name in step with the id.
     */
    private String userName;

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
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
    public String getDepartNo() {
        return departNo;
    }
    public void setDepartNo(String departNo) {
        this.departNo = departNo;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getCertNo() {
        return certNo;
    }
    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }
    public String getShShareholder() {
        return shShareholder;
    }
    public void setShShareholder(String shShareholder) {
        this.shShareholder = shShareholder;
    }
    public String getSzShareholder() {
        return szShareholder;
    }
    public void setSzShareholder(String szShareholder) {
        this.szShareholder = szShareholder;
    }
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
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
}
