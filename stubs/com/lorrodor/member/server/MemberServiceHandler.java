/*
 * Part of the stand-in for the remote member service, which is not available: tasks, sign-in, VIP,
 * expert views, user groups, invitations, cow points and comments (jobs J36-J44).
 */
package com.lorrodor.member.server;

import com.lorrodor.member.thrift.gen.CowRecordThrift;
import com.lorrodor.member.thrift.gen.MemberThriftRpcService;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

public class MemberServiceHandler extends TaskHandler implements MemberThriftRpcService.Iface {

    // J41
    public String getInvitationCode(String areaCode, int userId) throws TException {
        throw new TApplicationException("getInvitationCode: not written yet");
    }

    public ByteBuffer queryInviteFriend(int userId) throws TException {
        throw new TApplicationException("queryInviteFriend: not written yet");
    }

    public int findInviteCode(String inviteCode, String imei, int userId) throws TException {
        throw new TApplicationException("findInviteCode: not written yet");
    }

    public String queryMyFansCountByTime(String userIds, String time) throws TException {
        throw new TApplicationException("queryMyFansCountByTime: not written yet");
    }

    public int increaseInvite(int userId, int inviteId, int type, int flag) throws TException {
        throw new TApplicationException("increaseInvite: not written yet");
    }

    public int inviteValid(int inviteId, int type) throws TException {
        throw new TApplicationException("inviteValid: not written yet");
    }

    public String findInviteActivityInfo(String activityName, int type, int uid) throws TException {
        throw new TApplicationException("findInviteActivityInfo: not written yet");
    }

    public String receiveReward(String activityName, int type, String productId, int uid) throws TException {
        throw new TApplicationException("receiveReward: not written yet");
    }

    public String incFindLastUids(int maxUid, int count, String time) throws TException {
        throw new TApplicationException("incFindLastUids: not written yet");
    }

    public String queryRedTotal(int userId) throws TException {
        throw new TApplicationException("queryRedTotal: not written yet");
    }

    public String queryRedDetail(int userId) throws TException {
        throw new TApplicationException("queryRedDetail: not written yet");
    }

    public int updateInviteRed(int userId) throws TException {
        throw new TApplicationException("updateInviteRed: not written yet");
    }

    public int queryInvitedCounts(int userId) throws TException {
        throw new TApplicationException("queryInvitedCounts: not written yet");
    }

    public String queryInviteByType(int userId, int type, int validflag) throws TException {
        throw new TApplicationException("queryInviteByType: not written yet");
    }

    // J42
    public int saveCowRecord(CowRecordThrift cowRecord) throws TException {
        throw new TApplicationException("saveCowRecord: not written yet");
    }

    public List<CowRecordThrift> findSendCow(int senderId) throws TException {
        throw new TApplicationException("findSendCow: not written yet");
    }

    public List<CowRecordThrift> findReceiveCow(int receiverId) throws TException {
        throw new TApplicationException("findReceiveCow: not written yet");
    }

    public ByteBuffer queryCowRecordlist(Map<String, String> hm, int pageIndex, int pageSize) throws TException {
        throw new TApplicationException("queryCowRecordlist: not written yet");
    }

    public int incrCow(int senderId, int receiverId, int cowNum) throws TException {
        throw new TApplicationException("incrCow: not written yet");
    }

    // J43
    public int submitComment(int uid, int superId, int star, String content, int type) throws TException {
        throw new TApplicationException("submitComment: not written yet");
    }

    public int updateCommentStatus(int id, int type) throws TException {
        throw new TApplicationException("updateCommentStatus: not written yet");
    }

    public int commentNumAcl(int uid, int superId) throws TException {
        throw new TApplicationException("commentNumAcl: not written yet");
    }

    public String queryCommentList(int super_id, int num, long seqNum) throws TException {
        throw new TApplicationException("queryCommentList: not written yet");
    }

    public String queryBestCommentList(int super_id, int num) throws TException {
        throw new TApplicationException("queryBestCommentList: not written yet");
    }

    public String queryUserComment(int superId) throws TException {
        throw new TApplicationException("queryUserComment: not written yet");
    }

    public String queryByPage(String query) throws TException {
        throw new TApplicationException("queryByPage: not written yet");
    }

    public int updateWeight(int id, int weight, int elite) throws TException {
        throw new TApplicationException("updateWeight: not written yet");
    }

    public String getCommentUserDetail(int id) throws TException {
        throw new TApplicationException("getCommentUserDetail: not written yet");
    }

    public int submitCommentManage(int uid, int superId, int star, String content, int type, int weight, int elite) throws TException {
        throw new TApplicationException("submitCommentManage: not written yet");
    }

    // J44
    public int heartBeat() throws TException {
        throw new TApplicationException("heartBeat: not written yet");
    }
}
