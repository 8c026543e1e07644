/*
 * Part of the stand-in for the remote member service, which is not available: follows and fans,
 * counters, third-party accounts and phones (jobs J17-J22).
 */
package com.lorrodor.member.server;

import com.lorrodor.member.thrift.gen.ThirdPartBindingThrift;
import com.lorrodor.member.thrift.gen.UserFollowThrift;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

abstract class SocialHandler extends ProfileHandler {

    // J17
    public boolean saveUserFollow(UserFollowThrift userFollow) throws TException {
        throw new TApplicationException("saveUserFollow: not written yet");
    }

    public boolean deleteUserFollow(int userId, int followId) throws TException {
        throw new TApplicationException("deleteUserFollow: not written yet");
    }

    public List<UserFollowThrift> queryForMyFollows(int userId) throws TException {
        throw new TApplicationException("queryForMyFollows: not written yet");
    }

    public List<UserFollowThrift> queryForMyFans(int userId) throws TException {
        throw new TApplicationException("queryForMyFans: not written yet");
    }

    public boolean isFollow(int userId, int followId) throws TException {
        throw new TApplicationException("isFollow: not written yet");
    }

    // J18
    public int incrFans(int userId) throws TException {
        throw new TApplicationException("incrFans: not written yet");
    }

    public int decrFans(int userId) throws TException {
        throw new TApplicationException("decrFans: not written yet");
    }

    public int incrFollow(int userId) throws TException {
        throw new TApplicationException("incrFollow: not written yet");
    }

    public int decrFollow(int userId) throws TException {
        throw new TApplicationException("decrFollow: not written yet");
    }

    public int incrIStock(int userId) throws TException {
        throw new TApplicationException("incrIStock: not written yet");
    }

    public int decrIStock(int userId) throws TException {
        throw new TApplicationException("decrIStock: not written yet");
    }

    public int incrTrade(int userId) throws TException {
        throw new TApplicationException("incrTrade: not written yet");
    }

    public int incrCollect(int userId) throws TException {
        throw new TApplicationException("incrCollect: not written yet");
    }

    public int decrCollect(int userId) throws TException {
        throw new TApplicationException("decrCollect: not written yet");
    }

    public int incrPraise(int userId) throws TException {
        throw new TApplicationException("incrPraise: not written yet");
    }

    public int decrPraise(int userId) throws TException {
        throw new TApplicationException("decrPraise: not written yet");
    }

    public int updateUserCounter(int userId, Map<String, Integer> mapCounter) throws TException {
        throw new TApplicationException("updateUserCounter: not written yet");
    }

    // J19
    public int saveThirdPart(ThirdPartBindingThrift thirdPart) throws TException {
        throw new TApplicationException("saveThirdPart: not written yet");
    }

    public int deleteThirdPart(ThirdPartBindingThrift thirdPart) throws TException {
        throw new TApplicationException("deleteThirdPart: not written yet");
    }

    public int updateBindingUser(int uid, String openid) throws TException {
        throw new TApplicationException("updateBindingUser: not written yet");
    }

    public int bindingUuid(int userId, String openId, String uuid, String type, String nickName) throws TException {
        throw new TApplicationException("bindingUuid: not written yet");
    }

    public int updateUnionidByPhone(String openid, String unionid) throws TException {
        throw new TApplicationException("updateUnionidByPhone: not written yet");
    }

    public int deleteThirdPartByUuid(String types, int uid) throws TException {
        throw new TApplicationException("deleteThirdPartByUuid: not written yet");
    }

    public int unbundAccount(int userId, String openid) throws TException {
        throw new TApplicationException("unbundAccount: not written yet");
    }

    public int saveThirdPartBindingOpenid(String thirdPartBindingOpenid) throws TException {
        throw new TApplicationException("saveThirdPartBindingOpenid: not written yet");
    }

    // J20
    public ByteBuffer getThirdPartBinding(int uid, String openid, String type) throws TException {
        throw new TApplicationException("getThirdPartBinding: not written yet");
    }

    public ByteBuffer findThirdPartBindingByOpenid(String openid) throws TException {
        throw new TApplicationException("findThirdPartBindingByOpenid: not written yet");
    }

    public List<ThirdPartBindingThrift> queryBindingByUid(int uid) throws TException {
        throw new TApplicationException("queryBindingByUid: not written yet");
    }

    public String findUserByUuid(String unionid) throws TException {
        throw new TApplicationException("findUserByUuid: not written yet");
    }

    public String findOpenidAndUnionid(String openid, String unionid) throws TException {
        throw new TApplicationException("findOpenidAndUnionid: not written yet");
    }

    public String findThirdPartBindingOpenid(String openid) throws TException {
        throw new TApplicationException("findThirdPartBindingOpenid: not written yet");
    }

    // J21
    public String getWxUserInfo(String openid, String token) throws TException {
        throw new TApplicationException("getWxUserInfo: not written yet");
    }

    public String getTxUserInfo(String openid, String access_token) throws TException {
        throw new TApplicationException("getTxUserInfo: not written yet");
    }

    public String getWbUserInfo(String access, String screen_name) throws TException {
        throw new TApplicationException("getWbUserInfo: not written yet");
    }

    public String getTyUserInfo(String access_token, String clientIp) throws TException {
        throw new TApplicationException("getTyUserInfo: not written yet");
    }

    public void cacheToken(String openid, String token) throws TException {
        throw new TApplicationException("cacheToken: not written yet");
    }

    public String getCacheToken(String openid) throws TException {
        throw new TApplicationException("getCacheToken: not written yet");
    }

    // J22
    public boolean isBindPhone(int userId) throws TException {
        throw new TApplicationException("isBindPhone: not written yet");
    }

    public String findUserPhone(int userId) throws TException {
        throw new TApplicationException("findUserPhone: not written yet");
    }

    public List<ThirdPartBindingThrift> batchQueryPhones(List<Integer> idList) throws TException {
        throw new TApplicationException("batchQueryPhones: not written yet");
    }
}
