/*
 * Integration tests of the member client's community calls: user groups, invitations and red
 * envelopes, cow point transfers and comments, mostly through the sync bean from JobTestSupport.
 * Each test builds its own users with newUser. Where a group type or key must be unique, the test
 * derives it from a fresh user id, so rows left by earlier runs do not match. The last two tests
 * check how answers are parsed, expecting typed page elements and empty lists or summaries instead
 * of null.
 */
package com.lorrodor.member.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrodor.core.util.PageHolder;
import com.lorrodor.member.common.pojo.CommentUser;
import com.lorrodor.member.common.pojo.CommentUserDetail;
import com.lorrodor.member.common.pojo.CommentUserDetailQuery;
import com.lorrodor.member.common.pojo.CowRecord;
import com.lorrodor.member.common.pojo.InviteFriend;
import com.lorrodor.member.common.pojo.InviteRedDetail;
import com.lorrodor.member.common.pojo.InviteRedTotal;
import com.lorrodor.member.common.pojo.UserAndExtend;
import com.lorrodor.member.common.pojo.UserGroup;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** User groups, invitations and red envelopes, cow points, comments. */
public class CommunityJobsTest extends JobTestSupport {
    /**
     * Starts at 0 and is only combined with the clock, so two users made in the same millisecond
     * still get different names.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    /** A freshly registered user; its id. */
    private static int newUser() {
        String name = "community" + System.currentTimeMillis() + "_" + SEQ.incrementAndGet();
        return sync.fastRegister("1-001-7-120-1.2.0", name, "pw", "n" + name, 1, 0, 0).getUserId();
    }

    private static UserGroup group(String type, int userId) {
        UserGroup group = new UserGroup();
        group.setType(type);
        group.setUserId(userId);
        return group;
    }

    /**
     * Collecting into a set makes the comparisons below ignore order and duplicates.
     */
    private static HashSet<Integer> userIds(List<UserGroup> groups) {
        HashSet<Integer> ids = new HashSet<Integer>();
        for (UserGroup group : groups) {
            ids.add(group.getUserId());
        }
        return ids;
    }

    /** User groups are saved, added in bulk, listed by type, paged, updated, read and deleted. */
    @Test
    public void j40UserGroups() {
        // Prefixing g to a new user id gives a type no earlier run used, so findByType sees only
        // this test's rows.
        String type = "g" + newUser();
        int u1 = newUser(), u2 = newUser(), u3 = newUser(), u4 = newUser();
        int id = sync.saveUserGroup(group(type, u1));
        assertEquals(u1, sync.getUserGroup(id).getUserId());
        assertEquals(2, sync.batchAddUserGroup(Arrays.asList(group(type, u2), group(type, u3))));
        sync.batchAddUserGroup(null); // the code sends an empty list: nothing is added
        List<UserGroup> groups = sync.findByType(type);
        assertEquals(new HashSet<Integer>(Arrays.asList(u1, u2, u3)), userIds(groups));
        // findStrByType joins the ids with commas; splitting them and comparing as a set ignores
        // their order.
        assertEquals(new HashSet<String>(Arrays.asList("" + u1, "" + u2, "" + u3)),
                new HashSet<String>(Arrays.asList(sync.findStrByType(type).split(","))));
        assertTrue(sync.findByType(type + "none").isEmpty());

        // The filter map holds type, and the next two arguments are page index then page size, so
        // page 1 of size 2 shows two of the three rows while the total stays 3.
        PageHolder<UserGroup> page = sync.queryUserGroup(Collections.singletonMap("type", type), 1, 2);
        assertEquals(2, page.getList().size());
        assertEquals(3, page.getTotal());
        assertNotNull(page.getList().get(0).getType());

        // Only the user id changes, to u4; the read-back keeps the type.
        UserGroup first = groups.get(0);
        first.setUserId(u4);
        assertEquals(1, sync.updateUserGroup(first));
        UserGroup read = sync.getUserGroup(first.getId());
        assertEquals(u4, read.getUserId());
        assertEquals(type, read.getType());

        assertEquals(1, sync.deleteUserGroup(first.getId()));
        assertNull(sync.getUserGroup(first.getId()));
        assertEquals(2, sync.findByType(type).size());
    }

    /** Invitation codes, invitations and their counts, activity rewards and red envelopes. */
    @Test
    public void j41InvitationsAndRedEnvelopes() {
        int inviter = newUser(), a = newUser(), b = newUser();
        // The same inviter gets the same code on every call, and another user gets a different
        // one.
        String code = sync.getInvitationCode("86", inviter);
        assertEquals(code, sync.getInvitationCode("86", inviter));
        assertNotEquals(code, sync.getInvitationCode("86", a));
        // A known code resolves to the inviter's id through either bean; an unknown code gives 0.
        assertEquals(inviter, sync.findInviteCode(code, "imei-a", a));
        assertEquals(inviter, async.findInviteCode(code, "imei-b", b));
        assertEquals(0, sync.findInviteCode("no such code", "imei-a", a));

        assertEquals(1, sync.increaseInvite(inviter, a, 1, 1));
        assertEquals(1, sync.increaseInvite(inviter, b, 2, 0));
        assertEquals(0, sync.increaseInvite(a, b, 1, 1)); // b was invited already
        List<UserAndExtend> friends = sync.queryInviteFriend(inviter);
        assertEquals(Arrays.asList(a, b), Arrays.asList(friends.get(0).getUserId(), friends.get(1).getUserId()));
        // inviteValid returns 1 for a with 1 and 0 for b with 2, and the inviter's invited count
        // is 1.
        assertEquals(1, sync.inviteValid(a, 1));
        assertEquals(0, sync.inviteValid(b, 2));
        assertEquals(1, sync.queryInvitedCounts(inviter));
        // b was added with 2 as its third argument and is the one listed under type 2, with a
        // creation time.
        List<InviteFriend> pending = sync.queryInviteByType(inviter, 2, 0);
        assertEquals(1, pending.size());
        assertEquals(b, pending.get(0).getInviteId());
        assertNotNull(pending.get(0).getCreateTime());

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The answer is JSON keyed by user id: the inviter, with two invitees today, maps to 2,
        // while a has none and fastjson's getIntValue reads the missing key as 0.
        JSONObject counts = JSON.parseObject(sync.queryMyFansCountByTime(inviter + "," + a, today));
        assertEquals(2, counts.getIntValue("" + inviter));
        assertEquals(0, counts.getIntValue("" + a));
        // Starting just below the inviter's id with a count of 1 reaches the inviter, whose count
        // is again 2.
        assertEquals(2, JSON.parseObject(sync.incFindLastUids(inviter - 1, 1, today)).getIntValue("" + inviter));

        String box = "box" + inviter;
        assertEquals(1, JSON.parseObject(sync.findInviteActivityInfo(box, 1, inviter)).getIntValue("valid"));
        // The reward can be taken once: result 1, then 0, and afterwards the activity reports
        // received true.
        assertEquals(1, JSON.parseObject(sync.receiveReward(box, 1, "001", inviter)).getIntValue("result"));
        assertEquals(0, JSON.parseObject(sync.receiveReward(box, 1, "001", inviter)).getIntValue("result"));
        assertTrue(JSON.parseObject(sync.findInviteActivityInfo(box, 1, inviter)).getBooleanValue("received"));

        // The one reward appears as a single type 1 detail, and the remaining sum equals its
        // amount until updateInviteRed clears the details; after that, remain is 0 and total is
        // unchanged.
        List<InviteRedDetail> reds = sync.queryRedDetail(inviter);
        assertEquals(1, reds.size());
        assertEquals(1, reds.get(0).getType());
        InviteRedTotal total = sync.queryRedTotal(inviter);
        assertEquals(reds.get(0).getAmount(), total.getRemain(), 0.001);
        assertEquals(1, sync.updateInviteRed(inviter));
        assertTrue(sync.queryRedDetail(inviter).isEmpty());
        assertEquals(0, sync.queryRedTotal(inviter).getRemain(), 0.001);
        assertEquals(total.getTotal(), sync.queryRedTotal(inviter).getTotal(), 0.001);
    }

    /** Cow points move from sender to receiver and are recorded, listed and paged. */
    @Test
    public void j42CowPoints() {
        int sender = newUser(), receiver = newUser();
        // incrCow returns the running total sent from sender to receiver: 3, then 3 + 2 = 5.
        assertEquals(3, sync.incrCow(sender, receiver, 3));
        assertEquals(5, sync.incrCow(sender, receiver, 2));
        // A record saved directly in the other direction, 7 from receiver to sender, becomes
        // sender's only received record.
        CowRecord record = new CowRecord();
        record.setSenderId(receiver);
        record.setReceiverId(sender);
        record.setCowNum(7);
        assertTrue(sync.saveCowRecord(record) > 0);

        // Each incrCow call left one sent record, 3 then 2, in that order.
        List<CowRecord> sent = sync.findSendCow(sender);
        assertEquals(2, sent.size());
        assertEquals(receiver, sent.get(1).getReceiverId());
        assertEquals(2, sent.get(1).getCowNum());
        assertNotNull(sent.get(1).getCreateTime());
        List<CowRecord> received = sync.findReceiveCow(sender);
        assertEquals(1, received.size());
        assertEquals(7, received.get(0).getCowNum());

        // The filter value is text; page 2 of size 1 over the two sent records holds the second
        // one, with 2.
        PageHolder<CowRecord> page = sync.queryCowRecordlist(Collections.singletonMap("senderId", "" + sender), 2, 1);
        assertEquals(2, page.getTotal());
        assertEquals(2, page.getPageIndex());
        assertEquals(2, page.getList().get(0).getCowNum());
        assertTrue(sync.findSendCow(-1).isEmpty()); // unknown sender: an empty list
    }

    /** Comments are submitted, moderated, weighted, liked, listed, summed up, paged and read. */
    @Test
    public void j43Comments() {
        int u1 = newUser(), u2 = newUser(), topic = newUser();
        // The third argument is the star count, as the 3.0 average below shows; ids grow with each
        // submission.
        int c1 = sync.submitComment(u1, topic, 4, "good", 1);
        int c2 = sync.submitComment(u2, topic, 2, "meh", 1);
        // The seven-argument form also sets weight 10 and elite 1.
        int c3 = sync.submitComment(u1, topic, 3, "精华", 1, 10, 1);
        assertTrue(c1 > 0 && c2 > c1 && c3 > c2);
        CommentUserDetail elite = sync.getCommentUserDetail(c3);
        assertEquals("精华", elite.getContent());
        assertEquals(10, elite.getWeight());
        assertEquals(1, elite.getElite());

        assertEquals(1, sync.updateCommentStatus(c2, 2));
        // Each commentNumAcl call raises c2's like count and returns it: 1, then 2.
        assertEquals(1, sync.commentNumAcl(u2, topic));
        assertEquals(2, sync.commentNumAcl(u2, topic));
        CommentUserDetail second = sync.getCommentUserDetail(c2);
        assertEquals(2, second.getStatus());
        assertEquals(2, second.getLikeNum());
        assertEquals(1, sync.updateWeight(c1, 5, 0));

        // Newest first, two at a time: c3, c2; passing c2's seqNum as the cursor returns the older
        // c1.
        List<CommentUserDetail> latest = sync.queryCommentList(topic, 2, 0);
        assertEquals(Arrays.asList(c3, c2), Arrays.asList(latest.get(0).getId(), latest.get(1).getId()));
        List<CommentUserDetail> older = sync.queryCommentList(topic, 2, latest.get(1).getSeqNum());
        assertEquals(1, older.size());
        assertEquals(c1, older.get(0).getId());
        // Best comments follow weight: c3 with 10, then c1 with the 5 set by updateWeight.
        List<CommentUserDetail> best = sync.queryBestCommentList(topic, 2);
        assertEquals(Arrays.asList(c3, c1), Arrays.asList(best.get(0).getId(), best.get(1).getId()));

        CommentUser summary = sync.queryUserComment(topic);
        assertEquals(3, summary.getCommentNum());
        // The average of 4, 2 and 3 is 9 / 3 = 3.0, with the moderated c2 still counted.
        assertEquals(3.0, summary.getAvgStar(), 0.001);

        CommentUserDetailQuery query = new CommentUserDetailQuery();
        query.setSuperId(topic);
        query.setUid(u1);
        query.setPageIndex(1);
        query.setPageSize(1);
        PageHolder<CommentUserDetail> page = sync.queryByPage(query);
        // u1 has two comments on the topic, c1 and c3, and page 1 of size 1 shows c1.
        assertEquals(2, page.getTotal());
        assertEquals(c1, page.getList().get(0).getId());
        assertNull(sync.getCommentUserDetail(-1)); // unknown comment: null
    }

    /**
     * queryByPage reads the PageHolder through PageHolderDeserializer: a later page keeps its
     * numbers and CommentUserDetail elements (with their time); a query matching nothing gives an
     * empty page, not null.
     */
    @Test
    public void queryByPageKeepsCommentUserDetailElementsAndEmptyPages() {
        int user = newUser(), topic = newUser();
        sync.submitComment(user, topic, 5, "one", 1);
        int c2 = sync.submitComment(user, topic, 1, "two", 1);
        CommentUserDetailQuery query = new CommentUserDetailQuery();
        query.setSuperId(topic);
        query.setPageIndex(2);
        query.setPageSize(1);
        // Page 2 of size 1 over the two comments holds the second one, c2.
        PageHolder<CommentUserDetail> page = sync.queryByPage(query);
        assertEquals(2, page.getPageIndex());
        assertEquals(1, page.getPageSize());
        assertEquals(2, page.getTotal());
        Object item = page.getList().get(0);
        assertSame(CommentUserDetail.class, item.getClass());
        assertEquals(c2, ((CommentUserDetail) item).getId());
        assertNotNull(((CommentUserDetail) item).getCreateTime());

        query.setSuperId(newUser());
        PageHolder<CommentUserDetail> empty = sync.queryByPage(query);
        assertTrue(empty.getList().isEmpty());
        assertEquals(0, empty.getTotal());
    }

    /** Answers with nothing in them parse to empty lists and an empty summary, not null. */
    @Test
    public void emptyAnswersGiveEmptyListsNotNull() {
        int user = newUser();
        assertTrue(sync.queryCommentList(user, 5, 0).isEmpty());
        assertTrue(sync.queryBestCommentList(user, 5).isEmpty());
        assertTrue(sync.queryRedDetail(user).isEmpty());
        assertTrue(sync.queryInviteByType(user, 1, 1).isEmpty());
        assertTrue(sync.queryInviteFriend(user).isEmpty());
        CommentUser none = sync.queryUserComment(user);
        // A user with no comments still gets a summary carrying that user as superId, with a count
        // of 0.
        assertEquals(user, none.getSuperId());
        assertEquals(0, none.getCommentNum());
    }
}
