/*
 * Part of the stand-in for the remote member service, which is not available: apps and icons,
 * upgrades, portfolios and price alarms (jobs J23-J28).
 */
package com.lorrodor.member.server;

import com.lorrodor.member.thrift.gen.CodeAndExpireDateThrift;
import com.lorrodor.member.thrift.gen.IconThrift;
import com.lorrodor.member.thrift.gen.MoreAppThrift;
import com.lorrodor.member.thrift.gen.PortfolioGroupThrift;
import com.lorrodor.member.thrift.gen.PortfolioTransmitThrift;
import com.lorrodor.member.thrift.gen.ProductUpgradeThrift;
import com.lorrodor.member.thrift.gen.StockAlarmRuleOperationThrift;
import com.lorrodor.member.thrift.gen.StockAlarmRuleThrift;
import com.lorrodor.member.thrift.gen.UserStockDataThrift;

import java.util.List;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

abstract class PortfolioHandler extends SocialHandler {

    // J23
    public List<MoreAppThrift> queryMoreAppList(String prdId) throws TException {
        throw new TApplicationException("queryMoreAppList: not written yet");
    }

    public List<IconThrift> queryIconList() throws TException {
        throw new TApplicationException("queryIconList: not written yet");
    }

    // J24
    public List<ProductUpgradeThrift> queryProductUpgradeList() throws TException {
        throw new TApplicationException("queryProductUpgradeList: not written yet");
    }

    // J26
    public int newGroup(String groupName, int userId) throws TException {
        throw new TApplicationException("newGroup: not written yet");
    }

    public int modifyGroup(int groupId, String groupName, int userId) throws TException {
        throw new TApplicationException("modifyGroup: not written yet");
    }

    public int removeGroup(int groupId, int userId) throws TException {
        throw new TApplicationException("removeGroup: not written yet");
    }

    public PortfolioTransmitThrift findPortfolioStock(int userId) throws TException {
        throw new TApplicationException("findPortfolioStock: not written yet");
    }

    public PortfolioTransmitThrift findPortfolioAStock(int userId) throws TException {
        throw new TApplicationException("findPortfolioAStock: not written yet");
    }

    public PortfolioTransmitThrift findOldPortfolioStock(int userId) throws TException {
        throw new TApplicationException("findOldPortfolioStock: not written yet");
    }

    public int modifyPortfolioStock(int userId, String portfolio, int version, int isForce) throws TException {
        throw new TApplicationException("modifyPortfolioStock: not written yet");
    }

    public int modifyPortfolioStockTemp(int userId, String portfolio, int version, int isForce) throws TException {
        throw new TApplicationException("modifyPortfolioStockTemp: not written yet");
    }

    public int modifyOldPortfolioStock(int userId, String portfolio, int version, int isForce) throws TException {
        throw new TApplicationException("modifyOldPortfolioStock: not written yet");
    }

    public int getPortfolioVersion(int userId) throws TException {
        throw new TApplicationException("getPortfolioVersion: not written yet");
    }

    public List<PortfolioGroupThrift> findPortfolioGroupList(int userId) throws TException {
        throw new TApplicationException("findPortfolioGroupList: not written yet");
    }

    // J27
    public UserStockDataThrift incLoadPortfolioUserStock(int table_num, long minid, int limit, boolean afterTable) throws TException {
        throw new TApplicationException("incLoadPortfolioUserStock: not written yet");
    }

    public int getNumByUserId(int userId) throws TException {
        throw new TApplicationException("getNumByUserId: not written yet");
    }

    public int savePortfolioUserStock(String portfolioUserStock, int userId) throws TException {
        throw new TApplicationException("savePortfolioUserStock: not written yet");
    }

    public boolean getHavePortfolio(int uid, String stockCode) throws TException {
        throw new TApplicationException("getHavePortfolio: not written yet");
    }

    public String getPortfolioUserIdsByCode(List<String> stockCode, int table_num, long minid, int limit, boolean afterTable) throws TException {
        throw new TApplicationException("getPortfolioUserIdsByCode: not written yet");
    }

    public String queryUserPortfolioList(int userId) throws TException {
        throw new TApplicationException("queryUserPortfolioList: not written yet");
    }

    // J28
    public boolean saveAllRulesOfAUserStock(long userId, int stockCode, List<StockAlarmRuleOperationThrift> ruleOperationList) throws TException {
        throw new TApplicationException("saveAllRulesOfAUserStock: not written yet");
    }

    public List<StockAlarmRuleThrift> getAllRulesOfAUserStock(long userId, int stockCode) throws TException {
        throw new TApplicationException("getAllRulesOfAUserStock: not written yet");
    }

    public boolean deleteAllRulesOfAUserStock(long userId, int stockCode) throws TException {
        throw new TApplicationException("deleteAllRulesOfAUserStock: not written yet");
    }

    public List<CodeAndExpireDateThrift> getAllStockCodesOfAUserRule(long userId) throws TException {
        throw new TApplicationException("getAllStockCodesOfAUserRule: not written yet");
    }
}
