/*
 * Part of the stand-in for the remote member service, which is not available: tasks, sign-in, VIP,
 * expert views, user groups, invitations, cow points and comments (jobs J36-J44).
 */
package com.lorrodor.member.server;

import com.lorrodor.member.thrift.gen.CowRecordThrift;
import com.lorrodor.member.thrift.gen.MemberThriftRpcService;
import com.lorrodor.member.thrift.gen.TaskThrift;
import com.lorrodor.member.thrift.gen.UserVipThrift;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

public class MemberServiceHandler extends RecordHandler implements MemberThriftRpcService.Iface {

    // J36
    public int saveTask(TaskThrift taskThrift) throws TException {
        throw new TApplicationException("saveTask: not written yet");
    }

    public int updateTask(TaskThrift taskThrift) throws TException {
        throw new TApplicationException("updateTask: not written yet");
    }

    public int deleteTask(int id) throws TException {
        throw new TApplicationException("deleteTask: not written yet");
    }

    public ByteBuffer getTask(int id) throws TException {
        throw new TApplicationException("getTask: not written yet");
    }

    public ByteBuffer queryTasklist(Map<String, String> queryParams, int pageIndex, int pageSize) throws TException {
        throw new TApplicationException("queryTasklist: not written yet");
    }

    public ByteBuffer findByTaskId(String taskId) throws TException {
        throw new TApplicationException("findByTaskId: not written yet");
    }

    public ByteBuffer queryTaskListFromRedis() throws TException {
        throw new TApplicationException("queryTaskListFromRedis: not written yet");
    }

    public String queryTaskListFromRedisNew() throws TException {
        throw new TApplicationException("queryTaskListFromRedisNew: not written yet");
    }

    // J37
    public ByteBuffer findTaskListByUserId(int userId) throws TException {
        throw new TApplicationException("findTaskListByUserId: not written yet");
    }

    public int doTask(int userId, String taskId) throws TException {
        throw new TApplicationException("doTask: not written yet");
    }

    public ByteBuffer getTaskReward(int userId, String taskId) throws TException {
        throw new TApplicationException("getTaskReward: not written yet");
    }

    public ByteBuffer selectByUidAndTaskId(int userId, String taskId) throws TException {
        throw new TApplicationException("selectByUidAndTaskId: not written yet");
    }

    public ByteBuffer findUserSignByUid(int userId, String productNo) throws TException {
        throw new TApplicationException("findUserSignByUid: not written yet");
    }

    public int getGold(int userId, String taskId, String productNo) throws TException {
        throw new TApplicationException("getGold: not written yet");
    }

    public int clearNonContiguousSign() throws TException {
        throw new TApplicationException("clearNonContiguousSign: not written yet");
    }

    public int recoverSignFromDetail() throws TException {
        throw new TApplicationException("recoverSignFromDetail: not written yet");
    }

    public String statDayTask(String date) throws TException {
        throw new TApplicationException("statDayTask: not written yet");
    }

    // J38
    public int updateVipEndDate(int userId, String vipType, int days) throws TException {
        throw new TApplicationException("updateVipEndDate: not written yet");
    }

    public int getVip(int userId) throws TException {
        throw new TApplicationException("getVip: not written yet");
    }

    public List<UserVipThrift> queryUserVipList(String vipType, String updateTime, int pageSize) throws TException {
        throw new TApplicationException("queryUserVipList: not written yet");
    }

    public List<UserVipThrift> findAllVipUsers(String vipType) throws TException {
        throw new TApplicationException("findAllVipUsers: not written yet");
    }

    public UserVipThrift selectByUserIdAndType(int userId, String vipType) throws TException {
        throw new TApplicationException("selectByUserIdAndType: not written yet");
    }

    // J39
    public int updateRating(int userId, String rating) throws TException {
        throw new TApplicationException("updateRating: not written yet");
    }

    public int updateStockFirmFlag(int userId, String flag) throws TException {
        throw new TApplicationException("updateStockFirmFlag: not written yet");
    }

    public String getUserView(int userId) throws TException {
        throw new TApplicationException("getUserView: not written yet");
    }

    public String queryUserViewList(List<Integer> idList) throws TException {
        throw new TApplicationException("queryUserViewList: not written yet");
    }

    public int isExpert(int userId) throws TException {
        throw new TApplicationException("isExpert: not written yet");
    }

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
