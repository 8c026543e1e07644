/*
 * Part of the stand-in for the remote member service, which is not available: feedback,
 * applications, blacklists, certification, real-name and real-stock records (jobs J29-J35).
 */
package com.lorrodor.member.server;

import com.lorrodor.member.thrift.gen.ApplyThrift;
import com.lorrodor.member.thrift.gen.BacklistThrift;
import com.lorrodor.member.thrift.gen.CertificationThrift;
import com.lorrodor.member.thrift.gen.FeedbackThrift;
import com.lorrodor.member.thrift.gen.ImeiBlacklistThrift;
import com.lorrodor.member.thrift.gen.RealNameAuthenticationThrift;
import com.lorrodor.member.thrift.gen.RealStockThrift;
import com.lorrodor.member.thrift.gen.UserRelationRealStockThrift;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

abstract class RecordHandler extends PortfolioHandler {

    // J29
    public int saveFeedback(FeedbackThrift feedbackThrift) throws TException {
        throw new TApplicationException("saveFeedback: not written yet");
    }

    public int updateFeedback(FeedbackThrift feedbackThrift) throws TException {
        throw new TApplicationException("updateFeedback: not written yet");
    }

    public ByteBuffer getFeedback(int id) throws TException {
        throw new TApplicationException("getFeedback: not written yet");
    }

    public ByteBuffer queryFeedbackByFront(int userId, String productNo, int pageIndex, int pageSize) throws TException {
        throw new TApplicationException("queryFeedbackByFront: not written yet");
    }

    public ByteBuffer queryFeedbackByBackend(Map<String, String> map, int pageIndex, int pageSize) throws TException {
        throw new TApplicationException("queryFeedbackByBackend: not written yet");
    }

    // J30
    public int saveApply(ApplyThrift apply) throws TException {
        throw new TApplicationException("saveApply: not written yet");
    }

    public int deleteApplyByEmail(String email) throws TException {
        throw new TApplicationException("deleteApplyByEmail: not written yet");
    }

    public ByteBuffer findApplyByEmail(String email) throws TException {
        throw new TApplicationException("findApplyByEmail: not written yet");
    }

    // J31
    public int saveBacklist(BacklistThrift backlistThrift) throws TException {
        throw new TApplicationException("saveBacklist: not written yet");
    }

    public int updateBacklist(BacklistThrift backlistThrift) throws TException {
        throw new TApplicationException("updateBacklist: not written yet");
    }

    public int deleteBacklist(int userId) throws TException {
        throw new TApplicationException("deleteBacklist: not written yet");
    }

    public ByteBuffer getBacklistByUserid(int userId) throws TException {
        throw new TApplicationException("getBacklistByUserid: not written yet");
    }

    public ByteBuffer getBacklistByUsername(String userName) throws TException {
        throw new TApplicationException("getBacklistByUsername: not written yet");
    }

    public ByteBuffer queryBacklist(String userName, String phone, int userId, int pageIndex, int pageSize) throws TException {
        throw new TApplicationException("queryBacklist: not written yet");
    }

    // J32
    public int saveImeiBlacklist(ImeiBlacklistThrift imeiBlacklistThrift) throws TException {
        throw new TApplicationException("saveImeiBlacklist: not written yet");
    }

    public int updateImeiBlacklist(ImeiBlacklistThrift imeiBlacklistThrift) throws TException {
        throw new TApplicationException("updateImeiBlacklist: not written yet");
    }

    public int deleteImeiBlacklist(int id) throws TException {
        throw new TApplicationException("deleteImeiBlacklist: not written yet");
    }

    public ByteBuffer getImeiBlacklistByUserid(int id) throws TException {
        throw new TApplicationException("getImeiBlacklistByUserid: not written yet");
    }

    public ByteBuffer queryImeiBlacklist(String imei, int pageIndex, int pageSize) throws TException {
        throw new TApplicationException("queryImeiBlacklist: not written yet");
    }

    // J33
    public int addCertification(CertificationThrift certification) throws TException {
        throw new TApplicationException("addCertification: not written yet");
    }

    public int deleteCertification(int userid) throws TException {
        throw new TApplicationException("deleteCertification: not written yet");
    }

    public int updateCertification(CertificationThrift certification) throws TException {
        throw new TApplicationException("updateCertification: not written yet");
    }

    public ByteBuffer findByUserId(int userid) throws TException {
        throw new TApplicationException("findByUserId: not written yet");
    }

    public ByteBuffer findCertificationByPage(Map<String, String> queryParams, int pageIndex, int pageSize) throws TException {
        throw new TApplicationException("findCertificationByPage: not written yet");
    }

    // J34
    public int saveRealNameAuthentication(RealNameAuthenticationThrift rna) throws TException {
        throw new TApplicationException("saveRealNameAuthentication: not written yet");
    }

    public int updateRealNameAuthentication(RealNameAuthenticationThrift rna) throws TException {
        throw new TApplicationException("updateRealNameAuthentication: not written yet");
    }

    public RealNameAuthenticationThrift getRealNameAuthentication(int userId) throws TException {
        throw new TApplicationException("getRealNameAuthentication: not written yet");
    }

    public int deleteRealNameAuthentication(int userId) throws TException {
        throw new TApplicationException("deleteRealNameAuthentication: not written yet");
    }

    public ByteBuffer queryRealNameAuthenticationlist(Map<String, String> hm, int pageIndex, int pageSize) throws TException {
        throw new TApplicationException("queryRealNameAuthenticationlist: not written yet");
    }

    public RealNameAuthenticationThrift findRANByCertNo(String certNo) throws TException {
        throw new TApplicationException("findRANByCertNo: not written yet");
    }

    public List<RealNameAuthenticationThrift> batchQueryRealName(List<Integer> idList) throws TException {
        throw new TApplicationException("batchQueryRealName: not written yet");
    }

    public List<RealNameAuthenticationThrift> queryByRealName(String realName) throws TException {
        throw new TApplicationException("queryByRealName: not written yet");
    }

    public boolean isAuth(int userId) throws TException {
        throw new TApplicationException("isAuth: not written yet");
    }

    // J35
    public int saveRealStockAndRelation(RealStockThrift rs, UserRelationRealStockThrift urrs) throws TException {
        throw new TApplicationException("saveRealStockAndRelation: not written yet");
    }

    public int deleteRealStock(int id) throws TException {
        throw new TApplicationException("deleteRealStock: not written yet");
    }

    public ByteBuffer queryRealStock(Map<String, String> queryParams, int pageIndex, int pageSize) throws TException {
        throw new TApplicationException("queryRealStock: not written yet");
    }

    public int deleteUserRelationRealStock(int id) throws TException {
        throw new TApplicationException("deleteUserRelationRealStock: not written yet");
    }

    public ByteBuffer queryUserRelationRealStock(Map<String, String> queryParams, int pageIndex, int pageSize) throws TException {
        throw new TApplicationException("queryUserRelationRealStock: not written yet");
    }

    public List<RealStockThrift> findRealStockList(Map<String, String> queryParams) throws TException {
        throw new TApplicationException("findRealStockList: not written yet");
    }

    public ByteBuffer findUserStat(long startTime, long endTime, int pageIndex, int pageSize) throws TException {
        throw new TApplicationException("findUserStat: not written yet");
    }
}
