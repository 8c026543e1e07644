/*
 * Part of the stand-in for the remote member service, which is not available: what every group
 * of service methods shares. The users, their passwords and their counters live in memory,
 * seeded from member-users.json.
 */
package com.lorrodor.member.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorrodor.core.util.ClassCast;
import com.lorrodor.core.util.PageHolder;
import com.lorrodor.core.util.RedisUtil;
import com.lorrodor.core.util.redis.RedisPool;
import com.lorrodor.member.common.pojo.Constants;
import com.lorrodor.member.common.pojo.ThirdPartBinding;
import com.lorrodor.member.common.pojo.User;
import com.lorrodor.member.common.pojo.UserAndExtend;
import com.lorrodor.member.common.pojo.UserExtend;
import com.lorrodor.member.thrift.gen.UserThrift;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

abstract class HandlerBase {
    protected final Map<Integer, User> users = new ConcurrentHashMap<Integer, User>();
    protected final Map<Integer, String> passwords = new ConcurrentHashMap<Integer, String>();
    protected final Map<Integer, UserExtend> userExtends = new ConcurrentHashMap<Integer, UserExtend>();
    /** Third-party accounts (and phones, type "1") bound to users. */
    protected final List<ThirdPartBinding> bindings = new CopyOnWriteArrayList<ThirdPartBinding>();
    /** The names of a user's counters, as in extendMap and updateUserCounter. */
    protected static final List<String> COUNTERS = Arrays.asList(Constants.FANS_NUM, Constants.FOLLOW_NUM,
            Constants.ISTOCK_NUM, Constants.TRADE_NUM, Constants.COLLECT_NUM, Constants.PRAISE_NUM, Constants.POSITION_NUM);
    protected final AtomicInteger nextUserId = new AtomicInteger(10000);

    HandlerBase() {
        JSONArray seed = JSON.parseArray(resource("member-users.json"));
        for (int i = 0; i < seed.size(); i++) {
            JSONObject row = seed.getJSONObject(i);
            User user = row.toJavaObject(User.class);
            addUser(user, row.getString("password"));
        }
    }

    /** The text of a data file in stubs/ (on the classpath). */
    protected static String resource(String name) {
        InputStream in = HandlerBase.class.getClassLoader().getResourceAsStream(name);
        if (in == null) {
            throw new IllegalStateException(name + " is not on the classpath");
        }
        try (Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        }
    }

    /** Stores a new user with a fresh extend record; the id is the user's own if set, else the next free one. */
    protected User addUser(User user, String password) {
        if (user.getUserId() <= 0) {
            user.setUserId(nextUserId.incrementAndGet());
        }
        users.put(user.getUserId(), user);
        passwords.put(user.getUserId(), password == null ? "" : password);
        UserExtend extend = new UserExtend();
        extend.setUserId(user.getUserId());
        userExtends.put(user.getUserId(), extend);
        return user;
    }

    /** The stored user with this user name, or null. */
    protected User userByName(String userName) {
        for (User user : users.values()) {
            if (userName != null && userName.equals(user.getUserName())) {
                return user;
            }
        }
        return null;
    }

    /** The user with its counters, head picture and signature in extendMap; null for an unknown id. */
    protected UserAndExtend userAndExtend(int userId) {
        User user = users.get(userId);
        if (user == null) {
            return null;
        }
        UserExtend extend = userExtends.get(userId);
        Map<String, String> extendMap = new HashMap<String, String>();
        for (String name : COUNTERS) {
            extendMap.put(name, String.valueOf(counter(extend, name)));
        }
        extendMap.put(Constants.HEAD_PIC, user.getHeadPic());
        extendMap.put(Constants.SIGNATURE, user.getSignature());
        // A Thrift map cannot carry null values (queryUserAndExtendList would fail): leave those out.
        extendMap.values().removeAll(Collections.singleton(null));
        return new UserAndExtend(userId, user.getUserName(), user.getNickName(), user.getSex(),
                user.getMethod(), user.getStyle(), extendMap);
    }

    /** The value of the counter of this name (one of COUNTERS); 0 for another name. */
    protected static int counter(UserExtend extend, String name) {
        switch (name) {
            case Constants.FANS_NUM: return extend.getFansNum();
            case Constants.FOLLOW_NUM: return extend.getFollowNum();
            case Constants.ISTOCK_NUM: return extend.getIstockNum();
            case Constants.TRADE_NUM: return extend.getTradeNum();
            case Constants.COLLECT_NUM: return extend.getCollectNum();
            case Constants.PRAISE_NUM: return extend.getPraiseNum();
            case Constants.POSITION_NUM: return extend.getPositionNum();
            default: return 0;
        }
    }

    /** The user as a Thrift struct; null for null. */
    protected static UserThrift userThrift(User user) {
        return ClassCast.cast(user, UserThrift.class);
    }

    /** The Java-serialized form the client decodes with ByteUtil; a null value too. */
    protected static ByteBuffer bytes(Object value) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream objects = new ObjectOutputStream(out);
            objects.writeObject(value);
            objects.close();
            return ByteBuffer.wrap(out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The records whose properties equal every non-empty filter value (compared as text); the
     * filter keys are property names of the pojo (e.g. "userId", "status"), other keys are ignored.
     */
    protected static <T> List<T> filter(Collection<T> all, Map<String, String> filters) {
        List<T> found = new ArrayList<T>();
        for (T record : all) {
            if (matches(record, filters)) {
                found.add(record);
            }
        }
        return found;
    }

    private static boolean matches(Object record, Map<String, String> filters) {
        if (filters == null) {
            return true;
        }
        for (Map.Entry<String, String> f : filters.entrySet()) {
            String key = f.getKey();
            if (key == null || key.isEmpty() || f.getValue() == null || f.getValue().isEmpty()) {
                continue;
            }
            try {
                Method getter = record.getClass().getMethod("get" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
                if (!f.getValue().equals(String.valueOf(getter.invoke(record)))) {
                    return false;
                }
            } catch (NoSuchMethodException e) {
                // not a property of this record: ignored
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return true;
    }

    /** Page pageIndex (1-based) of pageSize items out of all. */
    protected static <T> PageHolder<T> page(List<T> all, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        int to = Math.min(all.size(), from + Math.max(0, pageSize));
        List<T> items = from < to ? new ArrayList<T>(all.subList(from, to)) : new ArrayList<T>();
        return new PageHolder<T>(items, pageIndex, pageSize, all.size());
    }

    protected static String json(Object value) {
        return JSON.toJSONString(value);
    }

    protected static RedisPool redis() {
        return RedisUtil.getRedisPool("user");
    }
}
