/*
 * Lays out HTML article content as two-column spreads and flips between them by starting a
 * page-turner view. loadHtmlData resets the containers, and splitHtml parses the HTML into
 * paragraphs and hands them, a measuring column, pageMessageHandler and a PageListCallback to
 * HtmlAnalyze.getPageList. setPages packs modules into spreads by adding each module's getviewH to
 * a running total checked against maxPageHeight, and stores the spreads in pageViews. The
 * navigation methods move pageIndex, rebuild the target spread through buildPage into
 * forwardContainer or backwardContainer, and start pageTurner. When paging runs past either end in
 * pageStyle 0, message 4003 or 4004 goes to the handler set through setFragmentHandler.
 */
package wd.android.app.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Html.ImageGetter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import wd.android.app.R;
import wd.android.app.global.Constant;
import wd.android.app.bean.QualaLiaHtmlDetailModule;
import wd.android.app.bean.QualaLiaHtmlModule;
import wd.android.app.tool.HtmlAnalyze;
import wd.android.app.tool.Utility;
import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;
import wd.android.custom.view.ArrowProgressBar;

/**
 * Receives click and focus events from its own five navigation buttons; the inflated
 * ebook_page_scroller1 layout is added as its only child.
 */
public class EbookPageScroller extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener{

	Context context;
	private View rootView;
	private LayoutInflater inflater;
	private ImageView nextButton, prevButton, firstPageButton;
	private PageViewP1 pageView;
	private PageTurnerViewP1 pageTurner;
	private String htmlData;
	/**
	 * forwardContainer shows the target spread for forward turns and first-page jumps, and
	 * splitHtml also puts an invisible measuring spread in it; backwardContainer shows the target
	 * for backward turns.
	 */
	private LinearLayout forwardContainer, backwardContainer, pageScrollerLayout;
	/**
	 * Holds the visible spread: the empty columns from splitHtml, and then the first spread from
	 * setPages.
	 */
	LinearLayout pageContainer;
	ImageView quickPrevButton, quickNextButton;
	/**
	 * Zero-based index into pageViews of the spread being shown or turned to.
	 */
	int pageIndex = 0;
	/**
	 * Spreads built by setPages, in reading order; loadHtmlData clears it before each load.
	 */
	List<View> pageViews= ObjectUtil.newArrayList();
	View currentPage;
	/**
	 * Modules that buildPage packs again to rebuild one spread during a turn; spreads from
	 * buildPage only match pageViews when these are the same modules in the same order.
	 */
	List<QualaLiaHtmlDetailModule> pageModules;
	/**
	 * Height budget per column, in the same units as getviewH; -1 until a value is assigned, and
	 * every packing loop compares its running total against it.
	 */
	int maxPageHeight=-1;
	int layoutHeight ;
	TextView pageInfoText;
	String pageInfo;
	List<QualaLiaHtmlDetailModule> htmlModules = ObjectUtil.newArrayList();

	/**
	 * turningForward and turningBack are set by the quick buttons only for the length of one
	 * nextPage or prevPage call, which makes that call move two spreads instead of one.
	 */
	boolean turningForward;
	boolean turningBack;
	/**
	 * While false, the navigation buttons show tipLayout instead of turning pages; splitHtml
	 * resets it to false on every load.
	 */
	boolean focusMode;
	//simplePageListener实现了pageListener的方法getPageInfo
	simplePageListener simpleListener = new simplePageListener();

	/**
	 * Used by type "1" vote rows, whose progress bar gets pageWidth minus 70 as its drawing width.
	 */
	int pageWidth;
	/**
	 * Style 0 shows the "n/total" text, hides the quick buttons and sends end-of-range messages to
	 * pageHandler; any other value hides the page text.
	 */
	int pageStyle;
	private Handler pageHandler;
	/**
	 * Passed to HtmlAnalyze.getPageList in splitHtml.
	 */
	MyHandler pageMessageHandler = new PageHandler(this);
	//是否已进入分页状态
	boolean paginating;

	/**
	 * Columns of the spread that splitHtml places in pageContainer; fillPages adds into these
	 * fields, while buildPage and setPages use local variables of the same names instead.
	 */
	private LinearLayout leftPage = null;
	private LinearLayout rightPage = null;
	/**
	 * Text size preference: 0 small, 1 medium, 2 large; it picks both the font dimension and the
	 * fixed row heights.
	 */
	private int textSizeLevel;
	private ImageView loadingIcon;
	LinearLayout tipLayout;

	/**
	 * The constructor.
	 */
	public EbookPageScroller(Context context) {
		// All three constructors do the same setup: keep the context, stack children vertically,
		// then call initViews.
		super(context);
		this.context = context;
		setOrientation(LinearLayout.VERTICAL);
		initViews();
	}

	public EbookPageScroller(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(LinearLayout.VERTICAL);
		initViews();
	}

	public EbookPageScroller(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		setOrientation(LinearLayout.VERTICAL);
		initViews();
	}
	/**
	 * 获得每页所需显示的ViewLayout
	 */
	private View buildPage(String htmlData, int pageNumber, int direction) {
		// Replays the packing from setPages starting at the first module and stops as soon as
		// spread pageNumber is closed, so turning to spread k means creating views for every
		// module up to the end of that spread; htmlData is not read.
		List<QualaLiaHtmlDetailModule> pageModules = this.pageModules;
		LinearLayout result = null;
		String pageinfo = "";
		if (pageModules != null && pageModules.size() > 0) {
			boolean pageBegin = true;
			LinearLayout leftPage = null;
			LinearLayout rightPage = null;
			LinearLayout pageLayout = null;
			boolean attachToLeft = true;
			boolean attachToRight = false;
			int currentAsciiHeigth = 0;
			// direction 0 (forward) caps pageNumber at the last module index, and any other
			// direction raises negatives to 0; a pageNumber past the last spread lets the loop run
			// out and returns the final spread.
			if (direction == 0) {
				if (pageNumber >= pageModules.size() - 1) {
					pageNumber = pageModules.size() - 1;
				}
			} else {
				if (pageNumber <= 0) {
					pageNumber = 0;
				}
			}
			int currentPage = 0;
			for (int i = 0; i < pageModules.size(); i++) {
				if (pageBegin) {
					pageBegin = false;
					leftPage = getPageRootView();
					leftPage.removeAllViews();
					rightPage = null;
					attachToLeft = true;
				}
				Html.ImageGetter imgGetter = getImageGetter();
				if (attachToLeft) {
					View viewItem = createModuleView(pageModules.get(i), imgGetter, false);
					if (viewItem != null && leftPage != null) {
						int moduleH = pageModules.get(i).getviewH();
						pageinfo += ("-段" + (i + 1) + "[" + moduleH + "]-");
						currentAsciiHeigth += moduleH;
						// A module that overflows the left column is not added there: the flags
						// switch to the right column with the total reset to 0, and the same
						// module then drops into the attachToRight block in this same iteration as
						// the first right view.
						if (currentAsciiHeigth <= maxPageHeight) {
							leftPage.addView(viewItem);
						} else {
							attachToLeft = false;
							attachToRight = true;
							pageBegin = false;
							rightPage = getPageRootView();
							rightPage.removeAllViews();
							currentAsciiHeigth = 0;
						}
					}
				}
				if (attachToRight) {
					View viewItem = createModuleView(pageModules.get(i), imgGetter, false);
					if (viewItem != null && rightPage != null) {
						int moduleH = pageModules.get(i).getviewH();
						pageinfo += ("-段" + (i + 1) + "[" + moduleH + "]-");
						currentAsciiHeigth += moduleH;
						// The right column always takes its first module even if it is taller than
						// maxPageHeight, so every spread makes progress; the left column has no
						// such exception, so an oversized first module is moved to the right.
						if (currentAsciiHeigth <= maxPageHeight || rightPage.getChildCount() == 0) {
							rightPage.addView(viewItem);
						} else {
							// Overflowing the right column closes the spread; if it is not the
							// wanted one, i-- revisits the overflowing module as the start of the
							// next left column. Example with maxPageHeight 100 and heights
							// 60,50,70,40: spread 0 is [60] | [50], and 70 closes it, then spread
							// 1 is [70] | [40].
							pageLayout = combinePages(leftPage, rightPage);
							if (pageNumber == currentPage) {
								result = pageLayout;
								break;
							} else {
								currentPage++;
								attachToLeft = true;
								attachToRight = false;
								pageBegin = true;
								i--;
								currentAsciiHeigth = 0;
								continue;
							}
						}
					}
				}
			}
			// No break happened, so the wanted spread is the last, partly filled one still in the
			// locals.
			if (null == result) {
				result = combinePages(leftPage, rightPage);
			}
		} else {
			// With no modules, the result is a spread of two empty columns.
			result = combinePages((LinearLayout) null, (LinearLayout) null);
		}
		return result;
	}

	private View createModuleView(QualaLiaHtmlDetailModule pageModule,
			ImageGetter imgGetter, boolean ismoveFocus) {
		// A null module gets a blank white placeholder, htmlTextHeight dp tall, using the same
		// font dimension choice as text rows.
		if(pageModule==null){
			TextView textView = new TextView(this.context);
			int viewH=Constant.htmlTextHeight;
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, Utility.dp2px((Activity)context, viewH));
			textView.setLayoutParams(params);
			textView.setText("");
			textView.setGravity(Gravity.CENTER);
			textView.setPadding(10,0,10,0);
			textView.setBackgroundResource(R.color.white);
			textView.setTextColor(getResources().getColor(R.color.txt_color));
			if(textSizeLevel==2){
				textView.setTextSize(context.getResources().getDimension(R.dimen.four_textsize_txt));
			}else if(textSizeLevel==1){
				textView.setTextSize(context.getResources().getDimension(R.dimen.three_textsize_txt));
			}else if(textSizeLevel==0){
				textView.setTextSize(context.getResources().getDimension(R.dimen.two_textsize_txt));
			}
			return textView;
		}else{
			// A module with an image source goes to createVoteView, which also covers plain
			// images. Everything else is rendered as HTML text. getQualaLiaHtmlModule() must be
			// non-null here.
			if(pageModule!=null&&!TextUtils.isEmpty(pageModule.getQualaLiaHtmlModule().getpImageSrc())){
				//投票走这里
				return createVoteView(pageModule,imgGetter,ismoveFocus);
			}else{
				//文字走这里
				return createTextView(pageModule,imgGetter);
			}
		}

	}

	/**
	 * Builds a horizontal spread; a missing column is replaced by an empty one from
	 * getPageRootView, so every spread has two equal halves over a divid_line_gray background.
	 */
	private LinearLayout combinePages(LinearLayout leftPage, LinearLayout rightPage) {
		LinearLayout result = new LinearLayout(this.context);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		result.setLayoutParams(param);
		result.setBackgroundColor(getResources().getColor(R.color.divid_line_gray));
		result.setOrientation(LinearLayout.HORIZONTAL);
		if (leftPage != null) {
			result.addView(leftPage);
		} else {
			result.addView(getPageRootView());
		}
		if (rightPage != null) {
			result.addView(rightPage);
		} else {
			result.addView(getPageRootView());
		}
		return result;
	}

	private TextView createTextView(QualaLiaHtmlDetailModule pageModule,
			ImageGetter imgGetter){
		TextView textView = null;
		if(pageModule==null){
			textView=null;
		}else{
			textView = new TextView(this.context);
			// The row height is fixed and does not depend on the text: htmlStrongTextHeight for
			// strong paragraphs, otherwise htmlTextHeight, both in dp and both set from
			// textSizeLevel in initViews.
			int viewH=Constant.htmlTextHeight;
			if(pageModule.getQualaLiaHtmlModule().getpStrong()){
				viewH=Constant.htmlStrongTextHeight;
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, Utility.dp2px((Activity)context, viewH));
			params.setMargins(0, 0, 0, 0);
			textView.setLayoutParams(params);
			// The module's HTML is rendered with Html.fromHtml, and images are resolved through
			// the given ImageGetter.
			textView.setText(Html.fromHtml(pageModule.gethtmlContent(), imgGetter, null));
			textView.setGravity(Gravity.LEFT);
			textView.setPadding(10,0,10,0);
			textView.setTextColor(getResources().getColor(R.color.txt_color));
			textView.setBackgroundResource(R.color.bg_item_no_selector);
			if(textSizeLevel==2){
				if(pageModule.getQualaLiaHtmlModule().getpStrong()){
					textView.setTextSize(context.getResources().getDimension(R.dimen.four_textsize_txt));
				}else{
					textView.setTextSize(context.getResources().getDimension(R.dimen.four_textsize_txt));
				}
			}else if(textSizeLevel==1){
				if(pageModule.getQualaLiaHtmlModule().getpStrong()){
					textView.setTextSize(context.getResources().getDimension(R.dimen.three_textsize_txt));
				}else{
					textView.setTextSize(context.getResources().getDimension(R.dimen.three_textsize_txt));
				}
			}else if(textSizeLevel==0){
				if(pageModule.getQualaLiaHtmlModule().getpStrong()){
					textView.setTextSize(context.getResources().getDimension(R.dimen.two_textsize_txt));
				}else{
					textView.setTextSize(context.getResources().getDimension(R.dimen.two_textsize_txt));
				}
			}
		}
		return textView;
	}

	private List<QualaLiaHtmlDetailModule> splitHtml(
			String html,boolean ismoveFocus) {
		List<QualaLiaHtmlDetailModule> detailModules = ObjectUtil.newArrayList();
		// Input with no paragraph tags is wrapped so the parser sees one paragraph, for example
		// "abc" becomes "<p>abc</p>".
		if (!html.contains("<p>") && !html.contains("</p>")) {
			html = "<p>" + html + "</p>";
		}
		List<QualaLiaHtmlModule> htmlArr = HtmlAnalyze.parseHtmlPElement(html);
		// page is the measuring column handed to getPageList; its spread goes into
		// forwardContainer as INVISIBLE, which keeps it in layout while not drawing it.
		LinearLayout page = getPageRootView();
		LinearLayout pageLayout = combinePages(page, getPageRootView());
		forwardContainer.removeAllViews();
		forwardContainer.addView(pageLayout);
		forwardContainer.setVisibility(View.INVISIBLE);

		Animation rotateAnim = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
		loadingIcon.startAnimation(rotateAnim);
		tipLayout.setVisibility(View.GONE);
		// startIndex and strList are static state in HtmlAnalyze; they are reset before
		// getPageList runs so this load starts from index 0 with an empty list.
		HtmlAnalyze.startIndex=0;
		HtmlAnalyze.strList.clear();
		PageListCallback callback = new PageListCallback(this);
		MyLog.i("EbookPageScroller=== 开始对各个<p>列表内容重新分行!!! ");
		focusMode = false;
		paginating = false;
		layoutHeight=0;
		htmlModules.clear();
		// Fresh empty leftPage and rightPage fields are shown in pageContainer; fillPages adds
		// into these same columns.
		leftPage = getPageRootView();
		leftPage.removeAllViews();
		rightPage = getPageRootView();
		rightPage.removeAllViews();
		pageLayout = combinePages(leftPage, rightPage);
		pageContainer.removeAllViews();
		pageContainer.addView(pageLayout);
		pageContainer.setVisibility(View.VISIBLE);
		HtmlAnalyze.getPageList(htmlArr,pageMessageHandler,context,page,callback);
		return detailModules;
	}

	/**
	 * The order matters: views must be found before listeners and getMaxHeighPerPage use them, and
	 * the size preference is read last.
	 */
	private void initViews() {
		inflater = LayoutInflater.from(context);
		rootView = inflater.inflate(R.layout.ebook_page_scroller1, null);
		pageInfoText = (TextView)UIUtils.findView(rootView,R.id.pageInfoText);
		nextButton = (ImageView) UIUtils.findView(rootView,R.id.nextButton);
		prevButton = (ImageView) UIUtils.findView(rootView,R.id.prevButton);
		quickPrevButton = (ImageView) UIUtils.findView(rootView,R.id.quickPrevButton);
		firstPageButton = (ImageView) UIUtils.findView(rootView,R.id.firstPageButton);
		quickNextButton = (ImageView) UIUtils.findView(rootView,R.id.quickNextButton);
		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);
		quickPrevButton.setOnClickListener(this);
		firstPageButton.setOnClickListener(this);
		quickNextButton.setOnClickListener(this);
		nextButton.setOnFocusChangeListener(this);
		prevButton.setOnFocusChangeListener(this);
		quickPrevButton.setOnFocusChangeListener(this);
		firstPageButton.setOnFocusChangeListener(this);
		quickNextButton.setOnFocusChangeListener(this);
		pageScrollerLayout = (LinearLayout) UIUtils.findView(rootView,R.id.pageScrollerLayout);
		pageTurner = (PageTurnerViewP1) UIUtils.findView(rootView,R.id.pageTurner);
		pageView = (PageViewP1) UIUtils.findView(rootView,R.id.pageView1);
		forwardContainer = (LinearLayout) UIUtils.findView(rootView,R.id.forwardPage);
		backwardContainer = (LinearLayout) UIUtils.findView(rootView,R.id.backwardPage);
		pageContainer = (LinearLayout) UIUtils.findView(rootView,R.id.pageContainer);
		tipLayout = (LinearLayout)UIUtils.findView(rootView,R.id.mubiaobar_lay);
		loadingIcon = (ImageView)UIUtils.findView(rootView,R.id.loadingPage);
		pageView.setCallback(new PageCallback(this));
		// Needs pageContainer, so it runs after the lookups above.
		this.getMaxHeighPerPage();
		addView(rootView);

		textSizeLevel = MyManager.getMyPreference().read("mySettingTextSize",1);// 1:中 0:小 2:大
		// Copies the row heights for the chosen size into the static Constant fields that
		// createTextView and createModuleView read; a stored value other than 0, 1 or 2 leaves
		// them as they were.
		if(textSizeLevel==2){	
			Constant.htmlTextHeight=Constant.htmlTextSizeBigHeight;
			Constant.htmlStrongTextHeight=Constant.htmlStrongTextSizeBigHeight;
		}else if(textSizeLevel==1){	
			Constant.htmlTextHeight=Constant.htmlTextSizeMidHeight;
			Constant.htmlStrongTextHeight=Constant.htmlStrongTextSizeMidHeight;
		}else if(textSizeLevel==0){	
			Constant.htmlTextHeight=Constant.htmlTextSizeLittleHeight;
			Constant.htmlStrongTextHeight=Constant.htmlStrongTextSizeLittleHeight;
		}
	}

	//分页
	final void setPages(List<QualaLiaHtmlDetailModule> pageModules) {
		// Packs all modules into spreads with the same rules as buildPage and appends every spread
		// to pageViews; it does not clear the list itself. Views are built with ismoveFocus true,
		// so vote and image rows here are focusable, unlike the copies from buildPage.
		if (pageModules != null && pageModules.size() > 0) {
			boolean pageBegin = true;
			LinearLayout leftPage = null;
			LinearLayout rightPage = null;
			LinearLayout pageLayout = null;
			boolean attachToLeft = true;
			boolean attachToRight = false;
			boolean pageBreak = false;
			int currentAsciiHeigth = 0;
			pageInfo = ("页允许总高="+this.maxPageHeight);
			for (int i = 0; i < pageModules.size(); i++) {
				if (pageBegin) {
					pageBegin = false;
					leftPage = getPageRootView();
					leftPage.removeAllViews();
					rightPage = null;
					attachToLeft = true;
				}
				Html.ImageGetter imgGetter = getImageGetter();
				if (attachToLeft) {
					View viewItem = createModuleView(pageModules.get(i), imgGetter, true);
					if (viewItem != null && leftPage != null) {
						pageBreak = false;
						int moduleH = pageModules.get(i).getviewH();
						pageInfo+= ("-段"+(i+1)+"["+moduleH+"]-");
						currentAsciiHeigth += moduleH;
						if (currentAsciiHeigth <= maxPageHeight) {
							leftPage.addView(viewItem);
						} else {
							attachToLeft = false;
							attachToRight = true;
							pageBreak=false;
							pageBegin = false;
							rightPage = getPageRootView();
							rightPage.removeAllViews();
							currentAsciiHeigth = 0;
						}
					}
				}
				if (attachToRight) {
					View viewItem = createModuleView(pageModules.get(i), imgGetter, true);
					if (viewItem != null && rightPage != null) {
						int moduleH = pageModules.get(i).getviewH();
						pageInfo+= ("-段"+(i+1)+"["+moduleH+"]-");
						currentAsciiHeigth += moduleH;
						if (currentAsciiHeigth <= maxPageHeight || rightPage.getChildCount() == 0) {
							rightPage.addView(viewItem);
							pageBreak=false;
						} else {
							// Right column overflowed: the spread is saved, and i-- makes the next
							// iteration start a new left column with the module that did not fit.
							pageLayout = combinePages(leftPage, rightPage);
							pageViews.add(pageLayout);
							pageBreak=true;
							attachToLeft = true;
							attachToRight = false;
							pageBegin = true;
							i--;
							currentAsciiHeigth = 0;
							continue;
						}
					}
				}
			}
			// Adds the last, partly filled spread; pageBreak is cleared whenever a module is
			// placed, so it is only true if the loop ended right after closing a spread.
			if (!pageBreak) {
				pageLayout = combinePages(leftPage, rightPage);
				pageViews.add(pageLayout);
			}
			// Shows the first spread and reports it as page 1 of pageViews.size(), along with the
			// debug string of per-module heights, for example "页允许总高=100-段1[60]-段2[50]-".
			pageIndex = 0;
			currentPage = pageViews.get(0);
			pageContainer.removeAllViews();
			pageContainer.addView(currentPage);
			simpleListener.getPageInfo(pageIndex+1, pageViews.size(),pageInfo);
			if(pageStyle==0){
				// Style 0 shows the count as "1/5" for five spreads.
				pageInfoText.setText((pageIndex + 1) + "/" + pageViews.size());
				pageInfoText.setVisibility(View.VISIBLE);
				quickNextButton.setVisibility(View.GONE);
				quickPrevButton.setVisibility(View.GONE);
			}else{
				pageInfoText.setVisibility(View.GONE);
			}
		}
	}
	/**
	 * Chooses the row by getpVoteImgType: "1" is a result bar, "2" a selectable option icon, "3" a
	 * start-vote button, "4" a voteout image, and anything else, including null or empty, a plain
	 * image. Every row has a fixed height, and ismoveFocus only changes whether the row is
	 * focusable.
	 */
	private View createVoteView(QualaLiaHtmlDetailModule module,ImageGetter imgGetter, boolean ismoveFocus) {
		LinearLayout linearLayout =null;;
		if(module==null){
			return linearLayout;
		}
		String type = module.getQualaLiaHtmlModule().getpVoteImgType();
		linearLayout = new LinearLayout(context);
		if(!TextUtils.isEmpty(type)&&type.equals("1")){
			String pVoteSum = module.getQualaLiaHtmlModule().getvoteNum();
			String pVoteNum = module.getQualaLiaHtmlModule().getoptionNum();
			linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, Utility.dp2px((Activity)context, 50.0F)));

			linearLayout.setGravity(Gravity.RIGHT);
			ArrowProgressBar bar = new ArrowProgressBar(context);
			bar.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT));
			linearLayout.setPadding(5, 5, 5, 5);
			// The bar's maximum is the parsed voteNum and its progress the parsed optionNum, both
			// read with Utility.getIntFromString.
			bar.setMaxProgress(Utility.getIntFromString(pVoteSum));
			bar.setProgress(Utility.getIntFromString(pVoteNum),Utility.getIntFromString(pVoteNum),pageWidth-70);
			linearLayout.addView(bar);//bar
		}else if(!TextUtils.isEmpty(type)&&type.equals("2")){

			/* 初始化投票操作 */
			linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					Utility.dp2px((Activity)context, 50.0F)));

			linearLayout.setGravity(Gravity.RIGHT);
			ImageView iv = new ImageView(context);
			iv.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.FILL_PARENT));
			// The tag and the not-selected icon are the starting state handed to
			// VoteOptionClickListener with the icon view.
			iv.setTag("VoteNotSeleted");
			iv.setImageResource(R.drawable.tou_radio_not_seleted);

			if(ismoveFocus){
				linearLayout.setFocusable(true);
				linearLayout.setPadding(5, 5, 5, 5);
				linearLayout.setBackgroundResource(R.drawable.item_press_selector_bg);
			}else{
				linearLayout.setFocusable(false);
				linearLayout.setPadding(5, 5, 5, 5);
				linearLayout.setBackgroundResource(R.drawable.item_press_selector_bg);
			}
			linearLayout.setOnClickListener(new VoteOptionClickListener(this,iv,module));//投票 -图标位置
			linearLayout.addView(iv);//投票 -图标位置
		}else if(!TextUtils.isEmpty(type)&&type.equals("3")){
			linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					Utility.dp2px((Activity)context, 80.0F)));
			Button startVote = new Button(context);
			LinearLayout.LayoutParams	param = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);
			param.setMargins(10, 10, 10, 10);
			startVote.setLayoutParams(param);
			startVote.setText("开始投票");
			startVote.setTextColor(getResources().getColor(R.color.white));
			startVote.setBackgroundDrawable(getResources().getDrawable(R.drawable.starttp_click_selector));
			linearLayout.setOnClickListener(new StartVoteClickListener(this));
			if(ismoveFocus){
				linearLayout.setFocusable(true);
				linearLayout.setPadding(5, 5, 5, 5);
				linearLayout.setBackgroundResource(R.drawable.item_press_selector_bg);
			}else{
				linearLayout.setFocusable(false);
				linearLayout.setPadding(5, 5, 5, 5);
				linearLayout.setBackgroundResource(R.drawable.item_press_selector_bg);
			}
			linearLayout.addView(startVote);

		}else if(!TextUtils.isEmpty(type)&&type.equals("4")){
			linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					Utility.dp2px((Activity)context, 50.0F)));

			ImageView imageView = new ImageView(context);
			LinearLayout.LayoutParams	param = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);
			param.setMargins(10, 10, 10, 10);
			imageView.setLayoutParams(param);
			imageView.setImageResource(R.drawable.voteout);
			if(ismoveFocus){
				linearLayout.setFocusable(true);
				linearLayout.setPadding(5, 5, 5, 5);
				linearLayout.setBackgroundResource(R.drawable.item_press_selector_bg);
			}else{
				linearLayout.setFocusable(false);
				linearLayout.setPadding(5, 5, 5, 5);
				linearLayout.setBackgroundResource(R.drawable.item_press_selector_bg);
			}
			linearLayout.addView(imageView);

		}else{//图片
			linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					Utility.dp2px((Activity)context, Constant.htmlImageHeight)));

			if(ismoveFocus){
				linearLayout.setFocusable(true);
				linearLayout.setPadding(5, 5, 5, 5);
				linearLayout.setBackgroundResource(R.drawable.item_press_selector_bg);
			}else{
				linearLayout.setFocusable(false);
				linearLayout.setPadding(5, 5, 5, 5);
				linearLayout.setBackgroundResource(R.drawable.item_press_selector_bg);
			}
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			ImageView imgView = new ImageView(context);
			imgView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT));

			// The image loads asynchronously into imgView through the app's image manager, and
			// clicking the row passes the same URL to ImageClickListener.
			String imgUrl1 = module.getQualaLiaHtmlModule().getpImageSrc();// 图片走这里
			MyLog.i("EbookPageScrollerhtml imgUrl="+imgUrl1);
			MyManager.getAsyncImageManager().loadImage(imgUrl1, imgView);
			linearLayout.setOnClickListener(new ImageClickListener(this, imgUrl1));
			linearLayout.addView(imgView);
		}
		return linearLayout;
	}

	/**
	 * 向前翻页
	 */
	private void nextPage() {
		// Single step: runs only outside a quick turn and when a later spread exists. The new
		// spread is rebuilt with buildPage direction 0 into forwardContainer while currentPage
		// takes the stored copy from pageViews.
		if (!turningForward && pageIndex < pageViews.size() - 1) {
			pageIndex++;
			currentPage = pageViews.get(pageIndex);
			forwardContainer.removeAllViews();
			forwardContainer.addView(this.buildPage(this.htmlData, pageIndex, 0));
			forwardContainer.setVisibility(View.VISIBLE);
			backwardContainer.setVisibility(View.GONE);
			//NEXT PAGE
			pageTurner.setPageId(R.id.pageView1);
			pageTurner.startPageTurn(1);
			if (!turningBack && !turningForward) {
				pageTurner.setmStepLen(1);
			} else {
				pageTurner.setmStepLen(1);
			}
			pageTurner.setmMaxStep(30);
		} else if (turningForward && pageIndex < pageViews.size() - 1) {
			turningForward = false;
			pageIndex = pageIndex + 2;
			if (pageIndex >= pageViews.size()) {
				pageIndex = pageViews.size() - 1;
			}
			currentPage = this.pageViews.get(pageIndex);
			forwardContainer.removeAllViews();
			forwardContainer.addView(this.buildPage(this.htmlData, pageIndex, 0));
			forwardContainer.setVisibility(View.VISIBLE);
			backwardContainer.setVisibility(View.GONE);
			//NEXT PAGE
			pageTurner.setPageId(R.id.pageView1);
			pageTurner.startPageTurn(1);
			if (!turningBack && !turningForward) {
				pageTurner.setmStepLen(1);
			} else {
				pageTurner.setmStepLen(1);
			}
			pageTurner.setmMaxStep(30);

		}else if(pageStyle == 0 && pageHandler!=null){
			turningBack = false;
			turningForward = false;
			Message msg = pageHandler.obtainMessage();
			msg.what = 4003;
			msg.sendToTarget();
		}
	}
	/**
	 * Adds modules into the leftPage and rightPage fields shown by splitHtml: left until the
	 * running total passes maxPageHeight, then the overflowing module and those after it go to the
	 * right until that overflows too, then it stops. Example with maxPageHeight 100 and heights
	 * 60,50,70: left gets 60, right gets 50, and 70 ends the loop. Modules past the first spread
	 * are not placed, and the total starts at 0 on each call.
	 */
	final void fillPages(List<QualaLiaHtmlDetailModule> pageModules) {
		if (pageModules != null && pageModules.size() > 0) {
			boolean pageBegin = false;
			boolean attachToLeft = true;
			int currentAsciiHeigth = 0;
			for (int i = 0; i < pageModules.size(); i++) {
				Html.ImageGetter imgGetter = getImageGetter();
				if (attachToLeft) {
					View viewItem = createModuleView(pageModules.get(i), imgGetter, true);
					if (viewItem != null && leftPage != null) {
						int moduleH = pageModules.get(i).getviewH();
						currentAsciiHeigth += moduleH;
						if (currentAsciiHeigth <= maxPageHeight) {
							leftPage.addView(viewItem);
						} else {
							attachToLeft = false;
							pageBegin = true;
							currentAsciiHeigth = 0;
						}
					}
				}
				if (pageBegin) {
					View viewItem = createModuleView(pageModules.get(i), imgGetter, true);
					if (viewItem != null && rightPage != null) {
						int moduleH = pageModules.get(i).getviewH();
						currentAsciiHeigth += moduleH;
						if (currentAsciiHeigth <= maxPageHeight) {
							rightPage.addView(viewItem);
						} else {
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * 向后翻页
	 */
	private void prevPage() {
		// Mirror of nextPage going back; buildPage direction 1 raises a negative index to 0, and
		// the result goes into backwardContainer.
		if (!turningBack && pageIndex > 0) {
			pageIndex--;
			backwardContainer.removeAllViews();
			backwardContainer.addView(this.buildPage(this.htmlData, pageIndex, 1));
			forwardContainer.setVisibility(View.GONE);
			backwardContainer.setVisibility(View.VISIBLE);
			currentPage = this.pageViews.get(pageIndex);
			//PREV PAGE
			pageTurner.setPageId(R.id.pageView1);
			pageTurner.startPageTurn(1);
			if (!turningBack && !turningForward) {
				pageTurner.setmStepLen(1);
			} else {
				pageTurner.setmStepLen(1);
			}
			pageTurner.setmMaxStep(30);
		} else if (turningBack && pageIndex > 0) {
			turningBack = false;
			pageIndex = pageIndex - 2;
			if (pageIndex <= 0) {
				pageIndex = 0;
			}
			backwardContainer.removeAllViews();
			backwardContainer.addView(this.buildPage(this.htmlData, pageIndex, 1));
			forwardContainer.setVisibility(View.GONE);
			backwardContainer.setVisibility(View.VISIBLE);
			currentPage = this.pageViews.get(pageIndex);
			//PREV PAGE
			pageTurner.setPageId(R.id.pageView1);
			pageTurner.startPageTurn(1);
			if (!turningBack && !turningForward) {
				pageTurner.setmStepLen(1);
			} else {
				pageTurner.setmStepLen(1);
			}
			pageTurner.setmMaxStep(30);
		}else if(pageStyle == 0 && pageHandler!=null){
			turningBack = false;
			turningForward = false;
			Message msg = pageHandler.obtainMessage();
			msg.what = 4004;
			msg.sendToTarget();
		}
	}

	/**
	 * A new HtmlImageGetter bound to this view on each call; the packing loops ask for one on
	 * every module they visit.
	 */
	private ImageGetter getImageGetter() {
		return new HtmlImageGetter(this);

	}

	private void getMaxHeighPerPage() {
		// Registers a PreDrawListener holding this view on pageContainer's view tree, so its
		// callback runs before pageContainer is drawn.
		pageContainer.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));
	}

	private LinearLayout getPageRootView() {
		// Width 0 with weight 1 makes the two columns of a horizontal spread split its width
		// equally.
		LinearLayout pageRoot = new LinearLayout(this.context);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				0, LayoutParams.FILL_PARENT, 1.0f);
		pageRoot.setLayoutParams(param);
		pageRoot.setOrientation(LinearLayout.VERTICAL);
		return pageRoot;
	}
	public boolean checkIfEbookPageScrollerFocus(){
		// True if any of the five navigation buttons holds focus; null buttons count as not
		// focused.
		if((quickPrevButton != null && quickPrevButton.isFocused()) || (quickNextButton!=null && quickNextButton.isFocused()) ||
				(nextButton!=null && nextButton.isFocused()) || (prevButton!=null && prevButton.isFocused()) || (firstPageButton!=null && firstPageButton.isFocused())){
			return true;
		}
		return false;
	}
	public View getPrev(){
		return prevButton;
	}
	public View getQuickPrev(){
		return quickPrevButton;
	}
	/**
	 * Reset and load HTML to the ePageScroller.
	 */
	public void loadHtmlData(String htmlData,boolean ismoveFocus) {
		// Clearing pageViews and all three containers before splitHtml matters because setPages
		// only appends to pageViews.
		this.htmlData = htmlData;
		this.pageViews.clear();
		this.forwardContainer.removeAllViews();
		this.backwardContainer.removeAllViews();
		pageContainer.removeAllViews();
		pageScrollerLayout.setVisibility(View.VISIBLE);
		this.splitHtml(this.htmlData,ismoveFocus);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.prevButton:
			// Prev and next turn pages only when focusMode is true; otherwise they just show
			// tipLayout.
			if(focusMode){
				prevPage();
			}else{
				if(tipLayout!=null){
					tipLayout.setVisibility(View.VISIBLE);
				}
			}
			break;
		case R.id.quickPrevButton:
			if(focusMode){
				// The flag is set only around this one call, so a quick click moves two spreads
				// while later single clicks are unaffected.
				turningBack = true;
				prevPage();
				turningBack = false;
			}else{
				if(tipLayout!=null){
					tipLayout.setVisibility(View.VISIBLE);
				}
			}
			break;
		case R.id.nextButton:
			if(focusMode){
				nextPage();
			}else{
				if(tipLayout!=null){
					tipLayout.setVisibility(View.VISIBLE);
				}
			}
			break;
		case R.id.quickNextButton:
			if(focusMode){
				turningForward = true;
				nextPage();
				turningForward = false;
			}else{
				if(tipLayout!=null){
					tipLayout.setVisibility(View.VISIBLE);
				}
			}
			break;
		case R.id.firstPageButton:
			if(focusMode){
				{
					// Jumps to spread 0, building it with direction 1 into forwardContainer;
					// pageViews must not be empty here or the get(0) lookup fails.
					pageIndex = 0;
					currentPage = this.pageViews.get(pageIndex);
					forwardContainer.removeAllViews();
					forwardContainer.addView(this.buildPage(this.htmlData, pageIndex, 1));
					forwardContainer.setVisibility(View.VISIBLE);
					backwardContainer.setVisibility(View.GONE);
					//PREV PAGE
					pageTurner.setPageId(R.id.pageView1);
					pageTurner.startPageTurn(1);
					if (!turningBack && !turningForward) {
						pageTurner.setmStepLen(1);
					} else {
						pageTurner.setmStepLen(1);
					}
					pageTurner.setmMaxStep(30);
				}
			}else{
				if(tipLayout!=null){
					tipLayout.setVisibility(View.VISIBLE);
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Only forwards to LinearLayout; nothing is paginated again on a configuration change.
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Every case is empty, so focus changes on the buttons have no effect here.
		switch(v.getId()){
		case R.id.nextButton:
			break;
		case R.id.prevButton:
			break;
		case R.id.firstPageButton:
			break;
		default:
			break;
		}
	}

	public void pageNext() {
		// Public entry points for turning pages; unlike onClick they do not check focusMode.
		nextPage();
	}

	public void pagePrevious() {
		prevPage();
	}

	public void setFragmentHandler(Handler handler){
		// This handler receives 4003 and 4004 when a turn runs past either end in style 0; while
		// it is null, those turns do nothing.
		this.pageHandler = handler;
	}

	public void setPageStyle(int style){
		// Uses the same visibility rules as the end of setPages, so the style can be set before or
		// after pagination.
		this.pageStyle = style;
		if(pageStyle==0){
			pageInfoText.setVisibility(View.VISIBLE);
			quickNextButton.setVisibility(View.GONE);
			quickPrevButton.setVisibility(View.GONE);
		}else{
			pageInfoText.setVisibility(View.GONE);
		}
	}

	public void setSimplePageListener(simplePageListener listener){
		// A null listener is ignored and the previous one is kept.
		if(listener!=null){
			simpleListener = listener;
		}
	}

	/**
	 * Gets the 1-based index of the shown spread, the number of spreads, and the debug string of
	 * per-module heights built in setPages.
	 */
	public interface pageListener {

		public void getPageInfo(int pageIndex,int pageSize,String pageInfo);

	}

	/**
	 * Default listener whose callback does nothing; used until setSimplePageListener replaces it.
	 */
	public static class simplePageListener implements pageListener {

		@Override
		public void getPageInfo(int pageIndex, int pageSize,String pageInfo) {

		}

	}
}
