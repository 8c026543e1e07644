/*
 * Serializable answer to a client's version check, carrying a status code, a note, a URL, the
 * version name and an int remind value. It has no no-argument constructor, so every instance is
 * built through the five-argument one and adjusted afterwards with the setters.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;

/**
 * 升级提示
 */
public class UpgradeResponse implements Serializable{
    private static final long serialVersionUID = 1L;

    private String code; // 0000:已是最新;0001:建议升级;0002:强制升级
    private String note;
    private String url;
    private String versionName;
    /**
     * remind is the only numeric field and holds whatever the constructor was given; no range is
     * checked here.
     */
    private int remind;

    public UpgradeResponse(String code, String note, String url, String versionName, int remind) {
        this.code = code;
        this.note = note;
        this.url = url;
        this.versionName = versionName;
        this.remind = remind;
    }
    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String getNote() {
        return note;
    }
    public void setNote(String note) {
        this.note = note;
    }
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getVersionName() {
        return versionName;
    }
    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
    public int getRemind() {
        return remind;
    }
    public void setRemind(int remind) {
        this.remind = remind;
    }
}
