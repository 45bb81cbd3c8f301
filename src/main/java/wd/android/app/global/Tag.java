/*
 * Declares a flat set of public string constants that the rest of the program can share instead of
 * repeating literal names. Nothing here has behaviour or state. Each field is a compile-time
 * constant, so the Java compiler copies its value into every class that reads it, and a changed
 * value only takes effect in classes that are recompiled. Several constants hold the same string
 * under different field names, and a few differ from their field name or only by letter case. The
 * value, not the field name, therefore decides which entry two pieces of code meet on.
 */
package wd.android.app.global;

/**
 * Has only static final String fields and no methods, so it is read through the class name, for
 * example Tag.title, rather than through an instance.
 */
public class Tag {

	/**
	 * The field name and value differ here: persionCentreInfo holds "persionCentre", so code
	 * writing with this constant and code reading with a literal must both use that shorter
	 * string.
	 */
	public static final String persionCentreInfo = "persionCentre";
	public static final String accountIdentifyPhone = "accountIdentifyPhone";

	public static final String myListType = "myListType";

	/**
	 * releaseChannelId and channelId further down both hold "channelId", so a value stored under
	 * one is found under the other; changing either value would split them into two separate
	 * entries.
	 */
	public static final String releaseChannelId = "channelId";
	/**
	 * The dianbo_ keys are distinct from the plain videoTitle and videoPlayID constants below
	 * because their values keep the prefix, so values stored under one pair are not seen through
	 * the other.
	 */
	public static final String dianbo_videoTitle = "dianbo_videoTitle";
	public static final String dianbo_videoPlayID = "dianbo_videoPlayID";

	public static final String sortNewsItemList = "sortNewsItemList";
	public static final String sortNewsCurrentIndex = "sortNewsCurrentIndex";
	public static final String answer = "answer";
	public static final String image = "image";
	public static final String rootNewsItemType = "rootNewsItemType";
	public static final String returnType = "returnType";

	public static final String livePlayType = "livePlayType";
	public static final String liveVodConfigurationType = "liveVodConfigurationType";
	public static final String zhiboType = "zhiboType";
	public static final String URL_DATA = "URL_DATA";
	public static final String videoTitle = "videoTitle";
	public static final String isFree = "isFree";
	public static final String showTime = "showTime";

	public static final String items = "items";
	/**
	 * APP_NAME_JSON, NAME and NAVI_NAME all hold "name" and are interchangeable wherever only the
	 * string matters, while APP_NAME holds the different value "appName".
	 */
	public static final String APP_NAME_JSON = "name";
	/**
	 * TYPE shares its value "type" with voteType, and url shares "url" with URL, so both members
	 * of each pair address one and the same entry.
	 */
	public static final String TYPE = "type";
	public static final String url = "url";
	public static final String timeRange = "timeRange";

	public static final String dataMap = "dataMap";
	public static final String startActivityMapInfo = "startActivityMapInfo";


	public static final String startTime = "startTime";
	public static final String endTime = "endTime";

	public static final String listUrl = "listUrl";

	public static final String contentId = "contentId";
	/**
	 * voteType holds the generic "type" rather than a vote-specific string, so it meets any other
	 * code that uses TYPE or the literal "type".
	 */
	public static final String voteType = "type";
	public static final String isYuYue = "isYuYue";

	public static final String isFocusNews = "isFocusNews";
	public static final String isPlayLiveHuiFang = "isPlayLiveHuiFang";
	public static final String isNowLiveVideo = "isNowLiveVideo";
	public static final String isNeedNot24HourBackVideo = "isNeedNot24HourBackVideo";
	public static final String isSaveVideoRecored = "isSaveVideoRecored";
	public static final String isNeedPlayByP2PMode = "isNeedPlayByP2PMode";
	public static final String isNeedHideLeftOptionMenu = "isNeedHideLeftOptionMenu";
	public static final String detailItemType = "detailItemType";
	public static final String newsExt = "newsExt";
	public static final String newsImgUrl = "newsImgUrl";
	public static final String newsTime = "newsTime";
	public static final String newsReaderTime = "newsReaderTime";
	public static final String newsVideoUrl = "newsVideoUrl";
	public static final String notificationImgUrl = "notificationImgUrl";
	public static final String notificationContent = "notificationContent";
	public static final String isCctvNewsTVSerialFragment = "isCctvNewsTVSerialFragment";
	
	public static final String videoList = "videoList";
	
	public static final String newsIndex = "newsIndex";

	public static final String imgUrl1 = "imgUrl1";
	public static final String imgUrl2 = "imgUrl2";
	public static final String imgUrl3 = "imgUrl3";

	/**
	 * The grid width and height values use a "g_item_" prefix while their names use "GRID_ITEM_",
	 * so the stored strings cannot be derived from the field names.
	 */
	public static final String GRID_ITEM_WIDTH = "g_item_width";
	public static final String GRID_ITEM_HEIGHT = "g_item_height";
	public static final String GRID_ITEM_X = "position_x";
	/**
	 * GRID_ITEM_Y ends in an upper-case Y while GRID_ITEM_X ends in a lower-case x; a literal
	 * typed with the other case is a different string and addresses a different entry, so use the
	 * constants.
	 */
	public static final String GRID_ITEM_Y = "position_Y";

	public static final String title = "title";

	public static final String ints = "ints";

	public static final String inte = "inte";



	public static final String SCORE_DESC = "desc";

	public static final String PROGRESS = "progress";
	public static final String VERSION = "version";
	public static final String VOTE_URL = "voteUrl";
	public static final String DEL_FAV_URL = "delFavUrl";
	public static final String DEL_FAVI_DS = "delFavIds";
	public static final String CLEAR_URL = "clearUrl";

	public static final String Chapters2 = "Chapters2";
	public static final String XMPP_CONFIG = "xmppConfig";

	public static final String USER_INFO = "userInfo";


	public static final String videoPlayID = "videoPlayID";
	public static final String columnID = "columnID";
	public static final String columnName = "columnName";
	public static final String itemID = "itemID";
	public static final String itemTitle = "itemTitle";
	public static final String itemBrief = "itemBrief";
	public static final String itemImage = "itemImage";
	public static final String videoImage = "videoImage";
	public static final String itemType = "itemType";
	public static final String channelType = "channelType";
	public static final String columnVideoUrl = "columnVideoUrl";


	public static final String GRIDSUMTRACKER_CHANNEL = "GRIDSUMTRACKER_CHANNEL";

	public static final String columnListImage = "columnListImage";
	public static final String videoUrl = "videoUrl";
	public static final String columnImage = "columnImage";
	public static final String typeName = "typeName";


	public static final String URL = "url";

	/**
	 * The three *_url keys and the numbered series below each repeat their field name as their
	 * value, so flv1 is "flv1" and hls3 is "hls3"; the number is part of the string and is not
	 * computed anywhere here.
	 */
	public static final String flv_url = "flv_url";
	public static final String hls_url = "hls_url";
	public static final String hds_url = "hds_url";
	public static final String flv1 = "flv1";
	public static final String flv2 = "flv2";
	public static final String flv3 = "flv3";
	public static final String flv4 = "flv4";
	public static final String flv5 = "flv5";
	public static final String hls1 = "hls1";
	public static final String hls2 = "hls2";
	public static final String hls3 = "hls3";
	public static final String hls4 = "hls4";
	public static final String hls5 = "hls5";
	public static final String hds1 = "hds1";
	public static final String hds2 = "hds2";
	public static final String hds3 = "hds3";
	public static final String hds4 = "hds4";
	public static final String hds5 = "hds5";
	public static final String itemList = "itemList";
	public static final String typeId = "typeId";

	public static final String newsData = "newsData";
	public static final String ptitle = "ptitle";
	public static final String pubTime = "pubTime";
	/**
	 * pubTime and pubtime differ only in the case of the t, so as Java strings they are unequal
	 * and name two separate entries.
	 */
	public static final String pubtime = "pubtime";
	public static final String columnList = "columnList";
	public static final String NEXT_URL = "nextUrl";

	public static final String PREV_URL = "prevUrl";
	public static final String PAGE_OPER_TIPS = "tips";
	public static final String PAGE_TOTAL = "pageTotal";

	public static final String PACKAGE = "pkg";
	public static final String SIZE = "size";
	public static final String PATH = "path";
	public static final String MODULE_LIST = "moduleList";
	public static final String NAME = "name";
	public static final String GRID_POSITION = "position";
	public static final String GRID_SIZE = "gridSize";

	public static final String LINK_TYPE = "linkType";
	public static final String IMAGE_URL = "imageUrl";
	public static final String LINK_URL = "linkUrl";
	public static final String RECOMMEND_APPS_LIST = "recommendApps";
	public static final String APP_CODE = "appCode";
	public static final String APP_ID = "appId";


	public static final String PAGE_LIST = "pageList";
	public static final String DESCRIPTION = "description";
	public static final String ORDER = "order";
	/**
	 * VERSION_CODE holds "versionsNum", and VERSION_NAME holds "versionName" while versionsName
	 * below holds "versionsName"; the last two differ by one letter and are separate keys.
	 */
	public static final String VERSION_CODE = "versionsNum";
	public static final String VERSION_NAME = "versionName";
	public static final String DOWNLOAD_URL = "downloadUrl";
	/**
	 * UPDATE_TYPE holds "versionsUpdate" while UPDATE_DESC holds its own upper-case name, so these
	 * update keys follow no common pattern and must be copied exactly.
	 */
	public static final String UPDATE_TYPE = "versionsUpdate";
	public static final String UPDATE_DESC = "UPDATE_DESC";
	public static final String versionsName = "versionsName";
	public static final String versionsinfo = "versionsinfo";

	public static final String PACKAGE_NAME = "packageName";
	/**
	 * Same value "appId" as APP_ID above, so both constants address one entry.
	 */
	public static final String appId = "appId";
	public static final String CREATOR_NAME = "creatorName";
	public static final String bigImg = "bigImg";

	public static final String PHONE_NUM = "phoneNum";
	public static final String DEVICE_ID = "deviceId";

	public static final String FAVORITE_URL = "favoriteUrl";
	public static final String IMG_URL = "imgUrl";

	public static final String COUNT = "count";
	public static final String FAVOURITES_COUNT = "favouritesCount";

	public static final String ACCOUNT = "account";
	public static final String USERNAME = "USERNAME";
	public static final String PASSWORD = "PASSWORD";
	public static final String loginUserInfo = "loginUserInfo";

	public static final String FAVOURITES_LIST = "favouritesList";

	/**
	 * ADDRESS holds "versionsUrl", which matches neither its name nor DOWNLOAD_URL, so a value
	 * stored under ADDRESS is read back only with this constant or that exact literal.
	 */
	public static final String ADDRESS = "versionsUrl";
	public static final String PRICE = "price";
	/**
	 * TOTAL_LENGTH and TOTALLENGTH below both hold "totalLength" and address the same entry,
	 * whereas DLDLENGTH ("dldlength") and DLD_LENGTH ("DLD_LENGTH") differ in case and spelling
	 * and are two separate keys.
	 */
	public static final String TOTAL_LENGTH = "totalLength";
	public static final String list = "list";

	public static final String DLDLENGTH = "dldlength";
	public static final String TOTALLENGTH = "totalLength";
	public static final String PERCENT = "percent";
	public static final String PROCESS = "process";
	public static final String START = "start";
	public static final String CODE = "code";
	public static final String RESULT_MSG = "resultMsg";

	public static final String RESULT_CODE = "resultCode";

	/**
	 * UPGRADE_INFO holds "data", the same value as the data constant further down, so both read
	 * and write one entry.
	 */
	public static final String UPGRADE_INFO = "data";
	public static final String SCORE = "score";
	public static final String SCORE_SUCCESS = "success";
	public static final String UPDATE_APP_LIST = "updateAppList";
	public static final String UPDATE_TIME = "updateTime";
	public static final String NAVI_NAME = "name";


	public static final String SURPLUS = "surplus";
	public static final String RECHARGE_LIST = "rechargeList";

	public static final String RECOMMEND_APP_LIST = "recommendAppList";
	public static final String RECOMMEND_SUB_LIST = "recommendSubList";
	public static final String REQUEST_LIST = "requestList";
	public static final String SORT_LIST = "sortList";
	public static final String CUT_IMAGE_LIST = "cutImageList";

	public static final String APP_NAME = "appName";

	public static final String MSG = "msg";

	public static final String PROVINCE_LIST = "provinceList";
	public static final String areaId = "areaId";

	public static final String APP_DETAIL_NAME = "detailNAME";
	public static final String APP_DETAIL_TYPE = "detailType";
	public static final String BALANCE = "balance";
	public static final String PRODUCT_ID = "productId";
	public static final String DOWNLOAD_COUNT = "downloadCount";
	public static final String DOWNLOAD_TIMES = "downloadTimes";


    public static final String vid = "vid";
    public static final String data = "data";
	public static final String guid = "guid";
    public static final String channelId ="channelId";
	public static final String channelTime = "channelTime";

	public static final String newsType = "newsType";
	public static final String newsId = "newsId";
	public static final String detailUrl = "detailUrl";
	public static final String detailResponseMap = "detailResponseMap";
	public static final String viewType = "viewType";

	public static final String imageNum = "imageNum";
	public static final String picList = "picList" ;

	public static final String checkedlimit = "checkedlimit";
	public static final String productToOrderList = "productToOrderList";
	public static final String voteimage = "voteimage";
	public static final String optionnum = "optionnum";

	public static final String  votenum = "votenum";
	public static final String  voteid = "voteid";
	public static final String  votetitle = "votetitle";
	public static final String  optionid = "optionid";

	public static final String newsCollected = "newsCollected";
	public static final String newsSaveType = "newsSaveType";
	public static final String browserNewsFromHistory = "browserNewsFromHistory";
	public static final String browserVideoFromHistory = "browserVideoFromHistory";

	public static final String photo_album_list = "photo_album_list";
	public static final String photo_url = "photo_url";
	public static final String photo_brief = "photo_brief";
	public static final String photo_path1 = "photo_path1";

	public static final String newspaperOffice = "newspaperOffice";
	public static final String created = "created";
	public static final String CONTENT_LIST = "contentList";

	public static final String androidImgUrl = "androidImgUrl";
	public static final String FAVLIST = "favList";

	public static final String questionid = "questionid";
	public static final String options = "options";
	public static final String option = "option";
	public static final String votequestion = "votequestion";
	public static final String questions = "questions";

	public static final String TYPE_LIST = "typeList";

	public static final String content = "content";
	public static final String playList = "playList";

	public static final String isother = "isother";

	public static final String operate_time = "operate_time";
	public static final String usedTime = "usedTime";

	public static final String brief = "brief";
	public static final String source = "source";
	public static final String hotList = "hotList";
	public static final String video = "video";


	public static final String chapters = "chapters";
	public static final String chapters2PlayList = "chapters2PlayList";
	public static final String lowChapters = "lowChapters";
	public static final String lowChaptersPlayList = "lowChaptersPlayList";

	public static final String programs = "programs";


	public static final String DLD_LENGTH = "DLD_LENGTH";

	public static final String RESULT_LIST = "resultList";
	/**
	 * CONTENT repeats the value "content" of content above, so the two are interchangeable;
	 * RESULT_LIST stays distinct from RESULT_CODE and RESULT_MSG.
	 */
	public static final String CONTENT = "content";

	public static final String channelLogo = "channelLogo";
}
