package com.lorrodor.member.client;

import static org.junit.Assert.fail;

import com.lorrodor.core.util.Settings;
import com.lorrodor.jms.pojo.Message;
import com.lorrodor.member.client.service.MemberRpcService;
import com.lorrodor.member.client.service.impl.MemberRpcServiceFactory;
import com.lorrodor.member.server.MemberServer;

import java.util.function.Predicate;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.BeforeClass;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Starts the member service stand-in once per test run and hands out the two beans the way a
 * caller gets them: syncMemberRpcService from the XML context, the async bean from the factory.
 */
public abstract class JobTestSupport {
    protected static MemberRpcService sync;
    protected static MemberRpcService async;
    private static Connection jms;

    @BeforeClass
    public static synchronized void startService() throws Exception {
        MemberServer.startOnce();
        if (sync == null) {
            sync = (MemberRpcService) new ClassPathXmlApplicationContext("classpath:spring/rpcClientApplication.xml")
                    .getBean("syncMemberRpcService");
            async = MemberRpcServiceFactory.getMemberRpcService();
        }
    }

    /**
     * The next message of this type on the queue whose payload passes the check; messages before
     * it are consumed and skipped. Fails after five seconds.
     */
    protected static synchronized Message<?> receive(String queue, int type, Predicate<Object> payload)
            throws JMSException {
        if (jms == null) {
            ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(Settings.get("jms.broker.url"));
            factory.setTrustAllPackages(true);
            jms = factory.createConnection();
            jms.start();
        }
        Session session = jms.createSession(false, Session.AUTO_ACKNOWLEDGE);
        try {
            MessageConsumer consumer = session.createConsumer(session.createQueue(queue));
            long end = System.currentTimeMillis() + 5000;
            while (System.currentTimeMillis() < end) {
                javax.jms.Message received = consumer.receive(Math.max(1, end - System.currentTimeMillis()));
                if (received == null) {
                    break;
                }
                Message<?> message = (Message<?>) ((ObjectMessage) received).getObject();
                if (message.getType() == type && payload.test(message.getPayload())) {
                    return message;
                }
            }
        } finally {
            session.close();
        }
        fail("no message of type " + type + " on " + queue);
        return null;
    }
}
