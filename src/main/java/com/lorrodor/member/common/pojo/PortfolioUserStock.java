/*
 * Holds one stock code in a user's list with its rank, three int flags and creation time, as a
 * mutable bean that checks nothing.
 */
package com.lorrodor.member.common.pojo;

import java.util.Date;

/**
 * 用户自选股
 */
public class PortfolioUserStock{
    private int id;
    private int userId;
    /**
     * Kept as a String, so codes with leading zeros, such as 000001, keep them; an int would turn
     * that into 1.
     */
    private String stock; // 股票代码
    private int rank; // 排序
    /**
     * The three flags are ints rather than booleans, so any value is stored and readers decide
     * which values mean on.
     */
    private int priceFlag; // 价格提醒
    private int smarttipFlag; // 智能盯盘
    private int bulFlag; // 爆料提醒
    private Date ctime;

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
    public String getStock() {
        return stock;
    }
    public void setStock(String stock) {
        this.stock = stock;
    }
    public int getRank() {
        return rank;
    }
    public void setRank(int rank) {
        this.rank = rank;
    }
    public int getPriceFlag() {
        return priceFlag;
    }
    public void setPriceFlag(int priceFlag) {
        this.priceFlag = priceFlag;
    }
    public int getSmarttipFlag() {
        return smarttipFlag;
    }
    public void setSmarttipFlag(int smarttipFlag) {
        this.smarttipFlag = smarttipFlag;
    }
    public int getBulFlag() {
        return bulFlag;
    }
    public void setBulFlag(int bulFlag) {
        this.bulFlag = bulFlag;
    }
    public Date getCtime() {
        return ctime;
    }
    public void setCtime(Date ctime) {
        this.ctime = ctime;
    }
}
