/*
 * Part of the stand-in for the remote member service, which is not available: tasks, rewards,
 * sign-in, VIP and expert views (jobs J36-J39).
 */
package com.lorrodor.member.server;

import com.lorrodor.member.thrift.gen.TaskThrift;
import com.lorrodor.member.thrift.gen.UserVipThrift;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

abstract class TaskHandler extends RecordHandler {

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
}
