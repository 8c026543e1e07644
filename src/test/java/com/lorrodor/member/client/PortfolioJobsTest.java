/*
 * Drives the member RPC client against the running service and the shared "user" Redis store,
 * covering app and icon lists, upgrade notices, self-selected stocks, portfolios and groups,
 * per-table portfolio loads and price-alarm rules. Tests either seed Redis directly or write
 * through the sync client, then read back through the client and check fields, order and return
 * codes. Most tests work on their own user ids and keys; the two upgrade tests share the
 * product:upgrade list and each refills it before reading. The base class starts the service and
 * sets the sync and async clients before any test here runs.
 */
package com.lorrodor.member.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrodor.core.pojo.AK;
import com.lorrodor.core.util.RedisUtil;
import com.lorrodor.core.util.redis.RedisPool;
import com.lorrodor.member.common.pojo.AppRecommend;
import com.lorrodor.member.common.pojo.AppRecommendAd;
import com.lorrodor.member.common.pojo.Icon;
import com.lorrodor.member.common.pojo.MoreApp;
import com.lorrodor.member.common.pojo.PortfolioGroup;
import com.lorrodor.member.common.pojo.PortfolioTransmit;
import com.lorrodor.member.common.pojo.PortfolioUserStock;
import com.lorrodor.member.common.pojo.ProductUpgrade;
import com.lorrodor.member.common.pojo.UpgradeResponse;
import com.lorrodor.member.common.pojo.UserIdsData;
import com.lorrodor.member.common.pojo.UserStockData;
import com.lorrodor.member.thrift.gen.CodeAndExpireDateThrift;
import com.lorrodor.member.thrift.gen.StockAlarmRuleOperationThrift;
import com.lorrodor.member.thrift.gen.StockAlarmRuleThrift;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import redis.clients.jedis.Jedis;

/** Apps and icons, upgrade notices, self-selected stocks, portfolios and price alarms. */
public class PortfolioJobsTest extends JobTestSupport {
    /**
     * Writes made through this pool are what the service is expected to read back, so the keys
     * built here must match the service's key layout exactly.
     */
    private static final RedisPool REDIS = RedisUtil.getRedisPool("user");

    /** More-apps per product, icons, and the recommended apps and ads another system writes to Redis. */
    @Test
    public void j23AppsAndIcons() {
        // These lists come from data the service already holds, not from anything this test
        // writes; an unknown os and product pair gives an empty list, not null.
        List<MoreApp> android = sync.queryMoreAppList("1", "001");
        assertEquals(2, android.size());
        assertEquals("行情通", android.get(0).getName());
        assertEquals("com.example.news", android.get(1).getNamespace());
        assertEquals("http://img.example.com/apps/2.png", android.get(1).getLogo_url());
        assertEquals("1001", android.get(1).getPrdId());
        List<MoreApp> ios = sync.queryMoreAppList("2", "001");
        assertEquals(1, ios.size());
        assertEquals("http://dl.example.com/apps/3.ipa", ios.get(0).getApk_url());
        assertTrue(sync.queryMoreAppList("9", "999").isEmpty());

        List<Icon> icons = sync.queryIconList();
        assertEquals(2, icons.size());
        // The stored creation time must come back as a Date equal to the exact millisecond value.
        assertEquals(new Date(1690000000000L), icons.get(0).getCreateTime());
        assertEquals("http://img.example.com/icons/2.png", icons.get(1).getUrl());

        // os 7 and product "70231": "user:recommend:400" + os + ":3" + product, and the same with "ad:".
        REDIS.del("user:recommend:4007:370231");
        REDIS.del("user:recommend:ad:4007:370231");
        // lpush adds each element at the head in turn, so pushing A then B gives the list B, A;
        // the service returns entries in list order, which is why index 0 is "B" and index 1 has
        // id 1.
        REDIS.lpush("user:recommend:4007:370231", Arrays.asList(recommend(1, "A"), recommend(2, "B")));
        // For the same reason the ads list reads id 4 then id 3.
        REDIS.lpush("user:recommend:ad:4007:370231", Arrays.asList(ad(3, "横幅"), ad(4, "开屏")));
        List<AppRecommend> apps = sync.queryAppRecommendList(7, "70231");
        assertEquals(2, apps.size());
        assertEquals("B", apps.get(0).getName());
        assertEquals("http://dl.example.com/1", apps.get(1).getLinkUrl());
        List<AppRecommendAd> ads = sync.queryAppRecommendAdList(7, "70231");
        assertEquals(2, ads.size());
        assertEquals("开屏", ads.get(0).getTitle());
        assertEquals(3, ads.get(1).getId());
    }

    /** The ad key has its own "ad:" segment; a Redis error (a key of another type) gives an empty list. */
    @Test
    public void recommendListsKeysAndRedisError() {
        // For os 12 and product "5" the ad key is "user:recommend:ad:40012:35".
        REDIS.del("user:recommend:ad:40012:35");
        REDIS.lpush("user:recommend:ad:40012:35", Collections.singletonList(ad(5, "活动")));
        assertEquals("活动", sync.queryAppRecommendAdList(12, "5").get(0).getTitle());
        // Only the ad key was seeded, so the plain recommend list for the same arguments must be
        // empty.
        assertTrue(sync.queryAppRecommendList(12, "5").isEmpty());

        // A string value makes the list read fail with a wrong-type error; the service is expected
        // to turn that into an empty list rather than throw.
        REDIS.set("user:recommend:4008:370232", "not a list");
        REDIS.set("user:recommend:ad:4008:370232", "not a list");
        assertTrue(sync.queryAppRecommendList(8, "70232").isEmpty());
        assertTrue(sync.queryAppRecommendAdList(8, "70232").isEmpty());
    }

    /** The upgrade list, the Redis cache filled from the service or from a list, and the notice for an AK. */
    @Test
    public void j24UpgradeNotice() {
        List<ProductUpgrade> upgrades = sync.queryProductUpgradeList();
        assertEquals(2, upgrades.size());
        assertEquals("1-001-0-130-1.3.0", upgrades.get(0).getAk());
        assertEquals("1", upgrades.get(1).getFlag());

        // The no-argument flush reloads the cache from the service's own upgrade list; lrange 0 to
        // -1 reads the whole cached list.
        assertTrue(sync.flushProductUpgradeCache());
        assertEquals(2, REDIS.lrange("product:upgrade", ProductUpgrade.class, 0, -1).size());
        // AK "1-001-7-120-1.2.0" against the cached "1-001-0-130-1.3.0": 120 is below 130, so an
        // upgrade is offered; the URL path is rebuilt from the AK ("1"+"001", then "7") plus the
        // cached file name.
        UpgradeResponse android = sync.getUpgradeResponse(new AK("1-001-7-120-1.2.0"), "10.0.0.1", "X1", "1080x1920");
        assertEquals("0001", android.getCode());
        assertEquals("新增自选股分组", android.getNote());
        assertEquals("http://dl.example.com/1001/7/quote.apk", android.getUrl());
        assertEquals("1.3.0", android.getVersionName());
        // Null client details (address, model, resolution) are accepted.
        UpgradeResponse ios = sync.getUpgradeResponse(new AK("2-001-3-200-2.0.0"), null, null, null);
        assertEquals("0002", ios.getCode());
        assertEquals("2.1.0", ios.getVersionName());

        // A null or empty list is refused and leaves the cache as it was.
        assertFalse(sync.flushProductUpgradeCache(null));
        assertFalse(sync.flushProductUpgradeCache(Collections.<ProductUpgrade>emptyList()));
        assertEquals(2, REDIS.lrange("product:upgrade", ProductUpgrade.class, 0, -1).size());

        // A new list replaces the cached one rather than adding to it.
        assertTrue(sync.flushProductUpgradeCache(Collections.singletonList(
                upgrade("1-001-0-150-1.5.0", "1", "http://x.example.com/path/q.apk"))));
        // Only the new entry is left, and the response now reports its version.
        assertEquals(1, REDIS.lrange("product:upgrade", ProductUpgrade.class, 0, -1).size());
        assertEquals("1.5.0", sync.getUpgradeResponse(new AK("1-001-7-120-1.2.0"), null, null, null).getVersionName());
    }

    /** Codes "0001"/"0002"/"0000" by flag, version, os and product; the path in the URL; no cache, no answer. */
    @Test
    public void upgradeResponseCodesAndPath() {
        // The flag of the matching entry chooses the code: "0" gives "0001", "1" gives "0002", and
        // "2" gives no upgrade.
        sync.flushProductUpgradeCache(Arrays.asList(
                upgrade("1-001-0-130-1.3.0", "0", "http://x.example.com/path/a.apk"),
                upgrade("1-002-0-990-9.9.0", "1", "http://x.example.com/path/other.apk"),
                upgrade("3-001-0-990-9.9.0", "1", "http://x.example.com/path/other-os.apk"),
                upgrade("4-001-0-990-9.9.0", "2", "http://x.example.com/path/odd-flag.apk")));

        // Worked case: os 1, product 001, 120 below 130, flag "0", so "0001"; the host stays, the
        // path becomes "/1001/5/" plus "a.apk".
        UpgradeResponse older = sync.getUpgradeResponse(new AK("1-001-5-120-1.2.0"), null, null, null);
        assertEquals("0001", older.getCode());
        assertEquals("http://x.example.com/1001/5/a.apk", older.getUrl());
        // The remind value is the last constructor argument used by the upgrade builder below, 7.
        assertEquals(7, older.getRemind());
        UpgradeResponse forced = sync.getUpgradeResponse(new AK("1-002-9-100-1.0.0"), null, null, null);
        assertEquals("0002", forced.getCode());
        assertEquals("http://x.example.com/1002/9/other.apk", forced.getUrl());

        // Not older (equal or newer), another product, or an entry with another flag: "already latest".
        for (String ak : new String[] {"1-001-5-130-1.3.0", "1-001-5-131-1.3.1", "1-003-5-100-1.0.0", "4-001-5-100-1.0.0"}) {
            // 130 equals and 131 exceeds the cached 130, product 003 has no entry, and the os 4
            // entry carries flag "2", so each gives "0000" with an empty URL.
            UpgradeResponse latest = sync.getUpgradeResponse(new AK(ak), null, null, null);
            assertEquals(ak, "0000", latest.getCode());
            assertEquals("当前已是最新版本", latest.getNote());
            assertEquals("", latest.getUrl());
        }

        // With the cache gone the service answers null rather than a "0000" notice.
        REDIS.del("product:upgrade");
        assertNull(sync.getUpgradeResponse(new AK("1-001-5-120-1.2.0"), null, null, null));
    }

    /** Self-selected stocks of two users in the Redis hashes Portfolio:{id}, with their versions. */
    @Test
    public void j25SelfStocks() {
        // Starting from missing hashes makes the first write set version 1 for each user.
        REDIS.del("Portfolio:70301");
        REDIS.del("Portfolio:70302");
        assertEquals(0, sync.modifySelfStock("70301", "600000,000001", 0, 0));
        assertEquals(0, sync.modifySelfStock("70302", "300750", 0, 0));
        // The client's version 1 equals the stored 1, so the write is accepted and the stored
        // version becomes 2.
        assertEquals(0, sync.modifySelfStock("70301", "600000,000001,601318", 1, 0));

        Map<String, String> first = sync.getSelfStock("70301");
        assertEquals("600000,000001,601318", first.get("portfolio"));
        assertEquals("2", first.get("ver"));
        assertEquals("300750", sync.getSelfStock("70302").get("portfolio"));
        // An unknown user gives an empty map, not null.
        assertTrue(sync.getSelfStock("70399").isEmpty());
    }

    /** The first write sets version 1; a client version ahead of the stored one is refused unless forced; a bad stored version gives -2. */
    @Test
    public void selfStockVersionCheck() {
        REDIS.del("Portfolio:70311");
        // On a fresh key the client's version 5 is ignored and the stored version starts at 1.
        assertEquals(0, sync.modifySelfStock("70311", "600000", 5, 0));
        assertEquals("1", sync.getSelfStock("70311").get("ver"));

        // Client version 2 is ahead of the stored 1 and force is 0, so -1 is returned and neither
        // field changes.
        assertEquals(-1, sync.modifySelfStock("70311", "000001", 2, 0));
        assertEquals("600000", sync.getSelfStock("70311").get("portfolio"));
        assertEquals("1", sync.getSelfStock("70311").get("ver"));

        // Force 1 accepts the same write, raising the stored version to 2; then 2 equals 2 and 1
        // is behind 3, so both later writes pass and the version ends at 4.
        assertEquals(0, sync.modifySelfStock("70311", "000001", 2, 1));
        assertEquals(0, sync.modifySelfStock("70311", "000002", 2, 0));
        assertEquals(0, sync.modifySelfStock("70311", "000003", 1, 0));
        Map<String, String> stored = sync.getSelfStock("70311");
        assertEquals("000003", stored.get("portfolio"));
        assertEquals("4", stored.get("ver"));

        // A raw Jedis is borrowed to write a non-numeric version and is released in finally so the
        // pool gets it back even if hset fails.
        Jedis jedis = REDIS.getJedis();
        try {
            jedis.hset("Portfolio:70311", "ver", "x");
        } finally {
            REDIS.releaseJedisInstance(jedis);
        }
        // The unreadable stored version yields -2 and leaves the portfolio as it was.
        assertEquals(-2, sync.modifySelfStock("70311", "000004", 1, 0));
        assertEquals("000003", sync.getSelfStock("70311").get("portfolio"));
    }

    /** A user's current, A-share and old portfolios with their versions, and the portfolio groups. */
    @Test
    public void j26PortfoliosAndGroups() {
        assertEquals(0, sync.modifyPortfolioStock(70401, "[{\"g\":1,\"s\":\"600000\"}]", 0, 0));
        assertEquals(0, sync.modifyPortfolioStock(70401, "[{\"g\":1,\"s\":\"000001\"}]", 1, 0));
        // Client version 3 is ahead of the stored 2 after the two writes above, so -1.
        assertEquals(-1, sync.modifyPortfolioStock(70401, "[]", 3, 0));
        assertEquals(0, sync.modifyPortfolioStockTemp(70401, "[\"600519\"]", 0, 0));
        // The A-share and old portfolios are kept apart from the current one; a forced write at
        // version 0 leaves the old portfolio at version 1.
        assertEquals(0, sync.modifyOldPortfolioStock(70401, "600036", 0, 1));

        PortfolioTransmit current = sync.findPortfolioStock(70401);
        assertEquals(2, current.getVersion());
        assertEquals("[{\"g\":1,\"s\":\"000001\"}]", current.getJsonInfo());
        assertEquals(2, sync.getPortfolioVersion(70401));
        assertEquals("[\"600519\"]", sync.findPortfolioAStock(70401).getJsonInfo());
        assertEquals(1, sync.findOldPortfolioStock(70401).getVersion());
        assertEquals("600036", sync.findOldPortfolioStock(70401).getJsonInfo());
        // An unknown user gives an object with version 0 and null JSON, not a null result.
        PortfolioTransmit none = sync.findPortfolioStock(70499);
        assertEquals(0, none.getVersion());
        assertNull(none.getJsonInfo());

        int tech = sync.newGroup("科技", 70401);
        int food = sync.newGroup("消费", 70401);
        // Group ids are expected to grow in creation order.
        assertTrue(tech > 0 && food > tech);
        assertEquals(1, sync.modifyGroup(food, "白酒", 70401));
        // Another user id matches no group, so 0 rows change and the name stays "白酒", as checked
        // below.
        assertEquals(0, sync.modifyGroup(food, "别人的", 70402));
        List<PortfolioGroup> groups = sync.findPortfolioGroupList(70401);
        assertEquals(2, groups.size());
        assertEquals("科技", groups.get(0).getGroupName());
        assertEquals("白酒", groups.get(1).getGroupName());
        assertEquals(70401, groups.get(1).getUserId());
        // Removing returns the row count, leaving only the second group.
        assertEquals(1, sync.removeGroup(tech, 70401));
        assertEquals(food, sync.findPortfolioGroupList(70401).get(0).getGroupId());
        assertEquals(1, sync.findPortfolioGroupList(70401).size());
    }

    /** Saved portfolio stocks, read per user, per table and by stock code. */
    @Test
    public void j27PortfolioDataForOtherServices() {
        // 70501 and 70505 are both in table 1 (userId % 4).
        int first = sync.savePortfolioUserStock(stock("600000", 1, null), 70501);
        // Ids returned by saves are expected to increase across users of the same table.
        int second = sync.savePortfolioUserStock(stock("000001", 2, null), 70501);
        int third = sync.savePortfolioUserStock(stock("600000", 1, null), 70505);
        assertTrue(first > 0 && second > first && third > second);

        assertTrue(sync.getHavePortfolio(70501, "000001"));
        // The check is per user and code: 70505 holds 600000 but not 000001.
        assertFalse(sync.getHavePortfolio(70505, "000001"));
        assertEquals(2, sync.getNumByUserId(70501));
        // The async client must give the same counts as the sync one.
        assertEquals(1, async.getNumByUserId(70505));
        List<PortfolioUserStock> mine = sync.queryUserPortfolioList(70501);
        assertEquals(2, mine.size());
        assertEquals("000001", mine.get(1).getStock());
        assertEquals(70501, mine.get(1).getUserId());
        assertTrue(sync.queryUserPortfolioList(70599).isEmpty());

        // Reads table 1 rows with id above first - 1, at most 2; maxId is the last id returned, so
        // the next page starts after second and yields third.
        UserStockData page = sync.incLoadPortfolioUserStock(1, first - 1, 2, false);
        assertEquals(1, page.getTable_num());
        assertEquals(second, page.getMaxId());
        assertEquals(Arrays.asList("600000", "000001"), Arrays.asList(page.getStocks().get(0).getStock(), page.getStocks().get(1).getStock()));
        assertEquals(third, sync.incLoadPortfolioUserStock(1, second, 2, false).getStocks().get(0).getId());

        // Users holding any listed code in table 1 after first - 1; 300750 has no holders, and
        // maxId is the id of the last row read.
        UserIdsData holders = sync.getPortfolioUserIdsByCode(Arrays.asList("600000", "300750"), 1, first - 1, 10, false);
        assertEquals(Arrays.asList(70501, 70505), holders.getUidList());
        assertEquals(1, holders.getTableNum());
        assertEquals(third, holders.getMaxId());
    }

    /** incLoadPortfolioUserStock copies every stock field, ctime becoming a Date, and gives an empty list past the end. */
    @Test
    public void incLoadCopiesStocks() {
        PortfolioUserStock saved = new PortfolioUserStock();
        saved.setStock("601318");
        saved.setRank(4);
        saved.setPriceFlag(1);
        saved.setSmarttipFlag(2);
        saved.setBulFlag(3);
        saved.setCtime(new Date(1700000000000L));
        // 70603 % 4 is 3, so the row lands in table 3.
        int id = sync.savePortfolioUserStock(saved, 70603);

        UserStockData data = sync.incLoadPortfolioUserStock(3, id - 1, 1, false);
        PortfolioUserStock loaded = data.getStocks().get(0);
        assertEquals(id, loaded.getId());
        assertEquals(70603, loaded.getUserId());
        assertEquals("601318", loaded.getStock());
        assertEquals(4, loaded.getRank());
        assertEquals(1, loaded.getPriceFlag());
        assertEquals(2, loaded.getSmarttipFlag());
        assertEquals(3, loaded.getBulFlag());
        assertEquals(new Date(1700000000000L), loaded.getCtime());
        assertEquals(3, data.getTable_num());
        assertEquals(id, data.getMaxId());
        // Starting after the last id gives an empty list, not null.
        assertTrue(sync.incLoadPortfolioUserStock(3, id, 10, false).getStocks().isEmpty());
    }

    /** Price-alarm rules of a user's stocks: put and remove by rule type, list the codes, delete a stock's rules. */
    @Test
    public void j28PriceAlarmRules() {
        // Operation 1 puts a rule of the given type.
        assertTrue(sync.saveAllRulesOfAUserStock(70701L, 600000, Arrays.asList(
                put(1, 10.5, 1000L), put(2, 9.0, 3000L))));
        // Operation 2 removes the rule of type 1, its value and expiry being unused, and the same
        // call puts type 3.
        assertTrue(sync.saveAllRulesOfAUserStock(70701L, 600000, Arrays.asList(
                new StockAlarmRuleOperationThrift(2, new StockAlarmRuleThrift(1, 0, 0)), put(3, 5.0, 2000L))));
        assertTrue(sync.saveAllRulesOfAUserStock(70701L, 1, Collections.singletonList(put(1, 8.0, 500L))));

        // Rules come back ordered by type: 2, then 3.
        List<StockAlarmRuleThrift> rules = sync.getAllRulesOfAUserStock(70701L, 600000);
        assertEquals(2, rules.size());
        assertEquals(new StockAlarmRuleThrift(2, 9.0, 3000L), rules.get(0));
        assertEquals(new StockAlarmRuleThrift(3, 5.0, 2000L), rules.get(1));
        // Codes are expected in ascending order; 600000 reports 3000 while its remaining rules
        // expire at 3000 and 2000.
        assertEquals(Arrays.asList(new CodeAndExpireDateThrift(1, 500L), new CodeAndExpireDateThrift(600000, 3000L)),
                sync.getAllStockCodesOfAUserRule(70701L));

        // Deleting a stock's rules also drops that code from the user's code list.
        assertTrue(sync.deleteAllRulesOfAUserStock(70701L, 600000));
        assertTrue(sync.getAllRulesOfAUserStock(70701L, 600000).isEmpty());
        assertEquals(Collections.singletonList(new CodeAndExpireDateThrift(1, 500L)), sync.getAllStockCodesOfAUserRule(70701L));
        assertTrue(sync.getAllRulesOfAUserStock(70799L, 1).isEmpty());
    }

    /**
     * The link URL is built from the id, which is what the recommend test checks at index 1.
     */
    private static AppRecommend recommend(int id, String name) {
        AppRecommend app = new AppRecommend();
        app.setId(id);
        app.setName(name);
        app.setLinkUrl("http://dl.example.com/" + id);
        return app;
    }

    private static AppRecommendAd ad(int id, String title) {
        AppRecommendAd ad = new AppRecommendAd();
        ad.setId(id);
        ad.setTitle(title);
        return ad;
    }

    private static ProductUpgrade upgrade(String ak, String flag, String url) {
        // Fixed product "001" and remind 7; the note is "说明" plus the AK, and flag and URL vary
        // per call.
        return new ProductUpgrade("001", "行情通", ak, "说明" + ak, flag, "0", "0", "0", url, 7);
    }

    private static PortfolioUserStock stock(String code, int rank, Date ctime) {
        PortfolioUserStock stock = new PortfolioUserStock();
        stock.setStock(code);
        stock.setRank(rank);
        // A null ctime is passed through as is.
        stock.setCtime(ctime);
        return stock;
    }

    /**
     * Wraps one rule in operation code 1, the put operation used by the alarm test.
     */
    private static StockAlarmRuleOperationThrift put(int ruleType, double value, long expireDate) {
        return new StockAlarmRuleOperationThrift(1, new StockAlarmRuleThrift(ruleType, value, expireDate));
    }
}
