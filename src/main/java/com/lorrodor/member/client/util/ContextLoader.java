/*
 * Brings the beans defined in classpath XML spring/rpcClientApplication.xml into any Spring
 * context that loads this configuration class, registered under the name
 * memberRpcClientConfiguration.
 */
package com.lorrodor.member.client.util;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

@Configuration("memberRpcClientConfiguration")
@ImportResource("classpath:spring/rpcClientApplication.xml")
public class ContextLoader {

}
