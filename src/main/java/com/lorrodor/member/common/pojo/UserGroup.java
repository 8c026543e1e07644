/*
 * Serializable row tying a user id to a group type string, with its own numeric id.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;

/**
 * 用户分组, e.g. type 3103 holds the users every new user follows
 */
public class UserGroup implements Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * Reads 0 until the store assigns it; in the client tests saveUserGroup returns that id.
     */
    private int id;
    private String type;
    private int userId;

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
}
