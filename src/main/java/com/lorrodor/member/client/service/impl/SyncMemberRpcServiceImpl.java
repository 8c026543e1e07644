/*
 * Carries out member operations by calling the inherited memberRpcClient directly and waiting for
 * its answer. Each method turns a TException into a logged default result: 0 for counters and
 * lookups, -1 for login recording, false for follows, and null for objects. updateLastLoginTime
 * converts its arguments into the string map that recordLoginTime sends. registerAfter is the only
 * method that uses a message queue, and only for product "001".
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
import com.lorrodor.member.thrift.gen.UserFollowThrift;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TException;
import org.springframework.stereotype.Service;

@Service("syncMemberRpcService")
public class SyncMemberRpcServiceImpl extends MemberRpcServiceBasic {
	
	private static Log logger = LogFactory.getLog("member_rpc");


	@Override
	public int getNumByUserId(int userId) {
		try{
			return memberRpcClient.getNumByUserId(userId);
		}catch (TException e) {
			logger.error(e.getMessage(),e);
			return 0;
		}
	}

	@Override
	public boolean saveUserFollow(UserFollow userFollow) {
		boolean result;
		try {
			// The follow is converted into the Thrift type, with ctime as epoch milliseconds. A
			// null ctime throws NullPointerException, which this catch does not handle.
			UserFollowThrift userFollowThrift = new UserFollowThrift(userFollow.getUserId(), userFollow.getFollowId(), userFollow.getCtime().getTime());
			result = memberRpcClient.saveUserFollow(userFollowThrift);
		} catch (TException e) {
			result = false;
			e.printStackTrace();
			logger.error("保存关注关系失败", e);
		}
		return result;
	}

	@Override
	public boolean deleteUserFollow(int userId, int followId) {
		boolean result;
		try {
			result = memberRpcClient.deleteUserFollow(userId, followId);
		} catch (TException e) {
			result = false;
			logger.error("保存关注关系失败", e);
		}
		return result;
	}

	@Override
	public int incrFans(int userId) {
		// The counter methods all follow this pattern: the RPC's int is returned as is, and 0 is
		// returned if the RPC throws.
		int result = 0;
		try {
			result = memberRpcClient.incrFans(userId);
		} catch (TException e) {
			logger.error(e.getMessage(),e);
		}
		return result;
	}

	@Override
	public int decrFans(int userId) {
		int result = 0;
		try {
			result = memberRpcClient.decrFans(userId);
		} catch (TException e) {
			logger.error(e.getMessage(),e);
		}
		return result;
	}

	@Override
	public int incrFollow(int userId) {
		int result = 0;
		try {
			result = memberRpcClient.incrFollow(userId);
		} catch (TException e) {
			logger.error(e.getMessage(),e);
		}
		return result;
	}

	@Override
	public int decrFollow(int userId) {
		int result = 0;
		try {
			result = memberRpcClient.decrFollow(userId);
		} catch (TException e) {
			logger.error(e.getMessage(),e);
		}
		return result;
	}

	@Override
	public int incrIStock(int userId) {
		int result = 0;
		try {
			result = memberRpcClient.incrIStock(userId);
		} catch (TException e) {
			logger.error(e.getMessage(),e);
		}
		return result;
	}

	@Override
	public int decrIStock(int userId) {
		int result = 0;
		try {
			result = memberRpcClient.decrIStock(userId);
		} catch (TException e) {
			logger.error(e.getMessage(),e);
		}
		return result;
	}

	@Override
	public int incrTrade(int userId) {
		int result = 0;
		try {
			result = memberRpcClient.incrTrade(userId);
		} catch (TException e) {
			logger.error(e.getMessage(),e);
		}
		return result;
	}

	@Override
	public int incrCollect(int userId) {
		int result = 0;
		try {
			result = memberRpcClient.incrCollect(userId);
		} catch (TException e) {
			logger.error(e.getMessage(),e);
		}
		return result;
	}
	
	@Override
	public int decrCollect(int userId) {
		int result = 0;
		try {
			result = memberRpcClient.decrCollect(userId);
		} catch (TException e) {
			logger.error(e.getMessage(),e);
		}
		return result;
	}

	@Override
	public int incrPraise(int userId) {
		int result = 0;
		try {
			result = memberRpcClient.incrPraise(userId);
		} catch (TException e) {
			logger.error(e.getMessage(),e);
		}
		return result;
	}

	@Override
	public int decrPraise(int userId) {
		int result = 0;
		try {
			result = memberRpcClient.decrPraise(userId);
		} catch (TException e) {
			logger.error(e.getMessage(),e);
		}
		return result;
	}

	@Override
	public int updateUserCounter(int userId, Map<String, Integer> map) {
		int result = 0;
		try {
			result = memberRpcClient.updateUserCounter(userId, map);
		} catch (TException e) {
			logger.error(e.getMessage(),e);
		}
		return result;
	}
	
	@Override
	public int updateLastLoginTime(int userId, Date loginTime, String ak, String ip) {
		int result;
		try {
			
			// Builds the same string map that recordLoginTime takes. For example, userId 42
			// becomes "42", the time becomes its millisecond count as text, and source is fixed to
			// "1".
			Map<String, String> params = new HashMap<String,String>();
			params.put("ak", ak);
			params.put("user_id", String.valueOf(userId));
			params.put("ip", ip);
			params.put("source", "1");
			params.put("loginTime", String.valueOf(loginTime.getTime()));
			result = memberRpcClient.recordLoginTime(params);
		} catch (TException e) {
			// -1 marks a transport failure, which keeps it apart from any value the RPC itself
			// returns.
			result = -1;
			logger.error(e.getMessage(),e);
		}
		return result;
	}
	
	@Override
	public int recordLoginTime(Map<String, String> params) {
		int result;
		try {
			result = memberRpcClient.recordLoginTime(params);
		} catch (TException e) {
			result = -1;
			logger.error(e.getMessage(),e);
		}
		return result;
	}

	@Override
	public boolean registerAfter(int userId, String ak) {
		boolean ret = false;
		AK akInfo = new AK(ak);
		// Sends nothing and returns false for any product number other than "001".
		if(null != akInfo && "001".equals(akInfo.getProductno())) {
        	// The payload is just the user id, sent on the "tweet_incoming" handler rather than
        	// through an RPC.
        	Message<Integer> msg = new Message<Integer>(Constants.QUEUE_TWEET_INCOMING_REGISTER,
        			userId);
        	IMqHandler handler = MqHandlerProvider.get("tweet_incoming");
            ret = handler.sendMsg(msg);
        }
		return ret;
	}

	@Override
	public int doTask(int userId, String taskId) {
		try{
			// A TException gives 0 here, while the async variant returns -1 when its send fails.
			return memberRpcClient.doTask(userId, taskId);
		}catch (TException e) {
			logger.error(e.getMessage(),e);
			return 0;
		}
	}

	@Override
	public int findInviteCode(String inviteCode, String imei, int userId){
		try {
			return memberRpcClient.findInviteCode(inviteCode, imei, userId);
		} catch (TException e) {
			logger.error(e.getMessage(),e);
			return 0;
		}
	}

	@Override
	public UserVip selectByUserIdAndType(int userId, String vipType) {
		try {
			// ClassCast turns the Thrift result into the UserVip pojo. Callers get null when the
			// RPC fails.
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
			logger.error(e.getMessage(),e);
			return null;
		}
	}

	@Override
	public int resetHeadPic(int userId, String url) {
		try {
			return memberRpcClient.resetHeadPic(userId, url);
		} catch (TException e) {
			logger.error(e.getMessage(),e);
			return 0;
		}
	}

}
