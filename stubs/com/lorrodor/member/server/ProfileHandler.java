/*
 * Part of the stand-in for the remote member service, which is not available: reading, finding and
 * editing users, passwords and e-mail.
 */
package com.lorrodor.member.server;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.member.common.pojo.User;
import com.lorrodor.member.common.pojo.UserAndExtend;
import com.lorrodor.member.thrift.gen.UserAndExtendThrift;
import com.lorrodor.member.thrift.gen.UserThrift;

import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

abstract class ProfileHandler extends AccountHandler {
    /** When each user was added (epoch ms). The seeded users have no registration time. */
    private final Map<Integer, Long> registered = new ConcurrentHashMap<Integer, Long>();
    /** Users whose head picture the system has reset: userId -> status flag. */
    private final Map<Integer, Integer> sysRestHead = new ConcurrentHashMap<Integer, Integer>();

    /** Also notes the registration time; registered is still null while HandlerBase seeds its users. */
    @Override
    protected User addUser(User user, String password) {
        User added = super.addUser(user, password);
        if (registered != null) {
            registered.put(added.getUserId(), System.currentTimeMillis());
        }
        return added;
    }

    public ByteBuffer getUser(int userId) throws TException {
        return bytes(users.get(userId));
    }

    public ByteBuffer getUserAndExtend(int userId) throws TException {
        return bytes(userAndExtend(userId));
    }

    public ByteBuffer getUserExtend(int userId) throws TException {
        return bytes(userExtends.get(userId));
    }

    /** Nothing is cached here, so nothing is dropped: 1 when the user exists, else 0. */
    public int flush(int uid) throws TException {
        return users.containsKey(uid) ? 1 : 0;
    }

    public UserThrift findUserByUserId(int userId) throws TException {
        return userThrift(users.get(userId));
    }

    public List<UserThrift> queryUserList(List<Integer> idList) throws TException {
        List<UserThrift> result = new ArrayList<UserThrift>();
        for (Integer id : idList == null ? new ArrayList<Integer>() : idList) {
            if (users.containsKey(id)) {
                result.add(userThrift(users.get(id)));
            }
        }
        return result;
    }

    /** In the order of idList. */
    public List<UserAndExtendThrift> queryUserAndExtendList(List<Integer> idList) throws TException {
        List<UserAndExtendThrift> result = new ArrayList<UserAndExtendThrift>();
        for (Integer id : idList == null ? new ArrayList<Integer>() : idList) {
            UserAndExtend user = userAndExtend(id);
            if (user != null) {
                result.add(new UserAndExtendThrift(user.getUserId(), user.getUserName(), user.getNickName(),
                        user.getSex(), user.getMethod(), user.getStyle(), user.getExtendMap()));
            }
        }
        return result;
    }

    public ByteBuffer findUserByEmail(String email) throws TException {
        return bytes(first(user -> email != null && email.equals(user.getEmail())));
    }

    /** Users whose nickname contains nickName. */
    public List<UserThrift> searchFriends(String nickName) throws TException {
        return thrifts(find(user -> contains(user.getNickName(), nickName)));
    }

    /** Users registered from this device. The stand-in keeps no product per user, so productNo is not used. */
    public List<UserThrift> findByImei(String productNo, String imei) throws TException {
        return thrifts(find(user -> imei != null && imei.equals(imeis.get(user.getUserId()))));
    }

    public ByteBuffer findByUserName(String userName) throws TException {
        return bytes(userByName(userName));
    }

    /** The user with exactly this nickname (the lowest id if several have it). */
    public ByteBuffer findUserByNickname(String nickName) throws TException {
        return bytes(first(user -> nickName != null && nickName.equals(user.getNickName())));
    }

    /** Users whose nickname contains nickName; the total is counted only when count is true. */
    public ByteBuffer findByNickname(String nickName, int pageIndex, int pageSize, boolean count) throws TException {
        PageHolder<User> page = page(find(user -> contains(user.getNickName(), nickName)), pageIndex, pageSize);
        return bytes(count ? page : new PageHolder<User>(page.getList(), pageIndex, pageSize, 0));
    }

    /** Users whose nickname or user name contains nickName, or who registered from the imei. */
    public ByteBuffer findByNicknameOrUsername(String nickName, String imei, int pageIndex, int pageSize) throws TException {
        return bytes(page(find(user -> contains(user.getNickName(), nickName) || contains(user.getUserName(), nickName)
                || (imei != null && imei.equals(imeis.get(user.getUserId())))), pageIndex, pageSize));
    }

    /**
     * Filters, each left out when missing or empty: userId (equal), userName, email, mobile (the
     * phone), nickName (contained), registerStartDate and registerEndDate (yyyy-MM-dd, both days
     * included; users without a registration time do not match a date filter).
     */
    public ByteBuffer findByPage(Map<String, String> queryParams, int pageIndex, int pageSize) throws TException {
        Map<String, String> q = queryParams == null ? new HashMap<String, String>() : queryParams;
        return bytes(page(find(user -> {
            Long time = registered.get(user.getUserId());
            String day = time == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
            return (empty(q.get("userId")) || q.get("userId").equals(String.valueOf(user.getUserId())))
                    && like(user.getUserName(), q.get("userName")) && like(user.getEmail(), q.get("email"))
                    && like(user.getPhone(), q.get("mobile")) && like(user.getNickName(), q.get("nickName"))
                    && (empty(q.get("registerStartDate")) || (day != null && day.compareTo(q.get("registerStartDate")) >= 0))
                    && (empty(q.get("registerEndDate")) || (day != null && day.compareTo(q.get("registerEndDate")) <= 0));
        }), pageIndex, pageSize));
    }

    /**
     * JSON of the first user registered at or after date ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd");
     * "null" when there is none.
     */
    public String findUserByDate(String date) throws TException {
        long from = time(date);
        User found = null;
        for (User user : sorted(users.values())) {
            Long time = registered.get(user.getUserId());
            if (time != null && time >= from && (found == null || time < registered.get(found.getUserId()))) {
                found = user;
            }
        }
        return json(found);
    }

    /**
     * Ids of the users whose birthday falls on the month and day of birthday ("yyyy-MM-dd" or
     * "MM-dd"), in id order, limit of them from position start (0-based).
     */
    public List<Integer> queryUseridByBirthday(String birthday, int start, int limit) throws TException {
        String monthDay = birthday.substring(birthday.length() - 5);
        List<Integer> ids = new ArrayList<Integer>();
        for (User user : find(user -> user.getBirthday() != null
                && new SimpleDateFormat("MM-dd").format(user.getBirthday()).equals(monthDay))) {
            ids.add(user.getUserId());
        }
        return new ArrayList<Integer>(ids.subList(Math.min(start, ids.size()), Math.min(start + limit, ids.size())));
    }

    // Each answers 1 when the user was changed, 0 for an unknown user.
    public int updateUserAndExtend(int userId, String nickname, int sex, int method, int style, String headPic, String signature) throws TException {
        return edit(userId, user -> {
            user.setNickName(nickname);
            user.setSex(sex);
            user.setMethod(method);
            user.setStyle(style);
            user.setHeadPic(headPic);
            user.setSignature(signature);
        });
    }

    /** The signature becomes empty. */
    public int deleteSignatureByUserId(int userId) throws TException {
        return edit(userId, user -> user.setSignature(""));
    }

    public int updateSignature(int userId, String signature) throws TException {
        return edit(userId, user -> user.setSignature(signature));
    }

    public int updateNickName(int userId, String nickName) throws TException {
        return edit(userId, user -> user.setNickName(nickName));
    }

    public int resetHeadPic(int userId, String url) throws TException {
        return edit(userId, user -> user.setHeadPic(url));
    }

    public int updateSysRestHead(int userId, int status) throws TException {
        return edit(userId, user -> sysRestHead.put(userId, status));
    }

    /** True when the last status given to updateSysRestHead is not 0. */
    public boolean isSysRestHead(int userId) throws TException {
        return sysRestHead.getOrDefault(userId, 0) != 0;
    }

    public int updateBirthday(int userId, long birthday) throws TException {
        return edit(userId, user -> user.setBirthday(new Date(birthday)));
    }

    public int updateSex(int userId, int sex) throws TException {
        return edit(userId, user -> user.setSex(sex));
    }

    // Each answers 1 when done, 0 for an unknown user or a wrong old password.
    public int updatePassword(int userId, String newPwd, String oldPwd) throws TException {
        return validateOldPwd(userId, oldPwd) == 1 ? resetPassword(userId, newPwd) : 0;
    }

    public int validateOldPwd(int userId, String oldPwd) throws TException {
        return users.containsKey(userId) && passwords.get(userId).equals(oldPwd) ? 1 : 0;
    }

    public int updateEmail(int userId, String email, String oldPwd) throws TException {
        return validateOldPwd(userId, oldPwd) == 1 ? edit(userId, user -> user.setEmail(email)) : 0;
    }

    public int resetPassword(int userId, String password) throws TException {
        return edit(userId, user -> passwords.put(userId, password == null ? "" : password));
    }

    /** Applies change to the stored user: 1, or 0 when there is no such user. */
    private int edit(int userId, Consumer<User> change) {
        User user = users.get(userId);
        if (user == null) {
            return 0;
        }
        change.accept(user);
        return 1;
    }

    /** The users that pass the test, in id order. */
    private List<User> find(Predicate<User> test) {
        List<User> found = new ArrayList<User>();
        for (User user : sorted(users.values())) {
            if (test.test(user)) {
                found.add(user);
            }
        }
        return found;
    }

    private User first(Predicate<User> test) {
        List<User> found = find(test);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<User> sorted(Iterable<User> all) {
        List<User> list = new ArrayList<User>();
        all.forEach(list::add);
        list.sort(Comparator.comparingInt(User::getUserId));
        return list;
    }

    private static List<UserThrift> thrifts(List<User> found) {
        List<UserThrift> result = new ArrayList<UserThrift>();
        for (User user : found) {
            result.add(userThrift(user));
        }
        return result;
    }

    private static boolean contains(String value, String part) {
        return value != null && part != null && value.contains(part);
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    /** True when filter is missing or empty, or value contains it. */
    private static boolean like(String value, String filter) {
        return empty(filter) || contains(value, filter);
    }

    private static long time(String date) throws TException {
        try {
            return new SimpleDateFormat(date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException e) {
            throw new TApplicationException("not a date: " + date);
        }
    }
}
