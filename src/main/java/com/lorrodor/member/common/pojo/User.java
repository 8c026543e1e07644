/*
 * Serializable user record carrying the numeric id, login name, nickname, contact details,
 * signature and birthday, with one getter and setter per field. The client tests read it back
 * through getUser after registration and compare email, phone, signature, sex and userName.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户
 */
public class User implements Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * Ints default to 0, so a User built without setUserId has id 0.
     */
    private int userId;
    private String userName;
    private String nickName;
    /**
     * sex, method and style are plain ints with no range check; the tests register users with sex
     * 1 or 2.
     */
    private int sex;
    private int method;
    private int style;
    private String email;
    private String phone;
    private String headPic;
    private String signature;
    /**
     * The getter and setter hand over the same Date object, so changing it after setBirthday
     * changes the stored birthday too.
     */
    private Date birthday;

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
    public String getNickName() {
        return nickName;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    public int getSex() {
        return sex;
    }
    public void setSex(int sex) {
        this.sex = sex;
    }
    public int getMethod() {
        return method;
    }
    public void setMethod(int method) {
        this.method = method;
    }
    public int getStyle() {
        return style;
    }
    public void setStyle(int style) {
        this.style = style;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getHeadPic() {
        return headPic;
    }
    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }
    public String getSignature() {
        return signature;
    }
    public void setSignature(String signature) {
        this.signature = signature;
    }
    public Date getBirthday() {
        return birthday;
    }
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }
}
