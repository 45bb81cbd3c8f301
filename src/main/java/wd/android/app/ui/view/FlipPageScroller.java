package wd.android.app.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import wd.android.app.R;
import wd.android.app.global.Constant;
import wd.android.app.helper.KeDaXunFeiHelper;
import wd.android.app.bean.QualaLiaHtmlDetailModule;
import wd.android.app.bean.QualaLiaHtmlModule;
import wd.android.app.ui.adapter.CctvNews2PageAdapter;
import wd.android.app.tool.HtmlAnalyze;
import wd.android.app.tool.Utility;
import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;
import wd.android.util.global.MyPreference;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;
import wd.android.custom.view.ArrowProgressBar;

/**
 * Adds the inflated detail layout as its only child; onClick serves the navigation views by id.
 */
public class FlipPageScroller extends LinearLayout implements View.OnClickListener {
	Context context;
	/**
	 * Set true only when pageHandler receives the null end message and reset by parseHtml; it
	 * switches the indicator to the "n/total" form and unlocks the jump to the first page.
	 */
	boolean allPagesParsed;
	private LayoutInflater inflater;

	private View rootView;
	private LinearLayout pageHintLayout;
	TextView pageIndicator;
	private ViewPager viewPager;
	private RelativeLayout timeLineLayout;
	private ImageView collectLogo;
	private View listenNewsView;
	/**
	 * Fixed row heights in raw pixels for focus-title rows: types 6 and 7 use the top height, 9
	 * the voice height and 8 the ask height.
	 */
	public static final int focusNewsTopTextHeight = 80;
	public static final int focusNewsVoiceTitleTextHeight =80;
	public static final int focusNewsAskTitleTextHeight = 80;

	// for parse html
	private CctvNews2PageAdapter pageAdapter;
	private LinearLayout pageContainer;// 展示容器
	/**
	 * Its drawn height, recorded by getMaxHeighPerPage, is the page height limit.
	 */
	LinearLayout hiddenContainer;// 隐藏容器，用于分页
	/**
	 * Index 0 to 3 of the next vote bar colour; wraps back to 0 after 3.
	 */
	int progressDrawableIndex;
	int progressValue;
	/**
	 * Gets "-段N[h]-" appended for each placed module, e.g. "-段3[120]-" for the third module with
	 * height 120. It is cleared when a new article is parsed.
	 */
	String pageLog;	
	private LinearLayout lastPageHint;
	private ImageView loadingImage;
	/**
	 * 0, 1 or 2 as read in init; picks the text size of rows and which Constant heights are set.
	 */
	private int textSizeLevel;
	/**
	 * When true, picture and vote option rows can take focus; false until setIsEnablePicFocusAble
	 * is called.
	 */
	private boolean picFocusable;
	/**
	 * Modules of the article being paged, with the two cover rows first when they were added.
	 */
	private List<QualaLiaHtmlModule> pElementList;
	/**
	 * Each instance keeps its own listener.
	 */
	private FlipPageScroller.simpleGetHtmlPListListener defaultPListListener = new FlipPageScroller.simpleGetHtmlPListListener();
	FlipPageScroller.simplePageListener pageListener = new FlipPageScroller.simplePageListener();
	/**
	 * -1 means hiddenContainer has not been measured yet.
	 */
	int maxHeightPerPage = -1;

	/**
	 * All three constructors keep the context, stack children vertically and call init, which
	 * needs the context to inflate.
	 */
	public FlipPageScroller(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		setOrientation(LinearLayout.VERTICAL);
		init();
	}

	public FlipPageScroller(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(LinearLayout.VERTICAL);
		init();
	}

	public FlipPageScroller(Context context) {
		super(context);
		this.context = context;
		setOrientation(LinearLayout.VERTICAL);
		init();
	}

	// 页面调整方向时调用
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	/**
	 * A null argument keeps the current listener.
	 */
	public void setSimplePageListener(FlipPageScroller.simplePageListener pListener) {
		if (pListener != null) {
			pageListener = pListener;
		}
	}

	/**
	 * Same null rule as above; sets this instance's listener.
	 */
	public void setSimpleGetHtmlPListListener(FlipPageScroller.simpleGetHtmlPListListener listener) {
		if (listener != null) {
			defaultPListListener = listener;
		}
	}

	public void pageHintLayoutGone() {
		pageHintLayout.setVisibility(View.GONE);
	}

	public void setPageStyle(int style) {
		pageIndicator.setVisibility(View.VISIBLE);
	}

	/**
	 * Margins are raw pixels; the cast requires the title layout to sit in a RelativeLayout.
	 */
	public void setNewDetailLForTimeLine() {
		if (timeLineLayout != null) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) timeLineLayout.getLayoutParams();
			params.setMargins(0, 5, 20, 0);
			timeLineLayout.setLayoutParams(params);
		}
	}

	public void setHideCollect(boolean hide) {
		if (hide) {
			if (collectLogo != null) {
				collectLogo.setVisibility(View.GONE);
			}
		} else {
			if (collectLogo != null) {
				collectLogo.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * The helper's gone flag overrides the argument; only when it is not set does hide choose the
	 * visibility.
	 */
	public void setListenerNews(boolean hide) {
		if(KeDaXunFeiHelper.isListenNewsGone()){
			listenNewsView.setVisibility(View.GONE);
		}else {
			if (hide) {
				if (listenNewsView != null) {
					listenNewsView.setVisibility(View.GONE);
				}
			} else {
				if (listenNewsView != null) {
					listenNewsView.setVisibility(View.VISIBLE);
				}
			}
		}

	}

	/**
	 * Rows from HtmlAnalyze arrive here as messages, so filling pages and updating the pager
	 * happen on the handler's thread in the order the rows were sent.
	 */
	private MyHandler pageHandler = new MyHandler() {

		@Override
		public void handleMessage(Message msg) {
			// 接收分好行的段落并填充到页面中，空段落表示全部分完
			QualaLiaHtmlDetailModule module = (QualaLiaHtmlDetailModule) msg.obj;
			// A null row marks the end; the flag is set first so the following addDetailModule
			// call closes the last partly filled page.
			if (module == null) {
				allPagesParsed = true;
			}
			addDetailModule(module);
		}
	};

	// 初始化
	private void init() {
		// Builds the view tree once per instance: inflates the detail layout, looks up its parts,
		// hooks the pager listener, swaps in a slower scroller, starts height measuring and reads
		// the text size.
		inflater = LayoutInflater.from(context);
		// Inflated without a parent, so the layout root's XML layout params are not applied and
		// addView below gives it this LinearLayout's default params.
		rootView = inflater.inflate(R.layout.listview_detail_view, null);
		pageHintLayout = (LinearLayout) UIUtils.findView(rootView, R.id.page_hint_layout);
		pageIndicator = (TextView) UIUtils.findView(rootView, R.id.page_indicator);
		viewPager = (ViewPager) UIUtils.findView(rootView, R.id.view_pager);
		timeLineLayout = (RelativeLayout) UIUtils.findView(rootView, R.id.detail_title_layout_of_rl);
		collectLogo = (ImageView) UIUtils.findView(rootView, R.id.detail_collect);
		listenNewsView = UIUtils.findView(rootView, R.id.listen_news_container);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageSelected(int index) {
				// Swipes change pages without going through handelPageNext, so this listener
				// copies the selected index into currentPage and repeats the indicator and
				// listener update.
				if (pageIndicator != null && pageViews != null) {
					MyLog.d("== jimsu OnPageChangeListener index=" + index);
					currentPage = index;
					// While rows are still arriving the total is not known, so only the page
					// number shows, e.g. "3"; once parsing is done the same page shows as "3/5".
					if (!allPagesParsed) {
						pageIndicator.setText("" + (currentPage + 1));
					} else {
						pageIndicator.setText((currentPage + 1) + "/" + pageViews.size());
					}
					pageIndicator.setVisibility(View.VISIBLE);
					if (pageListener != null) {
						pageListener.getPageInfo(currentPage + 1, pageViews.size(), pageLog, allPagesParsed);
					}
				}
			}
		});

		// Replaces ViewPager's private mScroller field by reflection with a FixedSpeedScroller
		// using an accelerating interpolator and a duration of 700 passed to setmDuration; if the
		// field cannot be found or set, the exception is only printed and the stock scroller
		// stays.
		Field mScroller = null;
		try {
			mScroller = ViewPager.class.getDeclaredField("mScroller");
			mScroller.setAccessible(true);
			FixedSpeedScroller scroller = new FixedSpeedScroller(context, new AccelerateInterpolator());
			mScroller.set(viewPager, scroller);
			scroller.setmDuration(700);
		} catch (Exception e) {
			e.printStackTrace();
		}

		pageContainer = (LinearLayout) UIUtils.findView(rootView, R.id.page_container);
		hiddenContainer = (LinearLayout) UIUtils.findView(rootView, R.id.hidden_container);
		lastPageHint = (LinearLayout) UIUtils.findView(rootView, R.id.last_page_hint);
		loadingImage = (ImageView) UIUtils.findView(rootView, R.id.loading_img);
        // Attaches a listener to hiddenContainer, so it must come after that view is looked up.
        getMaxHeighPerPage();

		addView(rootView);

		// The text size level is 1 when MyManager gives no preference object, and 1 is also passed
		// as the read default.
		MyPreference preference = MyManager.getMyPreference();
		if (preference != null) {
			textSizeLevel = preference.read("mySettingTextSize", 1);
		} else {
			textSizeLevel = 1;
		}
		// These are static fields, so every reader sees the values from the most recent init; a
		// level outside 0 to 2 leaves them unchanged.
		if (textSizeLevel == 2) {
			Constant.htmlTextHeight = Constant.htmlTextSizeBigHeight;
			Constant.htmlStrongTextHeight = Constant.htmlStrongTextSizeBigHeight;
		} else if (textSizeLevel == 1) {
			Constant.htmlTextHeight = Constant.htmlTextSizeMidHeight;
			Constant.htmlStrongTextHeight = Constant.htmlStrongTextSizeMidHeight;
		} else if (textSizeLevel == 0) {
			Constant.htmlTextHeight = Constant.htmlTextSizeLittleHeight;
			Constant.htmlStrongTextHeight = Constant.htmlStrongTextSizeLittleHeight;
		}
		// Shows the listen-news control unless KeDaXunFeiHelper reports it gone.
		setListenerNews(false);
	}

	/**
	 * 判断列表中是否包含有效图片
	 */
	private boolean hasValidImage(List<QualaLiaHtmlModule> pElementList) {
		boolean hasValidImage = false;
		if (pElementList != null && pElementList.size() > 0) {
			for (int m = 0; m < pElementList.size(); m++) {
				QualaLiaHtmlModule pElement = pElementList.get(m);
				String imgUrl = pElement.getpImageSrc();
				if (!TextUtils.isEmpty(imgUrl) && !imgUrl.equals("http://null.png")) {
					hasValidImage = true;
					break;
				}
			}
		}
		return hasValidImage;
	}

	/**
	 * Builds the two modules placed before the article: the cover image, then a row of vote image
	 * type "4" whose placeholder source sends it to createModuleView, where type 4 draws the
	 * timestamp icon.
	 */
	private List<QualaLiaHtmlModule> createImageModules(String coverImgUrl) {
		List<QualaLiaHtmlModule> list;
		list = ObjectUtil.newArrayList();
		QualaLiaHtmlModule pElement1;
		pElement1 = new QualaLiaHtmlModule();
		pElement1.setpImageSrc(coverImgUrl);
		list.add(pElement1);
		pElement1 = new QualaLiaHtmlModule();
		pElement1.setpImageSrc("http://null.png");
		pElement1.setpVoteImgType("4");
		list.add(pElement1);
		return list;
	}

	/**
	 * Starts paging a new article: normalizes the markup, builds pElementList, resets every paging
	 * field and the hidden measuring views, installs a fresh adapter and only then starts
	 * HtmlAnalyze.getPageList, whose rows reach fillPageViews through pageHandler. The returned
	 * list is created empty and nothing is added to it.
	 */
	private List<QualaLiaHtmlDetailModule> parseHtml(String content, boolean addCoverImage, String coverImgUrl) {
		List<QualaLiaHtmlDetailModule> list = ObjectUtil.newArrayList();
		// The pager stays hidden until addDetailModule has the first page to show.
		viewPager.setVisibility(View.GONE);
		// Content without p tags is coerced. Div tags become p tags, so "<div>a</div>"
		// becomes "<p>a</p>" and the text itself is left alone. Otherwise the whole
		// string is wrapped in one <p>.
		if (!content.contains("<p>") && !content.contains("</p>")) {
			if (content.contains("<div")) {
				content = content.replace("<div", "<p").replace("</div", "</p");
			} else {
				content = "<p>" + content + "</p>";
			}
		}
		// A fresh list per call; this is the list passed to the paragraph listener and to
		// getPageList.
		pElementList = ObjectUtil.newArrayList();
		List<QualaLiaHtmlModule> tmpList = HtmlAnalyze.parseHtmlPElement(content);
		MyLog.i("FlipPageScroller=== jimsu 20151229 html parse done,pElementList size=" + tmpList.size() + "!!! ");
		// Cover rows are added only when the parsed content has a real image of its own;
		// coverImgUrl itself is not checked.
		if (addCoverImage) {
			if (hasValidImage(tmpList)) {
				pElementList.addAll(createImageModules(coverImgUrl));
				pElementList.addAll(tmpList);
			} else {
				pElementList.addAll(tmpList);
			}
		} else {
			pElementList.addAll(tmpList);
		}

		if (defaultPListListener != null) {
			defaultPListListener.getPElementList(pElementList);
		}
		// container is a column inside the invisible pageContainer and is handed to getPageList;
		// pairing it with a second empty column gives it the same half width a real page column
		// has.
		LinearLayout container = getPageRootView();
		LinearLayout layout = combinePages(container, getPageRootView());
		pageContainer.removeAllViews();// 清除原有的
		pageContainer.addView(layout);
		pageContainer.setVisibility(View.INVISIBLE);
		Animation rotate = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
		loadingImage.startAnimation(rotate);
		lastPageHint.setVisibility(View.GONE);

		// These HtmlAnalyze statics are reset before getPageList runs, so the new article starts
		// with index 0 and an empty list.
		HtmlAnalyze.startIndex = 0;
		HtmlAnalyze.strList.clear();

		// Each split row, then the end (a null module), goes to pageHandler, which fills the pages.
		HtmlAnalyze.simpleGetHandlePtextListener callBack = new HtmlAnalyze.simpleGetHandlePtextListener() {
			@Override
			public void notifyPaging(QualaLiaHtmlDetailModule row) {
				pageHandler.getHandler().obtainMessage(0, row).sendToTarget();
			}

			@Override
			public void notifyFinished() {
				pageHandler.getHandler().obtainMessage(0, null).sendToTarget();
			}
		};

		MyLog.i("FlipPageScroller=== 开始对各个<p>列表内容重新分行!!! ");
		// Paging state is reset before getPageList: needNewPage true makes the first row open a
		// fresh left column, and allPagesParsed false keeps the indicator in its number-only form.
		pageAdded = false;
		needNewPage = true;
		allPagesParsed = false;
		pendingNextPage = false;
		pageLog = "";
		currentPage = 0;
		pendingDetailModules.clear();
		detailModuleBuffer.clear();
		pageViews.clear();
		// Placeholder columns; the first row replaces leftPageLayout through needNewPage and sets
		// rightPageLayout to null.
		leftPageLayout = getPageRootView();
		leftPageLayout.removeAllViews();
		rightPageLayout = getPageRootView();
		rightPageLayout.removeAllViews();

		leftPageRoot = getPageRootView();
		leftPageRoot.removeAllViews();
		rightPageRoot = getPageRootView();
		rightPageRoot.removeAllViews();

		// hiddenContainer is the view whose drawn height getMaxHeighPerPage records; it gets a
		// full-size pair of empty columns.
		LinearLayout hiddenview = combinePages(leftPageRoot, rightPageRoot);
		hiddenContainer.removeAllViews();
		hiddenContainer.addView(hiddenview);
		hiddenContainer.setVisibility(View.INVISIBLE);

		// A new adapter per article, so the previous article's pages are no longer shown.
		pageAdapter = new CctvNews2PageAdapter();
        viewPager.setAdapter(pageAdapter);

        HtmlAnalyze.getPageList(pElementList, pageHandler, context, container, callBack);

		// Blank until the first page is ready.
		pageIndicator.setText("");
		pageIndicator.setVisibility(View.VISIBLE);

		return list;
	}

	public void setIsEnablePicFocusAble(boolean enable) {
		picFocusable = enable;
	}

	/**
	 * 加载html内容并开始分页
	 */
	public void loadHtmlData(String htmlContent, boolean addCoverImage, String coverImgUrl) {
		// Public entry point: stores the markup and restarts paging from scratch, so calling it
		// again discards pages already built.
		this.htmlContent = htmlContent;
		hiddenContainer.removeAllViews();// 清除原有的
		parseHtml(this.htmlContent, addCoverImage, coverImgUrl);
	}

	/**
	 * 0-based index of the page shown; written by the pager listener and the navigation methods,
	 * reported to listeners as currentPage + 1.
	 */
	int currentPage;
	/**
	 * Finished two-column pages in reading order; only appended to while an article is paged, and
	 * cleared by parseHtml.
	 */
	ArrayList<View> pageViews = ObjectUtil.newArrayList();

	/**
	 * Set when a next-page request hits the last built page before parsing ends; addDetailModule
	 * clears it and repeats the request after its next refresh.
	 */
	private boolean pendingNextPage;
	private List<QualaLiaHtmlDetailModule> pendingDetailModules = ObjectUtil.newArrayList();
	private LinearLayout leftPageLayout = null;
	private LinearLayout rightPageLayout = null;
	private LinearLayout leftPageRoot = null;
	private LinearLayout rightPageRoot = null;
	private List<QualaLiaHtmlDetailModule> detailModuleBuffer = ObjectUtil.newArrayList();
	/**
	 * False once a row is placed into an open page, true once that page is closed; the
	 * end-of-parse path reads it so the same page is not closed twice.
	 */
	private boolean pageAdded ;
	/**
	 * Running row number used for pageLog and logs, advanced by addDetailModule.
	 */
	private int moduleIndex = 0;

	/**
	 * 将分好的页添加到viewPager和界面上
	 */
	private void addDetailModule(QualaLiaHtmlDetailModule tempDetailModule) {
		// Feeds one row, or the null end marker, to fillPageViews. On result 1 the page was closed
		// before the row could be placed, so the same row is passed again with the same index and
		// opens the next page; its number then appears twice in pageLog. Example: row 7 overflows
		// the right column, page 2 is added, and the second call puts row 7 at the top of page 3's
		// left column.
		int fillTag = fillPageViews(tempDetailModule, moduleIndex++);
		if (fillTag == 1) {
			fillPageViews(tempDetailModule, moduleIndex - 1);
		}
		// The pager is refreshed only when a page was closed or once parsing is done, not for
		// every row, so rows of an open page stay off screen until that page is complete.
		if (fillTag == 1 || fillTag == 2 || allPagesParsed) {//分完至少一页或者全部都分完的时候刷新
			if (pageAdapter != null) {
				pageAdapter.setViewList(pageViews);
				pageAdapter.notifyDataSetChanged();
			}
			// Re-selecting currentPage keeps the reader on the same page while new pages are
			// appended after it.
			viewPager.setCurrentItem(currentPage);
			pageListener.getPageInfo(currentPage + 1, pageViews.size(), pageLog, allPagesParsed);
			pageIndicator.setVisibility(View.VISIBLE);
			if (allPagesParsed) {
				MyLog.i("FlipPageScroller== jimsu 20160104  全部分页完成,maxHeighPerPage=" + maxHeightPerPage);
				pageIndicator.setText((currentPage + 1) + "/" + pageViews.size());
			} else {
				pageIndicator.setText(("" + (currentPage + 1)));
				MyLog.i("FlipPageScroller== jimsu 20160104  一页分页完成 ,maxHeighPerPage=" + maxHeightPerPage);
			}
			viewPager.setVisibility(View.VISIBLE);
			hiddenContainer.setVisibility(View.INVISIBLE);
			pageContainer.setVisibility(View.INVISIBLE);
			lastPageHint.setVisibility(View.GONE);
			// A next-page press made while the reader was on the last built page is carried out
			// now that the pager was refreshed.
			if (pendingNextPage) {
				pendingNextPage = false;
				handelPageNext();
			}
		}
	}

	/**
	 * Set when a page closes so the next row opens a new left column.
	 */
	private boolean needNewPage = true;
	/**
	 * Exactly one of leftFilling and rightFilling is true during paging; the left-to-right switch
	 * and each page close flip both.
	 */
	private boolean leftFilling = true;
	private boolean rightFilling = false;
	/**
	 * Summed heights of rows in the column being filled, reset to 0 at each column start.
	 */
	private int currentPageHeight = 0;

	/**
	 * Places one row and reports what happened: 1 when the row overflowed the right column and
	 * closed the page without being placed, 2 when a page was closed for a row with a nextPage
	 * value or the last partial page was closed at the end, 0 otherwise. State between calls lives
	 * in needNewPage, leftFilling, rightFilling and currentPageHeight, so rows must arrive in
	 * order; i only feeds pageLog, logs and createDetailView.
	 */
	private int fillPageViews(QualaLiaHtmlDetailModule tempDetailModule, int i) {
		int result = 0;
		if (tempDetailModule != null) {
			// The usable column height is maxHeightPerPage minus one strong row height; e.g. with
			// maxHeightPerPage 600 and htmlStrongTextHeight 40 the limit is 560.
			int strongViewHeight = Constant.htmlStrongTextHeight;
			if (needNewPage) {
				needNewPage = false;
				leftPageLayout = getPageRootView();//每一组
				leftPageLayout.removeAllViews();
				rightPageLayout = null;
				leftFilling = true;
				rightFilling = false;
				currentPageHeight = 0;
			}
			Html.ImageGetter imageGetter = getImageGetter();

			boolean hasPrivateNewsId = false;
			if (leftFilling) {
				View leftModuleView = createDetailView(tempDetailModule, imageGetter, true, false, i);
				if (leftModuleView != null && leftPageLayout != null) {
					pageAdded = false;
					String nextPage = "";
					int viewH = tempDetailModule.getviewH();
					if (tempDetailModule.getQualaLiaHtmlModule() != null) {
						nextPage = tempDetailModule.getQualaLiaHtmlModule().getNextPage();
					}
					pageLog += "-段" + (i + 1) + "[" + viewH + "]-";
					currentPageHeight += viewH;
					// A row at least as tall as the limit sets the running height to exactly the
					// limit, so it is not counted as overflow and stays in the current column even
					// after earlier rows: with limit 560, rows of 300 then 700 give 560 rather
					// than 1000, and the next row of any positive height overflows.
					if (viewH >= maxHeightPerPage - strongViewHeight) {//一行就大于一页了
						currentPageHeight = maxHeightPerPage - strongViewHeight;
						MyLog.i("FlipPageScroller== jimsu 20160104  fillingLeftView 一行就显示大于一页了,i=" + i);
					}
					// Overflow, or any row whose module has a nextPage value, ends the left
					// column: the row is not added here but handled by the right-column block
					// below in the same call, which starts a fresh column at height 0. Example:
					// with limit 560 and left rows of 200 and 200, a third 200 brings the total to
					// 600, so it becomes the first row of the right column.
					if (currentPageHeight > maxHeightPerPage - strongViewHeight || !TextUtils.isEmpty(nextPage)) {//左边填不下了则转到右边
						// Remembers that the switch came from nextPage, so the right block does
						// not close the page again for the same row.
						hasPrivateNewsId = !TextUtils.isEmpty(nextPage);
						leftFilling = false;
						rightFilling = true;
						rightPageLayout = getPageRootView();// 右侧view
						rightPageLayout.removeAllViews();
						currentPageHeight = 0;
						MyLog.i("FlipPageScroller== jimsu 20160104  fillingLeftView 左边填满,i=" + i);
					} else {
						leftPageLayout.addView(leftModuleView);// 添加在左侧布局里面
					}
				}
			}
			if (rightFilling) {
				View rightModuleView = createDetailView(tempDetailModule, imageGetter, true, false, i);
				if (rightModuleView != null && rightPageLayout != null) {
					pageAdded = false;
					String nextPage = "";
					int viewH = tempDetailModule.getviewH();
					if (tempDetailModule.getQualaLiaHtmlModule() != null) {
						nextPage = tempDetailModule.getQualaLiaHtmlModule().getNextPage();
					}
					pageLog += "-段" + (i + 1) + "[" + viewH + "]-";
					currentPageHeight += viewH;
					if (viewH >= maxHeightPerPage - strongViewHeight) {
						currentPageHeight = maxHeightPerPage - strongViewHeight;
						MyLog.i("FlipPageScroller== jimsu 20160104  fillingRightView 一行就显示大于一页了,i=" + i);
					}
					// The right column closes the page on overflow or on a nextPage row that did
					// not just cause the switch; the triggering row is not added to the right
					// column.
					if (currentPageHeight > maxHeightPerPage - strongViewHeight || (!TextUtils.isEmpty(nextPage) && !hasPrivateNewsId)) {//左右两边都填满了,则另起一页
						pageAdded = true;
						LinearLayout lastLayout = combinePages(leftPageLayout, rightPageLayout);
						MyLog.i("FlipPageScroller== jimsu 20160104 start addDataToView 左右都填满了,last i=" + i + " ,maxHeighPerPage=" + maxHeightPerPage);
						pageViews.add(lastLayout);
						rightFilling = false;
						leftFilling = true;
						needNewPage = true;
						currentPageHeight = 0;
						// Result 1 makes addDetailModule call this method again with the same row,
						// which then starts the new page's left column; on 2 it does not call
						// again.
						return !TextUtils.isEmpty(nextPage) ? 2 : 1;
					}
					rightPageLayout.addView(rightModuleView);//添加在右侧布局里面
				}
			}
			// Closes a partly filled last page once parsing is marked done; pageAdded keeps the
			// same page from being added twice, since it is cleared only when a row view is built.
			if (!pageAdded && allPagesParsed) {
				pageAdded = true;
				currentPageHeight = 0;
				LinearLayout lastLayout = combinePages(leftPageLayout, rightPageLayout);
				MyLog.i("FlipPageScroller== jimsu 20160104 addDataToView !everAddPage 11,last i=" + i);
				pageViews.add(lastLayout);
				result = 2;
			}

		} else {
			// The null end message lands here: if rows were placed since the last close, the open
			// columns become the final page, and combinePages fills a missing right column with a
			// blank one.
			if (!pageAdded && allPagesParsed) {
				pageAdded = true;
				currentPageHeight = 0;
				LinearLayout lastLayout = combinePages(leftPageLayout, rightPageLayout);
				MyLog.i("FlipPageScroller== jimsu 20160104 addDataToView !everAddPage 22,last i=" + i);
				pageViews.add(lastLayout);
				result = 2;
			}
		}
		return result;
	}

	/**
	 * Joins two columns into one page row that fills the pager; a null column is replaced by an
	 * empty one of equal weight, so a page whose right column never started still shows its left
	 * text at half width.
	 */
	private LinearLayout combinePages(LinearLayout leftLayout, LinearLayout rightLayout) {
		LinearLayout layout = new LinearLayout(context);
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(layoutParams);// 父控件位置
		layout.setBackgroundColor(getResources().getColor(R.color.wdu_pic_view_bg));
		layout.setOrientation(LinearLayout.HORIZONTAL);
		if (leftLayout != null) {
			layout.addView(leftLayout);// 左侧
		} else {
			LinearLayout introLayout = getPageRootView();
			layout.addView(introLayout);
		}
		if (rightLayout != null) {
			layout.addView(rightLayout);// 右侧
		} else {
			LinearLayout rightBlankLayout = getPageRootView();
			layout.addView(rightBlankLayout);// 右侧
		}
		return layout;
	}

	/**
	 * A null module yields an empty text row of the normal line height. Modules with an image
	 * source go to createModuleView, the rest to createTextView. getQualaLiaHtmlModule() must be
	 * non-null for non-null modules.
	 */
	private View createDetailView(QualaLiaHtmlDetailModule tempQualaLiaHtmlDetailModule, Html.ImageGetter imageGetter, boolean isNeedFocusable, boolean isLoadingFirstPage, int index) {
		View moduleView = null;
		if (tempQualaLiaHtmlDetailModule == null) {
			TextView textView = new TextView(context);
			moduleView = textView;
			LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, Constant.htmlTextHeight);
			textView.setLayoutParams(layoutParams);
			textView.setText("");
			textView.setGravity(Gravity.LEFT);
			textView.setPadding(10, 0, 10, 0);
			textView.setBackgroundResource(R.color.zhisheng_list_item_common_bg);
			textView.setTextColor(getResources().getColor(R.color.wdu_normal_text_color));
			if (textSizeLevel == 2) {
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.wdf_text_size_big));
			} else if (textSizeLevel == 1) {
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.wdf_text_size_mid));
			} else if (textSizeLevel == 0) {
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.wdf_text_size_little));
			}
		} else {
			// Any non-empty image source, including the placeholder URL from createImageModules,
			// routes the row to createModuleView.
			if (tempQualaLiaHtmlDetailModule != null && !TextUtils.isEmpty(tempQualaLiaHtmlDetailModule.getQualaLiaHtmlModule().getpImageSrc())) {
				moduleView = createModuleView(tempQualaLiaHtmlDetailModule, imageGetter, isNeedFocusable, isLoadingFirstPage, index);
			} else {
				moduleView = createTextView(tempQualaLiaHtmlDetailModule, imageGetter);
			}
		}
		return moduleView;
	}

	/**
	 * Builds one text row of fixed height: the strong height when the module is marked strong,
	 * otherwise the normal height, both being the Constant values init chose. A null module gives
	 * null.
	 */
	private TextView createTextView(QualaLiaHtmlDetailModule tempQualaLiaHtmlDetailModule, Html.ImageGetter imageGetter) {
		TextView textView = null;
		if (tempQualaLiaHtmlDetailModule != null) {
			textView = new TextView(context);
			int height = Constant.htmlTextHeight;
			if (tempQualaLiaHtmlDetailModule.getQualaLiaHtmlModule().getpStrong()) {// strong字段是否加强
				height = Constant.htmlStrongTextHeight;
			}
			LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
			layoutParams.setMargins(0, 0, 0, 0);
			textView.setLayoutParams(layoutParams);
			// The image getter returns no drawable for any img tag, so text rows get no pictures
			// from it; pictures come only through image modules.
			textView.setText(Html.fromHtml(tempQualaLiaHtmlDetailModule.gethtmlContent(), imageGetter, null));
			textView.setGravity(Gravity.LEFT);
			textView.setPadding(10, 0, 10, 0);
			textView.setTextColor(getResources().getColor(R.color.wdu_normal_text_color));
			textView.setBackgroundResource(R.color.zhisheng_list_item_common_bg);
			// Text size depends only on textSizeLevel; for a level outside 0 to 2 the TextView
			// keeps its default size.
			if (textSizeLevel == 2) {
				if (tempQualaLiaHtmlDetailModule.getQualaLiaHtmlModule().getpStrong()) {
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.wdf_text_size_big));
				} else {
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.wdf_text_size_big));
				}
			} else if (textSizeLevel == 1) {
				if (tempQualaLiaHtmlDetailModule.getQualaLiaHtmlModule().getpStrong()) {
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.wdf_text_size_mid));
				} else {
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.wdf_text_size_mid));
				}
			} else if (textSizeLevel == 0) {
				if (tempQualaLiaHtmlDetailModule.getQualaLiaHtmlModule().getpStrong()) {
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.wdf_text_size_little));
				} else {
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.wdf_text_size_little));
				}
			}
		}
		return textView;
	}

	/**
	 * Width 0 with weight 1 makes each column take an equal share of a horizontal parent, so
	 * combinePages yields two equal halves.
	 */
	private LinearLayout getPageRootView() {
		LinearLayout container = new LinearLayout(context);
		LayoutParams containerParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
		container.setLayoutParams(containerParams);
		container.setOrientation(LinearLayout.VERTICAL);
		return container;
	}

	/**
	 * Picks the row type by checking in order the vote image type "1" to "5", then the focus title
	 * type "6" to "9", then the nextPage value; the first match wins. Each built row gets a fixed
	 * height: dp through Utility.dp2px for types 1 to 5, the pixel constants for 6 to 9 and
	 * Constant.htmlImageHeight for pictures. When nextPage is "10" and nothing earlier matched, an
	 * empty LinearLayout without layout params is returned.
	 */
	private View createModuleView(QualaLiaHtmlDetailModule tempQualaLiaHtmlDetailModule, Html.ImageGetter imageGetter, boolean isNeedFocusable, boolean isLoadingFirstPage, int index) {
		LinearLayout moduleLayout = null;
		if (tempQualaLiaHtmlDetailModule != null) {
			String imageType = tempQualaLiaHtmlDetailModule.getQualaLiaHtmlModule().getpVoteImgType();
			String titlePosition = tempQualaLiaHtmlDetailModule.getQualaLiaHtmlModule().getFocusNewsTitleType();
			String title = tempQualaLiaHtmlDetailModule.getQualaLiaHtmlModule().getFocusNewsTitle();
			String newsId = tempQualaLiaHtmlDetailModule.getQualaLiaHtmlModule().getNextPage();
			moduleLayout = new LinearLayout(context);
			if (!TextUtils.isEmpty(imageType) && imageType.equals("1")) {
				String totalNum = tempQualaLiaHtmlDetailModule.getQualaLiaHtmlModule().getvoteNum();
				String votedNum = tempQualaLiaHtmlDetailModule.getQualaLiaHtmlModule().getoptionNum();
				// dp2px and the click handlers below cast context to Activity, so these rows need
				// the scroller to be created with an Activity context.
				LayoutParams moduleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utility.dp2px((Activity) context, 50));//
				moduleLayout.setLayoutParams(moduleLayoutParams);// 父控件位置
				moduleLayout.setGravity(Gravity.RIGHT);
				ArrowProgressBar arrowProgressBar = new ArrowProgressBar(context);
				LayoutParams progresLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				arrowProgressBar.setLayoutParams(progresLayoutParams);
				moduleLayout.setPadding(35, 0, 35, 0);
				arrowProgressBar.setMaxProgress(100);
				int votedCount = Utility.getIntFromString(votedNum);
				int totalCount = Utility.getIntFromString(totalNum);
				// Vote percentage, rounded down by integer division; e.g. 30 of 120 gives 25, and
				// a total of 0 or less gives 0.
				int progressNum = totalCount > 0 ? ((votedCount * 100) / totalCount) : 0;
				arrowProgressBar.setProgress(progressNum + 5, progressNum, progressValue);
				final TextView progressTxt = arrowProgressBar.getProgressTxt();
				ProgressBar barImage = arrowProgressBar.getProgressBar();
				// Colour cycles yellow, blue, red, green through progressDrawableIndex, which
				// parseHtml does not reset and which advances once per type-1 view built; a row
				// that causes a left-to-right switch is built twice by fillPageViews, which also
				// advances the cycle.
				if (progressDrawableIndex == 0) {
					barImage.setProgressDrawable(context.getResources().getDrawable(R.drawable.bar_yellow));
				} else if (progressDrawableIndex == 1) {
					barImage.setProgressDrawable(context.getResources().getDrawable(R.drawable.bar_blue));
				} else if (progressDrawableIndex == 2) {
					barImage.setProgressDrawable(context.getResources().getDrawable(R.drawable.bar_red));
				} else if (progressDrawableIndex == 3) {
					barImage.setProgressDrawable(context.getResources().getDrawable(R.drawable.bar_green));
				} else {
					barImage.setProgressDrawable(context.getResources().getDrawable(R.drawable.bar_yellow));
				}
				progressDrawableIndex++;
				if (progressDrawableIndex > 3) {
					progressDrawableIndex = 0;
				}
				progressTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.progress_label_bg));
				moduleLayout.addView(arrowProgressBar);
			} else if (!TextUtils.isEmpty(imageType) && imageType.equals("2")) {
				LayoutParams moduleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utility.dp2px((Activity) context, 50));//
				moduleLayout.setLayoutParams(moduleLayoutParams);// 父控件位置
				moduleLayout.setGravity(Gravity.RIGHT);
				ImageView voteImgNotChose = new ImageView(context);
				voteImgNotChose.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
				voteImgNotChose.setTag("VoteNotSeleted");
				voteImgNotChose.setImageResource(R.drawable.ic_vote_not_selected);
				// fillPageViews always passes true for isNeedFocusable, so picFocusable decides
				// whether vote option rows can take focus; padding and background are the same
				// either way.
				if (isNeedFocusable && picFocusable) {
					moduleLayout.setFocusable(true);
					moduleLayout.setPadding(5, 0, 5, 0);
					moduleLayout.setBackgroundResource(R.drawable.selector_focus_picture_bg);
				} else {
					moduleLayout.setFocusable(false);
					moduleLayout.setPadding(5, 0, 5, 0);
					moduleLayout.setBackgroundResource(R.drawable.selector_focus_picture_bg);
				}
				final LinearLayout tmpRadioRoot = moduleLayout;
				final ImageView tmpRadioTarget = voteImgNotChose;
				final QualaLiaHtmlDetailModule tmpModule = tempQualaLiaHtmlDetailModule;
				moduleLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Toggling requires Constant.checkLogin(); otherwise only a toast appears.
						// The on or off state is read from and written to the image's tag.
						if (Constant.checkLogin()) {
							String tag = (String) tmpRadioTarget.getTag();
							if (tag.equals("VoteNotSeleted")) {
								tmpRadioRoot.setBackgroundColor(context.getResources().getColor(R.color.wld_news_voted_bg));
								tmpRadioTarget.setTag(Constant.VOTE_SELECTED);
								tmpRadioTarget.setImageResource(R.drawable.ic_vote_selected);
								// The module's vote image type is changed to the selected
								// constant, so later readers of this module see the choice; a
								// second click restores "2".
								tmpModule.getQualaLiaHtmlModule().setpVoteImgType(Constant.CCTV_NEWS_HTML_VOTE_TYPE_SELECTED);
							} else {
								tmpRadioRoot.setBackgroundResource(R.drawable.common_list_selector_transparent_bg);
								tmpRadioTarget.setTag("VoteNotSeleted");
								tmpRadioTarget.setImageResource(R.drawable.ic_vote_not_selected);
								tmpModule.getQualaLiaHtmlModule().setpVoteImgType("2");
							}
						} else {
							String tempContent = context.getResources().getString(R.string.wdu_toast_follow);
							Utility.toastMessage(tempContent);
						}
					}
				});
				moduleLayout.addView(voteImgNotChose);
			} else if (!TextUtils.isEmpty(imageType) && imageType.equals("3")) {
				LayoutParams moduleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utility.dp2px((Activity) context, 80));
				moduleLayout.setLayoutParams(moduleLayoutParams);// 父控件位置
				Button starButton = new Button(context);
				LayoutParams buttonParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				buttonParams.setMargins(10, 0, 10, 0);
				starButton.setLayoutParams(buttonParams);// 父控件位置
				starButton.setText("开始投票");
				starButton.setTextColor(getResources().getColor(R.color.wdu_star_textcolor));
				starButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.star_selector));
				moduleLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The start-vote row only shows a toast when its layout is clicked.
						Utility.toastMessage("正在准备数据...");
					}
				});
				if (isNeedFocusable && picFocusable) {
					moduleLayout.setFocusable(true);
					moduleLayout.setPadding(5, 0, 5, 0);
					moduleLayout.setBackgroundResource(R.drawable.selector_focus_picture_bg);
				} else {
					moduleLayout.setFocusable(false);
					moduleLayout.setPadding(5, 0, 5, 0);
					moduleLayout.setBackgroundResource(R.drawable.selector_focus_picture_bg);
				}
				moduleLayout.addView(starButton);
			} else if (!TextUtils.isEmpty(imageType) && imageType.equals("4")) {
				LayoutParams moduleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utility.dp2px((Activity) context, 50));
				moduleLayout.setLayoutParams(moduleLayoutParams);// 父控件位置
				moduleLayout.setGravity(Gravity.RIGHT);
				ImageView timeStampImage = new ImageView(context);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(0, 0, 10, 0);
				timeStampImage.setLayoutParams(params);
				timeStampImage.setImageResource(R.drawable.ic_live_cover_timestamp);
				if (isNeedFocusable && picFocusable) {
					moduleLayout.setFocusable(false);
					moduleLayout.setPadding(0, 0, 0, 0);
					moduleLayout.setBackgroundResource(R.drawable.selector_focus_picture_bg);
				} else {
					moduleLayout.setFocusable(false);
					moduleLayout.setPadding(0, 0, 0, 0);
					moduleLayout.setBackgroundResource(R.drawable.selector_focus_picture_bg);
				}
				moduleLayout.addView(timeStampImage);
			} else if (!TextUtils.isEmpty(imageType) && imageType.equals("5")) {
				LayoutParams moduleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utility.dp2px((Activity) context, 10));
				moduleLayout.setLayoutParams(moduleLayoutParams);// 父控件位置
				moduleLayout.setGravity(Gravity.RIGHT);
				ImageView titleImage = new ImageView(context);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, Utility.dp2px((Activity) context, 10));
				params.setMargins(0, 0, 10, 0);
				titleImage.setLayoutParams(params);
				titleImage.setImageResource(R.drawable.normal_status_drawable);
				if (isNeedFocusable && picFocusable) {
					moduleLayout.setFocusable(false);
					moduleLayout.setPadding(0, 0, 0, 0);
					moduleLayout.setBackgroundResource(R.drawable.selector_focus_picture_bg);
				} else {
					moduleLayout.setFocusable(false);
					moduleLayout.setPadding(0, 0, 0, 0);
					moduleLayout.setBackgroundResource(R.drawable.selector_focus_picture_bg);
				}
				moduleLayout.addView(titleImage);
			} else if (!TextUtils.isEmpty(titlePosition) && (titlePosition.equals("6") || titlePosition.equals("7"))) {
				// Raw pixel height, not converted from dp.
				moduleLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, focusNewsTopTextHeight));
				moduleLayout.setOrientation(LinearLayout.VERTICAL);
				moduleLayout.setGravity(Gravity.RIGHT);
				LinearLayout titleLayout = new LinearLayout(context);
				titleLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));// 父控件位置
				titleLayout.setOrientation(LinearLayout.HORIZONTAL);
				ImageView titleImage = new ImageView(context);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(0, 0, 10, 0);
				titleImage.setLayoutParams(params);
				if (titlePosition.equals("6")) {
					titleImage.setImageResource(R.drawable.ic_content_color);
				} else {
					titleImage.setImageResource(R.drawable.ic_content_topic);
				}
				titleLayout.addView(titleImage);
				TextView titleDesc = new TextView(context);
				titleDesc.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				titleDesc.setText(title);
				titleDesc.setGravity(Gravity.CENTER);
				titleDesc.setPadding(10, 0, 10, 0);
				titleDesc.setBackgroundResource(R.color.zhisheng_list_item_common_bg);
				if (titlePosition.equals("6")) {
					titleDesc.setTextColor(getResources().getColor(R.color.csc_item_textcolor));
				} else {
					titleDesc.setTextColor(getResources().getColor(R.color.gq_titlebar_line_color));
				}
				titleDesc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				if (textSizeLevel == 2) {
					titleDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.wdf_text_size_big));
				} else if (textSizeLevel == 1) {
					titleDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.wdf_text_size_mid));
				} else if (textSizeLevel == 0) {
					titleDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.wdf_text_size_little));
				}
				titleLayout.addView(titleDesc);
				if (isNeedFocusable && picFocusable) {
					moduleLayout.setFocusable(false);
					moduleLayout.setPadding(0, 0, 0, 0);
					moduleLayout.setBackgroundResource(R.drawable.selector_focus_picture_bg);
				} else {
					moduleLayout.setFocusable(false);
					moduleLayout.setPadding(0, 0, 0, 0);
					moduleLayout.setBackgroundResource(R.drawable.selector_focus_picture_bg);
				}
				LinearLayout linearLayout = new LinearLayout(context);
				LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 2);
				layoutParams.setMargins(0, 5, 0, 0);
				linearLayout.setLayoutParams(layoutParams);
				linearLayout.setBackgroundColor(context.getResources().getColor(R.color.gq_titlebar_line_color));
				linearLayout.setOrientation(LinearLayout.VERTICAL);
				moduleLayout.addView(titleLayout);
				moduleLayout.addView(linearLayout);
			} else if (!TextUtils.isEmpty(titlePosition) && titlePosition.equals("8")) {
				moduleLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, focusNewsAskTitleTextHeight));
				moduleLayout.setOrientation(LinearLayout.VERTICAL);
				moduleLayout.setGravity(Gravity.RIGHT);
				LinearLayout titleLayout = new LinearLayout(context);
				titleLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));// 父控件位置
				titleLayout.setOrientation(LinearLayout.HORIZONTAL);
				ImageView titleImage = new ImageView(context);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(0, 0, 10, 0);
				titleImage.setLayoutParams(params);
				titleImage.setImageResource(R.drawable.ic_content_ask);
				titleLayout.addView(titleImage);
				TextView titleDesc = new TextView(context);
				titleDesc.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				titleDesc.setText(title);
				titleDesc.setGravity(Gravity.LEFT);
				titleDesc.setPadding(10, 0, 10, 0);
				titleDesc.setLines(2);
				titleDesc.setBackgroundResource(R.color.zhisheng_list_item_common_bg);
				titleDesc.setTextColor(getResources().getColor(R.color.wdu_normal_text_color));
				titleDesc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				if (textSizeLevel == 2) {
					titleDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.wdf_text_size_big));
				} else if (textSizeLevel == 1) {
					titleDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.wdf_text_size_mid));
				} else if (textSizeLevel == 0) {
					titleDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.wdf_text_size_little));
				}
				titleLayout.addView(titleDesc);
				if (isNeedFocusable && picFocusable) {
					moduleLayout.setFocusable(false);
					moduleLayout.setPadding(0, 0, 0, 0);
					moduleLayout.setBackgroundResource(R.drawable.selector_focus_picture_bg);
				} else {
					moduleLayout.setFocusable(false);
					moduleLayout.setPadding(0, 0, 0, 0);
					moduleLayout.setBackgroundResource(R.drawable.selector_focus_picture_bg);
				}
				moduleLayout.addView(titleLayout);
			} else if (!TextUtils.isEmpty(titlePosition) && titlePosition.equals("9")) {
				moduleLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, focusNewsVoiceTitleTextHeight));
				moduleLayout.setOrientation(LinearLayout.VERTICAL);
				moduleLayout.setGravity(Gravity.RIGHT);
				LinearLayout titleLayout = new LinearLayout(context);
				titleLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));// 父控件位置
				titleLayout.setOrientation(LinearLayout.HORIZONTAL);
				ImageView titleImage = new ImageView(context);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(0, 0, 10, 0);
				titleImage.setLayoutParams(params);
				titleImage.setImageResource(R.drawable.ic_content_message);
				titleLayout.addView(titleImage);
				TextView titleDesc = new TextView(context);
				titleDesc.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				titleDesc.setText(title);
				titleDesc.setGravity(Gravity.CENTER);
				titleDesc.setPadding(10, 0, 10, 0);
				titleDesc.setBackgroundResource(R.color.zhisheng_list_item_common_bg);
				titleDesc.setTextColor(getResources().getColor(R.color.wdu_normal_text_color));
				titleLayout.addView(titleDesc);
				if (isNeedFocusable && picFocusable) {
					moduleLayout.setFocusable(false);
					moduleLayout.setPadding(0, 0, 0, 0);
					moduleLayout.setBackgroundResource(R.drawable.selector_focus_picture_bg);
				} else {
					moduleLayout.setFocusable(false);
					moduleLayout.setPadding(0, 0, 0, 0);
					moduleLayout.setBackgroundResource(R.drawable.selector_focus_picture_bg);
				}
				moduleLayout.addView(titleLayout);
			} else if (TextUtils.isEmpty(newsId) || !newsId.equals("10")) {
				MyLog.i("FlipPageScroller=== jimsu 20160105 Constant.htmlImageHeight="+Constant.htmlImageHeight);
				// The image fills this fixed-height row and is loaded asynchronously, with a
				// failure drawable if loading fails.
				moduleLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, Constant.htmlImageHeight));
				if (isNeedFocusable && picFocusable) {
					moduleLayout.setFocusable(true);
					moduleLayout.setPadding(5, 0, 5, 0);
					moduleLayout.setBackgroundResource(R.drawable.selector_focus_picture_bg);
				} else {
					moduleLayout.setFocusable(false);
					moduleLayout.setPadding(5, 0, 5, 0);
					moduleLayout.setBackgroundResource(R.drawable.selector_focus_picture_bg);
				}
				moduleLayout.setOrientation(LinearLayout.VERTICAL);
				ImageView imgDetailView = new ImageView(context);
				imgDetailView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
				final String imgUrl = tempQualaLiaHtmlDetailModule.getQualaLiaHtmlModule().getpImageSrc();
				MyLog.i("FlipPageScroller== jimsu 20151231 index=" + index + "isLoadingFirstPage=" + isLoadingFirstPage + " imgUrl=" + imgUrl);
				// loadImage
				MyManager.getAsyncImageManager().loadImage(imgUrl, imgDetailView, R.drawable.ic_listview_autoload_failed);
				// Clicking a picture passes its URL to Utility.toastUrls, then calls
				// setHtmlPOnClickListener when the paragraph listener is a
				// SimpleGetHtmlPListListener.
				moduleLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Utility.toastUrls(imgUrl, (Activity) context);
						if (defaultPListListener instanceof SimpleGetHtmlPListListener) {
							((SimpleGetHtmlPListListener) defaultPListListener).setHtmlPOnClickListener();
						}
					}
				});
				moduleLayout.addView(imgDetailView);
			}
		}
		return moduleLayout;
	}

	private Html.ImageGetter getImageGetter() {
		return new Html.ImageGetter() {
			@Override
			public Drawable getDrawable(String source) {
				// Supplies no drawable for any source.
				return null;
			}
		};
	}

	/**
	 * Registers a pre-draw listener on hiddenContainer that records its height as maxHeightPerPage
	 * the first time it is drawn with a positive size, then hides it. The listener stays
	 * registered: a draw at zero size resets the value to -1, and the next sized draw measures
	 * again. Rows should arrive after this measurement; while it is -1 every row clamps to the
	 * negative limit and stays in the left column unless it has a nextPage value.
	 */
	private void getMaxHeighPerPage() {
		hiddenContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				int width = hiddenContainer.getWidth();
				int height = hiddenContainer.getHeight();
				if (width > 0 && height > 0) {//需要等到hiddenContainer显示之后在做
					if (maxHeightPerPage < 0) {
						maxHeightPerPage = hiddenContainer.getHeight();
						hiddenContainer.setVisibility(View.INVISIBLE);
						MyLog.i("FlipPageScroller== jimsu maxHeightPerPage=" + maxHeightPerPage);
					}
				} else {
					maxHeightPerPage = -1;
				}
				// Returning true lets every draw go ahead.
				return true;
			}
		});
	}

	private String htmlContent;

	public ViewPager getPageViewPager() {
		return viewPager;
	}

	public boolean getParseAllPageDone() {
		return allPagesParsed;
	}

	/**
	 * 处理点击下一页
	 */
	public void handelPageNext() {
		// Moves one page forward. While rows are still arriving and the reader is already on the
		// last built page, it shows lastPageHint and sets pendingNextPage instead, and
		// addDetailModule repeats this call after its next refresh. Otherwise the index advances
		// unless it is already the last page; listeners and the indicator are updated in both
		// cases.
		if (pageViews == null || viewPager == null) {
			return;
		}
		if (!allPagesParsed && currentPage == pageViews.size() - 1) {
			if (lastPageHint != null) {
				lastPageHint.setVisibility(View.VISIBLE);
			}
			pendingNextPage = true;
			MyLog.i("FlipPageScroller=== jimsu 20160104  handelPageNext 翻到最后一页了但总的分页未完成!!! ");
		} else {
			int size = pageViews.size();
			if (size > 0) {
				// --size turns the count into the last index: with 3 pages currentPage can rise to
				// 2, and at 2 it stays there.
				if (currentPage < --size) {
					currentPage++;
				}
				viewPager.setCurrentItem(currentPage, true);
				// SimplePageListener subclasses get the setPageNext hook before the getPageInfo
				// report.
				if (pageListener instanceof SimplePageListener) {
					((SimplePageListener) pageListener).setPageNext();
				}
				if (pageListener != null) {
					pageListener.getPageInfo(currentPage + 1, pageViews.size(), pageLog, allPagesParsed);
				}
				if (!allPagesParsed) {
					pageIndicator.setText(("" + (currentPage + 1)));
				} else {
					pageIndicator.setText(((currentPage + 1) + "/" + pageViews.size()));
				}
				pageIndicator.setVisibility(View.VISIBLE);
			}
		}
	}

	/***
	 * 处理点击上一页
	 */
	public void handlePagePrev() {
		// Moves one page back, stopping at 0, and reports the same way as handelPageNext, even
		// when already on the first page; with no pages it does nothing.
		if (pageViews != null && viewPager != null && pageViews.size() > 0) {
			if (currentPage > 0) {
				currentPage--;
			}
			viewPager.setCurrentItem(currentPage, true);
			if (pageListener instanceof SimplePageListener) {
				((SimplePageListener) pageListener).setPagePrev();
			}
			if (pageListener != null) {
				pageListener.getPageInfo(currentPage + 1, pageViews.size(), pageLog, allPagesParsed);
			}
			if (!allPagesParsed) {
				pageIndicator.setText(("" + (currentPage + 1)));
			} else {
				pageIndicator.setText(((currentPage + 1) + "/" + pageViews.size()));
			}
			pageIndicator.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 处理调到第一页
	 */
	public void handleSwitchToFirstPage() {
		// The jump to page 0 happens only once every page is built; before that it only shows
		// lastPageHint.
		if (!allPagesParsed) {
			if (lastPageHint != null) {
				lastPageHint.setVisibility(View.VISIBLE);
			}
		} else {
			if (pageViews == null || viewPager == null) {
				return;
			}
			currentPage = 0;
			viewPager.setCurrentItem(currentPage, true);
			if (pageListener != null) {
				pageListener.getPageInfo(currentPage + 1, pageViews.size(), pageLog, allPagesParsed);
			}
			if (!allPagesParsed) {
				pageIndicator.setText(("" + (currentPage + 1)));
			} else {
				pageIndicator.setText(((currentPage + 1) + "/" + pageViews.size()));
			}
			pageIndicator.setVisibility(View.VISIBLE);
		}
	}

	public boolean ifScrollToLastPage() {
		// True only when parsing is finished and currentPage is the last index; e.g. with 4 pages
		// it is true for currentPage 3. The initial true is kept only if pageViews or viewPager is
		// null.
		boolean result = true;
		if (pageViews != null && viewPager != null) {
			int count = pageViews.size();
			result = allPagesParsed && currentPage == --count;
		}
		return result;
	}

	public boolean ifScrollToFirstPage() {
		boolean result = true;
		if (pageViews != null && viewPager != null) {
			// Only checks for index 0; unlike the last-page check it does not depend on parsing
			// being finished.
			result = currentPage == 0;
		}
		return result;
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id, so it serves any of the listed navigation views whose click
		// listener is set to this scroller; other ids are ignored.
		int id = v.getId();
		switch (id) {
		case R.id.pre_page_layout:
		case R.id.pag_previous:
			handlePagePrev();
			break;
		case R.id.first_page:
			handleSwitchToFirstPage();
			break;
		case R.id.next_page_layout:
		case R.id.pag_download:
			handelPageNext();
			break;
		}
	}

	/**
	 * Keys reaching the scroller are also shown to a SimplePageListener.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (pageListener instanceof SimplePageListener) {
			((SimplePageListener) pageListener).setPageDispathKeyEvent(event, event.getAction(), event.getKeyCode());
		}
		// The hook cannot consume the key, since the result is always super's.
		return super.dispatchKeyEvent(event);
	}

	public void resetCollectLogo(boolean isCollect) {
		// Also shows the icon, undoing an earlier setHideCollect(true).
		if (collectLogo != null) {
			if (isCollect) {
				collectLogo.setImageResource(R.drawable.ic_fav_on);
			} else {
				collectLogo.setImageResource(R.drawable.ic_fav_off);
			}
			collectLogo.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Same as handelPageNext, including the deferral while pages are still being built.
	 */
	public void pageNext() {
		handelPageNext();
	}

	public void pagePrevious() {
		handlePagePrev();
	}

	/**
	 * Receives the full module list of an article once, right after parsing and before paging
	 * starts, including the cover rows when they were added.
	 */
	public interface getHtmlPListListener {
		public void getPElementList(List<QualaLiaHtmlModule> list);
	}

	/**
	 * getPageInfo gets the 1-based current page, the number of pages built so far, pageLog and
	 * whether parsing is finished.
	 */
	public interface pageListener {
		public void getPageInfo(int i, int j, String s, boolean flag);
	}

	/**
	 * No-op default, so the scroller has a listener to call before a caller supplies one.
	 */
	public static class simpleGetHtmlPListListener implements
			getHtmlPListListener {

		@Override
		public void getPElementList(List<QualaLiaHtmlModule> list) {

		}

	}

	/**
	 * No-op default page listener, used until setSimplePageListener supplies another.
	 */
	public static class simplePageListener implements
			pageListener {

		@Override
		public void getPageInfo(int index, int count, String log, boolean isParseAllPageComplete) {

		}

	}

	/**
	 * A page listener told of page turns and of the keys reaching the scroller; each hook does
	 * nothing unless overridden.
	 */
	public static class SimplePageListener extends simplePageListener {
		/**
		 * Called by handelPageNext before getPageInfo.
		 */
		protected void setPageNext() {
		}

		/**
		 * Called by handlePagePrev before getPageInfo.
		 */
		protected void setPagePrev() {
		}

		/**
		 * Called from dispatchKeyEvent for each key event reaching the scroller, down and up
		 * alike, with its action and key code.
		 */
		protected void setPageDispathKeyEvent(KeyEvent event, int action, int keyCode) {
		}

		protected boolean getHtmlPIsVisibleListener() {
			return false;
		}
	}

	/**
	 * A paragraph listener also told when a picture of the article is clicked.
	 */
	public static class SimpleGetHtmlPListListener extends simpleGetHtmlPListListener {
		/**
		 * Called after Utility.toastUrls when a picture row is clicked.
		 */
		protected void setHtmlPOnClickListener() {
		}
	}
}
