/*
 * Exercises follows and fans, user counters, third-party account bindings, third-party user info
 * with its token cache, and phone lookups through the shared sync and async clients. Follow
 * relations live in the Redis lists talk:follows:{id} and talk:fans:{id} in the "user" pool.
 * user() registers a fresh user and clears both lists, and redis() can push raw values into them
 * so that the id conversions can be tested directly. Counters are read back from the extend map of
 * getUserAndExtend. Async writes are checked by passing receive an operation number and a
 * predicate on the payload, instead of reading state back.
 */
package com.lorrodor.member.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrodor.core.util.RedisUtil;
import com.lorrodor.member.common.pojo.ThirdPartBinding;
import com.lorrodor.member.common.pojo.ThirdPartBindingOpenid;
import com.lorrodor.member.common.pojo.UserAndExtend;
import com.lorrodor.member.common.pojo.UserFollow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.junit.Test;

import redis.clients.jedis.Jedis;

/** Follows and fans, counters, third-party bindings, third-party user info, phones. */
public class SocialJobsTest extends JobTestSupport {
    /**
     * Appended after nanoTime so that two registrations in the same nanosecond still get different
     * user names.
     */
    private static int seq;

    /** A fresh user (a unique name) whose follows and fans lists in Redis are empty. */
    private static int user(String nick) {
        // The nickname is passed as given, without a unique suffix, so nickname assertions always
        // read a profile fetched by id.
        int id = sync.fastRegister("1-001-7-120-1.2.0", "soc" + System.nanoTime() + seq++, "pw", nick, 1, 0, 0).getUserId();
        // Clears both lists so that the new user starts with no follows or fans, even if keys for
        // this id already exist.
        redis("del", id);
        return id;
    }

    /** Runs del, or lpush of the values, on talk:follows:{id} and talk:fans:{id}. */
    private static void redis(String command, int id, String... values) {
        // Each call borrows a connection from the "user" pool, and the finally block returns it
        // even if a command fails.
        Jedis jedis = RedisUtil.getRedisPool("user").getJedis();
        try {
            // The same command runs on both keys, so pushed values appear in the follows list and
            // the fans list alike.
            for (String key : new String[] {"talk:follows:" + id, "talk:fans:" + id}) {
                if (command.equals("del")) {
                    jedis.del(key);
                } else {
                    // lpush puts each value at the head in turn. Pushing "5", "0", "7", "-3", "9"
                    // leaves the list as 9, -3, 7, 0, 5.
                    jedis.lpush(key, values);
                }
            }
        } finally {
            jedis.close();
        }
    }

    private static boolean follow(int userId, int followId) {
        return sync.saveUserFollow(new UserFollow(userId, followId, new Date()));
    }

    private static String counter(int userId, String name) {
        return sync.getUserAndExtend(userId).getExtendMap().get(name);
    }

    /**
     * With followIds true it collects whom each record's user follows; with false it collects the
     * follower, which is what a fans list needs.
     */
    private static List<Integer> ids(List<UserFollow> follows, boolean followIds) {
        List<Integer> ids = new ArrayList<Integer>();
        for (UserFollow follow : follows) {
            ids.add(followIds ? follow.getFollowId() : follow.getUserId());
        }
        return ids;
    }

    private static ThirdPartBinding binding(int uid, String openid, String type, String nickname, String unionid) {
        ThirdPartBinding binding = new ThirdPartBinding(uid, openid, type, nickname);
        binding.setUnionid(unionid);
        return binding;
    }

    /** Follow and unfollow; follows and fans as records, ids and profiles; queued async writes. */
    @Test
    public void j17FollowUnfollowAndListings() throws Exception {
        int a = user("甲"), b = user("乙"), c = user("丙");
        assertTrue(follow(a, b));
        assertTrue(follow(a, c));
        assertTrue(follow(b, a));
        // The newest follow comes first: c was followed after b, so the order is c, b.
        assertEquals(Arrays.asList(c, b), ids(sync.queryForMyFollows(a), true));
        assertEquals(Arrays.asList(b), ids(sync.queryForMyFans(a), false));
        assertEquals(Arrays.asList(c, b), sync.listMyFollowsId(a, 1, 10));
        // Arguments are first and last positions, so (1, 1) returns only the newest id, c, as
        // text.
        assertEquals(Arrays.asList(String.valueOf(c)), sync.queryMyFollowsIdList(a, 1, 1));
        assertEquals(Arrays.asList(b), sync.listMyFansId(a, 1, 10));
        assertEquals(Arrays.asList(String.valueOf(a)), sync.queryMyFansIdList(c, 1, 10));
        List<UserAndExtend> followed = sync.queryForMyFollows(a, 1, 10);
        assertEquals("丙", followed.get(0).getNickName());
        assertEquals("乙", followed.get(1).getNickName());
        // The map is keyed by the followed user's id.
        assertEquals(new HashSet<Integer>(Arrays.asList(b, c)), sync.listMyFollowsAsMap(a, 1, 10).keySet());
        assertEquals("甲", sync.queryForMyFans(b, 1, 10).get(0).getNickName());
        assertEquals("甲", sync.listMyFansAsMap(c, 1, 10).get(a).getNickName());
        // b is followed by a, so it maps to a; both sides are text.
        assertEquals(Collections.singletonMap(String.valueOf(b), String.valueOf(a)),
                sync.queryAttention(String.valueOf(a), Arrays.asList(String.valueOf(b))));
        // Each follow raised a's follow_num and the target's fans_num.
        assertEquals("2", counter(a, "follow_num"));
        assertEquals("1", counter(c, "fans_num"));

        assertTrue(sync.deleteUserFollow(a, c));
        // A last position of -1 returns the whole list.
        assertEquals(Arrays.asList(b), sync.listMyFollowsId(a, 1, -1));
        assertEquals(0, sync.listMyFansId(c, 1, -1).size());
        assertEquals("1", counter(a, "follow_num"));
        assertEquals("0", counter(c, "fans_num"));
        // Unfollowing twice: the second call finds nothing and answers false.
        assertFalse(sync.deleteUserFollow(a, c));

        UserFollow queued = new UserFollow(c, b, new Date());
        // The async write answers true at once. receive then expects operation 4 carrying this
        // UserFollow.
        assertTrue(async.saveUserFollow(queued));
        receive("user_operation", 4, p -> ((UserFollow) p).getUserId() == c && ((UserFollow) p).getFollowId() == b);
        assertTrue(async.deleteUserFollow(c, a));
        // The async unfollow goes out as operation 5 with an Integer array of user id and followed
        // id.
        receive("user_operation", 5, p -> Arrays.equals((Integer[]) p, new Integer[] {c, a}));
    }

    /** listMyFollowsId/listMyFansId: 1-based positions, 0 and negatives unchanged, ids at or below 0 dropped. */
    @Test
    public void idListsConvertPositionsAndDropNonPositiveIds() {
        int u = user("列表");
        // After the push, both lists read 9, -3, 7, 0, 5.
        redis("lpush", u, "5", "0", "7", "-3", "9");
        // Only the positive ids remain.
        assertEquals(Arrays.asList(9, 7, 5), sync.listMyFollowsId(u, 1, -1));
        // Positions 3 to 4 hold 7 and 0, and the 0 is dropped.
        assertEquals(Arrays.asList(7), sync.listMyFollowsId(u, 3, 4));
        // (0, 0) is passed unchanged and reaches the head element, 9.
        assertEquals(Arrays.asList(9), sync.listMyFollowsId(u, 0, 0));
        // From position 3 to the end come 7, 0 and 5, leaving 7 and 5.
        assertEquals(Arrays.asList(7, 5), sync.listMyFansId(u, 3, -1));
        // The text variant uses the same positions but keeps every value, including -3 and 0.
        assertEquals(Arrays.asList("-3", "7"), sync.queryMyFollowsIdList(u, 2, 3));
        assertEquals(Arrays.asList("9", "-3", "7", "0"), sync.queryMyFansIdList(u, 1, 4));
    }

    /** queryForMyFans and listMyFansAsMap: flag "1" for a fan the user follows back, "0" otherwise. */
    @Test
    public void fansCarryFollowBackFlag() {
        int u = user("主"), back = user("互粉"), one = user("单粉");
        // back and u follow each other, while one only follows u.
        follow(back, u);
        follow(one, u);
        follow(u, back);
        Map<Integer, String> flags = new HashMap<Integer, String>();
        // With -1 as the last position, every fan is returned along with the flag.
        for (UserAndExtend fan : sync.queryForMyFans(u, 1, -1)) {
            flags.put(fan.getUserId(), fan.getFlag());
        }
        Map<Integer, String> expected = new HashMap<Integer, String>();
        expected.put(back, "1");
        expected.put(one, "0");
        assertEquals(expected, flags);
        assertEquals("1", sync.listMyFansAsMap(u, 1, -1).get(back).getFlag());
        assertEquals("0", sync.listMyFansAsMap(u, 1, -1).get(one).getFlag());
    }

    /** queryAttention: ids of any type compared as text, only followed ones kept, each mapped to the caller. */
    @Test
    public void queryAttentionMapsFollowedIdsToCaller() {
        int u = user("关注"), b = user("大V"), c = user("主播");
        follow(u, b);
        follow(u, c);
        Map<String, String> expected = new HashMap<String, String>();
        expected.put(String.valueOf(b), String.valueOf(u));
        expected.put(String.valueOf(c), String.valueOf(u));
        // Ids arrive as an Integer, a String, an unfollowed id and -1. Only b and c come back,
        // each as text keyed to u.
        assertEquals(expected, sync.queryAttention(String.valueOf(u), Arrays.asList(b, String.valueOf(c), 999999, -1)));
        // Both a null and an empty list give an empty map.
        assertTrue(sync.queryAttention(String.valueOf(u), null).isEmpty());
        assertTrue(sync.queryAttention(String.valueOf(u), new ArrayList<Object>()).isEmpty());
    }

    /** Each counter moves and answers its new count; updateUserCounter sets named ones; async queues it. */
    @Test
    public void j18Counters() throws Exception {
        int u = user("计数");
        // Each call returns the count after the change: 1, then 2, then back to 1.
        assertEquals(1, sync.incrFans(u));
        assertEquals(2, sync.incrFans(u));
        assertEquals(1, sync.decrFans(u));
        assertEquals(1, sync.incrFollow(u));
        assertEquals(0, sync.decrFollow(u));
        assertEquals(1, sync.incrIStock(u));
        assertEquals(0, sync.decrIStock(u));
        assertEquals(1, sync.incrTrade(u));
        assertEquals(1, sync.incrCollect(u));
        assertEquals(0, sync.decrCollect(u));
        assertEquals(1, sync.incrPraise(u));
        assertEquals(2, sync.incrPraise(u));
        assertEquals(1, sync.decrPraise(u));
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put("istock_num", 12);
        map.put("position_num", 4);
        map.put("no_such_counter", 9);
        // Of the three names, only the two known counters are set, so the call returns 2 and
        // no_such_counter is ignored.
        assertEquals(2, sync.updateUserCounter(u, map));
        Map<String, String> extend = sync.getUserAndExtend(u).getExtendMap();
        // istock_num reads 12 because the set replaced the 0 left by incr and decr; position_num
        // reads 4.
        assertEquals(Arrays.asList("1", "0", "12", "1", "0", "1", "4"), Arrays.asList(extend.get("fans_num"),
                extend.get("follow_num"), extend.get("istock_num"), extend.get("trade_num"),
                extend.get("collect_num"), extend.get("praise_num"), extend.get("position_num")));
        // An unknown user: the counter call answers 0.
        assertEquals(0, sync.incrFans(-5));

        // The async increment returns 0, and right after it fans_num still reads "1".
        assertEquals(0, async.incrFans(u));
        assertEquals("1", counter(u, "fans_num"));
        // The async counter update returns 1. receive expects operation 1 with a JSON payload
        // holding userId and the map.
        assertEquals(1, async.updateUserCounter(u, map));
        receive("user_operation", 1, p -> ((JSONObject) p).getInt("userId") == u
                && ((JSONObject) p).getJSONObject("map").getInt("istock_num") == 12);
    }

    /** Bind, delete, move, bind a uuid, delete by type, unbind, set unionid by phone, save openid record. */
    @Test
    public void j19BindAndUnbind() {
        int u = user("绑定"), v = user("新主");
        String wx = "wx" + u, qq = "qq" + u, phone = "139" + u;
        // Three bindings of types "5", "2" and "1"; only the first has a unionid.
        assertEquals(1, sync.saveThirdPart(binding(u, wx, "5", "微信名", "un" + u)));
        assertEquals(1, sync.saveThirdPart(binding(u, qq, "2", "QQ名", null)));
        assertEquals(1, sync.saveThirdPart(binding(u, phone, "1", "手机", null)));
        assertEquals(3, sync.queryBindingByUid(u).size());
        // Deletion matches even though the unionid passed differs from the stored null, so the
        // unionid plays no part in it.
        assertEquals(1, sync.deleteThirdPart(binding(u, qq, "2", "QQ名", "ignored")));
        assertNull(sync.findThirdPartBinding(qq));

        // The wx binding moves from u to v.
        assertEquals(1, sync.updateBindingUser(v, wx));
        assertEquals(v, sync.findThirdPartBinding(wx).getUid());
        // Arguments are user, openid, uuid, type and nickname. The uuid is then used to find the
        // binding.
        assertEquals(1, sync.bindingUuid(u, "wb" + u, "uu" + u, "3", "微博名"));
        assertEquals("微博名", sync.findUserByUuid("uu" + u).getNickname());
        assertEquals(1, sync.updateUnionidByPhone(phone, "pu" + u));
        assertEquals(u, sync.findUserByUuid("pu" + u).getUid());
        // Removes u's type-"3" binding, the one made by bindingUuid.
        assertEquals(1, sync.deleteThirdPartByUuid("3", u));
        assertNull(sync.findThirdPartBinding("wb" + u));
        assertEquals(1, sync.unbundAccount(u, phone));
        // qq was deleted, wx moved to v, the type-3 binding deleted and the phone unbound, so u
        // has none left.
        assertEquals(0, sync.queryBindingByUid(u).size());
        // Unbinding an openid the user does not have changes nothing.
        assertEquals(0, sync.unbundAccount(u, wx));

        ThirdPartBindingOpenid record = new ThirdPartBindingOpenid();
        record.setOpenid("op" + u);
        record.setUnionid("ou" + u);
        record.setUid(u);
        record.setType("5");
        assertEquals(1, sync.saveThirdPartBindingOpenid(record));
        assertEquals("ou" + u, sync.findThirdPartBindingOpenid("op" + u).getUnionid());
        // A null record goes out as the JSON text "null" and nothing is saved.
        assertEquals(0, sync.saveThirdPartBindingOpenid(null));
    }

    /** Look a binding up by user, openid and type; by openid; by user; by unionid; openid records. */
    @Test
    public void j20LookUpBindings() {
        int u = user("查绑定");
        sync.saveThirdPart(binding(u, "wa" + u, "5", "甲微信", "ua" + u));
        sync.saveThirdPart(binding(u, "qa" + u, "2", "甲QQ", "ub" + u));
        // The lookup needs user, openid and type to match together: the same openid with type "2"
        // gives null.
        assertEquals("甲微信", sync.getThirdPartBinding(u, "wa" + u, "5").getNickname());
        assertNull(sync.getThirdPartBinding(u, "wa" + u, "2"));
        assertEquals("2", sync.findThirdPartBinding("qa" + u).getType());
        // Looking up unionid "ub"+u returns the QQ binding that carries it.
        assertEquals("qa" + u, sync.findUserByUuid("ub" + u).getOpenid());
        assertEquals(u, sync.findOpenidAndUnionid("wa" + u, "ua" + u).getUid());
        // The openid and unionid must belong to the same binding.
        assertNull(sync.findOpenidAndUnionid("wa" + u, "ub" + u));
        ThirdPartBindingOpenid record = new ThirdPartBindingOpenid();
        record.setOpenid("ob" + u);
        record.setUid(u);
        // A record saved without a unionid is still found by its openid.
        sync.saveThirdPartBindingOpenid(record);
        assertEquals(u, sync.findThirdPartBindingOpenid("ob" + u).getUid());
        // Unknown openids and unionids give null.
        assertNull(sync.findThirdPartBinding("none" + u));
        assertNull(sync.findUserByUuid("none" + u));
        assertNull(sync.findThirdPartBindingOpenid("none" + u));
    }

    /** queryBindingByUid: each binding copied with its type, nickname and unionid. */
    @Test
    public void queryBindingByUidCopiesUnionid() {
        int u = user("复制");
        sync.saveThirdPart(binding(u, "wc" + u, "5", "乙微信", "uc" + u));
        sync.saveThirdPart(binding(u, "sc" + u, "3", "乙微博", null));
        Map<String, String> got = new HashMap<String, String>();
        for (ThirdPartBinding b : sync.queryBindingByUid(u)) {
            got.put(b.getOpenid(), b.getUid() + "/" + b.getType() + "/" + b.getNickname() + "/" + b.getUnionid());
        }
        Map<String, String> expected = new HashMap<String, String>();
        expected.put("wc" + u, u + "/5/乙微信/uc" + u);
        expected.put("sc" + u, u + "/3/乙微博/null");
        assertEquals(expected, got);
    }

    /** Third-party user info made from the openid or cached token; the token cache. */
    @Test
    public void j21ThirdPartUserInfoAndTokens() {
        int u = user("三方");
        sync.saveThirdPart(binding(u, "wd" + u, "5", "丙微信", "ud" + u));
        sync.saveThirdPart(binding(u, "td" + u, "6", "丙天翼", null));
        // For a bound openid, the nickname and unionid come from the stored binding.
        assertEquals("丙微信", sync.getWxUserInfo("wd" + u, "tok").getNickname());
        assertEquals("ud" + u, sync.getWxUserInfo("wd" + u, "tok").getUnionid());
        // For an unknown openid, the nickname is "wx_" plus the openid.
        assertEquals("wx_new" + u, sync.getWxUserInfo("new" + u, "tok").getNickname());
        // The QQ variant likewise builds "qq_" plus the openid.
        assertEquals("qq_qd" + u, sync.getTxUserInfo("qd" + u, "tok").getNickname());

        // Tokens are cached under the openid and read back by it.
        sync.cacheToken("td" + u, "tyTok" + u);
        sync.cacheToken("bd" + u, "wbTok" + u);
        assertEquals("tyTok" + u, sync.getCacheToken("td" + u));
        assertEquals("wbTok" + u, sync.getCacheToken("bd" + u));
        // Looked up by token: the token cached for "td"+u leads to that binding's nickname.
        assertEquals("丙天翼", sync.getTyUserInfo("tyTok" + u, "127.0.0.1").getNickname());
        // No binding exists for "bd"+u. The id is the openid whose cached token was passed, and
        // the screen name is the second argument.
        assertEquals("bd" + u, sync.getWbUserInfo("wbTok" + u, "微博" + u).getId());
        assertEquals("微博" + u, sync.getWbUserInfo("wbTok" + u, "微博" + u).getScreen_name());
        // An empty openid or an unknown token: the empty reply gives null.
        assertNull(sync.getWxUserInfo("", "tok"));
        assertNull(sync.getTyUserInfo("none" + u, "127.0.0.1"));
    }

    /** A user's phone, whether one is bound, and the phones of several users. */
    @Test
    public void j22Phones() {
        // Relies on the stored users 3298 to 3300 and their phone bindings.
        assertEquals("13800003298", sync.findUserPhone(3298));
        assertTrue(sync.isBindPhone(3299));
        assertFalse(sync.isBindPhone(3300));
        // 3300 has no phone and -7 is unknown, so two bindings come back in the order of the input
        // ids.
        List<ThirdPartBinding> phones = sync.batchQueryPhones(Arrays.asList(3298, 3300, 3299, -7));
        assertEquals(2, phones.size());
        assertEquals(3298, phones.get(0).getUid());
        assertEquals("13800003299", phones.get(1).getOpenid());
        // A phone binding has type "1" and carries the user's nickname.
        assertEquals("1", phones.get(1).getType());
        assertEquals("稳健派", phones.get(1).getNickname());
        // An unknown user has no phone.
        assertFalse(sync.isBindPhone(-7));
    }
}
