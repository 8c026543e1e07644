package com.lorrodor.member.client.service;

import com.lorrodor.core.pojo.AK;
import com.lorrodor.core.util.PageHolder;
import com.lorrodor.member.common.pojo.AppRecommend;
import com.lorrodor.member.common.pojo.AppRecommendAd;
import com.lorrodor.member.common.pojo.Apply;
import com.lorrodor.member.common.pojo.Backlist;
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
import com.lorrodor.member.thrift.gen.CodeAndExpireDateThrift;
import com.lorrodor.member.thrift.gen.StockAlarmRuleOperationThrift;
import com.lorrodor.member.thrift.gen.StockAlarmRuleThrift;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Client-side contract, looked up as a Spring bean. User ids are int in most methods, String in
 * queryAttention, modifySelfStock and getSelfStock, and long in the stock alarm rule methods, so
 * callers convert at those boundaries. Some methods return Thrift-generated types directly, which
 * ties their callers to the generated classes.
 */
public interface MemberRpcService {
	/**
	 * 用户是否登陆 , userId与token不能为空
	 * 
	 * @param userId
	 *            整型
	 * @param userToken
	 *            字符串类型
	 * @return boolean
	 */
	boolean isLogin(int userId, String userToken);

	/**
	 * 用户是否登录(增加登录过滤)
	 * 
	 * @param userId
	 *            int
	 * @param ak
	 *            可以是String
	 * @param token
	 *            String
	 * @return boolean
	 */
	boolean isLogInWithAk(int userId, String ak, String token);

	/**
	 * 根据userId取得User对象
	 * 
	 * @param userId
	 * @return User
	 */
	User getUser(int userId);

	/**
	 * 根据用户编号集合，批量查询用户信息
	 * 
	 * @param userIdList
	 * @return List<User>
	 */
	List<User> queryUserList(List<Integer> userIdList);

	/**
	 * 用户注册
	 * 
	 * @param user
	 *            User
	 * @return int
	 */
	int saveUser(User user);

	/**
	 * 更新用户信息
	 * 
	 * @param user
	 * @return int
	 */
	int updateUser(User user);

	/**
	 * 添加关注
	 * 
	 * @param userFollow
	 * @return boolean
	 */
	boolean saveUserFollow(UserFollow userFollow);

	/**
	 * 删除关注用户
	 * 
	 * @param userId
	 * @param followUserId
	 * @return boolean
	 */
	boolean deleteUserFollow(int userId, int followUserId);

	/**
	 * 查询我关注的用户
	 * 
	 * @param userId
	 * @return List<UserFollow> UserFollow中有对方的userId,我需要再去查询用户信息
	 */
	List<UserFollow> queryForMyFollows(int userId);

	/**
	 * 查询关注我的用户
	 * 
	 * @param userId
	 * @return List<UserFollow> UserFollow中有对方的userId,我需要再去查询用户信息
	 */
	List<UserFollow> queryForMyFans(int userId);
	
	/**
	 * 批量查询我关注者的id列表
	 * @param userId
	 * @param cursor
	 * @param pageSize
	 * @return {@link List} of {@link String}
	 */
	List<String> queryMyFollowsIdList(int userId, int cursor, int pageSize);

    /**
     * 批量查询我关注者的id列表
     * @param userId
     * @param cursor
     * @param pageSize
     * @return {@link List} of {@link Integer}
     */
    List<Integer> listMyFollowsId(int userId, int cursor, int pageSize);
    /**
     * 批量查询关注我的人的id列表
     * @param userId
     * @param cursor
     * @param pageSize
     * @return {@link List} of {@link String}
     */
    List<String> queryMyFansIdList(int userId, int cursor, int pageSize);
    
    /**
     * 批量查询关注我的人的id列表
     * @param userId
     * @param cursor
     * @param pageSize
     * @return {@link List} of {@link Integer}
     */
    List<Integer> listMyFansId(int userId, int cursor, int pageSize);

	/**
	 * 批量查询我关注的用户信息,按照关注时间倒排序
	 * 
	 * @param userId
	 * @param cursor
	 * @param pageSize
	 * @return List<UserAndExtend>
	 */
	List<UserAndExtend> queryForMyFollows(int userId, int cursor, int pageSize);
	
	/**
	 * Map form of the paged queryForMyFollows. The Map type promises no order, so callers that
	 * need the newest-first order of the List form must use that method.
	 */
	Map<Integer, UserAndExtend> listMyFollowsAsMap(int userId, int cursor, int pageSize);
	
	/**
	 * 批量查询关注我的用户信息,按照被关注时间倒排序
	 * 
	 * @param userId
	 * @param cursor
	 * @param pageSize
	 * @return List<UserAndExtend>
	 */
	List<UserAndExtend> queryForMyFans(int userId, int cursor, int pageSize);
	
	/**
	 * Map form of the paged queryForMyFans. The Map type promises no order, so callers that need
	 * the newest-first order of the List form must use that method.
	 */
	Map<Integer, UserAndExtend> listMyFansAsMap(int userId, int cursor, int pageSize);
	

	/**
	 * 根据userId查询扩展属性
	 * 
	 * @param userId
	 * @return UserExtend
	 */
	UserExtend getUserExtend(int userId);

	/**
	 * 保存用户扩展属性
	 * 
	 * @param userExtend
	 * @return int
	 */
	int saveUserExtend(UserExtend userExtend);

	/**
	 * 更新用户扩展属性
	 * 
	 * @param userExtend
	 * @return int
	 */
	int updateUserExtend(UserExtend userExtend);

	/**
	 * 根据userId查询用户信息及扩展属性
	 * 
	 * @param userId
	 * @return UserAndExtend
	 */
	UserAndExtend getUserAndExtend(int userId);

	/**
	 * 根据用户编号集合,批量查询用户信息及扩展属性 使用LeftJoin的方式进行查询
	 * 
	 * @param userIdList
	 * @return List<UserAndExtend>
	 */
	List<UserAndExtend> queryUserAndExtendList(List<Integer> userIdList);

	/**
	 * 根据用户编号集合,批量查询用户信息及扩展属性 查询条件是uid IN (1,2,3,4,5)不使用LeftJoin
	 * 
	 * @param userIdList
	 * @return Map<Integer, UserAndExtend> map uid:userAndExtent
	 */
	Map<Integer, UserAndExtend> queryUserAndExtendMap(List<Integer> userIdList);

	/**
	 * 粉丝数量加1
	 * 
	 * @param userId
	 */
	int incrFans(int userId);
	/**
	 * 粉丝数量减1
	 * 
	 * @param userId
	 * @return count
	 */
	int decrFans(int userId);

	/**
	 * 关注数量加1
	 * 
	 * @param userId
	 * @return count
	 */
	int incrFollow(int userId);

	/**
	 * 关注数量减1
	 * 
	 * @param userId
	 * @return count
	 */
	int decrFollow(int userId);

	/**
	 * 股票数量加1 *
	 * 
	 * @param userId
	 * @return count
	 */
	int incrIStock(int userId);

	/**
	 * 股票数量减1 *
	 * 
	 * @param userId
	 * @return count
	 */
	int decrIStock(int userId);

	/**
	 * 交易记录数加1 交易记录包括买入交易，卖出交易
	 * 
	 * @param userId
	 * @return count
	 */
	int incrTrade(int userId);

	/**
	 * 文章收藏数加1
	 * 
	 * @param userId
	 * @return count
	 */
	int incrCollect(int userId);

	/**
	 * 文章收藏数减1
	 * 
	 * @param userId
	 * @return count
	 */
	int decrCollect(int userId);

	/**
	 * 文章赞数加1
	 * 
	 * @param userId
	 * @return count
	 */
	int incrPraise(int userId);

	/**
	 * 文章赞数减1
	 * 
	 * @param userId
	 * @return count
	 */
	int decrPraise(int userId);

	/**
	 * 更新用户统计字段，只需要更新对应的map参数的字段即可
	 * 
	 * @param userId
	 * @param map
	 *            对应的字段只能是 
	 *            USER_EXTEND_COLUMN_FANLINES、
	 *            USER_EXTEND_COLUMN_FOLLOWERS、
	 *            USER_EXTEND_COLUMN_ISTOCKS、
	 *            USER_EXTEND_COLUMN_COLLECTS、 
	 *            USER_EXTEND_COLUMN_PRAISES、
	 *            VIP_START_DATE、 
	 *            VIP_END_DATE、 
	 *            VIP_GOLD_ALL、 
	 *            VIP_GOLD_LEFT、 
	 *            VIP_LEVEL、 
	 *            AUTH
	 * @return int
	 */
	int updateUserCounter(int userId, Map<String, Integer> map);

	/**
	 * 更新用户登陆信息（最后登陆时间、最后登陆ip）
	 * 
	 * @param userId
	 * @param loginTime
	 * @param loginClient
	 * @param loginIP
	 * @return int
	 */
	int updateLastLoginTime(int userId, Date loginTime, String loginClient,
			String loginIP);

	/**
	 * 记录登陆次数、登陆日期（年月日）、登陆时间（时分秒）
	 * 
	 * @param logonParams
	 *            key=userId; key=logonDate; key=logonTime; key=client;
	 * @return int
	 */
	int recordLoginTime(Map<String, String> logonParams);

	/**
	 * 登陆方法
	 * 
	 * @param username
	 *            手机号码 or 用户名 or 邮箱
	 * @param pwd
	 * @param loginIP
	 * @return User
	 */
	User logon(String username, String pwd, String loginIP);

	/**
	 * 快速注册（仅仅需要用户名和密码即可注册）
	 * 
	 * @param userName
	 * @param password
	 * @param regIP
	 * @param deviceId
	 * @param platform
	 * @param defaultUserCUPName
	 * @param skipMsg
	 * @return User
	 */
	User fastRegister(String userName, String password, String regIP,
			String deviceId, int platform, int defaultUserCUPName, int skipMsg);

	/**
	 * 基本注册
	 * 
	 * @param userName
	 * @param password
	 * @param email
	 * @param regIP
	 * @param sex
	 * @param platform
	 * @param defaultUserCUPName
	 * @param deviceId
	 * @param phone
	 * @param inviteCode
	 * @param shareFromCode
	 * @param transFromCode
	 * @param qqOpenId
	 * @param qqAccessToken
	 * @param wxOpenId
	 * @param wxAccessToken
	 * @param unionId
	 * @return User
	 */
	User baseRegister(String userName, String password, String email,
			String regIP, int sex, int platform, int defaultUserCUPName,
			String deviceId, String phone, String inviteCode,
			String shareFromCode, String transFromCode, String qqOpenId,
			String qqAccessToken, String wxOpenId, String wxAccessToken,
			String unionId);
	
	

	/**
	 * 手机注册
	 * @param phone
	 * @param password
	 * @param regIp
	 * @param source
	 * @param deviceId
	 * @param cupName
	 * @param qqUnionId
	 * @param qqOpenId
	 * @param shareFromCode
	 * @param transFromCode
	 * @param inviteCode
	 * @return User
	 */
	User phoneRegister(String phone, String password, String regIp,
			String source, String deviceId, String cupName, String qqUnionId,
			String qqOpenId, String shareFromCode, String transFromCode,
			String inviteCode);
	
	/**
	 * 通过短信验证码进行手机号码的验证和注册
	 */
	User phoneRegister(String registerName, String authCode);  

	/**
	 * 游客注册
	 * 
	 * @param userName
	 * @param regIP
	 * @param platform
	 * @param deviceId
	 * @param shareFromCode
	 * @param transFromCode
	 * @param subCupSourceId
	 * @return User
	 */
	User visitorRegister(String userName, String regIP, String platform,
			String deviceId, String shareFromCode, String transFromCode,
			String subCupSourceId);

	/**
	 * 第三方登陆
	 * 
	 * @param openId
	 * @param nickName
	 * @param platformId
	 * @param platformName
	 * @param userName
	 * @param email
	 * @param sex
	 * @param regIP
	 * @param defaultUserCUPName
	 * @param deviceId
	 * @param headPic
	 * @param shareFromCode
	 * @param transFromCode
	 * @param unionId
	 * @return User
	 */
	User thirdPartRegister(String openId, String nickName, String platformId,
			String platformName, String userName, String email, String sex,
			String regIP, String defaultUserCUPName, String deviceId,
			String headPic, String shareFromCode, String transFromCode,
			String unionId);

	/**
	 * 第三方登陆
	 * 
	 * @param openId
	 * @param nickName
	 * @param platformId
	 * @param platformName
	 * @param userName
	 * @param email
	 * @param sex
	 * @param regIP
	 * @param defaultUserCUPName
	 * @param deviceId
	 * @param headPic
	 * @param shareFromCode
	 * @param transFromCode
	 * @param unionId
	 * @param createTime 注册时间戳
	 * @return User
	 */
	User thirdPartRegister(String openId, String nickName, String platformId,
			String platformName, String userName, String email, String sex,
			String regIP, String defaultUserCUPName, String deviceId,
			String headPic, String shareFromCode, String transFromCode,
			String unionId, int createTime);

	/**
	 * 注册验证
	 * 
	 * @param userName
	 * @return int
	 */
	int validateUserName(String userName);

	/**
	 * Email验证
	 * 
	 * @param email
	 * @return int
	 */
	int validateEmail(String email);

	/**
	 * Phone验证
	 * 
	 * @param phone
	 * @return int
	 */
	int validatePhone(String phone);

	/**
	 * 保存第三方绑定
	 * 
	 * @param tpBind
	 * @return int
	 */
	int saveThirdPart(ThirdPartBinding tpBind);

	/**
	 * 解除第三方绑定
	 * 
	 * @param tpBind
	 * @return int
	 */
	int deleteThirdPart(ThirdPartBinding tpBind);

	/**
	 * 查询绑定
	 * 
	 * @param userId
	 * @param platformName
	 * @param platformType
	 * @return ThirdPartBinding
	 */
	ThirdPartBinding getThirdPartBinding(int userId, String platformName,
			String platformType);

	/**
	 * 更改绑定对象
	 * 
	 * @param userId
	 * @param platformAccout
	 * @return int
	 */
	int updateBindingUser(int userId, String platformAccout);

	/**
	 * 查找绑定信息
	 * 
	 * @param accessToken
	 * @return ThirdPartBinding
	 */
	ThirdPartBinding findThirdPartBinding(String accessToken);

	/**
	 * 修改密码
	 * 
	 * @param userId
	 * @param oldPassword
	 * @param newPassword
	 * @return int
	 */
	int updatePassword(int userId, String oldPassword, String newPassword);

	/**
	 * 修改Email
	 * 
	 * @param userId
	 * @param password
	 * @param newEmail
	 * @return int
	 */
	int updateEmail(int userId, String password, String newEmail);

	/**
	 * 验证旧密码
	 * 
	 * @param userId
	 * @param password
	 * @return int
	 */
	int validateOldPwd(int userId, String password);

	/**
	 * 更新用户信息及扩展信息
	 * 
	 * @param userId
	 * @param nickName
	 * @param sex
	 * @param birthday
	 * @param area
	 * @param signature
	 * @param headPic
	 * @return int
	 */
	int updateUserAndExtend(int userId, String nickName, int sex, int birthday,
			int area, String signature, String headPic);

	/**
	 * 获取关注的主播及大V的头像
	 * 
	 * @param userId
	 * @param subCategory
	 * @return map key=userId
	 */
	Map<String, String> queryAttention(String userId, Collection<?> subCategory);

	/**
	 * Deprecated. queryAppRecommendList and queryAppRecommendAdList below select by channel number
	 * and OS name instead of cup name and device id.
	 */
	@Deprecated
	List<MoreApp> queryMoreAppList(String cupName, String deviceId);

	/**
	 * 根据渠道号,选择在这些平台展示的应用推荐
	 * 
	 * @param platformFlag
	 *            渠道编号
	 * @param osName
	 * @return List<AppRecommend>
	 */
	List<AppRecommend> queryAppRecommendList(int platformFlag, String osName);

	/**
	 * 查询应用推荐广告，根据平台接入编号匹配 操作系统（ios,android,ipad）
	 * 
	 * @param platformFlag
	 * @param osName
	 * @return List | AppRecommendAd
	 */
	List<AppRecommendAd> queryAppRecommendAdList(int platformFlag, String osName);

	/**
	 * 对自定义股票进行操作：alterFlag (1):add(2):delete(3):add top(4):delete top
	 * respFlag (1):pageA(2):pageB
	 * 
	 * @param userId
	 * @param stockCodes
	 * @param alterFlag
	 * @param respFlag
	 * @return int
	 */
	int modifySelfStock(String userId, String stockCodes, int alterFlag,
			int respFlag);

	/**
	 * 获取自定义股票代码
	 * 
	 * @param userId
	 * @return Map key=stockCode value=SELF_STOCK_COLUMN_TOP
	 */
	Map<String, String> getSelfStock(String userId);

	/**
	 * 查询产品升级
	 * 
	 * @return List|ProductUpgrade
	 */
	List<ProductUpgrade> queryProductUpgradeList();

	/**
	 * 刷新产品升级信息缓存
	 * 
	 * @return boolean
	 */
	boolean flushProductUpgradeCache();
	
	/**
	 * 刷新产品更新信息缓存
	 * @param productUpgrades
	 * @return boolean
	 */
	boolean flushProductUpgradeCache( List<ProductUpgrade> productUpgrades );

	/**
	 * 获取产品升级信息
	 * 
	 * @param app
	 *            产品及渠道对象
	 * @param osName
	 *            ios android
	 * @param appVersion
	 *            当前版本
	 * @param appBuild
	 *            当前编号
	 * @return UpgradeResponse
	 */
	UpgradeResponse getUpgradeResponse(AK app, String osName, String appVersion,
			String appBuild);

	/**
	 * 增加新反馈
	 * 
	 * @param feedback
	 * @return int
	 */
	int saveFeedback(Feedback feedback);

	/**
	 * 更新反馈
	 * 
	 * @param feedback
	 * @return int
	 */
	int updateFeedback(Feedback feedback);

	/**
	 * 获取反馈信息
	 * 
	 * @param feedbackId
	 * @return Feedback
	 */
	Feedback getFeedback(int feedbackId);

	/**
	 * 根据userId查询反馈数据，并分页
	 * 
	 * @param userId
	 * @param groupName
	 * @param cursor
	 * @param pageSize
	 * @return PageHolder | Feedback
	 */
	PageHolder<Feedback> queryFeedbackByFront(int userId, String groupName,
			int cursor, int pageSize);

	/**
	 * 反馈查询：设计成传递一个map，这样就对参数个数没有限制了
	 * 
	 * @param paramMap
	 *            请sql字段常量
	 * @param cursor
	 * @param pageSize
	 * @return PageHolder | Feedback
	 */
	PageHolder<Feedback> queryFeedbackByBackend(Map<String, String> paramMap,
			int cursor, int pageSize);

	/**
	 * 查询App更换图标
	 * 
	 * @return List | Icon
	 */
	List<Icon> queryIconList();

	/**
	 * 根据用户邮箱查找信息
	 * 
	 * @param email
	 * @return Apply
	 */
	Apply findApplyByEmail(String email);

	/**
	 * 根据用户邮箱删除信息
	 * 
	 * @param email
	 * @return int
	 */
	int deleteApply(String email);

	/**
	 * @param apply
	 * @return int
	 */
	int saveApply(Apply apply);

	/**
	 * 用Email查找用户
	 * 
	 * @param email
	 * @return User
	 */
	User findByEmail(String email);

	/**
	 * 查询直播间好友列表
	 * 
	 * @param userId
	 * @param userName
	 * @return List | User
	 */
	List<User> searchFriends(int userId, String userName);

	/**
	 * 生成SMS验证码
	 * 
	 * @param phoneNum
	 * @param clientVersion
	 * @return String
	 */
	String makeSmsCode(String phoneNum, String clientVersion);

	/**
	 * 根据手机号码，查询验证码
	 * 
	 * @param phone
	 * @param clientVersion
	 * @return String
	 */
	String querySmsCodeByPhone(String phone, String clientVersion);

	/**
	 * Returns a List, so callers must handle zero or several users for one IMEI.
	 */
	List<User> findByImei(String phoneImei, String systemVersion);

	/**
	 * Takes the same systemVersion argument as findByImei; the boolean is the only result.
	 */
	boolean registerAfter(int userId, String systemVersion);

	/**
	 * 根据用户名查找用户
	 * 
	 * @param userName
	 * @return User
	 */
	User findByUserName(String userName);

	/**
	 * 根据手机号删除短信验证码
	 * 
	 * @param phone
	 * @param sendTime
	 * @return int
	 */
	int deleteSmsCode(String phone, String sendTime);

	/**
	 * 根据昵称分页查询用户
	 * 
	 * @param nickName
	 * @param pageNo
	 * @param pageSize
	 * @param accurate
	 * @return PageHolder | User
	 */
	PageHolder<User> findByNickName(String nickName, int pageNo, int pageSize,
			boolean accurate);

	/**
	 * 验证昵称
	 * 
	 * @param nickName
	 * @return int
	 */
	int validateNickName(String nickName);

	/**
	 * 通过用户昵称查询用户
	 * 
	 * @param nickName
	 * @return User
	 */
	User findUniqueByNickName(String nickName);

	/**
	 * 根据用户ID查找已绑定过的社交网络信息
	 * 
	 * @param userId
	 * @return List|ThirdPartBinding
	 */
	List<ThirdPartBinding> queryBindingByUid(int userId);

	/**
	 * Paged by pageNo. Other paged methods here take a cursor instead, so check which one each
	 * method expects before passing the same value.
	 */
	PageHolder<User> findByNicknameOrUsername(String userName, String query,
			int pageNo, int pageSize);

	/**
	 * 新增黑名单
	 * 
	 * @param backlist
	 * @return int
	 */
	int saveBacklist(Backlist backlist);

	/**
	 * 跟新后台列表
	 * 
	 * @param backlist
	 * @return int
	 */
	int updateBacklist(Backlist backlist);

	/**
	 * 根据userId得到后台列表对象
	 * 
	 * @param userId
	 * @return Backlist
	 */
	Backlist getBacklist(int userId);

	/**
	 * 根据用户名把后台列表对象得到
	 * 
	 * @param userName
	 * @return Backlist
	 */
	Backlist getBacklist(String userName);

	/**
	 * 根据userId删除后台列表对象
	 * 
	 * @param userId
	 * @return int
	 */
	int deleteBacklist(int userId);

	/**
	 * 根据userId,后台用户定义的记录状态，查询
	 * 
	 * @param opName
	 * @param opType
	 * @param status
	 * @param pageNo
	 * @param pageSize
	 * @return PageHolder | Backlist
	 */
	PageHolder<Backlist> queryBacklist(String opName, String opType, int status,
			int pageNo, int pageSize);

	/**
	 * 适用于管理后台用户信息的查询
	 * 
	 * @param paramMap
	 *            key=userId；key=userName；key=email；key=mobile；
	 *            key=registerStartDate；key=registerEndDate；key=nickName；
	 * @param pageNo
	 * @param pageSize
	 * @return PageHolder | User
	 */
	PageHolder<User> findByPage(Map<String, String> paramMap, int pageNo,
			int pageSize);

	/**
	 * 根据userId删除签名信息
	 * 
	 * @param userId
	 * @return int
	 */
	int deleteSignatureByUserId(int userId);

	/**
	 * Unlike the other register methods, the caller supplies the userId and gets an int back
	 * instead of a User. cupName is an int here but a String in phoneRegister.
	 */
	int manualRegister(int userId, String userName, String password,
			String nickName, String ip, int cupName, int userState,
			int emailState);

	// 用户认证-实名认证
	/**
	 * 添加Certification
	 * 
	 * @param certification
	 *            Certification实体
	 * @return int 主键
	 */
	int addCertification(Certification certification);

	/**
	 * 根据用户id删除Certification
	 * 
	 * @param userId
	 *            用户id
	 * @return int 删除数
	 */
	int deleteCertification(int userId);

	/**
	 * 根据用户id更新Certification
	 * 
	 * @param certification
	 *            Certification实体
	 * @return int 更新数
	 */
	int updateCertification(Certification certification);

	/**
	 * 根据用户id查询Certification
	 * 
	 * @param userId
	 *            用户Id
	 * @return Certification
	 */
	Certification findCertificationByUserId(int userId);

	/**
	 * @param paramMap
	 *            参数Map
	 * @param pageNo
	 *            第几页
	 * @param pageSize
	 *            页大小
	 * @return PageHolder| Certification 记录
	 */
	PageHolder<Certification> findCertificationByPage(
			Map<String, String> paramMap, int pageNo, int pageSize);

	//OTP
	/**
	 * 保存OTP对象
	 * @param otp
	 * @return OTP对象的ID
	 */
	int saveOtp(DyjOtp otp);
	
	//任务相关接口
	/*
	 * 保存任务
	 */
	int saveTask(MncgTask task);
	
	/*
	 * 修改任务
	 */
	int updateTask(MncgTask task);
	
	/*
	 * 删除任务
	 */
	int deleteTask(int taskId);
	
	/*
	 * 根据taskId得到任务
	 */
	MncgTask getTask(int taskId);
	
	/*
	 * 分页查询添加的任务
	 */
	PageHolder<MncgTask> queryTasklist(Map<String,String> params,int cursor,int pageSize);

	/**
	 * Returns TaskSchedule rows, the same type selectByUidAndTaskId returns for a single tag, not
	 * MncgTask definitions.
	 */
	List<TaskSchedule> findTaskListByUserId(int userId);
	
	/**
	 * 根据任务id(tag)获取一个MncgTask任务
	 * @param tag  任务编号
	 * @return MncgTask 实例
	 */
	MncgTask findByTaskId(String tag);
	
	/**
	 * 查询用户任务详情
	 * @param userId  用户id
	 * @param tag  任务编号
	 */
	TaskSchedule selectByUidAndTaskId(int userId, String tag);
	
	/**
	 * 执行任务
	 * @param userId 用户id
	 * @param tag 任务标签TAG
	 * @return int
	 */
	int doTask(int userId, String tag);
	
	/**
	 * 领取任务
	 * @param userId
	 * @param tag
	 * @return RewardResponse
	 */
	RewardResponse getTaskReward(int userId, String tag);
	
	/**
	 * 获取邀请码
	 * @param platFormFlag 渠道编号
	 * @param userId 用户id
	 * @return  String 邀请码
	 */
	String getInvitationCode(String platFormFlag,int userId);
	
	/**
	 * 获取邀请的好友
	 * @param uid 用户id
	 * @return List|UserAndExtend 实体List
	 */
	List<UserAndExtend> queryInviteFriend(int uid);
	
	/**
	 * 更新VIP用户的过期时间
	 * @param userId 用户id
	 * @param type vip类型
	 * @param addDate 增加时间，单位：天
	 * @return 执行个数
	 */
	int updateVipEndDate(int userId,String type, int addDate);
	/**
	 * 保存一个用户一个股票的全部规则
	 * @param userId 用户id
	 * @param stockId 股票id
	 * @param ops 规则列表
	 * @return 保存是否成功
	 */
	boolean saveAllRulesOfAUserStock(long userId, int stockId, List<StockAlarmRuleOperationThrift> ops);
	/**
	 * 获取用户一个股票的所有规则
	 * @param userId 用户id
	 * @param stockId 股票id
	 * @return 规则列表
	 */
	List<StockAlarmRuleThrift> getAllRulesOfAUserStock(long userId, int stockId);
	/**
	 * 删除用户一个股票的所有规则
	 * @param userId 用户id
	 * @param stockId 股票id
	 * @return 删除是否成功
	 */
	boolean deleteAllRulesOfAUserStock(long userId, int stockId);
	/**
	 * 获得用户当前所有股票信息
	 * @param userId 用户id
	 * @return 股票信息列表
	 */
	List<CodeAndExpireDateThrift> getAllStockCodesOfAUserRule(long userId);	
	
	
	/**
	 * 以列表的方式获取仍然启用的任务列表
	 * @return List|MncgTask
	 */
	List<MncgTask> queryTaskListFromRedis();
	/**
	 * 从新的TaskMap中获取仍然启用的任务列表
	 * @return List|MncgTask
	 */
	List<MncgTask> queryTaskListFromRedisNew();
	
	/**
	 * 通过userId和授权码查询签名信息
	 * @param userId
	 * @param ak
	 * @return UserSign
	 */
	UserSign findUserSignByUid(int userId, String ak);
	/**
	 * 根据用户id获取金币数量
	 * @param userId
	 * @param token
	 * @param ak
	 * @return int
	 */
	int getGold(int userId, String token, String ak);
	
	/**
	 * Returns an int rather than a UserVip; selectByUserIdAndType gives the full record for one
	 * type.
	 */
	int getVip(int userId);
	
	/**
	 * Boolean only; findUserPhone returns the number itself.
	 */
	boolean isBindPhone(int userId);
	
	/**
	 * 更新签名信息
	 * @param userId
	 * @param sig
	 * @return int
	 */
	int updateSignature(int userId, String sig);
	
	/**
	 * 更新昵称
	 * @param userId
	 * @param nickName
	 * @return int
	 */
	int updateNickName(int userId, String nickName);
	
	/**
	 * Takes no old password, unlike updatePassword(int, String, String).
	 */
	int resetPassword(int userId, String password);
	
	/** 增加Imei黑名单 */
	int saveImeiBlacklist(ImeiBlacklist blacklist);

	/** 修改Imei黑名单 */
	int updateImeiBlacklist(ImeiBlacklist blacklist);

	/** 删除Imei黑名单 */
	int deleteImeiBlacklist(int id);
	/** 查看Imei黑名单 */
	ImeiBlacklist getImeiBlacklist(int id);
	/** 查询Imei黑名单列表 */
	PageHolder<ImeiBlacklist> queryImeiBlacklist(String imei, int cursor, int pageSize);
	/** 专家修改维度 */
    int updateRating(int userId,String ratingBy);
    
    /**
     * Keyed by an id, not by userId like updateRating above.
     */
    int updateStockFirmFlag(int id, String stockFirm);

	/**
	 * 获取专家观点信息
	 * @param userId
	 * @return String
	 */
	String getUserView(int userId);
	
	/**
	 * 批量获取专家观点信息
	 * @param uids
	 * @return String
	 */
	String queryUserViewList(List<Integer> uids);
	
	/** 保存真人股黑名单 */
	int saveRealStockAndRelation(RealStock stock,UserRelationRealStock relation);

	/** 删除真人股黑名单 */
	int deleteRealStock(int id);
	
	/** 查询真人股黑名单列表 */
	PageHolder<RealStock> queryRealStock(Map<String,String> map,int cursor,int pageSize);
	
	/** 删除无效的真人股 */
	int deleteUserRelationRealStock(int id);
	
	/** 查询所有的真人股 */
	PageHolder<UserRelationRealStock> queryUserRelationRealStock(Map<String,String> map,int cursor,int pageSize);
	
	/**
	 * 通过用户id查询用户的手机号码
	 * @param userId
	 * @return 手机号码
	 */
	String findUserPhone(int userId);
	// 查询付费主播列表
	List<UserVip> queryUserVipList(String name,String type,int userId);
	
	/**
	 * Filters by type only; queryUserVipList also filters by name and userId.
	 */
	List<UserVip> findAllVipUsers(String type);
	/**
	 * 更改默认的订阅股票代码
	 * @param code
	 * @return int
	 */
	int updateDefaultFollows(String code);
	
	/**
	 * Read side of updateDefaultFollows. Neither method takes a user id.
	 */
	String getDefaultFollows();
	
	
	
	/**
	 * The UserGroup methods below key single records by int id, and the list queries by type.
	 */
	int saveUserGroup(UserGroup userGroup);
	int updateUserGroup(UserGroup userGroup);
	UserGroup getUserGroup(int id);
	int deleteUserGroup(int id);
	List<UserGroup> findByType(String type);
	/**
	 * Same type filter as findByType, but returns a String instead of a List.
	 */
	String findStrByType(String type);
	PageHolder<UserGroup> queryUserGroup(Map<String,String> map,int cursor,int pageSize);
	/**
	 * Adds the whole list in one call.
	 */
	int batchAddUserGroup(List<UserGroup> userGroup);
	
	/**
	 * 通过一组用户id查询他们的手机号码
	 * @param uids
	 * 		用户id集合
	 * @return
	 * 		ThirdPartBinding实体集合
	 */
	List<ThirdPartBinding> batchQueryPhones(List<Integer> uids);
	
	/**
	 * cupName is a String here but an int in manualRegister and fastRegister.
	 */
	int findInviteCode(String inviteCode,String cupName,int userId);
	
	/**
	 * 查询真人股列表
	 * @param condition
	 * 		查询条件，land是市场、type是类型，statusABC店铺状态（A默认是1，B等于2，C等于3）
	 * @return
	 * 		RealStock实体集合
	 */
	List<RealStock> findRealStockList(Map<String, String> condition);
	/**
	 * 查询真人股积累用户数
	 * @param timeLt
	 * 		大于此时间
	 * @param timeGt
	 * 		小于此时间
	 * @param cursor
	 * @param pageSize
	 * @return
	 * 		UserRelationRealStock 实体
	 */
	PageHolder<UserRelationRealStock> findUserStat(long timeLt, long timeGt, int cursor, int pageSize);
	
	/**
	 * 保存实名认证
	 */
	int saveRealNameAuthentication(RealNameAuthentication realNameAuthentication);	
	/**
	 * 更新实名认证
	 */	
	int updateRealNameAuthentication(RealNameAuthentication realNameAuthentication);	
	/**
	 * 得到实名认证对象
	 */	
	RealNameAuthentication getRealNameAuthentication(int id);		
	/**
	 * 删除实名认证对象
	 * @param id
	 * @return int
	 */
	int deleteRealNameAuthentication(int id);	
	/**
	 * 分页查询实名认证列表
	 * @return PageHolder | RealNameAuthentication
	 */
	PageHolder<RealNameAuthentication> queryRealNameAuthenticationlist(Map<String,String> map, int cursor, int pageSize);

	/**
	 * 判断用户是否实名认证
	 * @param uid
	 * @return boolean
	 */
	boolean isAuthRNA(int uid);

	/**
	 * 判断用户是否实名认证
	 * @param name
	 * @return boolean
	 */
	boolean isAuthRNA(String name);
	
	/**
	 * 创建分组 
	 */
	int newGroup(String groupName,int uid);
	
	/**
	 * 修改分组名称
	 */
	int modifyGroup(int groupId,String groupName,int uid); 
	
	/**
	 * 删除分组
	 */
	int removeGroup(int groupId,int uid);	
		
	/**
	 * @param uid
	 * @return PortfolioTransmit
	 */
	PortfolioTransmit findPortfolioStock(int uid);
	
	/**
	 * 查找用户投资组合
	 * @param uid
	 * @return PortfolioTransmit
	 */
	PortfolioTransmit findPortfolioAStock(int uid);
	
	/**
	 * 查找用户老版本的投资组合
	 * @param uid
	 * @return PortfolioTransmit
	 */
	PortfolioTransmit findOldPortfolioStock(int uid);	
	
	/**
	 * 投资组合操作方法
	 */
	int modifyPortfolioStock(int uid,String stock,int alterFlag,int pageFlag); 
	
	/**
	 * 投资组合操作方法，根据用户等级走不同逻辑操作
	 */
	int modifyPortfolioStockTemp(int uid,String stock,int alterFlag,int pageFlag); 
	
	/**
	 * 旧版组合逻辑
	 */	
	int modifyOldPortfolioStock(int uid,String stock,int alterFlag,int pageFlag); 
	
	/**
	 * 处理用户是否展示旧版或新版自定义组合
	 */
	int getPortfolioVersion(int uid);	
	
	/**
	 * 获取投资组合的具体信息，集合
	 */
	List<PortfolioGroup> findPortfolioGroupList(int uid);
	
	
	/**
	 * 增加或减火力值
	 * @param uid
	 * 		用户编号
	 * @param parm
	 * 		增量/自减量
	 * @param type
	 * 		1：表情，2：聊天
	 * @return
	 * 		剩余火力值
	 */
	int incrCow(int uid, int parm, int type);

	/**
	 * 増加火力值操作记录
	 */
	int saveCowRecord(CowRecord cowRecord );
	
	/**
	 * 发放火力信息汇总数据
	 * @param uid
	 * @return
	 * 		CowRecord集合
	 */
	List<CowRecord> findSendCow(int uid);
	
	/**
	 * 接收火力信息汇总数据
	 * @param uid
	 * @return
	 * 		CowRecord集合
	 */
	List<CowRecord> findReceiveCow(int uid);

	/**
	 * Paged by pageNo, while queryTasklist and queryImeiBlacklist take a cursor.
	 */
	PageHolder<CowRecord> queryCowRecordlist(Map<String, String> map, int pageNo, int pageSize);
	
	/**
	 * Returns one UserVip for a user and type pair, where queryUserVipList returns a List.
	 */
	UserVip selectByUserIdAndType(int userId,String type);

	/**
	 * Same signature shape as getUser(int): an int id in, a User out.
	 */
	User findUserByUserId(int uid);
	/**
	 * Sets the picture from the given string. updateSysRestHead below takes an int flag instead.
	 */
	int resetHeadPic(int userId, String headpic);
	
	 /**
     * 【组合相关业务 我的自定义组合加入 】
     * 
     * @param uid
     * @param stockid
     * @param alter
     * @param isTemp
     * @return UserStockData
     */
	UserStockData incLoadPortfolioUserStock(int uid,long stockid,int alter,boolean isTemp);
	
	/**
	 * 根据用户ID查找组合数
	 * @param uid
	 * @return int
	 */
	public int getNumByUserId(int uid);

    /**
     * Registers with an int status and a String source and returns the User, unlike
     * wapPhoneRegister, which returns an int.
     */
    User lorrodorCupRegister(String username, String password, int status, String source);
    /**
     * Accepts a user name or an email in one argument, plus an int state and a source.
     */
    User lorrodorCupLogon(String usernameOrMail, String pwd,int state,String source);
    
    /**
     * The head-picture argument is an int flag here, not a picture string as in resetHeadPic.
     */
    int updateSysRestHead(int userId,int reSetHeadPic);
    /**
     * Boolean check keyed by the same userId that updateSysRestHead takes.
     */
    boolean isSysRestHead(int userId);
    
    /**
     * regIp is an int here, while every other register method takes the IP as a String.
     */
    int wapPhoneRegister(String phone, int regIp);
    /**
     * Returns an int, not a User as logon and lorrodorCupLogon do.
     */
    int wapPhoneLogon(String phone, int phoneState);
    /**
     * List form; batchQueryRealNameMap below is keyed by userId for lookups by id.
     */
    List<RealNameAuthentication> batchQueryRealName(List<Integer> userIds);

	/**
	 * 批量查询审核所有实名认证
	 * @param userIds
	 * @return Map key=userId
	 */
	Map<Integer, RealNameAuthentication> batchQueryRealNameMap(
			List<Integer> userIds);

	/**
	 * Returns a List, so one real name can match several records.
	 */
	List<RealNameAuthentication> queryByRealName(String realName);
	
	/**
	 * Takes no arguments; the int result is the only thing returned.
	 */
	int  heartBeat();
	
	/**
	 * 根据当前时间获取
	 */
	User getUserByDate(String currentTime);
	
	/**
	 * Returns an int, while isAuth and isAuthRNA return boolean.
	 */
	int isExpert(int userId);

    /**
     * 更新所有用户的连续签到为空，并去掉大于100的签到与大于2的补签
     */
    int clearNonContiguousSign();
    
    /**
     * 取最近N分钟login用户
     */
    List<Integer> getRecentLoginUsers(int minutes, int pageNo, int pageSize);
    
    /**
     * Looks up a ThirdPartBinding from a String named accessToken, the same shape as
     * findThirdPartBinding.
     */
    ThirdPartBinding findUserByUuid(String accessToken);
    /**
     * Binds a uuid, nickname, head picture and platform account to an existing userId.
     */
    int bindingUuid(int userId, String uuid, String nickName, String headPic, String platformAccount);

    /**
	 * 统一登录微信绑定
	 */
	WxUserInfo getWxUserInfo(String accessToken, String platformAccount);

	/**
	 * 统一登录微博绑定
	 */
	WbUserInfo getWbUserInfo(String accessToken, String platformAccount);

	/**
	 * 统一登录QQ绑定
	 */
	TxUserInfo getTxUserInfo(String accessToken, String platformAccount);
	
	/**
	 * 统一登录天言绑定
	 */
	TyUserInfo getTyUserInfo(String accessToken, String platformAccount);
	
	/**
	 * Looks up by openid and unionid together and returns at most one binding.
	 */
	ThirdPartBinding findOpenidAndUnionid(String openid,String unionid);
	/**
	 * Selects by platformName and userId; no uuid is passed.
	 */
	int deleteThirdPartByUuid(String platformName, int userId);

	/**
	 * 缓存微信accessToken
	 * @param key
	 * @param token
	 */
	void cacheToken(String key,String token);
	/**
	 * Read side of cacheToken; both take the same String key.
	 */
	String getCacheToken(String key);
	/**
	 * Returns an int, like the other save methods here.
	 */
	int saveThirdPartBindingOpenid(ThirdPartBindingOpenid openid);
	/**
	 * Looks up by platformType alone and returns a single record.
	 */
	ThirdPartBindingOpenid findThirdPartBindingOpenid(String platformType);
    
    /**
     * 解绑账号
     * @param userId
     * @param uuid
     * @return int
     */
    int unbundAccount(int userId, String uuid);
    
    /**
     * 手机号黑名单效验
     */
    boolean isBlackPhone(String phone);
    
    
    /**
     * 【组合相关功能 建立我的自定义组合 】
     * 
     * @param portfolioUserStock
     * @param flag
     * @return int
     */
    int savePortfolioUserStock(PortfolioUserStock portfolioUserStock, int flag) ;
    /**
     * 获取用户是否新建组合
     */
    boolean getHavePortfolio(int userId, String code);
    
    /**
     * 统计股票代码被自定义组合引用次数 
     * 
     * @param code 股票代码
     * @param alterFlag
     * @param max
     * @param pageSize 查询条数
     * @param withUserIds
     * @return UserIdsData
     */
    UserIdsData getPortfolioUserIdsByCode(List<String> code, int alterFlag, long max,int pageSize,boolean withUserIds);
    
    /**
     * 	邀请好友相关接口
     */	
    /**
     * 查询被邀请的注册用户数量
     */
    String queryMyFansCountByTime(String cupName,String inviteCode);
    
    /**
     * 受邀人注册之后增加用户的邀请信息
     */
    int increaseInvite(int userId, int status, int integral, int invited_num);
    
    /**
     * 校验邀请码是否合法
     */
    int inviteValid(int uid, int stock);
    
    /**
     * 邀请活动相关用户信息查询并返回
     */
    String findInviteActivityInfo(String checkVal, int testStock, int tgt);
    
    /**
     * 模板消息领取记录详情分页
     * 
     */
    String receiveReward(String cmd,int uid,String openid,int cursor);
    /**
     * 	七天活动相关
     */
    /**
     *	统计邀请人的大于lastUserId的附属用户量
     */
    String incFindLastUids(int inviteUserId,int cursor,String timeStr);
    
	/**
	 * 提交点评
	 * @param uid
	 * @param cishu
	 * @param shouyi
	 * @param message
	 * @param stockId
	 * @return int
     */
	 int submitComment(int uid, int cishu, int shouyi,String message, int stockId);
	 
	 /**
	  * 提交点评(新)
	  */
	 int submitComment(int uid, int cishu, int shouyi,String message, int stockId, int lowort, int flag);
	 
	 /**
	  * 修改点评状态
	  */
	 int updateCommentStatus(int id,int status);
	 
	 //修改app评论like或unlike的数目
	 int commentNumAcl(int id,int flag);
	 //查寻自由说最新的数据
	 List<CommentUserDetail> queryCommentList(int uid, int cursor,long lastid);
	
	/**
	 * 点评排行
	 * @param cursor
	 * @param pageSize
	 * @return List|CommentUserDetail
	 */
	List<CommentUserDetail> queryBestCommentList(int cursor,int pageSize);
	/**
	 * Returns one CommentUser per uid, not a list.
	 */
	CommentUser queryUserComment(int uid);
	
	/**
	 * 分页查询后台自由说的信息
	 */
	PageHolder<CommentUserDetail> queryByPage(CommentUserDetailQuery cud);
	/**
	 * Returns every PortfolioUserStock for the uid, with no cursor or page size.
	 */
	List<PortfolioUserStock> queryUserPortfolioList(int uid);
	
	//根据CommentUser唯一主键查询一条记录
	CommentUserDetail getCommentUserDetail(int commentId);
	
	/**
	 * 设置身高体重
	 */
	int updateWeight(int uid,int weight,int height);
	/**
	 * Takes birthday as a Date, while updateUserAndExtend takes it as an int.
	 */
	int updateBirthday(int uid, Date birthday);
	/**
	 * sex is an int, the same type updateUserAndExtend uses.
	 */
	int updateSex(int uid, int sex);

	/**设计日志汇总接口限定时间内的新增投资组合、邀请好友、订单支付、股票积分发放数量*/
	TaskStat statDayTask(String days);
	
	/**订阅用户生日发送短信提醒*/
	List<Integer> queryUseridByBirthday(String birthDate,int cursor,int pageSize);
	
	//自由说宝箱的活动部分添加
	/*
	 * 根据uid查到大于15元且未领取的活动
	 */
	List<InviteRedDetail> queryRedDetail(int uid);
	/*
	 * 封装不同活动类型的总金额和剩余未领取的金额
	 */
	InviteRedTotal queryRedTotal(int uid);
	
	//领取宝箱更新可领状态
	int updateInviteRed(int id);
	
	//根据uid判断可以领取的个数
	int queryInvitedCounts(int uid);

	/**
	 * Takes a cursor but no page size.
	 */
	List<InviteFriend> queryInviteByType(int uid,int type,int cursor);
	/**
	 * Keyed by uid only; isAuthRNA also has a name-based overload.
	 */
	boolean isAuth(int uid);

    //恢复没有的sign
	int recoverSignFromDetail();
	
	/**
	 * The first argument is named username but the method matches by phone.
	 */
	int updateUnionidByPhone(String username, String unionId);
	/**
	 * Takes a device id and an ak along with the uid, and returns a Session.
	 */
	Session authSession(int uid, String deviceId, String ak);
	/**
	 * Takes a list of Sessions, such as the ones findSessionByPage returns.
	 */
	int clearSession(List<Session> sessions);
	/**
	 * Paged by cursor and pageSize across all sessions, with no user filter.
	 */
	List<Session> findSessionByPage(int cursor, int pageSize);
    

}
