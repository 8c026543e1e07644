/*
 * Part of the stand-in for the remote member service, which is not available: apps and icons,
 * upgrades, portfolios and price alarms.
 */
package com.lorrodor.member.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrodor.core.util.ClassCast;
import com.lorrodor.member.common.pojo.PortfolioGroup;
import com.lorrodor.member.common.pojo.PortfolioTransmit;
import com.lorrodor.member.common.pojo.PortfolioUserStock;
import com.lorrodor.member.common.pojo.UserIdsData;
import com.lorrodor.member.common.pojo.UserStockData;
import com.lorrodor.member.thrift.gen.CodeAndExpireDateThrift;
import com.lorrodor.member.thrift.gen.IconThrift;
import com.lorrodor.member.thrift.gen.MoreAppThrift;
import com.lorrodor.member.thrift.gen.PortfolioGroupThrift;
import com.lorrodor.member.thrift.gen.PortfolioTransmitThrift;
import com.lorrodor.member.thrift.gen.PortfolioUserStockThrift;
import com.lorrodor.member.thrift.gen.ProductUpgradeThrift;
import com.lorrodor.member.thrift.gen.StockAlarmRuleOperationThrift;
import com.lorrodor.member.thrift.gen.StockAlarmRuleThrift;
import com.lorrodor.member.thrift.gen.UserStockDataThrift;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.thrift.TException;

abstract class PortfolioHandler extends SocialHandler {
    /** Portfolio stocks live in this many tables; a stock's table is its userId % TABLES. */
    static final int TABLES = 4;

    /** More-apps, icons and product upgrades: nothing writes them, they come from member-catalog.json. */
    private final List<MoreAppThrift> moreApps;
    private final List<IconThrift> icons;
    private final List<ProductUpgradeThrift> upgrades;

    /** Each user's current, A-share and old portfolio (version and JSON text), each stored apart. */
    private final Map<Integer, PortfolioTransmit> portfolios = new ConcurrentHashMap<Integer, PortfolioTransmit>();
    private final Map<Integer, PortfolioTransmit> aSharePortfolios = new ConcurrentHashMap<Integer, PortfolioTransmit>();
    private final Map<Integer, PortfolioTransmit> oldPortfolios = new ConcurrentHashMap<Integer, PortfolioTransmit>();
    private final Map<Integer, PortfolioGroup> groups = new ConcurrentSkipListMap<Integer, PortfolioGroup>();
    private final AtomicInteger nextGroupId = new AtomicInteger();
    /** The stocks of the users' own portfolios, by id. */
    private final Map<Integer, PortfolioUserStock> userStocks = new ConcurrentSkipListMap<Integer, PortfolioUserStock>();
    private final AtomicInteger nextStockId = new AtomicInteger();
    /** Price-alarm rules: user -> stock code -> rule type -> rule. */
    private final Map<Long, Map<Integer, Map<Integer, StockAlarmRuleThrift>>> alarmRules =
            new ConcurrentHashMap<Long, Map<Integer, Map<Integer, StockAlarmRuleThrift>>>();

    PortfolioHandler() {
        JSONObject catalog = JSON.parseObject(resource("member-catalog.json"));
        moreApps = catalog.getJSONArray("moreApps").toJavaList(MoreAppThrift.class);
        icons = catalog.getJSONArray("icons").toJavaList(IconThrift.class);
        upgrades = catalog.getJSONArray("productUpgrades").toJavaList(ProductUpgradeThrift.class);
    }

    /** The apps of one product, prdId being os and product id joined (e.g. "1001"). */
    public List<MoreAppThrift> queryMoreAppList(String prdId) throws TException {
        List<MoreAppThrift> result = new ArrayList<MoreAppThrift>();
        for (MoreAppThrift app : moreApps) {
            if (app.getPrdId().equals(prdId)) {
                result.add(app);
            }
        }
        return result;
    }

    public List<IconThrift> queryIconList() throws TException {
        return icons;
    }

    public List<ProductUpgradeThrift> queryProductUpgradeList() throws TException {
        return upgrades;
    }

    /** Returns the new group's id. */
    public int newGroup(String groupName, int userId) throws TException {
        PortfolioGroup group = new PortfolioGroup();
        group.setGroupId(nextGroupId.incrementAndGet());
        group.setGroupName(groupName);
        group.setUserId(userId);
        groups.put(group.getGroupId(), group);
        return group.getGroupId();
    }

    /** 1 when the user's group was renamed, 0 when the user has no such group. */
    public int modifyGroup(int groupId, String groupName, int userId) throws TException {
        PortfolioGroup group = groups.get(groupId);
        if (group == null || group.getUserId() != userId) {
            return 0;
        }
        group.setGroupName(groupName);
        return 1;
    }

    /** 1 when the user's group was removed, 0 when the user has no such group. */
    public int removeGroup(int groupId, int userId) throws TException {
        PortfolioGroup group = groups.get(groupId);
        return group != null && group.getUserId() == userId && groups.remove(groupId, group) ? 1 : 0;
    }

    /** The current portfolio; version 0 and no JSON when the user has none. */
    public PortfolioTransmitThrift findPortfolioStock(int userId) throws TException {
        return find(portfolios, userId);
    }

    /** The A-share portfolio, written by modifyPortfolioStockTemp. */
    public PortfolioTransmitThrift findPortfolioAStock(int userId) throws TException {
        return find(aSharePortfolios, userId);
    }

    public PortfolioTransmitThrift findOldPortfolioStock(int userId) throws TException {
        return find(oldPortfolios, userId);
    }

    public int modifyPortfolioStock(int userId, String portfolio, int version, int isForce) throws TException {
        return modify(portfolios, userId, portfolio, version, isForce);
    }

    public int modifyPortfolioStockTemp(int userId, String portfolio, int version, int isForce) throws TException {
        return modify(aSharePortfolios, userId, portfolio, version, isForce);
    }

    public int modifyOldPortfolioStock(int userId, String portfolio, int version, int isForce) throws TException {
        return modify(oldPortfolios, userId, portfolio, version, isForce);
    }

    /** The version of the user's current portfolio, 0 when there is none. */
    public int getPortfolioVersion(int userId) throws TException {
        PortfolioTransmit stored = portfolios.get(userId);
        return stored == null ? 0 : stored.getVersion();
    }

    public List<PortfolioGroupThrift> findPortfolioGroupList(int userId) throws TException {
        List<PortfolioGroupThrift> result = new ArrayList<PortfolioGroupThrift>();
        for (PortfolioGroup group : groups.values()) {
            if (group.getUserId() == userId) {
                result.add(ClassCast.cast(group, PortfolioGroupThrift.class));
            }
        }
        return result;
    }

    private static PortfolioTransmitThrift find(Map<Integer, PortfolioTransmit> store, int userId) {
        PortfolioTransmit stored = store.get(userId);
        return stored == null ? new PortfolioTransmitThrift() : ClassCast.cast(stored, PortfolioTransmitThrift.class);
    }

    /**
     * As the client's own modifySelfStock: -1 when isForce is 0 and the stored version is lower
     * than the caller's; else stores the portfolio with the version one up (1 at first) and gives 0.
     */
    private static int modify(Map<Integer, PortfolioTransmit> store, int userId, String portfolio, int version, int isForce) {
        synchronized (store) {
            PortfolioTransmit stored = store.get(userId);
            if (isForce == 0 && stored != null && stored.getVersion() < version) {
                return -1;
            }
            store.put(userId, new PortfolioTransmit(stored == null ? 1 : stored.getVersion() + 1, portfolio));
            return 0;
        }
    }

    /**
     * The next stocks of table table_num (stocks of users with userId % TABLES == table_num) with
     * id > minid, at most limit, in id order; table_num and maxId of the result say where to go on.
     * With afterTable set, a table with none left hands over to the next table, from its start.
     */
    public UserStockDataThrift incLoadPortfolioUserStock(int table_num, long minid, int limit, boolean afterTable) throws TException {
        UserStockData data = load(table_num, minid, limit, afterTable, null);
        List<PortfolioUserStockThrift> stocks = new ArrayList<PortfolioUserStockThrift>();
        for (PortfolioUserStock stock : data.getStocks()) {
            stocks.add(ClassCast.cast(stock, PortfolioUserStockThrift.class));
        }
        return new UserStockDataThrift(data.getTable_num(), data.getMaxId(), stocks);
    }

    /** The number of stocks in the user's own portfolios. */
    public int getNumByUserId(int userId) throws TException {
        return stocksOf(userId).size();
    }

    /** Saves the stock for the user (again: replaces it, keeping its id); returns its id, 0 for no stock. */
    public int savePortfolioUserStock(String portfolioUserStock, int userId) throws TException {
        PortfolioUserStock stock = JSON.parseObject(portfolioUserStock, PortfolioUserStock.class);
        if (stock == null) {
            return 0;
        }
        PortfolioUserStock held = holding(userId, stock.getStock());
        stock.setId(held == null ? nextStockId.incrementAndGet() : held.getId());
        stock.setUserId(userId);
        if (stock.getCtime() == null) {
            stock.setCtime(new Date());
        }
        userStocks.put(stock.getId(), stock);
        return stock.getId();
    }

    public boolean getHavePortfolio(int uid, String stockCode) throws TException {
        return holding(uid, stockCode) != null;
    }

    /** The users holding any of the codes, read like incLoadPortfolioUserStock; maxId is the last stock id read. */
    public String getPortfolioUserIdsByCode(List<String> stockCode, int table_num, long minid, int limit, boolean afterTable) throws TException {
        UserStockData data = load(table_num, minid, limit, afterTable, stockCode == null ? new ArrayList<String>() : stockCode);
        List<Integer> uids = new ArrayList<Integer>();
        for (PortfolioUserStock stock : data.getStocks()) {
            if (!uids.contains(stock.getUserId())) {
                uids.add(stock.getUserId());
            }
        }
        UserIdsData ids = new UserIdsData();
        ids.setTableNum(data.getTable_num());
        ids.setMaxId(data.getMaxId());
        ids.setUidList(uids);
        return json(ids);
    }

    public String queryUserPortfolioList(int userId) throws TException {
        return json(stocksOf(userId));
    }

    private List<PortfolioUserStock> stocksOf(int userId) {
        List<PortfolioUserStock> result = new ArrayList<PortfolioUserStock>();
        for (PortfolioUserStock stock : userStocks.values()) {
            if (stock.getUserId() == userId) {
                result.add(stock);
            }
        }
        return result;
    }

    private PortfolioUserStock holding(int userId, String stockCode) {
        for (PortfolioUserStock stock : stocksOf(userId)) {
            if (stock.getStock() != null && stock.getStock().equals(stockCode)) {
                return stock;
            }
        }
        return null;
    }

    /** See incLoadPortfolioUserStock; codes, when given, keeps only stocks with those codes. */
    private UserStockData load(int table, long minid, int limit, boolean afterTable, List<String> codes) {
        UserStockData data = new UserStockData();
        data.setTable_num(table);
        data.setMaxId(minid);
        data.setStocks(new ArrayList<PortfolioUserStock>());
        for (PortfolioUserStock stock : userStocks.values()) {
            if (stock.getUserId() % TABLES == table && stock.getId() > minid && data.getStocks().size() < limit
                    && (codes == null || codes.contains(stock.getStock()))) {
                data.getStocks().add(stock);
                data.setMaxId(stock.getId());
            }
        }
        if (data.getStocks().isEmpty() && afterTable && table + 1 < TABLES) {
            return load(table + 1, 0, limit, true, codes);
        }
        return data;
    }

    /** Operation 1 puts the rule (one per rule type), 2 removes the rule of that type. */
    public boolean saveAllRulesOfAUserStock(long userId, int stockCode, List<StockAlarmRuleOperationThrift> ruleOperationList) throws TException {
        Map<Integer, StockAlarmRuleThrift> rules =
                rulesOf(userId).computeIfAbsent(stockCode, code -> new ConcurrentSkipListMap<Integer, StockAlarmRuleThrift>());
        for (StockAlarmRuleOperationThrift operation : ruleOperationList) {
            if (operation.getOperation() == 1) {
                rules.put(operation.getRule().getRuleType(), operation.getRule());
            } else if (operation.getOperation() == 2) {
                rules.remove(operation.getRule().getRuleType());
            }
        }
        return true;
    }

    /** The stock's rules by rule type; empty when it has none. */
    public List<StockAlarmRuleThrift> getAllRulesOfAUserStock(long userId, int stockCode) throws TException {
        Map<Integer, StockAlarmRuleThrift> rules = rulesOf(userId).get(stockCode);
        return rules == null ? new ArrayList<StockAlarmRuleThrift>() : new ArrayList<StockAlarmRuleThrift>(rules.values());
    }

    /** true when the stock had rules. */
    public boolean deleteAllRulesOfAUserStock(long userId, int stockCode) throws TException {
        return rulesOf(userId).remove(stockCode) != null;
    }

    /** Each stock code with rules, in code order, with the latest expireDate of its rules. */
    public List<CodeAndExpireDateThrift> getAllStockCodesOfAUserRule(long userId) throws TException {
        List<CodeAndExpireDateThrift> result = new ArrayList<CodeAndExpireDateThrift>();
        for (Map.Entry<Integer, Map<Integer, StockAlarmRuleThrift>> stock : rulesOf(userId).entrySet()) {
            long latest = Long.MIN_VALUE;
            for (StockAlarmRuleThrift rule : stock.getValue().values()) {
                latest = Math.max(latest, rule.getExpireDate());
            }
            if (!stock.getValue().isEmpty()) {
                result.add(new CodeAndExpireDateThrift(stock.getKey(), latest));
            }
        }
        return result;
    }

    private Map<Integer, Map<Integer, StockAlarmRuleThrift>> rulesOf(long userId) {
        return alarmRules.computeIfAbsent(userId, id -> new ConcurrentSkipListMap<Integer, Map<Integer, StockAlarmRuleThrift>>());
    }
}
