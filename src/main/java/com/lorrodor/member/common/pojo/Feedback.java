/*
 * Carries one feedback message together with its answer fields in the same object, and is
 * Serializable, so ByteUtil.getObject can rebuild it from Java-serialized bytes. Both feedbackTime
 * and answerTime are plain Strings, so this class neither parses nor checks their format.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;

/**
 * 用户反馈
 */
public class Feedback implements Serializable{
    private static final long serialVersionUID = 1L;

    private int id;
    private int userId;
    private String feedbackText;
    /**
     * Stored as text, so ordering records by this field compares strings rather than instants, and
     * it only orders correctly if all values share one fixed-width format.
     */
    private String feedbackTime;
    private int feedType;
    /**
     * When unset, this reads 0, since an int has no null.
     */
    private int feedbackPid; // 回复的反馈id
    private String userName;
    private String contact; // 联系方式
    /**
     * ak, am and ua are stored as raw Strings with no checks.
     */
    private String ak;
    private String am;
    private String ua;
    /**
     * The three answer fields are set independently; nothing keeps them consistent, so answerText
     * may be set while answerId stays 0.
     */
    private int answerId;
    private String answerText;
    private String answerTime;

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public String getFeedbackText() {
        return feedbackText;
    }
    public void setFeedbackText(String feedbackText) {
        this.feedbackText = feedbackText;
    }
    public String getFeedbackTime() {
        return feedbackTime;
    }
    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }
    public int getFeedType() {
        return feedType;
    }
    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }
    public int getFeedbackPid() {
        return feedbackPid;
    }
    public void setFeedbackPid(int feedbackPid) {
        this.feedbackPid = feedbackPid;
    }
    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getContact() {
        return contact;
    }
    public void setContact(String contact) {
        this.contact = contact;
    }
    public String getAk() {
        return ak;
    }
    public void setAk(String ak) {
        this.ak = ak;
    }
    public String getAm() {
        return am;
    }
    public void setAm(String am) {
        this.am = am;
    }
    public String getUa() {
        return ua;
    }
    public void setUa(String ua) {
        this.ua = ua;
    }
    public int getAnswerId() {
        return answerId;
    }
    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }
    public String getAnswerText() {
        return answerText;
    }
    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }
    public String getAnswerTime() {
        return answerTime;
    }
    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }
}
