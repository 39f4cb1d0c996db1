/*
 * Holds the app's endpoint constants. As interface fields they are implicitly public static final,
 * and each is a compile-time constant inlined into the classes that use it, so those classes must
 * be recompiled after a change. Most entries append a path or query to a shared prefix: AppIP for
 * the action-style calls and ServerAddress for the index.php?mod= calls. Changing a prefix
 * therefore changes every entry built on it. Some names resolve to the same string: nearPerson,
 * near_ibs_gotye and updateLocation are identical, so each must be edited separately.
 */
package com.brivotra.app;

public interface URLApiInfo {
	/**
	 * perPage is an int, not a URL.
	 */
	public static final int perPage=20;
	/**
	 * Holds a bare host name with no scheme or path, unlike the full URLs below.
	 */
	public static final String baseIP="www.community-site.example";
	/**
	 * Ends in "act/", so each entry built from it, GameIndex_URL through GetPinLin_Send_URL, only
	 * appends an action name.
	 */
	public static final String AppIP="http://www.app-platform.example/api_index/index/device/android/version/2.0/mod/app/act/";
	/**
	 * Ends in "index.php?" as a prefix. The Five and SHOP entries below repeat that text as
	 * literals instead of building on it, so a host change must be copied into each by hand.
	 */
	public static final String FiveAddress="http://www.community-site.example/portal/card/index.php?";
	public static final String FiveMainInfo_URL="http://www.community-site.example/portal/card/index.php?/api/index";
	public static final String FiveListInfo_URL="http://www.community-site.example/portal/card/index.php?/api/shop/detail";
	public static final String GameIndex_URL=AppIP+"GetIndexList";
	public static final String GameFenLei_URL=AppIP+"GetAppCategoryList";
	public static final String GetZHuanTiList=AppIP+"GetAppTopicList";
	public static final String GetZHuanTiInfo=AppIP+"GetAppTopicInfo";
	public static final String GetAppDetial_URL=AppIP+"GetAppInfo";
	public static final String NewArrivals_URL=AppIP+"GetAppList";
	public static final String GetPinLin_URL=AppIP+"GetAppCommentList";
	public static final String GetPinLin_Send_URL=AppIP+"AddAppComment";
	/**
	 * This entry, FiveAddress, FiveMainInfo_URL and FiveListInfo_URL use http. Every card and shop
	 * entry from Five_OPEN down uses https.
	 */
	public static final String Five_CARDINFO="http://www.community-site.example/portal/card/index.php?/api/card/info";
	public static final String Five_OPEN="https://www.community-site.example/portal/card/index.php?/api/user/cardcreate";
	public static final String Five_LOGIN="https://www.community-site.example/portal/card/index.php?/shopadmin/index/login";
	public static final String Five_GETLIST="https://www.community-site.example/portal/card/index.php?/api/shop/get_list";
	public static final String Five_HLEVEL="https://www.community-site.example/portal/card/index.php?/api/shop/get_level2_list";
	public static final String SHOP_PRAISE="https://www.community-site.example/portal/card/index.php?/api/shop/praise";
	public static final String SHOP_INFO="https://www.community-site.example/portal/card/index.php?/shopadmin/index/info";
	public static final String SHOP_EDPWD="https://www.community-site.example/portal/card/index.php?/shopadmin/index/password";
	public static final String SHOP_RECORD="https://www.community-site.example/portal/card/index.php?/shopadmin/index/record";
	public static final String SHOP_ACTCODE="https://www.community-site.example/portal/card/index.php?/api/user/code";
	public static final String SHOP_PAY="https://www.community-site.example/portal/card/index.php?/api/user/pay";
	public static final String SHOP_CASTINFO="https://www.community-site.example/portal/card/index.php?/shopadmin/index/orderlist";
	public static final String SHOP_GETORDER="https://www.community-site.example/portal/card/index.php?/api/user/createOrder";
	public static final String CARD_BUYCARD="https://www.community-site.example/portal/card/index.php?/api/user/card_record";
	public static final String CARD_BUY="https://www.community-site.example/portal/card/index.php?/api/user/buy_record";
	
	/**
	 * ServerAddress carries one more path segment after portal than ServerAddress_Base does. The
	 * two share the same host.
	 */
	public static final String ServerAddress="https://www.community-site.example/portal/2.2";
	public static final String ServerAddress_Base="https://www.community-site.example/portal";
	/**
	 * Ends in "mod=", so callers must append the module name themselves.
	 */
	public static final String reply=ServerAddress + "/index.php?mod=";
	public static final String checkReg=ServerAddress + "/index.php?mod=checkreg";
	/**
	 * Adds a second query parameter, action=login, after the module name.
	 */
	public static final String haodaibao=ServerAddress + "/index.php?mod=haodaibao&action=login";
	public static final String push_message=ServerAddress + "/index.php?mod=push_message";
	public static final String praisethread=ServerAddress + "/index.php?mod=praisethread";
	public static final String getnewscat=ServerAddress + "/index.php?mod=getnewscat";
	public static final String getsharecat=ServerAddress + "/index.php?mod=getsharecat";
	public static final String sendPost=ServerAddress + "/index.php?mod=post";
	public static final String newthread=ServerAddress + "/index.php?mod=newthread";
	/**
	 * 附近的人
	 * */
	public static final String nearPerson=ServerAddress + "/index.php?mod=lbs_gotye";
	/**
	 * Appends ishtml=1 to the module query.
	 */
	public static final String qiandao_sign=ServerAddress + "/index.php?mod=qiandao_sign&ishtml=1";
	public static final String forum_thread=ServerAddress + "/index.php?mod=forum_thread";
	/**
	 * Uses a separate host and passes module and action as m and a parameters instead of mod.
	 */
	public static final String sendFang="http://house.partner-net.example/article/portal/index.php?m=api&a=getarticlelist";
	/**
	 * 附近的人设置
	 * */
	public static final String near_ibs_gotye=ServerAddress + "/index.php?mod=lbs_gotye";
	/**
	 * 微社会主页
	 * */
	public static final String near_wshinfo=ServerAddress + "/index.php?mod=spacecp";
	/**
	 * 黑名单取消
	 * */
	public static final String near_black_Url=ServerAddress + "/index.php?mod=blacklist";
	/**
	 * Uses mod=space, while the blacklist entries around it use blacklist and blackfriend.
	 */
	public static final String near_getFriend_Url=ServerAddress + "/index.php?mod=space";
	/**
	 * 拉入黑名单
	 * */
	public static final String near_beblack_Url=ServerAddress + "/index.php?mod=blackfriend";
	/**
	 * 更新地理位置
	 * */
	public static final String updateLocation=ServerAddress + "/index.php?mod=lbs_gotye";
	/**
	 * 获取微信登录的信息
	 * */
	public static final String weixin_Zhuce_Url=ServerAddress + "/index.php?mod=wechatlogin";
	/**
	 * Uses mod=wechatcheck, whereas weixin_Zhuce_Url uses wechatlogin.
	 */
	public static final String weixin_Login_Url=ServerAddress + "/index.php?mod=wechatcheck";
	/**
	 * Adds op=qq_redirect to the connect module.
	 */
	public static final String qqWebClient=ServerAddress + "/index.php?mod=connect&op=qq_redirect";
	public static final String qq_Login_Url=ServerAddress + "/index.php?mod=member_internet";
    
	/**
	 * Goes through plugin.php with id and act parameters instead of index.php?mod=.
	 */
	public static final String jifenPresent=ServerAddress+"/plugin.php?id=mocuz_app_exchange:goods&act=list";
	
	/**
	 * Ends in "areacode=", so the caller appends the area code.
	 */
	public static final String weatherget="http://www.app-platform.example/weather/index?areacode=";
	
	/**
	 * Its path names the ios device, while AppIP names android.
	 */
	public static final String hotHuoDongUrl="http://www.app-platform.example/portal_api/index/device/ios/version/1.0/mod/activity/act/GetActivityList";//热门和官方活动
	
	public static final String official_huodong="http://www.app-platform.example/activity_api/get_activity_list";//官方活动
	/**
	 * Holds a bare site root with a trailing slash, not built from any prefix.
	 */
	public static final String huaiShangWang="http://www.partner-site.example/";
}
