/*
 * Part of the stand-in for the remote member service, which is not available: feedback,
 * applications, blacklists, certification, real-name and real-stock records.
 */
package com.lorrodor.member.server;

import com.lorrodor.core.pojo.AK;
import com.lorrodor.core.util.ClassCast;
import com.lorrodor.member.common.pojo.Apply;
import com.lorrodor.member.common.pojo.Backlist;
import com.lorrodor.member.common.pojo.Certification;
import com.lorrodor.member.common.pojo.Feedback;
import com.lorrodor.member.common.pojo.ImeiBlacklist;
import com.lorrodor.member.common.pojo.RealNameAuthentication;
import com.lorrodor.member.common.pojo.RealStock;
import com.lorrodor.member.common.pojo.UserRelationRealStock;
import com.lorrodor.member.thrift.gen.ApplyThrift;
import com.lorrodor.member.thrift.gen.BacklistThrift;
import com.lorrodor.member.thrift.gen.CertificationThrift;
import com.lorrodor.member.thrift.gen.FeedbackThrift;
import com.lorrodor.member.thrift.gen.ImeiBlacklistThrift;
import com.lorrodor.member.thrift.gen.RealNameAuthenticationThrift;
import com.lorrodor.member.thrift.gen.RealStockThrift;
import com.lorrodor.member.thrift.gen.UserRelationRealStockThrift;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

abstract class RecordHandler extends PortfolioHandler {
    /** Real-name records with this status count as passed (isAuth). */
    static final int RNA_PASSED = 1;

    /** Ids of new feedback, applications, IMEI entries, real-stock accounts and relations. */
    private final AtomicInteger nextRecordId = new AtomicInteger(0);
    private final Map<Integer, Feedback> feedbacks = new ConcurrentSkipListMap<Integer, Feedback>();
    private final Map<String, Apply> applies = new ConcurrentHashMap<String, Apply>();
    private final Map<Integer, Backlist> backlists = new ConcurrentSkipListMap<Integer, Backlist>();
    private final Map<Integer, ImeiBlacklist> imeiBlacklists = new ConcurrentSkipListMap<Integer, ImeiBlacklist>();
    private final Map<Integer, Certification> certifications = new ConcurrentSkipListMap<Integer, Certification>();
    private final Map<Integer, RealNameAuthentication> realNames = new ConcurrentSkipListMap<Integer, RealNameAuthentication>();
    private final Map<Integer, RealStock> realStocks = new ConcurrentSkipListMap<Integer, RealStock>();
    private final Map<Integer, UserRelationRealStock> relations = new ConcurrentSkipListMap<Integer, UserRelationRealStock>();

    /** 1 when a record was there under this key and is now replaced, else 0. */
    private static <K, V> int replace(Map<K, V> store, K key, V record) {
        return store.replace(key, record) != null ? 1 : 0;
    }

    private static Feedback feedback(FeedbackThrift feedbackThrift) {
        Feedback feedback = ClassCast.cast(feedbackThrift, Feedback.class);
        feedback.setId(feedbackThrift.getFeedbackId());
        return feedback;
    }

    /** The product number of the AK (os-productno-channelno-versioncode-versionname), null if it is no AK. */
    private static String productNo(String ak) {
        try {
            return new AK(ak).getProductno();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Stores the feedback under a new id and returns that id. */
    public int saveFeedback(FeedbackThrift feedbackThrift) throws TException {
        Feedback feedback = feedback(feedbackThrift);
        feedback.setId(nextRecordId.incrementAndGet());
        feedbacks.put(feedback.getId(), feedback);
        return feedback.getId();
    }

    public int updateFeedback(FeedbackThrift feedbackThrift) throws TException {
        return replace(feedbacks, feedbackThrift.getFeedbackId(), feedback(feedbackThrift));
    }

    public ByteBuffer getFeedback(int id) throws TException {
        return bytes(feedbacks.get(id));
    }

    /** The user's feedback whose AK has this product number (all of the user's when it is empty). */
    public ByteBuffer queryFeedbackByFront(int userId, String productNo, int pageIndex, int pageSize) throws TException {
        List<Feedback> found = new ArrayList<Feedback>();
        for (Feedback feedback : feedbacks.values()) {
            if (feedback.getUserId() == userId
                    && (productNo == null || productNo.isEmpty() || productNo.equals(productNo(feedback.getAk())))) {
                found.add(feedback);
            }
        }
        return bytes(page(found, pageIndex, pageSize));
    }

    /** Filter keys: Feedback property names, e.g. "userId", "feedType", "userName". */
    public ByteBuffer queryFeedbackByBackend(Map<String, String> map, int pageIndex, int pageSize) throws TException {
        return bytes(page(filter(feedbacks.values(), map), pageIndex, pageSize));
    }

    /** Stores the application under its e-mail (replacing an older one) and returns its id, a new one when 0. */
    public int saveApply(ApplyThrift apply) throws TException {
        Apply saved = ClassCast.cast(apply, Apply.class);
        if (saved.getId() == 0) {
            saved.setId(nextRecordId.incrementAndGet());
        }
        applies.put(saved.getEmail(), saved);
        return saved.getId();
    }

    public int deleteApplyByEmail(String email) throws TException {
        return email != null && applies.remove(email) != null ? 1 : 0;
    }

    public ByteBuffer findApplyByEmail(String email) throws TException {
        return bytes(email == null ? null : applies.get(email));
    }

    /** Blacklists the user; a user already on the list fails as a duplicate key would. */
    public int saveBacklist(BacklistThrift backlistThrift) throws TException {
        if (backlists.putIfAbsent(backlistThrift.getUserId(), ClassCast.cast(backlistThrift, Backlist.class)) != null) {
            throw new TApplicationException("saveBacklist: user " + backlistThrift.getUserId() + " is already blacklisted");
        }
        return 1;
    }

    public int updateBacklist(BacklistThrift backlistThrift) throws TException {
        return replace(backlists, backlistThrift.getUserId(), ClassCast.cast(backlistThrift, Backlist.class));
    }

    public int deleteBacklist(int userId) throws TException {
        return backlists.remove(userId) != null ? 1 : 0;
    }

    public ByteBuffer getBacklistByUserid(int userId) throws TException {
        return bytes(backlists.get(userId));
    }

    public ByteBuffer getBacklistByUsername(String userName) throws TException {
        for (Backlist backlist : backlists.values()) {
            if (backlist.getUserName() != null && backlist.getUserName().equals(userName)) {
                return bytes(backlist);
            }
        }
        return bytes(null);
    }

    /** A phone is black when a blacklisted user has it. */
    public boolean isBlackPhone(String phone) throws TException {
        for (Backlist backlist : backlists.values()) {
            if (phone != null && phone.equals(backlist.getPhone())) {
                return true;
            }
        }
        return false;
    }

    /** Filters by user name, phone and user id, each only when non-empty / non-zero. */
    public ByteBuffer queryBacklist(String userName, String phone, int userId, int pageIndex, int pageSize) throws TException {
        List<Backlist> found = new ArrayList<Backlist>();
        for (Backlist b : backlists.values()) {
            if ((userName == null || userName.isEmpty() || userName.equals(b.getUserName()))
                    && (phone == null || phone.isEmpty() || phone.equals(b.getPhone()))
                    && (userId == 0 || userId == b.getUserId())) {
                found.add(b);
            }
        }
        return bytes(page(found, pageIndex, pageSize));
    }

    /** Stores the IMEI entry and returns its id, a new one when 0. */
    public int saveImeiBlacklist(ImeiBlacklistThrift imeiBlacklistThrift) throws TException {
        ImeiBlacklist saved = ClassCast.cast(imeiBlacklistThrift, ImeiBlacklist.class);
        if (saved.getId() == 0) {
            saved.setId(nextRecordId.incrementAndGet());
        }
        imeiBlacklists.put(saved.getId(), saved);
        return saved.getId();
    }

    public int updateImeiBlacklist(ImeiBlacklistThrift imeiBlacklistThrift) throws TException {
        return replace(imeiBlacklists, imeiBlacklistThrift.getId(), ClassCast.cast(imeiBlacklistThrift, ImeiBlacklist.class));
    }

    public int deleteImeiBlacklist(int id) throws TException {
        return imeiBlacklists.remove(id) != null ? 1 : 0;
    }

    /** The entry with this id (the remote name says user id; the client sends the entry's id). */
    public ByteBuffer getImeiBlacklistByUserid(int id) throws TException {
        return bytes(imeiBlacklists.get(id));
    }

    /** The entries with this IMEI, all when it is empty. */
    public ByteBuffer queryImeiBlacklist(String imei, int pageIndex, int pageSize) throws TException {
        List<ImeiBlacklist> found = new ArrayList<ImeiBlacklist>();
        for (ImeiBlacklist entry : imeiBlacklists.values()) {
            if (imei == null || imei.isEmpty() || imei.equals(entry.getImei())) {
                found.add(entry);
            }
        }
        return bytes(page(found, pageIndex, pageSize));
    }

    /** Stores the certification and returns its key, the user id; 0 if the user has one already. */
    public int addCertification(CertificationThrift certification) throws TException {
        Certification saved = ClassCast.cast(certification, Certification.class);
        return certifications.putIfAbsent(saved.getUserId(), saved) == null ? saved.getUserId() : 0;
    }

    public int deleteCertification(int userid) throws TException {
        return certifications.remove(userid) != null ? 1 : 0;
    }

    public int updateCertification(CertificationThrift certification) throws TException {
        return replace(certifications, certification.getUserId(), ClassCast.cast(certification, Certification.class));
    }

    public ByteBuffer findByUserId(int userid) throws TException {
        return bytes(certifications.get(userid));
    }

    /** Filter keys: Certification property names, e.g. "userId", "vtype". */
    public ByteBuffer findCertificationByPage(Map<String, String> queryParams, int pageIndex, int pageSize) throws TException {
        return bytes(page(filter(certifications.values(), queryParams), pageIndex, pageSize));
    }

    private static RealNameAuthenticationThrift rnaThrift(RealNameAuthentication rna) {
        return ClassCast.cast(rna, RealNameAuthenticationThrift.class);
    }

    /** Stores the user's record: 1, or 0 for no record or a user who has one already. */
    public int saveRealNameAuthentication(RealNameAuthenticationThrift rna) throws TException {
        if (rna == null) {
            return 0;
        }
        return realNames.putIfAbsent(rna.getUserId(), ClassCast.cast(rna, RealNameAuthentication.class)) == null ? 1 : 0;
    }

    public int updateRealNameAuthentication(RealNameAuthenticationThrift rna) throws TException {
        return rna == null ? 0 : replace(realNames, rna.getUserId(), ClassCast.cast(rna, RealNameAuthentication.class));
    }

    /** The user's record; an empty one (userId 0) when there is none. */
    public RealNameAuthenticationThrift getRealNameAuthentication(int userId) throws TException {
        RealNameAuthentication rna = realNames.get(userId);
        return rna == null ? new RealNameAuthenticationThrift() : rnaThrift(rna);
    }

    public int deleteRealNameAuthentication(int userId) throws TException {
        return realNames.remove(userId) != null ? 1 : 0;
    }

    /** Filter keys: RealNameAuthentication property names, e.g. "status", "realName". */
    public ByteBuffer queryRealNameAuthenticationlist(Map<String, String> hm, int pageIndex, int pageSize) throws TException {
        return bytes(page(filter(realNames.values(), hm), pageIndex, pageSize));
    }

    /** The record with this certificate number; an empty one (userId 0) when there is none. */
    public RealNameAuthenticationThrift findRANByCertNo(String certNo) throws TException {
        for (RealNameAuthentication rna : realNames.values()) {
            if (rna.getCertNo() != null && rna.getCertNo().equals(certNo)) {
                return rnaThrift(rna);
            }
        }
        return new RealNameAuthenticationThrift();
    }

    /** The records of those users who have one, in the order asked. */
    public List<RealNameAuthenticationThrift> batchQueryRealName(List<Integer> idList) throws TException {
        List<RealNameAuthenticationThrift> found = new ArrayList<RealNameAuthenticationThrift>();
        for (Integer id : idList == null ? new ArrayList<Integer>() : idList) {
            RealNameAuthentication rna = id == null ? null : realNames.get(id);
            if (rna != null) {
                found.add(rnaThrift(rna));
            }
        }
        return found;
    }

    public List<RealNameAuthenticationThrift> queryByRealName(String realName) throws TException {
        List<RealNameAuthenticationThrift> found = new ArrayList<RealNameAuthenticationThrift>();
        for (RealNameAuthentication rna : realNames.values()) {
            if (rna.getRealName() != null && rna.getRealName().equals(realName)) {
                found.add(rnaThrift(rna));
            }
        }
        return found;
    }

    /** True when the user's record has passed (status RNA_PASSED). */
    public boolean isAuth(int userId) throws TException {
        RealNameAuthentication rna = realNames.get(userId);
        return rna != null && rna.getStatus() == RNA_PASSED;
    }

    /** Stores the account and the user's relation to it, each under a new id; returns the account's id. */
    public int saveRealStockAndRelation(RealStockThrift rs, UserRelationRealStockThrift urrs) throws TException {
        RealStock stock = ClassCast.cast(rs, RealStock.class);
        stock.setId(nextRecordId.incrementAndGet());
        realStocks.put(stock.getId(), stock);
        UserRelationRealStock relation = ClassCast.cast(urrs, UserRelationRealStock.class);
        relation.setId(nextRecordId.incrementAndGet());
        relations.put(relation.getId(), relation);
        return stock.getId();
    }

    public int deleteRealStock(int id) throws TException {
        return realStocks.remove(id) != null ? 1 : 0;
    }

    /** Filter keys: RealStock property names, e.g. "userId", "brokerId", "certNo". */
    public ByteBuffer queryRealStock(Map<String, String> queryParams, int pageIndex, int pageSize) throws TException {
        return bytes(page(filter(realStocks.values(), queryParams), pageIndex, pageSize));
    }

    public int deleteUserRelationRealStock(int id) throws TException {
        return relations.remove(id) != null ? 1 : 0;
    }

    /** Filter keys: UserRelationRealStock property names, e.g. "userId", "brokerId", "ak". */
    public ByteBuffer queryUserRelationRealStock(Map<String, String> queryParams, int pageIndex, int pageSize) throws TException {
        return bytes(page(filter(relations.values(), queryParams), pageIndex, pageSize));
    }

    /** Filter keys: RealStock property names, as for queryRealStock. */
    public List<RealStockThrift> findRealStockList(Map<String, String> queryParams) throws TException {
        List<RealStockThrift> found = new ArrayList<RealStockThrift>();
        for (RealStock stock : filter(realStocks.values(), queryParams)) {
            found.add(ClassCast.cast(stock, RealStockThrift.class));
        }
        return found;
    }

    /** The relations created after startTime and before endTime (epoch ms). */
    public ByteBuffer findUserStat(long startTime, long endTime, int pageIndex, int pageSize) throws TException {
        List<UserRelationRealStock> found = new ArrayList<UserRelationRealStock>();
        for (UserRelationRealStock relation : relations.values()) {
            long created = relation.getCreateTime() == null ? 0 : relation.getCreateTime().getTime();
            if (created > startTime && created < endTime) {
                found.add(relation);
            }
        }
        return bytes(page(found, pageIndex, pageSize));
    }
}
