/*
 * Part of the stand-in for the remote member service, which is not available: tasks, sign-in, VIP,
 * expert views, user groups, invitations, cow points and comments.
 */
package com.lorrodor.member.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrodor.core.util.ClassCast;
import com.lorrodor.member.common.pojo.CommentUser;
import com.lorrodor.member.common.pojo.CommentUserDetail;
import com.lorrodor.member.common.pojo.CommentUserDetailQuery;
import com.lorrodor.member.common.pojo.CowRecord;
import com.lorrodor.member.common.pojo.InviteFriend;
import com.lorrodor.member.common.pojo.InviteRedDetail;
import com.lorrodor.member.common.pojo.InviteRedTotal;
import com.lorrodor.member.common.pojo.UserAndExtend;
import com.lorrodor.member.thrift.gen.CowRecordThrift;
import com.lorrodor.member.thrift.gen.MemberThriftRpcService;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.thrift.TException;

public class MemberServiceHandler extends TaskHandler implements MemberThriftRpcService.Iface {
    /** What a valid invitation earns the inviter, in yuan. */
    static final double RED_AMOUNT = 5.0;

    private final Map<Integer, String> inviteCodes = new ConcurrentHashMap<Integer, String>();
    private final List<InviteFriend> invites = new CopyOnWriteArrayList<InviteFriend>();
    private final List<InviteRedDetail> reds = new CopyOnWriteArrayList<InviteRedDetail>();
    /** Rewards received, keyed activityName:uid. */
    private final Map<String, JSONObject> rewards = new ConcurrentHashMap<String, JSONObject>();
    private final List<CowRecord> cowRecords = new CopyOnWriteArrayList<CowRecord>();
    private final Map<Integer, Integer> cows = new ConcurrentHashMap<Integer, Integer>();
    private final Map<Integer, CommentUserDetail> comments = new ConcurrentHashMap<Integer, CommentUserDetail>();
    private final AtomicInteger nextId = new AtomicInteger();

    /** The user's code: the area code and the user id in base 36, made on the first call and kept. */
    public String getInvitationCode(String areaCode, int userId) throws TException {
        return inviteCodes.computeIfAbsent(userId,
                id -> (areaCode == null ? "" : areaCode) + Integer.toString(id, 36).toUpperCase());
    }

    /** The users userId invited, with their extend data. */
    public ByteBuffer queryInviteFriend(int userId) throws TException {
        ArrayList<UserAndExtend> friends = new ArrayList<UserAndExtend>();
        for (InviteFriend invite : invites) {
            UserAndExtend friend = invite.getUserId() == userId ? userAndExtend(invite.getInviteId()) : null;
            if (friend != null) {
                friends.add(friend);
            }
        }
        return bytes(friends);
    }

    /** The id of the user whose code this is; 0 for an unknown code or the user's own code. */
    public int findInviteCode(String inviteCode, String imei, int userId) throws TException {
        for (Map.Entry<Integer, String> code : inviteCodes.entrySet()) {
            if (code.getValue().equals(inviteCode) && code.getKey() != userId) {
                return code.getKey();
            }
        }
        return 0;
    }

    /** JSON object: for each of the comma-separated inviter ids, the users it invited at or after time. */
    public String queryMyFansCountByTime(String userIds, String time) throws TException {
        Map<String, Integer> counts = new TreeMap<String, Integer>();
        for (String id : userIds.split(",")) {
            counts.put(id.trim(), invitedSince(Integer.parseInt(id.trim()), time));
        }
        return json(counts);
    }

    /** Records that userId invited inviteId (flag 1: valid); 0 if inviteId was already invited. */
    public int increaseInvite(int userId, int inviteId, int type, int flag) throws TException {
        for (InviteFriend invite : invites) {
            if (invite.getInviteId() == inviteId) {
                return 0;
            }
        }
        InviteFriend invite = new InviteFriend();
        invite.setUserId(userId);
        invite.setInviteId(inviteId);
        invite.setType(type);
        invite.setFlag(flag);
        invite.setCreateTime(new Date());
        invites.add(invite);
        if (flag == 1) {
            InviteRedDetail red = new InviteRedDetail();
            red.setId(nextId.incrementAndGet());
            red.setUserId(userId);
            red.setType(type);
            red.setAmount(RED_AMOUNT);
            red.setCreateTime(new Date());
            reds.add(red);
        }
        return 1;
    }

    /** 1 if inviteId was invited with this type and the invitation is valid, else 0. */
    public int inviteValid(int inviteId, int type) throws TException {
        for (InviteFriend invite : invites) {
            if (invite.getInviteId() == inviteId && invite.getType() == type && invite.getFlag() == 1) {
                return 1;
            }
        }
        return 0;
    }

    /** JSON: uid's invitations of this type, the valid ones, and whether the activity's reward was received. */
    public String findInviteActivityInfo(String activityName, int type, int uid) throws TException {
        JSONObject info = new JSONObject();
        info.put("activityName", activityName);
        info.put("uid", uid);
        info.put("invited", queryInviteList(uid, type, -1).size());
        info.put("valid", queryInviteList(uid, type, 1).size());
        info.put("received", rewards.containsKey(activityName + ":" + uid));
        return info.toJSONString();
    }

    /** Records uid's reward of the activity once; JSON of the record, result 1 the first time, 0 after. */
    public String receiveReward(String activityName, int type, String productId, int uid) throws TException {
        JSONObject reward = new JSONObject();
        reward.put("activityName", activityName);
        reward.put("type", type);
        reward.put("productId", productId);
        reward.put("uid", uid);
        JSONObject earlier = rewards.putIfAbsent(activityName + ":" + uid, reward);
        JSONObject answer = new JSONObject(earlier == null ? reward : earlier);
        answer.put("result", earlier == null ? 1 : 0);
        return answer.toJSONString();
    }

    /** JSON object: for the first count inviters above maxUid, the users each invited at or after time. */
    public String incFindLastUids(int maxUid, int count, String time) throws TException {
        TreeMap<Integer, Integer> counts = new TreeMap<Integer, Integer>();
        for (InviteFriend invite : invites) {
            if (invite.getUserId() > maxUid) {
                counts.put(invite.getUserId(), invitedSince(invite.getUserId(), time));
            }
        }
        while (counts.size() > Math.max(0, count)) {
            counts.pollLastEntry();
        }
        return json(counts);
    }

    /** JSON InviteRedTotal: all of the user's red envelopes and what is not yet received. */
    public String queryRedTotal(int userId) throws TException {
        InviteRedTotal total = new InviteRedTotal();
        total.setUserId(userId);
        for (InviteRedDetail red : reds) {
            if (red.getUserId() == userId) {
                total.setTotal(total.getTotal() + red.getAmount());
                total.setRemain(total.getRemain() + (red.getStatus() == 0 ? red.getAmount() : 0));
            }
        }
        return json(total);
    }

    /** JSON list of the user's red envelopes not yet received (one per valid invitation). */
    public String queryRedDetail(int userId) throws TException {
        List<InviteRedDetail> open = new ArrayList<InviteRedDetail>();
        for (InviteRedDetail red : reds) {
            if (red.getUserId() == userId && red.getStatus() == 0) {
                open.add(red);
            }
        }
        return json(open);
    }

    /** Marks the user's open red envelopes received; the number marked. */
    public int updateInviteRed(int userId) throws TException {
        int marked = 0;
        for (InviteRedDetail red : reds) {
            if (red.getUserId() == userId && red.getStatus() == 0) {
                red.setStatus(1);
                marked++;
            }
        }
        return marked;
    }

    /** The number of valid invitations of userId. */
    public int queryInvitedCounts(int userId) throws TException {
        return queryInviteList(userId, -1, 1).size();
    }

    /** JSON list of userId's invitations of this type and validity flag. */
    public String queryInviteByType(int userId, int type, int validflag) throws TException {
        return json(queryInviteList(userId, type, validflag));
    }

    /** userId's invitations; a type or flag of -1 matches any. */
    private List<InviteFriend> queryInviteList(int userId, int type, int flag) {
        List<InviteFriend> found = new ArrayList<InviteFriend>();
        for (InviteFriend invite : invites) {
            if (invite.getUserId() == userId && (type == -1 || invite.getType() == type)
                    && (flag == -1 || invite.getFlag() == flag)) {
                found.add(invite);
            }
        }
        return found;
    }

    /** How many users userId invited at or after time ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss"). */
    private int invitedSince(int userId, String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int count = 0;
        for (InviteFriend invite : queryInviteList(userId, -1, -1)) {
            if (format.format(invite.getCreateTime()).compareTo(time) >= 0) {
                count++;
            }
        }
        return count;
    }

    /** Stores the record under a new id (now if it has no time); the id. */
    public int saveCowRecord(CowRecordThrift cowRecord) throws TException {
        CowRecord record = ClassCast.cast(cowRecord, CowRecord.class);
        record.setId(nextId.incrementAndGet());
        if (cowRecord.getCreateTime() == 0) {
            record.setCreateTime(new Date());
        }
        cowRecords.add(record);
        return record.getId();
    }

    public List<CowRecordThrift> findSendCow(int senderId) throws TException {
        return cowList(senderId, 0);
    }

    public List<CowRecordThrift> findReceiveCow(int receiverId) throws TException {
        return cowList(0, receiverId);
    }

    /** A page of the records, filtered by the keys senderId and receiverId when given. */
    public ByteBuffer queryCowRecordlist(Map<String, String> hm, int pageIndex, int pageSize) throws TException {
        int sender = hm.containsKey("senderId") ? Integer.parseInt(hm.get("senderId")) : 0;
        int receiver = hm.containsKey("receiverId") ? Integer.parseInt(hm.get("receiverId")) : 0;
        List<CowRecord> found = new ArrayList<CowRecord>();
        for (CowRecordThrift record : cowList(sender, receiver)) {
            found.add(ClassCast.cast(record, CowRecord.class));
        }
        return bytes(page(found, pageIndex, pageSize));
    }

    /** Moves cowNum points from the sender to the receiver and records it; the receiver's new total. */
    public int incrCow(int senderId, int receiverId, int cowNum) throws TException {
        cows.merge(senderId, -cowNum, Integer::sum);
        CowRecordThrift record = new CowRecordThrift();
        record.setSenderId(senderId).setReceiverId(receiverId).setCowNum(cowNum);
        saveCowRecord(record);
        return cows.merge(receiverId, cowNum, Integer::sum);
    }

    /** The records from sender to receiver; 0 matches anyone. */
    private List<CowRecordThrift> cowList(int sender, int receiver) {
        List<CowRecordThrift> found = new ArrayList<CowRecordThrift>();
        for (CowRecord record : cowRecords) {
            if ((sender == 0 || record.getSenderId() == sender) && (receiver == 0 || record.getReceiverId() == receiver)) {
                found.add(ClassCast.cast(record, CowRecordThrift.class));
            }
        }
        return found;
    }

    public int submitComment(int uid, int superId, int star, String content, int type) throws TException {
        return submitCommentManage(uid, superId, star, content, type, 0, 0);
    }

    /** Sets the comment's review status; 1, or 0 for an unknown id. */
    public int updateCommentStatus(int id, int type) throws TException {
        CommentUserDetail comment = comments.get(id);
        if (comment == null) {
            return 0;
        }
        comment.setStatus(type);
        return 1;
    }

    /** Adds a like to uid's latest comment on superId; its new like count, 0 if there is none. */
    public int commentNumAcl(int uid, int superId) throws TException {
        CommentUserDetail latest = null;
        for (CommentUserDetail comment : comments.values()) {
            if (comment.getUid() == uid && comment.getSuperId() == superId
                    && (latest == null || comment.getId() > latest.getId())) {
                latest = comment;
            }
        }
        if (latest == null) {
            return 0;
        }
        latest.setLikeNum(latest.getLikeNum() + 1);
        return latest.getLikeNum();
    }

    /** JSON list: newest first, num comments on super_id older than the cursor seqNum (0: from the newest). */
    public String queryCommentList(int super_id, int num, long seqNum) throws TException {
        List<CommentUserDetail> found = new ArrayList<CommentUserDetail>();
        for (CommentUserDetail comment : commentsOn(super_id, Comparator.comparing(CommentUserDetail::getSeqNum).reversed())) {
            if ((seqNum <= 0 || comment.getSeqNum() < seqNum) && found.size() < num) {
                found.add(comment);
            }
        }
        return json(found);
    }

    /** JSON list: the best num comments on super_id, elite first, then by weight, then by likes. */
    public String queryBestCommentList(int super_id, int num) throws TException {
        List<CommentUserDetail> best = commentsOn(super_id, Comparator.comparing(CommentUserDetail::getElite)
                .thenComparing(CommentUserDetail::getWeight).thenComparing(CommentUserDetail::getLikeNum).reversed());
        return json(best.subList(0, Math.min(Math.max(0, num), best.size())));
    }

    /** JSON CommentUser: the number of comments on superId and their average star. */
    public String queryUserComment(int superId) throws TException {
        CommentUser summary = new CommentUser();
        summary.setSuperId(superId);
        List<CommentUserDetail> on = commentsOn(superId, Comparator.comparing(CommentUserDetail::getId));
        summary.setCommentNum(on.size());
        summary.setAvgStar(on.stream().mapToInt(CommentUserDetail::getStar).average().orElse(0));
        return json(summary);
    }

    /** JSON PageHolder of the comments matching the query's non-zero conditions, by id. */
    public String queryByPage(String query) throws TException {
        CommentUserDetailQuery q = JSON.parseObject(query, CommentUserDetailQuery.class);
        List<CommentUserDetail> found = new ArrayList<CommentUserDetail>();
        for (CommentUserDetail c : commentsOn(0, Comparator.comparing(CommentUserDetail::getId))) {
            if ((q.getSuperId() == 0 || c.getSuperId() == q.getSuperId()) && (q.getUid() == 0 || c.getUid() == q.getUid())
                    && (q.getStatus() == 0 || c.getStatus() == q.getStatus()) && (q.getElite() == 0 || c.getElite() == q.getElite())) {
                found.add(c);
            }
        }
        return json(page(found, q.getPageIndex(), q.getPageSize()));
    }

    /** Sets the comment's weight and elite flag; 1, or 0 for an unknown id. */
    public int updateWeight(int id, int weight, int elite) throws TException {
        CommentUserDetail comment = comments.get(id);
        if (comment == null) {
            return 0;
        }
        comment.setWeight(weight);
        comment.setElite(elite);
        return 1;
    }

    /** JSON of the comment; null (not found) for an unknown id. */
    public String getCommentUserDetail(int id) throws TException {
        CommentUserDetail comment = comments.get(id);
        return comment == null ? null : json(comment);
    }

    /** Stores a new comment (status 0, its sequence number its id); the new id. */
    public int submitCommentManage(int uid, int superId, int star, String content, int type, int weight, int elite) throws TException {
        CommentUserDetail comment = new CommentUserDetail();
        comment.setId(nextId.incrementAndGet());
        comment.setSeqNum(comment.getId());
        comment.setUid(uid);
        comment.setSuperId(superId);
        comment.setStar(star);
        comment.setContent(content);
        comment.setType(type);
        comment.setWeight(weight);
        comment.setElite(elite);
        comment.setCreateTime(new Date());
        comments.put(comment.getId(), comment);
        return comment.getId();
    }

    /** The comments on superId (0: all) in this order. */
    private List<CommentUserDetail> commentsOn(int superId, Comparator<CommentUserDetail> order) {
        List<CommentUserDetail> on = new ArrayList<CommentUserDetail>();
        for (CommentUserDetail comment : comments.values()) {
            if (superId == 0 || comment.getSuperId() == superId) {
                on.add(comment);
            }
        }
        on.sort(order);
        return on;
    }

    /** 1 while the service answers. */
    public int heartBeat() throws TException {
        return 1;
    }
}
