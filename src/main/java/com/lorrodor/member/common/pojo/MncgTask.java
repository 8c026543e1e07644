/*
 * Serializable description of one MncgTask: ids, title and description text, three reward numbers,
 * a show flag, type, rank, forward URL and picture. The three constructors fill different subsets:
 * the no-argument one sets nothing, the ten-argument one leaves id at 0 and pic null, and the
 * twelve-argument one sets every field but createTime. createTime is only set through
 * setCreateTime, so it stays null after construction whichever constructor is used.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 模拟炒股任务
 *
 */
public class MncgTask implements Serializable{
    
    /**
     * Java serialization checks this value on reading, so changing it breaks the reading of
     * instances serialized before the change.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Leaves every int at 0 and every reference null, for filling through setters.
     */
    public MncgTask(){}
    
    /**
     * 
     * @param taskId
     * @param title
     * @param descp
     * @param generalReward
     * @param onceReward
     * @param rewardNumber
     * @param showFlag
     * @param type
     * @param rank
     * @param forwardUrl
     */
    public MncgTask(String taskId,String title,String descp,int generalReward,int onceReward,int rewardNumber,
            int showFlag,String type,int rank,String forwardUrl){
        // generalReward, onceReward, rewardNumber and showFlag are four adjacent int parameters,
        // so the compiler cannot catch two of them passed in swapped order; callers must keep
        // exactly this order.
        this.taskId = taskId;
        this.title = title;
        this.descp = descp;
        this.generalReward = generalReward;
        this.onceReward = onceReward;
        this.rewardNumber = rewardNumber;
        this.showFlag = showFlag;
        this.type = type;
        this.rank = rank;
        this.forwardUrl = forwardUrl;
    }
    public MncgTask(int id,String taskId,String title,String descp,int generalReward,int onceReward,int rewardNumber,
            int showFlag,String type,int rank,String forwardUrl,String pic){
        // Adds a numeric id first and pic last to the ten-argument form; the same ordering caution
        // holds, and rank is an int placed between the String parameters type and forwardUrl.
        this.id = id;
        this.taskId = taskId;
        this.title = title;
        this.descp = descp;
        this.generalReward = generalReward;
        this.onceReward = onceReward;
        this.rewardNumber = rewardNumber;
        this.showFlag = showFlag;
        this.type = type;
        this.rank = rank;
        this.forwardUrl = forwardUrl;
        this.pic = pic;
    }
    /**
     * Stays 0 when the no-argument or ten-argument constructor is used.
     */
    private int id;
    private String taskId;
    private String title;
    private String descp;
    private int generalReward;
    private int onceReward;
    private int rewardNumber;
    private int showFlag;
    private String type;
    private int rank;
    /**
     * Stored and returned as the same Date object, so a caller that changes the returned Date also
     * changes this task.
     */
    private Date createTime;
    private String forwardUrl;
    private String pic;
    
    
    public int getId() {
        return id;
    }
    /**
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }
    public String getTaskId() {
        return taskId;
    }
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getDescp() {
        return descp;
    }
    public void setDescp(String descp) {
        this.descp = descp;
    }
    public int getGeneralReward() {
        return generalReward;
    }
    public void setGeneralReward(int generalReward) {
        this.generalReward = generalReward;
    }
    public int getOnceReward() {
        return onceReward;
    }
    public void setOnceReward(int onceReward) {
        this.onceReward = onceReward;
    }
    public int getRewardNumber() {
        return rewardNumber;
    }
    public void setRewardNumber(int rewardNumber) {
        this.rewardNumber = rewardNumber;
    }
    public int getShowFlag() {
        return showFlag;
    }
    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public int getRank() {
        return rank;
    }
    public void setRank(int rank) {
        this.rank = rank;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    public String getForwardUrl() {
        return forwardUrl;
    }
    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }
    public String getPic() {
        return pic;
    }
    /**
     * @param pic the pic to set
     */
    public void setPic(String pic) {
        this.pic = pic;
    }
    
}
