/*
 * Manages one static pool of Thrift member-service client connections, which every instance
 * shares. getConn borrows a connection and closeConn returns it, so each successful borrow should
 * be paired with one return. Errors from the pool are logged, not thrown.
 */
package com.lorrodor.member.client.pool;

import com.lorrodor.core.logging.Log;
import com.lorrodor.core.logging.LogFactory;
import com.lorrodor.core.util.RPCConnection;
import com.lorrodor.core.util.RPCPool;
import com.lorrodor.core.util.RPCServiceClient;
import com.lorrodor.member.thrift.gen.MemberThriftRpcService;

import org.springframework.stereotype.Service;

@Service("name=connectionManager")
public class ConnectionManager {
	private static final Log logger = LogFactory.getLog("member_rpc");
	private static RPCPool<MemberThriftRpcService.Client> pool = RPCServiceClient.getRPCPool(MemberThriftRpcService.Client.class);

	public RPCConnection<MemberThriftRpcService.Client> getConn() {
		RPCConnection<MemberThriftRpcService.Client> rpcConnection = null;
		try {
			rpcConnection = pool.borrowObject();
		} catch (Exception e) {
			logger.error("borrow a connection from pool occur a error.", e);
		}
		// Stays null when borrowing fails, so callers must check it before use.
		return rpcConnection;
	}

	public void closeConn(RPCConnection<MemberThriftRpcService.Client> conn) {
		// A null connection, such as one from a failed borrow, is ignored.
		if(conn == null){
			 return;
		 }
		try {
			pool.returnObject(conn);
		} catch (Exception e) {
			logger.error("Could not return the connection to the pool", e);
		}
	}

}
