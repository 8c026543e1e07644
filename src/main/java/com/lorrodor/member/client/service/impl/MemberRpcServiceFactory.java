/*
 * Lazily builds one Spring context from ContextLoader and hands out its "asyncMemberRpcService"
 * bean, which is the queue-based implementation, as a shared MemberRpcService.
 */
package com.lorrodor.member.client.service.impl;

import com.lorrodor.member.client.service.MemberRpcService;
import com.lorrodor.member.client.util.ContextLoader;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class MemberRpcServiceFactory {

	/**
	 * The field is read and written only inside the synchronized getter. It stays null until a
	 * build succeeds.
	 */
	private static MemberRpcService asyncMemberRpcService = null;
	
	public static synchronized MemberRpcService getMemberRpcService(){
		// If building the context or looking up the bean fails, the stack trace is printed and
		// null is returned. The next call then tries again with a new context.
		if(asyncMemberRpcService == null){
			try {
				AnnotationConfigApplicationContext context = 
						new AnnotationConfigApplicationContext(ContextLoader.class);
				asyncMemberRpcService = context.getBean("asyncMemberRpcService", MemberRpcService.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return asyncMemberRpcService;
	}

}
