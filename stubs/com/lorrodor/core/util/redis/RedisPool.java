/*
 * Stand-in for the maker's core library (com.lorrodor.core.util.redis.RedisPool), which is not
 * available: Redis commands over a JedisPool. Object lists keep each element as fastjson text.
 */
package com.lorrodor.core.util.redis;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

public class RedisPool {
    private final JedisPool pool;

    public RedisPool(String host, int port) {
        pool = new JedisPool(host, port);
    }

    public List<String> lrange(String key, long start, long end) {
        try (Jedis jedis = pool.getResource()) {
            return jedis.lrange(key, start, end);
        }
    }

    public <T> List<T> lrange(String key, Class<T> type, long start, long end) {
        List<T> result = new ArrayList<T>();
        for (String json : lrange(key, start, end)) {
            result.add(JSON.parseObject(json, type));
        }
        return result;
    }

    /** Pushes each element separately, as fastjson text; LPUSH puts the last one first. */
    public long lpush(String key, List<?> values) {
        String[] items = new String[values.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = JSON.toJSONString(values.get(i));
        }
        try (Jedis jedis = pool.getResource()) {
            return jedis.lpush(key, items);
        }
    }

    public long del(String key) {
        try (Jedis jedis = pool.getResource()) {
            return jedis.del(key);
        }
    }

    public boolean exists(String key) {
        try (Jedis jedis = pool.getResource()) {
            return jedis.exists(key);
        }
    }

    public String set(String key, String value) {
        try (Jedis jedis = pool.getResource()) {
            return jedis.set(key, value);
        }
    }

    public String get(String key) {
        try (Jedis jedis = pool.getResource()) {
            return jedis.get(key);
        }
    }

    public Map<String, String> hgetAll(String key) {
        try (Jedis jedis = pool.getResource()) {
            return jedis.hgetAll(key);
        }
    }

    /** Hand the Jedis back with releaseJedisInstance. */
    public Jedis getJedis() {
        return pool.getResource();
    }

    public void releaseJedisInstance(Jedis jedis) {
        if (jedis != null) {
            jedis.close();
        }
    }
}
