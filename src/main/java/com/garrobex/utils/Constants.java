/*
 * Holds the endpoint strings shared across the app, built by string concatenation once when the
 * class initialises. Two system properties, garrobex.local_url and garrobex.base_url, can replace
 * the default roots of the mock-data group and the service group. Every later field takes its
 * value from one of these roots as it stood at that moment. Several constants hold identical paths
 * under different names.
 */
package com.garrobex.utils;

public class Constants {

    /**
     * The system property garrobex.local_url, if set before this class loads, replaces the default
     * root. The five mock-data URLs below are built from whichever value is read here.
     */
    public static String LOCALBASE_URL = System.getProperty("garrobex.local_url", "http://192.168.111.1:8080/aol");//本地模拟网络数据
    public static String LOCALHOME_URL = LOCALBASE_URL + "/json/HOME_URL.json";//模拟数据，本地不使用
    public static String BASE_URL_IMAGE = LOCALBASE_URL + "/img";//模拟数据，本地不使用
    public static String SEARCH_URL = LOCALBASE_URL + "/json/SEARCH_URL.json";//模拟数据，本地不使用
    public static String MARKET_URL = LOCALBASE_URL + "/json/MARKET_URL.json";//模拟数据，本地不使用
    /**
     * Unlike its neighbours this field is final. The others can be reassigned, but reassigning a
     * root never rebuilds the URLs already derived from it.
     */
    public static final String HOT_POST_URL= LOCALBASE_URL+"/json/HOT_POST_URL.json";//模拟数据，本地不使用

    /**
     * Same scheme with the garrobex.base_url property. All endpoints below are concatenated from
     * the value read at class initialisation, so setting the property later, or assigning BASE_URL
     * afterwards, leaves them unchanged.
     */
    public static String BASE_URL = System.getProperty("garrobex.base_url", "https://service.example:8092");

    public static String LOGIN_URL= BASE_URL+"/login/validate";//登录
    public static String CODELOGIN_URL = BASE_URL + "/login/codeLogin";  //验证码登录
    public static String LOGOUT_URL= BASE_URL+"/login/logout";  //退出登录
    public static String STUDIOANDAUTHORIDENTITY_URL= BASE_URL+"/login/authenticateStudioAndAuthor";//作家和工作室身份认证
    public static String STOREIDENTITY_URL= BASE_URL+"/login/authenticateStore";  //店铺身份认证
    public static String PLAYAPPRAISERIDENTITY_URL= BASE_URL+"/login/authenticatePlayAppraiser";  //鉴赏师身份认证
    public static String HOSTIDENTITY_URL= BASE_URL+"/login/authenticateHost";  //主持人身份认证
    public static String HOME_URL=BASE_URL+"/banner/home";    //入口地址
    public static String BANNER_URL=BASE_URL+"/banner/list";  //banner
    public static String CHANNEL_URL=BASE_URL+"/channel/list"; //市场
    public static String SECKILL_URL=BASE_URL+"/play/hottestList";  //搜索
    public static String NEWPLAY_URL=BASE_URL+"/play/newestList";  //热门剧本、最新剧本、精品推荐
    public static String LINEACT_URL=BASE_URL+"/activity/list";  //在线活动
    /**
     * Holds the same string as LINEACT_URL, USERSARTICLE_URL and USERSACTIVITY_URL.
     */
    public static String RECOMMEND_URL=BASE_URL+"/activity/list";  //全部文章或文章中的推荐
    public static String NEWSANDARTICLE_URL=BASE_URL+"/activity/otherList";//全部新闻
    public static String PLAYDETAIL_URL=BASE_URL+"/play/detail";//剧本详情
    public static String PLAYCOMMENT_URL=BASE_URL+"/comment/follow";//剧本详情-评论

    public static String PLAYSAVECOMMENT_URL=BASE_URL+"/comment/save";//剧本详情-评论-发布评论

    public static String PLAYWANTPLAYANDPLAYED=BASE_URL+"/play/wantToPlaySave";//剧本详情-想玩，玩过，加入书架

    public static String HOTELDROPDOWN_URL=BASE_URL+"/play/playStores";//剧本详情-想玩，玩过，加入书架-请选择场地

    public static String HOSTDROPDOWN_URL=BASE_URL+"/store/host";//剧本详情-想玩，玩过，加入书架-请选择主持人

    public static String PLAYSTARS_URL=BASE_URL+"/play/playStars";//剧本详情-想玩，玩过，加入书架-作者等级星级

    public static String SEARCHLIST=BASE_URL+"/play/simplePlayList";//搜索-查看全部

    /**
     * Holds the same string as NEWPLAY_URL and RECOMMENDPLAY_URL.
     */
    public static String RECENTLY_URL=BASE_URL+"/play/newestList";//市场-看全部：最近开放预约

    public static String CITYEXCLUSIVE_URL=BASE_URL+"/play/citySingleList";//市场-看全部：城市独家

    public static String CITYLIMIT_URL=BASE_URL+"/play/cityLimitList";//市场-看全部：城市限定

    public static String BOXPLAY_URL=BASE_URL+"/play/boxList";//市场-看全部：宝箱剧

    public static String ACTIONPLAY_URL=BASE_URL+"/play/realSceneList";//市场-看全部：真人剧

    public static String RECOMMENDPLAY_URL=BASE_URL+"/play/newestList";//市场-看全部：编辑推荐

    /**
     * Equals BASE_URL itself, since no path is appended.
     */
    public static String USERSCENTER_URL=""+BASE_URL;//个人中心

    public static String USERSARTICLE_URL=BASE_URL+"/activity/list";//个人中心我的发布

    public static String USERSACTIVITY_URL=BASE_URL+"/activity/list";//个人中心我的活动

    public static String USERSWANTPLAY_URL=BASE_URL+"/play/wantToPlayList";//个人中心我想玩

    public static String USERSPLAYED_URL=BASE_URL+"/play/playedList";//个人中心我玩过

    public static String USERSCOMMENT_URL=BASE_URL+"/comment/userComments";//个人中心我的评论

    public static String USERINFO_URL=BASE_URL+"/user/userInfo";//个人中心-用户基本信息

    public static String SAVEUSERNICKNAME_URL=BASE_URL+"/user/update";//保存姓名、昵称

    public static String EXHIBITION_URL=BASE_URL+"/exhibition/info";//推荐布展信息

    public static String EXHIBITIONREGISTER_URL=BASE_URL+"/exhibition/register";//注册or预约

    public static String IFREGISTEREXHIBITION_URL=BASE_URL+"/exhibition/registerInfo";//是否报名该次布展

}
