/*
 * Tracks one user's progress on one task id, with a status, a count and a creation time; it is
 * Serializable, so ByteUtil.getObject can rebuild it.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户任务进度
 */
public class TaskSchedule implements Serializable{
    private static final long serialVersionUID = 1L;

    private int userId;
    private String taskId;
    /**
     * The setter accepts any int; nothing here limits status to the listed values or ties it to
     * count.
     */
    private int status; // 0:未完成;1:已完成;2:已领奖
    private int count; // 完成次数
    private Date ctime;

    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public String getTaskId() {
        return taskId;
    }
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public int getCount() {
        return count;
    }
    public void setCount(int count) {
        this.count = count;
    }
    public Date getCtime() {
        return ctime;
    }
    public void setCtime(Date ctime) {
        this.ctime = ctime;
    }
}
