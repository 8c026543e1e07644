/*
 * Stand-in for the remote member service, which is not available: a Thrift server
 * (TThreadPoolServer, TBinaryProtocol) on member.rpc.port of member-rpc.properties whose handler
 * keeps everything in memory. Start it with main, or from tests with startOnce.
 */
package com.lorrodor.member.server;

import com.lorrodor.core.util.Settings;
import com.lorrodor.member.thrift.gen.MemberThriftRpcService;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TTransportException;

public class MemberServer {
    private static TServer running;

    public static void main(String[] args) throws TTransportException {
        System.out.println("member service stand-in listening on port " + Settings.getInt("member.rpc.port"));
        create().serve();
    }

    /** Starts the server in a background thread once per JVM and returns when it accepts calls. */
    public static synchronized void startOnce() throws TTransportException, InterruptedException {
        if (running != null) {
            return;
        }
        final TServer server = create();
        Thread thread = new Thread(server::serve, "member-server");
        thread.setDaemon(true);
        thread.start();
        while (!server.isServing()) {
            Thread.sleep(10);
        }
        running = server;
    }

    private static TServer create() throws TTransportException {
        TServerSocket socket = new TServerSocket(Settings.getInt("member.rpc.port"));
        return new TThreadPoolServer(new TThreadPoolServer.Args(socket)
                .protocolFactory(new TBinaryProtocol.Factory())
                .processor(new MemberThriftRpcService.Processor<MemberServiceHandler>(new MemberServiceHandler())));
    }
}
