/*
 * Implements the member service interface on the client side: each method borrows a pooled
 * RPCConnection from the injected ConnectionManager, takes its generated Thrift client, makes one
 * remote call of the same name with its arguments unchanged, and returns the reply as is. In all
 * methods but saveBacklist, any Exception from borrowing or calling is caught, logged to the
 * member_rpc logger, and the connection is flagged with setIdle(false). A fixed fallback is then
 * returned: false for booleans, 0 for ints, an empty string for getUserView, queryUserViewList and
 * statDayTask, and null for other objects. A finally block passes the connection to closeConn on
 * every exit path. The class keeps no mutable state of its own, so the pool is the only thing
 * concurrent callers share through it.
 */
package com.lorrodor.member.client;

import com.lorrodor.core.logging.Log;
import com.lorrodor.core.logging.LogFactory;
import com.lorrodor.core.util.RPCConnection;
import com.lorrodor.member.client.pool.ConnectionManager;
import com.lorrodor.member.thrift.gen.ApplyThrift;
import com.lorrodor.member.thrift.gen.BacklistThrift;
import com.lorrodor.member.thrift.gen.CertificationThrift;
import com.lorrodor.member.thrift.gen.CodeAndExpireDateThrift;
import com.lorrodor.member.thrift.gen.CowRecordThrift;
import com.lorrodor.member.thrift.gen.DyjOtpThrift;
import com.lorrodor.member.thrift.gen.FeedbackThrift;
import com.lorrodor.member.thrift.gen.IconThrift;
import com.lorrodor.member.thrift.gen.ImeiBlacklistThrift;
import com.lorrodor.member.thrift.gen.MemberThriftRpcService;
import com.lorrodor.member.thrift.gen.MoreAppThrift;
import com.lorrodor.member.thrift.gen.PortfolioGroupThrift;
import com.lorrodor.member.thrift.gen.PortfolioTransmitThrift;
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

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.thrift.TException;
import org.springframework.stereotype.Service;

/**
 * Spring registers this component under exactly the string given, so a lookup by bean name has to
 * use that whole string. Injection by the Iface type or the class type does not depend on the
 * name.
 */
@Service("name=memberRpcClient")
public class MemberRpcClient implements MemberThriftRpcService.Iface {

    /**
     * Static and shared by every call on every thread. Only the catch blocks write to it, and each
     * passes the caught exception together with a literal message.
     */
    private static Log logger = LogFactory.getLog("member_rpc");

    @Resource
    private ConnectionManager connectionManager;

    /**
     * Asks the server whether the user id and session id pair is logged in. The result variable
     * starts as false and changes only when the remote call returns, so any failure yields false,
     * and a caller cannot tell a broken connection from a real "not logged in" answer.
     */
    @Override
    public boolean isLogIn(int userId, String sessionId)
            throws TException {
        // Declared before the try so that catch and finally can see it, and set to null to satisfy
        // Java's definite-assignment rule. From getConn onward it holds the borrowed connection.
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        // This is the failure answer. Java evaluates the remote call completely before assigning,
        // so if the call throws, this variable still holds false when the catch returns it.
        boolean rt = false;
        // A holder for the generated client. It is used only inside the try, and the connection
        // that owns it is what gets handed back.
        MemberThriftRpcService.Client client = null;
        try {
            // Each call borrows a connection here and gives it up in finally before returning. The
            // borrow, use, return order must stay intact so the pool gets back everything it hands
            // out.
            pc = connectionManager.getConn();
            client = pc.getClient();
            // The single round trip. A synchronous Thrift client sends the request, then blocks
            // this thread until the reply arrives or a transport or protocol exception is thrown.
            rt = client.isLogIn(userId, sessionId);
        } catch (Exception e) {
            // Flags the connection before it goes back. The catch block finishes before finally
            // runs closeConn, so closeConn sees the flag on this path.
            pc.setIdle(false);
            // The exception object is passed along with the message, so its cause and stack stay
            // with the log entry.
            logger.error("isLogIn occur a error.", e);
            // Returning from a catch still runs finally first. The value, false here, is fixed
            // before closeConn executes.
            return rt;
        } finally {
            // Runs after a normal return, after a caught exception, and after anything thrown past
            // the catch such as an Error, so the connection is handed back on each of those paths.
            connectionManager.closeConn(pc);
        }
        // Reached only when the remote call returned normally. The result variable then holds the
        // server's answer.
        return rt;
    }

    /**
     * Same check as isLogIn, with a product number sent as the third argument. The result variable
     * keeps its initial false on failure, so false covers both a rejected session and an
     * unreachable service.
     */
    @Override
    public boolean isLogInWithAk(int userId, String sessionId, String productNo) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        boolean rt = false;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            rt = client.isLogInWithAk(userId, sessionId, productNo);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("isLogIn occur a error.", e);
            return rt;
        } finally {
            connectionManager.closeConn(pc);
        }
        return rt;
    }

    /**
     * Returns the user's serialized bytes exactly as the remote call produced them; this wrapper
     * does no decoding. Null comes back when borrowing or calling throws, so a caller must check
     * for null before reading the buffer.
     */
    @Override
    public ByteBuffer getUser(int userId)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            // The reply is computed first, then finally hands the connection back, then the method
            // returns the reply. The buffer is not used here after closeConn.
            return client.getUser(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getUser occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends the id list as given, in its order and without splitting, so a long list goes out as
     * one request. Returns the server's list of users, or null rather than an empty list on
     * failure.
     */
    @Override
    public List<UserThrift> queryUserList(List<Integer> idList)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryUserList(idList);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryUserList occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Fetches the combined user and extension record for one user id as raw bytes. The buffer
     * comes straight from the client; null means the borrow or the call threw.
     */
    @Override
    public ByteBuffer getUserAndExtend(int userId)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getUserAndExtend(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getUserAndExtend occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * List form of getUserAndExtend. The list variable starts as null and is assigned only after
     * the call returns, so a thrown exception leaves it null for the catch to return. On success,
     * the same variable carries the reply past finally to the last return.
     */
    @Override
    public List<UserAndExtendThrift> queryUserAndExtendList(List<Integer> idList)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        List<UserAndExtendThrift> list = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            list = client.queryUserAndExtendList(idList);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("isLogIn occur a error.", e);
            return list;
        } finally {
            connectionManager.closeConn(pc);
        }
        return list;
    }

    /**
     * Returns only the extension part of one user as bytes, with null on failure. As with getUser,
     * decoding is left to the caller.
     */
    @Override
    public ByteBuffer getUserExtend(int userId)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getUserExtend(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getUserExtend occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends the follow record exactly as the caller built it; nothing is filled in or checked
     * here. The boolean is the server's reply, and false also covers a failed call, so false alone
     * does not show whether the server processed the request.
     */
    @Override
    public boolean saveUserFollow(UserFollowThrift userFollow)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.saveUserFollow(userFollow);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("saveUserFollow occur a error.", e);
            return false;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * The relation is identified by the user id and followed id, passed in that order. A reply can
     * time out after the request has been written, so a caller that retries after false should
     * tolerate the delete having already happened.
     */
    @Override
    public boolean deleteUserFollow(int userId, int followId)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.deleteUserFollow(userId, followId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("deleteUserFollow occur a error.", e);
            return false;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the follow records the server lists for one user. On failure the pre-set null list
     * is returned, so callers that iterate must check for null first.
     */
    @Override
    public List<UserFollowThrift> queryForMyFollows(int userId)
            throws TException {
        List<UserFollowThrift> list = null;
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            list = client.queryForMyFollows(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryForMyFollows occur a error.", e);
            return list;
        } finally {
            connectionManager.closeConn(pc);
        }
        return list;
    }

    /**
     * Same shape as queryForMyFollows: one user id goes in, the server's list comes out, and the
     * list variable's initial null is returned when the call fails.
     */
    @Override
    public List<UserFollowThrift> queryForMyFans(int userId)
            throws TException {
        List<UserFollowThrift> list = null;
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            list = client.queryForMyFans(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryForMyFans occur a error.", e);
            return list;
        } finally {
            connectionManager.closeConn(pc);
        }
        return list;
    }

    /**
     * Checks one user id against one followed id. Example: if the socket drops during the call,
     * the catch returns false, the same value as a genuine no, so the result alone cannot reveal
     * the failure.
     */
    @Override
    public boolean isFollow(int userId, int followId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.isFollow(userId, followId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryForMyFans occur a error.", e);
            return false;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Passes the user id, a long time value, the ak string and an ip string straight through; no
     * unit conversion or formatting is done here. The server's int is returned, or 0 for any
     * failure.
     */
    @Override
    public int updateLastLoginTime(int userId, long lastTime, String ak, String ip)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateLastLoginTime(userId, lastTime, ak, ip);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateLastLoginTime occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Map form of login recording. The string map is serialized as given, so any key the server
     * needs must be put in by the caller. Returns the server's int, or 0 if the call throws.
     */
    @Override
    public int recordLoginTime(Map<String, String> params) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.recordLoginTime(params);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateLastLoginTime occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends user name, password and product number in one call and returns the reply bytes
     * unchanged. This class does not transform the password. Null is what a failed borrow or call
     * yields.
     */
    @Override
    public ByteBuffer logon(String userName, String userPwd, String productNo)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.logon(userName, userPwd, productNo);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("logon occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Forwards seven fields in declared order: ak, user name, password, nickname, then three ints
     * for sex, method and style. Returns reply bytes or null. A timeout can follow a completed
     * send, so a retry after null may repeat a registration the server already received.
     */
    @Override
    public ByteBuffer fastRegister(String ak, String userName, String userPwd, String nickName, int sex, int method,
            int style) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.fastRegister(ak, userName, userPwd, nickName, sex, method, style);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("fastRegister occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Seventeen arguments go to the server in exactly this order, most of them strings. Swapping
     * two adjacent string parameters would still compile but send wrong data, so this order must
     * match the generated client's signature. Returns reply bytes, or null on failure.
     */
    @Override
    public ByteBuffer baseRegister(String ak, String userName, String userPwd, String nickName, int sex, int method,
            int style, String imei, String ua, String size, String os, String network, String operators, String email,
            String headpic, String signature, String invitationCode) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.baseRegister(ak, userName, userPwd, nickName, sex, method, style, imei, ua, size, os, network,
                    operators, email, headpic, signature, invitationCode);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("baseRegister occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Eleven values go through unchanged: device strings first, then password, phone, verification
     * code and invitation code. The code is not checked here. The reply bytes are returned, or
     * null when borrowing or calling throws.
     */
    @Override
    public ByteBuffer phoneRegister(String ak, String imei, String ua, String size, String os, String network,
            String operators, String password, String phone, String verifycode, String invitationCode) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.phoneRegister(ak, imei, ua, size, os, network, operators, password, phone, verifycode,
                    invitationCode);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("phoneRegister occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Two-argument registration. The order phone then password must match the client call below,
     * since both are strings and a swap would go unnoticed by the compiler. Null on failure.
     */
    @Override
    public ByteBuffer fastPhoneRegister(String phone, String password)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.fastPhoneRegister(phone, password);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("phoneRegister occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Registers with device information only: ak plus six device strings, and no credentials.
     * Returns the reply bytes, or null if the call fails.
     */
    @Override
    public ByteBuffer visitorRegister(String ak, String imei, String ua, String size, String os, String network,
            String operators) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.visitorRegister(ak, imei, ua, size, os, network, operators);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("visitorRegister occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Passes fourteen values in this order, from ak and openid through type, nickname and device
     * strings to invitation code and unionid. Returns the reply bytes, or null when an exception
     * is caught.
     */
    @Override
    public ByteBuffer thirdPartRegister(String ak, String openid, String type, String nickName, String imei, String ua,
            String size, String os, String network, String operators, String headpic, String thirdNickname,
            String invitationCode, String unionid) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.thirdPartRegister(ak, openid, type, nickName, imei, ua, size, os, network, operators, headpic,
                    thirdNickname, invitationCode, unionid);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("thirdPartRegister occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Takes the same arguments as thirdPartRegister plus a trailing int sex, and forwards them to
     * the separate remote method of this name. Both methods return null on failure, so a caller
     * switching between them sees the same error value.
     */
    @Override
    public ByteBuffer thirdPartRegisterNew(String ak, String openid, String type, String nickName, String imei,
            String ua, String size, String os, String network, String operators, String headpic, String thirdNickname,
            String invitationCode, String unionid, int sex) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.thirdPartRegisterNew(ak, openid, type, nickName, imei, ua, size, os, network, operators,
                    headpic, thirdNickname, invitationCode, unionid, sex);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("thirdPartRegister occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the server's int verdict on a user name. A failed call also yields 0, so a caller
     * cannot tell a server answer of 0 from an unreachable service.
     */
    @Override
    public int validateUserName(String userName)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.validateUserName(userName);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("validateUserName occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Same contract as validateUserName, applied to an email string: the int comes from the
     * server, and 0 is returned if the pool or the call throws.
     */
    @Override
    public int validateEmail(String email) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.validateEmail(email);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("validateEmail occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Phone form of the validation calls. The string is not normalized here, so spaces or prefixes
     * reach the server exactly as typed. Returns 0 on failure.
     */
    @Override
    public int validatePhone(String phone) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.validatePhone(phone);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("validatePhone occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a third-party binding record as the caller built it and returns the server's int. A
     * failure after the request was written may still have stored the record, even though 0 comes
     * back.
     */
    @Override
    public int saveThirdPart(ThirdPartBindingThrift thirdPart)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.saveThirdPart(thirdPart);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("saveThirdPart occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Deletion takes the whole binding record, not an id, so the caller must fill whatever fields
     * the server matches on. Returns the server's int, or 0 on failure.
     */
    @Override
    public int deleteThirdPart(ThirdPartBindingThrift thirdPart)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.deleteThirdPart(thirdPart);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("deleteThirdPart occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Looks up a binding by user id, openid and type string together. Returns the reply bytes, or
     * null when the call fails.
     */
    @Override
    public ByteBuffer getThirdPartBinding(int uid, String openid, String type)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getThirdPartBinding(uid, openid, type);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getThirdPartBinding occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Passes a user id and an openid to the server and returns its int. Returns 0 if anything in
     * the borrow or the call throws.
     */
    @Override
    public int updateBindingUser(int uid, String openid)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateBindingUser(uid, openid);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateBindingUser occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Single-key lookup by openid. Unlike getThirdPartBinding, no user id or type narrows it.
     * Returns raw bytes, or null on failure.
     */
    @Override
    public ByteBuffer findThirdPartBindingByOpenid(String openid)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findThirdPartBindingByOpenid(openid);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findThirdPartBindingByOpenid occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends profile fields in one call: nickname, three ints, head picture and signature, after
     * the user id and in this order. Every field goes on each call; this wrapper does no partial
     * update of its own. Returns 0 on failure.
     */
    @Override
    public int updateUserAndExtend(int userId, String nickname, int sex, int method, int style, String headPic,
            String signature) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateUserAndExtend(userId, nickname, sex, method, style, headPic, signature);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateUserAndExtend occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * The new password comes before the old one, matching the client call; swapping them would
     * compile because both are strings. Returns the server's int, or 0 if the call fails.
     */
    @Override
    public int updatePassword(int userId, String newPwd, String oldPwd)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updatePassword(userId, newPwd, oldPwd);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updatePassword occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Asks the server to check a password for a user id and returns its int. A failure returns 0,
     * which a caller cannot tell apart from a server answer of 0.
     */
    @Override
    public int validateOldPwd(int userId, String oldPwd)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.validateOldPwd(userId, oldPwd);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("validateOldPwd occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the app list for the given product id string. Null on failure, so callers need a
     * null check before iterating.
     */
    @Override
    public List<MoreAppThrift> queryMoreAppList(String prdId)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryMoreAppList(prdId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryMoreAppList occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Takes no arguments, so each call asks the server for the whole upgrade list afresh; nothing
     * is cached here. Null on failure.
     */
    @Override
    public List<ProductUpgradeThrift> queryProductUpgradeList()
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryProductUpgradeList();
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryProductUpgradeList occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a feedback record and returns the server's int. Returns 0 if the call throws.
     */
    @Override
    public int saveFeedback(FeedbackThrift feedbackThrift)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.saveFeedback(feedbackThrift);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("saveFeedback occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Update form of saveFeedback with the same record type. The record goes out as given, and 0
     * is returned on failure.
     */
    @Override
    public int updateFeedback(FeedbackThrift feedbackThrift)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateFeedback(feedbackThrift);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateFeedback occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Fetches one feedback entry by int id as raw bytes. A failed call gives null.
     */
    @Override
    public ByteBuffer getFeedback(int id) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getFeedback(id);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getFeedback occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Paged query for one user and product. pageIndex and pageSize are forwarded without checks,
     * so the server decides whether paging starts at 0 or 1 and what a size of 0 does. Null on
     * failure.
     */
    @Override
    public ByteBuffer queryFeedbackByFront(int userId, String productNo, int pageIndex, int pageSize)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryFeedbackByFront(userId, productNo, pageIndex, pageSize);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryFeedbackByFront occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Filter-map paged query. The map is sent as given along with the page index and size, and any
     * key checking is left to the server. Returns reply bytes, or null.
     */
    @Override
    public ByteBuffer queryFeedbackByBackend(Map<String, String> map, int pageIndex, int pageSize)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryFeedbackByBackend(map, pageIndex, pageSize);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryFeedbackByBackend occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * No-argument list fetch; each call is a fresh round trip. Null on failure.
     */
    @Override
    public List<IconThrift> queryIconList()
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryIconList();
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryIconList occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Looks up a user by email string. The email is not trimmed or lower-cased here. Returns the
     * reply bytes, or null on failure.
     */
    @Override
    public ByteBuffer findUserByEmail(String email)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findUserByEmail(email);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findUserByEmail occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Stores an application record and returns the server's int, or 0 on failure.
     */
    @Override
    public int saveApply(ApplyThrift apply)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.saveApply(apply);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("saveApply occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Deletes by email rather than by id. Returns the int reply, or 0 if the call throws, so 0 by
     * itself does not show what the server did.
     */
    @Override
    public int deleteApplyByEmail(String email)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.deleteApplyByEmail(email);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("deleteApplyByEmail occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Reads the application stored under an email. Returns raw bytes, or null on failure.
     */
    @Override
    public ByteBuffer findApplyByEmail(String email)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findApplyByEmail(email);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findApplyByEmail occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a nickname search string and returns the server's list of users, or null when the call
     * fails. An empty or very short string is not rejected here.
     */
    @Override
    public List<UserThrift> searchFriends(String nickName)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.searchFriends(nickName);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("searchFriends occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Asks the server to produce a code for a phone and type pair, and returns the string it
     * answers. Null on failure. The request may have been handled before a reply timeout, so null
     * does not show that no code was produced.
     */
    @Override
    public String makeSmsCode(String phone, String type)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.makeSmsCode(phone, type);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("makeSmsCode occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Reads back the code held for a phone and type pair. The string reply is returned as is, or
     * null when the call fails.
     */
    @Override
    public String querySmsCodeByPhone(String phone, String type)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.querySmsCodeByPhone(phone, type);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("querySmsCodeByPhone occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Forwards one user id to the remote incrFans and returns its int, or 0 on failure. There is
     * no retry here, so after a lost reply the caller cannot know whether the remote side applied
     * the change.
     */
    @Override
    public int incrFans(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.incrFans(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("incrFans occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Paired with incrFans: one user id in, the remote int out, 0 on failure. Nothing here ties an
     * incr and a decr together, so either can fail on its own.
     */
    @Override
    public int decrFans(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.decrFans(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("decrFans occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Forwards one user id to the remote incrFollow. Example: a server reply of 12 is returned as
     * 12, while a broken socket makes the catch return 0.
     */
    @Override
    public int incrFollow(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.incrFollow(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("incrFollow occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Mirror of incrFollow, with the same 0 fallback. No bound is applied here, so any limit on
     * the remote value is set by the server.
     */
    @Override
    public int decrFollow(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.decrFollow(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("decrFollow occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Single-id call forwarded unchanged. The server's int is returned, or 0 when borrowing or
     * calling throws.
     */
    @Override
    public int incrIStock(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.incrIStock(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("incrIStock occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Counterpart of incrIStock; it takes the same single user id and returns 0 on failure.
     */
    @Override
    public int decrIStock(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.decrIStock(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("decrIStock occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Forwards the user id to the remote incrTrade. This class has no matching decrement call.
     * Returns 0 on failure.
     */
    @Override
    public int incrTrade(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.incrTrade(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("incrTrade occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Forwards one user id to the remote incrCollect and returns its int. A failed borrow or call
     * gives 0.
     */
    @Override
    public int incrCollect(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.incrCollect(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("incrCollect occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Counterpart of incrCollect, with the same single argument and the same 0 fallback.
     */
    @Override
    public int decrCollect(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.decrCollect(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("decrCollect occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Forwards one user id to the remote incrPraise. Example: a reply of 3 comes back as 3, and a
     * protocol error gives 0.
     */
    @Override
    public int incrPraise(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.incrPraise(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("incrPraise occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Counterpart of incrPraise; the server's int is returned, or 0 on failure.
     */
    @Override
    public int decrPraise(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.decrPraise(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("decrPraise occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a map of counter names to integer values for one user in a single call, instead of one
     * incr or decr call per name. The map goes out as given. Returns the server's int, or 0.
     */
    @Override
    public int updateUserCounter(int userId, Map<String, Integer> mapCounter)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateUserCounter(userId, mapCounter);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateUserCounter occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Looks up users by product number and device identifier. The order of the two strings must
     * match the client call. Returns the list, or null on failure.
     */
    @Override
    public List<UserThrift> findByImei(String productNo, String imei)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findByImei(productNo, imei);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findByImei occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Exact user-name lookup. Returns raw bytes, or null when the call fails.
     */
    @Override
    public ByteBuffer findByUserName(String userName)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findByUserName(userName);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findByUserName occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Removes the code held for a phone and type pair, the same key that makeSmsCode and
     * querySmsCodeByPhone use. Returns the int reply, or 0 on failure.
     */
    @Override
    public int deleteSmsCode(String phone, String type)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.deleteSmsCode(phone, type);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("deleteSmsCode occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Paged nickname search. The boolean count flag is forwarded as the fourth argument and its
     * effect is decided by the server. Null on failure.
     */
    @Override
    public ByteBuffer findByNickname(String nickName, int pageIndex, int pageSize, boolean count)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findByNickname(nickName, pageIndex, pageSize, count);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findByNickname occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the server's int verdict on a nickname. A server answer of 0 and any failure both
     * give 0.
     */
    @Override
    public int validateNickName(String nickName)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.validateNickName(nickName);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("validateNickName occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Single-result nickname lookup, unlike the paged findByNickname. Returns bytes, or null.
     */
    @Override
    public ByteBuffer findUserByNickname(String nickName)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findUserByNickname(nickName);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findUserByNickname occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Lists the third-party bindings for one user id. Null on failure, so a caller showing bound
     * accounts must handle null separately from an empty list.
     */
    @Override
    public List<ThirdPartBindingThrift> queryBindingByUid(int uid)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryBindingByUid(uid);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryBindingByUid occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Paged search that takes a nickname string and an imei string. Both go through unchanged with
     * the page index and size. Null on failure.
     */
    @Override
    public ByteBuffer findByNicknameOrUsername(String nickName, String imei, int pageIndex, int pageSize)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findByNicknameOrUsername(nickName, imei, pageIndex, pageSize);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findByNicknameOrUsername occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * The only method with no catch block. Any exception from borrowing the connection or from the
     * remote call, including a TException, propagates to the caller after finally has run
     * closeConn. Nothing is logged and setIdle is not called here, so the caller must handle the
     * exception.
     */
    @Override
    public int saveBacklist(BacklistThrift backlistThrift) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.saveBacklist(backlistThrift);
        } finally {
            // Runs when the remote call throws as well, so closeConn is called before the
            // exception leaves the method.
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Catching counterpart of saveBacklist: here failures are logged and turned into a return of 0
     * instead of being thrown.
     */
    @Override
    public int updateBacklist(BacklistThrift backlistThrift) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateBacklist(backlistThrift);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateBacklist occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Deletes by user id and returns the server's int, or 0 on failure.
     */
    @Override
    public int deleteBacklist(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.deleteBacklist(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("deleteBacklist occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Fetches the record for a user id as bytes. A failed call gives null.
     */
    @Override
    public ByteBuffer getBacklistByUserid(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getBacklistByUserid(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getBacklistByUserid occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Same lookup as getBacklistByUserid, keyed by user name. Returns bytes, or null.
     */
    @Override
    public ByteBuffer getBacklistByUsername(String userName) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getBacklistByUsername(userName);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getBacklistByUsername occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Paged query with three filters (user name, phone and user id) sent together with page index
     * and size. How unset filters are treated is decided by the server. Null on failure.
     */
    @Override
    public ByteBuffer queryBacklist(String userName, String phone, int userId, int pageIndex, int pageSize)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryBacklist(userName, phone, userId, pageIndex, pageSize);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryBacklist occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Generic paged query with a string parameter map. Keys are not checked here. Returns bytes,
     * or null.
     */
    @Override
    public ByteBuffer findByPage(Map<String, String> queryParams, int pageIndex, int pageSize)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findByPage(queryParams, pageIndex, pageSize);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryBacklist occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Forwards a user id to the remote deleteSignatureByUserId and returns its int, or 0 on
     * failure.
     */
    @Override
    public int deleteSignatureByUserId(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.deleteSignatureByUserId(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("deleteSmsCode occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Takes an existing user id plus account fields and returns an int, unlike fastRegister, which
     * returns reply bytes. The eight arguments keep their declared order. Returns 0 on failure.
     */
    @Override
    public int manualRegister(int userId, String ak, String userName, String userPwd, String nickName, int sex,
            int method, int style) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.manualRegister(userId, ak, userName, userPwd, nickName, sex, method, style);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("deleteSmsCode occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends the new email together with the old password. Returns the server's int reply, or 0 if
     * the call fails.
     */
    @Override
    public int updateEmail(int userId, String email, String oldPwd) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateEmail(userId, email, oldPwd);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updatePassword occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a certification record and returns the server's int, or 0 on failure.
     */
    @Override
    public int addCertification(CertificationThrift certification) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.addCertification(certification);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("addCertification occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Deletes by user id rather than by record. Returns the int reply, or 0 if the call throws.
     */
    @Override
    public int deleteCertification(int userid) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.deleteCertification(userid);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("deleteCertification occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Update form of addCertification with the same record type. Returns 0 on failure.
     */
    @Override
    public int updateCertification(CertificationThrift certification) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateCertification(certification);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateCertification occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Fetches by user id and returns raw bytes; the remote call of this name decides what record
     * they hold. Null on failure.
     */
    @Override
    public ByteBuffer findByUserId(int userid) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findByUserId(userid);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findByUserId occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Paged query with a string parameter map, page index and size, all forwarded unchanged. Null
     * on failure.
     */
    @Override
    public ByteBuffer findCertificationByPage(Map<String, String> queryParams, int pageIndex, int pageSize)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findCertificationByPage(queryParams, pageIndex, pageSize);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findCertificationByPage occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Here the catch does not return. After logging and flagging the connection, control passes
     * through finally and reaches the trailing return 0. The failure result is therefore 0, as in
     * the methods that return from their catch.
     */
    @Override
    public int saveDyjOtp(DyjOtpThrift otpThrift) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.saveDyjOtp(otpThrift);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("saveDyjOtp occur a error.", e);
        } finally {
            connectionManager.closeConn(pc);
        }
        // Reached only after a caught exception, because the success path returns from inside the
        // try.
        return 0;
    }

    /**
     * Sends a task record and returns the server's int, or 0 on failure.
     */
    @Override
    public int saveTask(TaskThrift taskThrift) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.saveTask(taskThrift);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("saveTask occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Update form of saveTask with the same record type and the same 0 fallback.
     */
    @Override
    public int updateTask(TaskThrift taskThrift) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateTask(taskThrift);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateTask occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Deletes by int id. Note that doTask and getTaskReward identify tasks by a string id instead.
     * Returns 0 on failure.
     */
    @Override
    public int deleteTask(int id) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.deleteTask(id);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("deleteTask occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Fetches one task by int id as bytes. Null on failure.
     */
    @Override
    public ByteBuffer getTask(int id) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getTask(id);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getTask occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Paged task query driven by a string map. Map, index and size are forwarded unchanged. Null
     * on failure.
     */
    @Override
    public ByteBuffer queryTasklist(Map<String, String> queryParams, int pageIndex, int pageSize)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryTasklist(queryParams, pageIndex, pageSize);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryTasklist occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns a user's task list as raw bytes, or null when the call fails.
     */
    @Override
    public ByteBuffer findTaskListByUserId(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findTaskListByUserId(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findTaskListByUserId occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Like saveDyjOtp, a failure falls out of the catch to the trailing return 0 after finally has
     * handed the connection back. The task id here is a string, unlike the int id that getTask and
     * deleteTask take.
     */
    @Override
    public int doTask(int userId, String taskId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.doTask(userId, taskId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("doTask occur a error.", e);
        } finally {
            connectionManager.closeConn(pc);
        }
        // Only the failure path gets here.
        return 0;
    }

    /**
     * Takes the same user id and string task id pair as doTask and returns reply bytes, or null
     * after a failed call. A call that times out after sending may already have been handled by
     * the server, so a retry needs care.
     */
    @Override
    public ByteBuffer getTaskReward(int userId, String taskId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getTaskReward(userId, taskId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getTaskReward occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends an area code and a user id; the server returns a code string. Null on failure.
     */
    @Override
    public String getInvitationCode(String areaCode, int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getInvitationCode(areaCode, userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getInvitationCode occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the invite data for one user as bytes, or null when the call fails.
     */
    @Override
    public ByteBuffer queryInviteFriend(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryInviteFriend(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryInviteFriend occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a vip type string and an int day count for one user. The day count is not
     * range-checked here, so 0 or a negative number reaches the server as is. Returns the server's
     * int, or 0.
     */
    @Override
    public int updateVipEndDate(int userId, String vipType, int days) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateVipEndDate(userId, vipType, days);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateVipEndDate occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * The remote call returns nothing, so success is reported here: true once the call completes
     * without an exception, false when anything is caught. Example: three rule operations the
     * server accepts give true, and a transport error while sending gives false. userId is a long
     * here, while most methods take an int.
     */
    @Override
    public boolean saveAllRulesOfAUserStock(long userId, int stockCode,
            List<StockAlarmRuleOperationThrift> ruleOperationList) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            client.saveAllRulesOfAUserStock(userId, stockCode, ruleOperationList);
            // Reached only if the void remote call returned normally.
            return true;
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("saveAllRulesOfAUserStock occur a error.", e);
            return false;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Reads back the rules for the same long user id and int stock code key that
     * saveAllRulesOfAUserStock writes. Null on failure.
     */
    @Override
    public List<StockAlarmRuleThrift> getAllRulesOfAUserStock(long userId, int stockCode)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getAllRulesOfAUserStock(userId, stockCode);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getAllRulesOfAUserStock occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Turns the void remote call into a boolean the same way saveAllRulesOfAUserStock does: true
     * after a normal return, false after a caught exception.
     */
    @Override
    public boolean deleteAllRulesOfAUserStock(long userId, int stockCode) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            // The remote call returns no value; the next line is what makes the method report
            // success.
            client.deleteAllRulesOfAUserStock(userId, stockCode);
            return true;
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("deleteAllRulesOfAUserStock occur a error.", e);
            return false;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Lists the stock codes with rules for a long user id, each paired with an expiry according to
     * the record type. Null on failure.
     */
    @Override
    public List<CodeAndExpireDateThrift> getAllStockCodesOfAUserRule(long userId)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getAllStockCodesOfAUserRule(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getAllStockCodesOfAUserRule occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Looks up by string task id and returns bytes, or null on failure.
     */
    @Override
    public ByteBuffer findByTaskId(String taskId)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findByTaskId(taskId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getTask occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Lookup keyed by a user id and a string task id together. Returns bytes, or null.
     */
    @Override
    public ByteBuffer selectByUidAndTaskId(int userId, String taskId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.selectByUidAndTaskId(userId, taskId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getTask occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * No-argument task list fetch that returns bytes, or null when the call throws.
     */
    @Override
    public ByteBuffer queryTaskListFromRedis() throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryTaskListFromRedis();
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findTaskListByUserId occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * String-returning form of the previous no-argument task list fetch. Returns null on failure,
     * not an empty string.
     */
    @Override
    public String queryTaskListFromRedisNew() throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryTaskListFromRedisNew();
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryTaskListFromRedisNew occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Takes a user id and a product number and returns bytes. Null on failure.
     */
    @Override
    public ByteBuffer findUserSignByUid(int userId, String productNo) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findUserSignByUid(userId, productNo);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findTaskListByUserId occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends the user id, a string task id and a product number, and returns the server's int.
     * Returns 0 when borrowing or calling fails.
     */
    @Override
    public int getGold(int userId, String taskId, String productNo) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getGold(userId, taskId, productNo);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getGold occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the remote int for one user id, or 0 on failure, so a caller cannot tell a failure
     * from a server answer of 0.
     */
    @Override
    public int getVip(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getVip(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getGold occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Boolean check for one user id. False covers both a server no and a failed call.
     */
    @Override
    public boolean isBindPhone(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.isBindPhone(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getGold occur a error.", e);
            return false;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Replaces a user's signature string and returns the server's int, or 0 on failure.
     */
    @Override
    public int updateSignature(int userId, String signature) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateSignature(userId, signature);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getGold occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Replaces a user's nickname and returns the server's int. The string is not checked here;
     * validateNickName is a separate call the caller must make first if needed.
     */
    @Override
    public int updateNickName(int userId, String nickName) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateNickName(userId, nickName);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getGold occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Takes only the new password, with no old-password argument, unlike updatePassword. Returns
     * the server's int, or 0.
     */
    @Override
    public int resetPassword(int userId, String password) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.resetPassword(userId, password);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("resetPassword occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a device blacklist record and returns the server's int, or 0 on failure.
     */
    @Override
    public int saveImeiBlacklist(ImeiBlacklistThrift imeiBlacklistThrift) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.saveImeiBlacklist(imeiBlacklistThrift);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("saveImeiBlacklist occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Update form of saveImeiBlacklist with the same record type. Returns 0 on failure.
     */
    @Override
    public int updateImeiBlacklist(ImeiBlacklistThrift imeiBlacklistThrift) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateImeiBlacklist(imeiBlacklistThrift);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateImeiBlacklist occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Deletes an entry by int id and returns the int reply, or 0.
     */
    @Override
    public int deleteImeiBlacklist(int id) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.deleteImeiBlacklist(id);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("deleteImeiBlacklist occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * The parameter is named id and is forwarded as is to the remote call of this name. Returns
     * bytes, or null.
     */
    @Override
    public ByteBuffer getImeiBlacklistByUserid(int id) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getImeiBlacklistByUserid(id);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getImeiBlacklistByUserid occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Paged query filtered by one imei string. Null on failure.
     */
    @Override
    public ByteBuffer queryImeiBlacklist(String imei, int pageIndex, int pageSize) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryImeiBlacklist(imei, pageIndex, pageSize);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryImeiBlacklist occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a rating string for one user. Returns the server's int, or 0 when the call throws.
     */
    @Override
    public int updateRating(int userId, String rating) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateRating(userId, rating);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateRating occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a flag string for one user and returns the server's int, or 0.
     */
    @Override
    public int updateStockFirmFlag(int userId, String flag) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateStockFirmFlag(userId, flag);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateStockFirmFlag occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the server's string for one user. On failure it returns an empty string rather than
     * null, unlike most String methods here, so a null check alone does not detect the failure.
     */
    @Override
    public String getUserView(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getUserView(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getUserView occur a error.", e);
            return "";
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Takes a list of ids and returns one string for all of them. On failure it returns an empty
     * string, matching getUserView rather than the methods that return null.
     */
    @Override
    public String queryUserViewList(List<Integer> idList) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryUserViewList(idList);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryUserViewList occur a error.", e);
            return "";
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends two records, the stock record and the user relation record, in one call, so the server
     * receives both together; this wrapper does not split them. Returns the server's int, or 0 on
     * failure.
     */
    @Override
    public int saveRealStockAndRelation(RealStockThrift rs,
            UserRelationRealStockThrift urrs) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.saveRealStockAndRelation(rs, urrs);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("saveRealStockAndRelation occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Deletes by int id and returns the int reply, or 0.
     */
    @Override
    public int deleteRealStock(int id) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.deleteRealStock(id);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("deleteRealStock occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Paged query with a string map. Returns bytes, or null when borrowing or calling throws.
     */
    @Override
    public ByteBuffer queryRealStock(Map<String, String> queryParams, int pageIndex, int pageSize) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryRealStock(queryParams, pageIndex, pageSize);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryRealStock occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Deletes a relation record by int id; the stock record itself is removed only through
     * deleteRealStock. Returns 0 on failure.
     */
    @Override
    public int deleteUserRelationRealStock(int id) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.deleteUserRelationRealStock(id);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("deleteUserRelationRealStock occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Paged query over relation records with a string map, index and size. Null on failure.
     */
    @Override
    public ByteBuffer queryUserRelationRealStock(Map<String, String> queryParams, int pageIndex, int pageSize)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryUserRelationRealStock(queryParams, pageIndex, pageSize);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryUserRelationRealStock occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Forwards one user id to the remote flush and returns its int, or 0 on failure.
     */
    @Override
    public int flush(int uid) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.flush(uid);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("flush user occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the phone string the server holds for a user id, or null when the call fails.
     */
    @Override
    public String findUserPhone(int userId)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findUserPhone(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findUserPhone occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a vip type, an updateTime string and a page size; there is no page index argument.
     * Returns the server's list, or null.
     */
    @Override
    public List<UserVipThrift> queryUserVipList(String vipType, String updateTime, int pageSize)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryUserVipList(vipType, updateTime, pageSize);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryUserVipList occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the full list for one vip type in a single reply, with no paging arguments. Null on
     * failure.
     */
    @Override
    public List<UserVipThrift> findAllVipUsers(String vipType)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findAllVipUsers(vipType);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findAllVipUsers occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a group record and returns the server's int, or 0.
     */
    @Override
    public int saveUserGroup(UserGroupThrift userGroup) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.saveUserGroup(userGroup);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("saveUserGroup occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Update form of saveUserGroup with the same record type. Returns 0 on failure.
     */
    @Override
    public int updateUserGroup(UserGroupThrift userGroup) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateUserGroup(userGroup);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateUserGroup occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the group as a typed record rather than bytes. Null when the call fails.
     */
    @Override
    public UserGroupThrift getUserGroup(int id) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getUserGroup(id);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getUserGroup occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Deletes a group by int id and returns the int reply, or 0.
     */
    @Override
    public int deleteUserGroup(int id) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.deleteUserGroup(id);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("deleteUserGroup occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the list of groups for a type string, or null on failure.
     */
    @Override
    public List<UserGroupThrift> findByType(String type) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findByType(type);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findByType occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Same type-string key as findByType, but the reply is one string instead of a list. Null on
     * failure.
     */
    @Override
    public String findStrByType(String type) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findStrByType(type);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findStrByType occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Paged group query with a string map. Returns bytes, or null.
     */
    @Override
    public ByteBuffer queryUserGroup(Map<String, String> hm, int pageIndex, int pageSize) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryUserGroup(hm, pageIndex, pageSize);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryUserGroup occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends the whole list in one call, so a list that fails partway is reported to this wrapper
     * only through the server's int reply. Returns 0 if the call itself throws.
     */
    @Override
    public int batchAddUserGroup(List<UserGroupThrift> userGroupList) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.batchAddUserGroup(userGroupList);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("batchAddUserGroup occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Takes a list of user ids and returns binding records, not plain phone strings. Null on
     * failure.
     */
    @Override
    public List<ThirdPartBindingThrift> batchQueryPhones(List<Integer> idList) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.batchQueryPhones(idList);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryUserGroup occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends an invitation code, an imei and a user id together and returns the server's int, or 0.
     */
    @Override
    public int findInviteCode(String inviteCode, String imei, int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findInviteCode(inviteCode, imei, userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findInviteCode occur a error.", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Unpaged list query driven by a string map. Null on failure.
     */
    @Override
    public List<RealStockThrift> findRealStockList(Map<String, String> queryParams) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findRealStockList(queryParams);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findRealStockList", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends an authentication record and returns the server's int, or 0 when the call throws.
     */
    @Override
    public int saveRealNameAuthentication(RealNameAuthenticationThrift rna) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.saveRealNameAuthentication(rna);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("saveRealNameAuthentication", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Update form of saveRealNameAuthentication with the same record type. Returns 0 on failure.
     */
    @Override
    public int updateRealNameAuthentication(RealNameAuthenticationThrift rna) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateRealNameAuthentication(rna);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateRealNameAuthentication", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the typed authentication record for a user id, or null on failure.
     */
    @Override
    public RealNameAuthenticationThrift getRealNameAuthentication(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getRealNameAuthentication(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getRealNameAuthentication", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Deletes by user id and returns the int reply, or 0.
     */
    @Override
    public int deleteRealNameAuthentication(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.deleteRealNameAuthentication(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("deleteRealNameAuthentication", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Paged query over authentication records with a string map. Returns bytes, or null.
     */
    @Override
    public ByteBuffer queryRealNameAuthenticationlist(Map<String, String> hm, int pageIndex, int pageSize)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryRealNameAuthenticationlist(hm, pageIndex, pageSize);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryRealNameAuthenticationlist", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Looks up the same record type as getRealNameAuthentication, keyed by certificate number
     * instead of user id. Null on failure.
     */
    @Override
    public RealNameAuthenticationThrift findRANByCertNo(String certNo) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findRANByCertNo(certNo);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getRealNameAuthentication", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * The start and end longs are passed through without checking that start precedes end,
     * followed by page index and size. Null on failure.
     */
    @Override
    public ByteBuffer findUserStat(long startTime, long endTime, int pageIndex, int pageSize)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findUserStat(startTime, endTime, pageIndex, pageSize);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findUserStat occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a group name for a user id and returns the server's int, or 0 on failure.
     */
    @Override
    public int newGroup(String groupName, int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.newGroup(groupName, userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("newGroup", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends group id, new name and user id, in that order, and returns the int reply, or 0.
     */
    @Override
    public int modifyGroup(int groupId, String groupName, int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.modifyGroup(groupId, groupName, userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("ModifyGroup", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a group id and the user id and returns the int reply, or 0 when the call throws.
     */
    @Override
    public int removeGroup(int groupId, int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.removeGroup(groupId, userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("removeGroup", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the typed portfolio transfer record for a user id, or null.
     */
    @Override
    public PortfolioTransmitThrift findPortfolioStock(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findPortfolioStock(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findPortfolioStock", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Same argument and result types as findPortfolioStock, forwarded to a separate remote method.
     * Null on failure.
     */
    @Override
    public PortfolioTransmitThrift findPortfolioAStock(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findPortfolioAStock(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findPortfolioStock", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * A third read with the same shape as findPortfolioStock, going to its own remote method. Null
     * on failure.
     */
    @Override
    public PortfolioTransmitThrift findOldPortfolioStock(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findOldPortfolioStock(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findOldPortfolioStock", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends the portfolio string with an int version and an int isForce. Any version comparison
     * happens on the server; this wrapper forwards the values and returns the int, or 0.
     */
    @Override
    public int modifyPortfolioStock(int userId, String portfolio, int version, int isForce) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.modifyPortfolioStock(userId, portfolio, version, isForce);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("modifyPortfolioStock", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Same four arguments as modifyPortfolioStock, sent to a separate remote method. Returns 0 on
     * failure.
     */
    @Override
    public int modifyPortfolioStockTemp(int userId, String portfolio, int version, int isForce) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.modifyPortfolioStockTemp(userId, portfolio, version, isForce);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("modifyPortfolioStockTemp", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Write form of findOldPortfolioStock, with the same four-argument shape as
     * modifyPortfolioStock. Returns 0 on failure.
     */
    @Override
    public int modifyOldPortfolioStock(int userId, String portfolio, int version, int isForce) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.modifyOldPortfolioStock(userId, portfolio, version, isForce);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("modifyOldPortfolioStock", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the server's int version for a user. A failure yields 0, so a caller that passes
     * this value on to modifyPortfolioStock after a failure would send a version of 0.
     */
    @Override
    public int getPortfolioVersion(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getPortfolioVersion(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getPortfolioVersion", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the list of portfolio groups for a user, or null on failure.
     */
    @Override
    public List<PortfolioGroupThrift> findPortfolioGroupList(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findPortfolioGroupList(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getPortfolioVersion", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends one record and returns the server's int, or 0.
     */
    @Override
    public int saveCowRecord(CowRecordThrift cowRecord) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.saveCowRecord(cowRecord);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("saveCowRecord", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Lists records for a sender id. Null on failure.
     */
    @Override
    public List<CowRecordThrift> findSendCow(int senderId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findSendCow(senderId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findSendCow", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Lists records for a receiver id; the key is the other side of findSendCow. Null on failure.
     */
    @Override
    public List<CowRecordThrift> findReceiveCow(int receiverId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findReceiveCow(receiverId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findReceiveCow", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Paged query with a string map. Returns bytes, or null.
     */
    @Override
    public ByteBuffer queryCowRecordlist(Map<String, String> hm, int pageIndex, int pageSize) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryCowRecordlist(hm, pageIndex, pageSize);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryCowRecordlist occur a error.", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends sender id, receiver id and count as three ints in that order; a swap of the first two
     * would compile. Returns the server's int, or 0.
     */
    @Override
    public int incrCow(int senderId, int receiverId, int cowNum) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.incrCow(senderId, receiverId, cowNum);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("incrCow", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns a typed record for a user id and vip type pair, or null when the call fails.
     */
    @Override
    public UserVipThrift selectByUserIdAndType(int userId, String vipType) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.selectByUserIdAndType(userId, vipType);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("incrCow", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns a typed user record, unlike getUser, which returns bytes for the same kind of key.
     * Null on failure.
     */
    @Override
    public UserThrift findUserByUserId(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findUserByUserId(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("incrCow", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a url string for one user and returns the int reply, or 0.
     */
    @Override
    public int resetHeadPic(int userId, String url) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.resetHeadPic(userId, url);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("incrCow", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a table number, a long starting id, a limit and a boolean flag, and returns a typed
     * record or null. Nothing here tracks position, so a caller loading in steps must pass the
     * next starting id itself.
     */
    @Override
    public UserStockDataThrift incLoadPortfolioUserStock(int table_num, long minid, int limit, boolean afterTable) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.incLoadPortfolioUserStock(table_num, minid, limit, afterTable);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("incrCow", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the remote int for a user id, or 0 on failure.
     */
    @Override
    public int getNumByUserId(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getNumByUserId(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("incrCow", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends phone, password, team id and team name unchanged and returns the reply bytes. Null on
     * failure.
     */
    @Override
    public ByteBuffer lorrodorCupRegister(String phone, String password, int teamId, String teamName)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.lorrodorCupRegister(phone, password, teamId, teamName);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("incrCow", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Same four arguments as the registration call above, sent to the matching logon method.
     * Returns bytes, or null.
     */
    @Override
    public ByteBuffer lorrodorCupLogon(String phone, String password, int teamId, String teamName)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.lorrodorCupLogon(phone, password, teamId, teamName);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("incrCow", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends an int status for one user and returns the server's int, or 0.
     */
    @Override
    public int updateSysRestHead(int userId, int status) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateSysRestHead(userId, status);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateSysRestHead", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Boolean read for one user id that pairs with updateSysRestHead. False covers both a no and a
     * failure.
     */
    @Override
    public boolean isSysRestHead(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.isSysRestHead(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("isSysRestHead", e);
            return false;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Takes a list of user ids and returns a list of authentication records, or null on failure.
     */
    @Override
    public List<RealNameAuthenticationThrift> batchQueryRealName(List<Integer> idList)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.batchQueryRealName(idList);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateSysRestHead", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Looks up authentication records by a name string. Returns the list, or null.
     */
    @Override
    public List<RealNameAuthenticationThrift> queryByRealName(String realName) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryByRealName(realName);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryByRealName", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * No-argument call. A failed borrow or call gives 0; whether 0 can also be a normal reply is
     * up to the server.
     */
    @Override
    public int heartBeat() throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.heartBeat();
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("heartBeat", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a date string as is, with no parsing or formatting here. Returns the server's string,
     * or null.
     */
    @Override
    public String findUserByDate(String date) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findUserByDate(date);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findUserByDate", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns an int for one user id rather than a boolean. A failure yields 0.
     */
    @Override
    public int isExpert(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.isExpert(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("isExpert", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * No-argument maintenance call. Returns the server's int, or 0 if the call throws.
     */
    @Override
    public int clearNonContiguousSign() throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.clearNonContiguousSign();
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("clearNonContiguousSign", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Another no-argument maintenance call. Returns the server's int, or 0 on failure.
     */
    @Override
    public int recoverSignFromDetail() throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.recoverSignFromDetail();
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("recoverSignFromDetail", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a day count plus a start offset and a limit, and returns a list of user ids. Null on
     * failure.
     */
    @Override
    public List<Integer> getRecentLoginUids(int days, int start, int limit)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getRecentLoginUids(days, start, limit);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("isExpert", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * The parameter is named unionid and is forwarded as the single argument. Returns the server's
     * string, or null.
     */
    @Override
    public String findUserByUuid(String unionid) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findUserByUuid(unionid);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findUserByUuid", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Five arguments, user id then openId, uuid, type and nickName, go through in this order; the
     * four strings can be swapped without a compile error. Returns the int reply, or 0.
     */
    @Override
    public int bindingUuid(int userId, String openId, String uuid,
            String type, String nickName) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.bindingUuid(userId, openId, uuid, type, nickName);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("bindingUuid", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Passes the openid and token strings to the remote call of this name and returns its string
     * reply, or null on failure.
     */
    @Override
    public String getWxUserInfo(String openid, String token)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getWxUserInfo(openid, token);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getWxUserInfo", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Same two-string shape as getWxUserInfo, sent to its own remote method. Returns a string, or
     * null.
     */
    @Override
    public String getTxUserInfo(String openid, String access_token)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getTxUserInfo(openid, access_token);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getWxUserInfo", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Takes an access string and a screen_name string, forwards them in that order and returns the
     * reply, or null.
     */
    @Override
    public String getWbUserInfo(String access, String screen_name)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getWbUserInfo(access, screen_name);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getWxUserInfo", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends openid and unionid together and returns the server's string, or null.
     */
    @Override
    public String findOpenidAndUnionid(String openid, String unionid)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findOpenidAndUnionid(openid, unionid);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findOpenidAndUnionid", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Forwards an openid and a unionid string, in that order, and returns the int reply, or 0 when
     * the call throws.
     */
    @Override
    public int updateUnionidByPhone(String openid, String unionid)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateUnionidByPhone(openid, unionid);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateUnionidByPhone", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends an access token and a client ip string and returns the server's string, or null on
     * failure.
     */
    @Override
    public String getTyUserInfo(String access_token, String clientIp)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getTyUserInfo(access_token, clientIp);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getTyUserInfo", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a types string and a user id, in that order, and returns the int reply, or 0.
     */
    @Override
    public int deleteThirdPartByUuid(String types, int uid)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.deleteThirdPartByUuid(types, uid);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("deleteThirdPartByUuid", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a user id and an openid and returns the int reply, or 0 on failure.
     */
    @Override
    public int unbundAccount(int userId, String openid)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.unbundAccount(userId, openid);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("unbundAccount", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * The remote call returns nothing, and this wrapper reports nothing either. A caught failure
     * is only logged, so a caller cannot learn whether the token reached the server.
     */
    @Override
    public void cacheToken(String openid, String token) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            client.cacheToken(openid, token);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("cacheToken", e);
            // Ends the method just as falling off the end would. Finally still runs first.
            return;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Reads back what cacheToken sent for an openid. Returns the string, or null when this call
     * fails.
     */
    @Override
    public String getCacheToken(String openid) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getCacheToken(openid);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getCacheToken", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a single string and returns the server's int, or 0.
     */
    @Override
    public int saveThirdPartBindingOpenid(
            String thirdPartBindingOpenid) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.saveThirdPartBindingOpenid(thirdPartBindingOpenid);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("saveThirdPartBindingOpenid", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Looks up by openid and returns the server's string, or null on failure.
     */
    @Override
    public String findThirdPartBindingOpenid(String openid)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findThirdPartBindingOpenid(openid);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findThirdPartBindingOpenid", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Boolean check for one phone string. A failure returns false, so it reads the same as a "not
     * listed" answer.
     */
    @Override
    public boolean isBlackPhone(String phone)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.isBlackPhone(phone);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("isBlackPhone", e);
            return false;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * The portfolio string comes first and the user id second, the reverse of most methods here.
     * Returns the int reply, or 0.
     */
    @Override
    public int savePortfolioUserStock(String portfolioUserStock, int userId)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.savePortfolioUserStock(portfolioUserStock, userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("savePortfolioUserStock", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Checks a user id against one stock code string. False covers both a no and a failed call.
     */
    @Override
    public boolean getHavePortfolio(int uid, String stockCode)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getHavePortfolio(uid, stockCode);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getHavePortfolio", e);
            return false;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a list of stock codes plus the same table number, starting id, limit and flag
     * arguments that incLoadPortfolioUserStock takes. Returns a string, or null.
     */
    @Override
    public String getPortfolioUserIdsByCode(List<String> stockCode,
            int table_num, long minid, int limit, boolean afterTable) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getPortfolioUserIdsByCode(stockCode, table_num, minid, limit, afterTable);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getPortfolioUserIdsByCode", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * The user ids travel as one string, not a list, together with a time string. Returns the
     * server's string, or null.
     */
    @Override
    public String queryMyFansCountByTime(String userIds, String time)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryMyFansCountByTime(userIds, time);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryMyFansCountByTime", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends four ints (user id, invite id, type and flag) in this order. Returns the int reply, or
     * 0 on failure.
     */
    @Override
    public int increaseInvite(int userId, int inviteId, int type, int flag)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.increaseInvite(userId, inviteId, type, flag);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("increaseInvite", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends an invite id and a type and returns the server's int, or 0.
     */
    @Override
    public int inviteValid(int inviteId, int type) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.inviteValid(inviteId, type);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("inviteValid", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends an activity name, a type and a user id. Returns the server's string, or null.
     */
    @Override
    public String findInviteActivityInfo(String activityName, int type, int uid)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findInviteActivityInfo(activityName, type, uid);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findInviteActivityInfo", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends an activity name, type, product id and user id. A reply lost after the request was
     * written may leave the server having acted, so a null result does not prove nothing happened.
     */
    @Override
    public String receiveReward(String activityName, int type, String productId, int uid) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.receiveReward(activityName, type, productId, uid);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("receiveReward", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends an int maxUid, an int count and a time string, and returns the server's string. Null
     * on failure.
     */
    @Override
    public String incFindLastUids(int maxUid, int count, String time)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.incFindLastUids(maxUid, count, time);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("incFindLastUids", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends five values (user id, superId, star, content and type) in this order. Returns the int
     * reply, or 0.
     */
    @Override
    public int submitComment(int uid, int superId, int star,
            String content, int type) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.submitComment(uid, superId, star, content, type);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("savePortfolioUserStock", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends an id and a type and returns the server's int, or 0 when the call throws.
     */
    @Override
    public int updateCommentStatus(int id, int type)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateCommentStatus(id, type);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("savePortfolioUserStock", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a user id and a superId and returns the server's int. A failure yields 0, the same as
     * a server answer of 0.
     */
    @Override
    public int commentNumAcl(int uid, int superId)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.commentNumAcl(uid, superId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("savePortfolioUserStock", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends an int super_id, a count and a long seqNum. A caller paging through comments must pass
     * the next seqNum itself, since nothing is tracked here. Null on failure.
     */
    @Override
    public String queryCommentList(int super_id, int num, long seqNum)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryCommentList(super_id, num, seqNum);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryCommentList", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a super_id and a count and returns the server's string, or null.
     */
    @Override
    public String queryBestCommentList(int super_id, int num) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryBestCommentList(super_id, num);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryBestCommentList", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Takes a single superId and returns the server's string, or null.
     */
    @Override
    public String queryUserComment(int superId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryUserComment(superId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryUserComment", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * The whole query is one string passed as is. Returns the server's string, or null on failure.
     */
    @Override
    public String queryByPage(String query) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryByPage(query);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryByPage", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the server's string for one user id, or null.
     */
    @Override
    public String queryUserPortfolioList(int userId)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryUserPortfolioList(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryUserPortfolioList", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends an id plus int weight and elite values and returns the int reply, or 0.
     */
    @Override
    public int updateWeight(int id, int weight, int elite)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateWeight(id, weight, elite);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateWeight", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the server's string for an int id, or null when the call throws.
     */
    @Override
    public String getCommentUserDetail(int id)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.getCommentUserDetail(id);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryUserPortfolioList", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Takes the five arguments of submitComment plus weight and elite, all forwarded in order to a
     * separate remote method. Returns 0 on failure.
     */
    @Override
    public int submitCommentManage(int uid, int superId, int star, String content,
            int type, int weight, int elite)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.submitCommentManage(uid, superId, star, content, type, weight, elite);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("submitCommentManage", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * The birthday travels as a long, with no conversion here. Returns the server's int, or 0.
     */
    @Override
    public int updateBirthday(int userId, long birthday)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateBirthday(userId, birthday);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateBirthday", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends an int sex value for one user and returns the int reply, or 0.
     */
    @Override
    public int updateSex(int userId, int sex) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateSex(userId, sex);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateSex", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a date string and returns the server's string. On failure it returns an empty string,
     * not null, like getUserView.
     */
    @Override
    public String statDayTask(String date) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.statDayTask(date);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateSex", e);
            return "";
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a birthday string with a start offset and a limit, and returns a list of user ids.
     * Null on failure.
     */
    @Override
    public List<Integer> queryUseridByBirthday(String birthday, int start,
            int limit) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryUseridByBirthday(birthday, start, limit);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryUseridByBirthday", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the server's string for one user id, or null.
     */
    @Override
    public String queryRedTotal(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryRedTotal(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryRedTotal", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Same single user id key as queryRedTotal, sent to the detail method. Returns a string, or
     * null.
     */
    @Override
    public String queryRedDetail(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryRedDetail(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryRedDetail", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Forwards one user id and returns the int reply, or 0 on failure.
     */
    @Override
    public int updateInviteRed(int userId)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.updateInviteRed(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("updateInviteRed", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Returns the remote int count for one user. A failure yields 0, the same as a real count of
     * zero.
     */
    @Override
    public int queryInvitedCounts(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryInvitedCounts(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryInvitedCounts", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends a user id, a type and a validflag int and returns the server's string, or null.
     */
    @Override
    public String queryInviteByType(int userId, int type, int validflag)
            throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.queryInviteByType(userId, type, validflag);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("queryInvitedCounts", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Boolean check for one user id. False on failure, matching a server no.
     */
    @Override
    public boolean isAuth(int userId) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.isAuth(userId);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("getHavePortfolio", e);
            return false;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * Sends the same user id, session id and ak triple that isLogInWithAk sends, but returns a
     * string reply instead of a boolean. Null on failure.
     */
    @Override
    public String authSession(int userId, String sessionId,
            String ak) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.authSession(userId, sessionId, ak);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("authSession", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * The sessions travel as one string, not a list. Returns the server's int, or 0 on failure.
     */
    @Override
    public int clearSession(String sessionList) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.clearSession(sessionList);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("clearSession", e);
            return 0;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

    /**
     * The first argument is a user id to start from rather than a page index, so a caller paging
     * forward must pass the point to resume from. Returns the server's string, or null.
     */
    @Override
    public String findSessionByPage(int startUserId, int pageSize) throws TException {
        RPCConnection<MemberThriftRpcService.Client> pc = null;
        MemberThriftRpcService.Client client = null;
        try {
            pc = connectionManager.getConn();
            client = pc.getClient();
            return client.findSessionByPage(startUserId, pageSize);
        } catch (Exception e) {
            pc.setIdle(false);
            logger.error("findSessionByPage", e);
            return null;
        } finally {
            connectionManager.closeConn(pc);
        }
    }

}
