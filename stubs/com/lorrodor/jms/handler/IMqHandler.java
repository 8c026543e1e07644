/*
 * Stand-in for the maker's jms library (com.lorrodor.jms.handler.IMqHandler), which is not
 * available.
 */
package com.lorrodor.jms.handler;

import com.lorrodor.jms.pojo.Message;

public interface IMqHandler {

    /** True when the message was handed to the broker. */
    boolean sendMsg(Message<?> msg);
}
