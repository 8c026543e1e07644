/*
 * Holds one day's four counters as ints, keyed by a date String whose format this class does not
 * fix.
 */
package com.lorrodor.member.common.pojo;

/**
 * 任务日统计
 */
public class TaskStat{
    /**
     * Sorting by this String is lexical, so "10" sorts before "9" unless values are zero-padded to
     * a fixed width.
     */
    private String date;
    /**
     * The four counters are independent, and no total is kept.
     */
    private int portfolioNum; // 新增投资组合
    private int inviteNum; // 邀请好友
    private int orderNum; // 订单支付
    private int pointNum; // 股票积分发放

    public String getDate() {
        return date;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public int getPortfolioNum() {
        return portfolioNum;
    }
    public void setPortfolioNum(int portfolioNum) {
        this.portfolioNum = portfolioNum;
    }
    public int getInviteNum() {
        return inviteNum;
    }
    public void setInviteNum(int inviteNum) {
        this.inviteNum = inviteNum;
    }
    public int getOrderNum() {
        return orderNum;
    }
    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
    public int getPointNum() {
        return pointNum;
    }
    public void setPointNum(int pointNum) {
        this.pointNum = pointNum;
    }
}
