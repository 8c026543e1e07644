/*
 * Integration tests of the member client's account calls, run through the static sync and async
 * beans from JobTestSupport. Every test works on new users, with names and phone numbers drawn
 * from one shared counter, so repeated runs do not reuse earlier accounts. Sync calls are checked
 * on their return values and on the reads that follow. Calls that queue work are checked by
 * fetching the matching message with receive, giving queue name, message type and a payload
 * predicate, and then casting its payload.
 */
package com.lorrodor.member.client;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrodor.member.common.pojo.Backlist;
import com.lorrodor.member.common.pojo.DyjOtp;
import com.lorrodor.member.common.pojo.Session;
import com.lorrodor.member.common.pojo.User;
import com.lorrodor.member.common.pojo.UserFollow;
import com.lorrodor.member.common.pojo.UserGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import net.sf.json.JSONObject;

import org.junit.Test;

/** Sessions, log-on, registration, sign-up checks, codes, WAP notices, after registration, login times. */
public class AccountJobsTest extends JobTestSupport {
    /**
     * The second dash-separated segment, 001, is the product number the tests pass to logon and
     * isLogInWithAk; AK_OTHER differs only there, with 002.
     */
    private static final String AK = "1-001-7-120-1.2.0";
    private static final String AK_OTHER = "1-002-7-120-1.2.0";
    /**
     * Seeded from the clock so names differ between runs: at 1,700,000,123,456 ms the seconds are
     * 1,700,000,123, modulo 100000 gives 123, times 1000 gives 123000, and the first value handed
     * out is 123001.
     */
    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() / 1000 % 100000 * 1000);

    private static String name(String prefix) {
        // Each call takes a new counter value, so name("acct") may give acct123001 and the next
        // call, with any prefix, gets 123002.
        return prefix + SEQ.incrementAndGet();
    }

    private static String phone() {
        // Pads the counter to eight digits after 139, e.g. 123003 becomes 13900123003; the number
        // has eleven digits only while the counter stays below 100,000,000.
        return String.format("139%08d", SEQ.incrementAndGet());
    }

    private static User fresh() {
        // Registers with AK, a unique name and nickname, password pw and sex 1; the tests use only
        // the id of the result.
        return sync.fastRegister(AK, name("acct"), "pw", name("nick"), 1, 0, 0);
    }

    private static JSONObject json(Object payload) {
        // Payloads must be net.sf.json JSONObjects; any other type makes the cast throw and fails
        // the test.
        return (JSONObject) payload;
    }

    /** A session recorded by authSession is checked by isLogin and, with its AK's product, by isLogInWithAk. */
    @Test
    public void j1CheckALoginSession() {
        int a = fresh().getUserId();
        int b = fresh().getUserId();
        Session session = sync.authSession(a, "sidA", AK);
        assertEquals(a, session.getUserId());
        assertEquals("sidA", session.getSessionId());
        assertEquals(AK, session.getAk());
        assertTrue(session.getCreateTime() != null);
        // b's session is under AK_OTHER, product 002, so the product-001 check for b below must
        // fail.
        sync.authSession(b, "sidB", AK_OTHER);

        assertTrue(sync.isLogin(a, "sidA"));
        assertFalse(sync.isLogin(a, "sidB"));
        // token second, product number third (the interface's names say the reverse)
        assertTrue(sync.isLogInWithAk(a, "sidA", "001"));
        assertFalse(sync.isLogInWithAk(b, "sidB", "001"));
        assertTrue(async.isLogInWithAk(b, "sidB", "002"));

        // A second session for a replaces the first, so afterwards sidA is refused and only sidA2
        // is accepted.
        sync.authSession(a, "sidA2", AK);
        assertFalse(sync.isLogin(a, "sidA"));
        assertTrue(sync.isLogin(a, "sidA2"));

        // an unknown user gets no session: the empty answer reaches the caller as null
        assertNull(sync.authSession(-7, "sidX", AK));
        assertFalse(sync.isLogin(-7, "sidX"));
    }

    /** Sessions are paged by user id and the given ones cleared; an empty list is not sent. */
    @Test
    public void j2PageSessionsAndClearStaleOnes() {
        int a = fresh().getUserId();
        int b = fresh().getUserId();
        sync.authSession(a, "pa", AK);
        sync.authSession(b, "pb", AK);

        // The test expects paging to start at the given user id and run in ascending id order:
        // starting at a with size 2 gives a then b, and starting at a+1 lands on b.
        List<Session> page = sync.findSessionByPage(a, 2);
        assertEquals(asList(a, b), asList(page.get(0).getUserId(), page.get(1).getUserId()));
        assertEquals("pb", sync.findSessionByPage(a + 1, 1).get(0).getSessionId());

        // Only a's session is passed, so the count is 1 and b stays logged in.
        assertEquals(1, sync.clearSession(page.subList(0, 1)));
        assertFalse(sync.isLogin(a, "pa"));
        assertTrue(sync.isLogin(b, "pb"));
        // A start past every id yields null rather than an empty list.
        assertNull(sync.findSessionByPage(Integer.MAX_VALUE, 5));

        // An empty list and null both return 0 and remove nothing.
        assertEquals(0, sync.clearSession(new ArrayList<Session>()));
        assertEquals(0, sync.clearSession(null));
        assertTrue(sync.isLogin(b, "pb"));
    }

    /** A registered user logs on with the right password; a wrong one gives null. */
    @Test
    public void j3LogOnWithCredentials() {
        String n = name("logon");
        int id = sync.fastRegister(AK, n, "secret", "nk", 2, 0, 0).getUserId();
        User user = sync.logon(n, "secret", "001");
        assertEquals(id, user.getUserId());
        assertEquals(2, user.getSex());

        // The cup logon takes the phone, the password, an int and a text argument; the test
        // expects it to find the phone-registered user.
        String p = phone();
        int cupId = sync.phoneRegister(p, "cupPw").getUserId();
        assertEquals(cupId, sync.lorrodorCupLogon(p, "cupPw", 3, "team").getUserId());

        // Wrong passwords give null from both logons rather than an exception.
        assertNull(sync.logon(n, "wrong", "001"));
        assertNull(sync.lorrodorCupLogon(p, "wrong", 3, "team"));
    }

    /** Each of the nine registrations stores a user that can be read back; a taken name gives null. */
    @Test
    public void j4RegisterAnAccount() {
        String n = name("base");
        // baseRegister takes 17 arguments; the test reads back email and signature through getUser
        // and logs on with the chosen name and password.
        User base = sync.baseRegister(AK, n, "bpw", "baseNick", 2, 1, 1, "imei", "ua", "720", "android", "wifi", "cm",
                n + "@example.com", "http://img/b.png", "sig", "");
        User read = sync.getUser(base.getUserId());
        assertEquals(n + "@example.com", read.getEmail());
        assertEquals("sig", read.getSignature());
        assertEquals(base.getUserId(), sync.logon(n, "bpw", "001").getUserId());

        String p1 = phone();
        // A type 1 code is made first and passed to phoneRegister as its code argument.
        String code = sync.makeSmsCode(p1, "1");
        User byPhone = sync.phoneRegister(AK, "imei", "ua", "720", "ios", "4g", "cu", "ppw", p1, code, "");
        assertEquals(p1, sync.getUser(byPhone.getUserId()).getPhone());
        assertEquals(byPhone.getUserId(), sync.logon(p1, "ppw", "001").getUserId());

        // the two-argument form goes to fastPhoneRegister: the second argument is the password
        String p2 = phone();
        User fast = sync.phoneRegister(p2, "fpw");
        assertEquals(p2, fast.getUserName());
        assertEquals(fast.getUserId(), sync.logon(p2, "fpw", "001").getUserId());

        // Visitor accounts get the user name visitor followed by their own id, e.g. visitor5120.
        User visitor = sync.visitorRegister(AK, "imei", "ua", "720", "android", "wifi", "cm");
        assertEquals("visitor" + visitor.getUserId(), sync.getUser(visitor.getUserId()).getUserName());

        User third = sync.thirdPartRegister(AK, name("open"), "2", "wxNick", "imei", "ua", "720", "android", "wifi", "cm",
                "http://img/w.png", "thirdNick", "", "union1");
        assertEquals("wxNick", sync.getUser(third.getUserId()).getNickName());
        // the fifteenth argument is sent as sex
        User third2 = sync.thirdPartRegister(AK, name("open"), "3", "qqNick", "imei", "ua", "720", "android", "wifi",
                "cm", "", "qqThird", "", "union2", 2);
        assertEquals(2, sync.getUser(third2.getUserId()).getSex());

        String m = name("manual");
        // manualRegister returns the new id as an int rather than a User, and 0 when the name is
        // taken.
        int manualId = sync.manualRegister(0, AK, m, "mpw", "manualNick", 1, 0, 0);
        assertEquals(manualId, sync.logon(m, "mpw", "001").getUserId());

        String p3 = phone();
        User cup = sync.lorrodorCupRegister(p3, "cpw", 9, "team9");
        assertEquals(p3, sync.getUser(cup.getUserId()).getPhone());

        // Reusing a taken name or phone gives null from the User-returning registrations.
        assertNull(sync.baseRegister(AK, n, "x", "x", 1, 0, 0, "", "", "", "", "", "", "", "", "", ""));
        assertNull(sync.phoneRegister(p2, "again"));
        assertEquals(0, sync.manualRegister(0, AK, m, "x", "x", 1, 0, 0));
    }

    /** A used name, e-mail, phone or nickname gives 0, a free one 1; a blacklisted user's phone is black. */
    @Test
    public void j5ValidateSignUpFields() {
        String n = name("val");
        String nick = name("valNick");
        User user = sync.baseRegister(AK, n, "pw", nick, 1, 0, 0, "", "", "", "", "", "", n + "@example.com", "", "", "");
        String p = phone();
        sync.phoneRegister(p, "pw");

        // Each validate call returns 0 for a value already in use and 1 for an unused one.
        assertEquals(0, sync.validateUserName(n));
        assertEquals(1, sync.validateUserName(name("val")));
        assertEquals(0, sync.validateEmail(n + "@example.com"));
        assertEquals(1, async.validateEmail(name("val") + "@example.com"));
        assertEquals(0, sync.validatePhone(p));
        assertEquals(1, sync.validatePhone(phone()));
        assertEquals(0, sync.validateNickName(nick));
        assertEquals(1, sync.validateNickName(name("valNick")));
        String black = phone();
        // Saving a Backlist entry makes isBlackPhone true for that phone only; p, registered
        // normally, stays false.
        Backlist backlist = new Backlist();
        backlist.setUserId(user.getUserId());
        backlist.setPhone(black);
        backlist.setCreateTime(new Date());
        sync.saveBacklist(backlist);
        assertTrue(sync.isBlackPhone(black));
        assertFalse(sync.isBlackPhone(p));

        assertEquals(0, sync.validateUserName(""));
    }

    /** SMS codes are kept per phone and type until deleted; an OTP is saved under a new id. */
    @Test
    public void j6SmsCodesAndOtps() {
        String p = phone();
        // Codes of type 1 and 2 for the same phone are stored separately, so deleting one leaves
        // the other readable.
        String register = sync.makeSmsCode(p, "1");
        String forgot = sync.makeSmsCode(p, "2");
        assertEquals(6, register.length());
        assertEquals(register, sync.querySmsCodeByPhone(p, "1"));
        assertEquals(forgot, async.querySmsCodeByPhone(p, "2"));

        // deleteSmsCode returns how many codes it removed: 1 the first time, 0 once the code is
        // gone.
        assertEquals(1, sync.deleteSmsCode(p, "1"));
        assertNull(sync.querySmsCodeByPhone(p, "1"));
        assertEquals(forgot, sync.querySmsCodeByPhone(p, "2"));
        assertEquals(0, sync.deleteSmsCode(p, "1"));

        DyjOtp otp = new DyjOtp();
        otp.setUserId(3298);
        otp.setUserName("13800003298");
        otp.setOtp("123456");
        otp.setCreateTime(new Date());
        int first = sync.saveOtp(otp);
        otp.setOtp("654321");
        // Saving the same object again yields a different id, so each save adds a record rather
        // than updating the first one.
        int second = sync.saveOtp(otp);
        assertTrue(first > 0);
        assertNotEquals(first, second);

        assertEquals(0, sync.saveOtp(null));
    }

    /** The async bean queues WAP sign-up (type 1) and sign-in (type 2) notices on "user"; the sync bean returns 0. */
    @Test
    public void j7WapPhoneNotices() throws Exception {
        String p = phone();
        // Each async call returns 1, and its queued message carries the phone and, as
        // businessType, the int argument: 3 on the type 1 message, 4 on the type 2 one.
        assertEquals(1, async.wapPhoneRegister(p, 3));
        assertEquals(1, async.wapPhoneLogon(p, 4));
        assertEquals(3, json(receive("user", 1, x -> p.equals(json(x).optString("phone"))).getPayload()).getInt("businessType"));
        assertEquals(4, json(receive("user", 2, x -> p.equals(json(x).optString("phone"))).getPayload()).getInt("businessType"));

        assertEquals(0, sync.wapPhoneRegister(p, 3));
        assertEquals(0, sync.wapPhoneLogon(p, 4));
    }

    /** Sync registerAfter tells "tweet_incoming" (type 11) about a product-001 user; default follows live in Redis. */
    @Test
    public void j8AfterRegistrationAndDefaultFollows() throws Exception {
        // Boxed as Integer so that id::equals compares it against the Integer payload taken from
        // the queue.
        Integer id = fresh().getUserId();
        assertTrue(sync.registerAfter(id, AK));
        assertEquals(id, receive("tweet_incoming", 11, id::equals).getPayload());

        // Each update returns 1 when stored, and either bean reads back the value the other wrote.
        assertEquals(1, sync.updateDefaultFollows("3298,3299"));
        assertEquals("3298,3299", async.getDefaultFollows());
        assertEquals(1, async.updateDefaultFollows("3300"));
        assertEquals("3300", sync.getDefaultFollows());

        // An empty string returns 0 and leaves 3300 in place.
        assertEquals(0, sync.updateDefaultFollows(""));
        assertEquals("3300", sync.getDefaultFollows());
    }

    /** Login times recorded through the sync bean list the recent users, newest first; the async bean queues type 7. */
    @Test
    public void j9LoginTimeAndRecentLogins() throws Exception {
        int a = fresh().getUserId();
        int b = fresh().getUserId();
        int old = fresh().getUserId();
        long now = System.currentTimeMillis();
        // a logs in an hour ago via updateLastLoginTime; b logs in a minute ago via
        // recordLoginTime, whose map needs user_id and loginTime as millisecond text; old logs in
        // three days (259,200,000 ms) ago.
        assertEquals(1, sync.updateLastLoginTime(a, new Date(now - 3600000), AK, "10.0.0.1"));
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", String.valueOf(b));
        params.put("loginTime", String.valueOf(now - 60000));
        assertEquals(1, sync.recordLoginTime(params));
        sync.updateLastLoginTime(old, new Date(now - 3 * 86400000L), AK, "10.0.0.2");

        // The test treats the first argument as a window in days, the second as an offset and the
        // third as a count: with 1 day old is left out, with 5 days it is in.
        List<Integer> recent = sync.getRecentLoginUsers(1, 0, 1000);
        int ib = recent.indexOf(b);
        // Newest first: b, a minute old, must come before a, an hour old.
        assertTrue(ib >= 0 && recent.indexOf(a) > ib);
        assertFalse(recent.contains(old));
        assertTrue(sync.getRecentLoginUsers(5, 0, 1000).contains(old));
        // Offset ib with count 1 returns only b; for a list [x, b, a], ib is 1.
        assertEquals(asList(b), sync.getRecentLoginUsers(1, ib, 1));

        // Through the async bean the call returns 1 and queues a type 7 message whose loginTime is
        // the given time in milliseconds and whose ip is the given address.
        assertEquals(1, async.updateLastLoginTime(a, new Date(now), AK, "10.0.0.3"));
        JSONObject sent = json(receive("user_operation", 7, x -> json(x).optInt("userId") == a).getPayload());
        assertEquals(now, sent.getLong("loginTime"));
        assertEquals("10.0.0.3", sent.getString("ip"));

        assertEquals(0, sync.recordLoginTime(new HashMap<String, String>()));
    }

    /** registerAfter: other products send nothing (sync false); async sends type 2, then one follow per group-3103 id for 001 only. */
    @Test
    public void registerAfterActsOnlyForProduct001() throws Exception {
        Integer other = fresh().getUserId();
        Integer mine = fresh().getUserId();
        // For product 002 the sync call returns false and sends nothing; for 001 it returns true.
        assertFalse(sync.registerAfter(other, AK_OTHER));
        assertTrue(sync.registerAfter(mine, AK));
        List<Object> seen = Collections.synchronizedList(new ArrayList<Object>());
        // The predicate records every payload it is shown until mine's id arrives, so the next
        // line checks that other's id was not among them.
        receive("tweet_incoming", 11, x -> seen.add(x) && mine.equals(x));
        assertFalse(seen.contains(other));

        int f1 = fresh().getUserId();
        int f2 = fresh().getUserId();
        // f1 and f2 join group 3103, whose members each new product-001 user is made to follow.
        for (int followed : new int[] {f1, f2}) {
            UserGroup group = new UserGroup();
            group.setType("3103");
            group.setUserId(followed);
            sync.saveUserGroup(group);
        }
        // The async calls return true for both products and each queues a type 2 message for its
        // user; mine's is also checked to carry AK as its ak field.
        assertTrue(async.registerAfter(other, AK_OTHER));
        assertTrue(async.registerAfter(mine, AK));
        List<Integer> followers = new ArrayList<Integer>();
        receive("user_operation", 2, x -> json(x).optInt("userId") == other);
        receive("user_operation", 2, x -> json(x).optInt("userId") == mine && AK.equals(json(x).optString("ak")));
        for (int followed : new int[] {f1, f2}) {
            // For each followed user, a type 4 UserFollow from mine must arrive with a ctime;
            // every follower seen for f1 or f2 is collected into followers.
            UserFollow follow = (UserFollow) receive("user_operation", 4, x -> {
                UserFollow f = (UserFollow) x;
                if (f.getFollowId() == followed) {
                    followers.add(f.getUserId());
                }
                return f.getFollowId() == followed && f.getUserId() == mine;
            }).getPayload();
            assertTrue(follow.getCtime() != null);
        }
        // other, a product-002 user, must never show up as a follower of the group members.
        assertFalse(followers.contains(other));
    }

    /** updateDefaultFollows refuses "" and comma-only text and keeps the old value; other text is stored as given. */
    @Test
    public void defaultFollowsRefuseEmptyAndCommaOnlyText() {
        // Text with spaces is stored untouched and read back exactly, leading and trailing spaces
        // included.
        assertEquals(1, sync.updateDefaultFollows(" 11, 12 "));
        // A lone comma and a run of commas both return 0.
        assertEquals(0, sync.updateDefaultFollows(","));
        assertEquals(0, sync.updateDefaultFollows(",,,"));
        assertEquals(" 11, 12 ", sync.getDefaultFollows());
    }
}
