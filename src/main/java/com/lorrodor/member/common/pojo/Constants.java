/*
 * Shared constants for the member RPC module: cache key strings, message queue names and the int
 * or string codes that tell operations apart. Many key strings end in a colon and act as prefixes,
 * while others such as USER_SESSIONID are complete keys. Int codes are only distinct within one
 * group, so the same number names different operations on different queues; 2 is an operation code
 * for QUEUE_USER_OPERATION, QUEUE_VIP_NOTIFICATION and QUEUE_BAIDU_NOTIFICATION alike, and the
 * receiver must know the queue to read it.
 */
package com.lorrodor.member.common.pojo;

public class Constants {
	/**
	 * A logger name, not a cache key or queue name.
	 */
	public final static String LOGGER_NAME = "member_rpc";
	public final static String TALK_FOLLOW = "talk:follows:";//用户关注的人缓存关键 
	public final static String TALK_FANS = "talk:fans:";//用户粉丝缓存关键 
	public final static String TALK_COUNTER = "talk:counter:";//发帖计数 
	public final static String AUTO_REGISTER_NAME = "星辰";//自动注册用户名
	public final static String USER_SESSIONID = "user:session";
	/**
	 * The string value is the key itself; editing even one letter of any key value here makes code
	 * read cache entries other than those already written under the old text.
	 */
	public final static String USER_VERIFY_CODE = "user:verirycode:";
	public final static String USER_MAX_ID = "use:maxid";
	public final static String RECOMMEND_KEY="user:recommend";
	public final static String RECOMMEND_AD_KEY = "user:recommend:ad";
	public final static String OPENID="openid:";
	//----------------------消息队列相关--------------------------------
	//用户操作队列
	public static final String QUEUE_USER_OPERATION = "user_operation";
	
	//计数操作
	public final static int QUEUE_USER_OPERATION_COUNTER = 1;
	public final static int QUEUE_USER_OPERATION_ISTOCK = 2;
	/**
	 * The user-operation codes jump from 2 to 4, so no constant in this class gives this queue the
	 * value 3.
	 */
	public final static int QUEUE_USER_OPERATION_ADD_FOLLOW = 4;
	public final static int QUEUE_USER_OPERATION_CANNEL_FOLLOW = 5;
	public final static int QUEUE_USER_OPERATION_LOGON_LOG = 6;
	public final static int QUEUE_USER_OPERATION_LAST_LOGON_TIME = 7;
	public final static int QUEUE_USER_OPERATION_TASK = 8;

	/**
	 * 个人信息变更通知队列
	 * 
	 */
	public static final String QUEUE_USER = "user";

	// 是否为新用户回复队列
	
	public final static int QUEUE_USER_WAP_RED_REGIST =1; //新用户注册
	/**
	 * These two codes reuse the values 1 and 2 that the user-operation codes also use, so they
	 * only make sense together with the queue they are sent on.
	 */
	public final static int QUEUE_USER_WAP_RED_LOGON  =2; // 新用户登陆
	//帖子广播队列
	public static final int QUEUE_TWEET_INCOMING_REGISTER = 11;//新用户注册
	/**
	 * Its operation codes are 11 and 12, declared just before and after this queue name.
	 */
	public static final String QUEUE_TWEET_INCOMING = "tweet_incoming";
	public static final int QUEUE_TWEET_INCOMING_FUNDRECHARGE =12; //用户充值提示队列
	
	//vip提醒队列
	public static final String QUEUE_VIP_NOTIFICATION = "vip_notification";
	public static final int QUEUE_VIP_NOTIFICATION_VIP = 2;//vip提醒消息--2
	
	/*股票盯盘队列消息*/
    public static final String QUEUE_USERSTOCK = "userstock_topic";
	//增加自选股
	public static final int QUEUE_USERSTOCK_ADDSTOCK = 1;
	//删除自选股
	public static final int QUEUE_USERSTOCK_DELSTOCK = 2;
	//增加智能盯盘
	public static final int QUEUE_USERSTOCK_ADDSMARTTIP = 3;
	//删除智能盯盘
	public static final int QUEUE_USERSTOCK_DELSMARTTIP = 4;
	//增加爆料提醒
	public static final int QUEUE_USERSTOCK_ADDBUL = 5;
	//删除爆料提醒
	public static final int QUEUE_USERSTOCK_DELBUL = 6;

	
	//----------------------------member相关常量名-------------------------------------
	@Deprecated
	public static final String USER_ID = "user_id";

	@Deprecated
	public static final String USER_NAME = "user_name";

	@Deprecated
	public static final String NICK_NAME = "nick_name";

	@Deprecated
	public static final String USER_SEX = "user_sex";

	@Deprecated
	public static final String USER_METHOD = "user_method";

	@Deprecated
	public static final String USER_STYLE = "user_style";

	@Deprecated
	public static final String USER_EMAIL = "user_email";

	@Deprecated
	public static final String HEAD_PIC = "head_pic";

	@Deprecated
	public static final String SIGNATURE = "signature";

	@Deprecated
	public static final String LAST_LOGIN_TIME = "last_login_time";

	// 更新到redis，要在数量上进行更新
	@Deprecated
	public static final String FANS_NUM = "fans_num";

	@Deprecated
	public static final String FOLLOW_NUM = "follow_num";

	@Deprecated
	public static final String ISTOCK_NUM = "istock_num";

	@Deprecated
	public static final String TRADE_NUM = "trade_num";

	@Deprecated
	public static final String COLLECT_NUM = "collect_num";

	@Deprecated
	public static final String PRAISE_NUM = "praise_num";

	@Deprecated
	public static final String POSITION_NUM = "position_num";
	
	//----------------------------------字符串常量名start-----------------------------------------
	
	public static final String THIRD_BIND_PHONE = "1";  //用手机号绑定第三方账号
	
	public static final String THIRD_BIND_QQ = "2"; // 用qq页面绑定
	
	public static final String THIRD_BIND_SINA_WEIBO ="3"; //用新浪微博页面绑定
	
	public static final String THIRD_BIND_PHONEREGIST = "4"; //使用手机号注册
	
	/**
	 * Product codes are zero-padded three-character strings, so they must be compared as strings;
	 * "001" is not equal to "1".
	 */
	public static final String PRODUCT_MNCG = "001"; //模拟炒股
	
	public static final String PRODUCT_YGLY = "002";

	/**
	 * These SMS code types are strings and reuse the values "1" to "3" that the third-party bind
	 * constants also hold, so the calling context decides which set a value belongs to.
	 */
	public static final String  CODE_REGISTER = "1";//注册短信验证码类型
	
	public static final String  CODE_FORGOT_PWD = "2"; //忘记密码短信验证码类型
	
	public static final String  CODE_BIND_PHONE ="3";//绑定手机号短信验证码类型

	/**
	 * Ends in a colon like the other prefixes, while the two FIELD constants after it are plain
	 * names with no separator.
	 */
	public static final String REDIS_KEY_PORTFOLIO = "Portfolio:";
	
	public static final String REDIS_PORTFOLIO_FIELD_STOCKS = "portfolio";
	
	public static final String REDIS_PORTFOLIO_FIELD_VERSION = "ver";
	
	public static final String PRODUCT_UPGRADE = "product:upgrade";  //最新的客户端code
	
	//重试机制key：用户、对应的token
	public final static String USER_TOKEN = "user:token";
	
	public final static String MNCG_TASK_LIST = "mncg:task:list";
	
	/**
	 * A separate key from MNCG_TASK_LIST, so entries stored under one are not seen by code reading
	 * the other.
	 */
	public final static String MNCG_TASK_LIST_NEW = "mncg:task:list:new";

    public final static String DEFAULT_FOLLOW_IDS = "default:follow:ids";
	
	//----------------------------------字符串常量名end-----------------------------------------
	
	public static final String  SMS_DRAW = "4";//操作-提现
	
	public static final String  SMS_UNBING_PHONE = "5";//操作-解绑
	
	public static final String  SMS_CREATE_TEAM = "6";//操作-组队
	
	public static final String  SMS_OPEN_ENVELOPE = "7";//操作-拆开
	
	//----------------------------------百度推送常量start-----------------------------------------

    /**
     * 百度单推消息队列
     */
    public static final String QUEUE_BAIDU_NOTIFICATION = "baidu_notification";

    /**
     *  单推消息
     */
    public static final int QUEUE_BAIDU_NOTIFICATION_TYPE = 2;

    //----------------------------------百度推送常量end-----------------------------------------
}
