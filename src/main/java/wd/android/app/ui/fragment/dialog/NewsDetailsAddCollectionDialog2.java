/*
 * Shows a centred dialog for one news article with a collect/uncollect button, a listen button
 * that opens a play panel for text-to-speech, and up to three recommended news rows; cancelable()
 * reports false. A caller builds it with create or create2, passes text, title, owning page or
 * time line and recommendations through addData, then calls showDialog, which also builds the
 * shared static speech synthesizer. setupView binds the views and key listeners, and setupData
 * then inflates the recommendation rows and applies the collection state. The flags expanded,
 * hasStarted and isSpeaking are shared by onClick, the back key, the key listeners and
 * SpeechListener to keep icons, focus and speech in step. Forward and next ask the owner to move,
 * then speak the subtitle.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.helper.KeDaXunFeiHelper;
import wd.android.app.bean.QualaLiaHtmlModule;
import wd.android.app.ui.activity.Ebook2PageStyleDetailActivity;
import wd.android.app.ui.fragment.CctvNewsTimeLineFragment3;
import wd.android.app.tool.HtmlAnalyze;
import wd.android.app.ui.view.FocusTextView;
import wd.android.custom.MyManager;
import wd.android.framework.ui.FragmentHelper;
import wd.android.framework.util.MyIntent;
import wd.android.util.util.MapUtil;
import wd.android.util.util.UIUtils;

/**
 * 新闻详情的收藏、听新闻及推荐新闻对话框
 */
@SuppressLint("ValidFragment")
public class NewsDetailsAddCollectionDialog2 extends MyBaseDialog implements
		DialogInterface.OnKeyListener, View.OnClickListener {

	private Button collectionButton;
	private View stopPanel;
	private Button listenButton;
	private FocusTextView subtitleView;
	ImageView playImage;
	ImageView pauseImage;
	private ImageView forwardImage;
	private ImageView nextImage;
	private LinearLayout collectionContainer;
	private View hintView;
	private List<ViewHolder> viewHolders; // 推荐新闻条目
	/**
	 * expanded is true while the play panel is shown; hasStarted marks a speech begun with
	 * startSpeaking that resumeSpeaking can continue; isSpeaking is true while the pause icon
	 * stands for live playback, and the key listeners use it to pick pause or play as the focus
	 * target.
	 */
	boolean expanded, hasStarted, isSpeaking;
	private boolean showHint = false; // 为true时隐藏提示TextView
	String title;
	/**
	 * Set by the addData overloads; forward and next try pageActivity first and fall back to
	 * timeLineFragment only when the page is absent or reports no move.
	 */
	private Ebook2PageStyleDetailActivity pageActivity;
	Context context;
	private CollectionType2 collectionType;// 设置收藏按钮于初始化时显示状态
	private CctvNewsTimeLineFragment3 timeLineFragment; // 时间线对象
	// 语音部分对象
	static SpeechSynthesizer speechSynthesizer;
	/**
	 * Plain text to speak, built by parseContent from the HTML given to addData; when it is empty
	 * the play button starts nothing.
	 */
	String speakText;
	/**
	 * One listener object for every startSpeaking from the play button, so each completion of that
	 * speech resets this dialog's flags and icons.
	 */
	SynthesizerListener speechListener = new SpeechListener(this);
	/**
	 * Receives collect and uncollect clicks; while it is null the collection button does nothing.
	 */
	NewsCollectionDialogListener2 listener;
	// 推荐新闻数据
	List<Map<String, Object>> recommendList;

	/**
	 * Builds a dialog with showHint false, so the hint view is shown unless listen-news is turned
	 * off; context must be set here because initSpeech, the recommendation rows and
	 * NewsItemClickListener use it.
	 */
	public static NewsDetailsAddCollectionDialog2 create(Context context,
			NewsCollectionDialogListener2 listener) {
		NewsDetailsAddCollectionDialog2 dialog = new NewsDetailsAddCollectionDialog2(
				false);
		dialog.setContext(context);
		dialog.setListener(listener);
		return dialog;
	}

	/**
	 * Same as create but with showHint true, so the hint view is always hidden.
	 */
	public static NewsDetailsAddCollectionDialog2 create2(Context context,
			NewsCollectionDialogListener2 listener) {
		NewsDetailsAddCollectionDialog2 dialog = new NewsDetailsAddCollectionDialog2(
				true);
		dialog.setContext(context);
		dialog.setListener(listener);
		return dialog;
	}

	/**
	 * Keeps showHint false; because setContext and setListener are private, only create and
	 * create2 fill in context and listener.
	 */
	public NewsDetailsAddCollectionDialog2() {

	}

	public NewsDetailsAddCollectionDialog2(boolean showHint) {
		this.showHint = showHint;
	}

	private void setContext(Context context) {
		this.context = context;
	}

	private void setListener(NewsCollectionDialogListener2 listener) {
		this.listener = listener;
	}

	@Override
	public boolean cancelable() {
		return false;
	}

	@Override
	public int getTheme() {
		return MYTHEME3;
	}

	@Override
	public int getConvertViewId() {
		return R.layout.dialog_news_addcollection2;
	}

	@Override
	public int displayWindowLocation() {
		return Gravity.CENTER;
	}

	@Override
	public void setupData(Bundle arg0) {
		initCollectionList();
	}

	@Override
	public void setupView(View view, Bundle arg1) {
		// The dialog-level key listener is what handles the back key for the whole dialog.
		getDialog().setOnKeyListener(this);
		collectionButton = UIUtils.findView(view, R.id.button_collect);
		collectionContainer = UIUtils.findView(view, R.id.container_content);
		listenButton = UIUtils.findView(view, R.id.button_listen);
		playImage = UIUtils.findView(view, R.id.image_play);
		pauseImage = UIUtils.findView(view, R.id.image_pause);
		forwardImage = UIUtils.findView(view, R.id.image_forward);
		nextImage = UIUtils.findView(view, R.id.image_next);
		stopPanel = UIUtils.findView(view, R.id.panel_stop);
		subtitleView = UIUtils.findView(view, R.id.serial_content);
		listenButton.setOnClickListener(this);
		playImage.setOnClickListener(this);
		pauseImage.setOnClickListener(this);
		forwardImage.setOnClickListener(this);
		nextImage.setOnClickListener(this);
		// Up from play or pause leads back to the listen button.
		playImage.setNextFocusUpId(R.id.button_listen);
		pauseImage.setNextFocusUpId(R.id.button_listen);
		// Left from forward and right from next point to the views themselves, as do right from
		// listen and left from collect, so the D-pad cannot leave these edges of their rows.
		forwardImage.setNextFocusLeftId(R.id.image_forward);
		nextImage.setNextFocusRightId(R.id.image_next);
		listenButton.setNextFocusRightId(R.id.button_listen);
		collectionButton.setNextFocusLeftId(R.id.button_collect);
		hintView = UIUtils.findView(view, R.id.hint_textview);
		// When listen-news is turned off the hint is hidden whatever showHint says; otherwise
		// showHint decides.
		if (!KeDaXunFeiHelper.isListenNewsGone()) {
			setHintListener(showHint);
		} else {
			// 隐藏掉听新闻内容
			setHintListener(true);
		}
		bindKeyListeners();
	}

	private void bindKeyListeners() {
		listenButton.setOnKeyListener(new VoiceButtonKeyListener(this));
		collectionButton
				.setOnKeyListener(new CollectionButtonKeyListener(this));
	}

	@Override
	public void onClick(View v) {
		// button_listen falls through into image_play when it opens the panel. Example: first
		// click, with expanded false, shows the panel, flips expanded to true and falls through to
		// start speaking; the second click pauses, hides the panel, flips expanded to false and
		// breaks.
		switch (v.getId()) {
		case R.id.button_listen:
			if (expanded) {
				stopPanel.setVisibility(View.GONE);
				listenButton
						.setBackgroundResource(R.drawable.shap_bt_blue_bg2);
				// Closing the panel only pauses, leaving hasStarted true, so reopening it falls
				// through to resumeSpeaking instead of starting over; the null checks cover a
				// synthesizer that showDialog has not yet built.
				if (speechSynthesizer != null && pauseImage != null
						&& playImage != null) {
					speechSynthesizer.pauseSpeaking();
					pauseImage.setVisibility(View.INVISIBLE);
					playImage.setVisibility(View.VISIBLE);
					isSpeaking = false;
				}
			} else {
				stopPanel.setVisibility(View.VISIBLE);
				listenButton.setBackgroundResource(R.drawable.shap_bt_blue_bg3);
				// Play is made focusable and focused first; the fall-through then moves focus on
				// to pause.
				playImage.setFocusable(true);
				playImage.requestFocus();
			}
			// The subtitle repeats the title three times with wide gaps; focusAndSpeak later
			// speaks whatever this view holds.
			if (!TextUtils.isEmpty(title) && subtitleView != null) {
				subtitleView.setText(title + "                " + title + "                "
						+ title);
			}
			expanded = !expanded;
			if (!expanded) {
				break;
			}
			// 展开面板时直接开始播报
		case R.id.image_play:
			pauseImage.setVisibility(View.VISIBLE);
			playImage.setVisibility(View.INVISIBLE);
			pauseImage.requestFocus();
			// hasStarted chooses resume over a fresh start; onCompleted and the back key clear it,
			// so after the article ends the next play begins from the top.
			if (hasStarted) {
				speechSynthesizer.resumeSpeaking();
			} else {
				// With empty text nothing starts, and hasStarted and isSpeaking stay false.
				if (TextUtils.isEmpty(speakText)) {
					break;
				}
				speechSynthesizer.startSpeaking(speakText, speechListener);
				hasStarted = true;
			}
			isSpeaking = true;

			break;
		case R.id.image_pause:
			pauseImage.setVisibility(View.INVISIBLE);
			playImage.setVisibility(View.VISIBLE);
			playImage.requestFocus();
			// Pausing leaves hasStarted true, so the next play resumes from the same place.
			speechSynthesizer.pauseSpeaking();
			isSpeaking = false;

			break;
		// focusAndSpeak runs only when the page or time line reports true for its move; if both
		// report false, speech carries on unchanged.
		case R.id.image_forward:
			if ((pageActivity != null && pageActivity.singNewsForwordPage())
					|| (timeLineFragment != null && timeLineFragment
							.setForWordSelectorItem())) {
				focusAndSpeak(forwardImage, subtitleView, speechSynthesizer);
				break;
			}
			break;
		// Next mirrors forward, using the next-page and next-item calls.
		case R.id.image_next:
			if ((pageActivity != null && pageActivity.singNewsNextPage())
					|| (timeLineFragment != null && timeLineFragment
							.setNextSelectorItem())) {
				focusAndSpeak(nextImage, subtitleView, speechSynthesizer);
				break;
			}
			break;
		default:
			break;
		}

	}

	// 外部调用 添加语音播报内容
	public void addData(String speakText, String speakTitle,
			Ebook2PageStyleDetailActivity activity) {
		// Records the title and owning page and turns the HTML into speakText; the subtitle view
		// is refilled only on the next listen click.
		this.title = speakTitle;
		this.pageActivity = activity;
		parseContent(speakText);
	}

	// 添加含有推荐数据数据源
	public void addData(String speakText, String speakTitle,
			Ebook2PageStyleDetailActivity activity,
			List<Map<String, Object>> list) {
		this.title = speakTitle;
		this.pageActivity = activity;
		parseContent(speakText);
		// The list is copied only when showDialog has already stored a recommendList; before that
		// the argument is dropped. The rows do not change here, since this method does not call
		// addTuiJianNewsData.
		if (recommendList != null) {
			recommendList.clear();
			recommendList.addAll(list);
		}
	}

	// 外部时间线调用添加内容
	public void addData(String speakText, String speakTitle,
			CctvNewsTimeLineFragment3 activity) {
		// Same as the page overload, but records the time-line fragment as the owner for forward
		// and next.
		this.title = speakTitle;
		this.timeLineFragment = activity;
		parseContent(speakText);
	}

	// 含有推荐新闻数据源
	public void addData(String speakText, String speakTitle,
			CctvNewsTimeLineFragment3 activity, List<Map<String, Object>> list) {
		this.title = speakTitle;
		this.timeLineFragment = activity;
		parseContent(speakText);
		// Same copy rule as the page overload: entries go only into a recommendList that already
		// exists.
		if (recommendList != null) {
			recommendList.clear();
			recommendList.addAll(list);
		}
	}

	/**
	 * Null or empty input gives an empty speakText. Text with neither <p> nor </p> is wrapped in
	 * one paragraph, so "Hello" reaches the parser as "<p>Hello</p>"; the paragraph texts that
	 * come back are joined with no separator.
	 */
	private void parseContent(String speakText) {
		if (TextUtils.isEmpty(speakText)) {
			this.speakText = "";
			return;
		}
		if (speakText != null && !speakText.contains("<p>")
				&& !speakText.contains("</p>")) {
			speakText = "<p>" + speakText + "</p>";
		}
		List<QualaLiaHtmlModule> modules = HtmlAnalyze
				.parseHtmlPElement2(speakText);
		StringBuffer sb = new StringBuffer();
		for (QualaLiaHtmlModule module : modules) {
			sb.append(module.getpText());
		}
		this.speakText = sb.toString();
	}

	/**
	 * Stores the tag on the button for CollectionButtonClickListener, swaps the background and
	 * takes focus; it does nothing before setupView has bound the button. The tag must not be
	 * null, since a switch on a null enum throws.
	 */
	public void setCollectionBtBackground(CollectionType2 tag) {
		if (collectionButton != null) {
			collectionButton.setTag(tag);
			switch (tag) {
			case ADD:
				collectionButton.setBackgroundResource(R.drawable.collecte);
				collectionButton.requestFocus();
				break;
			case CANCEL:
				collectionButton
						.setBackgroundResource(R.drawable.cancle_collect);
				collectionButton.requestFocus();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Same as setCollectionBtBackground but leaves focus where it is.
	 */
	public void setCollectionBtBackground2(CollectionType2 tag) {
		if (collectionButton != null) {
			collectionButton.setTag(tag);
			switch (tag) {
			case ADD:
				collectionButton.setBackgroundResource(R.drawable.collecte);
				break;
			case CANCEL:
				collectionButton
						.setBackgroundResource(R.drawable.cancle_collect);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			dismiss();
			if (speechSynthesizer != null) {
				speechSynthesizer.stopSpeaking();
				hasStarted = false;
				isSpeaking = false;
			}
			expanded = false;
			return true;
		}
		return false;
	}

	/**
	 * Moves focus to the pressed arrow; one second later, if the panel is still open, it stops the
	 * current speech and speaks the subtitle view's text. That call passes null instead of
	 * speechListener, so SpeechListener is not told when this speech ends and hasStarted and
	 * isSpeaking keep their values.
	 */
	private void focusAndSpeak(final View focus,
			final FocusTextView textView, final SpeechSynthesizer synthesizer) {
		if (focus == null || textView == null || synthesizer == null) {
			return;
		}
		focus.setFocusable(true);
		focus.requestFocus();
		// new Handler() binds to the looper of the calling thread, which for a click is the UI
		// thread, so the delayed speech also runs there.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (textView != null && expanded) {
					String text = textView.getText().toString();
					if (!TextUtils.isEmpty(text)) {
						synthesizer.stopSpeaking();
						synthesizer.startSpeaking(text, null);
					}
				}
			}
		}, 1000);
	}

	/**
	 * Inflates exactly three recommendation rows into the container, so no more than three items
	 * are ever shown. It then wires the collection button, applies the stored collection state and
	 * fills the rows from recommendList.
	 */
	private void initCollectionList() {
		viewHolders = null;
		viewHolders = new ArrayList<NewsDetailsAddCollectionDialog2.ViewHolder>();
		for (int i = 0; i < 3; i++) {
			View rootView = View.inflate(context,
					R.layout.adapter_news_addcollection_recommend_item2, null);
			ViewHolder viewHolder = new ViewHolder(this, rootView);
			viewHolders.add(viewHolder);
			collectionContainer.addView(rootView);
		}
		collectionButton.setOnClickListener(new CollectionButtonClickListener(
				this));
		setCollectionBtBackground(collectionType);
		addTuiJianNewsData(recommendList);
	}

	// 添加推荐新闻数据
	public void addTuiJianNewsData(List<Map<String, Object>> newsList) {
		// Needs at least one row and one item; the number of rows filled is min(rows, items).
		// Example: five items fill all three rows, while two items fill rows 0 and 1 and leave row
		// 2 as inflated.
		if (viewHolders != null && newsList != null && viewHolders.size() >= 1
				&& newsList.size() >= 1) {
			int size = Math.min(viewHolders.size(), newsList.size());
			for (int i = 0; i < size; i++) {
				ViewHolder viewHolder = viewHolders.get(i);
				Map<String, Object> data = newsList.get(i);
				// An empty itemTitle falls back to votetitle.
				String title = MapUtil.getString(data, "itemTitle");
				if (TextUtils.isEmpty(title)) {
					// 投票
					title = MapUtil.getString(data, "votetitle");
				}
				viewHolder.newsTypeImage.setImageResource(getIconResource(data));
				MyManager.getAsyncImageManager().loadImage(getImageUrl(data),
						viewHolder.sortImg);
				viewHolder.title.setText(title);
				viewHolder.time.setText(buildSubtitle(data));
				// Each row's click listener keeps its own map, its index and the whole list, so
				// the reader it opens can page through them.
				viewHolder.grid_list_item.setOnClickListener(new NewsItemClickListener(this, data, i,newsList));
				viewHolder.grid_list_item.setOnKeyListener(new NewsItemKeyListener(this));
			}
		}
	}

	/**
	 * Starts with a fixed prefix and a tab. A non-empty pubDate must be epoch milliseconds written
	 * as digits, because Long.parseLong throws on anything else; it is formatted as yyyy/MM/dd
	 * HH:mm in the default time zone. Otherwise the created value is appended as it stands.
	 */
	private String buildSubtitle(Map<String, Object> map) {
		StringBuffer sb = new StringBuffer("\u592e\u89c6\u65b0\u95fb");
		sb.append("\t");
		String time = MapUtil.getString(map, "pubDate");
		if (!TextUtils.isEmpty(time)) {
			SimpleDateFormat sdf = new SimpleDateFormat(
					"yyyy/MM/dd HH:mm", Locale.getDefault());
			sb.append(sdf.format(new Date(Long.parseLong(time))));
		} else {
			sb.append(MapUtil.getString(map, "created"));
		}
		return sb.toString();
	}

	/**
	 * Holds the views of one inflated recommendation row; addTuiJianNewsData fills them by index.
	 */
	public static class ViewHolder {
		final NewsDetailsAddCollectionDialog2 dialog;
		public View grid_list_item;// 条目
		public ImageView newsTypeImage;// 新闻类型图标
		public ImageView sortImg;// 封面
		public TextView title;// 标题
		public TextView time;// 时间

		public ViewHolder(NewsDetailsAddCollectionDialog2 newsDetailsAddCollectionDialog2,
				View rootView) {
			this.dialog = newsDetailsAddCollectionDialog2;
			this.grid_list_item = rootView
					.findViewById(R.id.grid_item_news_list);
			this.sortImg = (ImageView) rootView.findViewById(R.id.imageView1);

			this.title = (TextView) rootView
					.findViewById(R.id.tv_channellist_item_title);
			this.newsTypeImage = UIUtils.findView(rootView,
					R.id.image_news_flag);
			this.time = UIUtils.findView(rootView, R.id.tv_pubdate);

		}
	}

	/**
	 * true hides the hint with GONE, which also frees its space in the layout; false shows it.
	 * Nothing happens before the hint view is bound.
	 */
	public void setHintListener(boolean flag) {
		if (flag) {
			if (hintView != null) {
				hintView.setVisibility(View.GONE);
			}
		} else {
			if (hintView != null) {
				hintView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Reads imgUrl1 from the nested itemImage map and falls back to voteimage when that is empty;
	 * the result may still be empty and goes to the image loader as it is.
	 */
	private String getImageUrl(Map<String, Object> map) {
		String data = MapUtil.getString(MapUtil.getMap(map, "itemImage"),
				"imgUrl1");
		if (TextUtils.isEmpty(data)) {
			// 取vote
			data = MapUtil.getString(map, "voteimage");
		}
		return data;
	}

	//获取新闻类型图标
	private int getIconResource(Map<String, Object> item) {
		// A null map and an empty or unknown itemType keep the article icon. article_flag shows
		// the picture icon when imageNum is non-empty; vod_flag and video_flag share the video
		// icon, listtopic_flag and classtopic_flag share one icon, and vote_flag and poll_flag
		// share the vote icon.
		int id = R.drawable.icon_it_article;// 默认为文章
		if (item != null) {
			String itemType = MapUtil.getString(item, "itemType");
			
			String imageNum = MapUtil.getString(item, "imageNum");
			if (!TextUtils.isEmpty(itemType) && itemType.equals("article_flag")) {
				if (!TextUtils.isEmpty(imageNum)) {
					id = R.drawable.icon_it_tupian;
				} else {
					id = R.drawable.icon_it_article;
				}
			} else if (!TextUtils.isEmpty(itemType)
					&& itemType.equals("it_flag")) {
				id = R.drawable.icon_it_tupian;
			} else if (!TextUtils.isEmpty(itemType)
					&& itemType.equals("album_flag")) {
				id = R.drawable.icon_it_topic;
			} else if (!TextUtils.isEmpty(itemType)
					&& itemType.equals("vod_flag")) {
				id = R.drawable.icon_it_video;
			}else if (!TextUtils.isEmpty(itemType)
					&& itemType.equals("video_flag")) {
				id = R.drawable.icon_it_video;
			}else if (!TextUtils.isEmpty(itemType)
					&& itemType.equals("listtopic_flag")) {
				id = R.drawable.icon_it_wangluo;
			}else if (!TextUtils.isEmpty(itemType)
					&& itemType.equals("classtopic_flag")) {
				id = R.drawable.icon_it_wangluo;
			}else if (!TextUtils.isEmpty(itemType)
					&& itemType.equals("vote_flag")) {
				id = R.drawable.icon_it_toupiao;
			}else if (!TextUtils.isEmpty(itemType)
					&& itemType.equals("poll_flag")) {
				id = R.drawable.icon_it_toupiao;
			}
		}
		return id;
	}

	/**
	 * Stores the collection state and recommendation list that initCollectionList reads and builds
	 * the synthesizer used by the play controls; the dialog is handed to fragmentHelper before
	 * these assignments.
	 */
	public void showDialog(FragmentHelper fragmentHelper, List<Map<String, Object>> list, CollectionType2 collectionType2) {
		fragmentHelper.showDialog(null, this);
		this.collectionType = collectionType2;
		this.recommendList = list;
		initSpeech();
	}

	/**
	 * Creates a fresh synthesizer from context, which create or create2 must have set, and stores
	 * it in the shared static field; voice, speed 50, volume 80 and the cloud engine are passed as
	 * string parameters.
	 */
	private void initSpeech() {
		NewsDetailsAddCollectionDialog2.speechSynthesizer = SpeechSynthesizer
				.createSynthesizer(context, null);
		NewsDetailsAddCollectionDialog2.speechSynthesizer.setParameter(
				"voice_name", "xiaoyu");
		NewsDetailsAddCollectionDialog2.speechSynthesizer.setParameter(
				"speed", "50");
		NewsDetailsAddCollectionDialog2.speechSynthesizer.setParameter(
				"volume", "80");
		NewsDetailsAddCollectionDialog2.speechSynthesizer.setParameter(
				"engine_type", "cloud");
	}

	/**
	 * ADD means a click on the collection button collects the article; CANCEL means a click
	 * removes it.
	 */
	public enum CollectionType2 {
		ADD, CANCEL;
	}

	/**
	 * Implemented by the owner; CollectionButtonClickListener calls one method or the other
	 * according to the button's tag.
	 */
	public interface NewsCollectionDialogListener2 {

		void addCollection();

		void cancleCollection();
	}

	/**
	 * Speaks the article; when it ends, the play icon replaces the pause icon and the next play
	 * starts from the beginning.
	 */
	static class SpeechListener implements SynthesizerListener {
		final NewsDetailsAddCollectionDialog2 dialog;

		SpeechListener(NewsDetailsAddCollectionDialog2 dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onCompleted(SpeechError error) {
			dialog.hasStarted = false;
			dialog.isSpeaking = false;
			if (dialog.pauseImage != null && dialog.playImage != null) {
				// Focus is read before pause is hidden, because hiding the focused view loses its
				// focus; play takes focus only if the user was on pause.
				boolean focused = dialog.pauseImage.isFocused();
				dialog.pauseImage.setVisibility(View.INVISIBLE);
				dialog.playImage.setVisibility(View.VISIBLE);
				if (focused) {
					dialog.playImage.setFocusable(true);
					dialog.playImage.requestFocus();
				}
			}
		}

		@Override
		public void onBufferProgress(int progress, int beginPos, int endPos, String info) {
		}

		@Override
		public void onSpeakBegin() {
		}

		@Override
		public void onSpeakPaused() {
		}

		@Override
		public void onSpeakResumed() {
		}

		@Override
		public void onSpeakProgress(int progress, int beginPos, int endPos) {
		}

		@Override
		public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
		}
	}

	/**
	 * Down from the listen or collect button goes to the play panel while it is open: to pause
	 * while speaking, else to play.
	 */
	static class VoiceButtonKeyListener implements View.OnKeyListener {
		final NewsDetailsAddCollectionDialog2 dialog;

		VoiceButtonKeyListener(NewsDetailsAddCollectionDialog2 dialog) {
			this.dialog = dialog;
		}

		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && dialog.expanded) {
				// Example: with the panel open and speech playing, down goes to pause; when paused
				// or finished it goes to play. With the panel closed the key is not consumed.
				View target = dialog.isSpeaking ? dialog.pauseImage : dialog.playImage;
				target.setFocusable(true);
				target.requestFocus();
				return true;
			}
			return false;
		}
	}

	/**
	 * Gives the collection button the same down-key rule as the listen button.
	 */
	static class CollectionButtonKeyListener extends VoiceButtonKeyListener {
		CollectionButtonKeyListener(NewsDetailsAddCollectionDialog2 dialog) {
			super(dialog);
		}
	}

	/**
	 * Up from a recommended item goes back to the play panel while it is open.
	 */
	static class NewsItemKeyListener implements View.OnKeyListener {
		final NewsDetailsAddCollectionDialog2 dialog;

		NewsItemKeyListener(NewsDetailsAddCollectionDialog2 dialog) {
			this.dialog = dialog;
		}

		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			// Up from a row is taken over only while the panel is open; otherwise normal focus
			// search runs.
			if (keyCode == KeyEvent.KEYCODE_DPAD_UP && dialog.expanded) {
				View target = dialog.isSpeaking ? dialog.pauseImage : dialog.playImage;
				target.setFocusable(true);
				target.requestFocus();
				return true;
			}
			return false;
		}
	}

	/**
	 * The button's tag says what a click does: ADD collects, CANCEL removes; the owner does it.
	 */
	static class CollectionButtonClickListener implements View.OnClickListener {
		final NewsDetailsAddCollectionDialog2 dialog;

		CollectionButtonClickListener(NewsDetailsAddCollectionDialog2 dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			if (dialog.listener == null) {
				return;
			}
			// Tags are compared by identity, which is reliable for enum constants; a missing or
			// different tag does nothing.
			if (v.getTag() == CollectionType2.ADD) {
				dialog.listener.addCollection();
			} else if (v.getTag() == CollectionType2.CANCEL) {
				dialog.listener.cancleCollection();
			}
		}
	}

	/**
	 * Opens a recommended item in the page reader, with the list for up/down switching; speech
	 * stops and the dialog closes first.
	 */
	static class NewsItemClickListener implements View.OnClickListener {
		final NewsDetailsAddCollectionDialog2 dialog;
		final Map<String, Object> data;
		final int index;
		final List<Map<String, Object>> newsList;

		NewsItemClickListener(NewsDetailsAddCollectionDialog2 dialog, Map<String, Object> data, int index,
				List<Map<String, Object>> newsList) {
			this.dialog = dialog;
			this.data = data;
			this.index = index;
			this.newsList = newsList;
		}

		@Override
		public void onClick(View v) {
			// Closes the dialog and stops speech before the reader activity is launched.
			dialog.dismiss();
			if (speechSynthesizer != null) {
				speechSynthesizer.stopSpeaking();
			}
			// Writes the flags into the item map itself, so the same map inside newsList carries
			// them too. newsList must be Serializable for the cast below, or a ClassCastException
			// is thrown.
			data.put("browserNewsFromHistory", false);
			data.put("sortNewsCurrentIndex", index);
			Intent intent = new Intent(dialog.context, Ebook2PageStyleDetailActivity.class);
			intent.putExtras(MyIntent.setData(new Bundle(), data));
			intent.putExtra("sortNewsItemList", (java.io.Serializable) newsList);
			dialog.context.startActivity(intent);
		}
	}
}
