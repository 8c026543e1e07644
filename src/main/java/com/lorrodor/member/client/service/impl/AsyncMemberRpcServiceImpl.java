/*
 * Carries out member operations for clients, mostly by posting JSON or object payloads to a
 * message-queue handler looked up by name, and returns whether the send succeeded rather than a
 * value from the member service. Writes such as follows, counters, login times, tasks and WAP
 * phone register/logon are queued. Reads, invite codes and head pictures still call the inherited
 * memberRpcClient directly. Each RPC call catches TException, logs it and returns 0 or null.
 * registerAfter combines both paths: it queues a registration message, then for product "001"
 * queues a follow for each configured user id.
 */
package com.lorrodor.member.client.service.impl;

import com.lorrodor.core.logging.Log;
import com.lorrodor.core.logging.LogFactory;
import com.lorrodor.core.pojo.AK;
import com.lorrodor.core.util.ClassCast;
import com.lorrodor.jms.handler.IMqHandler;
import com.lorrodor.jms.handler.MqHandlerProvider;
import com.lorrodor.jms.pojo.Message;
import com.lorrodor.member.common.pojo.Constants;
import com.lorrodor.member.common.pojo.User;
import com.lorrodor.member.common.pojo.UserFollow;
import com.lorrodor.member.common.pojo.UserVip;

import java.util.Date;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.thrift.TException;
import org.springframework.stereotype.Service;

@Service("asyncMemberRpcService")
public class AsyncMemberRpcServiceImpl extends MemberRpcServiceBasic{

	/**
	 * Uses the same "member_rpc" log name as the synchronous implementation, so both write to one
	 * log.
	 */
	private static Log logger = LogFactory.getLog("member_rpc");

	@Override
	public boolean saveUserFollow(UserFollow userFollow) {
		// The boolean returned is sendMsg's result for this message, not anything reported back by
		// the member service.
		Message<UserFollow> msg = new Message<UserFollow>(Constants.QUEUE_USER_OPERATION_ADD_FOLLOW, userFollow);
        IMqHandler handler = MqHandlerProvider.get("user_operation");
        return handler.sendMsg(msg);
	}

	@Override
	public boolean deleteUserFollow(int userId, int followId) {
		// The pair travels as a positional array, so its consumer must read index 0 as the user
		// and index 1 as the followed id.
		Message<Integer[]> msg = new Message<Integer[]>(Constants.QUEUE_USER_OPERATION_CANNEL_FOLLOW, 
				new Integer[]{userId, followId});
        IMqHandler handler = MqHandlerProvider.get("user_operation");
        return handler.sendMsg(msg);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public int updateUserCounter(int userId, Map<String, Integer> map) {
		// The payload is {userId, map}. Unlike the login and task methods, this returns 1 on a
		// successful send and 0, not -1, on failure.
		JSONObject obj = new JSONObject();
		obj.put("userId", userId);
		obj.put("map", map);
		Message<JSONObject> msg = new Message<JSONObject>(Constants.QUEUE_USER_OPERATION_COUNTER, obj);
        IMqHandler handler = MqHandlerProvider.get("user_operation");
        boolean result = handler.sendMsg(msg);
        return result?1:0;
	}

	@Override
	public int incrFans(int userId) {
		return 0;
	}

	@Override
	public int decrFans(int userId) {
		return 0;
	}

	@Override
	public int incrFollow(int userId) {
		return 0;
	}

	@Override
	public int decrFollow(int userId) {
		return 0;
	}

	@Override
	public int incrIStock(int userId) {
		return 0;
	}

	@Override
	public int decrIStock(int userId) {
		return 0;
	}

	@Override
	public int incrTrade(int userId) {
		return 0;
	}

	@Override
	public int incrCollect(int userId) {
		return 0;
	}
	
	@Override
	public int decrCollect(int userId) {
		return 0;
	}

	@Override
	public int incrPraise(int userId) {
		return 0;
	}

	@Override
	public int decrPraise(int userId) {
		return 0;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public int updateLastLoginTime(int userId, Date loginTime, String ak, String ip) {
		JSONObject obj = new JSONObject();
		obj.put("userId", userId);
		// The time is sent as epoch milliseconds. A null loginTime throws NullPointerException
		// here, before anything is sent.
		obj.put("loginTime", loginTime.getTime());
		obj.put("ak", ak);
		obj.put("ip", ip);
		Message<JSONObject> msg = new Message<JSONObject>(Constants.QUEUE_USER_OPERATION_LAST_LOGON_TIME, obj);
        IMqHandler handler = MqHandlerProvider.get("user_operation");
        boolean result = handler.sendMsg(msg);
        return result?1:-1;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public int recordLoginTime(Map<String, String> params) {
		JSONObject obj = new JSONObject();
		// Posts to the same queue as updateLastLoginTime, but with the key user_id instead of
		// userId, the values copied as given, and an extra source field. The consumer has to
		// accept both shapes.
		obj.put("user_id", params.get("user_id"));
		obj.put("loginTime", params.get("loginTime"));
		obj.put("ak", params.get("ak"));
		obj.put("ip", params.get("ip"));
		obj.put("source", params.get("source"));
		Message<JSONObject> msg = new Message<JSONObject>(Constants.QUEUE_USER_OPERATION_LAST_LOGON_TIME, obj);
        IMqHandler handler = MqHandlerProvider.get("user_operation");
        boolean result = handler.sendMsg(msg);
        return result?1:-1;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public boolean registerAfter(int userId, String ak) {
		boolean result = true;
		JSONObject obj = new JSONObject();
		obj.put("userId", userId);
		obj.put("ak", ak);
		// The queue is given here as a bare number rather than a Constants field.
		Message<JSONObject> msg = new Message<JSONObject>(2, obj);
        IMqHandler handler = MqHandlerProvider.get("user_operation");
        // Only this first send decides the return value. The follow messages queued below never
        // change it.
        result = handler.sendMsg(msg);
        
        // For product "001", findStrByType("3103") yields a comma-separated id list. For example,
        // "7,9" queues two follows, userId→7 and userId→9, each through saveUserFollow. An empty
        // string queues none. Any exception, such as a non-numeric id, is logged and stops the
        // loop, and follows already queued are not withdrawn.
        try{
			String productNo = new AK(ak).getProductno();
			if("001".equals(productNo)) {
				String ids = findStrByType("3103");
				if(!"".equals(ids)){
					String[] userArray = ids.split(",");
					for (String id : userArray) {
						UserFollow userFollow = new UserFollow(userId, Integer.parseInt(id), new Date());
						this.saveUserFollow(userFollow);
					}
				}
			}
		}catch(Exception e){
			logger.error("registerAfter occur a error", e);
		}
        return result;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public int doTask(int userId, String taskId) {
		JSONObject obj = new JSONObject();
		obj.put("userId", userId);
		obj.put("taskId", taskId);
		Message<JSONObject> msg = new Message<JSONObject>(Constants.QUEUE_USER_OPERATION_TASK, obj);
		IMqHandler handler = MqHandlerProvider.get("user_operation");
		boolean result = handler.sendMsg(msg);
		return result?1:-1;
	}
	
	@Override
	public int findInviteCode(String inviteCode, String imei, int userId){
		try {
			// This call is made synchronously, even in the async implementation. A TException is
			// logged and turned into 0.
			return memberRpcClient.findInviteCode(inviteCode, imei, userId);
		} catch (TException e) {
			logger.error(e.getMessage(),e);
			return 0;
		}
	}

	@Override
	public UserVip selectByUserIdAndType(int userId, String vipType) {
		try {
			// ClassCast converts the RPC result into the UserVip pojo. A TException yields null,
			// so callers must handle null.
			return ClassCast.cast(memberRpcClient.selectByUserIdAndType(userId, vipType), UserVip.class);
		} catch (TException e) {
			logger.error(e.getMessage(),e);
			return null;
		}
	}

	@Override
	public User findUserByUserId(int userId) {
		try {
			return ClassCast.cast(memberRpcClient.findUserByUserId(userId), User.class);
		} catch (TException e) {
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	@Override
	public int resetHeadPic(int userId, String url) {
		try {
			return memberRpcClient.resetHeadPic(userId, url);
		} catch (TException e) {
			logger.error(e.getMessage(), e);
			return 0;
		}
	}

	@Override
	public int getNumByUserId(int userId) {
		try {
			return memberRpcClient.getNumByUserId(userId);
		} catch (TException e) {
			logger.error(e.getMessage(), e);
			return 0;
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public int wapPhoneRegister( String phone,int businessType) {
		JSONObject obj = new JSONObject();
		obj.put("phone", phone);
		obj.put("businessType", businessType);
		Message<JSONObject> msg = new Message<JSONObject>(Constants.QUEUE_USER_WAP_RED_REGIST, obj);
        // Both WAP phone methods use the "user" handler, not "user_operation", and return 1 or -1
        // according to the send result.
        IMqHandler handler = MqHandlerProvider.get("user");
		boolean result = handler.sendMsg(msg);
		return result?1:-1;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public int wapPhoneLogon( String phone,int businessType) {
		JSONObject obj = new JSONObject();
		obj.put("phone", phone);
		obj.put("businessType", businessType);
		Message<JSONObject> msg = new Message<JSONObject>(Constants.QUEUE_USER_WAP_RED_LOGON, obj);
        IMqHandler handler = MqHandlerProvider.get("user");
		boolean result = handler.sendMsg(msg);
		return result?1:-1;
	}

}
