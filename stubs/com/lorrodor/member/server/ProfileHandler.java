/*
 * Part of the stand-in for the remote member service, which is not available: reading, finding and
 * editing users, passwords and e-mail (jobs J10-J16).
 */
package com.lorrodor.member.server;

import com.lorrodor.member.common.pojo.UserAndExtend;
import com.lorrodor.member.thrift.gen.UserAndExtendThrift;
import com.lorrodor.member.thrift.gen.UserThrift;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

abstract class ProfileHandler extends AccountHandler {

    // J10
    public ByteBuffer getUser(int userId) throws TException {
        return bytes(users.get(userId));
    }

    public ByteBuffer getUserAndExtend(int userId) throws TException {
        return bytes(userAndExtend(userId));
    }

    public ByteBuffer getUserExtend(int userId) throws TException {
        return bytes(userExtends.get(userId));
    }

    public int flush(int uid) throws TException {
        throw new TApplicationException("flush: not written yet");
    }

    public UserThrift findUserByUserId(int userId) throws TException {
        return userThrift(users.get(userId));
    }

    // J11
    public List<UserThrift> queryUserList(List<Integer> idList) throws TException {
        List<UserThrift> result = new ArrayList<UserThrift>();
        for (Integer id : idList) {
            if (users.containsKey(id)) {
                result.add(userThrift(users.get(id)));
            }
        }
        return result;
    }

    public List<UserAndExtendThrift> queryUserAndExtendList(List<Integer> idList) throws TException {
        List<UserAndExtendThrift> result = new ArrayList<UserAndExtendThrift>();
        for (Integer id : idList) {
            UserAndExtend user = userAndExtend(id);
            if (user != null) {
                result.add(new UserAndExtendThrift(user.getUserId(), user.getUserName(), user.getNickName(),
                        user.getSex(), user.getMethod(), user.getStyle(), user.getExtendMap()));
            }
        }
        return result;
    }

    // J12
    public ByteBuffer findUserByEmail(String email) throws TException {
        throw new TApplicationException("findUserByEmail: not written yet");
    }

    public List<UserThrift> searchFriends(String nickName) throws TException {
        throw new TApplicationException("searchFriends: not written yet");
    }

    public List<UserThrift> findByImei(String productNo, String imei) throws TException {
        throw new TApplicationException("findByImei: not written yet");
    }

    public ByteBuffer findByUserName(String userName) throws TException {
        throw new TApplicationException("findByUserName: not written yet");
    }

    public ByteBuffer findUserByNickname(String nickName) throws TException {
        throw new TApplicationException("findUserByNickname: not written yet");
    }

    // J13
    public ByteBuffer findByNickname(String nickName, int pageIndex, int pageSize, boolean count) throws TException {
        throw new TApplicationException("findByNickname: not written yet");
    }

    public ByteBuffer findByNicknameOrUsername(String nickName, String imei, int pageIndex, int pageSize) throws TException {
        throw new TApplicationException("findByNicknameOrUsername: not written yet");
    }

    public ByteBuffer findByPage(Map<String, String> queryParams, int pageIndex, int pageSize) throws TException {
        throw new TApplicationException("findByPage: not written yet");
    }

    public String findUserByDate(String date) throws TException {
        throw new TApplicationException("findUserByDate: not written yet");
    }

    public List<Integer> queryUseridByBirthday(String birthday, int start, int limit) throws TException {
        throw new TApplicationException("queryUseridByBirthday: not written yet");
    }

    // J14
    public int updateUserAndExtend(int userId, String nickname, int sex, int method, int style, String headPic, String signature) throws TException {
        throw new TApplicationException("updateUserAndExtend: not written yet");
    }

    public int deleteSignatureByUserId(int userId) throws TException {
        throw new TApplicationException("deleteSignatureByUserId: not written yet");
    }

    public int updateSignature(int userId, String signature) throws TException {
        throw new TApplicationException("updateSignature: not written yet");
    }

    public int updateNickName(int userId, String nickName) throws TException {
        throw new TApplicationException("updateNickName: not written yet");
    }

    public int resetHeadPic(int userId, String url) throws TException {
        throw new TApplicationException("resetHeadPic: not written yet");
    }

    public int updateSysRestHead(int userId, int status) throws TException {
        throw new TApplicationException("updateSysRestHead: not written yet");
    }

    public boolean isSysRestHead(int userId) throws TException {
        throw new TApplicationException("isSysRestHead: not written yet");
    }

    public int updateBirthday(int userId, long birthday) throws TException {
        throw new TApplicationException("updateBirthday: not written yet");
    }

    public int updateSex(int userId, int sex) throws TException {
        throw new TApplicationException("updateSex: not written yet");
    }

    // J16
    public int updatePassword(int userId, String newPwd, String oldPwd) throws TException {
        throw new TApplicationException("updatePassword: not written yet");
    }

    public int validateOldPwd(int userId, String oldPwd) throws TException {
        throw new TApplicationException("validateOldPwd: not written yet");
    }

    public int updateEmail(int userId, String email, String oldPwd) throws TException {
        throw new TApplicationException("updateEmail: not written yet");
    }

    public int resetPassword(int userId, String password) throws TException {
        throw new TApplicationException("resetPassword: not written yet");
    }
}
