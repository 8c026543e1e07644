/*
 * Part of the stand-in for the remote member service, which is not available: sessions, log-on,
 * registration, sign-up checks, codes, login times (jobs J1-J9) and user groups (J40).
 */
package com.lorrodor.member.server;

import com.lorrodor.member.common.pojo.User;
import com.lorrodor.member.thrift.gen.DyjOtpThrift;
import com.lorrodor.member.thrift.gen.UserGroupThrift;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

abstract class AccountHandler extends HandlerBase {

    // J1
    public boolean isLogIn(int userId, String sessionId) throws TException {
        throw new TApplicationException("isLogIn: not written yet");
    }

    public boolean isLogInWithAk(int userId, String sessionId, String productNo) throws TException {
        throw new TApplicationException("isLogInWithAk: not written yet");
    }

    public String authSession(int userId, String sessionId, String ak) throws TException {
        throw new TApplicationException("authSession: not written yet");
    }

    // J2
    public int clearSession(String sessionList) throws TException {
        throw new TApplicationException("clearSession: not written yet");
    }

    public String findSessionByPage(int startUserId, int pageSize) throws TException {
        throw new TApplicationException("findSessionByPage: not written yet");
    }

    // J3
    public ByteBuffer logon(String userName, String userPwd, String productNo) throws TException {
        throw new TApplicationException("logon: not written yet");
    }

    public ByteBuffer lorrodorCupLogon(String phone, String password, int teamId, String teamName) throws TException {
        throw new TApplicationException("lorrodorCupLogon: not written yet");
    }

    // J4
    public ByteBuffer fastRegister(String ak, String userName, String userPwd, String nickName, int sex, int method, int style) throws TException {
        if (userName == null || userName.isEmpty() || userByName(userName) != null) {
            return null;
        }
        User user = new User();
        user.setUserName(userName);
        user.setNickName(nickName);
        user.setSex(sex);
        user.setMethod(method);
        user.setStyle(style);
        return bytes(addUser(user, userPwd));
    }

    public ByteBuffer baseRegister(String ak, String userName, String userPwd, String nickName, int sex, int method, int style, String imei, String ua, String size, String os, String network, String operators, String email, String headpic, String signature, String invitationCode) throws TException {
        throw new TApplicationException("baseRegister: not written yet");
    }

    public ByteBuffer phoneRegister(String ak, String imei, String ua, String size, String os, String network, String operators, String password, String phone, String verifycode, String invitationCode) throws TException {
        throw new TApplicationException("phoneRegister: not written yet");
    }

    public ByteBuffer fastPhoneRegister(String phone, String password) throws TException {
        throw new TApplicationException("fastPhoneRegister: not written yet");
    }

    public ByteBuffer visitorRegister(String ak, String imei, String ua, String size, String os, String network, String operators) throws TException {
        throw new TApplicationException("visitorRegister: not written yet");
    }

    public ByteBuffer thirdPartRegister(String ak, String openid, String type, String nickName, String imei, String ua, String size, String os, String network, String operators, String headpic, String thirdNickname, String invitationCode, String unionid) throws TException {
        throw new TApplicationException("thirdPartRegister: not written yet");
    }

    public ByteBuffer thirdPartRegisterNew(String ak, String openid, String type, String nickName, String imei, String ua, String size, String os, String network, String operators, String headpic, String thirdNickname, String invitationCode, String unionid, int sex) throws TException {
        throw new TApplicationException("thirdPartRegisterNew: not written yet");
    }

    public int manualRegister(int userId, String ak, String userName, String userPwd, String nickName, int sex, int method, int style) throws TException {
        throw new TApplicationException("manualRegister: not written yet");
    }

    public ByteBuffer lorrodorCupRegister(String phone, String password, int teamId, String teamName) throws TException {
        throw new TApplicationException("lorrodorCupRegister: not written yet");
    }

    // J5
    public int validateUserName(String userName) throws TException {
        throw new TApplicationException("validateUserName: not written yet");
    }

    public int validateEmail(String email) throws TException {
        throw new TApplicationException("validateEmail: not written yet");
    }

    public int validatePhone(String phone) throws TException {
        throw new TApplicationException("validatePhone: not written yet");
    }

    public int validateNickName(String nickName) throws TException {
        throw new TApplicationException("validateNickName: not written yet");
    }

    public boolean isBlackPhone(String phone) throws TException {
        throw new TApplicationException("isBlackPhone: not written yet");
    }

    // J6
    public String makeSmsCode(String phone, String type) throws TException {
        throw new TApplicationException("makeSmsCode: not written yet");
    }

    public String querySmsCodeByPhone(String phone, String type) throws TException {
        throw new TApplicationException("querySmsCodeByPhone: not written yet");
    }

    public int deleteSmsCode(String phone, String type) throws TException {
        throw new TApplicationException("deleteSmsCode: not written yet");
    }

    public int saveDyjOtp(DyjOtpThrift otpThrift) throws TException {
        throw new TApplicationException("saveDyjOtp: not written yet");
    }

    // J9
    public int updateLastLoginTime(int userId, long lastTime, String ak, String ip) throws TException {
        throw new TApplicationException("updateLastLoginTime: not written yet");
    }

    public int recordLoginTime(Map<String, String> params) throws TException {
        throw new TApplicationException("recordLoginTime: not written yet");
    }

    public List<Integer> getRecentLoginUids(int days, int start, int limit) throws TException {
        throw new TApplicationException("getRecentLoginUids: not written yet");
    }

    // J40
    public int saveUserGroup(UserGroupThrift userGroup) throws TException {
        throw new TApplicationException("saveUserGroup: not written yet");
    }

    public int updateUserGroup(UserGroupThrift userGroup) throws TException {
        throw new TApplicationException("updateUserGroup: not written yet");
    }

    public UserGroupThrift getUserGroup(int id) throws TException {
        throw new TApplicationException("getUserGroup: not written yet");
    }

    public int deleteUserGroup(int id) throws TException {
        throw new TApplicationException("deleteUserGroup: not written yet");
    }

    public List<UserGroupThrift> findByType(String type) throws TException {
        throw new TApplicationException("findByType: not written yet");
    }

    public String findStrByType(String type) throws TException {
        throw new TApplicationException("findStrByType: not written yet");
    }

    public ByteBuffer queryUserGroup(Map<String, String> hm, int pageIndex, int pageSize) throws TException {
        throw new TApplicationException("queryUserGroup: not written yet");
    }

    public int batchAddUserGroup(List<UserGroupThrift> userGroupList) throws TException {
        throw new TApplicationException("batchAddUserGroup: not written yet");
    }
}
