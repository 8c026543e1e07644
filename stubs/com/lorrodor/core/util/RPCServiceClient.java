/*
 * Stand-in for the maker's core library (com.lorrodor.core.util.RPCServiceClient), which is not
 * available: one pool per client class, to the host and port of member-rpc.properties.
 */
package com.lorrodor.core.util;

import java.util.HashMap;
import java.util.Map;

public class RPCServiceClient {
    private static final Map<Class<?>, RPCPool<?>> POOLS = new HashMap<Class<?>, RPCPool<?>>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> RPCPool<T> getRPCPool(Class<T> clientClass) {
        RPCPool<T> pool = (RPCPool<T>) POOLS.get(clientClass);
        if (pool == null) {
            pool = new RPCPool<T>(clientClass, Settings.get("member.rpc.host"),
                    Settings.getInt("member.rpc.port"), Settings.getInt("member.rpc.timeout"));
            POOLS.put(clientClass, pool);
        }
        return pool;
    }
}
