/*
 * Builds the absolute server endpoint addresses that the reader's request classes call, each by
 * appending a fixed path to one shared base host. The base host comes from the "reader.host"
 * system property, with a built-in default, and is read once when the class initialises. Every
 * constant built from HOST keeps the value read at that moment, so setting the property afterwards
 * changes nothing. The two constants for the outside recharge service use fixed addresses and
 * ignore HOST.
 */
package com.telsario.groundnut.spiritbookreader.http;

/**
 * Holds only static constants and no per-instance state, so callers reference the fields directly,
 * e.g. HttpComm.ADDMONEY_URL.
 */
public class HttpComm {
	/**
	 * Paths below are appended with no separator, so any value given for the property must end
	 * with a slash or the host and path run together. HOST must also stay declared above every
	 * constant that uses it, because a static initializer that names a field declared further down
	 * is an illegal forward reference.
	 */
	private final static String HOST = System.getProperty("reader.host", "https://api.reader.example/");

	/**
	 * The server receives paths exactly as written, including their mixed case, such as lower-case
	 * "user" here and "User" elsewhere, so changing the case changes the request address.
	 */
	public static final String LOGIN_URL = HOST +"user/login.aspx";
	/**
	 * AuthorInfoRequest sends a UserId with this path to look up any user's detail.
	 * GET_USERINFO_URL below uses the separate User/I path instead.
	 */
	public static final String USER_INFO_URL = HOST + "User/Detail.aspx";
	public static final String RECOMMENT_LIST_URL = HOST + "Product/Recommend/List.aspx";
	public static final String CHAPTER_LIST_URL = HOST + "Product/Chapter/List.aspx";
	public static final String CHAPTER_DETAIL_URL = HOST + "Product/Chapter/Read.aspx";
    public static final String CHAPTER_RANGE_URL = HOST + "Product/Chapter/Range.aspx";
	public static final String READRECORD_LIST_URL = HOST + "Product/Chapter/ReadRecordList.aspx";
	/**
	 * Constant names are referenced by spelling from other classes, so renaming one means updating
	 * every caller.
	 */
	public static final String GET_PAY_ODER_URL = HOST + "User/Order/Generate.aspx";
	public static final String GET_USERINFO_URL = HOST + "User/I/Detail.aspx";
	public static final String BOOKMARK_LIST_URL = HOST + "User/Bookmark/List.aspx";
	public static final String BOOKMARK_ADD_URL = HOST + "User/Bookmark/Add.aspx";
	public static final String BOOKMARK_DELETE_URL = HOST + "User/Bookmark/Delete.aspx";
	
	public static final String BOOK_DETAIL_URL = HOST + "Product/Detail.aspx";
	/**
	 * Server-side payment notify addresses are also derived from HOST, so they follow the property
	 * just like the request endpoints.
	 */
	public static final String ALIPAY_CALLBACK = HOST + "User/Order/Alipay/Notify_2_0.aspx";
	public static final String WEICHAT_CALLBACK_URL = HOST + "User/Order/WeChat/Notify.aspx";

	public static final String RECOMMENT_CLASS_URL = HOST + "Product/Recommend/Class/List.aspx";
	public static final String GET_VCODE_URL = HOST + "User/ValidateCode.aspx";
	public static final String CHANGE_NICKNAME_URL = HOST + "User/I/UpdateNickName.aspx";
	public static final String CHANGE_SEX_URL = HOST +"User/I/UpdateSex.aspx";
	public static final String CHANGE_CITY_URL = HOST +"User/I/UpdateCity.aspx";
	public static final String CHANGE_INTRODUCE_URL = HOST +"User/I/UpdateIntroduce.aspx";
	public static final String CHANGE_ICON_URL = HOST +"User/I/UpdateIcon.aspx";
	/**
	 * This path is the phone-binding endpoint, so "register" requests go through phone binding.
	 */
	public static final String REGISTER_URL = HOST +"User/I/BindPhone.aspx";
	public static final String FORGETPWD_URL = HOST +"User/I/ForgetPwd.aspx";

	public static final String AUTHOR_REWARD_RANK_URL = HOST +"Rank/Author/List.aspx";
	/**
	 * REWARD_LIST_URL near the end of the class holds this same path, so both names reach one
	 * endpoint, and editing one leaves the other unchanged.
	 */
	public static final String NOVEL_REWARD_RANK_URL = HOST +"Rank/Novel/List.aspx";
	public static final String USER_REWARD_RANK_URL = HOST +"Rank/User/List.aspx";

	/**
	 * VERSON_CHECKNOUSER_URL further down is the variant its comment marks as not needing a login.
	 */
	public static final String VERSON_CHECK_URL = HOST +"User/VersionCheck.aspx";
	public static final String COMMENT_LIST_URL = HOST + "Product/Comment/List.aspx";
	public static final String COMMENT_DETAIL_URL = HOST + "Product/Comment/Detail.aspx";

	/**
	 * This path is all lower-case, unlike the Product/Props path on the next constant.
	 */
	public static final String REWARD_TYPE_LIST_URL = HOST + "product/props/shortcutlist.aspx";
	public static final String REWARD_PROPS_LIST_URL = HOST + "Product/Props/List.aspx";
	public static final String REWARD_URL = HOST + "User/Order/Present.aspx";

	public static final String COMMENT_URL = HOST + "Product/Comment/Send.aspx";
	public static final String REPLY_COMMENT_URL = HOST + "Product/Comment/Reply/Send.aspx";
	public static final String REPLY_COMMENT_LIST_URL = HOST + "Product/Comment/Reply/List.aspx";

	public static final String PRAISE_URL = HOST + "Product/Comment/Good/ModifyStatus.aspx";
	public static final String PRAISE_LIST_URL = HOST + "Product/Comment/Good/List.aspx";
    public static final String COSTLIST_URL = HOST + "User/Order/ConsumeList.aspx";  
    public static final String ORDER_NOVEL_URL = HOST + "User/Order/Novel.aspx"; 
    public static final String ORDER_CHAPTER_URL = HOST + "User/Order/Chapter.aspx"; 
    public static final String ORDER_DERAIL_URL = HOST + "User/Order/Detail.aspx"; 
    public static final String QRCODE_SCANNER_URL = HOST + "User/Auth/Qr/Scanning.aspx"; 
    public static final String QRCODE_LOGIN_URL = HOST + "User/Auth/Qr/ConfirmLogin.aspx"; 
    public static final String QRCODE_STATE_URL = HOST + "User/Auth/Qr/ConfirmWait.aspx"; 
    public static final String GET_NOVEL_LIST_URL = HOST + "Product/List.aspx"; 
    public static final String PAYNOW_NOTIFY_URL = HOST + "User/Order/PayNow/Notify.aspx";
    /**
     * This path is also lower-case, while the other order paths start with "User/Order".
     */
    public static final String GET_FEE_LIST_URL = HOST + "user/order/feelist.aspx"; 

    /**第三方使用**/
    //登录账号
    public static final String THIRD_BIND_URL = HOST + "User/Auth/List.aspx"; 
    //第三方登录
    public static final String THIRD_AUTH_LOGIN_URL = HOST + "User/Auth/Login.aspx"; 
    //第三方注册
    public static final String THIRD_AUTH_REGISTER_URL = HOST + "User/Auth/SecondReg.aspx"; 
    /**
     * Returns only a count of unread reminders. REMIND_LIST_URL below fetches the reminders
     * themselves.
     */
    public static final String UNREAD_REMIND_COUNTS_URL = HOST + "User/Remind/GetUnReadCount.aspx"; 
    //消息列表
    public static final String REMIND_LIST_URL = HOST + "User/Remind/List.aspx"; 

     /**相关红包**/
    //红包列表
    public static final String REDPACKET_LIST = HOST + "RedPacket/List.aspx"; 
    //红包详情
    public static final String REDPACKET_DETAIL = HOST + "RedPacket/Detail.aspx"; 
    //红包打开更新
    public static final String REDPACKET_OPEN = HOST + "RedPacket/Open/Update.aspx"; 
    //红包打开列表
    public static final String REDPACKET_OPEN_LIST = HOST + "RedPacket/Open/List.aspx"; 
    //红包用户列表
    public static final String REDPACKET_USER_LIST = HOST + "RedPacket/User/List.aspx"; 
    
    /**相关推送*/
    //在线推送
    public static final String ONLINE_URL = HOST + "User/Push/Present/Online.aspx"; 
    //离线推送
    public static final String OFFLINE_URL = HOST + "User/Push/Present/Offline.aspx"; 
    //获取推送ID
    public static final String GETUISYNC_URL = HOST + "User/GeTuiSync.aspx"; 
    //是否需要更新
    public static final String IS_BOOK_UPDATE_URL = HOST + "Product/CheckList.aspx";

    //检测版本号  不需要登陆
    public static final String VERSON_CHECKNOUSER_URL = HOST + "User/VersionCheckNoUser.aspx";

    //搜索热词
    public static final String GETKEYWORDS_URL = HOST + "Product/HotSearch/List.aspx";


	//获取粉丝
    public static final String GETFANS_URL = HOST + "User/Fans/List.aspx"; 
    
    //获取关注
    public static final String GETFOLLOWER_URL = HOST +"User/Follower/List.aspx"; 

    //添加关注
    public static final String ADDFOLLOWER_URL = HOST +"User/Follower/Add.aspx"; 
    
    //取消关注
    public static final String CANCELFOLLOWER_URL = HOST +"User/Follower/Cancel.aspx"; 
    
    //二次注册
    public static final String SECONDREGUSER_URL = HOST +"User/Auth/SecondRegUser.aspx"; 
    //充值记录列表
    public static final String ADDMONEY_URL = HOST +"User/Order/List.aspx"; 
    /**云点点充值**/
    //获取短信验证码链接
    public static final String CONN_RDO_GETVERCODE = "https://rdo.unidian.com/VerificationCode.aspx"; 
    //提交业务链接
    public static final String CONN_RDO_SUBCODE = "https://rdo.unidian.com/ConfirmPayment.aspx"; 
    
    //获取服务器时间
    public static final String SERVICE_SYSTEM_TIME = HOST +"Product/GetTime.aspx"; 
	//获取送礼物的推荐排行榜
	public static final String REWARD_LIST_URL = HOST + "Rank/Novel/List.aspx";
}
