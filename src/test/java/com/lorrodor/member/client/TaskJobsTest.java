/*
 * Exercises task definitions, task progress with rewards and sign-in, VIP periods and expert
 * profiles through the sync and async beans inherited from JobTestSupport. Each test creates fresh
 * users with newUser and builds tags and types with unique, so rows left in the shared store and
 * Redis by earlier runs don't disturb its counts. Counting queries are scoped by a unique type.
 * The async test reads the queued message with receive instead of the store.
 */
package com.lorrodor.member.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorrodor.core.util.PageHolder;
import com.lorrodor.core.util.RedisUtil;
import com.lorrodor.jms.pojo.Message;
import com.lorrodor.member.common.pojo.Constants;
import com.lorrodor.member.common.pojo.MncgTask;
import com.lorrodor.member.common.pojo.TaskSchedule;
import com.lorrodor.member.common.pojo.TaskStat;
import com.lorrodor.member.common.pojo.UserSign;
import com.lorrodor.member.common.pojo.UserVip;
import com.lorrodor.member.common.response.RewardResponse;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** Task definitions, task progress and sign-in, VIP, expert profile. */
public class TaskJobsTest extends JobTestSupport {
    /**
     * The 24L makes the product a long, so 35 * DAY = 3,024,000,000 ms fits; as an int it would
     * pass Integer.MAX_VALUE and overflow.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * The counter keeps two names distinct even when two calls read the same nanoTime.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    /**
     * For example, unique("a") gives "a" followed by the nanoTime, "_" and the next counter value.
     */
    private static String unique(String prefix) {
        return prefix + System.nanoTime() + "_" + SEQ.incrementAndGet();
    }

    /**
     * The first argument follows the os-productno-channelno-versioncode-versionname layout, with
     * product "001", the code later passed to getGold and findUserSignByUid.
     */
    private static int newUser() {
        String name = unique("tj");
        return sync.fastRegister("1-001-7-120-1.2.0", name, "pw", "nick" + name, 1, 0, 0).getUserId();
    }

    /**
     * Id 0 leaves the id to saveTask. The once reward is 5, the reward number 3 and the rank 7, in
     * the order the getters in j36TaskDefinitions check.
     */
    private static MncgTask task(String tag, String type, int reward, int showFlag) {
        return new MncgTask(0, tag, "title " + tag, "descp " + tag, reward, 5, 3, showFlag, type, 7,
                "http://f/" + tag, "pic " + tag);
    }

    /**
     * Linear search by taskId; an empty list gives false.
     */
    private static boolean hasTag(List<MncgTask> list, String tag) {
        for (MncgTask t : list) {
            if (tag.equals(t.getTaskId())) {
                return true;
            }
        }
        return false;
    }

    /** Save, read, page, update and delete task definitions; the Redis lists hold the enabled ones. */
    @Test
    public void j36TaskDefinitions() {
        String type = unique("type");
        String tagA = unique("a");
        String tagB = unique("b");
        // A is saved with showFlag 1, B with showFlag 0.
        int idA = sync.saveTask(task(tagA, type, 10, 1));
        int idB = sync.saveTask(task(tagB, type, 20, 0));
        // Ids grow in save order, so B's id is greater than A's.
        assertTrue(idA > 0 && idB > idA);

        // every one of the 12 fields crosses the hand-built TaskThrift
        MncgTask a = sync.getTask(idA);
        assertEquals(idA, a.getId());
        assertEquals(tagA, a.getTaskId());
        assertEquals("title " + tagA, a.getTitle());
        assertEquals("descp " + tagA, a.getDescp());
        assertEquals(10, a.getGeneralReward());
        assertEquals(5, a.getOnceReward());
        assertEquals(3, a.getRewardNumber());
        assertEquals(1, a.getShowFlag());
        assertEquals(type, a.getType());
        assertEquals(7, a.getRank());
        assertEquals("http://f/" + tagA, a.getForwardUrl());
        assertEquals("pic " + tagA, a.getPic());
        assertNotNull(a.getCreateTime());
        assertEquals(idB, sync.findByTaskId(tagB).getId());

        // Only these two tasks have this type, so the total is exactly 2. The newer task B is
        // expected first.
        PageHolder<MncgTask> page = sync.queryTasklist(Collections.singletonMap("type", type), 2, 1);
        assertEquals(2, page.getTotal());
        assertEquals(tagB, page.getList().get(0).getTaskId());

        // The update raises B's reward to 25 and turns its showFlag from 0 to 1.
        MncgTask b = task(tagB, type, 25, 1);
        b.setId(idB);
        assertEquals(1, sync.updateTask(b));
        assertEquals(25, sync.getTask(idB).getGeneralReward());
        // B appears in the Redis list only once the update has enabled it.
        assertTrue(hasTag(sync.queryTaskListFromRedis(), tagB));
        assertTrue(hasTag(sync.queryTaskListFromRedisNew(), tagA));

        assertEquals(1, sync.deleteTask(idA));
        assertNull(sync.getTask(idA));
        // A second delete finds no row and returns 0.
        assertEquals(0, sync.deleteTask(idA));
        assertNull(sync.findByTaskId(tagA));
        assertTrue(!hasTag(sync.queryTaskListFromRedis(), tagA));
    }

    /** Do a task, collect its reward once, read gold and progress; sign in once a day. */
    @Test
    public void j37TaskProgressRewardGoldAndSignIn() {
        int uid = newUser();
        String today = LocalDate.now().toString();
        // This may be null when today has no statistics yet; the checks at the end treat null as
        // 0.
        TaskStat before = sync.statDayTask(today);
        String tag = unique("p");
        String signTag = unique("s");
        sync.saveTask(task(tag, "portfolio", 30, 1));
        sync.saveTask(task(signTag, "sign", 0, 1));

        // Before doTask there is nothing to collect: result 0 and status 0.
        RewardResponse early = sync.getTaskReward(uid, tag);
        assertEquals(0, early.getResult());
        assertEquals(0, early.getTaskStatus());
        assertEquals(0, sync.doTask(uid, unique("none")));

        // Status 1 with count 1 means done but not yet paid; after the payout the status becomes
        // 2.
        assertEquals(1, sync.doTask(uid, tag));
        TaskSchedule done = sync.selectByUidAndTaskId(uid, tag);
        assertEquals(1, done.getStatus());
        assertEquals(1, done.getCount());
        RewardResponse paid = sync.getTaskReward(uid, tag);
        assertEquals(1, paid.getResult());
        assertEquals(30, paid.getGoldNum());
        assertEquals(2, paid.getTaskStatus());
        assertEquals("title " + tag, paid.getTaskText());
        // The reward is paid only once, so a second claim returns result 0.
        assertEquals(0, sync.getTaskReward(uid, tag).getResult());
        assertEquals(30, sync.getGold(uid, tag, "001"));
        // A user who never did the task has 0 gold for it.
        assertEquals(0, sync.getGold(newUser(), tag, "001"));

        assertEquals(1, sync.doTask(uid, signTag));
        // Sign-in counts once a day, so a repeat on the same day returns 0.
        assertEquals(0, sync.doTask(uid, signTag));
        // One record for the portfolio task and one for the sign task.
        assertEquals(2, sync.findTaskListByUserId(uid).size());
        UserSign sign = sync.findUserSignByUid(uid, "001");
        assertEquals(1, sign.getContinuousDays());
        assertEquals(1, sign.getTotalDays());
        // Sign records are kept per product code, and the user signed only under "001".
        assertNull(sync.findUserSignByUid(uid, "002"));
        assertTrue(sync.clearNonContiguousSign() >= 0);
        // Clearing and recovering must leave this user's counts at 1 and 1.
        assertTrue(sync.recoverSignFromDetail() >= 1);
        sign = sync.findUserSignByUid(uid, "001");
        assertEquals(1, sign.getContinuousDays());
        assertEquals(1, sign.getTotalDays());

        TaskStat after = sync.statDayTask(today);
        assertEquals(today, after.getDate());
        // Today's portfolio count rises by 1 and the point sum by the 30 gold paid.
        assertEquals((before == null ? 0 : before.getPortfolioNum()) + 1, after.getPortfolioNum());
        assertEquals((before == null ? 0 : before.getPointNum()) + 30, after.getPointNum());
    }

    /** Start and extend VIPs, list them by type and by update time. */
    @Test
    public void j38Vip() {
        String type = unique("vip");
        int a = newUser();
        int b = newUser();
        assertEquals(1, sync.updateVipEndDate(a, type, 30));
        // The second call extends the first period, so the span is 30 + 5 = 35 days.
        assertEquals(1, sync.updateVipEndDate(a, type, 5));
        assertEquals(1, sync.updateVipEndDate(b, type, 10));
        UserVip vipA = sync.selectByUserIdAndType(a, type);
        assertEquals(35 * DAY, vipA.getEndDate().getTime() - vipA.getStartDate().getTime());
        assertEquals(1, sync.getVip(a));

        List<UserVip> all = sync.findAllVipUsers(type);
        assertEquals(2, all.size());
        assertEquals(a, all.get(0).getUserId());
        // The last argument caps the count: with 1, only a is returned.
        List<UserVip> since = sync.queryUserVipList(type, "2000-01-01 00:00:00", 1);
        assertEquals(1, since.size());
        assertEquals(a, since.get(0).getUserId());
        // A date after every update leaves nothing.
        assertEquals(0, sync.queryUserVipList(type, "2999-01-01 00:00:00", 10).size());

        int none = newUser();
        assertEquals(0, sync.getVip(none));
        assertNull(sync.selectByUserIdAndType(a, type + "x"));
    }

    /** Rate a user and set the broker flag; views and the expert rule follow. */
    @Test
    public void j39ExpertProfile() {
        int a = newUser();
        int b = newUser();
        assertEquals(1, sync.updateRating(a, "A+"));
        assertEquals(1, sync.updateStockFirmFlag(a, "1"));
        // a has a rating and the broker flag, b has neither.
        assertEquals(1, sync.isExpert(a));
        assertEquals(0, sync.isExpert(b));

        JSONObject view = JSON.parseObject(sync.getUserView(a));
        assertEquals(a, view.getIntValue("userId"));
        assertEquals("A+", view.getString("rating"));
        assertEquals("1", view.getString("stockFirm"));
        // User 0 is dropped, and the views follow the requested order, b before a.
        JSONArray views = JSON.parseArray(sync.queryUserViewList(Arrays.asList(b, a, 0)));
        assertEquals(2, views.size());
        assertEquals(b, views.getJSONObject(0).getIntValue("userId"));

        assertEquals(0, sync.updateRating(0, "A"));
        // A missing user gives an empty string, not JSON.
        assertEquals("", sync.getUserView(0));
    }

    /** saveTask and updateTask with null give 0 and make no call: no task is added. */
    @Test
    public void nullTaskGivesZeroWithoutCall() {
        // Snapshot of the total, so the null saves can be shown to add nothing.
        int total = sync.queryTasklist(Collections.<String, String>emptyMap(), 1, 1).getTotal();
        assertEquals(0, sync.saveTask(null));
        assertEquals(0, sync.updateTask(null));
        assertEquals(total, sync.queryTasklist(Collections.<String, String>emptyMap(), 1, 1).getTotal());
    }

    /** Empty JSON replies give null: the task list when Redis holds none, a day without statistics. */
    @Test
    public void emptyJsonRepliesGiveNull() {
        // Removing the key makes the next reads find no task list in Redis.
        RedisUtil.getRedisPool("user").del(Constants.MNCG_TASK_LIST);
        assertNull(sync.queryTaskListFromRedisNew());
        // The older list reader gives an empty list where the new one gives null.
        assertEquals(0, sync.queryTaskListFromRedis().size());
        assertNull(sync.statDayTask("1999-01-01"));

        String tag = unique("r");
        // Saving an enabled task puts it back into the Redis list that the new reader sees.
        sync.saveTask(task(tag, "order", 1, 1));
        assertTrue(hasTag(sync.queryTaskListFromRedisNew(), tag));
    }

    /** The async doTask queues type 8 {userId, taskId} on user_operation and calls no service. */
    @Test
    public void asyncDoTaskQueuesType8() throws Exception {
        final int uid = newUser();
        String tag = unique("q");
        sync.saveTask(task(tag, "invite", 1, 1));
        // The async call returns 1 as soon as the message is queued.
        assertEquals(1, async.doTask(uid, tag));
        // The predicate picks this user's message, since other tests can queue messages of the
        // same type.
        Message<?> msg = receive(Constants.QUEUE_USER_OPERATION, Constants.QUEUE_USER_OPERATION_TASK,
                p -> ((net.sf.json.JSONObject) p).getInt("userId") == uid);
        assertEquals(tag, ((net.sf.json.JSONObject) msg.getPayload()).getString("taskId"));
        // No progress row exists when checked, so the queued message had not been turned into a
        // row.
        assertNull(sync.selectByUidAndTaskId(uid, tag));
    }
}
