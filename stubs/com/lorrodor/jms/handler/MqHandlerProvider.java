/*
 * Stand-in for the maker's jms library (com.lorrodor.jms.handler.MqHandlerProvider), which is
 * not available: each handler sends to the ActiveMQ queue of its name, at jms.broker.url of
 * member-rpc.properties.
 */
package com.lorrodor.jms.handler;

import com.lorrodor.core.logging.Log;
import com.lorrodor.core.logging.LogFactory;
import com.lorrodor.core.util.Settings;
import com.lorrodor.jms.pojo.Message;

import java.util.HashMap;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;

public class MqHandlerProvider {
    private static final Log logger = LogFactory.getLog("member_rpc");
    private static final Map<String, IMqHandler> HANDLERS = new HashMap<String, IMqHandler>();
    private static Connection connection;

    public static synchronized IMqHandler get(String handlerName) {
        IMqHandler handler = HANDLERS.get(handlerName);
        if (handler == null) {
            handler = new QueueHandler(handlerName);
            HANDLERS.put(handlerName, handler);
        }
        return handler;
    }

    private static synchronized Connection connection() throws JMSException {
        if (connection == null) {
            Connection c = new ActiveMQConnectionFactory(Settings.get("jms.broker.url")).createConnection();
            c.start();
            connection = c;
        }
        return connection;
    }

    /** Sends each message as a JMS ObjectMessage to the queue named like the handler. */
    private static class QueueHandler implements IMqHandler {
        private final String queue;

        QueueHandler(String queue) {
            this.queue = queue;
        }

        @Override
        public boolean sendMsg(Message<?> msg) {
            try {
                Session session = connection().createSession(false, Session.AUTO_ACKNOWLEDGE);
                try {
                    MessageProducer producer = session.createProducer(session.createQueue(queue));
                    producer.send(session.createObjectMessage(msg));
                } finally {
                    session.close();
                }
                return true;
            } catch (JMSException e) {
                logger.error("send to queue " + queue + " failed", e);
                return false;
            }
        }
    }
}
