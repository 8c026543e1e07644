/*
 * Loads the Spring RPC client configuration from the classpath, gets the bean named
 * syncMemberRpcService as a MemberRpcService, fetches one user's combined record and prints it.
 */
package com.lorrodor.member.client;

import com.lorrodor.member.client.service.MemberRpcService;
import com.lorrodor.member.common.pojo.UserAndExtend;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ClientTest {
	private static ClassPathXmlApplicationContext ctx;
	public static void main(String[] args) {
		//加载RPC客户端相关配置文件
		ctx = new ClassPathXmlApplicationContext("classpath:spring/rpcClientApplication.xml");
		//测试获取用户信息
		MemberRpcService memberRpcService = (MemberRpcService)ctx.getBean("syncMemberRpcService");
		UserAndExtend userAndExtend = memberRpcService.getUserAndExtend(3298);
		// A null result would throw NullPointerException at this toString call.
		System.out.println(userAndExtend.toString());
	}

}
