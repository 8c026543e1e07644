/*
 * Has the same shape as UserIdsData, a table number, a long maxId and a list, but the list holds
 * PortfolioUserStock entries and the class has no toString of its own, so printing an instance
 * shows only the default Object form.
 */
package com.lorrodor.member.common.pojo;

import java.util.List;

public class UserStockData {
    //用户数据所在表
    private int table_num;
    //当前用户列表所属的起始ID值
    private long maxId;
    //用户自选股列表
    private List<PortfolioUserStock> stocks;

    public int getTable_num() {
        return table_num;
    }

    public void setTable_num(int table_num) {
        this.table_num = table_num;
    }

    public long getMaxId() {
        return maxId;
    }

    public void setMaxId(long maxId) {
        this.maxId = maxId;
    }

    public List<PortfolioUserStock> getStocks() {
        return stocks;
    }

    public void setStocks(List<PortfolioUserStock> stocks) {
        this.stocks = stocks;
    }
}
