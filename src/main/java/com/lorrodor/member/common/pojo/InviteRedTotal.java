/*
 * Holds a user's total and remaining amounts as doubles in a plain bean; nothing here checks that
 * remain stays within total, and an unset amount reads 0.0.
 */
package com.lorrodor.member.common.pojo;

/**
 * 邀请红包汇总
 */
public class InviteRedTotal{
    private int userId;
    private double total; // 总金额
    private double remain; // 可领金额

    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public double getTotal() {
        return total;
    }
    public void setTotal(double total) {
        this.total = total;
    }
    public double getRemain() {
        return remain;
    }
    public void setRemain(double remain) {
        this.remain = remain;
    }
}
