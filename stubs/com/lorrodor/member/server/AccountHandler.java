/*
 * Part of the stand-in for the remote member service, which is not available: sessions, log-on,
 * registration, sign-up checks, codes, login times and user groups.
 */
package com.lorrodor.member.server;

import com.alibaba.fastjson.JSON;
import com.lorrodor.core.pojo.AK;
import com.lorrodor.core.util.ClassCast;
import com.lorrodor.member.common.pojo.Constants;
import com.lorrodor.member.common.pojo.DyjOtp;
import com.lorrodor.member.common.pojo.Session;
import com.lorrodor.member.common.pojo.ThirdPartBinding;
import com.lorrodor.member.common.pojo.User;
import com.lorrodor.member.common.pojo.UserGroup;
import com.lorrodor.member.thrift.gen.DyjOtpThrift;
import com.lorrodor.member.thrift.gen.UserGroupThrift;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.thrift.TException;

abstract class AccountHandler extends HandlerBase {
    /** The device (imei) each user registered from, for the registrations that send one. */
    protected final Map<Integer, String> imeis = new ConcurrentHashMap<Integer, String>();
    /** The current login session of each user, by user id (ascending, for paging). */
    private final ConcurrentSkipListMap<Integer, Session> sessions = new ConcurrentSkipListMap<Integer, Session>();
    /** SMS codes by "phone:type". */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<String, String>();
    private final Map<Integer, DyjOtp> otps = new ConcurrentHashMap<Integer, DyjOtp>();
    private final AtomicInteger nextOtpId = new AtomicInteger();
    /** Last login time (epoch ms) of each user. */
    private final Map<Integer, Long> loginTimes = new ConcurrentHashMap<Integer, Long>();
    private final Map<Integer, UserGroup> userGroups = new ConcurrentSkipListMap<Integer, UserGroup>();
    private final AtomicInteger nextGroupId = new AtomicInteger();
    private final Random random = new Random();

    /** True when userId's current session has this session id. */
    public boolean isLogIn(int userId, String sessionId) throws TException {
        Session session = sessions.get(userId);
        return session != null && session.getSessionId().equals(sessionId);
    }

    /** As isLogIn, and the session's AK must be of this product. */
    public boolean isLogInWithAk(int userId, String sessionId, String productNo) throws TException {
        return isLogIn(userId, sessionId) && productNo != null && productNo.equals(productOf(sessions.get(userId).getAk()));
    }

    /** Records (or refreshes) the session of a known user and returns it; "" for an unknown user or no session id. */
    public String authSession(int userId, String sessionId, String ak) throws TException {
        if (!users.containsKey(userId) || sessionId == null || sessionId.isEmpty()) {
            return "";
        }
        Session session = new Session();
        session.setUserId(userId);
        session.setSessionId(sessionId);
        session.setAk(ak);
        session.setCreateTime(new Date());
        sessions.put(userId, session);
        return json(session);
    }

    /** Removes each given session that is still the user's current one; returns how many went. */
    public int clearSession(String sessionList) throws TException {
        int removed = 0;
        for (Session stale : JSON.parseArray(sessionList, Session.class)) {
            Session current = sessions.get(stale.getUserId());
            if (current != null && current.getSessionId().equals(stale.getSessionId())
                    && sessions.remove(stale.getUserId(), current)) {
                removed++;
            }
        }
        return removed;
    }

    /** Up to pageSize sessions of users from startUserId on, by user id; "" when there are none. */
    public String findSessionByPage(int startUserId, int pageSize) throws TException {
        List<Session> found = new ArrayList<Session>();
        for (Session session : sessions.tailMap(startUserId).values()) {
            if (found.size() >= pageSize) {
                break;
            }
            found.add(session);
        }
        return found.isEmpty() ? "" : json(found);
    }

    /** The user when the password is right; null otherwise. */
    public ByteBuffer logon(String userName, String userPwd, String productNo) throws TException {
        return bytes(checked(userByName(userName), userPwd));
    }

    /** The user with this phone when the password is right; null otherwise. */
    public ByteBuffer lorrodorCupLogon(String phone, String password, int teamId, String teamName) throws TException {
        return bytes(checked(userByPhone(phone), password));
    }

    public ByteBuffer fastRegister(String ak, String userName, String userPwd, String nickName, int sex, int method, int style) throws TException {
        return bytes(register(userName, userPwd, nickName, sex, method, style));
    }

    public ByteBuffer baseRegister(String ak, String userName, String userPwd, String nickName, int sex, int method, int style, String imei, String ua, String size, String os, String network, String operators, String email, String headpic, String signature, String invitationCode) throws TException {
        User user = device(register(userName, userPwd, nickName, sex, method, style), imei);
        if (user != null) {
            user.setEmail(email);
            user.setHeadPic(headpic);
            user.setSignature(signature);
        }
        return bytes(user);
    }

    /** Registers the phone (also as user name) when verifycode is the phone's registration SMS code, which is then used up. */
    public ByteBuffer phoneRegister(String ak, String imei, String ua, String size, String os, String network, String operators, String password, String phone, String verifycode, String invitationCode) throws TException {
        String key = phone + ":" + Constants.CODE_REGISTER;
        if (verifycode == null || !verifycode.equals(smsCodes.get(key))) {
            return bytes(null);
        }
        User user = device(registerPhone(phone, password), imei);
        if (user != null) {
            smsCodes.remove(key);
        }
        return bytes(user);
    }

    public ByteBuffer fastPhoneRegister(String phone, String password) throws TException {
        return bytes(registerPhone(phone, password));
    }

    /** A visitor gets the user name "visitor{id}" and no password. */
    public ByteBuffer visitorRegister(String ak, String imei, String ua, String size, String os, String network, String operators) throws TException {
        User user = device(addUser(new User(), null), imei);
        user.setUserName("visitor" + user.getUserId());
        user.setNickName("游客" + user.getUserId());
        return bytes(user);
    }

    public ByteBuffer thirdPartRegister(String ak, String openid, String type, String nickName, String imei, String ua, String size, String os, String network, String operators, String headpic, String thirdNickname, String invitationCode, String unionid) throws TException {
        return thirdPartRegisterNew(ak, openid, type, nickName, imei, ua, size, os, network, operators, headpic, thirdNickname, invitationCode, unionid, 0);
    }

    /** The user name is "{type}_{openid}"; the account is bound to the new user. */
    public ByteBuffer thirdPartRegisterNew(String ak, String openid, String type, String nickName, String imei, String ua, String size, String os, String network, String operators, String headpic, String thirdNickname, String invitationCode, String unionid, int sex) throws TException {
        if (openid == null || openid.isEmpty()) {
            return bytes(null);
        }
        User user = device(register(type + "_" + openid, null, nickName, sex, 0, 0), imei);
        if (user != null) {
            user.setHeadPic(headpic);
            ThirdPartBinding binding = new ThirdPartBinding(user.getUserId(), openid, type, thirdNickname);
            binding.setUnionid(unionid);
            bindings.add(binding);
        }
        return bytes(user);
    }

    /** Registers with the given user id (the next free one when 0); returns the new user's id, 0 when the id or name is taken. */
    public int manualRegister(int userId, String ak, String userName, String userPwd, String nickName, int sex, int method, int style) throws TException {
        if (users.containsKey(userId) || userName == null || userName.isEmpty() || userByName(userName) != null) {
            return 0;
        }
        User user = new User();
        user.setUserId(userId);
        user.setUserName(userName);
        user.setNickName(nickName);
        user.setSex(sex);
        user.setMethod(method);
        user.setStyle(style);
        return addUser(user, userPwd).getUserId();
    }

    /** A cup contestant registers by phone; the team is not kept. */
    public ByteBuffer lorrodorCupRegister(String phone, String password, int teamId, String teamName) throws TException {
        return bytes(registerPhone(phone, password));
    }

    /** 1 when the user name is free, 0 when it is empty or taken. */
    public int validateUserName(String userName) throws TException {
        return free(userName, userByName(userName));
    }

    /** 1 when the e-mail is free, 0 when it is empty or taken. */
    public int validateEmail(String email) throws TException {
        for (User user : users.values()) {
            if (email != null && email.equals(user.getEmail())) {
                return 0;
            }
        }
        return free(email, null);
    }

    /** 1 when the phone is free, 0 when it is empty or taken. */
    public int validatePhone(String phone) throws TException {
        return free(phone, userByPhone(phone));
    }

    /** 1 when the nickname is free, 0 when it is empty or taken. */
    public int validateNickName(String nickName) throws TException {
        for (User user : users.values()) {
            if (nickName != null && nickName.equals(user.getNickName())) {
                return 0;
            }
        }
        return free(nickName, null);
    }

    /** Makes, keeps and returns a six-digit code for this phone and code type. */
    public String makeSmsCode(String phone, String type) throws TException {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + ":" + type, code);
        return code;
    }

    /** The kept code; null when there is none. */
    public String querySmsCodeByPhone(String phone, String type) throws TException {
        return smsCodes.get(phone + ":" + type);
    }

    /** 1 when a code was removed, else 0. */
    public int deleteSmsCode(String phone, String type) throws TException {
        return smsCodes.remove(phone + ":" + type) == null ? 0 : 1;
    }

    /** Keeps the OTP and returns its new id. */
    public int saveDyjOtp(DyjOtpThrift otpThrift) throws TException {
        int id = nextOtpId.incrementAndGet();
        otps.put(id, ClassCast.cast(otpThrift, DyjOtp.class));
        return id;
    }

    /** Keeps lastTime as the user's last login; 1 for a known user, else 0. */
    public int updateLastLoginTime(int userId, long lastTime, String ak, String ip) throws TException {
        if (!users.containsKey(userId)) {
            return 0;
        }
        loginTimes.put(userId, lastTime);
        return 1;
    }

    /** Reads "user_id" and "loginTime" (epoch ms) as updateLastLoginTime does; 0 when either is missing or not a number. */
    public int recordLoginTime(Map<String, String> params) throws TException {
        try {
            return updateLastLoginTime(Integer.parseInt(params.get("user_id")), Long.parseLong(params.get("loginTime")),
                    params.get("ak"), params.get("ip"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Users whose last login is within the last days days, most recent first; limit of them from start (0-based). */
    public List<Integer> getRecentLoginUids(int days, int start, int limit) throws TException {
        final long since = System.currentTimeMillis() - days * 86400000L;
        List<Map.Entry<Integer, Long>> recent = new ArrayList<Map.Entry<Integer, Long>>();
        for (Map.Entry<Integer, Long> entry : loginTimes.entrySet()) {
            if (entry.getValue() >= since) {
                recent.add(entry);
            }
        }
        recent.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Integer> uids = new ArrayList<Integer>();
        for (int i = Math.max(0, start); i < recent.size() && uids.size() < limit; i++) {
            uids.add(recent.get(i).getKey());
        }
        return uids;
    }

    /** Stores the group under a new id and returns the id. */
    public int saveUserGroup(UserGroupThrift userGroup) throws TException {
        UserGroup group = ClassCast.cast(userGroup, UserGroup.class);
        group.setId(nextGroupId.incrementAndGet());
        userGroups.put(group.getId(), group);
        return group.getId();
    }

    /** Replaces the group with the same id; 1 when it existed, else 0. */
    public int updateUserGroup(UserGroupThrift userGroup) throws TException {
        UserGroup group = ClassCast.cast(userGroup, UserGroup.class);
        return userGroups.replace(group.getId(), group) == null ? 0 : 1;
    }

    /** The group; null (not found) for an unknown id. */
    public UserGroupThrift getUserGroup(int id) throws TException {
        return ClassCast.cast(userGroups.get(id), UserGroupThrift.class);
    }

    public int deleteUserGroup(int id) throws TException {
        return userGroups.remove(id) == null ? 0 : 1;
    }

    public List<UserGroupThrift> findByType(String type) throws TException {
        List<UserGroupThrift> found = new ArrayList<UserGroupThrift>();
        for (UserGroup group : userGroups.values()) {
            if (group.getType() != null && group.getType().equals(type)) {
                found.add(ClassCast.cast(group, UserGroupThrift.class));
            }
        }
        return found;
    }

    /** The user ids of the groups of this type, joined by ","; "" when none. */
    public String findStrByType(String type) throws TException {
        StringBuilder ids = new StringBuilder();
        for (UserGroupThrift group : findByType(type)) {
            ids.append(ids.length() == 0 ? "" : ",").append(group.getUserId());
        }
        return ids.toString();
    }

    /** A page of the groups whose properties equal the map's values (e.g. "type", "userId"). */
    public ByteBuffer queryUserGroup(Map<String, String> hm, int pageIndex, int pageSize) throws TException {
        return bytes(page(filter(userGroups.values(), hm), pageIndex, pageSize));
    }

    /** Saves each group; returns how many were saved. */
    public int batchAddUserGroup(List<UserGroupThrift> userGroupList) throws TException {
        for (UserGroupThrift group : userGroupList) {
            saveUserGroup(group);
        }
        return userGroupList.size();
    }

    /** A new user with this name, or null when the name is empty or taken. */
    private User register(String userName, String password, String nickName, int sex, int method, int style) {
        if (userName == null || userName.isEmpty() || userByName(userName) != null) {
            return null;
        }
        User user = new User();
        user.setUserName(userName);
        user.setNickName(nickName);
        user.setSex(sex);
        user.setMethod(method);
        user.setStyle(style);
        return addUser(user, password);
    }

    /** Notes the device the user registered from; the user is handed back (null stays null). */
    private User device(User user, String imei) {
        if (user != null && imei != null && !imei.isEmpty()) {
            imeis.put(user.getUserId(), imei);
        }
        return user;
    }

    /** A new user with this phone as phone and user name, or null when the phone is empty or taken. */
    private User registerPhone(String phone, String password) {
        if (userByPhone(phone) != null) {
            return null;
        }
        User user = register(phone, password, null, 0, 0, 0);
        if (user != null) {
            user.setPhone(phone);
        }
        return user;
    }

    private User userByPhone(String phone) {
        for (User user : users.values()) {
            if (phone != null && phone.equals(user.getPhone())) {
                return user;
            }
        }
        return null;
    }

    /** The user when password is its (non-empty) password, else null. */
    private User checked(User user, String password) {
        return user != null && password != null && !password.isEmpty()
                && password.equals(passwords.get(user.getUserId())) ? user : null;
    }

    private static int free(String value, User holder) {
        return value == null || value.isEmpty() || holder != null ? 0 : 1;
    }

    /** The product number of an AK, or null when the AK cannot be read. */
    private static String productOf(String ak) {
        try {
            return new AK(ak).getProductno();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
