/*
 * Serializable view of a user joined with a string-to-string map of extra values and a follow
 * flag, built either empty or through the seven-argument constructor. That constructor leaves flag
 * null, so callers set it afterwards with setFlag. toString prints every field, one per
 * CRLF-terminated line, for logging.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;
import java.util.Map;

/**
 * 用户及其扩展属性
 */
public class UserAndExtend implements Serializable{
    private static final long serialVersionUID = 1L;

    private int userId;
    private String userName;
    private String nickName;
    private int sex;
    private int method;
    private int style;
    private Map<String, String> extendMap; // 扩展属性, keyed by the Constants counter names
    private String flag; // 1:已关注;0:未关注

    public UserAndExtend(){}
    /**
     * Stores the given map itself rather than a copy, so later changes to that map show through
     * getExtendMap.
     */
    public UserAndExtend(int userId, String userName, String nickName, int sex, int method, int style, Map<String, String> extendMap) {
        this.userId = userId;
        this.userName = userName;
        this.nickName = nickName;
        this.sex = sex;
        this.method = method;
        this.style = style;
        this.extendMap = extendMap;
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
    public Map<String, String> getExtendMap() {
        return extendMap;
    }
    public void setExtendMap(Map<String, String> extendMap) {
        this.extendMap = extendMap;
    }
    public String getFlag() {
        return flag;
    }
    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    public String toString(){
        // Built line by line: for userId 7 the first line is "[userId]:7", and a null userName,
        // nickName, map or flag prints as the word null.
        StringBuffer buf = new StringBuffer();
        buf.append("[userId]:").append(userId).append("\r\n");
        buf.append("[userName]:").append(userName).append("\r\n");
        buf.append("[nickName]:").append(nickName).append("\r\n");
        buf.append("[sex]:").append(sex).append("\r\n");
        buf.append("[method]:").append(method).append("\r\n");
        buf.append("[style]:").append(style).append("\r\n");
        // The map goes through its own toString, e.g. {a=1, b=2}, so entry order follows the map's
        // iteration order.
        buf.append("[extendMap]:").append(extendMap).append("\r\n");
        buf.append("[flag]:").append(flag).append("\r\n");
        return buf.toString();
    }
}
