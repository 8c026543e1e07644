/*
 * Adapts a remote member service, reached through the injected memberRpcClient, to the
 * MemberRpcService interface, and serves some operations directly from the Redis pool named
 * "user". Remote methods send their arguments as thrift structs or JSON text and turn the reply
 * into the common pojos: ByteUtil decodes object buffers, ClassCast or setters convert thrift
 * structs, and fastjson parses JSON. Most transport and decoding failures are logged to the
 * member_rpc logger and replaced by a per-method fallback such as null, 0, -1, false or an empty
 * collection. Shared Redis keys link some methods: the talk:follows and talk:fans lists feed the
 * paged profile lookups, modifySelfStock and getSelfStock share one Portfolio hash, and
 * getUpgradeResponse reads what flushProductUpgradeCache wrote.
 */
package com.lorrodor.member.client.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.ParserConfig;
import com.lorrodor.core.logging.Log;
import com.lorrodor.core.logging.LogFactory;
import com.lorrodor.core.pojo.AK;
import com.lorrodor.core.util.ClassCast;
import com.lorrodor.core.util.PageHolder;
import com.lorrodor.core.util.PageHolderDeserializer;
import com.lorrodor.core.util.RedisUtil;
import com.lorrodor.core.util.redis.RedisPool;
import com.lorrodor.member.client.MemberRpcClient;
import com.lorrodor.member.client.service.MemberRpcService;
import com.lorrodor.member.common.pojo.AppRecommend;
import com.lorrodor.member.common.pojo.AppRecommendAd;
import com.lorrodor.member.common.pojo.Apply;
import com.lorrodor.member.common.pojo.Backlist;
import com.lorrodor.member.common.pojo.ByteUtil;
import com.lorrodor.member.common.pojo.Certification;
import com.lorrodor.member.common.pojo.CommentUser;
import com.lorrodor.member.common.pojo.CommentUserDetail;
import com.lorrodor.member.common.pojo.CommentUserDetailQuery;
import com.lorrodor.member.common.pojo.CowRecord;
import com.lorrodor.member.common.pojo.DyjOtp;
import com.lorrodor.member.common.pojo.Feedback;
import com.lorrodor.member.common.pojo.Icon;
import com.lorrodor.member.common.pojo.ImeiBlacklist;
import com.lorrodor.member.common.pojo.InviteFriend;
import com.lorrodor.member.common.pojo.InviteRedDetail;
import com.lorrodor.member.common.pojo.InviteRedTotal;
import com.lorrodor.member.common.pojo.MncgTask;
import com.lorrodor.member.common.pojo.MoreApp;
import com.lorrodor.member.common.pojo.PortfolioGroup;
import com.lorrodor.member.common.pojo.PortfolioTransmit;
import com.lorrodor.member.common.pojo.PortfolioUserStock;
import com.lorrodor.member.common.pojo.ProductUpgrade;
import com.lorrodor.member.common.pojo.RealNameAuthentication;
import com.lorrodor.member.common.pojo.RealStock;
import com.lorrodor.member.common.pojo.Session;
import com.lorrodor.member.common.pojo.TaskSchedule;
import com.lorrodor.member.common.pojo.TaskStat;
import com.lorrodor.member.common.pojo.ThirdPartBinding;
import com.lorrodor.member.common.pojo.ThirdPartBindingOpenid;
import com.lorrodor.member.common.pojo.TxUserInfo;
import com.lorrodor.member.common.pojo.TyUserInfo;
import com.lorrodor.member.common.pojo.UpgradeResponse;
import com.lorrodor.member.common.pojo.User;
import com.lorrodor.member.common.pojo.UserAndExtend;
import com.lorrodor.member.common.pojo.UserExtend;
import com.lorrodor.member.common.pojo.UserFollow;
import com.lorrodor.member.common.pojo.UserGroup;
import com.lorrodor.member.common.pojo.UserIdsData;
import com.lorrodor.member.common.pojo.UserRelationRealStock;
import com.lorrodor.member.common.pojo.UserSign;
import com.lorrodor.member.common.pojo.UserStockData;
import com.lorrodor.member.common.pojo.UserVip;
import com.lorrodor.member.common.pojo.WbUserInfo;
import com.lorrodor.member.common.pojo.WxUserInfo;
import com.lorrodor.member.common.response.RewardResponse;
import com.lorrodor.member.thrift.gen.ApplyThrift;
import com.lorrodor.member.thrift.gen.BacklistThrift;
import com.lorrodor.member.thrift.gen.CertificationThrift;
import com.lorrodor.member.thrift.gen.CodeAndExpireDateThrift;
import com.lorrodor.member.thrift.gen.CowRecordThrift;
import com.lorrodor.member.thrift.gen.DyjOtpThrift;
import com.lorrodor.member.thrift.gen.FeedbackThrift;
import com.lorrodor.member.thrift.gen.IconThrift;
import com.lorrodor.member.thrift.gen.ImeiBlacklistThrift;
import com.lorrodor.member.thrift.gen.MoreAppThrift;
import com.lorrodor.member.thrift.gen.PortfolioGroupThrift;
import com.lorrodor.member.thrift.gen.PortfolioUserStockThrift;
import com.lorrodor.member.thrift.gen.ProductUpgradeThrift;
import com.lorrodor.member.thrift.gen.RealNameAuthenticationThrift;
import com.lorrodor.member.thrift.gen.RealStockThrift;
import com.lorrodor.member.thrift.gen.StockAlarmRuleOperationThrift;
import com.lorrodor.member.thrift.gen.StockAlarmRuleThrift;
import com.lorrodor.member.thrift.gen.TaskThrift;
import com.lorrodor.member.thrift.gen.ThirdPartBindingThrift;
import com.lorrodor.member.thrift.gen.UserAndExtendThrift;
import com.lorrodor.member.thrift.gen.UserFollowThrift;
import com.lorrodor.member.thrift.gen.UserGroupThrift;
import com.lorrodor.member.thrift.gen.UserRelationRealStockThrift;
import com.lorrodor.member.thrift.gen.UserStockDataThrift;
import com.lorrodor.member.thrift.gen.UserThrift;
import com.lorrodor.member.thrift.gen.UserVipThrift;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.thrift.TException;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.Pipeline;

/**
 * Declared abstract, so it is used only through a subclass, although every method it declares has
 * a body. It keeps no mutable fields of its own; all state lives behind memberRpcClient or in
 * Redis.
 */
public abstract class MemberRpcServiceBasic implements MemberRpcService {

    /**
     * One static logger named member_rpc receives every failure logged in this class. Most methods
     * pass the exception's message together with the exception so the stack trace is kept.
     */
    private static final Log logger = LogFactory.getLog("member_rpc");

    @Resource
    public MemberRpcClient memberRpcClient;

    /**
     * Catches every Exception, not only TException, so a transport error, a runtime error from the
     * client and a rejected session all come back as false and cannot be told apart. The log line
     * records uId but not sId.
     */
    @Override
    public boolean isLogin(int uId, String sId) {
        try {
            return memberRpcClient.isLogIn(uId, sId);
        } catch (Exception e) {
            logger.error("Invalid access.  uId=" + uId, e);
            return false;
        }
    }

    /**
     * Same contract as isLogin with the extra productNo forwarded to the remote check; any
     * exception yields false and logs both the user id and productNo.
     */
    @Override
    public boolean isLogInWithAk(int userId, String sessionId, String productNo){
    	try {
            return memberRpcClient.isLogInWithAk(userId, sessionId, productNo);
        } catch (Exception e) {
            logger.error("Invalid access.  uId=" + userId + ", productNo=" + productNo, e);
            return false;
        }
    }
    
    /**
     * Converts each thrift record into a UserFollow, turning getCtime() epoch milliseconds into a
     * Date, so a ctime of 1000 becomes one second after the epoch. A null or empty reply and a
     * TException all give an empty list, never null.
     */
    @Override
    public List<UserFollow> queryForMyFollows(int userId) {
        List<UserFollow> resultList = new ArrayList<UserFollow>();
        try {
            List<UserFollowThrift> list = memberRpcClient.queryForMyFollows(userId);
            if (null != list && !list.isEmpty()) {
                for (UserFollowThrift follow : list) {
                    resultList.add(new UserFollow(follow.getUserId(), follow.getFollowId(), new Date(follow.getCtime())));
                }
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return resultList;
    }

    /**
     * Mirror of queryForMyFollows(int) against the fans list; the UserFollow constructor receives
     * userId, followId and ctime in the same positions, so the meaning of each side comes from the
     * remote reply.
     */
    @Override
    public List<UserFollow> queryForMyFans(int userId) {
        List<UserFollow> resultList = new ArrayList<UserFollow>();
        try {
            List<UserFollowThrift> list = memberRpcClient.queryForMyFans(userId);
            if (null != list && !list.isEmpty()) {
                for (UserFollowThrift follow : list) {
                    resultList.add(new UserFollow(follow.getUserId(), follow.getFollowId(), new Date(follow.getCtime())));
                }
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return resultList;
    }
    
    /**
     * Pattern shared by every buffer-returning lookup here: ByteUtil.getObject decodes the remote
     * buffer and may throw ClassNotFoundException or IOException, each logged like a TException.
     * The instanceof test is false for null and for any other type, so the result is null for a
     * missing user, an unexpected type or any of the three failures.
     */
    @Override
    public User getUser(int userId) {
        User user = null;
        try {
            ByteBuffer bb = memberRpcClient.getUser(userId);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof User) {
                user = (User) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return user;
    }

    /**
     * Unlike most list readers in this class, a TException returns null, while a null or empty
     * reply returns an empty list, so callers must handle both. Each element goes through
     * ClassCast.cast into User in reply order.
     */
    @Override
    public List<User> queryUserList(List<Integer> idList) {
        try {
            List<UserThrift> thriftList = memberRpcClient.queryUserList(idList);
            List<User> list = new ArrayList<User>();
            if (null != thriftList && thriftList.size() > 0) {
                for (UserThrift user : thriftList) {
                    list.add(ClassCast.cast(user, User.class));
                }
            }
            return list;
        } catch (TException e) {
            logger.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Decoded like getUser; null unless the buffer holds a UserExtend.
     */
    @Override
    public UserExtend getUserExtend(int userId) {
        UserExtend userExtend = null;
        try {
            ByteBuffer bb = memberRpcClient.getUserExtend(userId);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof UserExtend) {
                userExtend = (UserExtend) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return userExtend;
    }

    /**
     * Decoded like getUser; null unless the buffer holds a UserAndExtend combining base and
     * extended fields.
     */
    @Override
    public UserAndExtend getUserAndExtend(int userId) {
        UserAndExtend extend = null;
        try {
            ByteBuffer bb = memberRpcClient.getUserAndExtend(userId);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof UserAndExtend) {
                extend = (UserAndExtend) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return extend;
    }

    /**
     * Builds each UserAndExtend from seven thrift fields, handing getExtendMap() straight to the
     * constructor. The list follows the order of the remote reply, not the order of idList, and is
     * empty on a null or empty reply or a TException.
     */
    @Override
    public List<UserAndExtend> queryUserAndExtendList(List<Integer> idList) {
        List<UserAndExtend> list = new ArrayList<UserAndExtend>();
        try {
            List<UserAndExtendThrift> extendList = memberRpcClient.queryUserAndExtendList(idList);
            if (null != extendList && !extendList.isEmpty()) {
                for (UserAndExtendThrift thrift : extendList) {
                    UserAndExtend userExtend = new UserAndExtend(thrift.getUserId(), thrift.getUserName(), thrift.getNickName(), thrift.getSex(), thrift.getMethod(), thrift.getStyle(), thrift.getExtendMap());
                    list.add(userExtend);
                }
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return list;
    }

    /**
     * Same remote call as queryUserAndExtendList, keyed by userId. If the reply holds two records
     * for one id, say 12, the second one overwrites the first; HashMap gives no iteration order.
     */
    @Override
    public Map<Integer, UserAndExtend> queryUserAndExtendMap(List<Integer> idList) {
        Map<Integer, UserAndExtend> map = new HashMap<Integer, UserAndExtend>();
        try {
            List<UserAndExtendThrift> extendList = memberRpcClient.queryUserAndExtendList(idList);
            if (null != extendList && !extendList.isEmpty()) {
                for (UserAndExtendThrift thrift : extendList) {
                    UserAndExtend userExtend = new UserAndExtend(thrift.getUserId(), thrift.getUserName(), thrift.getNickName(), thrift.getSex(), thrift.getMethod(), thrift.getStyle(), thrift.getExtendMap());
                    map.put(userExtend.getUserId(), userExtend);
                }
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return map;
    }

    @Override
    public int saveUser(User user) {
        return 0;
    }

    @Override
    public int updateUser(User user) {
        return 0;
    }

    @Override
    public int saveUserExtend(UserExtend userExtend) {
        return 0;
    }

    @Override
    public int updateUserExtend(UserExtend userExtend) {
        return 0;
    }

    /**
     * Reads a slice of the Redis follow list for userId and returns the raw stored strings without
     * parsing or filtering; listMyFollowsId is the parsing counterpart.
     */
    @Deprecated
    @Override
    public List<String> queryMyFollowsIdList(int userId, int startPos, int endPos) {
        // The pool is looked up by the name "user" on every call; every Redis-backed method in
        // this class uses that same pool.
        RedisPool redisPool = RedisUtil.getRedisPool("user");
        // Positions are shifted from 1-based to 0-based: startPos 1 and endPos 10 become 0 and 9,
        // and since Redis LRANGE includes its end index that reads up to ten entries. Zero stays
        // 0, and negative values pass through unchanged, so -1 still addresses the last element.
        if(startPos > 0) {
            startPos--;
        }
        if(endPos > 0) {
            endPos--;
        }
        // The key is "talk:follows:" followed by the user id, so userId 42 reads
        // "talk:follows:42".
        return redisPool.lrange("talk:follows:" + userId, startPos, endPos);
    }

    /**
     * Takes the same slice as queryMyFollowsIdList and converts it to integers; queryForMyFollows
     * and listMyFollowsAsMap build on this method.
     */
    @Override
    public List<Integer> listMyFollowsId(int userId, int startPos, int endPos) {
        RedisPool redisPool = RedisUtil.getRedisPool("user");
        if(startPos > 0) {
            startPos--;
        }
        if(endPos > 0) {
            endPos--;
        }
        List<String> list = redisPool.lrange("talk:follows:" + userId, startPos, endPos);
        List<Integer> uids = new ArrayList<Integer>(list.size());
        for(String uid : list){
            // Each entry is parsed with Integer.valueOf and kept only when greater than zero, so
            // ["15", "0", "-3"] becomes [15]. A non-numeric entry throws NumberFormatException,
            // which nothing here catches, so it reaches the caller.
            if(Integer.valueOf(uid) > 0){
                uids.add(Integer.valueOf(uid));
            }
        }
        return uids;
    }

    /**
     * Raw-string slice of the fans list under "talk:fans:" plus the user id, with the same 1-based
     * to 0-based shift as queryMyFollowsIdList.
     */
    @Deprecated
    @Override
    public List<String> queryMyFansIdList(int userId, int startPos, int endPos) {
        RedisPool redisPool = RedisUtil.getRedisPool("user");
        if(startPos > 0) {
            startPos--;
        }
        if(endPos > 0) {
            endPos--;
        }
        return redisPool.lrange("talk:fans:" + userId, startPos, endPos);
    }

    /**
     * Integer version of queryMyFansIdList, feeding queryForMyFans and listMyFansAsMap.
     */
    @Override
    public List<Integer> listMyFansId(int userId, int startPos, int endPos) {
        RedisPool redisPool = RedisUtil.getRedisPool("user");
        if(startPos > 0) {
            startPos--;
        }
        if(endPos > 0) {
            endPos--;
        }
        List<String> list = redisPool.lrange("talk:fans:" + userId, startPos, endPos);
        List<Integer> uids = new ArrayList<Integer>(list.size());
        for(String uid : list){
            // Same positive-id filter as listMyFollowsId: zero and negative entries are dropped
            // and a non-numeric entry throws out of the method.
            if(Integer.valueOf(uid) > 0){
                uids.add(Integer.valueOf(uid));
            }
        }
        return uids;
    }

    /**
     * Two-step lookup: a page of ids from Redis, then one batched remote call for their profiles.
     * The order of the result follows the remote reply.
     */
    @Override
    public List<UserAndExtend> queryForMyFollows(int userId, int startPos, int endPos) {
        List<UserAndExtend> list = new ArrayList<UserAndExtend>();
        // This call sits outside the try, so a NumberFormatException from a bad Redis entry
        // propagates instead of producing an empty list. An empty id page is still sent to the
        // remote service as an empty list.
        List<Integer> idList = listMyFollowsId(userId, startPos, endPos);
        try {
            List<UserAndExtendThrift> extendList = memberRpcClient.queryUserAndExtendList(idList);
            if (null != extendList && !extendList.isEmpty()) {
                for (UserAndExtendThrift thrift : extendList) {
                    UserAndExtend userExtend = new UserAndExtend(thrift.getUserId(), thrift.getUserName(), thrift.getNickName(), thrift.getSex(), thrift.getMethod(), thrift.getStyle(), thrift.getExtendMap());
                    list.add(userExtend);
                }
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return list;
    }

    /**
     * Map form of the paged follow lookup, keyed by thrift.getUserId(); a duplicate id in the
     * reply keeps the later record.
     */
    @Override
    public Map<Integer, UserAndExtend> listMyFollowsAsMap(int userId, int startPos, int endPos) {
        Map<Integer, UserAndExtend> map = new HashMap<Integer, UserAndExtend>();
        List<Integer> idList = listMyFollowsId(userId, startPos, endPos);
        try {
            List<UserAndExtendThrift> extendList = memberRpcClient.queryUserAndExtendList(idList);
            if (null != extendList && !extendList.isEmpty()) {
                for (UserAndExtendThrift thrift : extendList) {
                    UserAndExtend userExtend = new UserAndExtend(thrift.getUserId(), thrift.getUserName(), thrift.getNickName(), thrift.getSex(), thrift.getMethod(), thrift.getStyle(), thrift.getExtendMap());
                    map.put(thrift.getUserId(), userExtend);
                }
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return map;
    }

    /**
     * Besides the batched profile lookup, each fan costs one more isFollow round trip, so a page
     * of 20 fans makes 21 remote calls. The flag is "1" when memberRpcClient.isFollow(userId,
     * fanId) returns true and "0" otherwise.
     */
    @Override
    public List<UserAndExtend> queryForMyFans(int userId, int startPos, int endPos) {
        List<UserAndExtend> list = new ArrayList<UserAndExtend>();
        List<Integer> idList = listMyFansId(userId, startPos, endPos);
        try {
            List<UserAndExtendThrift> extendList = memberRpcClient.queryUserAndExtendList(idList);
            if (null != extendList && !extendList.isEmpty()) {
                for (UserAndExtendThrift thrift : extendList) {
                    UserAndExtend userExtend = new UserAndExtend(thrift.getUserId(), thrift.getUserName(), thrift.getNickName(), thrift.getSex(), thrift.getMethod(), thrift.getStyle(), thrift.getExtendMap());
                    // A TException from isFollow leaves the loop through the outer catch, so the
                    // method returns the fans converted before the failure instead of an empty
                    // list.
                    boolean flag = memberRpcClient.isFollow(userId, thrift.getUserId());
                    userExtend.setFlag(flag ? "1" : "0");
                    list.add(userExtend);
                }
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return list;
    }

    /**
     * Map form of queryForMyFans with the same per-fan isFollow call and flag values, keyed by the
     * profile's userId; a duplicate id keeps the later record.
     */
    @Override
    public Map<Integer, UserAndExtend> listMyFansAsMap(int userId, int startPos, int endPos) {
        Map<Integer, UserAndExtend> map = new HashMap<Integer, UserAndExtend>();
        List<Integer> idList = listMyFansId(userId, startPos, endPos);
        try {
            List<UserAndExtendThrift> extendList = memberRpcClient.queryUserAndExtendList(idList);
            if (null != extendList && !extendList.isEmpty()) {
                for (UserAndExtendThrift thrift : extendList) {
                    UserAndExtend userExtend = new UserAndExtend(thrift.getUserId(), thrift.getUserName(), thrift.getNickName(), thrift.getSex(), thrift.getMethod(), thrift.getStyle(), thrift.getExtendMap());
                    // As in queryForMyFans, an isFollow failure midway returns a partially filled
                    // map.
                    boolean flag = memberRpcClient.isFollow(userId, thrift.getUserId());
                    userExtend.setFlag(flag ? "1" : "0");
                    map.put(userExtend.getUserId(), userExtend);
                }
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return map;
    }

    /**
     * 用户登陆
     * @param userName 用户名
     * @param userPwd 密码
     * @param productNo 产品编号
     * @return
     */
    @Override
    public User logon(String userName, String userPwd, String productNo) {
        // Decoded like getUser, so the caller gets null both when the reply is not a User and when
        // the remote call or decoding fails, with no way to tell which.
        User user = null;
        try {
            ByteBuffer bb = memberRpcClient.logon(userName, userPwd, productNo);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof User) {
                user = (User) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return user;
    }

    /**
     * 快速注册
     * @param ak 接入验证Key
     * @param userName 用户名
     * @param userPwd 密码
     * @param nickName 昵称
     * @param sex 性别
     * @param method 方法
     * @param style
     * @return User对象
     */
    @Override
    public User fastRegister(String ak, String userName, String userPwd, String nickName, int sex, int method, int style) {
        // Forwards all seven arguments unchanged and decodes the reply as getUser does; null
        // covers every outcome other than a decoded User.
        User user = null;
        try {
            ByteBuffer bb = memberRpcClient.fastRegister(ak, userName, userPwd, nickName, sex, method, style);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof User) {
                user = (User) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return user;
    }

    /**
     * 基础注册
     * @param ak 接入验证Key
     * @param userName 用户名
     * @param userPwd 密码
     * @param nickName 昵称
     * @param sex 性别
     * @param method 方法
     * @param style
     * @return User对象
     */
    @Override
    public User baseRegister(String ak, String userName, String userPwd, String nickName, int sex, int method, int style, String imei,
                             String ua, String size, String os, String network, String operators, String email,
                             String headpic, String signature, String invitationCode) {
        // Forwards all seventeen arguments in the same order to the client's baseRegister, so the
        // two parameter lists must stay in step. The reply is decoded as in getUser.
        User user = null;
        try {
            ByteBuffer bb = memberRpcClient.baseRegister(ak, userName, userPwd, nickName, sex, method, style, imei, ua, size, os, network, operators, email, headpic, signature, invitationCode);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof User) {
                user = (User) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return user;
    }

    /**
     * 手机注册
     * @param ak 接入验证Key
     * @return User对象
     */
    @Override
    public User phoneRegister(String ak, String imei, String ua, String size, String os, String network, String operators,
                              String password, String phone, String verifycode, String invitationCode) {
        // Forwards eleven device, credential and code arguments in order; the result is a decoded
        // User or null.
        User user = null;
        try {
            ByteBuffer bb = memberRpcClient.phoneRegister(ak, imei, ua, size, os, network, operators, password, phone, verifycode, invitationCode);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof User) {
                user = (User) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return user;
    }

    /**
     * 手机注册
     * @param phone 手机号
     * @param password 密码
     * @return user对象
     */
    @Override
    public User phoneRegister(String phone, String password) {
        // This two-argument overload calls the remote fastPhoneRegister rather than phoneRegister,
        // sending only phone and password.
        User user = null;
        try {
            ByteBuffer bb = memberRpcClient.fastPhoneRegister(phone, password);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof User) {
                user = (User) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return user;
    }

    /**
     * 游客注册
     * @param ak 接入验证Key
     * @return User对象
     */
    @Override
    public User visitorRegister(String ak, String imei, String ua, String size, String os, String network, String operators) {
        // Forwards ak and the six device fields; null unless the reply decodes to a User.
        User user = null;
        try {
            ByteBuffer bb = memberRpcClient.visitorRegister(ak, imei, ua, size, os, network, operators);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof User) {
                user = (User) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return user;
    }

    /**
     * 第三方注册
     * @param ak 接入验证Key
     * @param openid 第三方openid
     * @param type 第三方类型
     * @param nickName 用户昵称
     * @return
     */
    @Override
    public User thirdPartRegister(String ak, String openid, String type, String nickName, String imei, String ua, String size, String os, String network,
                                  String operators, String headpic, String thirdNickname, String invitationCode, String unionid) {
        // Fourteen-argument overload that calls the remote thirdPartRegister; the arguments are
        // passed positionally, so their order must match the client signature.
        User user = null;
        try {
            ByteBuffer bb = memberRpcClient.thirdPartRegister(ak, openid, type, nickName, imei, ua, size, os, network, operators, headpic, thirdNickname, invitationCode, unionid);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof User) {
                user = (User) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return user;
    }
    
    /**
     * 第三方注册
     * @param ak 接入验证Key
     * @param openid 第三方openid
     * @param type 第三方类型
     * @param nickName 用户昵称
     * @return
     */
    @Override
    public User thirdPartRegister(String ak, String openid, String type, String nickName, String imei, String ua, String size, String os, String network,
                                  String operators, String headpic, String thirdNickname, String invitationCode, String unionid, int sex) {
        // Adding sex switches the remote call to thirdPartRegisterNew, which takes the same
        // fourteen arguments plus sex.
        User user = null;
        try {
            ByteBuffer bb = memberRpcClient.thirdPartRegisterNew(ak, openid, type, nickName, imei, ua, size, os, network, operators, headpic, thirdNickname, invitationCode, unionid, sex);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof User) {
                user = (User) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return user;
    }

    /**
     * 验证用户名
     * @param userName 用户名
     * @return 是否有效
     */
    @Override
    public int validateUserName(String userName) {
        // -1 is produced here only for a TException; every other value is whatever the remote
        // validateUserName returns.
        int result;
        try {
            result = memberRpcClient.validateUserName(userName);
        } catch (TException e) {
            result = -1;
            logger.error(e.getMessage(), e);
        }
        return result;
    }

    /**
     * 验证邮件
     * @param email 邮件
     * @return 是否有效
     */
    @Override
    public int validateEmail(String email) {
        // Same convention as validateUserName: -1 for a transport failure, otherwise the remote
        // result unchanged.
        int result;
        try {
            result = memberRpcClient.validateEmail(email);
        } catch (TException e) {
            result = -1;
            logger.error(e.getMessage(), e);
        }
        return result;
    }

    /**
     * 验证手机号
     * @param phone 手机号
     * @return 是否有效
     */
    @Override
    public int validatePhone(String phone) {
        // Same -1-on-TException convention for the phone check.
        int result;
        try {
            result = memberRpcClient.validatePhone(phone);
        } catch (TException e) {
            result = -1;
            logger.error(e.getMessage(), e);
        }
        return result;
    }

    /**
     * 保存第三方绑定用户关系
     * @param bindingUser
     * @return
     */
    @Override
    public int saveThirdPart(ThirdPartBinding bindingUser) {
        // Copies uid, openid, type, nickname and unionid into the thrift struct. A null
        // bindingUser throws NullPointerException out of the method, because only TException is
        // caught; a TException gives -1.
        int result;
        try {
            ThirdPartBindingThrift tpbt = new ThirdPartBindingThrift(bindingUser.getUid(), bindingUser.getOpenid(),
                    bindingUser.getType(), bindingUser.getNickname(), bindingUser.getUnionid());
            result = memberRpcClient.saveThirdPart(tpbt);
        } catch (TException e) {
            result = -1;
            logger.error(e.getMessage(), e);
        }
        return result;
    }

    /**
     * 删除第三方绑定用户关系
     * @param bindingUser
     * @return
     */
    @Override
    public int deleteThirdPart(ThirdPartBinding bindingUser) {
        int result;
        try {
            // Unlike saveThirdPart, the unionid slot receives an empty string rather than
            // bindingUser.getUnionid(); the other four fields are copied from bindingUser.
            result = memberRpcClient.deleteThirdPart(new ThirdPartBindingThrift(bindingUser.getUid(),
                    bindingUser.getOpenid(), bindingUser.getType(), bindingUser.getNickname(), ""));
        } catch (TException e) {
            result = -1;
            logger.error(e.getMessage(), e);
        }
        return result;
    }

    /**
     * 获取第三方绑定用户关系
     * @param uid
     * @param openid
     * @param type
     * @return
     */
    @Override
    public ThirdPartBinding getThirdPartBinding(int uid, String openid, String type){
        // Looks up one binding by uid, openid and type together and decodes it as in getUser; null
        // unless a ThirdPartBinding comes back.
        ThirdPartBinding bindingUser = null;
        try {
            ByteBuffer bb = memberRpcClient.getThirdPartBinding(uid, openid, type);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof ThirdPartBinding) {
                bindingUser = (ThirdPartBinding) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return bindingUser;
    }

    /**
     *更新绑定用户关系
     * @param uid 新用户
     * @param openid openid
     * @return
     */
    @Override
    public int updateBindingUser(int uid, String openid){
        // Points the binding for openid at uid; -1 on TException, otherwise the remote result.
        int result;
        try {
            result = memberRpcClient.updateBindingUser(uid, openid);
        } catch (TException e) {
            result = -1;
            logger.error(e.getMessage(), e);
        }
        return result;
    }

    /**
     * 根据openid查找绑定用户关系
     * @param openid openid
     * @return
     */
    @Override
    public ThirdPartBinding findThirdPartBinding(String openid){
        // Lookup by openid alone through the client's findThirdPartBindingByOpenid; null unless a
        // ThirdPartBinding is decoded.
        ThirdPartBinding bindingUser = null;
        try {
            ByteBuffer bb = memberRpcClient.findThirdPartBindingByOpenid(openid);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof ThirdPartBinding) {
                bindingUser = (ThirdPartBinding) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return bindingUser;
    }

    /**
     * 更新密码
     * @param userId 用户ID
     * @param newPwd 新密码
     * @param oldPwd 旧密码
     * @return
     */
    @Override
    public int updatePassword(int userId, String newPwd, String oldPwd) {
        // Both passwords are forwarded as given, with no transformation here; -1 means the remote
        // call failed.
        int result;
        try {
            result = memberRpcClient.updatePassword(userId, newPwd, oldPwd);
        } catch (TException e) {
            result = -1;
            logger.error(e.getMessage(), e);
        }
        return result;
    }

    /**
     * 更新邮箱
     * @param userId 用户ID
     * @param email 邮箱
     * @param oldPwd 旧密码
     * @return
     */
    @Override
    public int updateEmail(int userId, String email, String oldPwd) {
        // Forwards the new email and the old password; -1 on TException.
        int result;
        try {
            result = memberRpcClient.updateEmail(userId, email, oldPwd);
        } catch (TException e) {
            result = -1;
            logger.error(e.getMessage(), e);
        }
        return result;
    }

    /**
     * 验证旧密码
     * @param userId 用户ID
     * @param oldPwd 旧密码
     * @return
     */
    @Override
    public int validateOldPwd(int userId, String oldPwd) {
        // -1 on TException, otherwise the remote check's result.
        int result;
        try {
            result = memberRpcClient.validateOldPwd(userId, oldPwd);
        } catch (TException e) {
            result = -1;
            logger.error(e.getMessage(), e);
        }
        return result;
    }

    /**
     * 更新用户关联信息
     * @param userId 用户ID
     * @param nickname 昵称
     * @param sex 性别
     * @param method 方法
     * @param style 风格
     * @param headPic 头像
     * @param signature 签名
     * @return
     */
    @Override
    public int updateUserAndExtend(int userId, String nickname, int sex, int method, int style, String headPic, String signature) {
        // All seven profile fields go to the remote service in one call; -1 on TException.
        int result;
        try {
            result = memberRpcClient.updateUserAndExtend(userId, nickname, sex, method, style, headPic, signature);
        } catch (TException e) {
            result = -1;
            logger.error(e.getMessage(), e);
        }
        return result;
    }

    /**
     * Reports which of the given ids userId follows by reading the whole follow list from Redis; a
     * null or empty list gives an empty map.
     */
    @Override
    public Map<String, String> queryAttention(String userId, Collection<?> list) {
        Map<String, String> map = new HashMap<String, String>();
        RedisPool redisPool = RedisUtil.getRedisPool("user");
        // The full follow list is read once per call with 0 and -1, which LRANGE treats as the
        // whole list.
        List<String> redisList = redisPool.lrange("talk:follows:" + userId, 0, -1);
        if (null != list && !list.isEmpty()) {
            for (Object attId : list) {
                // Ids are compared as strings because Redis stores them that way: an Integer 7 or
                // a Long 7L becomes "7", and a null element becomes "null".
                if (!(attId instanceof String)) {
                    attId = String.valueOf(attId);
                }
                // List.contains scans linearly, so the cost grows with the number of ids asked
                // about times the length of the follow list.
                if (redisList.contains(attId)) {
                    // Keys are the matching ids and every value is the caller's userId; with list
                    // [5, "7"], follows ["7", "9"] and userId "42" the result is {"7": "42"}.
                    map.put((String) attId, userId);
                }
            }
        }
        return map;
    }

    /**
     * 查询更多应用列表
     * @param os 操作系统
     * @param productId 产品调用标识
     * @return
     */
    @Override
    @Deprecated
    public List<MoreApp> queryMoreAppList(String os, String productId) {
        // The remote lookup key joins os and productId with no separator, so os "1" with productId
        // "23" and os "12" with productId "3" both send "123".
        List<MoreApp> resultList = new ArrayList<MoreApp>();

        try {
            List<MoreAppThrift> list = memberRpcClient.queryMoreAppList(os + productId);
            if (null != list && !list.isEmpty()) {
                for (MoreAppThrift thrift : list) {
                    // Copies thirteen fields one by one; the pojo setters use underscore names
                    // where the thrift getters use camel case, for example getLogoUrl into
                    // setLogo_url.
                    MoreApp app = new MoreApp();
                    app.setId(thrift.getId());
                    app.setName(thrift.getName());
                    app.setVersion(thrift.getVersion());
                    app.setDesc(thrift.getDesc());
                    app.setLogo_url(thrift.getLogoUrl());
                    app.setApk_url(thrift.getApkUrl());
                    app.setNamespace(thrift.getNameSpace());
                    app.setTag_show(thrift.getTagShow());
                    app.setProducer(thrift.getProducer());
                    app.setUpd_time(thrift.getUpdateTime());
                    app.setCreate_time(thrift.getCreateTime());
                    app.setRank(thrift.getRank());
                    app.setPrdId(thrift.getPrdId());
                    resultList.add(app);
                }
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return resultList;
    }

    /**
     * Reads the whole recommendation list from Redis as AppRecommend objects. A thrown exception
     * leaves the empty list created before the try, so the caller gets an empty list rather than
     * null.
     */
    @Override
    public List<AppRecommend> queryAppRecommendList(int os, String productId) {
        RedisPool redisPool = RedisUtil.getRedisPool("user");
        List<AppRecommend> list = new ArrayList<AppRecommend>();
        try {
            // The key is built by plain concatenation: os 1 with productId "9" reads
            // "user:recommend:4001:39".
            list = redisPool.lrange("user:recommend:400" + os + ":3" + productId, AppRecommend.class, 0, -1);
        } catch(Exception e) {
            logger.error("从Redis中获取应用推荐信息失败", e);
        }
        return list;
    }

    /**
     * Same as queryAppRecommendList with ":ad" inserted into the key, so os 1 and productId "9"
     * read "user:recommend:ad:4001:39".
     */
    @Override
    public List<AppRecommendAd> queryAppRecommendAdList(int os, String productId) {
        RedisPool redisPool = RedisUtil.getRedisPool("user");
        List<AppRecommendAd> list = new ArrayList<AppRecommendAd>();
        try {
            list = redisPool.lrange("user:recommend:ad:400" + os + ":3" + productId, AppRecommendAd.class, 0, -1);
        } catch(Exception e) {
            logger.error("从Redis中获取应用推荐广告信息失败", e);
        }
        return list;
    }

    /**
     * 快速修改自选股
     * @param userId 用户ID
     * @param portfolio 自选股内容
     * @param version 自选股版本号
     * @param isForce 是否强制添加
     * @return
     */
    @Override
    public int modifySelfStock(String userId, String portfolio, int version, int isForce){
        // Writes the portfolio into the Redis hash "Portfolio:" plus userId and returns 0 when
        // written, -1 when a normal write is refused by the version check, and -2 on any Redis or
        // parsing exception. The return value is never the new version.
        RedisPool redisPool = null;
        Jedis jedis = null;
        String redis_key = "Portfolio:" + userId;
        int rtVer = 0;
        try {
            redisPool = RedisUtil.getRedisPool("user");
            jedis = redisPool.getJedis();

            // Only isForce 0 runs the version check; any other value writes unconditionally.
            if (isForce == 0) { //普通修改自选股
                String server_version = jedis.hget(redis_key, "ver");
                // With server version 5, a client version 7 is refused with -1 and nothing is
                // written, while 5 or 3 goes on to the write. A missing ver field skips the check.
                // A non-numeric ver throws NumberFormatException inside the try and yields -2.
                if (server_version != null && Integer.valueOf(server_version) < version) {
                    //客户端版本大于服务器版本
                    rtVer = -1;
                    logger.error("modify Portfolio error: client version great than server version, uid={}", userId);
                }
            }

            if (rtVer >= 0) { //强制/版本刚好
                // Both commands go out in one pipelined round trip, and sync() flushes them and
                // waits. Each successful write raises ver by one, and on a hash with no ver field
                // HINCRBY starts from 0, so the first write stores ver 1.
                Pipeline p = jedis.pipelined();
                p.hset(redis_key,"portfolio",portfolio);
                p.hincrBy(redis_key,"ver",1);
                p.sync();
            }
        } catch (Exception e) {
            logger.error("modify Portfolio error, uid={}", userId);
            rtVer = -2; //redis发生异常
        } finally {
            // The connection returns to the pool only when one was taken; if getRedisPool or
            // getJedis threw, jedis is still null and there is nothing to release.
            if (jedis != null) {
                redisPool.releaseJedisInstance(jedis);
            }
        }
        return rtVer;
    }

    /**
     * 获取自选股
     * @param userId 用户ID
     * @return
     */
    @Override
    public Map<String,String> getSelfStock(String userId) {
        // Returns every field of the same Portfolio hash that modifySelfStock writes, including
        // the portfolio text and ver. Returns null when an exception is caught.
        RedisPool redisPool = null;
        Map<String,String> rtMap = null;
        try {
            redisPool = RedisUtil.getRedisPool("user");
            String redis_key = "Portfolio:" + userId;
            rtMap = redisPool.hgetAll(redis_key);
        } catch (Exception e) {
            logger.error("get Portfolio error, uid={}", userId);
        }
        return rtMap;
    }

    /**
     * 查询产品升级列表
     * @return 产品升级列表
     */
    @Override
    public List<ProductUpgrade> queryProductUpgradeList () {
        // Builds each ProductUpgrade from ten thrift fields in constructor order; a null or empty
        // reply or a TException yields an empty list.
        List<ProductUpgrade> resultList = new ArrayList<ProductUpgrade>();
        try {
            List<ProductUpgradeThrift> list = memberRpcClient.queryProductUpgradeList();
            if (null != list && !list.isEmpty()) {
                for (ProductUpgradeThrift thrift : list) {
                    ProductUpgrade upgrade = new ProductUpgrade(thrift.getProductId(), thrift.getProductName(), thrift.getAk(), thrift.getNote(), thrift.getFlag(), thrift.getArea(), thrift.getPhoneType(), thrift.getResolution(), thrift.getUpgradeUrl(), thrift.getRemind());
                    resultList.add(upgrade);
                }
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return resultList;
    }

    /**
     * 将产品升级信息列表刷新到Redis缓存中
     * @return 更新成功标识
     */
    @Override
    public boolean flushProductUpgradeCache() {
        // Fetches the list from the remote service and replaces the Redis cache with it. A remote
        // failure gives an empty list from queryProductUpgradeList, which leaves the existing
        // cache untouched and returns false.
        List<ProductUpgrade> list = queryProductUpgradeList();
        RedisPool redisPool = null;
        boolean result = false;
        try {
            redisPool = RedisUtil.getRedisPool("user");
            if(null != list && !list.isEmpty()) {
                // The key is deleted first so each flush replaces the cached entries instead of
                // adding to them.
                redisPool.del("product:upgrade");
                redisPool.lpush("product:upgrade", list);
                result = true;
            }
        } catch(Exception e){
            result = false;
            logger.error("flushProductUpgradeCache() occur a error.", e);
        }
        return result;
    }

    /**
     * Same cache replacement as the no-argument flush, using the caller's list and making no
     * remote call; a null or empty list returns false and changes nothing.
     */
    @Override
    public boolean flushProductUpgradeCache(List<ProductUpgrade> list) {
        RedisPool redisPool = null;
        boolean result = false;
        try {
            redisPool = RedisUtil.getRedisPool("user");
            if(null != list && !list.isEmpty()) {
                redisPool.del("product:upgrade");
                redisPool.lpush("product:upgrade", list);
                result = true;
            }
        } catch(Exception e){
            result = false;
            logger.error("flushProductUpgradeCache() occur a error.", e);
        }
        return result;
    }

    /**
     * 根据条件
     * @param ak 渠道信息
     * @param ip IP地址
     * @param phoneModel 手机型号
     * @param resolution 分辨率
     * @return
     */
    @Override
    public UpgradeResponse getUpgradeResponse(AK ak, String ip, String phoneModel, String resolution) {
        // Finds an upgrade for the caller among the entries cached under product:upgrade. Returns
        // null when the cache is empty or missing, a "0000" response when no entry qualifies, and
        // otherwise the response built from the last qualifying entry.
        RedisPool redisPool = null;
        UpgradeResponse response = null;
        try {
            redisPool = RedisUtil.getRedisPool("user");
            List<ProductUpgrade> list = redisPool.lrange("product:upgrade", ProductUpgrade.class, 0, -1);
            if(null != list && !list.isEmpty()) {
                for(ProductUpgrade upgrade : list) {
                    //upgrade.getFlag() 0:建议升级;1:强制升级
                    AK upgradeAk = new AK(upgrade.getAk());
                    // Entries whose getOs or getProductno differ from the caller's ak are skipped
                    // before any other test.
                    if(upgradeAk.getOs()!=ak.getOs() || !upgradeAk.getProductno().equals(ak.getProductno())){
                        continue;
                    }
                    //当前版本不低于升级版本时跳过
                    if(ak.compare(upgradeAk) == 1 || ak.compare(upgradeAk) == 0){
                        continue;
                    }
                    if("1".equals(upgrade.getArea())){

                    }
                    if("1".equals(upgrade.getPhoneType())){

                    }
                    if("1".equals(upgrade.getResolution())){

                    }
                    // The placeholder text "path" in the stored URL is replaced by os, productno,
                    // "/" and channelno: with os 2, productno "P1" and channelno "C9",
                    // "dl/path/app.apk" becomes "dl/2P1/C9/app.apk". replaceAll replaces every
                    // occurrence.
                    String path = ak.getOs() + ak.getProductno() + "/" + ak.getChannelno();
                    // Flag "0" gives code "0001" and flag "1" gives "0002"; any other flag builds
                    // nothing for that entry. The loop keeps going, so a later qualifying entry
                    // overwrites an earlier response and list order decides the winner.
                    if("0".equals(upgrade.getFlag()))
                        response = new UpgradeResponse("0001",
                                upgrade.getNote(),
                                upgrade.getUpgradeUrl().replaceAll("path", path),
                                upgradeAk.getVersion_name(),
                                upgrade.getRemind()
                        );
                    else if("1".equals(upgrade.getFlag()))
                        response = new UpgradeResponse("0002",
                                upgrade.getNote(),
                                upgrade.getUpgradeUrl().replaceAll("path", path),
                                upgradeAk.getVersion_name(),
                                upgrade.getRemind()
                        );
                }
                // The "0000" fallback is built only inside the non-empty branch. An exception
                // leaves response as it was when thrown, which may be null or a response from an
                // earlier entry.
                if(null == response) {
                    response = new UpgradeResponse("0000",
                            "当前已是最新版本",
                            "",
                            "",
                            0
                    );
                }
            }

        } catch (Exception e) {
            logger.error("getUpgradeResponse() occur a error.", e);
        }

        return response;
    }

    /**
     * A null feedback returns 0 without a remote call; otherwise all fourteen fields go into a
     * FeedbackThrift in constructor order. A TException also gives 0, the same value as a null
     * feedback.
     */
    @Override
    public int saveFeedback(Feedback feedback) {
        if(null != feedback) {
            try {
                return memberRpcClient.saveFeedback(new FeedbackThrift(feedback.getId(), feedback.getUserId(),
                        feedback.getFeedbackText(), feedback.getFeedbackTime(), feedback.getFeedType(), feedback.getFeedbackPid(),
                        feedback.getUserName(), feedback.getContact(), feedback.getAk(), feedback.getAm(),
                        feedback.getUa(), feedback.getAnswerId(), feedback.getAnswerText(), feedback.getAnswerTime()));
            } catch (TException e) {
                logger.error(e.getMessage(), e);
            }
        }
        return 0;
    }

    /**
     * Sends the same fourteen-field FeedbackThrift as saveFeedback to the remote update; null
     * input and a TException both return 0.
     */
    @Override
    public int updateFeedback(Feedback feedback) {
        if(null != feedback) {
            try {
                return memberRpcClient.updateFeedback(new FeedbackThrift(feedback.getId(), feedback.getUserId(),
                        feedback.getFeedbackText(), feedback.getFeedbackTime(), feedback.getFeedType(), feedback.getFeedbackPid(),
                        feedback.getUserName(), feedback.getContact(), feedback.getAk(), feedback.getAm(),
                        feedback.getUa(), feedback.getAnswerId(), feedback.getAnswerText(), feedback.getAnswerTime()));
            } catch (TException e) {
                logger.error(e.getMessage(), e);
            }
        }
        return 0;
    }

    /**
     * Decoded like getUser; null unless the buffer holds a Feedback.
     */
    @Override
    public Feedback getFeedback(int id) {
        Feedback feed = null;
        try {
            ByteBuffer bb = memberRpcClient.getFeedback(id);
            Object o = ByteUtil.getObject(bb);
            if(o instanceof Feedback){
                feed = (Feedback) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return feed;
    }

    /**
     * instanceof can check only the raw PageHolder type, because generics are erased at run time.
     * A page holding other element types passes here and fails later with ClassCastException where
     * the caller reads an element.
     */
    @Override
    public PageHolder<Feedback> queryFeedbackByFront(int userId, String productNo, int pageIndex, int pageSize) {
        PageHolder<Feedback> pageHolder = null;
        try {
            ByteBuffer bb = memberRpcClient.queryFeedbackByFront(userId, productNo, pageIndex, pageSize);
            Object o = ByteUtil.getObject(bb);
            if(o instanceof PageHolder){
                pageHolder = (PageHolder<Feedback>) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return pageHolder;
    }

    /**
     * Backend variant that forwards a filter map with the paging arguments; the same unchecked
     * PageHolder cast applies.
     */
    @Override
    public PageHolder<Feedback> queryFeedbackByBackend(Map<String, String> map, int pageIndex, int pageSize) {
        PageHolder<Feedback> pageHolder = null;
        try {
            ByteBuffer bb = memberRpcClient.queryFeedbackByBackend(map, pageIndex, pageSize);
            Object o = ByteUtil.getObject(bb);
            if(o instanceof PageHolder){
                pageHolder = (PageHolder<Feedback>) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return pageHolder;
    }

    /**
     * Builds each Icon from six thrift fields, turning getCreateTime() epoch milliseconds into a
     * Date; empty list on a null or empty reply or a TException.
     */
    @Override
    public List<Icon> queryIconList() {
        List<Icon> resultList = new ArrayList<Icon>();
        try {
            List<IconThrift> list = memberRpcClient.queryIconList();
            if (null != list && !list.isEmpty()) {
                for (IconThrift thrift : list) {
                    Icon icon = new Icon(thrift.getId(), thrift.getRank(), thrift.getStatus(),
                            new Date(thrift.getCreateTime()), thrift.getType(), thrift.getUrl());
                    resultList.add(icon);
                }
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return resultList;
    }
    /**
     * Decoded like getUser; null unless the buffer holds an Apply.
     */
    @Override
    public Apply findApplyByEmail(String email){
        Apply apply = null;
        try {
            ByteBuffer bb = memberRpcClient.findApplyByEmail(email);
            Object o = ByteUtil.getObject(bb);
            if(o instanceof Apply){
                apply = (Apply) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return apply;
    }
    /**
     * Deletes by email through deleteApplyByEmail; 0 on TException, otherwise the remote count or
     * code.
     */
    @Override
    public int deleteApply(String email){
        try {
            return memberRpcClient.deleteApplyByEmail(email);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }
    @Override
    public int saveApply(Apply apply){
        try {
            if(null == apply) return 0;
            // getCreatetime() must be non-null, since its epoch milliseconds go into the thrift
            // struct and a null throws NullPointerException past the TException catch. A null
            // apply returns 0 before this line.
            return memberRpcClient.saveApply(new ApplyThrift(apply.getId(), apply.getUsername(), apply.getEmail(),
                    apply.getRandomcode(), apply.getCreatetime().getTime(), apply.getMd5key()));
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }
    /**
     * Decoded like getUser; null unless an email lookup decodes to a User.
     */
    @Override
    public User findByEmail(String email) {
        User user = null;
        try {
            ByteBuffer bb = memberRpcClient.findUserByEmail(email);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof User) {
                user = (User) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return user;
    }

    /**
     * Only nickName goes to the remote search. Each match copies six fields into a fresh User, so
     * every other field keeps its default.
     */
    @Override
    public List<User> searchFriends(int userId, String nickName) {
        List<User> resultList = new ArrayList<User>();
        try {
            List<UserThrift> list = memberRpcClient.searchFriends(nickName);
            if(null != list && !list.isEmpty()) {
                for(UserThrift thrift : list) {
                    User user = new User();
                    user.setUserId(thrift.getUserId());
                    user.setUserName(thrift.getUserName());
                    user.setNickName(thrift.getNickName());
                    user.setSex(thrift.getSex());
                    user.setMethod(thrift.getMethod());
                    user.setStyle(thrift.getStyle());
                    resultList.add(user);
                }
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return resultList;
    }

    /**
     * Returns the remote code string unchanged, or null on TException.
     */
    @Override
    public String makeSmsCode(String phone, String type) {
        try {
            return memberRpcClient.makeSmsCode(phone, type);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Returns the stored code for phone and type as the remote service gives it, or null on
     * TException.
     */
    @Override
    public String querySmsCodeByPhone(String phone, String type) {
        try {
            return memberRpcClient.querySmsCodeByPhone(phone, type);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Copies only userId, userName and nickName from each match into a fresh User.
     */
    @Override
    public List<User> findByImei(String productNo, String imei) {
        List<User> resultList = new ArrayList<User>();
        try {
            List<UserThrift> list = memberRpcClient.findByImei(productNo, imei);
            // There is no null check before isEmpty(), so the remote reply must be a list; a null
            // would throw NullPointerException out of the method.
            if(!list.isEmpty()) {
                for(UserThrift thrift : list) {
                    User user = new User();
                    user.setUserId(thrift.getUserId());
                    user.setUserName(thrift.getUserName());
                    user.setNickName(thrift.getNickName());
                    resultList.add(user);
                }
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return resultList;
    }

    /**
     * Decoded like getUser; null unless a userName lookup decodes to a User.
     */
    @Override
    public User findByUserName(String userName) {
        User user = null;
        try {
            ByteBuffer bb = memberRpcClient.findByUserName(userName);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof User) {
                user = (User) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return user;
    }

    /**
     * 0 on TException, otherwise the remote result.
     */
    @Override
    public int deleteSmsCode(String phone, String type) {
        try {
            return memberRpcClient.deleteSmsCode(phone, type);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * The buffer is cast without an instanceof check, so a wrong type throws ClassCastException;
     * the broad Exception catch turns that, a transport failure or a decoding error into null.
     */
    @Override
    public PageHolder<User> findByNickName(String nickName, int pageIndex, int pageSize, boolean count) {
        try {
            ByteBuffer bb = memberRpcClient.findByNickname(nickName, pageIndex, pageSize, count);
            return (PageHolder<User>) ByteUtil.getObject(bb);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Returns 0 on TException, whereas validateUserName uses -1 for the same case.
     */
    @Override
    public int validateNickName(String nickName) {
        try {
            return memberRpcClient.validateNickName(nickName);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
            return 0;
        }
    }

    /**
     * Calls the client's findUserByNickname for one User, as opposed to the paged findByNickname;
     * decoded like getUser.
     */
    @Override
    public User findUniqueByNickName(String nickName) {
        User user = null;
        try {
            ByteBuffer bb = memberRpcClient.findUserByNickname(nickName);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof User) {
                user = (User) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return user;
    }

    /*
     * 查找第三方绑定信息
     */
    @Override
    public List<ThirdPartBinding> queryBindingByUid(int uid) {
        // Builds each binding from four fields and then sets unionid separately. The reply must be
        // non-null, since isEmpty() is called without a null check.
        List<ThirdPartBinding> resultList = new ArrayList<ThirdPartBinding>();
        try {
            List<ThirdPartBindingThrift> list = memberRpcClient.queryBindingByUid(uid);
            if (!list.isEmpty()) {
                for (ThirdPartBindingThrift thrift : list) {
                    ThirdPartBinding b = new ThirdPartBinding(thrift.getUid(), thrift.getOpenid(),
                            thrift.getType(), thrift.getNickname());
                    b.setUnionid(thrift.getUnionid());
                    resultList.add(b);
                }
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return resultList;
    }

    /**
     * Direct unchecked cast as in findByNickName; every failure, including a wrong type, gives
     * null.
     */
    @Override
    public PageHolder<User> findByNicknameOrUsername(String name, String imei, int pageIndex, int pageSize) {
        try {
            ByteBuffer bb = memberRpcClient.findByNicknameOrUsername(name, imei, pageIndex, pageSize);
            return (PageHolder<User>) ByteUtil.getObject(bb);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * backlist and its createTime must be non-null: the constructor reads both, and the resulting
     * NullPointerException is not caught. The time is sent as epoch milliseconds.
     */
    @Override
    public int saveBacklist(Backlist backlist) {
        try {
            BacklistThrift backlistThrift = new BacklistThrift(backlist.getUserId(), backlist.getUserName(), backlist.getCreateTime().getTime(), backlist.getPhone());
            return memberRpcClient.saveBacklist(backlistThrift);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
            return 0;
        }
    }

    /**
     * Builds the same four-field BacklistThrift as saveBacklist, with the same non-null
     * requirements.
     */
    @Override
    public int updateBacklist(Backlist backlist) {
        try {
            BacklistThrift backlistThrift = new BacklistThrift(backlist.getUserId(), backlist.getUserName(), backlist.getCreateTime().getTime(), backlist.getPhone());
            return memberRpcClient.updateBacklist(backlistThrift);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
            return 0;
        }
    }

    /**
     * Lookup by numeric user id through getBacklistByUserid; decoded like getUser.
     */
    @Override
    public Backlist getBacklist(int userId) {
        Backlist backlist = null;
        try {
            ByteBuffer bb = memberRpcClient.getBacklistByUserid(userId);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof Backlist) {
                backlist = (Backlist) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return backlist;
    }

    /**
     * Overload that looks up by userName through getBacklistByUsername; null unless a Backlist is
     * decoded.
     */
    @Override
    public Backlist getBacklist(String userName) {
        Backlist backlist = null;
        try {
            ByteBuffer bb = memberRpcClient.getBacklistByUsername(userName);
            Object o = ByteUtil.getObject(bb);
            if(o instanceof Backlist){
                backlist = (Backlist)o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return backlist;
    }

    /**
     * 0 on TException, otherwise the remote result.
     */
    @Override
    public int deleteBacklist(int userId) {
        try {
            return memberRpcClient.deleteBacklist(userId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * The three filters and paging values pass through unchanged; any failure, including a wrong
     * result type, returns null.
     */
    @Override
    public PageHolder<Backlist> queryBacklist(String userName, String phone, int userId, int pageIndex, int pageSize) {
        try {
            ByteBuffer bb = memberRpcClient.queryBacklist(userName, phone, userId, pageIndex, pageSize);
            return (PageHolder<Backlist>) ByteUtil.getObject(bb);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * The filter map goes to the remote service as is; null on any failure.
     */
    @Override
    public PageHolder<User> findByPage(Map<String, String> map, int pageIndex, int pageSize) {
        try {
            ByteBuffer bb = memberRpcClient.findByPage(map, pageIndex, pageSize);
            return (PageHolder<User>) ByteUtil.getObject(bb);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int deleteSignatureByUserId(int userId) {
        try {
            return memberRpcClient.deleteSignatureByUserId(userId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * All eight arguments are forwarded in order; 0 on TException.
     */
    @Override
    public int manualRegister(int userId, String ak, String userName, String userPwd, String nickName, int sex,
                              int method, int style) {
        try {
            return memberRpcClient.manualRegister(userId, ak, userName, userPwd, nickName, sex, method, style);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * A null certification returns 0; otherwise getCreateTime() must be non-null, because its
     * epoch milliseconds fill the thrift struct.
     */
    @Override
    public int addCertification(Certification certification) {
        try {
            if(null == certification) return 0;
            return memberRpcClient.addCertification(new CertificationThrift(certification.getUserId(),
                    certification.getCertifySignature(), certification.getVtype(), certification.getCreateTime().getTime()));
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int deleteCertification(int userid) {
        try {
            return memberRpcClient.deleteCertification(userid);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Unlike addCertification there is no null guard here, so a null certification or createTime
     * throws NullPointerException out of the method.
     */
    @Override
    public int updateCertification(Certification certification) {
        try {
            CertificationThrift certificationThrift = new CertificationThrift(certification.getUserId(),
                    certification.getCertifySignature(), certification.getVtype(), certification.getCreateTime().getTime());
            return memberRpcClient.updateCertification(certificationThrift);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Calls the client's findByUserId and decodes as in getUser; null unless a Certification comes
     * back.
     */
    @Override
    public Certification findCertificationByUserId(int userid) {
        Certification certification = null;
        try {
            ByteBuffer bb = memberRpcClient.findByUserId(userid);
            Object o = ByteUtil.getObject(bb);
            if(o instanceof Certification){
                certification = (Certification)o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return certification;
    }

    /**
     * Unchecked page cast; null on any failure.
     */
    @Override
    public PageHolder<Certification> findCertificationByPage(Map<String, String> map, int pageIndex, int pageSize) {
        try {
            ByteBuffer bb = memberRpcClient.findCertificationByPage(map, pageIndex, pageSize);
            return (PageHolder<Certification>) ByteUtil.getObject(bb);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * A null otp returns 0; otherwise four fields are sent, with createTime converted to epoch
     * milliseconds, so it must be non-null.
     */
    @Override
    public int saveOtp(DyjOtp otp) {
        try {
            if(null == otp) return 0;
            return memberRpcClient.saveDyjOtp(new DyjOtpThrift(otp.getUserId(),
                    otp.getUserName(), otp.getOtp(), otp.getCreateTime().getTime()));
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * A null task returns 0; otherwise twelve fields fill a TaskThrift in constructor order.
     */
    @Override
    public int saveTask(MncgTask task) {
        try {
            if(null == task) {
                return 0;
            }
            return memberRpcClient.saveTask(new TaskThrift(task.getId(), task.getTaskId(), task.getTitle(), task.getDescp(),
                    task.getGeneralReward(), task.getOnceReward(), task.getRewardNumber(),
                    task.getShowFlag(), task.getType(), task.getRank(), task.getForwardUrl(), task.getPic()));
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Sends the same twelve-field TaskThrift as saveTask to the remote update.
     */
    @Override
    public int updateTask(MncgTask task) {
        try {
            if(null == task) return 0;
            return memberRpcClient.updateTask(new TaskThrift(task.getId(), task.getTaskId(), task.getTitle(), task.getDescp(),
                    task.getGeneralReward(), task.getOnceReward(), task.getRewardNumber(),
                    task.getShowFlag(), task.getType(), task.getRank(), task.getForwardUrl(), task.getPic()));
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int deleteTask(int id) {
        try {
            return memberRpcClient.deleteTask(id);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Lookup by numeric id; findByTaskId is the lookup by the string taskId. Decoded like getUser.
     */
    @Override
    public MncgTask getTask(int id) {
        MncgTask task = null;
        try {
            ByteBuffer bb = memberRpcClient.getTask(id);
            Object o = ByteUtil.getObject(bb);
            if(o instanceof MncgTask){
                task = (MncgTask)o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return task;
    }

    /**
     * Unchecked page cast; null on any failure.
     */
    @Override
    public PageHolder<MncgTask> queryTasklist(Map<String, String> queryParams, int pageIndex, int pageSize) {
        try {
            ByteBuffer bb = memberRpcClient.queryTasklist(queryParams, pageIndex, pageSize);
            return (PageHolder<MncgTask>) ByteUtil.getObject(bb);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * The decoded object is cast to a List without checking its elements; null on any failure.
     */
    @Override
    public List<TaskSchedule> findTaskListByUserId(int userId) {
        try {
            ByteBuffer bb = memberRpcClient.findTaskListByUserId(userId);
            return (List<TaskSchedule>) ByteUtil.getObject(bb);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Lookup by the string taskId, decoded like getUser; null unless an MncgTask comes back.
     */
    @Override
    public MncgTask findByTaskId(String taskId) {
        MncgTask task = null;
        try {
            ByteBuffer bb = memberRpcClient.findByTaskId(taskId);
            Object o = ByteUtil.getObject(bb);
            if(o instanceof MncgTask){
                task = (MncgTask)o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return task;
    }

    /**
     * Finds the record for one user and one taskId; null unless a TaskSchedule is decoded.
     */
    @Override
    public TaskSchedule selectByUidAndTaskId(int userId, String taskId) {
        TaskSchedule taskSchedule = null;
        try {
            ByteBuffer bb = memberRpcClient.selectByUidAndTaskId(userId, taskId);
            Object o = ByteUtil.getObject(bb);
            if(o instanceof TaskSchedule){
                taskSchedule = (TaskSchedule)o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return taskSchedule;
    }

    /**
     * Decoded like getUser; null unless the buffer holds a RewardResponse.
     */
    @Override
    public RewardResponse getTaskReward(int userId, String taskId) {
        RewardResponse response = null;
        try {
            ByteBuffer bb = memberRpcClient.getTaskReward(userId, taskId);
            Object o = ByteUtil.getObject(bb);
            if(o instanceof RewardResponse) {
                response = (RewardResponse) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return response;

    }

    @Override
    public int doTask(int userId, String taskId) {
        return 0;
    }

    /**
     * Returns the remote string for areaCode and userId, or null on TException.
     */
    @Override
    public String getInvitationCode(String areaCode, int userId) {
        try {
            return memberRpcClient.getInvitationCode(areaCode, userId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Unchecked List cast of the decoded buffer; null on any failure.
     */
    @Override
    public List<UserAndExtend> queryInviteFriend(int userId) {
        try {
            ByteBuffer bb = memberRpcClient.queryInviteFriend(userId);
            return (List<UserAndExtend>)ByteUtil.getObject(bb);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int updateVipEndDate(int userId, String vipType, int days) {
        try {
            return memberRpcClient.updateVipEndDate(userId, vipType, days);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Passes the thrift operation list through without converting it, so callers deal with thrift
     * types directly; false on TException.
     */
    @Override
    public boolean saveAllRulesOfAUserStock(long userId, int stockCode, List<StockAlarmRuleOperationThrift> ruleOperationList) {
        try {
            return memberRpcClient.saveAllRulesOfAUserStock(userId, stockCode, ruleOperationList);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
            return false;
        }
    }

    /**
     * Returns the remote thrift structs as they are; null on TException.
     */
    @Override
    public List<StockAlarmRuleThrift> getAllRulesOfAUserStock(long userId, int stockCode) {
        try {
            return memberRpcClient.getAllRulesOfAUserStock(userId, stockCode);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * false on TException.
     */
    @Override
    public boolean deleteAllRulesOfAUserStock(long userId, int stockCode) {
        try {
            return memberRpcClient.deleteAllRulesOfAUserStock(userId, stockCode);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
            return false;
        }
    }

    /**
     * Returns thrift structs directly; null on TException.
     */
    @Override
    public List<CodeAndExpireDateThrift> getAllStockCodesOfAUserRule(long userId) {
        try {
            return memberRpcClient.getAllStockCodesOfAUserRule(userId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * The data comes through the remote client, not the local Redis pool, as a decoded object
     * buffer cast to a List; null on any failure.
     */
    @Override
    public List<MncgTask> queryTaskListFromRedis() {
        try {
            ByteBuffer bb = memberRpcClient.queryTaskListFromRedis();
            return (List<MncgTask>) ByteUtil.getObject(bb);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * JSON counterpart of queryTaskListFromRedis. A null or empty string gives null, and because
     * the catch covers every Exception, a fastjson parse error also gives null.
     */
    @Override
    public List<MncgTask> queryTaskListFromRedisNew() {
        try {
            String str= memberRpcClient.queryTaskListFromRedisNew();
            if(str==null || "".equals(str))
                return null;
            return JSONArray.parseArray(str,MncgTask.class);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Decoded like getUser; null unless a UserSign comes back for userId and productNo.
     */
    @Override
    public UserSign findUserSignByUid(int userId, String productNo) {
        UserSign sign = null;
        try {
            ByteBuffer bb = memberRpcClient.findUserSignByUid(userId, productNo);
            Object o = ByteUtil.getObject(bb);
            if(o instanceof UserSign){
                sign = (UserSign) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return sign;
    }

    /**
     * 0 on TException, otherwise the remote result.
     */
    @Override
    public int getGold(int userId, String taskId, String productNo) {
        try {
            return memberRpcClient.getGold(userId, taskId, productNo);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int getVip(int userId) {
        try {
            return memberRpcClient.getVip(userId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * false on TException, so a failed check reads the same as a user with no bound phone. The log
     * message is the fixed text "isBindPhone".
     */
    @Override
    public boolean isBindPhone(int userId) {
        try {
            return memberRpcClient.isBindPhone(userId);
        } catch (TException e) {
            logger.error("isBindPhone", e);
        }
        return false;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int updateSignature(int userId, String signature) {
        try {
            return memberRpcClient.updateSignature(userId, signature);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int updateNickName(int userId, String nickName) {
        try {
            return memberRpcClient.updateNickName(userId, nickName);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * The password is forwarded as given; 0 on TException.
     */
    @Override
    public int resetPassword(int userId, String password) {
        try {
            return memberRpcClient.resetPassword(userId, password);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * backlist and its createTime must be non-null, since the constructor reads both outside any
     * NullPointerException handling.
     */
    @Override
    public int saveImeiBlacklist(ImeiBlacklist backlist) {
        try {
            ImeiBlacklistThrift imeiBlacklistThrift = new ImeiBlacklistThrift(backlist.getId(), backlist.getImei(), backlist.getCreateTime().getTime());
            return memberRpcClient.saveImeiBlacklist(imeiBlacklistThrift);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
            return 0;
        }
    }


    /**
     * Same three-field ImeiBlacklistThrift as saveImeiBlacklist, sent to the remote update.
     */
    @Override
    public int updateImeiBlacklist(ImeiBlacklist backlist) {
        try {
            ImeiBlacklistThrift imeiBlacklistThrift = new ImeiBlacklistThrift(backlist.getId(), backlist.getImei(), backlist.getCreateTime().getTime());
            return memberRpcClient.updateImeiBlacklist(imeiBlacklistThrift);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
            return 0;
        }
    }

    /**
     * Passes id to the client's getImeiBlacklistByUserid and decodes as in getUser.
     */
    @Override
    public ImeiBlacklist getImeiBlacklist(int id) {
        ImeiBlacklist imeiBlacklist = null;
        try {
            ByteBuffer bb = memberRpcClient.getImeiBlacklistByUserid(id);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof ImeiBlacklist) {
                imeiBlacklist = (ImeiBlacklist) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return imeiBlacklist;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int deleteImeiBlacklist(int id) {
        try {
            return memberRpcClient.deleteImeiBlacklist(id);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Unchecked page cast; null on any failure.
     */
    @Override
    public PageHolder<ImeiBlacklist> queryImeiBlacklist(String imei, int pageIndex, int pageSize) {
        try {
            ByteBuffer bb = memberRpcClient.queryImeiBlacklist(imei, pageIndex, pageSize);
            return (PageHolder<ImeiBlacklist>) ByteUtil.getObject(bb);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int updateRating(int userId, String rating) {
        try {
            return memberRpcClient.updateRating(userId, rating);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int updateStockFirmFlag(int userId, String flag) {
        try {
            return memberRpcClient.updateStockFirmFlag(userId, flag);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Returns the remote string unchanged, or null on TException.
     */
    @Override
    public String getUserView(int userId) {
        try {
            return memberRpcClient.getUserView(userId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Returns one string for the whole id list, or null on TException.
     */
    @Override
    public String queryUserViewList(List<Integer> idList) {
        try {
            return memberRpcClient.queryUserViewList(idList);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Both objects must be non-null or 0 is returned without a call. Both records are sent in one
     * remote call.
     */
    @Override
    public int saveRealStockAndRelation(RealStock rs, UserRelationRealStock urrs) {
        try {
            if(null == rs || null == urrs){
                return 0;
            }
            // The id is always sent as 0 and the creation time as the current time, whatever rs
            // carries.
            RealStockThrift realStock = new RealStockThrift(0, rs.getBrokerId(), rs.getBrokerUserId(),
                    rs.getDepartNo(),
                    rs.getName(), rs.getCertNo(), rs.getShShareholder(), rs.getSzShareholder(),
                    rs.getPhone(), new Date().getTime(), rs.getUserId(), rs.getUserName());
            // Same here: id 0 and a fresh timestamp; the two new Date() calls can differ by a
            // millisecond.
            UserRelationRealStockThrift userRelationRealStock = new UserRelationRealStockThrift(0,
                    urrs.getUserId(), urrs.getBrokerId(), urrs.getBrokerUserId(), new Date().getTime(), urrs.getAk() );
            return memberRpcClient.saveRealStockAndRelation(realStock, userRelationRealStock);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int deleteRealStock(int id) {
        try {
            return memberRpcClient.deleteRealStock(id);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Unchecked page cast; null on any failure.
     */
    @Override
    public PageHolder<RealStock> queryRealStock(Map<String, String> hm, int pageIndex, int pageSize) {
        try {
            ByteBuffer bb = memberRpcClient.queryRealStock(hm, pageIndex, pageSize);
            return (PageHolder<RealStock>) ByteUtil.getObject(bb);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int deleteUserRelationRealStock(int id) {
        try {
            return memberRpcClient.deleteUserRelationRealStock(id);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Unchecked page cast; null on any failure.
     */
    @Override
    public PageHolder<UserRelationRealStock> queryUserRelationRealStock(Map<String, String> hm, int pageIndex, int pageSize) {
        try {
            ByteBuffer bb = memberRpcClient.queryUserRelationRealStock(hm, pageIndex, pageSize);
            return (PageHolder<UserRelationRealStock>) ByteUtil.getObject(bb);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * null on TException.
     */
    @Override
    public String findUserPhone(int uid) {
        try {
            return memberRpcClient.findUserPhone(uid);
        } catch (TException e) {
            logger.error("findUserPhone occur a error", e);
        }
        return null;
    }

    /**
     * 保存默认关注用户ID，关注用户ID必须用逗号分隔
     * @param userIds 用户ID以逗号做分隔的字符
     * @return 1成功，0失败
     */
    @Override
    public int updateDefaultFollows(String userIds) {
        int result = 0;
        // userIds must be non-null, because split is called on it. Since split drops trailing
        // empty strings, "," gives an empty array and is not saved, while "1,2" gives two parts
        // and is stored as is.
        if(!("".equals(userIds)) && userIds.split(",").length > 0) {
            String redis_key = "default:follow:ids";
            RedisPool redisPool = null;
            try {
                redisPool = RedisUtil.getRedisPool("user");
                // Exceptions in this block are swallowed without logging and only turn the result
                // into 0.
                boolean flag = redisPool.exists(redis_key);
                if(flag) {
                    redisPool.del(redis_key);
                }
                redisPool.set(redis_key, userIds);
                result = 1;
            } catch (Exception e) {
                result = 0;
            }
        }
        return result;
    }

    /**
     * 获取默认关注用户ID
     * @return 返回默认关注用户ID
     */
    @Override
    public String getDefaultFollows(){
        // Returns the comma-separated string stored by updateDefaultFollows, unparsed; any
        // exception gives null.
        String redis_key = "default:follow:ids";
        RedisPool redisPool = null;
        try {
            redisPool = RedisUtil.getRedisPool("user");
            return redisPool.get(redis_key);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean saveUserFollow(UserFollow userFollow) {
        return false;
    }

    @Override
    public boolean deleteUserFollow(int userId, int followId) {
        return false;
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

    @Override
    public int updateUserCounter(int userId, Map<String, Integer> map) {
        return 0;
    }

    @Override
    public int updateLastLoginTime(int userId, Date loginTime, String ak, String ip) {
        return 0;
    }

    @Override
    public int recordLoginTime(Map<String, String> params) {
        return 0;
    }

    @Override
    public boolean registerAfter(int userId, String ak) {
        return false;
    }

    /**
     * A null reply returns null; otherwise each UserVipThrift is converted with ClassCast.cast. A
     * TException also returns null.
     */
    @Override
    public List<UserVip> queryUserVipList(String vipType, String updateTime, int pageSize) {
        try {
            List<UserVipThrift> thriftList = memberRpcClient.queryUserVipList(vipType, updateTime, pageSize);
            if(thriftList == null){
                return null;
            }
            List<UserVip> list = new ArrayList<UserVip>();
            for(UserVipThrift vip : thriftList){
                list.add(ClassCast.cast(vip,UserVip.class));
            }
            return list;
        } catch (TException e) {
            logger.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Same conversion as queryUserVipList for every VIP of vipType; null on a null reply or a
     * TException.
     */
    @Override
    public List<UserVip> findAllVipUsers(String vipType) {
        try {
            List<UserVipThrift> thriftList = memberRpcClient.findAllVipUsers(vipType);
            if(thriftList == null){
                return null;
            }
            List<UserVip> list = new ArrayList<UserVip>();
            for(UserVipThrift vip : thriftList){
                list.add(ClassCast.cast(vip,UserVip.class));
            }
            return list;
        } catch (TException e) {
            logger.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * The pojo is converted to UserGroupThrift with ClassCast before sending; 0 on TException.
     */
    @Override
    public int saveUserGroup(UserGroup userGroup) {
        try {
            return memberRpcClient.saveUserGroup(ClassCast.cast(userGroup,UserGroupThrift.class));
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    @Override
    public int updateUserGroup(UserGroup userGroup) {
        try {
            return memberRpcClient.updateUserGroup(ClassCast.cast(userGroup,UserGroupThrift.class));
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * The remote thrift struct is converted to UserGroup; null on TException.
     */
    @Override
    public UserGroup getUserGroup(int id) {
        try {
            return ClassCast.cast(memberRpcClient.getUserGroup(id),UserGroup.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int deleteUserGroup(int id) {
        try {
            return memberRpcClient.deleteUserGroup(id);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * A null or empty reply gives an empty list, but a TException gives null.
     */
    @Override
    public List<UserGroup> findByType(String type) {
        try {
            List<UserGroupThrift> thriftList = memberRpcClient.findByType(type);
            List<UserGroup> list = new ArrayList<UserGroup>();
            if(thriftList != null && thriftList.size()>0){
                for(int i=0;i<thriftList.size();i++){
                    list.add(ClassCast.cast(thriftList.get(i),UserGroup.class));
                }
            }
            return list;
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Returns the remote string for type, or null on TException.
     */
    @Override
    public String findStrByType(String type) {
        try {
            return memberRpcClient.findStrByType(type);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Unchecked page cast; null on any failure.
     */
    @Override
    public PageHolder<UserGroup> queryUserGroup(Map<String, String> hm, int pageIndex, int pageSize) {
        try {
            ByteBuffer bb = memberRpcClient.queryUserGroup(hm, pageIndex, pageSize);
            return (PageHolder<UserGroup>) ByteUtil.getObject(bb);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * A null or empty input still sends an empty list to the remote service. The broad catch
     * returns 0 for any failure, including one raised by ClassCast.
     */
    @Override
    public int batchAddUserGroup(List<UserGroup> list) {
        try {
            List<UserGroupThrift> userGroupList = new ArrayList<UserGroupThrift>();
            if(list != null && list.size()>0){
                for(int i=0;i<list.size();i++){
                    userGroupList.add(ClassCast.cast(list.get(i),UserGroupThrift.class));
                }
            }
            return memberRpcClient.batchAddUserGroup(userGroupList);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Each element is converted with ClassCast into ThirdPartBinding; empty list for an empty
     * reply, null on TException.
     */
    @Override
    public List<ThirdPartBinding> batchQueryPhones(List<Integer> idList) {
        try {
            List<ThirdPartBindingThrift> thriftList = memberRpcClient.batchQueryPhones(idList);
            List<ThirdPartBinding> list = new ArrayList<ThirdPartBinding>();
            if(thriftList != null && thriftList.size()>0){
                for(int i=0;i<thriftList.size();i++){
                    list.add(ClassCast.cast(thriftList.get(i),ThirdPartBinding.class));
                }
            }
            return list;
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * An empty reply returns null here, unlike findByType which returns an empty list; every
     * failure, including one raised by ClassCast, is also null.
     */
    @Override
    public List<RealStock> findRealStockList(Map<String,String> map){
        try {
            List<RealStockThrift> thriftList = memberRpcClient.findRealStockList(map);
            List<RealStock> list =new ArrayList<RealStock>();
            if(thriftList == null || thriftList.size() <=0) {
                return null;
            }
            for(RealStockThrift rst : thriftList){
                list.add(ClassCast.cast(rst, RealStock.class));
            }
            return list;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Converted to RealNameAuthenticationThrift with ClassCast before sending; 0 on TException.
     */
    @Override
    public int saveRealNameAuthentication(RealNameAuthentication rna) {
        try {
            return memberRpcClient.saveRealNameAuthentication(ClassCast.cast(rna, RealNameAuthenticationThrift.class));
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Same conversion as the save; 0 on TException.
     */
    @Override
    public int updateRealNameAuthentication(RealNameAuthentication rna) {
        try {
            return memberRpcClient.updateRealNameAuthentication(ClassCast.cast(rna, RealNameAuthenticationThrift.class));
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Converts the thrift reply with ClassCast; null on TException, which isAuthRNA(int) reads as
     * not authenticated.
     */
    @Override
    public RealNameAuthentication getRealNameAuthentication(int userId) {
        try {
            return ClassCast.cast(memberRpcClient.getRealNameAuthentication(userId),RealNameAuthentication.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int deleteRealNameAuthentication(int userId) {
        try {
            return memberRpcClient.deleteRealNameAuthentication(userId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Unchecked page cast; null on any failure.
     */
    @Override
    public PageHolder<RealNameAuthentication> queryRealNameAuthenticationlist(Map<String, String> hm, int pageIndex, int pageSize) {
        try {
            ByteBuffer bb = memberRpcClient.queryRealNameAuthenticationlist(hm, pageIndex, pageSize);
            return (PageHolder<RealNameAuthentication>) ByteUtil.getObject(bb);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * True only when a record exists and its userId is positive; a missing record, a userId of 0
     * and a remote failure all give false.
     */
    @Override
    public boolean isAuthRNA(int userId) {
        RealNameAuthentication rna = getRealNameAuthentication(userId);
        if(rna != null && rna.getUserId() > 0){
            return true;
        }
        return false;
    }

    /**
     * Same positive-userId rule applied to the record found by certificate number; false also on
     * TException.
     */
    @Override
    public boolean isAuthRNA(String certNo) {
        try {
            RealNameAuthentication rna = ClassCast.cast(memberRpcClient.findRANByCertNo(certNo), RealNameAuthentication.class);
            if(rna == null || rna.getUserId() <= 0){
                return false;
            }
            return true;
        } catch (TException e) {
            logger.error(e.getMessage(), e);
            return false;
        }
    }

    /**
     * Time bounds and paging go through unchanged; the page is cast unchecked, and any failure
     * gives null.
     */
    @Override
    public PageHolder<UserRelationRealStock> findUserStat(long startTime, long endTime, int pageIndex, int pageSize){
        try {
            ByteBuffer bb = memberRpcClient.findUserStat(startTime,endTime,pageIndex,pageSize);
            return (PageHolder<UserRelationRealStock>) ByteUtil.getObject(bb);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int newGroup(String groupName, int userId) {
        try {
            return memberRpcClient.newGroup(groupName,userId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int modifyGroup(int groupId, String groupName, int userId) {
        try {
            return memberRpcClient.modifyGroup(groupId,groupName,userId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int removeGroup(int id, int userId) {
        try {
            return memberRpcClient.removeGroup(id,userId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Converts the thrift reply to PortfolioTransmit with ClassCast; null on TException.
     */
    @Override
    public PortfolioTransmit findPortfolioStock(int userId){
        try {
            return ClassCast.cast(memberRpcClient.findPortfolioStock(userId),PortfolioTransmit.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Same conversion as findPortfolioStock for the client's findPortfolioAStock.
     */
    @Override
    public PortfolioTransmit findPortfolioAStock(int userId){
        try {
            return ClassCast.cast(memberRpcClient.findPortfolioAStock(userId),PortfolioTransmit.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Same conversion for the client's findOldPortfolioStock.
     */
    @Override
    public PortfolioTransmit findOldPortfolioStock(int userId) {
        try {
            return ClassCast.cast(memberRpcClient.findOldPortfolioStock(userId),PortfolioTransmit.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * The version check happens remotely. A TException gives 0, which in the Redis-backed
     * modifySelfStock means a successful write, so results from the two methods cannot be read the
     * same way.
     */
    @Override
    public int modifyPortfolioStock(int userId, String portfolio, int version, int isForce) {
        try {
            return memberRpcClient.modifyPortfolioStock(userId, portfolio, version, isForce);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Forwards the same four arguments to modifyPortfolioStockTemp; 0 on TException.
     */
    @Override
    public int modifyPortfolioStockTemp(int userId, String portfolio, int version, int isForce) {
        try {
            return memberRpcClient.modifyPortfolioStockTemp(userId, portfolio, version, isForce);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Forwards to modifyOldPortfolioStock; 0 on TException.
     */
    @Override
    public int modifyOldPortfolioStock(int userId, String portfolio, int version, int isForce) {
        try {
            return memberRpcClient.modifyOldPortfolioStock(userId, portfolio, version, isForce);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * 0 on TException, the same value a real version 0 would give.
     */
    @Override
    public int getPortfolioVersion(int userId) {
        try {
            return memberRpcClient.getPortfolioVersion(userId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    @Override
    public List<PortfolioGroup> findPortfolioGroupList(int userId) {
        // On a remote failure thriftList stays null, so the result is an empty list, never null.
        List<PortfolioGroupThrift> thriftList = null;
        try {
            thriftList = memberRpcClient.findPortfolioGroupList(userId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        List<PortfolioGroup> list = new ArrayList<PortfolioGroup>();
        if(thriftList != null && thriftList.size()>0){
            for(PortfolioGroupThrift group : thriftList){
                list.add(ClassCast.cast(group, PortfolioGroup.class));
            }
        }
        return list;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int incrCow(int senderId, int receiverId, int cowNum) {
        try {
            return memberRpcClient.incrCow(senderId,receiverId,cowNum);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * The record is converted to CowRecordThrift with ClassCast; 0 on TException.
     */
    @Override
    public int saveCowRecord(CowRecord cowRecord) {
        try {
            return memberRpcClient.saveCowRecord(ClassCast.cast(cowRecord,CowRecordThrift.class));
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Same null-to-empty handling as findPortfolioGroupList, with each record converted by
     * ClassCast.
     */
    @Override
    public List<CowRecord> findSendCow(int senderId) {
        List<CowRecordThrift> thriftList = null;
        try {
            thriftList = memberRpcClient.findSendCow(senderId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        List<CowRecord> list = new ArrayList<CowRecord>();
        if(thriftList != null && thriftList.size()>0){
            for(CowRecordThrift cr : thriftList){
                list.add(ClassCast.cast(cr, CowRecord.class));
            }
        }
        return list;
    }

    /**
     * Receiver-side twin of findSendCow with the same empty-list fallback.
     */
    @Override
    public List<CowRecord> findReceiveCow(int receiverId) {
        List<CowRecordThrift> thriftList = null;
        try {
            thriftList = memberRpcClient.findReceiveCow(receiverId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        List<CowRecord> list = new ArrayList<CowRecord>();
        if(thriftList != null && thriftList.size()>0){
            for(CowRecordThrift cr : thriftList){
                list.add(ClassCast.cast(cr, CowRecord.class));
            }
        }
        return list;
    }

    /**
     * Unchecked page cast; null on any failure.
     */
    @Override
    public PageHolder<CowRecord> queryCowRecordlist(Map<String, String> hm, int pageIndex, int pageSize) {
        try {
            ByteBuffer bb = memberRpcClient.queryCowRecordlist(hm, pageIndex, pageSize);
            return (PageHolder<CowRecord>) ByteUtil.getObject(bb);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }
    /**
     * The broad catch also turns a ClassCast failure into null.
     */
    @Override
    public UserVip selectByUserIdAndType(int userId, String vipType){
        try {
            return ClassCast.cast(memberRpcClient.selectByUserIdAndType(userId,vipType),UserVip.class);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }
    /**
     * Converts a thrift struct with ClassCast instead of decoding a buffer as getUser does; any
     * failure gives null.
     */
    @Override
    public User findUserByUserId(int userId){
        try {
            return ClassCast.cast(memberRpcClient.findUserByUserId(userId),User.class);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int resetHeadPic(int userId, String url) {
        try {
            return memberRpcClient.resetHeadPic(userId, url);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * cast never returns null, so a null remote reply becomes an empty UserStockData; null comes
     * back only on TException.
     */
    @Override
    public UserStockData incLoadPortfolioUserStock(int table_num, long minid, int limit, boolean afterTable) {
        try {
            return cast(memberRpcClient.incLoadPortfolioUserStock(table_num,minid,limit,afterTable));
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * A null source gives a new UserStockData with nothing set, not even stocks. Otherwise
     * table_num and maxId are copied and stocks is always set to a list, empty when the source has
     * none.
     */
    UserStockData cast(UserStockDataThrift source){
        UserStockData target = new UserStockData();
        if(source == null)
            return target;
        target.setTable_num(source.getTable_num());
        target.setMaxId(source.getMaxId());
        List<PortfolioUserStock> list = new ArrayList<PortfolioUserStock>();
        if(source.getStocks()!=null && source.getStocks().size()>0){
            for(PortfolioUserStockThrift stock : source.getStocks()){
                list.add(cast(stock));
            }
        }
        target.setStocks(list);
        return target;
    }
    /**
     * stock must be non-null. ctime arrives as epoch milliseconds and becomes a Date; the other
     * seven fields are copied unchanged.
     */
    public PortfolioUserStock cast(PortfolioUserStockThrift stock) {
        PortfolioUserStock ps = new PortfolioUserStock();
        ps.setBulFlag(stock.getBulFlag());
        ps.setCtime(new Date(stock.getCtime()));
        ps.setId(stock.getId());
        ps.setPriceFlag(stock.getPriceFlag());
        ps.setRank(stock.getRank());
        ps.setSmarttipFlag(stock.getSmarttipFlag());
        ps.setStock(stock.getStock());
        ps.setUserId(stock.getUserId());
        return ps;
    }
    /**
     * Forwards phone, password, teamId and teamName and decodes the reply as getUser does.
     */
    @Override
    public User lorrodorCupRegister(String phone, String password, int teamId, String teamName){
        User user = null;
        try {
            ByteBuffer bb = memberRpcClient.lorrodorCupRegister(phone, password, teamId, teamName);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof User) {
                user = (User) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return user;
    }
    /**
     * Same four arguments and decoding as lorrodorCupRegister, sent to the client's logon variant.
     */
    @Override
    public User lorrodorCupLogon(String phone, String password, int teamId, String teamName){
        User user = null;
        try {
            ByteBuffer bb = memberRpcClient.lorrodorCupLogon(phone, password, teamId, teamName);
            Object o = ByteUtil.getObject(bb);
            if (o instanceof User) {
                user = (User) o;
            }
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return user;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int updateSysRestHead(int userId, int status) {
        try {
            return memberRpcClient.updateSysRestHead(userId, status);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * false on TException.
     */
    @Override
    public boolean isSysRestHead(int userId) {
        try {
            return memberRpcClient.isSysRestHead(userId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return false;
    }

    @Override
    public int wapPhoneLogon(String phone, int businessType) {
        return 0;
    }

    @Override
    public int wapPhoneRegister(String phone, int businessType) {
        return 0;
    }

    /**
     * Empty list for an empty reply, null on TException; elements are converted with ClassCast.
     */
    @Override
    public List<RealNameAuthentication> batchQueryRealName(List<Integer> idList) {
        try {
            List<RealNameAuthenticationThrift> list = memberRpcClient.batchQueryRealName(idList);
            List<RealNameAuthentication> resultList = new ArrayList<RealNameAuthentication>();
            if (list != null && list.size() > 0) {
                for (RealNameAuthenticationThrift thrift : list) {
                    resultList.add(ClassCast.cast(thrift, RealNameAuthentication.class));
                }
            }
            return resultList;
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * A null result from batchQueryRealName gives an empty map. Duplicate user ids keep the later
     * record.
     */
    @Override
    public Map<Integer, RealNameAuthentication> batchQueryRealNameMap(List<Integer> idList) {
        List<RealNameAuthentication> list = batchQueryRealName(idList);
        Map<Integer, RealNameAuthentication> map = new HashMap<Integer, RealNameAuthentication>();
        if (list != null && list.size() > 0) {
            for(RealNameAuthentication rna : list){
                map.put(rna.getUserId(), rna);
            }
        }
        return map;
    }

    /**
     * Same conversion and fallbacks as batchQueryRealName, for a search by real name.
     */
    @Override
    public List<RealNameAuthentication> queryByRealName(String realName) {
        try {
            List<RealNameAuthenticationThrift> list = memberRpcClient.queryByRealName(realName);
            List<RealNameAuthentication> resultList = new ArrayList<RealNameAuthentication>();
            if (list != null && list.size() > 0) {
                for (RealNameAuthenticationThrift thrift : list) {
                    resultList.add(ClassCast.cast(thrift, RealNameAuthentication.class));
                }
            }
            return resultList;
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Answers 1 locally without contacting the remote service.
     */
    @Override
    public int heartBeat() {
        return 1;
    }

    /**
     * The reply is JSON text parsed by fastjson; only TException is caught, so a JSON parse error
     * reaches the caller.
     */
    @Override
    public User getUserByDate(String date){
        try {
            return JSONObject.parseObject(memberRpcClient.findUserByDate(date), User.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int isExpert(int userId) {
        try {
            return memberRpcClient.isExpert(userId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int clearNonContiguousSign() {
        try {
            return memberRpcClient.clearNonContiguousSign();
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Calls the client's getRecentLoginUids and returns its list as is; null on TException.
     */
    @Override
    public List<Integer> getRecentLoginUsers(int days, int start, int limit) {
        try {
            return memberRpcClient.getRecentLoginUids(days, start, limit);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * A null or empty JSON string gives null; a parse error is not caught and propagates.
     */
    @Override
    public ThirdPartBinding findUserByUuid(String unionid){
        try {
            String json=memberRpcClient.findUserByUuid(unionid);
            if(json==null || "".equals(json))
                return null;
            return JSONObject.parseObject(json,ThirdPartBinding.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Five arguments forwarded in order userId, openId, uuid, type, nickName; 0 on TException.
     */
    @Override
    public int bindingUuid(int userId, String openId, String uuid, String type, String nickName){
        try {
            return memberRpcClient.bindingUuid(userId,openId,uuid,type,nickName);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * The remote call returns JSON text; null or empty gives null, and parse errors propagate.
     */
    @Override
    public WxUserInfo getWxUserInfo(String openid, String token){
        try {
            String json=memberRpcClient.getWxUserInfo(openid,token);
            if(json==null || "".equals(json))
                return null;
            return JSONObject.parseObject(json,WxUserInfo.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }
    /**
     * Same JSON handling as getWxUserInfo, parsed into WbUserInfo.
     */
    @Override
    public WbUserInfo getWbUserInfo(String access_token, String screen_name){
        try {
            String json=memberRpcClient.getWbUserInfo(access_token,screen_name);
            if(json==null || "".equals(json))
                return null;
            return JSONObject.parseObject(json,WbUserInfo.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }
    /**
     * Same JSON handling, parsed into TxUserInfo.
     */
    @Override
    public TxUserInfo getTxUserInfo(String openid, String access_token){
        try {
            String json=memberRpcClient.getTxUserInfo(openid,access_token);
            if(json==null || "".equals(json))
                return null;
            return JSONObject.parseObject(json,TxUserInfo.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }
    /**
     * Same JSON handling, parsed into TyUserInfo.
     */
    @Override
    public TyUserInfo getTyUserInfo(String access_token, String clientIp){
        try {
            String json=memberRpcClient.getTyUserInfo(access_token,clientIp);
            if(json==null || "".equals(json))
                return null;
            return JSONObject.parseObject(json,TyUserInfo.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }
    /**
     * Null or empty JSON gives null; otherwise it is parsed into ThirdPartBinding.
     */
    @Override
    public ThirdPartBinding findOpenidAndUnionid(String openid, String unionid){
        try {
            String json=memberRpcClient.findOpenidAndUnionid(openid,unionid);
            if(json==null || "".equals(json))
                return null;
            return JSONObject.parseObject(json,ThirdPartBinding.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }
    /**
     * 0 on TException.
     */
    @Override
    public int deleteThirdPartByUuid(String types, int uid){
        try {
            return memberRpcClient.deleteThirdPartByUuid(types,uid);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }
    /**
     * Returns nothing, so a TException is only logged and the caller gets no sign that caching
     * failed.
     */
    @Override
    public void cacheToken(String openid, String token){
        try {
            memberRpcClient.cacheToken(openid,token);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
    }
    /**
     * Returns an empty string on TException rather than null.
     */
    @Override
    public String getCacheToken(String openid){
        try {
            return memberRpcClient.getCacheToken(openid);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return "";
    }
    /**
     * The pojo is serialized with fastjson before sending; 0 on TException.
     */
    @Override
    public int saveThirdPartBindingOpenid(ThirdPartBindingOpenid thirdPartBindingOpenid){
        try {
            String arg= JSONObject.toJSONString(thirdPartBindingOpenid);
            return memberRpcClient.saveThirdPartBindingOpenid(arg);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }
    /**
     * Only null is checked here, so an empty string goes to parseObject, and any parse error
     * propagates.
     */
    @Override
    public ThirdPartBindingOpenid findThirdPartBindingOpenid(String openid){
        try {
            String json=memberRpcClient.findThirdPartBindingOpenid(openid);
            if(json==null)
                return null;
            return JSONObject.parseObject(json, ThirdPartBindingOpenid.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }
    /**
     * 0 on TException.
     */
    @Override
    public int unbundAccount(int userId, String openid){
        try {
            return memberRpcClient.unbundAccount(userId,openid);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }
    /**
     * false on TException, so a failed check reads the same as a phone that is not blacklisted.
     */
    @Override
    public boolean isBlackPhone(String phone){
        try {
            return memberRpcClient.isBlackPhone(phone);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return false;
    }
    /**
     * The stock goes as fastjson JSON with userId as a separate argument; 0 on TException.
     */
    @Override
    public int savePortfolioUserStock(PortfolioUserStock portfolioUserStock,int userId){
        try {
            String json=JSONObject.toJSONString(portfolioUserStock);
            return memberRpcClient.savePortfolioUserStock(json,userId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }
    /**
     * false on TException.
     */
    @Override
    public boolean getHavePortfolio(int uid,String stockCode){
        try {
            return memberRpcClient.getHavePortfolio(uid,stockCode);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return false;
    }
    /**
     * Takes the same paging arguments as incLoadPortfolioUserStock but receives JSON text, which
     * is parsed into UserIdsData; parse errors propagate.
     */
    @Override
    public UserIdsData getPortfolioUserIdsByCode(List<String> stockCodes, int table_num, long minid, int limit, boolean afterTable){
        try {
            String data = memberRpcClient.getPortfolioUserIdsByCode(stockCodes,table_num,minid,limit,afterTable);
            return JSON.parseObject(data,UserIdsData.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }
    /**
     * userIds travel as one string and the reply comes back as a string; null on TException.
     */
    @Override
    public  String queryMyFansCountByTime(String userIds, String time){
        try {
            return memberRpcClient.queryMyFansCountByTime(userIds,time);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }
    /**
     * 0 on TException.
     */
    @Override
    public int increaseInvite(int userId, int inviteId, int type, int flag){
        try {
            return memberRpcClient.increaseInvite(userId,inviteId,type,flag);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }
    /**
     * 0 on TException.
     */
    @Override
    public int inviteValid(int inviteId, int type){
        try {
            return memberRpcClient.inviteValid(inviteId,type);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }
    /**
     * Returns the remote string; null on TException.
     */
    @Override
    public String findInviteActivityInfo(String activityName, int type, int uid){
        try {
            return memberRpcClient.findInviteActivityInfo(activityName,type,uid);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }
    /**
     * Returns the remote string; null on TException.
     */
    @Override
    public String receiveReward(String activityName, int type, String productId, int uid){
        try {
            return memberRpcClient.receiveReward(activityName,type,productId,uid);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }
     /**
      * Returns the remote string; null on TException.
      */
     @Override
     public String incFindLastUids(int maxUid, int count, String time){
        try {
            return memberRpcClient.incFindLastUids(maxUid, count, time);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
     }

    @Override
    public PageHolder<CommentUserDetail> queryByPage(CommentUserDetailQuery query){
        try {
            // The query object is serialized to JSON with fastjson and the page comes back as JSON
            // text.
            String json=memberRpcClient.queryByPage(JSON.toJSONString(query));
            // This registers PageHolderDeserializer on fastjson's process-wide ParserConfig, so it
            // also affects every later PageHolder parse in the JVM. It must run before the parse
            // below; each call registers the same mapping again.
            ParserConfig.getGlobalInstance().putDeserializer(PageHolder.class, new PageHolderDeserializer());
            // The TypeReference keeps the CommentUserDetail element type that a plain Class argument
            // would lose. Only TException is caught, so a JSON parse error reaches the caller.
            return JSON.parseObject(json, new TypeReference<PageHolder<CommentUserDetail>>() {
            });
        } catch (TException e) {
            logger.error(e.getMessage(), e);
            return null;
        }
    }
    /**
     * Parses the JSON reply into CommentUser; only TException is caught.
     */
    @Override
    public CommentUser queryUserComment(int superId){
        try {
            String json=memberRpcClient.queryUserComment(superId);
            return JSON.parseObject(json,CommentUser.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }
    /**
     * Parses a JSON array of comment details; null on TException, and parse errors propagate.
     */
    @Override
    public List<CommentUserDetail> queryBestCommentList(int super_id, int num){
        try {
            String json=memberRpcClient.queryBestCommentList(super_id,num);
            return JSON.parseArray(json, CommentUserDetail.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
            return null;
        }
    }
    /**
     * Same as queryBestCommentList with seqNum added to the request.
     */
    @Override
    public List<CommentUserDetail> queryCommentList(int super_id, int num, long seqNum){
        try {
            String json=memberRpcClient.queryCommentList(super_id,num,seqNum);
            return JSON.parseArray(json, CommentUserDetail.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
            return null;
        }
     }
    /**
     * 0 on TException.
     */
    @Override
    public int commentNumAcl(int uid, int superId){
        try {
            return memberRpcClient.commentNumAcl(uid,superId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }
    /**
     * 0 on TException.
     */
    @Override
    public int updateCommentStatus(int id, int type){
        try {
            return memberRpcClient.updateCommentStatus(id,type);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }
    /**
     * Five-argument form that calls the remote submitComment.
     */
    @Override
    public int submitComment(int uid, int superId, int star, String content, int type){
        try {
            return memberRpcClient.submitComment(uid,superId,star,content,type);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }
    /**
     * Adding weight and elite switches the remote call to submitCommentManage.
     */
    @Override
    public int submitComment(int uid, int superId, int star, String content, int type, int weight, int elite){
        try {
            return memberRpcClient.submitCommentManage(uid,superId,star,content,type,weight,elite);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }
    /**
     * Parses the JSON reply as a list; null on TException.
     */
    @Override
    public List<PortfolioUserStock> queryUserPortfolioList(int userId){
        try {
            String json=memberRpcClient.queryUserPortfolioList(userId);
            return JSON.parseArray(json, PortfolioUserStock.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
           return null;
        }
    }
    /**
     * 0 on TException.
     */
    @Override
    public int updateWeight(int id, int weight, int elite){
        try {
            return memberRpcClient.updateWeight(id,weight,elite);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }
    /**
     * Parses the JSON reply into one CommentUserDetail; null on TException.
     */
    @Override
    public CommentUserDetail getCommentUserDetail(int id){
        try {
            String json=memberRpcClient.getCommentUserDetail(id);
            return JSON.parseObject(json,CommentUserDetail.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * birthday must be non-null; it is sent as epoch milliseconds.
     */
    @Override
    public int updateBirthday(int userId, Date birthday){
        try {
            return memberRpcClient.updateBirthday(userId,birthday.getTime());
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int updateSex(int userId, int sex){
        try {
            return memberRpcClient.updateSex(userId,sex);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Null or empty JSON gives null; otherwise it is parsed into TaskStat.
     */
    @Override
    public TaskStat statDayTask(String date){
        try {
            String json=memberRpcClient.statDayTask(date);
            if(null==json || "".equals(json))
                return null;
            return JSONObject.parseObject(json, TaskStat.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }
    /**
     * Returns the remote id list as is; null on TException.
     */
    @Override
    public List<Integer> queryUseridByBirthday(String birthday, int start, int limit){
        try {
            return memberRpcClient.queryUseridByBirthday(birthday, start, limit);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }
    /**
     * Parses a JSON array of InviteRedDetail; null on TException.
     */
    @Override
    public List<InviteRedDetail> queryRedDetail(int userId){
        try {
            String json=memberRpcClient.queryRedDetail(userId);
            return JSON.parseArray(json,InviteRedDetail.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Parses the JSON reply into InviteRedTotal; null on TException.
     */
    @Override
    public InviteRedTotal queryRedTotal(int userId){
        try {
            String json=memberRpcClient.queryRedTotal(userId);
            return JSON.parseObject(json,InviteRedTotal.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int updateInviteRed(int userId){
        try {
            return memberRpcClient.updateInviteRed(userId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * 0 on TException, the same value as a user with no invites.
     */
    @Override
    public int queryInvitedCounts(int userId){
        try {
            return memberRpcClient.queryInvitedCounts(userId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Parses a JSON array of InviteFriend filtered by type and validflag; null on TException.
     */
    @Override
    public List<InviteFriend> queryInviteByType(int userId, int type, int validflag){
        try {
            String json=memberRpcClient.queryInviteByType(userId,type,validflag);
            return JSON.parseArray(json,InviteFriend.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }
    /**
     * false on TException.
     */
    @Override
    public boolean isAuth(int userId){
        try {
            return memberRpcClient.isAuth(userId);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return false;
    }

    /**
     * 0 on TException.
     */
    @Override
    public int recoverSignFromDetail(){
        try {
            return memberRpcClient.recoverSignFromDetail();
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }
      /**
       * Forwards openid and unionid in that order; 0 on TException.
       */
      @Override
      public int updateUnionidByPhone(String openid, String unionid){
        try {
            return memberRpcClient.updateUnionidByPhone(openid,unionid);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
     }

    /**
     * Null or empty JSON gives null; otherwise the reply is parsed into Session.
     */
    @Override
    public Session authSession(int userId, String sessionId, String ak) {
        try {
            String json=memberRpcClient.authSession(userId,sessionId,ak);
            if(null==json || "".equals(json))
                return null;
            return JSON.parseObject(json, Session.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    @Override
    public int clearSession(List<Session> sessionList) {
        try {
            // A null or empty list returns 0 without a remote call; otherwise the whole list is
            // sent as one JSON array.
            if(null==sessionList || sessionList.size()<=0)
                return 0;
            return memberRpcClient.clearSession(JSON.toJSONString(sessionList));
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Forwards startUserId and pageSize; null or empty JSON gives null, otherwise a parsed list of
     * Session.
     */
    @Override
    public List<Session> findSessionByPage(int startUserId, int pageSize) {
        try {
            String json=memberRpcClient.findSessionByPage(startUserId,pageSize);
            if(null==json || "".equals(json))
                return null;
            return JSON.parseArray(json,Session.class);
        } catch (TException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }
}
