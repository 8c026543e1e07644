/*
 * Exercises the record-keeping calls of the shared sync client: feedback, e-mail applications,
 * user and IMEI blacklists, certifications, real-name records, and real-stock accounts with their
 * user relations. Instead of registering users, each test uses its own fixed ids in the 80000s so
 * that its records do not meet another test's. The tests follow a common cycle: save, read back,
 * update, query a PageHolder through a filter map, delete, then confirm the record is gone. The
 * small builders fill only the fields the tests read. The last four tests pin field-by-field
 * copying and edge cases of single calls.
 */
package com.lorrodor.member.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.member.common.pojo.Apply;
import com.lorrodor.member.common.pojo.Backlist;
import com.lorrodor.member.common.pojo.Certification;
import com.lorrodor.member.common.pojo.Feedback;
import com.lorrodor.member.common.pojo.ImeiBlacklist;
import com.lorrodor.member.common.pojo.RealNameAuthentication;
import com.lorrodor.member.common.pojo.RealStock;
import com.lorrodor.member.common.pojo.UserRelationRealStock;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Feedback, applications, blacklists, certification, real-name and real-stock records. */
public class RecordJobsTest extends JobTestSupport {

    /**
     * Pairs consecutive arguments as key and value. For example, filter("userId", "80001",
     * "feedType", "2") gives two entries. An odd count throws ArrayIndexOutOfBoundsException when
     * reading keyValues[i + 1].
     */
    private static Map<String, String> filter(String... keyValues) {
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static Feedback feedback(int userId, String ak, int feedType, String text) {
        Feedback f = new Feedback();
        f.setUserId(userId);
        f.setAk(ak);
        f.setFeedType(feedType);
        f.setFeedbackText(text);
        return f;
    }

    private static Backlist backlist(int userId, String userName, String phone) {
        Backlist b = new Backlist();
        b.setUserId(userId);
        b.setUserName(userName);
        b.setPhone(phone);
        b.setCreateTime(new Date(1500000000000L + userId));
        return b;
    }

    /**
     * Tests pass id 0 when saving a new entry and a real id when updating one.
     */
    private static ImeiBlacklist imei(int id, String imei) {
        ImeiBlacklist b = new ImeiBlacklist();
        b.setId(id);
        b.setImei(imei);
        b.setCreateTime(new Date(1500000000000L));
        return b;
    }

    private static Certification certification(int userId, String signature, int vtype) {
        Certification c = new Certification();
        c.setUserId(userId);
        c.setCertifySignature(signature);
        c.setVtype(vtype);
        c.setCreateTime(new Date(1500000000000L));
        return c;
    }

    /**
     * Uses the current time, since no test reads it back.
     */
    private static RealNameAuthentication rna(int userId, String realName, String certNo, int status) {
        RealNameAuthentication r = new RealNameAuthentication();
        r.setUserId(userId);
        r.setRealName(realName);
        r.setCertNo(certNo);
        r.setStatus(status);
        r.setCreateTime(new Date());
        return r;
    }

    private static RealStock stock(int userId, int brokerId, String account) {
        RealStock s = new RealStock();
        s.setUserId(userId);
        s.setBrokerId(brokerId);
        s.setBrokerUserId(account);
        // The name is derived from the user id so each account has its own.
        s.setName("name" + userId);
        return s;
    }

    private static UserRelationRealStock relation(int userId, int brokerId, String account, String ak) {
        UserRelationRealStock r = new UserRelationRealStock();
        r.setUserId(userId);
        r.setBrokerId(brokerId);
        r.setBrokerUserId(account);
        r.setAk(ak);
        return r;
    }

    /** Save, update, read and list feedback by user and product, and by filters. */
    @Test
    public void j29Feedback() {
        // saveFeedback returns the new record's id, and a later save gets a larger id.
        int first = sync.saveFeedback(feedback(80001, "1-001-7-120-1.2.0", 1, "slow start"));
        int second = sync.saveFeedback(feedback(80001, "2-002-7-120-1.2.0", 2, "crash"));
        assertTrue(first > 0 && second > first);
        assertEquals("slow start", sync.getFeedback(first).getFeedbackText());

        // The stored record is fetched and then changed so that the update sends every field, not
        // just the answer.
        Feedback answered = sync.getFeedback(second);
        answered.setAnswerText("fixed in 1.2.1");
        assertEquals(1, sync.updateFeedback(answered));
        assertEquals("fixed in 1.2.1", sync.getFeedback(second).getAnswerText());

        PageHolder<Feedback> front = sync.queryFeedbackByFront(80001, "001", 1, 10);
        assertEquals(1, front.getTotal());
        assertEquals(first, front.getList().get(0).getId());
        assertEquals(2, sync.queryFeedbackByFront(80001, "", 1, 10).getTotal());

        assertEquals(2, sync.queryFeedbackByBackend(filter("userId", "80001"), 1, 10).getTotal());
        // The two filter keys combine, leaving only the type-2 record.
        PageHolder<Feedback> back = sync.queryFeedbackByBackend(filter("userId", "80001", "feedType", "2"), 1, 10);
        assertEquals(second, back.getList().get(0).getId());
        assertEquals(1, back.getTotal());

        // a null feedback gives 0 with no call; an unknown id gives null
        assertEquals(0, sync.saveFeedback(null));
        assertNull(sync.getFeedback(-1));
    }

    /** Save, find and delete e-mail applications. */
    @Test
    public void j30Applications() {
        // The id is 0 for a new application. The remaining arguments are user name, e-mail, random
        // code, creation time and md5 key, in the order the getters below confirm.
        Apply a = new Apply(0, "applicant80101", "a80101@example.com", "r1", new Date(1500000000000L), "md5a");
        Apply b = new Apply(0, "applicant80102", "a80102@example.com", "r2", new Date(1500000001000L), "md5b");
        assertTrue(sync.saveApply(a) > 0);
        assertTrue(sync.saveApply(b) > 0);

        Apply found = sync.findApplyByEmail("a80101@example.com");
        assertEquals("applicant80101", found.getUsername());
        // The creation time comes back to the millisecond.
        assertEquals(new Date(1500000000000L), found.getCreatetime());
        assertEquals("md5b", sync.findApplyByEmail("a80102@example.com").getMd5key());

        assertEquals(1, sync.deleteApply("a80101@example.com"));
        assertNull(sync.findApplyByEmail("a80101@example.com"));
        assertEquals("r2", sync.findApplyByEmail("a80102@example.com").getRandomcode());

        // a null apply gives 0 with no call; deleting an unknown e-mail gives 0
        assertEquals(0, sync.saveApply(null));
        assertEquals(0, sync.deleteApply("a80101@example.com"));
    }

    /** Blacklist users, update, read by id and name, list by filters, delete. */
    @Test
    public void j31UserBlacklist() {
        // saveBacklist returns 1 rather than an id, because the user id is the key.
        assertEquals(1, sync.saveBacklist(backlist(80201, "black80201", "13800080201")));
        assertEquals(1, sync.saveBacklist(backlist(80202, "black80202", "13800080202")));
        assertEquals("13800080201", sync.getBacklist(80201).getPhone());
        assertEquals(new Date(1500000080201L), sync.getBacklist(80201).getCreateTime());
        // The String overload of getBacklist looks the entry up by user name.
        assertEquals(80202, sync.getBacklist("black80202").getUserId());

        assertEquals(1, sync.updateBacklist(backlist(80202, "black80202", "13900080202")));
        // The query takes name, phone, user id, page and page size. A null name and user id 0
        // still find the entry, so they do not narrow the search here.
        PageHolder<Backlist> byPhone = sync.queryBacklist(null, "13900080202", 0, 1, 10);
        assertEquals(1, byPhone.getTotal());
        assertEquals(80202, byPhone.getList().get(0).getUserId());
        // Empty strings for name and phone also leave those filters off.
        assertEquals("black80201", sync.queryBacklist("", "", 80201, 1, 10).getList().get(0).getUserName());
        // The name and the user id point at different entries, so nothing matches.
        assertEquals(0, sync.queryBacklist("black80201", "", 80202, 1, 10).getTotal());

        assertEquals(1, sync.deleteBacklist(80201));
        assertNull(sync.getBacklist(80201));
        // an unknown user gives null and 0
        assertNull(sync.getBacklist("nobody80299"));
        assertEquals(0, sync.deleteBacklist(80299));
    }

    /** IMEI blacklist entries get new ids; update, read, list by IMEI, delete. */
    @Test
    public void j32ImeiBlacklist() {
        // Passing id 0 lets the service assign the id, which must be positive and different for
        // each entry.
        int first = sync.saveImeiBlacklist(imei(0, "imei80301"));
        int second = sync.saveImeiBlacklist(imei(0, "imei80302"));
        assertTrue(first > 0 && second > 0 && first != second);
        assertEquals("imei80301", sync.getImeiBlacklist(first).getImei());
        assertEquals(new Date(1500000000000L), sync.getImeiBlacklist(second).getCreateTime());

        // The update is addressed by id, changing the second entry's IMEI.
        assertEquals(1, sync.updateImeiBlacklist(imei(second, "imei80303")));
        PageHolder<ImeiBlacklist> page = sync.queryImeiBlacklist("imei80303", 1, 10);
        assertEquals(1, page.getTotal());
        assertEquals(second, page.getList().get(0).getId());
        // The old IMEI no longer matches any entry.
        assertEquals(0, sync.queryImeiBlacklist("imei80302", 1, 10).getTotal());

        assertEquals(1, sync.deleteImeiBlacklist(first));
        assertNull(sync.getImeiBlacklist(first));
        // updating an entry that does not exist changes nothing
        assertEquals(0, sync.updateImeiBlacklist(imei(first, "imei80301")));
    }

    /** Add, update, find, page and delete certifications. */
    @Test
    public void j33Certification() {
        // addCertification returns the user id itself, not a separate row id.
        assertEquals(80401, sync.addCertification(certification(80401, "analyst", 2)));
        assertEquals(80402, sync.addCertification(certification(80402, "fund manager", 3)));
        assertEquals("analyst", sync.findCertificationByUserId(80401).getCertifySignature());

        assertEquals(1, sync.updateCertification(certification(80402, "chief analyst", 2)));
        // Both filters must hold: type 2 and the new signature.
        PageHolder<Certification> page = sync.findCertificationByPage(filter("vtype", "2", "certifySignature", "chief analyst"), 1, 10);
        assertEquals(1, page.getTotal());
        assertEquals(80402, page.getList().get(0).getUserId());

        assertEquals(1, sync.deleteCertification(80401));
        assertNull(sync.findCertificationByUserId(80401));
        // After the update, the remaining certification reads back with type 2.
        assertEquals(2, sync.findCertificationByPage(filter("userId", "80402"), 1, 10).getList().get(0).getVtype());
        // a null certification gives 0 with no call
        assertEquals(0, sync.addCertification(null));
    }

    /** Real-name records: save, update, read, list, check, batch and by name, delete. */
    @Test
    public void j34RealNameAuthentication() {
        assertEquals(1, sync.saveRealNameAuthentication(rna(80501, "Li 80501", "C80501", 1)));
        // Both records share one real name but differ in status: 1 for the first, 0 for the
        // second.
        assertEquals(1, sync.saveRealNameAuthentication(rna(80502, "Li 80501", "C80502", 0)));
        assertEquals("C80501", sync.getRealNameAuthentication(80501).getCertNo());
        assertTrue(sync.isAuthRNA(80501));
        assertTrue(sync.isAuthRNA("C80502"));
        assertTrue(sync.isAuth(80501));
        assertFalse(sync.isAuth(80502));

        // The unknown user 80599 is left out, giving 2 of the 3 ids.
        assertEquals(2, sync.batchQueryRealName(Arrays.asList(80501, 80502, 80599)).size());
        Map<Integer, RealNameAuthentication> byId = sync.batchQueryRealNameMap(Arrays.asList(80501, 80502));
        assertEquals("C80502", byId.get(80502).getCertNo());
        assertEquals(2, sync.queryByRealName("Li 80501").size());
        // The status filter "0" picks the second record out of the two with that name.
        PageHolder<RealNameAuthentication> page = sync.queryRealNameAuthenticationlist(filter("realName", "Li 80501", "status", "0"), 1, 10);
        assertEquals(80502, page.getList().get(0).getUserId());
        assertEquals(1, page.getTotal());

        // Raising the status to 1 makes isAuth true for the second user.
        assertEquals(1, sync.updateRealNameAuthentication(rna(80502, "Li 80501", "C80502", 1)));
        assertTrue(sync.isAuth(80502));
        assertEquals(1, sync.deleteRealNameAuthentication(80502));
        assertFalse(sync.isAuthRNA(80502));
        assertFalse(sync.isAuthRNA("C80502"));
        // a null record gives 0; an unknown user has no record
        assertEquals(0, sync.saveRealNameAuthentication(null));
        // Unlike the other readers, an unknown user yields a record with user id 0 rather than
        // null.
        assertEquals(0, sync.getRealNameAuthentication(80599).getUserId());
    }

    /** Real-stock accounts with their relations: save, list, find, statistics, delete. */
    @Test
    public void j35RealStock() {
        long before = System.currentTimeMillis() - 1;
        // The save returns the real-stock id; both accounts share broker 8061.
        int first = sync.saveRealStockAndRelation(stock(80601, 8061, "acc80601"), relation(80601, 8061, "acc80601", "1-001-7-120-1.2.0"));
        int second = sync.saveRealStockAndRelation(stock(80602, 8061, "acc80602"), relation(80602, 8061, "acc80602", "1-001-7-120-1.2.0"));
        long after = System.currentTimeMillis() + 1;
        assertTrue(first > 0 && second > 0 && first != second);

        PageHolder<RealStock> stocks = sync.queryRealStock(filter("userId", "80601"), 1, 10);
        assertEquals(1, stocks.getTotal());
        assertEquals(first, stocks.getList().get(0).getId());
        assertEquals(2, sync.findRealStockList(filter("brokerId", "8061")).size());

        PageHolder<UserRelationRealStock> relations = sync.queryUserRelationRealStock(filter("brokerUserId", "acc80602"), 1, 10);
        UserRelationRealStock rel = relations.getList().get(0);
        assertEquals(80602, rel.getUserId());
        assertEquals("1-001-7-120-1.2.0", rel.getAk());
        // Other tests can add relations in the same window, so at least two are expected, and each
        // returned time must lie inside it.
        List<UserRelationRealStock> stat = sync.findUserStat(before, after, 1, 100).getList();
        assertTrue(stat.size() >= 2);
        for (UserRelationRealStock r : stat) {
            assertTrue(r.getCreateTime().getTime() > before && r.getCreateTime().getTime() < after);
        }

        // The relation is deleted by its own id, after which its account no longer appears.
        assertEquals(1, sync.deleteUserRelationRealStock(rel.getId()));
        assertEquals(0, sync.queryUserRelationRealStock(filter("brokerUserId", "acc80602"), 1, 10).getTotal());
        // Deleting the first stock leaves one account for broker 8061.
        assertEquals(1, sync.deleteRealStock(first));
        assertEquals(1, sync.findRealStockList(filter("brokerId", "8061")).size());
        // a missing relation gives 0 with no call
        assertEquals(0, sync.saveRealStockAndRelation(stock(80603, 8063, "acc80603"), null));
        // The stock without a relation was not saved either.
        assertEquals(0, sync.queryRealStock(filter("userId", "80603"), 1, 10).getTotal());
    }

    /** Basic.saveFeedback/updateFeedback: all 14 fields reach the service in their FeedbackThrift slots. */
    @Test
    public void feedbackConversionKeepsEveryField() {
        // Each of the 14 fields gets its own value, so any field landing in the wrong slot shows
        // up as a mismatch in the list comparison.
        Feedback f = new Feedback();
        f.setUserId(80011);
        f.setFeedbackText("text");
        f.setFeedbackTime("2017-07-14 10:00");
        f.setFeedType(3);
        f.setFeedbackPid(77);
        f.setUserName("user80011");
        f.setContact("qq 80011");
        f.setAk("1-001-7-120-1.2.0");
        f.setAm("am");
        f.setUa("ua");
        f.setAnswerId(5);
        f.setAnswerText("answer");
        f.setAnswerTime("2017-07-15 09:00");
        int id = sync.saveFeedback(f);
        f.setId(id);
        Feedback got = sync.getFeedback(id);
        assertEquals(Arrays.asList(id, 80011, "text", "2017-07-14 10:00", 3, 77, "user80011", "qq 80011",
                "1-001-7-120-1.2.0", "am", "ua", 5, "answer", "2017-07-15 09:00"),
                Arrays.<Object>asList(got.getId(), got.getUserId(), got.getFeedbackText(), got.getFeedbackTime(),
                        got.getFeedType(), got.getFeedbackPid(), got.getUserName(), got.getContact(), got.getAk(),
                        got.getAm(), got.getUa(), got.getAnswerId(), got.getAnswerText(), got.getAnswerTime()));

        // update sends the id in the feedbackId slot: the same record changes
        f.setFeedbackText("text 2");
        assertEquals(1, sync.updateFeedback(f));
        assertEquals("text 2", sync.getFeedback(id).getFeedbackText());
    }

    /** Basic.saveBacklist: the one remote failure that reaches the service's own catch gives 0. */
    @Test
    public void saveBacklistRemoteFailureGivesZero() {
        assertEquals(1, sync.saveBacklist(backlist(80211, "black80211", "13800080211")));
        assertEquals(0, sync.saveBacklist(backlist(80211, "again80211", "13800080212")));
        assertEquals("black80211", sync.getBacklist(80211).getUserName());
    }

    /** Basic.saveRealStockAndRelation: caller's ids and times are replaced; findRealStockList: none found gives null. */
    @Test
    public void realStockSavesWithServiceIdsAndClientClock() {
        RealStock s = stock(80611, 8071, "acc80611");
        // The preset ids and epoch-zero times let the assertions below tell whether the service's
        // values replaced them.
        s.setId(999999);
        s.setCreateTime(new Date(0));
        UserRelationRealStock r = relation(80611, 8071, "acc80611", "1-001-7-120-1.2.0");
        r.setId(999998);
        r.setCreateTime(new Date(0));
        long before = System.currentTimeMillis();
        int id = sync.saveRealStockAndRelation(s, r);

        RealStock saved = sync.findRealStockList(filter("userId", "80611")).get(0);
        assertEquals(id, saved.getId());
        // The creation time comes from the clock at the time of saving, not from the caller's
        // epoch-zero value.
        assertTrue(saved.getCreateTime().getTime() >= before);
        UserRelationRealStock rel = sync.queryUserRelationRealStock(filter("userId", "80611"), 1, 10).getList().get(0);
        assertTrue(rel.getId() != 999998 && rel.getCreateTime().getTime() >= before);

        // Nothing exists under the caller's preset id, so deleting it returns 0.
        assertEquals(0, sync.deleteRealStock(999999));
        // No match gives null here, unlike the paged queries, which give a total of 0.
        assertNull(sync.findRealStockList(filter("userId", "80619")));
    }

    /** Basic.isAuthRNA(int)/(String): a record with user id 0 counts as none; batchQueryRealNameMap keys by user id. */
    @Test
    public void realNameChecksKeyOnUserId() {
        // The save itself reports 1, yet the record is not found afterwards by its certificate
        // number.
        assertEquals(1, sync.saveRealNameAuthentication(rna(0, "Nobody", "C80519", 1)));
        assertFalse(sync.isAuthRNA("C80519"));

        assertEquals(1, sync.saveRealNameAuthentication(rna(80511, "Wu 80511", "C80511", 0)));
        // The repeated id collapses to one key and the unknown id 80518 is left out.
        Map<Integer, RealNameAuthentication> map = sync.batchQueryRealNameMap(Arrays.asList(80511, 80511, 80518));
        assertEquals(Collections.singleton(80511), map.keySet());
        // An all-unknown list gives an empty map, not null.
        assertTrue(sync.batchQueryRealNameMap(Arrays.asList(80518)).isEmpty());
    }
}
