package wd.android.app.bean;

/**
 * Most card kinds pair an image form with a _NOIMAGE text form; DATE stands alone.
 */
public enum NewsCardType {
SEARCH,//图片新闻类（用于搜索页面）
SEARCH_NOIMAGE,//文字新闻类（用于搜索页面）
NEWS,//图片新闻类
NEWS_NOIMAGE,//文字新闻类
SPECIAL,//图片专题类
SPECIAL_NOIMAGE,//文字专题类
DATE,//显示日期
SAVE_NEWS,//图片稍后独立新闻类
SAVE_NEWS_NOIMAGE,//文字稍后独立新闻类
SEARCH_VEDIO,//图片视频搜索，大图样式
SEARCH_VEDIO_NOIMAGE;//文字视频
}
