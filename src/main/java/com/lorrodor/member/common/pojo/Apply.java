/*
 * Holds one application record for serialization: an int id, username, email, random code,
 * creation time and md5 key. Instances are built either whole through the six-argument constructor
 * or empty and then filled through the setters.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 申请
 *
 */
public class Apply implements Serializable{
    /**
     * Java serialization compares this value when reading, so changing it makes instances
     * serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    private int id;
    private String username;
    private String email;
    private String randomcode;
    private Date createtime;
    private String md5key;


    /**
     * Leaves id at 0 and every reference field null until the setters are called.
     */
    public Apply(){}
    public Apply(int id, String username, String email, String randomcode, Date createtime,
            String md5key) {
        super();
        this.id = id;
        this.username = username;
        this.email = email;
        this.randomcode = randomcode;
        // The Date is kept as the same object the caller passed, and getCreatetime returns that
        // object, so a later change to it by any holder shows up in this record.
        this.createtime = createtime;
        this.md5key = md5key;
    }
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getUsername() {
        return username;
    }
    public void setUsername(String username) {
        this.username = username;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public String getRandomcode() {
        return randomcode;
    }
    public void setRandomcode(String randomcode) {
        this.randomcode = randomcode;
    }
    public Date getCreatetime() {
        return createtime;
    }
    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }
    public String getMd5key() {
        return md5key;
    }
    public void setMd5key(String md5key) {
        this.md5key = md5key;
    }
    
    
}
