/*
 * Stand-in for the maker's core library (com.lorrodor.core.util.RedisUtil), which is not
 * available: one Redis pool per name, at redis.<name>.host/port of member-rpc.properties.
 */
package com.lorrodor.core.util;

import com.lorrodor.core.util.redis.RedisPool;

import java.util.HashMap;
import java.util.Map;

public class RedisUtil {
    private static final Map<String, RedisPool> POOLS = new HashMap<String, RedisPool>();

    public static synchronized RedisPool getRedisPool(String name) {
        RedisPool pool = POOLS.get(name);
        if (pool == null) {
            pool = new RedisPool(Settings.get("redis." + name + ".host"), Settings.getInt("redis." + name + ".port"));
            POOLS.put(name, pool);
        }
        return pool;
    }
}
