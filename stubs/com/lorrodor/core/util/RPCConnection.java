/*
 * Stand-in for the maker's core library (com.lorrodor.core.util.RPCConnection), which is not
 * available: one pooled Thrift client with its open transport.
 */
package com.lorrodor.core.util;

import org.apache.thrift.transport.TTransport;

public class RPCConnection<T> {
    private final TTransport transport;
    private final T client;
    /** Cleared by a caller whose call failed; the pool then discards the connection. */
    private volatile boolean idle = true;

    RPCConnection(TTransport transport, T client) {
        this.transport = transport;
        this.client = client;
    }

    public T getClient() {
        return client;
    }

    public void setIdle(boolean idle) {
        this.idle = idle;
    }

    boolean isIdle() {
        return idle;
    }

    TTransport getTransport() {
        return transport;
    }
}
