/*
 * Stand-in for the maker's core library (com.lorrodor.core.util.RPCPool), which is not
 * available: a commons-pool2 pool of Thrift clients over TSocket and TBinaryProtocol.
 */
package com.lorrodor.core.util;

import org.apache.commons.pool2.BasePooledObjectFactory;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.commons.pool2.impl.GenericObjectPool;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TSocket;

public class RPCPool<T> {
    private final GenericObjectPool<RPCConnection<T>> pool;

    RPCPool(final Class<T> clientClass, final String host, final int port, final int timeout) {
        pool = new GenericObjectPool<RPCConnection<T>>(new BasePooledObjectFactory<RPCConnection<T>>() {
            @Override
            public RPCConnection<T> create() throws Exception {
                TSocket socket = new TSocket(host, port, timeout);
                socket.open();
                T client = clientClass.getConstructor(TProtocol.class).newInstance(new TBinaryProtocol(socket));
                return new RPCConnection<T>(socket, client);
            }

            @Override
            public PooledObject<RPCConnection<T>> wrap(RPCConnection<T> conn) {
                return new DefaultPooledObject<RPCConnection<T>>(conn);
            }

            @Override
            public boolean validateObject(PooledObject<RPCConnection<T>> p) {
                return p.getObject().getTransport().isOpen();
            }

            @Override
            public void destroyObject(PooledObject<RPCConnection<T>> p) {
                p.getObject().getTransport().close();
            }
        });
        pool.setTestOnBorrow(true);
    }

    public RPCConnection<T> borrowObject() throws Exception {
        return pool.borrowObject();
    }

    /** A connection marked with setIdle(false) failed mid-call and is discarded, not reused. */
    public void returnObject(RPCConnection<T> conn) throws Exception {
        if (conn.isIdle()) {
            pool.returnObject(conn);
        } else {
            pool.invalidateObject(conn);
        }
    }
}
