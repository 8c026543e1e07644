/*
 * Part of the stand-in for the remote member service, which is not available: follows and fans,
 * counters, third-party accounts and phones.
 */
package com.lorrodor.member.server;

import com.alibaba.fastjson.JSON;
import com.lorrodor.core.util.ClassCast;
import com.lorrodor.member.common.pojo.Constants;
import com.lorrodor.member.common.pojo.ThirdPartBinding;
import com.lorrodor.member.common.pojo.ThirdPartBindingOpenid;
import com.lorrodor.member.common.pojo.TxUserInfo;
import com.lorrodor.member.common.pojo.TyUserInfo;
import com.lorrodor.member.common.pojo.User;
import com.lorrodor.member.common.pojo.UserExtend;
import com.lorrodor.member.common.pojo.UserFollow;
import com.lorrodor.member.common.pojo.WbUserInfo;
import com.lorrodor.member.common.pojo.WxUserInfo;
import com.lorrodor.member.thrift.gen.ThirdPartBindingThrift;
import com.lorrodor.member.thrift.gen.UserFollowThrift;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.thrift.TException;

import redis.clients.jedis.Jedis;

abstract class SocialHandler extends ProfileHandler {
    /** Who follows whom, oldest first. */
    private final List<UserFollow> follows = new CopyOnWriteArrayList<UserFollow>();
    /** openid/unionid records of saveThirdPartBindingOpenid. */
    private final List<ThirdPartBindingOpenid> bindingOpenids = new CopyOnWriteArrayList<ThirdPartBindingOpenid>();
    /** Cached access tokens by openid. */
    private final Map<String, String> tokens = new ConcurrentHashMap<String, String>();

    /** Stores the follow, pushes both ids onto the Redis lists and moves both counters; false if it exists. */
    public synchronized boolean saveUserFollow(UserFollowThrift userFollow) throws TException {
        if (isFollow(userFollow.getUserId(), userFollow.getFollowId())) {
            return false;
        }
        follows.add(new UserFollow(userFollow.getUserId(), userFollow.getFollowId(), new Date(userFollow.getCtime())));
        Jedis jedis = redis().getJedis();
        try {
            jedis.lpush(Constants.TALK_FOLLOW + userFollow.getUserId(), String.valueOf(userFollow.getFollowId()));
            jedis.lpush(Constants.TALK_FANS + userFollow.getFollowId(), String.valueOf(userFollow.getUserId()));
        } finally {
            redis().releaseJedisInstance(jedis);
        }
        addCounter(userFollow.getUserId(), Constants.FOLLOW_NUM, 1);
        addCounter(userFollow.getFollowId(), Constants.FANS_NUM, 1);
        return true;
    }

    /** Removes the follow from memory and Redis and moves both counters back; false if there was none. */
    public synchronized boolean deleteUserFollow(int userId, int followId) throws TException {
        for (UserFollow follow : follows) {
            if (follow.getUserId() == userId && follow.getFollowId() == followId) {
                follows.remove(follow);
                Jedis jedis = redis().getJedis();
                try {
                    jedis.lrem(Constants.TALK_FOLLOW + userId, 0, String.valueOf(followId));
                    jedis.lrem(Constants.TALK_FANS + followId, 0, String.valueOf(userId));
                } finally {
                    redis().releaseJedisInstance(jedis);
                }
                addCounter(userId, Constants.FOLLOW_NUM, -1);
                addCounter(followId, Constants.FANS_NUM, -1);
                return true;
            }
        }
        return false;
    }

    /** The follows of userId, newest first. */
    public List<UserFollowThrift> queryForMyFollows(int userId) throws TException {
        List<UserFollowThrift> result = new ArrayList<UserFollowThrift>();
        for (int i = follows.size() - 1; i >= 0; i--) {
            if (follows.get(i).getUserId() == userId) {
                result.add(ClassCast.cast(follows.get(i), UserFollowThrift.class));
            }
        }
        return result;
    }

    /** The follows of userId's fans (followId is userId), newest first. */
    public List<UserFollowThrift> queryForMyFans(int userId) throws TException {
        List<UserFollowThrift> result = new ArrayList<UserFollowThrift>();
        for (int i = follows.size() - 1; i >= 0; i--) {
            if (follows.get(i).getFollowId() == userId) {
                result.add(ClassCast.cast(follows.get(i), UserFollowThrift.class));
            }
        }
        return result;
    }

    public boolean isFollow(int userId, int followId) throws TException {
        for (UserFollow follow : follows) {
            if (follow.getUserId() == userId && follow.getFollowId() == followId) {
                return true;
            }
        }
        return false;
    }

    public int incrFans(int userId) throws TException {
        return addCounter(userId, Constants.FANS_NUM, 1);
    }

    public int decrFans(int userId) throws TException {
        return addCounter(userId, Constants.FANS_NUM, -1);
    }

    public int incrFollow(int userId) throws TException {
        return addCounter(userId, Constants.FOLLOW_NUM, 1);
    }

    public int decrFollow(int userId) throws TException {
        return addCounter(userId, Constants.FOLLOW_NUM, -1);
    }

    public int incrIStock(int userId) throws TException {
        return addCounter(userId, Constants.ISTOCK_NUM, 1);
    }

    public int decrIStock(int userId) throws TException {
        return addCounter(userId, Constants.ISTOCK_NUM, -1);
    }

    public int incrTrade(int userId) throws TException {
        return addCounter(userId, Constants.TRADE_NUM, 1);
    }

    public int incrCollect(int userId) throws TException {
        return addCounter(userId, Constants.COLLECT_NUM, 1);
    }

    public int decrCollect(int userId) throws TException {
        return addCounter(userId, Constants.COLLECT_NUM, -1);
    }

    public int incrPraise(int userId) throws TException {
        return addCounter(userId, Constants.PRAISE_NUM, 1);
    }

    public int decrPraise(int userId) throws TException {
        return addCounter(userId, Constants.PRAISE_NUM, -1);
    }

    /** Sets each counter the map names; returns how many it set (0 for an unknown user). */
    public int updateUserCounter(int userId, Map<String, Integer> mapCounter) throws TException {
        UserExtend extend = userExtends.get(userId);
        int count = 0;
        if (extend != null && mapCounter != null) {
            for (Map.Entry<String, Integer> entry : mapCounter.entrySet()) {
                if (entry.getValue() != null && setCounter(extend, entry.getKey(), entry.getValue())) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Adds delta to the named counter (not below 0) and returns the new count; 0 for an unknown user. */
    private synchronized int addCounter(int userId, String name, int delta) {
        UserExtend extend = userExtends.get(userId);
        if (extend == null) {
            return 0;
        }
        int value = Math.max(0, counter(extend, name) + delta);
        setCounter(extend, name, value);
        return value;
    }

    /** Sets the counter of this name; false for a name that is no counter. */
    private static boolean setCounter(UserExtend extend, String name, int value) {
        switch (name) {
            case Constants.FANS_NUM: extend.setFansNum(value); return true;
            case Constants.FOLLOW_NUM: extend.setFollowNum(value); return true;
            case Constants.ISTOCK_NUM: extend.setIstockNum(value); return true;
            case Constants.TRADE_NUM: extend.setTradeNum(value); return true;
            case Constants.COLLECT_NUM: extend.setCollectNum(value); return true;
            case Constants.PRAISE_NUM: extend.setPraiseNum(value); return true;
            case Constants.POSITION_NUM: extend.setPositionNum(value); return true;
            default: return false;
        }
    }

    /** Binds the account; 0 if this openid of this type is already bound. */
    public synchronized int saveThirdPart(ThirdPartBindingThrift thirdPart) throws TException {
        for (ThirdPartBinding binding : bindings) {
            if (same(binding.getOpenid(), thirdPart.getOpenid()) && same(binding.getType(), thirdPart.getType())) {
                return 0;
            }
        }
        bindings.add(ClassCast.cast(thirdPart, ThirdPartBinding.class));
        return 1;
    }

    /** Removes the bindings with this uid, openid and type (the client sends no unionid). */
    public int deleteThirdPart(ThirdPartBindingThrift thirdPart) throws TException {
        int count = 0;
        for (ThirdPartBinding binding : bindings) {
            if (binding.getUid() == thirdPart.getUid() && same(binding.getOpenid(), thirdPart.getOpenid())
                    && same(binding.getType(), thirdPart.getType()) && bindings.remove(binding)) {
                count++;
            }
        }
        return count;
    }

    /** Moves the bindings of this openid to user uid. */
    public int updateBindingUser(int uid, String openid) throws TException {
        int count = 0;
        for (ThirdPartBinding binding : bindings) {
            if (same(binding.getOpenid(), openid)) {
                binding.setUid(uid);
                count++;
            }
        }
        return count;
    }

    /** Binds openId of this type with the uuid (unionid) and nickname to userId, anew or over its old binding; 0 for an unknown user. */
    public synchronized int bindingUuid(int userId, String openId, String uuid, String type, String nickName) throws TException {
        if (!users.containsKey(userId)) {
            return 0;
        }
        ThirdPartBinding found = null;
        for (ThirdPartBinding binding : bindings) {
            if (same(binding.getOpenid(), openId) && same(binding.getType(), type)) {
                found = binding;
            }
        }
        if (found == null) {
            found = new ThirdPartBinding(userId, openId, type, nickName);
            bindings.add(found);
        }
        found.setUid(userId);
        found.setNickname(nickName);
        found.setUnionid(uuid);
        return 1;
    }

    /** Sets the unionid of the bindings of this openid (a phone, for phone bindings). */
    public int updateUnionidByPhone(String openid, String unionid) throws TException {
        int count = 0;
        for (ThirdPartBinding binding : bindings) {
            if (same(binding.getOpenid(), openid)) {
                binding.setUnionid(unionid);
                count++;
            }
        }
        return count;
    }

    /** Removes the user's bindings of the given types (comma-separated). */
    public int deleteThirdPartByUuid(String types, int uid) throws TException {
        List<String> typeList = Arrays.asList(String.valueOf(types).split(","));
        int count = 0;
        for (ThirdPartBinding binding : bindings) {
            if (binding.getUid() == uid && typeList.contains(binding.getType()) && bindings.remove(binding)) {
                count++;
            }
        }
        return count;
    }

    /** Removes the user's bindings of this openid. */
    public int unbundAccount(int userId, String openid) throws TException {
        int count = 0;
        for (ThirdPartBinding binding : bindings) {
            if (binding.getUid() == userId && same(binding.getOpenid(), openid) && bindings.remove(binding)) {
                count++;
            }
        }
        return count;
    }

    /** Stores the JSON record, replacing one of the same openid; 0 for JSON null. */
    public synchronized int saveThirdPartBindingOpenid(String thirdPartBindingOpenid) throws TException {
        ThirdPartBindingOpenid record = JSON.parseObject(thirdPartBindingOpenid, ThirdPartBindingOpenid.class);
        if (record == null) {
            return 0;
        }
        for (ThirdPartBindingOpenid old : bindingOpenids) {
            if (same(old.getOpenid(), record.getOpenid())) {
                bindingOpenids.remove(old);
            }
        }
        bindingOpenids.add(record);
        return 1;
    }

    public ByteBuffer getThirdPartBinding(int uid, String openid, String type) throws TException {
        for (ThirdPartBinding binding : bindings) {
            if (binding.getUid() == uid && same(binding.getOpenid(), openid) && same(binding.getType(), type)) {
                return bytes(binding);
            }
        }
        return bytes(null);
    }

    public ByteBuffer findThirdPartBindingByOpenid(String openid) throws TException {
        return bytes(bindingByOpenid(openid));
    }

    public List<ThirdPartBindingThrift> queryBindingByUid(int uid) throws TException {
        List<ThirdPartBindingThrift> result = new ArrayList<ThirdPartBindingThrift>();
        for (ThirdPartBinding binding : bindings) {
            if (binding.getUid() == uid) {
                result.add(ClassCast.cast(binding, ThirdPartBindingThrift.class));
            }
        }
        return result;
    }

    /** The binding with this unionid as JSON; "" if none. */
    public String findUserByUuid(String unionid) throws TException {
        for (ThirdPartBinding binding : bindings) {
            if (unionid != null && unionid.equals(binding.getUnionid())) {
                return json(binding);
            }
        }
        return "";
    }

    /** The binding with this openid and unionid as JSON; "" if none. */
    public String findOpenidAndUnionid(String openid, String unionid) throws TException {
        for (ThirdPartBinding binding : bindings) {
            if (same(binding.getOpenid(), openid) && same(binding.getUnionid(), unionid)) {
                return json(binding);
            }
        }
        return "";
    }

    /** The saveThirdPartBindingOpenid record of this openid as JSON; "" if none. */
    public String findThirdPartBindingOpenid(String openid) throws TException {
        for (ThirdPartBindingOpenid record : bindingOpenids) {
            if (same(record.getOpenid(), openid)) {
                return json(record);
            }
        }
        return "";
    }

    // Sign-in services, not rebuilt: answers made from the arguments and the known bindings.
    public String getWxUserInfo(String openid, String token) throws TException {
        if (openid == null || openid.isEmpty()) {
            return "";
        }
        ThirdPartBinding binding = bindingByOpenid(openid);
        WxUserInfo info = new WxUserInfo();
        info.setOpenid(openid);
        info.setNickname(binding != null ? binding.getNickname() : "wx_" + openid);
        info.setUnionid(binding != null ? binding.getUnionid() : null);
        return json(info);
    }

    public String getTxUserInfo(String openid, String access_token) throws TException {
        if (openid == null || openid.isEmpty()) {
            return "";
        }
        ThirdPartBinding binding = bindingByOpenid(openid);
        TxUserInfo info = new TxUserInfo();
        info.setOpenid(openid);
        info.setNickname(binding != null ? binding.getNickname() : "qq_" + openid);
        return json(info);
    }

    /** The account the token was cached for, under the given screen name; "" for an unknown token. */
    public String getWbUserInfo(String access, String screen_name) throws TException {
        String openid = openidByToken(access);
        if (openid == null) {
            return "";
        }
        WbUserInfo info = new WbUserInfo();
        info.setId(openid);
        info.setScreen_name(screen_name);
        return json(info);
    }

    /** The account the token was cached for, with its binding's nickname; "" for an unknown token. */
    public String getTyUserInfo(String access_token, String clientIp) throws TException {
        String openid = openidByToken(access_token);
        if (openid == null) {
            return "";
        }
        ThirdPartBinding binding = bindingByOpenid(openid);
        TyUserInfo info = new TyUserInfo();
        info.setUserId(openid);
        info.setNickname(binding != null ? binding.getNickname() : "ty_" + openid);
        return json(info);
    }

    public void cacheToken(String openid, String token) throws TException {
        if (openid != null && token != null) {
            tokens.put(openid, token);
        }
    }

    /** The cached token; "" if none. */
    public String getCacheToken(String openid) throws TException {
        String token = openid == null ? null : tokens.get(openid);
        return token == null ? "" : token;
    }

    public boolean isBindPhone(int userId) throws TException {
        return !findUserPhone(userId).isEmpty();
    }

    /** The user's phone; "" if none or unknown. */
    public String findUserPhone(int userId) throws TException {
        User user = users.get(userId);
        return user == null || user.getPhone() == null ? "" : user.getPhone();
    }

    /** A phone binding (type "1", the phone as openid) for each user with a phone. */
    public List<ThirdPartBindingThrift> batchQueryPhones(List<Integer> idList) throws TException {
        List<ThirdPartBindingThrift> result = new ArrayList<ThirdPartBindingThrift>();
        for (Integer id : idList) {
            String phone = findUserPhone(id);
            if (!phone.isEmpty()) {
                result.add(new ThirdPartBindingThrift(id, phone, Constants.THIRD_BIND_PHONE, users.get(id).getNickName(), ""));
            }
        }
        return result;
    }

    private ThirdPartBinding bindingByOpenid(String openid) {
        for (ThirdPartBinding binding : bindings) {
            if (same(binding.getOpenid(), openid)) {
                return binding;
            }
        }
        return null;
    }

    private String openidByToken(String token) {
        for (Map.Entry<String, String> entry : tokens.entrySet()) {
            if (entry.getValue().equals(token)) {
                return entry.getKey();
            }
        }
        return null;
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
