/*
 * Paginates an HTML article into two-column pages and shows them in a ViewPager, along with a
 * page-number hint, a loading overlay and collect and listen icons taken from the inflated layout.
 * loadHtmlData rewrites div tags to p and splits the text into paragraph modules. It can put a
 * lead image and a key-hint row in front, then hands the list to HtmlAnalyze.getPageList, which
 * sends rows back through a listener or the handler. Each row passes through notifyLoadOnePage
 * into addDataToView, which fills a left column and then a right column up to the height measured
 * from currentPageL, joins them into one page in mViews and refreshes the adapter. pageNext,
 * pagePrevious and the ViewPager's own listener move currentPageIndex and report it to the page
 * listener; a request past the last built page waits until the next page arrives. The text-size
 * setting is copied into static Constant heights, so every instance shares them.
 */
package wd.android.custom.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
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

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import wd.android.app.bean.QualaLiaHtmlDetailModule;
import wd.android.app.bean.QualaLiaHtmlModule;
import wd.android.app.global.Constant;
import wd.android.app.helper.KeDaXunFeiHelper;
import wd.android.app.helper.SettingHelper;
import wd.android.app.tool.HtmlAnalyze;
import wd.android.app.tool.Utility;
import wd.android.app.ui.adapter.CctvNews2PageAdapter;
import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.BitmapUtil;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;
import cn.tallafen.tv.R;
import wd.android.app.ui.view.FixedSpeedScroller;

public class FlipPageScroller extends LinearLayout implements View.OnClickListener
{
	private static final String TAG = "FlipPageScroller";
	/**
	 * Picks which of the four progress drawables a vote-count row gets; it advances 0, 1, 2, 3 and
	 * back to 0 for each such row built, and notifyFinished resets it to 0.
	 */
	int percentIndex;
	
	/**
	 * Each instance keeps its own listener.
	 */
	private simpleGetHtmlPListListener mSimpleGetHtmlPListListener = new simpleGetHtmlPListListener();

	/**
	 * The listen-news icon from the inflated layout, shown or hidden by setListenerNews; it is a
	 * View, unrelated to the listener interfaces below.
	 */
	private View listener ;
	
	/**
	 * Receives the 1-based page number, the count of pages built so far, the accumulated
	 * row-height hint and whether pagination has finished.
	 */
	public static interface pageListener
	{
		void getPageInfo(int currentPageIndex, int viewListSize,
				String pageHeightHint, boolean parseAllPageDone);
	}

	/**
	 * No-op default page listener; mSimpleListener and setSimplePageListener are typed to this
	 * class, so a custom listener must subclass it rather than only implement pageListener.
	 */
	public static class simplePageListener implements pageListener
	{
		@Override
		public void getPageInfo(int currentPageIndex, int viewListSize,
				String pageHeightHint, boolean parseAllPageDone)
		{
			// do nothing
		}
	}

	private Context mContext;
	/**
	 * Inflated news_cctv2_new_main_layout; every child view used here is looked up in it, and it
	 * is the only child added to this layout.
	 */
	private View rootView;
	    	
	/**
	 * Set by handelPageNext when the user asks to go past the last built page before pagination
	 * ends; notifyLoadOnePage clears it and repeats the page turn once the next page is added.
	 */
	private boolean waitingNextPageLoad;
	/**
	 * Height in pixels that one column may fill; -1 means currentPageL has not been measured yet,
	 * and getMaxHeighPerPage only writes it while it is still -1.
	 */
	int maxHeighPerPage = -1;
	/**
	 * Half of currentPageL's measured width, which is the width of one column; it is also passed
	 * to vote progress bars.
	 */
	int maxWidthPerPage;
	
	/**
	 * Moved by onPageSelected, handelPageNext, handlePagePrev and handleSwitchToFirstPage, and
	 * reset to 0 by each new load; the hint and the listeners show it plus one.
	 */
	int currentPageIndex; // index starts from 0
	/**
	 * Counts the rows passed to notifyLoadOnePage; it only labels rows in pageHeightHint and the
	 * logs, and parseHtmlContent3 does not reset it, so the numbering carries on across loads.
	 */
	private int elementIndex = 0;
	
	/**
	 * Set true by notifyFinished once HtmlAnalyze has delivered every row; from then on
	 * addDataToView flushes the unfinished page and the hint shows "n/total" instead of "n".
	 */
	boolean parseAllPageDone;
	
	/**
	 * Handed to HtmlAnalyze.getPageList; message 4050 carries one row into notifyLoadOnePage.
	 */
	private MyHandler mHandler = new simpleMainHandler();
	/**
	 * setSimplePageListener replaces this and ignores null, so it is never null; notifyLoadOnePage
	 * calls it without a check.
	 */
	simplePageListener mSimpleListener = new simplePageListener();
	
	/**
	 * Fixed pixel heights for the focus-news title rows (type 8, types 6/7 and type 9), used
	 * directly as LayoutParams heights without dp conversion.
	 */
	public static final int focusNewsAskTitleTextHeight = 80;
	public static final int focusNewsTopTextHeight = 80; // 带图标  
	public static final int focusNewsVoiceTitleTextHeight = 80;
	/**
	 * Row heights in dp for the vote, hint and divider rows; getViewWithImage converts them with
	 * Utility.dp2px.
	 */
	private static final int htmlNullRowHeight = 10;
	private static final int htmlTimeLineBigLogoHintImageHeight = 50; // 操作键提示图标
	private static final int htmlStartVoteImageHeight = 80; // 开始投票按钮
	private static final int htmlVoteSelectImageHeight = 50; // 投票选项图标
	private static final int htmlVotePercentImageHeight = 50;
	/**
	 * Image source given to the key-hint row. It makes getView send that row to getViewWithImage,
	 * and isHavePicAtElementList skips it so the hint row does not count as a picture.
	 */
	private static final String hintOkKeyOperationNullImageUrl = "http://null.png"; // 操作键提示行的占位 url
	
	/**
	 * Created anew on each load in parseHtmlContent3 and given the mViews list whenever a page is
	 * completed.
	 */
	private CctvNews2PageAdapter mCctvNews2PageAdapter;

	/**
	 * Shows the pages in mViews; initView swaps its private scroller by reflection, and
	 * parseHtmlContent3 hides it until the first page is ready.
	 */
	private ViewPager pageViewPager;

	/**
	 * Empty columns built for currentPageL on each load; no rows are added to them.
	 */
	private LinearLayout leftFirstPageRootView = null;
	private LinearLayout rightFirstPageRootView = null;
	public ViewPager getPageViewPager() {
		return pageViewPager;
	}

	public boolean getParseAllPageDone() {
		return parseAllPageDone;
	}

	private List<QualaLiaHtmlDetailModule> firstPageList = ObjectUtil
			.newArrayList();
	private List<QualaLiaHtmlDetailModule> onePageList = ObjectUtil
			.newArrayList();
	
	/**
	 * Finished two-column pages in order; the adapter is given this same list, and its size is the
	 * total the hint shows after pagination ends.
	 */
	ArrayList<View> mViews = ObjectUtil.newArrayList(); 
	
	private String htmlContent;

	/**
	 * State of the column filler: needCreateLeftPageRootView starts a fresh page on the next row,
	 * and exactly one of fillingLeftView and fillingRightView says which column receives rows.
	 */
	private boolean needCreateLeftPageRootView = true;
	private boolean fillingLeftView = true;
	private boolean fillingRightView = false;

	private LayoutInflater inflater;

	/**
	 * Off-screen staging page holding two empty columns; it and currentPageL are made invisible
	 * once the ViewPager shows pages.
	 */
	private LinearLayout nextPageL;
	/**
	 * Measured in getMaxHeighPerPage to size a page; its height and half its width become
	 * maxHeighPerPage and maxWidthPerPage.
	 */
	LinearLayout currentPageL;

	/**
	 * Columns of the page being filled; a fresh left column replaces the old one at each new page,
	 * and the right one is created when the left one overflows.
	 */
	private LinearLayout leftPageRootView = null;
	private LinearLayout rightPageRootView = null;
	/**
	 * True right after the current page has been added to mViews and before any row is placed
	 * again; it keeps the end-of-parse flush from adding the same page twice.
	 */
	private boolean everAddPage = false;

	private LinearLayout page_hint_layout;
	/**
	 * Shows "3" while pages are still being built and "3/7" once parsing is done.
	 */
	TextView pageHint;
	/**
	 * Grows by "-段n[h]-" for each row placed, where n is the row number plus one and h its height,
	 * and is passed to page listeners as it is.
	 */
	String pageHeightHint;
	/**
	 * Loading overlay, shown while the user waits for a page that is not built yet and hidden when
	 * a page is added.
	 */
	private LinearLayout loadingPage;

	private ImageView loadingImg;
	private ImageView collect;
	
	/**
	 * Pixels used in the column being filled; reset to 0 at each new column or page.
	 */
	private int currentPageTotalHeight = 0;

	private RelativeLayout new_detail_L;
	/**
	 * When true, and the row is built with canOperation, image and vote rows can take focus.
	 */
	private boolean isEnablePicFocusAble;
	/**
	 * Text size setting 0, 1 or 2, read in initView; any other value leaves fonts and row heights
	 * unchanged.
	 */
	private int mySettingTextSize;

	public FlipPageScroller(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// mContext must be set before initView, which inflates the layout and builds views with
		// it.
		mContext = context;
		this.setOrientation(LinearLayout.VERTICAL);
		initView();
	}
	
	public FlipPageScroller(Context context)
	{
		super(context);
		mContext = context;
		this.setOrientation(LinearLayout.VERTICAL);
		initView();
	}

	public FlipPageScroller(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		mContext = context;
		this.setOrientation(LinearLayout.VERTICAL);
		initView();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);

	}

	@Override
	public void onClick(View view)
	{

	}

	/**
	 * Places one row into the page being built. It returns 0 to keep filling, and 1 when the page
	 * was closed because the row did not fit, so the caller must place the same row again. It
	 * returns 2 when the page was closed by a next-page value or by the final flush. Rows fill the
	 * left column up to maxHeighPerPage minus the strong-text height, then the right column; when
	 * the right one overflows, both are joined by getContentLayout and appended to mViews. A null
	 * row only performs the final flush.
	 */
	private int addDataToView(QualaLiaHtmlDetailModule pElem, int foo)
	{
		int add2ViewRet = 0; // 0 继续往当前页填充, 1 当前页已满且该段落需放入新页, 2 当前页已满

		if (pElem != null)
		{
			// 分段时对<strong>粗体段落预留高度，保证粗体段落有足够高度能显示下
			int htmlStrongTextHeight = Constant.htmlStrongTextHeight;
			
			// A new page starts here on the first row after a load or after the previous page was
			// closed; the right column is only created when the left one fills.
			if (needCreateLeftPageRootView)
			{
				// 创建新的一页

				needCreateLeftPageRootView = false;

				leftPageRootView = getPageRootView();
				leftPageRootView.removeAllViews();

				rightPageRootView = null;
				fillingLeftView = true;
				fillingRightView = false;

				currentPageTotalHeight = 0;
			}

			// A new getter is made for each call; getView uses it for text rows in either column.
			Html.ImageGetter imgGetter = getImageGetter();

			// 左边因分页标记而结束时为 true
			boolean assumeScrollbarExist = false;
			
			//===>>填充左边 
			if (fillingLeftView)
			{
				// 新建一行
				View view = getView(pElem, imgGetter, true, false, foo);
				// getView is called again in the right-column block below, so a row that overflows
				// the left column is rebuilt there rather than reusing this view.
				if (view != null && leftPageRootView != null)
				{
					everAddPage = false;

					// The height comes from the row element, not from measuring the new view; the
					// column budget relies on it.
					int getviewH = pElem.getviewH();
						
					String nextPge = "";
					QualaLiaHtmlModule mod = pElem.getQualaLiaHtmlModule();
					if (mod != null)
					{
						nextPge = mod.getNextPage();
					}
				
					pageHeightHint = pageHeightHint + "-段" + (foo + 1) + "["
							+ getviewH + "]" + "-";

					currentPageTotalHeight += getviewH;

					// 当前段落的高度大于一页:大多是大图
					if (getviewH >= (maxHeighPerPage - htmlStrongTextHeight))
					{
						// A row at least as tall as a column sets the total to exactly the limit,
						// so the check below still accepts it. With a limit of 540 and 200 already
						// used, a 600 px image makes the total 540 and is added, and the next row
						// then overflows.
						currentPageTotalHeight = (maxHeighPerPage - htmlStrongTextHeight);
					
						MyLog.i("FlipPageScroller== dev 20160104  fillingLeftView 一行就显示大于一页了,i="+foo);
					}
				

					// 新加入的一行,底部仍有空间
					boolean handleLeftViewDone = currentPageTotalHeight <= (maxHeighPerPage - htmlStrongTextHeight)
							&& TextUtils.isEmpty(nextPge);
					// With a limit of 540, rows of 40 fit thirteen times (520); the fourteenth
					// makes 560 and goes to the else branch. A row with a next-page value also
					// goes there even if it fits.
					if (handleLeftViewDone)
					{
						// 添加到View
						leftPageRootView.addView(view);
					} else
					{
						if (!TextUtils.isEmpty(nextPge))
						{
							// Records that this same call moved to the right column because of a
							// next-page value, which lets the right-column check accept this row
							// instead of closing the page again.
							assumeScrollbarExist = true;
						}				
					
						// 转入右边
						fillingLeftView = false;
						fillingRightView = true;

					
						// The row that did not fit is not added to the left column; the
						// right-column block below builds it and adds it as the first row of the
						// new column.
						rightPageRootView = getPageRootView();
						rightPageRootView.removeAllViews();

						currentPageTotalHeight = 0;
					
						MyLog.i("FlipPageScroller== dev 20160104  fillingLeftView 左边填满,i="+foo);
					}
				}
			}

			//===>>填充右边
			if (fillingRightView)
			{
				// 新建一行
				View view = getView(pElem, imgGetter, true, false, foo);
				// Entered straight after the left column overflows in the same call, or on later
				// calls while the right column fills.
				if (view != null && rightPageRootView != null)
				{
					everAddPage = false;

					int getviewH = pElem.getviewH();
				
					String nextPge = "";
					QualaLiaHtmlModule mod = pElem.getQualaLiaHtmlModule();
					if (mod != null)
					{
						nextPge = mod.getNextPage();
					}
				
					pageHeightHint = pageHeightHint + "-段" + (foo + 1) + "["
							+ getviewH + "]" + "-";

					currentPageTotalHeight += getviewH;

					// 当前段落的高度大于一页:大多是大图
					if (getviewH >= (maxHeighPerPage - htmlStrongTextHeight))
					{
						currentPageTotalHeight = (maxHeighPerPage - htmlStrongTextHeight);
						MyLog.i("FlipPageScroller== dev 20160104  fillingRightView 一行就显示大于一页了,i="+foo);
					}
								
					// 新加入的一行,底部仍有空间
					boolean handleRightViewDone = currentPageTotalHeight <= (maxHeighPerPage - htmlStrongTextHeight)
							&&(TextUtils.isEmpty(nextPge)||(!TextUtils.isEmpty(nextPge)&& assumeScrollbarExist==true));
					// The right column closes the page when the row overflows, or when it carries
					// a next-page value that did not just come from the left column; the row
					// itself is not added to this page.
					if (!handleRightViewDone)
					{
						// 左右合并,完成一页的填充
						everAddPage = true;

						// getContentLayout puts both columns side by side in a fresh horizontal
						// layout; the right column cannot be null inside this block.
						LinearLayout tempLinearLayout = getContentLayout(leftPageRootView, rightPageRootView);
						MyLog.i("FlipPageScroller== dev 20160104 start addDataToView 左右都填满了,last i="+foo+" ,maxHeighPerPage="+maxHeighPerPage);
						mViews.add(tempLinearLayout);
					
						fillingRightView = false;
						fillingLeftView = true;
						// The next row starts a fresh page through the block at the top.
						needCreateLeftPageRootView = true;
						currentPageTotalHeight = 0;

						// 1 tells notifyLoadOnePage to place the overflowing row on the new page;
						// for a next-page value it returns 2, and the caller does not place that
						// row again.
						add2ViewRet = TextUtils.isEmpty(nextPge)?1:2;
						return add2ViewRet;
					} else
					{
						rightPageRootView.addView(view);
					}
				}
			}

			// When parsing has already finished and this row was placed, the partial page is
			// appended to mViews at once and 2 is returned.
			if (!everAddPage && parseAllPageDone)
			{
				everAddPage = true;

				currentPageTotalHeight = 0;
				
				LinearLayout tempLinearLayout = getContentLayout(leftPageRootView, rightPageRootView);
				MyLog.i("FlipPageScroller== dev 20160104 addDataToView !everAddPage 11,last i="+foo);
				mViews.add(tempLinearLayout);
				
				add2ViewRet = 2;
			}
		}
		else
		{
			// The null row sent by notifyFinished flushes the last partial page unless the
			// previous row already closed it; if no row was ever placed, the page holds the two
			// empty columns that parseHtmlContent3 created.
			if (!everAddPage && parseAllPageDone)
			{
				everAddPage = true;

				currentPageTotalHeight = 0;
				
				LinearLayout tempLinearLayout = getContentLayout(leftPageRootView, rightPageRootView);
				MyLog.i("FlipPageScroller== dev 20160104 addDataToView !everAddPage 22,last i="+foo);
				mViews.add(tempLinearLayout);
				
				add2ViewRet = 2;
			}
		}
		
		return add2ViewRet;
	}

	/**
	 * Builds the two rows put in front of the article: the lead image from imgUrl, and a key-hint
	 * row of vote type 4 whose placeholder source routes it to getViewWithImage.
	 */
	private List<QualaLiaHtmlModule> addFirstImgAndOperationHint(String imgUrl)
	{
		List<QualaLiaHtmlModule> retList = ObjectUtil.newArrayList();
		
		QualaLiaHtmlModule one = new QualaLiaHtmlModule();
		one.setpImageSrc(imgUrl);
		retList.add(one);
		
		QualaLiaHtmlModule two = new QualaLiaHtmlModule();
		two.setpImageSrc(hintOkKeyOperationNullImageUrl);
		two.setpVoteImgType("4");
		retList.add(two);
		
		return retList;
	}
	
	/**
	 * Joins two columns into one horizontal page that fills its parent; each column has weight 1
	 * and width 0, so they split the width evenly. A null column is replaced by an empty one, so a
	 * page whose right column never started keeps the left one at half width.
	 */
	private LinearLayout getContentLayout(LinearLayout leftPageRootView, LinearLayout rightPageRootView)
	{
		LinearLayout ret = new LinearLayout(mContext);
		ret.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		ret.setBackgroundColor(Color.TRANSPARENT);
		ret.setOrientation(LinearLayout.HORIZONTAL);

		if(leftPageRootView!=null)
		{
			ret.addView(leftPageRootView);
		}
		else
		{
			LinearLayout tempLeftPageRootView = getPageRootView();
			ret.addView(tempLeftPageRootView);
		}

		if(rightPageRootView!=null)
		{
			ret.addView(rightPageRootView);
		}
		else
		{
			LinearLayout tempRightPageRootView = getPageRootView();
			ret.addView(tempRightPageRootView);
		}

		return ret;
	}
	
	/**
	 * Html.fromHtml calls this getter synchronously for each <img>, and a worker thread opens a
	 * network stream, so the calling thread waits for each download. Any exception or undecodable
	 * image returns null. The bitmap is compressed with 300x200 bounds.
	 */
	private Html.ImageGetter getImageGetter()
	{
		// 从网络读取 Html 文本中的图片,并缩放到 300*200 以内
		Html.ImageGetter imgGetter = new Html.ImageGetter()
		{
			@Override
			public Drawable getDrawable(String source)
			{
				URL url;
				Drawable drawable;

				try
				{
					// new URL throws for a relative or malformed src, and the catch turns that
					// into null, so that tag shows no image.
					url = new URL(source);

					MyLog.i("FlipPageScroller===url---?>>>" + url);
					// The main thread may not use the network, so a worker reads the image while
					// this thread waits for it.
					final URL imageUrl = url;
					FutureTask<Drawable> download = new FutureTask<Drawable>(new Callable<Drawable>()
					{
						@Override
						public Drawable call() throws Exception
						{
							InputStream imgStream = imageUrl.openStream();
							try
							{
								return Drawable.createFromStream(imgStream, ""); // 获取网路图片
							} finally
							{
								imgStream.close();
							}
						}
					});
					// A fresh thread serves each image and get() blocks until the stream is read;
					// a failure inside call() surfaces as an ExecutionException, which is caught
					// below.
					new Thread(download).start();
					drawable = download.get();

					// If the drawable cannot be turned into a bitmap, or compress returns null,
					// the downloaded drawable is used at its own size.
					Bitmap bitmap = Utility.drawable2Bitmap(drawable);
					if (bitmap != null)
					{
						float compressImageWidth = 300f;
						float compressImageHeihgt = 200f;
						Bitmap newBitmap = BitmapUtil.compress(bitmap,
								compressImageWidth, compressImageHeihgt);
						if (newBitmap != null)
						{
							MyLog.i("FlipPageScroller==newBitmap w="
									+ newBitmap.getWidth() + " h="
									+ newBitmap.getHeight());
							drawable = new BitmapDrawable(newBitmap);
						}
					}

					if (drawable == null)
					{
						return null;
					}
				} catch (Exception e)
				{
					e.printStackTrace();
					return null;
				}
				// Html's image spans draw the drawable inside its bounds, so without this the
				// image would take no space.
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
						drawable.getIntrinsicHeight());

				MyLog.i("FlipPageScroller===url---?>>>" + url);

				return drawable;
			}
		};
		
		return imgGetter;
	}


	/**
	 * Registers a pre-draw listener on currentPageL and records the page size from its first
	 * measurement with a positive height. Example: a 1200 x 640 measure gives maxHeighPerPage 640,
	 * maxWidthPerPage 600 and Constant.htmlImageHeight 450. Pagination depends on this having run
	 * before rows arrive.
	 */
	private void getMaxHeighPerPage()
	{
		ViewTreeObserver vto = currentPageL.getViewTreeObserver(); 
		
		vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
		{
			@Override
			public boolean onPreDraw()
			{
				int tempHeight = currentPageL.getMeasuredHeight();
				int tempWidth = currentPageL.getMeasuredWidth();
				// The -1 test makes later draws leave the values alone; the listener stays
				// registered, and returning true lets every draw proceed.
				if(tempHeight>0&&maxHeighPerPage==-1)
				{
					maxHeighPerPage = tempHeight;
					
					maxWidthPerPage = tempWidth/2;
					
					// Written to a static field, so every image row built afterwards, in any
					// instance, uses this height.
					Constant.htmlImageHeight = maxWidthPerPage*3/4;
					MyLog.i("FlipPageScroller===   dev 20160105 getMaxHeighPerPage maxWidthPerPage="+maxWidthPerPage+" Constant.htmlImageHeight="+Constant.htmlImageHeight);
				}
				return true;  
			}
		});
		
	}
	
	/**
	 * One column: zero width with weight 1, so two of them in a horizontal page split it in half,
	 * and vertical so its rows stack.
	 */
	private LinearLayout getPageRootView()
	{
		LinearLayout result = new LinearLayout(mContext);
		result.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		result.setOrientation(LinearLayout.VERTICAL);
		result.setBackgroundColor(Color.TRANSPARENT);
		return result;
	}
	

	/**
	 * Row height is fixed from Constant: the strong height when getpStrong() is set, else the
	 * normal height, both chosen in initView from the text-size setting. getQualaLiaHtmlModule()
	 * must be non-null. A text size outside 0-2 keeps the TextView default size.
	 */
	private TextView getTextView(QualaLiaHtmlDetailModule pElem,	Html.ImageGetter imgGetterPO)
	{
		TextView ret = null;
		
		if(pElem!=null)
		{
			ret = new TextView(mContext);
			
			int htmlTextHeightCurrent = Constant.htmlTextHeight;
			boolean strong = pElem.getQualaLiaHtmlModule().getpStrong();
			
			if (strong)
			{
				htmlTextHeightCurrent = Constant.htmlStrongTextHeight;
			}
			
			LinearLayout.LayoutParams rowLayout = new LinearLayout.LayoutParams(	LayoutParams.MATCH_PARENT, htmlTextHeightCurrent);
			rowLayout.setMargins(0, 0, 0, 0);

			ret.setLayoutParams(rowLayout);
			String pText = pElem.gethtmlContent();
			ret.setText(Html.fromHtml(pText, imgGetterPO, null));

			ret.setGravity(Gravity.LEFT);
			
			ret.setPadding(10, 0, 10, 0);
			
			ret.setTextColor(getResources().getColor(R.color.wdgray20));
			ret.setBackgroundColor(Color.TRANSPARENT);
			
			// Strong and normal text get the same dimension at each setting; only the row height
			// chosen above differs.
			if (mySettingTextSize == 2)
			{
				// 大字体
				if (pElem.getQualaLiaHtmlModule().getpStrong())
				{
					ret.setTextSize(mContext.getResources().getDimension(	R.dimen.feature_html_strong_text_simejaaf));
				} else
				{
					ret.setTextSize(mContext.getResources().getDimension(R.dimen.feature_html_strong_text_simejaaf));
				}
			}
			else if (mySettingTextSize == 1)
			{
				// 中字体
				if (pElem.getQualaLiaHtmlModule().getpStrong())
				{
					ret.setTextSize(mContext.getResources().getDimension(	R.dimen.feature_xiangqing_label2));
				} else
				{
					ret.setTextSize(mContext.getResources().getDimension(	R.dimen.feature_xiangqing_label2));  
				}
			}
			else if (mySettingTextSize == 0)
			{
				// 小字体
				if (pElem.getQualaLiaHtmlModule().getpStrong())
				{
					ret.setTextSize(mContext.getResources().getDimension(	R.dimen.feature_xiangqing_time33));
				} else
				{
					ret.setTextSize(mContext.getResources().getDimension(	R.dimen.feature_xiangqing_time33));  
				}
			}
			
		}
		
		return ret;
	}
	
	// 图片段落交给 getViewWithImage(),文本段落交给 getTextView()
	private View getView(QualaLiaHtmlDetailModule pElem, Html.ImageGetter imgGetterPO, boolean canOperation, boolean isLoadingFirstPage, int foo)
	{
		View ret = null;
		
		// A null row gives an empty text row of normal height; addDataToView only calls this with
		// a non-null row.
		if(pElem==null)
		{
			TextView tempTv = new TextView(mContext);
			ret = tempTv;
			
			LinearLayout.LayoutParams rowLayout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Constant.htmlTextHeight);
			tempTv.setLayoutParams(rowLayout);
			tempTv.setText("");
			tempTv.setGravity(Gravity.LEFT);
			tempTv.setPadding(10, 0, 10, 0);
			tempTv.setBackgroundColor(Color.TRANSPARENT);
			
			// 新闻页面正文字体颜色
			tempTv.setTextColor(getResources().getColor(R.color.wdgray20));
			if (mySettingTextSize == 2)
			{
				// 大字体
				tempTv.setTextSize(mContext.getResources().getDimension(
						R.dimen.feature_html_strong_text_simejaaf));
			} else if (mySettingTextSize == 1)
			{
				// 中字体
				tempTv.setTextSize(mContext.getResources().getDimension(
						R.dimen.feature_xiangqing_label2));
			} else if (mySettingTextSize == 0)
			{
				// 小字体
				tempTv.setTextSize(mContext.getResources().getDimension(
						R.dimen.feature_xiangqing_time33));
			}
		}
		else if (pElem != null&&!TextUtils.isEmpty(pElem.getQualaLiaHtmlModule().getpImageSrc()))
		{
			// 图片处理
			ret = getViewWithImage(pElem,imgGetterPO,canOperation,isLoadingFirstPage,foo);
		}
		else
		{
			// Text 处理
			ret = getTextView(pElem,imgGetterPO);
		}

		
		return ret;
	}

	/**
	 * Builds a non-text row. The branch is chosen first by vote type "1" to "5", then by
	 * focus-news title type "6" to "9", then by a next-page value of "10", and otherwise the row
	 * is a plain image. Each branch except the next-page one sets a row height. The vote, hint and
	 * divider rows cast mContext to Activity for dp conversion, so the view must be built with an
	 * Activity context.
	 */
	private View getViewWithImage(final QualaLiaHtmlDetailModule pElem,
			Html.ImageGetter imgGetterPO ,boolean canOperation, boolean isLoadingFirstPage, int foo)
	{
		LinearLayout ret = null;
		
		if(pElem==null)
		{
			return ret;
		}
		
			// getQualaLiaHtmlModule() must be non-null here.
			String pVoteImgType = pElem.getQualaLiaHtmlModule().getpVoteImgType();
			
			String pFoucsNewsTitleType = pElem.getQualaLiaHtmlModule().getFocusNewsTitleType();
			String pFoucsNewsTitle = pElem.getQualaLiaHtmlModule().getFocusNewsTitle();
			
			String pageType = pElem.getQualaLiaHtmlModule().getNextPage();
			
			/*
			 	投票类型  
			 	1 有投票数的一行  2有投票图标的一行 3 开始投票按钮 4操作键提示 图标 5分隔符  
			 */
			ret = new LinearLayout(mContext);

			if (!TextUtils.isEmpty(pVoteImgType)&&pVoteImgType.equals("1"))
			{
				String vNum = pElem.getQualaLiaHtmlModule().getvoteNum();
				String oNum = pElem.getQualaLiaHtmlModule().getoptionNum();

				LinearLayout.LayoutParams linearLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utility.dp2px((Activity) mContext,htmlVotePercentImageHeight));
				ret.setLayoutParams(linearLP);
				ret.setGravity(Gravity.RIGHT);
				
				// 投票数逻辑处理

				int maxProgress = 100;
				final ArrowProgressBar holoCircularProgressBar = new ArrowProgressBar(mContext);

				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				holoCircularProgressBar.setLayoutParams(layoutParams); 

				ret.setPadding(35, 0, 35, 0);
				
				holoCircularProgressBar.setMaxProgress(maxProgress);
				// 设置进度,没有投票时为 0
				int optionCount = Utility.getIntFromString(oNum);
				int voteCount = Utility.getIntFromString(vNum);
				// The share of votes for this option as a whole percent, using integer division:
				// 30 of 120 votes gives 25, and no votes gives 0 instead of dividing by zero.
				int progress = voteCount != 0 ? optionCount * maxProgress / voteCount : 0;
				
				holoCircularProgressBar.setProgress(progress+5, progress, maxWidthPerPage);  // +5 值必须大于progress
				
				ProgressBar pb = holoCircularProgressBar.getProgressBar();
				TextView pt = holoCircularProgressBar.getProgressTxt();

				// 自定义进度条图片,依次轮换
				if(percentIndex==0)
				{
					pb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.fans2021));
				}
				else if(percentIndex==1)
				{
					pb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.fans2022));
				}
				else if(percentIndex==2)
				{
					pb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.fans2023));
				}
				else if(percentIndex==3)
				{
					pb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.fans2024));
				}
				else
				{
					pb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.fans2021));
				}
				// Cycles 0 to 3 across vote rows, so consecutive options get different bar images.
				percentIndex++;
				if(percentIndex>3)
				{
					percentIndex = 0;
				}
				pt.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.news_progress_bar_text_shape));
				
				ret.addView(holoCircularProgressBar);
			}
			else if (!TextUtils.isEmpty(pVoteImgType)&&pVoteImgType.equals("2"))
			{
				LinearLayout.LayoutParams linearLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utility.dp2px((Activity) mContext,htmlVoteSelectImageHeight));
				ret.setLayoutParams(linearLP);
				
				ret.setGravity(Gravity.RIGHT);

				final ImageView voteImgV = new ImageView(mContext);
				LinearLayout.LayoutParams rowLayoutInt = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
				
				voteImgV.setLayoutParams(rowLayoutInt);

				// The tag string is the only record of the icon's state; the click handler reads
				// it to decide which way to toggle.
				voteImgV.setTag("VoteNotSeleted");
				voteImgV.setImageResource(R.drawable.img_notvotse);

				// Only focusable rows can be reached with keys; both branches keep the same
				// padding and background.
				if (canOperation&&isEnablePicFocusAble)
				{
					ret.setFocusable(true);
					ret.setPadding(5, 0, 5, 0);
					
					// 新闻页面:图片可投票 选中效果
					ret.setBackgroundResource(R.drawable.news_vote_view_sl);
				}
				else
				{
					ret.setFocusable(false);
					ret.setPadding(5, 0, 5, 0);
					
					ret.setBackgroundResource(R.drawable.news_vote_view_sl);
				}
				
				final QualaLiaHtmlDetailModule tempRootModule = pElem;
				
				// 点击切换投票选中状态
				ret.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						// Each toggle also writes optionSelected on the row's module, so the
						// module carries the current choice.
						if(voteImgV.getTag()!=null && voteImgV.getTag().equals("VoteSeleted"))
						{
							// 点击前为已选状态
							tempRootModule.getQualaLiaHtmlModule().setoptionSelected(false);
							
							voteImgV.setTag("VoteNotSeleted");
							voteImgV.setImageResource(R.drawable.img_notvotse);
						}
						else
						{
							tempRootModule.getQualaLiaHtmlModule().setoptionSelected(true);
							
							voteImgV.setTag("VoteSeleted");
							voteImgV.setImageResource(R.drawable.img_isdvotse);
						}
					}
				});
				
				ret.addView(voteImgV);
			}
			else if (!TextUtils.isEmpty(pVoteImgType)&& pVoteImgType.equals("3"))
			{
				LinearLayout.LayoutParams linearLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utility.dp2px((Activity) mContext,htmlStartVoteImageHeight));
				ret.setLayoutParams(linearLP);
				
				Button voteB = new Button(mContext);
				
				LinearLayout.LayoutParams rowLayoutInt = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				
				rowLayoutInt.setMargins(10, 0, 10, 0);
				
				voteB.setLayoutParams(rowLayoutInt);
				
				voteB.setText("开始投票");
				voteB.setTextColor(getResources().getColor(R.color.white));
				voteB.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_button_vote));
				
				ret.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
					}
				});
				
				if (canOperation&&isEnablePicFocusAble)
				{
					ret.setFocusable(true);
					ret.setPadding(5, 0, 5, 0);
					
					// 新闻页面:图片可投票 选中效果
					ret.setBackgroundResource(R.drawable.news_vote_view_sl);
				}
				else
				{
					ret.setFocusable(false);
					ret.setPadding(5, 0, 5, 0);
					
					ret.setBackgroundResource(R.drawable.news_vote_view_sl);
				}
				
				ret.addView(voteB);
			}
			else if (!TextUtils.isEmpty(pVoteImgType)&& pVoteImgType.equals("4"))
			{
				// 操作键提示图标
				LinearLayout.LayoutParams linearLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utility.dp2px((Activity) mContext,htmlTimeLineBigLogoHintImageHeight));
				ret.setLayoutParams(linearLP);
				
				ret.setGravity(Gravity.RIGHT);

				ImageView keyIMVIS = new ImageView(mContext);
				LinearLayout.LayoutParams rowLayoutInt = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				

				rowLayoutInt.setMargins(0, 0, 10, 0);
				
				rowLayoutInt.height = (int)getResources().getDimension(R.dimen.news_op_key_hint_h);
				rowLayoutInt.width  = (int)getResources().getDimension(R.dimen.news_op_key_hint_w);

				keyIMVIS.setLayoutParams(rowLayoutInt);
				keyIMVIS.setBackgroundResource(R.drawable.news_op_key_ico);
				
				// Both branches leave the hint row unfocusable, so it cannot take key focus
				// whatever the flags.
				if (canOperation&&isEnablePicFocusAble)
				{
					ret.setFocusable(false);
					ret.setPadding(0, 0, 0, 0);
					
					ret.setBackgroundResource(R.drawable.news_vote_view_sl);
				}
				else
				{
					ret.setFocusable(false);
					ret.setPadding(0, 0, 0, 0);
					
					ret.setBackgroundResource(R.drawable.news_vote_view_sl);
				}
				
				ret.addView(keyIMVIS);
			}
			else if (!TextUtils.isEmpty(pVoteImgType)&& pVoteImgType.equals("5"))
			{
				// 分隔符
				LinearLayout.LayoutParams linearLPM = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utility.dp2px((Activity) mContext,htmlNullRowHeight));
				ret.setLayoutParams(linearLPM);
				
				ret.setGravity(Gravity.RIGHT);
				
				ImageView voteImgV = new ImageView(mContext);
				LinearLayout.LayoutParams rowLayoutInt = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, Utility.dp2px((Activity) mContext,htmlNullRowHeight));
				
				rowLayoutInt.setMargins(0, 0, 10, 0);

				voteImgV.setLayoutParams(rowLayoutInt);

				voteImgV.setImageResource(R.drawable.news_divider_1);
				
				if (canOperation&&isEnablePicFocusAble)
				{
					ret.setFocusable(false);
					ret.setPadding(0, 0, 0, 0);
					
					ret.setBackgroundResource(R.drawable.news_vote_view_sl);
				}
				else
				{
					ret.setFocusable(false);
					ret.setPadding(0, 0, 0, 0);
					
					ret.setBackgroundResource(R.drawable.news_vote_view_sl);
				}
				
				ret.addView(voteImgV);
				
			}
			else if (!TextUtils.isEmpty(pFoucsNewsTitleType)&& (pFoucsNewsTitleType.equals("6")||pFoucsNewsTitleType.equals("7")))
			{
				// 焦点新闻序号标题
				int rH = focusNewsTopTextHeight;
				
				// Type 6 and 7 title rows share a layout and differ only in icon and text colour:
				// "6" takes news_queue7 with wdorange, and "7" takes news_queue6 with
				// wdorange_txt.
				LinearLayout.LayoutParams linearLPMR = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rH);
				ret.setLayoutParams(linearLPMR);
				
				ret.setOrientation(LinearLayout.VERTICAL);
				
				ret.setGravity(Gravity.RIGHT);
				
				
				LinearLayout tempRowL = new LinearLayout(mContext);
				// Weight 1 lets the icon-and-title row take the height left above the divider
				// added below.
				LinearLayout.LayoutParams rowLayout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,1);
				
				tempRowL.setOrientation(LinearLayout.HORIZONTAL);
				tempRowL.setLayoutParams(rowLayout);
				
				ImageView voteImgV = new ImageView(mContext);
				LinearLayout.LayoutParams rowLayoutInt = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				
				rowLayoutInt.setMargins(0, 0, 10, 0);

				voteImgV.setLayoutParams(rowLayoutInt);
				if(pFoucsNewsTitleType.equals("6"))
				{
					voteImgV.setImageResource(R.drawable.news_queue7);
				}
				else
				{
					voteImgV.setImageResource(R.drawable.news_queue6);
				}
				tempRowL.addView(voteImgV);

				TextView tempNumber = new TextView(mContext);
				
				LinearLayout.LayoutParams rowLayoutTV = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				
				tempNumber.setLayoutParams(rowLayoutTV);
				

				tempNumber.setText(pFoucsNewsTitle);
				tempNumber.setGravity(Gravity.CENTER);
				tempNumber.setPadding(10, 0, 10, 0);
				tempNumber.setBackgroundResource(2131493105);
				if(pFoucsNewsTitleType.equals("6"))
				{
					tempNumber.setTextColor(getResources().getColor(R.color.wdorange));
				}
				else
				{
					tempNumber.setTextColor(getResources().getColor(R.color.wdorange_txt));
				}
				
				tempNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				
				if(mySettingTextSize==2)
				{
					// 大字体
					tempNumber.setTextSize(mContext.getResources().getDimension(R.dimen.feature_html_strong_text_simejaaf));
				}
				else if(mySettingTextSize==1)
				{
					tempNumber.setTextSize(mContext.getResources().getDimension(R.dimen.feature_xiangqing_label2));
				}
				else if(mySettingTextSize==0)
				{
					tempNumber.setTextSize(mContext.getResources().getDimension(R.dimen.feature_xiangqing_time33));
				}
				
				tempRowL.addView(tempNumber);
				
				
				if (canOperation&&isEnablePicFocusAble)
				{
					ret.setFocusable(false);
					ret.setPadding(0, 0, 0, 0);
					
					ret.setBackgroundResource(R.drawable.news_vote_view_sl);
				}
				else
				{
					ret.setFocusable(false);
					ret.setPadding(0, 0, 0, 0);
					
					ret.setBackgroundResource(R.drawable.news_vote_view_sl);
				}
				
				LinearLayout topindex_divider = new LinearLayout(mContext);

				// A 2 px rule in wdorange_txt under the title, 5 px below it.
				LinearLayout.LayoutParams lineLInt = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2);
				lineLInt.setMargins(0, 5, 0, 0);
				topindex_divider.setLayoutParams(lineLInt);
				topindex_divider.setBackgroundColor(mContext.getResources().getColor(R.color.wdorange_txt));
				
				topindex_divider.setOrientation(LinearLayout.VERTICAL);
				
				ret.addView(tempRowL);
				ret.addView(topindex_divider);
			}
			else if (!TextUtils.isEmpty(pFoucsNewsTitleType)&& pFoucsNewsTitleType.equals("8"))
			{
				// 焦点新闻提问标题
				int rH = focusNewsAskTitleTextHeight;
				LinearLayout.LayoutParams linearLPMR = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rH);
				ret.setLayoutParams(linearLPMR);
				
				ret.setOrientation(LinearLayout.VERTICAL);
				
				ret.setGravity(Gravity.RIGHT);
				
				LinearLayout tempRowL = new LinearLayout(mContext);
				LinearLayout.LayoutParams rowLayout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				
				tempRowL.setOrientation(LinearLayout.HORIZONTAL);
				tempRowL.setLayoutParams(rowLayout);
				
				ImageView voteImgV = new ImageView(mContext);
				LinearLayout.LayoutParams rowLayoutInt = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				
				rowLayoutInt.setMargins(0, 0, 10, 0);

				voteImgV.setLayoutParams(rowLayoutInt);

				voteImgV.setImageResource(R.drawable.news_queue5);
				
				tempRowL.addView(voteImgV);


				TextView tempNewHeader = new TextView(mContext);
				
				LinearLayout.LayoutParams rowLayoutTV = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				
				tempNewHeader.setLayoutParams(rowLayoutTV);
				

				tempNewHeader.setText(pFoucsNewsTitle);
				tempNewHeader.setGravity(Gravity.LEFT);
				tempNewHeader.setPadding(10,0, 10, 0);
				// Two lines are reserved for the question title whatever its length.
				tempNewHeader.setLines(2);
				tempNewHeader.setBackgroundResource(2131493105);
				
				tempNewHeader.setTextColor(getResources().getColor(R.color.menu_text_selector));
				
				tempNewHeader.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				
				if(mySettingTextSize==2)
				{
					// 大字体
					tempNewHeader.setTextSize(mContext.getResources().getDimension(R.dimen.feature_html_strong_text_simejaaf));
				}
				else if(mySettingTextSize==1)
				{
					tempNewHeader.setTextSize(mContext.getResources().getDimension(R.dimen.feature_xiangqing_label2));
				}
				else if(mySettingTextSize == 0)
				{
					tempNewHeader.setTextSize(mContext.getResources().getDimension(R.dimen.feature_xiangqing_time33));
				}
				
				tempRowL.addView(tempNewHeader);
				
				
				if (canOperation&&isEnablePicFocusAble)
				{
					ret.setFocusable(false);
					ret.setPadding(0, 0, 0, 0);
					
					ret.setBackgroundResource(R.drawable.news_vote_view_sl);
				}
				else
				{
					ret.setFocusable(false);
					ret.setPadding(0, 0, 0, 0);
					
					ret.setBackgroundResource(R.drawable.news_vote_view_sl);
				}
				
				
				ret.addView(tempRowL);
			}
			else if (!TextUtils.isEmpty(pFoucsNewsTitleType)&& pFoucsNewsTitleType.equals("9"))
			{
				// 图标 + 小标题
				int rH = focusNewsVoiceTitleTextHeight;
				LinearLayout.LayoutParams linearLPMR = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rH);
				ret.setLayoutParams(linearLPMR);
				
				ret.setOrientation(LinearLayout.VERTICAL);
				
				ret.setGravity(Gravity.RIGHT);
				
				LinearLayout tempRowL = new LinearLayout(mContext);
				LinearLayout.LayoutParams rowLayout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				
				tempRowL.setOrientation(LinearLayout.HORIZONTAL);
				tempRowL.setLayoutParams(rowLayout);
				
				ImageView voteImgV = new ImageView(mContext);
				LinearLayout.LayoutParams rowLayoutInt = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				
				rowLayoutInt.setMargins(0, 0, 10, 0);

				voteImgV.setLayoutParams(rowLayoutInt);

				voteImgV.setImageResource(R.drawable.news_queue8);
				
				tempRowL.addView(voteImgV);


				TextView tempNewHeader = new TextView(mContext);
				
				LinearLayout.LayoutParams rowLayoutTV = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				
				tempNewHeader.setLayoutParams(rowLayoutTV);
				

				tempNewHeader.setText(pFoucsNewsTitle);
				tempNewHeader.setGravity(Gravity.CENTER);
				tempNewHeader.setPadding(10,0, 10, 0);
				tempNewHeader.setBackgroundResource(2131493105);
				
				// Unlike types 6 to 8, this title keeps the default typeface and text size.
				tempNewHeader.setTextColor(getResources().getColor(R.color.menu_text_selector));
				
				
				tempRowL.addView(tempNewHeader);
				
				if (canOperation&&isEnablePicFocusAble)
				{
					ret.setFocusable(false);
					ret.setPadding(0, 0, 0, 0);
					
					ret.setBackgroundResource(R.drawable.news_vote_view_sl);
				}
				else
				{
					ret.setFocusable(false);
					ret.setPadding(0, 0, 0, 0);
					
					ret.setBackgroundResource(R.drawable.news_vote_view_sl);
				}
				
				
				ret.addView(tempRowL);
				
			}
			else if (!TextUtils.isEmpty(pageType)&& pageType.equals("10"))
			{
				// 分页标记:不显示内容
			}
			else
			{
				// 图片高度固定,不依赖后台给的样式数值
				LinearLayout.LayoutParams rowParmsL = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Constant.htmlImageHeight);

				MyLog.i(TAG + "=== dev 20160105 Constant.htmlImageHeight="+Constant.htmlImageHeight);
				
				ret.setLayoutParams(rowParmsL);
				
				if (canOperation&&isEnablePicFocusAble)
				{
					ret.setFocusable(true);
					ret.setPadding(5, 0, 5, 0);
					
					// 新闻页面:图片 选中效果
					ret.setBackgroundResource(R.drawable.news_vote_view_sl);
				}
				else
				{
					ret.setFocusable(false);
					ret.setPadding(5, 0, 5, 0);
					ret.setBackgroundResource(R.drawable.news_vote_view_sl);
				}
				
				ret.setOrientation(LinearLayout.VERTICAL);
				
				ImageView tempImageView = new ImageView(mContext);
				LinearLayout.LayoutParams rowLayout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				
				tempImageView.setLayoutParams(rowLayout);
				
				final String htmlImgUrl = pElem.getQualaLiaHtmlModule().getpImageSrc();

				MyLog.i("FlipPageScroller== dev 20151231 index="+foo+"isLoadingFirstPage="+isLoadingFirstPage+ " imgUrl="+htmlImgUrl);

				// Loaded asynchronously with a placeholder, unlike an img inside a text row, which
				// blocks in the image getter.
				MyManager.getAsyncImageManager().loadImage(htmlImgUrl,tempImageView, R.drawable.timeline_place_holder_bg_news);

				ret.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						HashMap<String, Object> clickInfo = new HashMap<String, Object>();
						clickInfo.put("imgUrl", htmlImgUrl);
					}
				});
				
				// 图片已进入View中
				ret.addView(tempImageView);
			}
		
		// For a next-page value this is an empty LinearLayout with default layout params.
		return ret;
	}

	/**
	 * Inflates the layout, wires the ViewPager, starts page measurement and sets the
	 * text-size-dependent heights. The Constant heights must be set before any row is built, since
	 * getTextView and getView read them.
	 */
	private void initView()
	{
		inflater = LayoutInflater.from(mContext);
		rootView = inflater.inflate(R.layout.news_cctv2_new_main_layout, null);

		this.page_hint_layout = UIUtils.findView(rootView,
				R.id.page_hint_layout);
		pageHint = (TextView) UIUtils.findView(rootView, R.id.page_hint);

		pageViewPager = UIUtils.findView(rootView, R.id.pageViewPager);
		new_detail_L = UIUtils.findView(rootView, R.id.new_detail_L);
		collect = UIUtils.findView(rootView, R.id.new_collect);
		listener = UIUtils.findView(rootView,R.id.news_listener);
		
		// 注册页面翻动监听
		pageViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{

			// Fires for swipes and also for the setCurrentItem calls made by the page methods, so
			// currentPageIndex stays in step when the user swipes.
			@Override
			public void onPageSelected(int position)
			{
				if (pageHint != null && mViews != null)
				{
					MyLog.d("== dev OnPageChangeListener index=" + position);

					currentPageIndex = position;

					if(!parseAllPageDone)
					{
						pageHint.setText("" + (currentPageIndex + 1 ));
					}
					else
					{
						pageHint.setText((currentPageIndex + 1) + "/"
								+ mViews.size());
					}

					pageHint.setVisibility(View.VISIBLE);

					if (mSimpleListener != null)
					{
						mSimpleListener.getPageInfo(currentPageIndex + 1,
								mViews.size(), pageHeightHint, parseAllPageDone);
					}
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2)
			{

			}

			@Override
			public void onPageScrollStateChanged(int state)
			{

			}
		});

		// 反射替换 ViewPager 的 mScroller,固定翻页动画时长
		Field mField;
		try
		{
			// ViewPager keeps its scroller in a private field named mScroller; replacing it gives
			// page turns a fixed duration of 700 with an accelerating curve. If the field is
			// missing, the exception is printed and the default scroller stays.
			mField = ViewPager.class.getDeclaredField("mScroller");
			mField.setAccessible(true);
			FixedSpeedScroller scroller = new FixedSpeedScroller(mContext, new AccelerateInterpolator());

			mField.set(pageViewPager, scroller);

			scroller.setmDuration(700);
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		nextPageL = UIUtils.findView(rootView, R.id.nextPage);
		currentPageL = UIUtils.findView(rootView, R.id.currentPage);
		loadingPage = UIUtils.findView(rootView,
				R.id.news_html_cctv2_loading_page);

		loadingImg = UIUtils.findView(rootView,
				R.id.news_html_cctv2_loading_img);

		// Must run after currentPageL is found; the measurement itself happens on a later draw,
		// not here.
		getMaxHeighPerPage();
		
		// Adding rootView to this layout is what lets currentPageL be measured and drawn.
		addView(rootView);

		// Without a preference store, the medium size 1 is used.
		if (MyManager.getMyPreference() != null)
		{
			mySettingTextSize = SettingHelper.getInstance().getTextSize();
		} 
		else
		{
			mySettingTextSize = 1;
		}
		
		// Text row heights go into static Constant fields shared by every instance, so the last
		// initView call decides them.
		if (mySettingTextSize == 2)
		{
			// 大字体
			Constant.htmlTextHeight = Constant.htmlTextSizeBigHeight;
			Constant.htmlStrongTextHeight = Constant.htmlStrongTextSizeBigHeight;
		} 
		else if (mySettingTextSize == 1)
		{
			// 中字体
			Constant.htmlTextHeight = Constant.htmlTextSizeMidHeight;
			Constant.htmlStrongTextHeight = Constant.htmlStrongTextSizeMidHeight;
		} 
		else if (mySettingTextSize == 0)
		{
			// 小字体
			Constant.htmlTextHeight = Constant.htmlTextSizeLittleHeight;
			Constant.htmlStrongTextHeight = Constant.htmlStrongTextSizeLittleHeight;
		}
		
		// Shows the listen icon unless KeDaXunFeiHelper reports it gone.
		setListenerNews(false);
	}

	// 图片是否存在于html自己内容中
	private boolean isHavePicAtElementList(List<QualaLiaHtmlModule> pElementList)
	{
		boolean ret = false;
		if (pElementList == null || pElementList.size() <= 0)
		{
			return ret;
		}

		// Returns true on the first element with a real image source; empty sources and the hint
		// placeholder are skipped, so a list of an empty source and the placeholder gives false.
		for(int noOffset  = 0 ;noOffset<pElementList.size();noOffset++)
		{
			String tempObtemp = pElementList.get(noOffset).getpImageSrc();
			if (TextUtils.isEmpty(tempObtemp) || tempObtemp.equals(hintOkKeyOperationNullImageUrl))
			{
				continue; 
			} 
			else
			{
				ret = true;
				break;
			}
		}
		return ret;
	}

	/**
	 * Called for each row by the getPageList listener or the handler, and once with null when
	 * parsing ends. A result of 1 means the row closed the previous page without being placed, so
	 * it is sent again to start the next page; its index is reused so the hint numbers it once.
	 */
	final void notifyLoadOnePage(QualaLiaHtmlDetailModule pElem)
	{
		int result = addDataToView(pElem, elementIndex++);  
		if (result == 1)
		{
			// 上一页已满,把同一段落放入新页
			addDataToView(pElem, elementIndex-1);
		}
		// The adapter, pager and hint are refreshed only when a page was closed or parsing is
		// done, not for every row.
		if (result == 1 || result == 2 || parseAllPageDone)
		{
			if (mCctvNews2PageAdapter != null)
			{
				mCctvNews2PageAdapter.setViewList(mViews);
				mCctvNews2PageAdapter.notifyDataSetChanged();
			}

			// Re-selecting the current item keeps the reader on the same page while new pages are
			// added behind it.
			pageViewPager.setCurrentItem(currentPageIndex);
			// 通知页码变化
			mSimpleListener.getPageInfo(currentPageIndex + 1,
					mViews.size(), pageHeightHint, parseAllPageDone);

			pageHint.setVisibility(View.VISIBLE);
			
			if (parseAllPageDone)
			{
				MyLog.i(TAG + "== dev 20160104 " + " 全部分页完成,maxHeighPerPage="+maxHeighPerPage);
				pageHint.setText((currentPageIndex + 1) + "/"
						+ mViews.size());
			}
			else
			{
				pageHint.setText("" + (currentPageIndex + 1));
				MyLog.i(TAG + "== dev 20160104 " + " 一页分页完成 ,maxHeighPerPage="+maxHeighPerPage);
			}
			pageViewPager.setVisibility(View.VISIBLE);

			// The staging layouts stay in the tree but invisible, so the pager is the only page
			// content seen.
			currentPageL.setVisibility(View.INVISIBLE);
			nextPageL.setVisibility(View.INVISIBLE);

			// 隐藏加载浮层
			loadingPage.setVisibility(View.GONE);

			// A page turn that was blocked at the last built page completes here, once per wait.
			if (waitingNextPageLoad)
			{
				waitingNextPageLoad = false;
				// 打开下一页
				handelPageNext();
			}
			
		}
	}

	
	public void pageNext()
	{
		handelPageNext();
	}

	/**
	 * Moves one page forward. On the last built page while parsing continues, it shows the loading
	 * overlay and sets waitingNextPageLoad instead. Example: with pages 0 to 2 built and index 2,
	 * the call waits; after parsing ends with three pages and index 2, it stays on 2 and only
	 * refreshes the hint.
	 */
	public void handelPageNext()
	{

		if (mViews != null && pageViewPager != null)
		{
			// 翻到最后一页但分页未完成时,等待下一页
			if (!parseAllPageDone && currentPageIndex == mViews.size() - 1)
			{

				if (loadingPage != null)
				{
					loadingPage.setVisibility(View.VISIBLE);
				}
				waitingNextPageLoad = true;
				MyLog.i(TAG + "=== dev 20160104 " + " handelPageNext 翻到最后一页了但总的分页未完成!!! ");
			}
			else
			{
				// With no pages yet, index 0 does not equal size minus one (-1), so the wait
				// branch above is skipped and this does nothing.
				int tempSize = mViews.size();
				if(tempSize>0)
				{
					if (currentPageIndex < tempSize - 1)
					{
						currentPageIndex += 1;
					}

					pageViewPager.setCurrentItem(currentPageIndex, true);

					// 通知页码变化
					if (mSimpleListener != null)
					{
						mSimpleListener.getPageInfo(currentPageIndex + 1,
								mViews.size(), (pageHeightHint), parseAllPageDone);
					}

					if(!parseAllPageDone)
					{
						pageHint.setText("" + (currentPageIndex + 1) );
					}
					else
					{
						pageHint.setText((currentPageIndex + 1) + "/" + mViews.size());
					}

					pageHint.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	public void pagePrevious()
	{
		handlePagePrev();
	}

	
	/**
	 * Moves one page back, stopping at 0; at page 0 it re-selects page 0 and refreshes the hint
	 * and the listener.
	 */
	public void handlePagePrev()
	{
		if (mViews != null && pageViewPager != null)
		{
			if (mViews.size() > 0)
			{
				if (currentPageIndex > 0)
				{
					currentPageIndex -= 1;
				}

				pageViewPager.setCurrentItem(currentPageIndex, true);

				// 通知页码变化
				if (mSimpleListener != null)
				{
					mSimpleListener.getPageInfo(currentPageIndex + 1,
							mViews.size(), pageHeightHint, parseAllPageDone);
				}

				if(!parseAllPageDone)
				{
					pageHint.setText("" + (currentPageIndex + 1));
				}
				else
				{
					pageHint.setText((currentPageIndex + 1) + "/" + mViews.size());
				}
				pageHint.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Paragraph list of the current load, with the lead image and hint rows in front when they are
	 * added; replaced on each load and given to getPageList and the paragraph listener.
	 */
	private List<QualaLiaHtmlModule> finalPElementList;
	
	/**
	 * Normalises the HTML, splits it into paragraph modules, resets all paging state and starts
	 * HtmlAnalyze.getPageList, which delivers rows later through the listener below. Pages reach
	 * the screen through mViews and notifyLoadOnePage.
	 */
	private List<QualaLiaHtmlDetailModule> parseHtmlContent3(
			String htmlContentPo, boolean needFirtImage, final String firstImgUrl)
	{
		List<QualaLiaHtmlDetailModule> result = ObjectUtil.newArrayList();

		pageViewPager.setVisibility(View.GONE);
		
		// Only bare div tags are rewritten: "<div>a</div>" becomes "<p>a</p>", while a div with
		// attributes stays as it is.
		if(htmlContentPo.contains("<div>"))
		{
			htmlContentPo=htmlContentPo.replace("<div>", "<p>");
		}
		if(htmlContentPo.contains("</div>"))
		{
			htmlContentPo=htmlContentPo.replace("</div>", "</p>");
		}
		
		// Content without paragraph tags is wrapped, so "hello" becomes "<p>hello</p>" and still
		// yields one paragraph.
		if(!htmlContentPo.contains("<p>")&&!htmlContentPo.contains("</p>"))
		{
			// 没有段落时整体作为一个 <p>
			htmlContentPo = "<p>"+htmlContentPo+"</p>"; 
		}
		
		
		finalPElementList = ObjectUtil.newArrayList();
		
		List<QualaLiaHtmlModule> pElementList = HtmlAnalyze.parseHtmlPElement(htmlContentPo);

		MyLog.i(TAG + "=== dev 20151229 html parse done,pElementList size="
				+ pElementList.size() + "!!! ");

		// The lead image is added only when the article already holds a real picture; an article
		// without one keeps just its own paragraphs.
		if (needFirtImage)
		{
			if (isHavePicAtElementList(pElementList))
			{
				List<QualaLiaHtmlModule> temppE = addFirstImgAndOperationHint(firstImgUrl);
								
				finalPElementList.addAll(temppE);
				
				finalPElementList.addAll(pElementList);
			}
			else
			{
				finalPElementList.addAll(pElementList);
			}
		}
		else
		{
			finalPElementList.addAll(pElementList);
		}
		
		// The paragraph listener sees the final list, including any added rows, before pagination
		// starts.
		if(mSimpleGetHtmlPListListener!=null)
		{
			mSimpleGetHtmlPListListener.getPElementList(finalPElementList);
		}
		
		// templeft is passed to getPageList below; it and tempRight go into nextPageL, which stays
		// invisible.
		LinearLayout templeft = getPageRootView();
		
		LinearLayout tempRight = getPageRootView();
		
		
		LinearLayout nextTempLinearLayout = getContentLayout(templeft,tempRight);
		
		nextPageL.removeAllViews();
		nextPageL.addView(nextTempLinearLayout);
		nextPageL.setVisibility(View.INVISIBLE);
		
		// 开始loading 图片播放
		Animation mLoadAnim = AnimationUtils.loadAnimation(mContext, R.anim.loading_animation);
		
		// The spinner starts although the overlay is hidden right after; it is seen when
		// handelPageNext or handleSwitchToFirstPage shows the overlay.
		loadingImg.startAnimation(mLoadAnim);
		
		loadingPage.setVisibility(View.GONE);
		
		
		// 行数桩记录
		HtmlAnalyze.startIndex = 0;
		// HtmlAnalyze keeps these as static state, so they are reset before every run.
		HtmlAnalyze.strList.clear();
		
		// 开始进入分页
		HtmlAnalyze.simpleGetHandlePtextListener lister = new HtmlAnalyze.simpleGetHandlePtextListener()
		{
			
			@Override
			public void notifyFinished()
			{
				MyLog.i(TAG + "=== dev 20160104 " + " 对各个<p>列表内容分行完成!!! ");
				
				// Set before the null row is sent, so addDataToView performs the final flush.
				parseAllPageDone = true;
				
				percentIndex=0;
				notifyLoadOnePage(null);
			}
			
			@Override
			public void notifyPaging(QualaLiaHtmlDetailModule pElem)
			{
				notifyLoadOnePage(pElem);
			}
		};
		
		MyLog.i(TAG + "=== 开始对各个<p>列表内容重新分行!!! ");
		
		
		// 一些缓存桩清理
		everAddPage = false;
		// All paging state is reset before getPageList starts, since rows may arrive as soon as it
		// is called.
		needCreateLeftPageRootView = true;
		
		parseAllPageDone =  false;
		currentPageIndex = 0; // index starts from 0
		
		firstPageList.clear();
		
		onePageList.clear();
		
		mViews.clear();
		
		// Fresh columns, so rows from the previous article cannot join the first new page; on the
		// first row addDataToView creates the real left column anyway, because
		// needCreateLeftPageRootView is true.
		leftPageRootView = getPageRootView();
		leftPageRootView.removeAllViews();
		
		rightPageRootView = getPageRootView();
		rightPageRootView.removeAllViews();
		
		leftFirstPageRootView = getPageRootView();
		leftFirstPageRootView.removeAllViews();
		
		rightFirstPageRootView = getPageRootView();
		rightFirstPageRootView.removeAllViews();
		
		// currentPageL gets an empty, invisible two-column page for getMaxHeighPerPage to measure.
		LinearLayout tempFirstContentLayout = getContentLayout(leftFirstPageRootView,rightFirstPageRootView);
		
		currentPageL.removeAllViews();
		currentPageL.addView(tempFirstContentLayout);
		currentPageL.setVisibility(View.INVISIBLE);
		
	
		// A fresh adapter for each load, filled with mViews whenever notifyLoadOnePage closes a
		// page.
		mCctvNews2PageAdapter = new CctvNews2PageAdapter();
		pageViewPager.setAdapter(mCctvNews2PageAdapter);
	
		// Rows come back through lister.notifyPaging, or through the handler as message 4050, and
		// notifyFinished ends the run.
		HtmlAnalyze.getPageList(finalPElementList,mHandler,mContext,templeft,lister);
		
		// The hint stays blank until the first page is closed.
		pageHint.setText("");
		pageHint.setVisibility(View.VISIBLE);
		
		return result;
	}

	/**
	 * Entry point for a new article; it replaces everything built for the previous one. With
	 * needFirstImg set, firstImgUrl and a key-hint row go before the article when it holds a
	 * picture.
	 */
	public void loadHtmlData(String htmlContent, boolean needFirstImg, String firstImgUrl)
	{
		this.htmlContent = htmlContent;

		currentPageL.removeAllViews();

		parseHtmlContent3(this.htmlContent,needFirstImg,firstImgUrl);
	}

	/**
	 * Null is ignored, and the current listener is kept.
	 */
	public void setSimplePageListener(simplePageListener listener)
	{
		if (listener != null)
		{
			mSimpleListener = listener;
		}
	}

	public void setSimpleGetHtmlPListListener(simpleGetHtmlPListListener listener)
	{
		// Sets this instance's listener; null is ignored.
		if (listener != null)
		{
			mSimpleGetHtmlPListListener = listener;
		}
	}
	
	public void pageHintLayoutGone()
	{
		page_hint_layout.setVisibility(View.GONE);
	}

	/**
	 * Picks the collected or uncollected image and makes the icon visible in both cases.
	 */
	public void resetCollectLogo(boolean isCollected) {
		
		if (collect != null) {
			if(isCollected){
				collect.setImageResource(R.drawable.newpageco);
			}else{
				collect.setImageResource(R.drawable.newpagenc);
			}
			collect.setVisibility(View.VISIBLE);
		}
	}
	
	public void setHideCollect(boolean hideFalg) {
		if(hideFalg){
			if (collect != null) {
				collect.setVisibility(View.GONE);
			}
		}else{
			if (collect != null) {
				collect.setVisibility(View.VISIBLE);
			}
		}
	}
	
	
	
	/**
	 * The helper's flag overrides hideFalg: when it reports listen-news gone, the icon is hidden
	 * whatever is passed.
	 */
	public void setListenerNews(boolean hideFalg) {
		if(KeDaXunFeiHelper.isListenNewsGone())
		{
			this.listener.setVisibility(View.GONE);
		}
		else
		{
			if(hideFalg){
				if (listener != null) {
					listener.setVisibility(View.GONE);
				}
			}else{
				if (listener != null) {
					listener.setVisibility(View.VISIBLE);
				}
			}
		}
	}
	

	
	
	/**
	 * Requires new_detail_L to sit in a RelativeLayout; the margins are in pixels, 5 at the top
	 * and 20 on the right.
	 */
	public void setNewDetailLForTimeLine() {
		if (new_detail_L != null) {
			RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) new_detail_L.getLayoutParams();
			layout.setMargins(0, 5, 20, 0);
			new_detail_L.setLayoutParams(layout);
		}
	}

	/**
	 * The style value is not read; the call only makes the hint visible.
	 */
	public void setPageStyle(int style) {
		pageHint.setVisibility(View.VISIBLE);
	}

	public void setIsEnablePicFocusAble(boolean isEnablePicFocusAble) {
		this.isEnablePicFocusAble = isEnablePicFocusAble;
	}

	/**
	 * True at page 0, or when the pager or the list is missing.
	 */
	public boolean ifScrollToFirstPage() {
		if (mViews == null || pageViewPager == null ||  currentPageIndex==0) {
			return true;
		}
		return false;
	}

	/**
	 * Reports the last page only after parsing ends, so the last built page returns false while
	 * parsing continues; with no pages, the size minus one is -1 and index 0 gives false.
	 */
	public boolean ifScrollToLastPage() {
		if (mViews != null && pageViewPager != null) {
			int tempSize = mViews.size();
			tempSize--;
			if (parseAllPageDone && currentPageIndex == tempSize) {
				return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * During parsing it only shows the loading overlay and leaves the page where it is; afterwards
	 * it jumps to page 0 with animation.
	 */
	public void handleSwitchToFirstPage() {
		
		if(!parseAllPageDone)
		{
			if(loadingPage!=null)
			{
				loadingPage.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			if (mViews != null && pageViewPager != null) {
				currentPageIndex = 0;
				pageViewPager.setCurrentItem(currentPageIndex, true);
				// 通知页码变化
				if (mSimpleListener != null) {
					mSimpleListener.getPageInfo(currentPageIndex + 1,
							mViews.size(), pageHeightHint, parseAllPageDone);
				}

				if(!parseAllPageDone)
				{
					pageHint.setText("" + (currentPageIndex + 1));
				}
				else
				{
					pageHint.setText((currentPageIndex + 1) + "/" + mViews.size());
				}
				pageHint.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * No-op default paragraph-list listener; setSimpleGetHtmlPListListener accepts this class, so
	 * custom listeners subclass it.
	 */
	public static class simpleGetHtmlPListListener implements getHtmlPListListener
	{

		@Override
		public void getPElementList(List<QualaLiaHtmlModule> pElementList)
		{
			// do nothing
		}
	}
	
	/**
	 * Receives the full paragraph list of a load, including any added lead image and hint rows,
	 * before paging starts.
	 */
	public static interface getHtmlPListListener
	{
		void getPElementList(List<QualaLiaHtmlModule> pElementList);
	}
	
	/**
	 * Routes row messages into the same path as the listener's notifyPaging; other message codes
	 * are ignored.
	 */
	final private class simpleMainHandler extends MyHandler
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case 4050: // HtmlAnalyze.getPageList() 分好一个段落
				{
					// obj must be a QualaLiaHtmlDetailModule. Rows are fed in the order the handler
					// processes them.
					QualaLiaHtmlDetailModule catalog = (QualaLiaHtmlDetailModule)msg.obj;
					notifyLoadOnePage(catalog);
					break;
				}
				default:
					break;
			}
		}
	}
}
