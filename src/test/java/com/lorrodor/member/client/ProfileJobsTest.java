/*
 * Exercises the user-profile calls of the shared sync and async clients against a live service:
 * reading one or many users, finding users by name, e-mail, device or nickname, paged searches,
 * profile edits, and password and e-mail changes. Each test registers its own users through
 * user(), whose names carry RUN and a SEQ number, so runs and tests do not match each other's
 * records. Some assertions also rely on the stored records with ids 3298 to 3300. Several tests
 * pin down argument order and which fields a call copies, so a change to the client's mapping
 * shows up here.
 */
package com.lorrodor.member.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.member.common.pojo.User;
import com.lorrodor.member.common.pojo.UserAndExtend;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** Reading, finding, paging and editing users, passwords and e-mail. */
public class ProfileJobsTest extends JobTestSupport {
    /**
     * Passed unchanged as the first argument of every registration in this class.
     */
    private static final String AK = "1-001-7-120-1.2.0";
    /**
     * Base-36 text of System.nanoTime(), taken once when the class loads. Every name and nickname
     * made in one run shares this suffix, so prefix searches such as "友"+RUN match only this run's
     * users.
     */
    private static final String RUN = Long.toString(System.nanoTime(), 36);
    /**
     * Shared counter that keeps each user() call's name distinct within a run. incrementAndGet
     * makes the first user number 1.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    /** A fresh user named "p"+RUN+n with nickname nick+RUN+n, password "pw", from the device "d"+its name. */
    private static User user(String nick, int sex, int method, int style) {
        // n is read once so that the name, nickname and device id all carry the same number. For
        // example, with RUN "k3x" the third call registers user "pk3x3" with nickname nick+"k3x3"
        // and device "dpk3x3".
        int n = SEQ.incrementAndGet();
        // The device argument "dp"+RUN+n equals "d" plus the user name, which is why later tests
        // query the device as "d"+getUserName().
        return sync.baseRegister(AK, "p" + RUN + n, "pw", nick + RUN + n, sex, method, style, "dp" + RUN + n, "ua",
                "720", "android", "wifi", "cm", null, null, null, "");
    }

    /** getUser, findUserByUserId, getUserExtend, getUserAndExtend; an unknown id gives null. */
    @Test
    public void j10ReadOneUser() {
        User a = user("读一", 1, 2, 3);
        User b = user("读二", 2, 0, 1);
        // Both users are checked because they differ in sex, method and style, so a reader that
        // returned fixed values would fail on one of them.
        for (User u : new User[] {a, b}) {
            assertEquals(u.getNickName(), sync.getUser(u.getUserId()).getNickName());
            User byId = sync.findUserByUserId(u.getUserId());
            assertEquals(u.getUserName(), byId.getUserName());
            assertEquals(u.getSex(), byId.getSex());
            // Only the id is compared for getUserExtend, which shows that the record belongs to
            // this user.
            assertEquals(u.getUserId(), sync.getUserExtend(u.getUserId()).getUserId());
            UserAndExtend ue = sync.getUserAndExtend(u.getUserId());
            assertEquals(u.getStyle(), ue.getStyle());
            // A freshly registered user's fans_num counter reads back as the text "0" from the
            // extend map.
            assertEquals("0", ue.getExtendMap().get("fans_num"));
        }
        // The async client's findUserByUserId answers at once with the user, like the sync one.
        assertEquals(a.getUserName(), async.findUserByUserId(a.getUserId()).getUserName());
        // Depends on the stored user 3300 having the user name trader3300.
        assertEquals("trader3300", sync.getUser(3300).getUserName());
        // -7 is never a registered id, so each of the four single-user readers returns null for it
        // rather than throwing.
        assertNull(sync.getUser(-7));
        assertNull(sync.findUserByUserId(-7));
        assertNull(sync.getUserExtend(-7));
        assertNull(sync.getUserAndExtend(-7));
    }

    /** queryUserList, queryUserAndExtendList, queryUserAndExtendMap; unknown ids are left out. */
    @Test
    public void j11ReadManyUsers() {
        User a = user("多一", 1, 0, 0);
        User b = user("多二", 2, 1, 1);
        // The unknown -7 sits between b and a. The results skip it and keep the input order: b
        // comes first and a comes second.
        List<Integer> ids = Arrays.asList(b.getUserId(), -7, a.getUserId());
        List<User> list = sync.queryUserList(ids);
        assertEquals(2, list.size());
        assertEquals(b.getNickName(), list.get(0).getNickName());
        List<UserAndExtend> withExtend = sync.queryUserAndExtendList(ids);
        assertEquals(2, withExtend.size());
        assertEquals(a.getUserName(), withExtend.get(1).getUserName());
        // The list variant carries the extend counters too; a new user's follow_num is "0".
        assertEquals("0", withExtend.get(1).getExtendMap().get("follow_num"));
        // The map is keyed by user id, so b's entry is looked up directly.
        Map<Integer, UserAndExtend> map = sync.queryUserAndExtendMap(ids);
        assertEquals(2, map.size());
        assertEquals(b.getSex(), map.get(b.getUserId()).getSex());
        // When no id is known, the result is an empty list, not null.
        assertTrue(sync.queryUserList(Arrays.asList(-7, -8)).isEmpty());
    }

    /** A null id list gives empty results, not null; the map collapses a repeated id, the list keeps it. */
    @Test
    public void j11NullListAndRepeatedIds() {
        assertTrue(sync.queryUserList(null).isEmpty());
        assertTrue(sync.queryUserAndExtendList(null).isEmpty());
        assertTrue(sync.queryUserAndExtendMap(null).isEmpty());
        int id = user("重复", 1, 0, 0).getUserId();
        // The same id twice gives two list entries (a list keeps duplicates) but a single map key.
        List<Integer> twice = Arrays.asList(id, id);
        assertEquals(2, sync.queryUserAndExtendList(twice).size());
        assertEquals(1, sync.queryUserAndExtendMap(twice).size());
    }

    /** findByEmail, findByUserName, findUniqueByNickName, findByImei, searchFriends; no match gives null or empty. */
    @Test
    public void j12FindUser() {
        // These three lookups rely on the stored users 3299 and 3300.
        assertEquals(3299, sync.findByEmail("u3299@example.com").getUserId());
        assertEquals(3300, sync.findByUserName("trader3300").getUserId());
        assertEquals(3299, sync.findUniqueByNickName("稳健派").getUserId());
        User a = user("友", 1, 0, 0);
        // Both users share the nickname prefix "友"+RUN but end in different SEQ numbers, so
        // findUniqueByNickName still finds a alone.
        User b = user("友", 2, 0, 0);
        assertEquals(b.getUserId(), sync.findByUserName(b.getUserName()).getUserId());
        assertEquals(a.getUserId(), sync.findUniqueByNickName(a.getNickName()).getUserId());
        // The product code "001" comes first and the device id second. Because each user() device
        // is unique, exactly one user matches.
        List<User> device = sync.findByImei("001", "d" + a.getUserName());
        assertEquals(1, device.size());
        assertEquals(a.getNickName(), device.get(0).getNickName());
        // Searched from user 3298 with the shared prefix: both a and b match, and the assertion on
        // index 1 expects b, the later registration, second.
        List<User> friends = sync.searchFriends(3298, "友" + RUN);
        assertEquals(2, friends.size());
        assertEquals(b.getUserName(), friends.get(1).getUserName());
        // A single-result finder gives null when nothing matches, while findByImei gives an empty
        // list.
        assertNull(sync.findByEmail("nobody" + RUN + "@example.com"));
        assertNull(sync.findByUserName("nobody" + RUN));
        assertNull(sync.findUniqueByNickName("nobody" + RUN));
        assertTrue(sync.findByImei("001", "nobody" + RUN).isEmpty());
    }

    /**
     * findByImei takes the imei second and copies only id and names; searchFriends
     * copies sex, method and style too, but no e-mail.
     */
    @Test
    public void j12CopiedFields() {
        User a = user("拷贝", 2, 1, 3);
        // With the product code and device swapped, nothing matches.
        assertTrue(sync.findByImei("d" + a.getUserName(), "001").isEmpty());
        User device = sync.findByImei("001", "d" + a.getUserName()).get(0);
        assertEquals(a.getUserName(), device.getUserName());
        // a was registered with sex 2 and style 3, yet the device result reads 0 for both, showing
        // that findByImei leaves those fields unset.
        assertEquals(0, device.getSex());
        assertEquals(0, device.getStyle());
        // A first argument of 0 still finds the user by nickname.
        User friend = sync.searchFriends(0, a.getNickName()).get(0);
        assertEquals(a.getUserId(), friend.getUserId());
        assertEquals(2, friend.getSex());
        assertEquals(1, friend.getMethod());
        assertEquals(3, friend.getStyle());
        // updateEmail takes the user id, the new address, then the current password "pw", and
        // returns 1 on success.
        assertEquals(1, sync.updateEmail(a.getUserId(), "c" + RUN + "@example.com", "pw"));
        // The address was just stored, yet searchFriends returns a null e-mail, so that field is
        // never copied.
        assertNull(sync.searchFriends(0, a.getNickName()).get(0).getEmail());
    }

    /** findByNickName, findByNicknameOrUsername, findByPage, getUserByDate, queryUseridByBirthday. */
    @Test
    public void j13SearchAndPage() throws Exception {
        String nick = "页" + RUN;
        long second = System.currentTimeMillis() / 1000 * 1000 + 1000;
        Thread.sleep(Math.max(0, second - System.currentTimeMillis()));
        User a = sync.fastRegister(AK, "j13" + RUN + "a", "pw", nick + "1", 1, 0, 0);
        User b = sync.fastRegister(AK, "j13" + RUN + "b", "pw", nick + "2", 1, 0, 0);
        // c has an unrelated nickname but a user name starting with "j13"+RUN and the device
        // "dj13"+RUN, so only some searches find it.
        User c = sync.baseRegister(AK, "j13" + RUN + "c", "pw", "其他" + RUN, 1, 0, 0, "dj13" + RUN, "ua", "720",
                "android", "wifi", "cm", null, null, null, "");
        // Page 1 with size 1 holds only a, while the count flag true still reports both nickname
        // matches (total 2).
        PageHolder<User> page = sync.findByNickName(nick, 1, 1, true);
        assertEquals(1, page.getList().size());
        assertEquals(a.getUserId(), page.getList().get(0).getUserId());
        assertEquals(2, page.getTotal());
        // The user-name prefix matches all three users. Page 2 with size 2 therefore holds just
        // the third user, c.
        page = sync.findByNicknameOrUsername("j13" + RUN, null, 2, 2);
        assertEquals(3, page.getTotal());
        assertEquals(c.getUserId(), page.getList().get(0).getUserId());
        // The nickname prefix matches only a and b, so the second argument accounts for c in the
        // total of 3.
        assertEquals(3, sync.findByNicknameOrUsername(nick, "dj13" + RUN, 1, 10).getTotal());
        Map<String, String> filters = new HashMap<String, String>();
        filters.put("nickName", nick);
        // registerStartDate is today's date, so both users registered above pass. A run that
        // crosses midnight would not.
        filters.put("registerStartDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        assertEquals(2, sync.findByPage(filters, 1, 10).getTotal());
        // Adding userId narrows the same filters to b alone.
        filters.put("userId", String.valueOf(b.getUserId()));
        assertEquals(b.getUserName(), sync.findByPage(filters, 1, 10).getList().get(0).getUserName());
        String from = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(second));
        assertEquals(a.getUserId(), sync.getUserByDate(from).getUserId());
        // A date far in the future finds no user, and the result is null.
        assertNull(sync.getUserByDate("2999-01-01"));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Both birthdays fall on 29 February in different years. The exact lists below hold only
        // if no other stored user has that birthday.
        sync.updateBirthday(c.getUserId(), day.parse("1980-02-29"));
        sync.updateBirthday(a.getUserId(), day.parse("1992-02-29"));
        // With an offset of 0, a and c come back in that order. An offset of 1 skips a and leaves
        // only c.
        assertEquals(Arrays.asList(a.getUserId(), c.getUserId()), sync.queryUseridByBirthday("2024-02-29", 0, 5));
        assertEquals(Arrays.asList(c.getUserId()), sync.queryUseridByBirthday("2024-02-29", 1, 5));
        assertEquals(0, sync.findByNickName("nobody" + RUN, 1, 10, true).getTotal());
    }

    /** The last argument of findByNickName is sent as the count flag: false leaves the total uncounted. */
    @Test
    public void j13CountFlag() {
        String nick = "计" + RUN;
        User a = user(nick, 1, 0, 0);
        // With the count flag false, the list is still filled.
        assertEquals(a.getUserId(), sync.findByNickName(nick, 1, 10, false).getList().get(0).getUserId());
        // Only the total is skipped: it reads 0 although one user matches.
        assertEquals(0, sync.findByNickName(nick, 1, 10, false).getTotal());
        assertEquals(1, sync.findByNickName(nick, 1, 10, true).getTotal());
    }

    /** Each profile edit returns 1 and reads back; an unknown user gives 0. */
    @Test
    public void j14EditProfile() {
        User a = user("改一", 1, 0, 0);
        User b = user("改二", 1, 0, 0);
        int id = a.getUserId();
        // Arguments: id, nickname, sex, method, style, head picture, signature. Only sex and style
        // of the three numbers are read back.
        assertEquals(1, sync.updateUserAndExtend(id, "新" + RUN, 2, 1, 3, "http://p/a.png", "签名"));
        User read = sync.getUser(id);
        assertEquals("新" + RUN, read.getNickName());
        assertEquals(2, read.getSex());
        assertEquals(3, read.getStyle());
        assertEquals("http://p/a.png", read.getHeadPic());
        assertEquals("签名", read.getSignature());
        assertEquals(1, sync.updateNickName(b.getUserId(), "又" + RUN));
        assertEquals(1, sync.updateSignature(b.getUserId(), "短线"));
        assertEquals(1, sync.updateSex(b.getUserId(), 2));
        assertEquals(1, sync.resetHeadPic(b.getUserId(), "http://p/b.png"));
        read = sync.getUser(b.getUserId());
        assertEquals("又" + RUN, read.getNickName());
        assertEquals("短线", read.getSignature());
        assertEquals(2, read.getSex());
        // The new head picture also appears in the extend map under head_pic.
        assertEquals("http://p/b.png", sync.getUserAndExtend(b.getUserId()).getExtendMap().get("head_pic"));
        assertEquals(1, sync.deleteSignatureByUserId(b.getUserId()));
        // Deleting the signature leaves an empty text, not null.
        assertEquals("", sync.getUser(b.getUserId()).getSignature());
        // Setting the flag to 1 and then 0 toggles isSysRestHead; user b never set it and reads
        // false.
        assertEquals(1, sync.updateSysRestHead(id, 1));
        assertTrue(sync.isSysRestHead(id));
        assertFalse(sync.isSysRestHead(b.getUserId()));
        assertEquals(1, sync.updateSysRestHead(id, 0));
        assertFalse(sync.isSysRestHead(id));
        // An unknown user makes each edit return 0 instead of throwing.
        assertEquals(0, sync.updateNickName(-7, "x"));
        assertEquals(0, sync.updateSex(-7, 1));
    }

    /**
     * A user without a birthday reads back with none; updateBirthday sends epoch ms
     * (read back exactly, also through findUserByUserId) and needs a birthday; updateUserAndExtend
     * takes headPic before signature.
     */
    @Test
    public void j14BirthdayAndArgumentOrder() {
        int id = user("生日", 1, 0, 0).getUserId();
        // No birthday was given at registration, so both readers return null.
        assertNull(sync.findUserByUserId(id).getBirthday());
        assertNull(sync.queryUserList(Arrays.asList(id)).get(0).getBirthday());
        // 631152000123 ms has a non-zero millisecond part (123). Exact equality below therefore
        // shows that the birthday is stored to the millisecond, not cut to seconds.
        Date birthday = new Date(631152000123L);
        assertEquals(1, sync.updateBirthday(id, birthday));
        assertEquals(birthday, sync.getUser(id).getBirthday());
        assertEquals(birthday, sync.findUserByUserId(id).getBirthday());
        try {
            // A null birthday throws NullPointerException, and the stored birthday is left as it
            // was, which the catch block checks.
            sync.updateBirthday(id, null);
            fail("a null birthday is not sent");
        } catch (NullPointerException expected) {
            assertEquals(birthday, sync.getUser(id).getBirthday());
        }
        // The two texts are passed swapped on purpose. Reading the signature-like text back as
        // head picture and the URL as signature proves the head picture comes before the
        // signature.
        sync.updateUserAndExtend(id, "序", 1, 0, 0, "签名?", "http://p/x.png");
        assertEquals("签名?", sync.getUser(id).getHeadPic());
        assertEquals("http://p/x.png", sync.getUser(id).getSignature());
    }

    /** updatePassword, validateOldPwd, resetPassword, updateEmail; a wrong old password gives 0. */
    @Test
    public void j16PasswordAndEmail() {
        int a = user("密一", 1, 0, 0).getUserId();
        int b = user("密二", 1, 0, 0).getUserId();
        // Argument order is user id, new password, old password.
        assertEquals(1, sync.updatePassword(a, "new1", "pw"));
        assertEquals(1, sync.validateOldPwd(a, "new1"));
        // After the change, the old password no longer validates.
        assertEquals(0, sync.validateOldPwd(a, "pw"));
        assertEquals(0, sync.updatePassword(a, "new2", "wrong"));
        assertEquals(1, sync.validateOldPwd(a, "new1"));
        // resetPassword needs no old password.
        assertEquals(1, sync.resetPassword(b, "reset"));
        assertEquals(1, sync.validateOldPwd(b, "reset"));
        String email = "e" + RUN + "@example.com";
        assertEquals(1, sync.updateEmail(b, email, "reset"));
        assertEquals(b, sync.findByEmail(email).getUserId());
        // a's password is "new1" by now, so "pw" is wrong: the call returns 0 and the address is
        // not stored.
        assertEquals(0, sync.updateEmail(a, "x" + email, "pw"));
        assertNull(sync.findByEmail("x" + email));
        // An unknown user returns 0.
        assertEquals(0, sync.resetPassword(-7, "x"));
    }

    /**
     * The implementation's order (userId, newPwd, oldPwd) / (userId, email, oldPwd)
     * reaches the server; a caller following the interface's (old, new) / (password, email) fails.
     */
    @Test
    public void j16ArgumentOrder() {
        int id = user("顺序", 1, 0, 0).getUserId();
        // With the old password placed first, "next" is taken as the old password, which is wrong,
        // so nothing changes.
        assertEquals(0, sync.updatePassword(id, "pw", "next"));
        // With the password and address swapped, the call returns 0.
        assertEquals(0, sync.updateEmail(id, "pw", "o" + RUN + "@example.com"));
        // Both failed calls left the password "pw".
        assertEquals(1, sync.validateOldPwd(id, "pw"));
        assertEquals(1, sync.updatePassword(id, "next", "pw"));
        assertEquals(1, sync.validateOldPwd(id, "next"));
    }
}
