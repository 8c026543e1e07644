/*
 * Holds the comment count and average star value for one commented object as a plain bean; nothing
 * here computes the average or checks it against the count.
 */
package com.lorrodor.member.common.pojo;

/**
 * 用户点评汇总 of one commented object
 */
public class CommentUser{
    private int superId; // 被点评对象
    private int commentNum; // 点评数
    private double avgStar; // 平均星级

    public int getSuperId() {
        return superId;
    }
    public void setSuperId(int superId) {
        this.superId = superId;
    }
    public int getCommentNum() {
        return commentNum;
    }
    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }
    public double getAvgStar() {
        return avgStar;
    }
    public void setAvgStar(double avgStar) {
        this.avgStar = avgStar;
    }
}
