/*
 * The remote member service and the structs it exchanges. Times travel as i64 epoch
 * milliseconds. The Java is generated at build time into target/ (see pom.xml).
 */
include "feedback.thrift"

namespace java com.lorrodor.member.thrift.gen

struct ApplyThrift {
  1: i32 id,
  2: string username,
  3: string email,
  4: string randomcode,
  5: i64 createtime,
  6: string md5key
}

struct BacklistThrift {
  1: i32 userId,
  2: string userName,
  3: i64 createTime,
  4: string phone
}

struct CertificationThrift {
  1: i32 userId,
  2: string certifySignature,
  3: i32 vtype,
  4: i64 createTime
}

struct CodeAndExpireDateThrift {
  1: i32 stockCode,
  2: i64 expireDate
}

struct CowRecordThrift {
  1: i32 id,
  2: i32 senderId,
  3: i32 receiverId,
  4: i32 cowNum,
  5: i64 createTime
}

struct DyjOtpThrift {
  1: i32 userId,
  2: string userName,
  3: string otp,
  4: i64 createTime
}

struct IconThrift {
  1: i32 id,
  2: i32 rank,
  3: i32 status,
  4: i64 createTime,
  5: i32 type,
  6: string url
}

struct ImeiBlacklistThrift {
  1: i32 id,
  2: string imei,
  3: i64 createTime
}

struct MoreAppThrift {
  1: i32 id,
  2: string name,
  3: string version,
  4: string desc,
  5: string logoUrl,
  6: string apkUrl,
  7: string nameSpace,
  8: string tagShow,
  9: string producer,
  10: i64 updateTime,
  11: i64 createTime,
  12: i32 rank,
  13: string prdId
}

struct PortfolioGroupThrift {
  1: i32 groupId,
  2: string groupName,
  3: i32 userId
}

struct PortfolioTransmitThrift {
  1: i32 version,
  2: string jsonInfo
}

struct PortfolioUserStockThrift {
  1: i32 id,
  2: i32 userId,
  3: string stock,
  4: i32 rank,
  5: i32 priceFlag,
  6: i32 smarttipFlag,
  7: i32 bulFlag,
  8: i64 ctime
}

struct ProductUpgradeThrift {
  1: string productId,
  2: string productName,
  3: string ak,
  4: string note,
  5: string flag,
  6: string area,
  7: string phoneType,
  8: string resolution,
  9: string upgradeUrl,
  10: i32 remind
}

struct RealNameAuthenticationThrift {
  1: i32 userId,
  2: string realName,
  3: string certNo,
  4: i32 status,
  5: i64 createTime
}

struct RealStockThrift {
  1: i32 id,
  2: i32 brokerId,
  3: string brokerUserId,
  4: string departNo,
  5: string name,
  6: string certNo,
  7: string shShareholder,
  8: string szShareholder,
  9: string phone,
  10: i64 createTime,
  11: i32 userId,
  12: string userName
}

// Price alarms: operation 1 puts rule (one per ruleType), 2 removes that ruleType; CodeAndExpireDateThrift: a stock code with rules, latest expireDate.
struct StockAlarmRuleThrift {
  1: i32 ruleType,
  2: double ruleValue,
  3: i64 expireDate
}

struct StockAlarmRuleOperationThrift {
  1: i32 operation,
  2: StockAlarmRuleThrift rule
}

struct TaskThrift {
  1: i32 id,
  2: string taskId,
  3: string title,
  4: string descp,
  5: i32 generalReward,
  6: i32 onceReward,
  7: i32 rewardNumber,
  8: i32 showFlag,
  9: string type,
  10: i32 rank,
  11: string forwardUrl,
  12: string pic
}

struct ThirdPartBindingThrift {
  1: i32 uid,
  2: string openid,
  3: string type,
  4: string nickname,
  5: string unionid
}

struct UserAndExtendThrift {
  1: i32 userId,
  2: string userName,
  3: string nickName,
  4: i32 sex,
  5: i32 method,
  6: i32 style,
  7: map<string,string> extendMap
}

struct UserFollowThrift {
  1: i32 userId,
  2: i32 followId,
  3: i64 ctime
}

struct UserGroupThrift {
  1: i32 id,
  2: string type,
  3: i32 userId
}

struct UserRelationRealStockThrift {
  1: i32 id,
  2: i32 userId,
  3: i32 brokerId,
  4: string brokerUserId,
  5: i64 createTime,
  6: string ak
}

struct UserStockDataThrift {
  1: i32 table_num,
  2: i64 maxId,
  3: list<PortfolioUserStockThrift> stocks
}

struct UserThrift {
  1: i32 userId,
  2: string userName,
  3: string nickName,
  4: i32 sex,
  5: i32 method,
  6: i32 style,
  7: string email,
  8: string phone,
  9: string headPic,
  10: string signature,
  11: i64 birthday
}

struct UserVipThrift {
  1: i32 userId,
  2: string vipType,
  3: i64 startDate,
  4: i64 endDate,
  5: i64 updateTime
}

service MemberThriftRpcService {
  bool isLogIn(1: i32 userId, 2: string sessionId),
  bool isLogInWithAk(1: i32 userId, 2: string sessionId, 3: string productNo),
  binary getUser(1: i32 userId),
  list<UserThrift> queryUserList(1: list<i32> idList),
  binary getUserAndExtend(1: i32 userId),
  list<UserAndExtendThrift> queryUserAndExtendList(1: list<i32> idList),
  binary getUserExtend(1: i32 userId),
  bool saveUserFollow(1: UserFollowThrift userFollow),
  bool deleteUserFollow(1: i32 userId, 2: i32 followId),
  list<UserFollowThrift> queryForMyFollows(1: i32 userId),
  list<UserFollowThrift> queryForMyFans(1: i32 userId),
  bool isFollow(1: i32 userId, 2: i32 followId),
  i32 updateLastLoginTime(1: i32 userId, 2: i64 lastTime, 3: string ak, 4: string ip),
  i32 recordLoginTime(1: map<string,string> params),
  binary logon(1: string userName, 2: string userPwd, 3: string productNo),
  binary fastRegister(1: string ak, 2: string userName, 3: string userPwd, 4: string nickName, 5: i32 sex, 6: i32 method, 7: i32 style),
  binary baseRegister(1: string ak, 2: string userName, 3: string userPwd, 4: string nickName, 5: i32 sex, 6: i32 method, 7: i32 style, 8: string imei, 9: string ua, 10: string size, 11: string os, 12: string network, 13: string operators, 14: string email, 15: string headpic, 16: string signature, 17: string invitationCode),
  binary phoneRegister(1: string ak, 2: string imei, 3: string ua, 4: string size, 5: string os, 6: string network, 7: string operators, 8: string password, 9: string phone, 10: string verifycode, 11: string invitationCode),
  binary fastPhoneRegister(1: string phone, 2: string password),
  binary visitorRegister(1: string ak, 2: string imei, 3: string ua, 4: string size, 5: string os, 6: string network, 7: string operators),
  binary thirdPartRegister(1: string ak, 2: string openid, 3: string type, 4: string nickName, 5: string imei, 6: string ua, 7: string size, 8: string os, 9: string network, 10: string operators, 11: string headpic, 12: string thirdNickname, 13: string invitationCode, 14: string unionid),
  binary thirdPartRegisterNew(1: string ak, 2: string openid, 3: string type, 4: string nickName, 5: string imei, 6: string ua, 7: string size, 8: string os, 9: string network, 10: string operators, 11: string headpic, 12: string thirdNickname, 13: string invitationCode, 14: string unionid, 15: i32 sex),
  i32 validateUserName(1: string userName),
  i32 validateEmail(1: string email),
  i32 validatePhone(1: string phone),
  i32 saveThirdPart(1: ThirdPartBindingThrift thirdPart),
  i32 deleteThirdPart(1: ThirdPartBindingThrift thirdPart),
  binary getThirdPartBinding(1: i32 uid, 2: string openid, 3: string type),
  i32 updateBindingUser(1: i32 uid, 2: string openid),
  binary findThirdPartBindingByOpenid(1: string openid),
  i32 updateUserAndExtend(1: i32 userId, 2: string nickname, 3: i32 sex, 4: i32 method, 5: i32 style, 6: string headPic, 7: string signature),
  i32 updatePassword(1: i32 userId, 2: string newPwd, 3: string oldPwd),
  i32 validateOldPwd(1: i32 userId, 2: string oldPwd),
  list<MoreAppThrift> queryMoreAppList(1: string prdId),
  list<ProductUpgradeThrift> queryProductUpgradeList(),
  i32 saveFeedback(1: feedback.FeedbackThrift feedbackThrift),
  i32 updateFeedback(1: feedback.FeedbackThrift feedbackThrift),
  binary getFeedback(1: i32 id),
  binary queryFeedbackByFront(1: i32 userId, 2: string productNo, 3: i32 pageIndex, 4: i32 pageSize),
  binary queryFeedbackByBackend(1: map<string,string> paramMap, 2: i32 pageIndex, 3: i32 pageSize),
  list<IconThrift> queryIconList(),
  binary findUserByEmail(1: string email),
  i32 saveApply(1: ApplyThrift apply),
  i32 deleteApplyByEmail(1: string email),
  binary findApplyByEmail(1: string email),
  list<UserThrift> searchFriends(1: string nickName),
  string makeSmsCode(1: string phone, 2: string type),
  string querySmsCodeByPhone(1: string phone, 2: string type),
  i32 incrFans(1: i32 userId),
  i32 decrFans(1: i32 userId),
  i32 incrFollow(1: i32 userId),
  i32 decrFollow(1: i32 userId),
  i32 incrIStock(1: i32 userId),
  i32 decrIStock(1: i32 userId),
  i32 incrTrade(1: i32 userId),
  i32 incrCollect(1: i32 userId),
  i32 decrCollect(1: i32 userId),
  i32 incrPraise(1: i32 userId),
  i32 decrPraise(1: i32 userId),
  i32 updateUserCounter(1: i32 userId, 2: map<string,i32> mapCounter),
  list<UserThrift> findByImei(1: string productNo, 2: string imei),
  binary findByUserName(1: string userName),
  i32 deleteSmsCode(1: string phone, 2: string type),
  binary findByNickname(1: string nickName, 2: i32 pageIndex, 3: i32 pageSize, 4: bool count),
  i32 validateNickName(1: string nickName),
  binary findUserByNickname(1: string nickName),
  list<ThirdPartBindingThrift> queryBindingByUid(1: i32 uid),
  binary findByNicknameOrUsername(1: string nickName, 2: string imei, 3: i32 pageIndex, 4: i32 pageSize),
  i32 saveBacklist(1: BacklistThrift backlistThrift),
  i32 updateBacklist(1: BacklistThrift backlistThrift),
  i32 deleteBacklist(1: i32 userId),
  binary getBacklistByUserid(1: i32 userId),
  binary getBacklistByUsername(1: string userName),
  binary queryBacklist(1: string userName, 2: string phone, 3: i32 userId, 4: i32 pageIndex, 5: i32 pageSize),
  binary findByPage(1: map<string,string> queryParams, 2: i32 pageIndex, 3: i32 pageSize),
  i32 deleteSignatureByUserId(1: i32 userId),
  i32 manualRegister(1: i32 userId, 2: string ak, 3: string userName, 4: string userPwd, 5: string nickName, 6: i32 sex, 7: i32 method, 8: i32 style),
  i32 updateEmail(1: i32 userId, 2: string email, 3: string oldPwd),
  i32 addCertification(1: CertificationThrift certification),
  i32 deleteCertification(1: i32 userid),
  i32 updateCertification(1: CertificationThrift certification),
  binary findByUserId(1: i32 userid),
  binary findCertificationByPage(1: map<string,string> queryParams, 2: i32 pageIndex, 3: i32 pageSize),
  i32 saveDyjOtp(1: DyjOtpThrift otpThrift),
  i32 saveTask(1: TaskThrift taskThrift),
  i32 updateTask(1: TaskThrift taskThrift),
  i32 deleteTask(1: i32 id),
  binary getTask(1: i32 id),
  binary queryTasklist(1: map<string,string> queryParams, 2: i32 pageIndex, 3: i32 pageSize),
  binary findTaskListByUserId(1: i32 userId),
  i32 doTask(1: i32 userId, 2: string taskId),
  binary getTaskReward(1: i32 userId, 2: string taskId),
  string getInvitationCode(1: string areaCode, 2: i32 userId),
  binary queryInviteFriend(1: i32 userId),
  i32 updateVipEndDate(1: i32 userId, 2: string vipType, 3: i32 days),
  bool saveAllRulesOfAUserStock(1: i64 userId, 2: i32 stockCode, 3: list<StockAlarmRuleOperationThrift> ruleOperationList),
  list<StockAlarmRuleThrift> getAllRulesOfAUserStock(1: i64 userId, 2: i32 stockCode),
  bool deleteAllRulesOfAUserStock(1: i64 userId, 2: i32 stockCode),
  list<CodeAndExpireDateThrift> getAllStockCodesOfAUserRule(1: i64 userId),
  binary findByTaskId(1: string taskId),
  binary selectByUidAndTaskId(1: i32 userId, 2: string taskId),
  binary queryTaskListFromRedis(),
  string queryTaskListFromRedisNew(),
  binary findUserSignByUid(1: i32 userId, 2: string productNo),
  i32 getGold(1: i32 userId, 2: string taskId, 3: string productNo),
  i32 getVip(1: i32 userId),
  bool isBindPhone(1: i32 userId),
  i32 updateSignature(1: i32 userId, 2: string signature),
  i32 updateNickName(1: i32 userId, 2: string nickName),
  i32 resetPassword(1: i32 userId, 2: string password),
  i32 saveImeiBlacklist(1: ImeiBlacklistThrift imeiBlacklistThrift),
  i32 updateImeiBlacklist(1: ImeiBlacklistThrift imeiBlacklistThrift),
  i32 deleteImeiBlacklist(1: i32 id),
  binary getImeiBlacklistByUserid(1: i32 id),
  binary queryImeiBlacklist(1: string imei, 2: i32 pageIndex, 3: i32 pageSize),
  i32 updateRating(1: i32 userId, 2: string rating),
  i32 updateStockFirmFlag(1: i32 userId, 2: string flag),
  string getUserView(1: i32 userId),
  string queryUserViewList(1: list<i32> idList),
  i32 saveRealStockAndRelation(1: RealStockThrift rs, 2: UserRelationRealStockThrift urrs),
  i32 deleteRealStock(1: i32 id),
  binary queryRealStock(1: map<string,string> queryParams, 2: i32 pageIndex, 3: i32 pageSize),
  i32 deleteUserRelationRealStock(1: i32 id),
  binary queryUserRelationRealStock(1: map<string,string> queryParams, 2: i32 pageIndex, 3: i32 pageSize),
  i32 flush(1: i32 uid),
  string findUserPhone(1: i32 userId),
  list<UserVipThrift> queryUserVipList(1: string vipType, 2: string updateTime, 3: i32 pageSize),
  list<UserVipThrift> findAllVipUsers(1: string vipType),
  i32 saveUserGroup(1: UserGroupThrift userGroup),
  i32 updateUserGroup(1: UserGroupThrift userGroup),
  UserGroupThrift getUserGroup(1: i32 id),
  i32 deleteUserGroup(1: i32 id),
  list<UserGroupThrift> findByType(1: string type),
  string findStrByType(1: string type),
  binary queryUserGroup(1: map<string,string> hm, 2: i32 pageIndex, 3: i32 pageSize),
  i32 batchAddUserGroup(1: list<UserGroupThrift> userGroupList),
  list<ThirdPartBindingThrift> batchQueryPhones(1: list<i32> idList),
  i32 findInviteCode(1: string inviteCode, 2: string imei, 3: i32 userId),
  list<RealStockThrift> findRealStockList(1: map<string,string> queryParams),
  i32 saveRealNameAuthentication(1: RealNameAuthenticationThrift rna),
  i32 updateRealNameAuthentication(1: RealNameAuthenticationThrift rna),
  RealNameAuthenticationThrift getRealNameAuthentication(1: i32 userId),
  i32 deleteRealNameAuthentication(1: i32 userId),
  binary queryRealNameAuthenticationlist(1: map<string,string> hm, 2: i32 pageIndex, 3: i32 pageSize),
  RealNameAuthenticationThrift findRANByCertNo(1: string certNo),
  binary findUserStat(1: i64 startTime, 2: i64 endTime, 3: i32 pageIndex, 4: i32 pageSize),
  i32 newGroup(1: string groupName, 2: i32 userId),
  i32 modifyGroup(1: i32 groupId, 2: string groupName, 3: i32 userId),
  i32 removeGroup(1: i32 groupId, 2: i32 userId),
  PortfolioTransmitThrift findPortfolioStock(1: i32 userId),
  PortfolioTransmitThrift findPortfolioAStock(1: i32 userId),
  PortfolioTransmitThrift findOldPortfolioStock(1: i32 userId),
  i32 modifyPortfolioStock(1: i32 userId, 2: string portfolio, 3: i32 version, 4: i32 isForce),
  i32 modifyPortfolioStockTemp(1: i32 userId, 2: string portfolio, 3: i32 version, 4: i32 isForce),
  i32 modifyOldPortfolioStock(1: i32 userId, 2: string portfolio, 3: i32 version, 4: i32 isForce),
  i32 getPortfolioVersion(1: i32 userId),
  list<PortfolioGroupThrift> findPortfolioGroupList(1: i32 userId),
  i32 saveCowRecord(1: CowRecordThrift cowRecord),
  list<CowRecordThrift> findSendCow(1: i32 senderId),
  list<CowRecordThrift> findReceiveCow(1: i32 receiverId),
  binary queryCowRecordlist(1: map<string,string> hm, 2: i32 pageIndex, 3: i32 pageSize),
  i32 incrCow(1: i32 senderId, 2: i32 receiverId, 3: i32 cowNum),
  UserVipThrift selectByUserIdAndType(1: i32 userId, 2: string vipType),
  UserThrift findUserByUserId(1: i32 userId),
  i32 resetHeadPic(1: i32 userId, 2: string url),
  UserStockDataThrift incLoadPortfolioUserStock(1: i32 table_num, 2: i64 minid, 3: i32 limit, 4: bool afterTable),
  i32 getNumByUserId(1: i32 userId),
  binary lorrodorCupRegister(1: string phone, 2: string password, 3: i32 teamId, 4: string teamName),
  binary lorrodorCupLogon(1: string phone, 2: string password, 3: i32 teamId, 4: string teamName),
  i32 updateSysRestHead(1: i32 userId, 2: i32 status),
  bool isSysRestHead(1: i32 userId),
  list<RealNameAuthenticationThrift> batchQueryRealName(1: list<i32> idList),
  list<RealNameAuthenticationThrift> queryByRealName(1: string realName),
  i32 heartBeat(),
  string findUserByDate(1: string date),
  i32 isExpert(1: i32 userId),
  i32 clearNonContiguousSign(),
  i32 recoverSignFromDetail(),
  list<i32> getRecentLoginUids(1: i32 days, 2: i32 start, 3: i32 limit),
  string findUserByUuid(1: string unionid),
  i32 bindingUuid(1: i32 userId, 2: string openId, 3: string uuid, 4: string type, 5: string nickName),
  string getWxUserInfo(1: string openid, 2: string token),
  string getTxUserInfo(1: string openid, 2: string access_token),
  string getWbUserInfo(1: string access, 2: string screen_name),
  string findOpenidAndUnionid(1: string openid, 2: string unionid),
  i32 updateUnionidByPhone(1: string openid, 2: string unionid),
  string getTyUserInfo(1: string access_token, 2: string clientIp),
  i32 deleteThirdPartByUuid(1: string types, 2: i32 uid),
  i32 unbundAccount(1: i32 userId, 2: string openid),
  void cacheToken(1: string openid, 2: string token),
  string getCacheToken(1: string openid),
  i32 saveThirdPartBindingOpenid(1: string thirdPartBindingOpenid),
  string findThirdPartBindingOpenid(1: string openid),
  bool isBlackPhone(1: string phone),
  i32 savePortfolioUserStock(1: string portfolioUserStock, 2: i32 userId),
  bool getHavePortfolio(1: i32 uid, 2: string stockCode),
  string getPortfolioUserIdsByCode(1: list<string> stockCode, 2: i32 table_num, 3: i64 minid, 4: i32 limit, 5: bool afterTable),
  string queryMyFansCountByTime(1: string userIds, 2: string time),
  i32 increaseInvite(1: i32 userId, 2: i32 inviteId, 3: i32 type, 4: i32 flag),
  i32 inviteValid(1: i32 inviteId, 2: i32 type),
  string findInviteActivityInfo(1: string activityName, 2: i32 type, 3: i32 uid),
  string receiveReward(1: string activityName, 2: i32 type, 3: string productId, 4: i32 uid),
  string incFindLastUids(1: i32 maxUid, 2: i32 count, 3: string time),
  i32 submitComment(1: i32 uid, 2: i32 superId, 3: i32 star, 4: string content, 5: i32 type),
  i32 updateCommentStatus(1: i32 id, 2: i32 type),
  i32 commentNumAcl(1: i32 uid, 2: i32 superId),
  string queryCommentList(1: i32 super_id, 2: i32 num, 3: i64 seqNum),
  string queryBestCommentList(1: i32 super_id, 2: i32 num),
  string queryUserComment(1: i32 superId),
  string queryByPage(1: string query),
  string queryUserPortfolioList(1: i32 userId),
  i32 updateWeight(1: i32 id, 2: i32 weight, 3: i32 elite),
  string getCommentUserDetail(1: i32 id),
  i32 submitCommentManage(1: i32 uid, 2: i32 superId, 3: i32 star, 4: string content, 5: i32 type, 6: i32 weight, 7: i32 elite),
  i32 updateBirthday(1: i32 userId, 2: i64 birthday),
  i32 updateSex(1: i32 userId, 2: i32 sex),
  string statDayTask(1: string date),
  list<i32> queryUseridByBirthday(1: string birthday, 2: i32 start, 3: i32 limit),
  string queryRedTotal(1: i32 userId),
  string queryRedDetail(1: i32 userId),
  i32 updateInviteRed(1: i32 userId),
  i32 queryInvitedCounts(1: i32 userId),
  string queryInviteByType(1: i32 userId, 2: i32 type, 3: i32 validflag),
  bool isAuth(1: i32 userId),
  string authSession(1: i32 userId, 2: string sessionId, 3: string ak),
  i32 clearSession(1: string sessionList),
  string findSessionByPage(1: i32 startUserId, 2: i32 pageSize)
}
