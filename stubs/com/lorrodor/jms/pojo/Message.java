/*
 * Stand-in for the maker's jms library (com.lorrodor.jms.pojo.Message), which is not
 * available: a typed message for a queue.
 */
package com.lorrodor.jms.pojo;

import java.io.Serializable;

public class Message<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /** What the message means; numbered per queue. */
    private final int type;
    private final T payload;

    public Message(int type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    public int getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }
}
