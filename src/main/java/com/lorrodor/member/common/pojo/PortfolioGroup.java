/*
 * Pairs a groupId and groupName with a userId as a plain bean that is not Serializable; the
 * setters store values unchecked, and unset ids read 0.
 */
package com.lorrodor.member.common.pojo;

/**
 * 自选股分组
 */
public class PortfolioGroup{
    private int groupId;
    private String groupName;
    private int userId;

    public int getGroupId() {
        return groupId;
    }
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
    public String getGroupName() {
        return groupName;
    }
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
}
