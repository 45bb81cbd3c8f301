/*
 * Shows a menu for a news article with a collect toggle, a text-to-speech panel with play, pause,
 * previous and next, and three recommended-news tiles. addData cuts the article text into chunks
 * of at most 1000 characters. The play path hands the first chunk to a static iFlytek
 * SpeechSynthesizer, which showDialog creates. Previous and next only set state flags and ask the
 * NewsCollectionDialogListener2 for another page. When addData runs after either of them, it
 * clicks play or pause itself to carry playback on, and refreshes the tiles and the title.
 * Collection state lives in HistorySQLModel and is mirrored in the collect button's tag and
 * background.
 */
package wd.android.app.ui.fragment.dialog;

import android.widget.TextView;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

import java.util.ArrayList;
import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.helper.KeDaXunFeiHelper;
import wd.android.app.model.HistorySQLModel;
import wd.android.app.ui.utils.NewsInfoUtils;
import wd.android.custom.MyManager;
import wd.android.custom.view.FocusTextView;
import wd.android.framework.BasePresenter;
import wd.android.framework.ui.FragmentHelper;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class NewsDetailsMenuDialog extends MyBaseDialog implements
		DialogInterface.OnKeyListener, View.OnClickListener {
	private Button collectButton;
	private LinearLayout itemContainer;
	private Button listenButton;
	 ImageView playIcon;
	 ImageView pauseIcon;
	private ImageView nextButton;
	private ImageView prevButton;
	private View listenContainer;
	Context context;

	
	private BaseNewsInfo newsInfo;
	/**
	 * Decides whether the listen layout shows when KeDaXunFeiHelper.isListenNewsGone() is false.
	 */
	private boolean listenEnabled;
	private View listenLayout;

	public NewsDetailsMenuDialog(boolean listenEnabled) {
		this.listenEnabled = listenEnabled;
	}

	List<BaseNewsInfo> recommendList;
	private FocusTextView textView;

	private List<ViewHolder> holders;

	private String newsTitle;

	private String getImageUrl(BaseNewsInfo newsInfo) {
		return newsInfo.getNewsImageUrl();
	}

	private void setContext(Context context) {
		this.context = context;
	}

	 NewsCollectionDialogListener2 listener;

	private void setListener(
			NewsCollectionDialogListener2 listener) {
		this.listener = listener;
	}

	@Override
	public boolean cancelable() {
		return false;
	}

	@Override
	public int displayWindowLocation() {
		return Gravity.CENTER;
	}

	@Override
	public int getTheme() {
		return MYTHEME3;
	}

	@Override
	public int getConvertViewId() {
		return R.layout.dialog_newsdetailsmenu;
	}

	@Override
	public void setupData(Bundle savedInstanceState) {
		initHolders();
	}

	/**
	 * Passing true hides the listen layout and false shows it. Both branches skip a null layout,
	 * so a call made before setupView does nothing.
	 */
	private void updateListenLayout(boolean show) {
		if (show) {
			if (listenLayout != null) {
				listenLayout.setVisibility(View.GONE);
			}
		} else {
			if (listenLayout != null) {
				listenLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void setupView(View contentView, Bundle savedInstanceState) {
		getDialog().setOnKeyListener(this);
		collectButton = (Button) UIUtils.findView(contentView,
				R.id.bt_collection);
		itemContainer = (LinearLayout) UIUtils
				.findView(contentView, R.id.item_container);
		listenButton = (Button) UIUtils.findView(contentView,
				R.id.bt_start_listen);
		playIcon = (ImageView) UIUtils.findView(contentView, R.id.play_btn);
		pauseIcon = (ImageView) UIUtils.findView(contentView, R.id.pause_btn);
		prevButton = (ImageView) UIUtils.findView(contentView, R.id.pre_btn);
		nextButton = (ImageView) UIUtils.findView(contentView, R.id.next_btn);
		listenContainer = UIUtils.findView(contentView, R.id.ll_media);
		textView = (FocusTextView) UIUtils.findView(contentView,
				R.id.main_new_list);
		
		if(!TextUtils.isEmpty(newsTitle)){
			// The title is written twice, separated by spaces. addData uses the same format.
			textView.setText(newsTitle + "                                  " + newsTitle);
		}
		
		listenButton.setOnClickListener(this);
		playIcon.setOnClickListener(this);
		pauseIcon.setOnClickListener(this);
		prevButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		// Pointing a focus direction at the view itself, or at the listen button, fixes where
		// focus goes from these edge controls.
		playIcon.setNextFocusUpId(R.id.bt_start_listen);
		pauseIcon.setNextFocusUpId(R.id.bt_start_listen);
		prevButton.setNextFocusLeftId(R.id.pre_btn);
		nextButton.setNextFocusRightId(R.id.next_btn);
		listenButton.setNextFocusRightId(R.id.bt_start_listen);
		collectButton.setNextFocusLeftId(R.id.bt_collection);
		listenLayout = UIUtils.findView(contentView,
				R.id.listen_layout);
		// When the helper reports that listening is gone, the layout is always hidden. Otherwise
		// listenEnabled decides.
		if(!KeDaXunFeiHelper.isListenNewsGone()){
			updateListenLayout(listenEnabled);
		}
		else{
			updateListenLayout(true);
		}
		
		bindFocusListeners();
	}

	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		return null;
	}

	boolean speaking = false;
	boolean started = false;
	boolean paused = false;
	private boolean playing = false;
	private StateInit initState = StateInit.INIT ;
	private ItemPosition itemPosition = ItemPosition.ISCENTER;
	List<String> textChunks = ObjectUtil.newArrayList();
	/**
	 * Static, so every instance shares one synthesizer. Each showDialog on a dialog that is not
	 * yet added replaces it.
	 */
	static SpeechSynthesizer synthesizer;
	/**
	 * Reset to 0 in addData and on first play, so its starting value of 1 is not read by the code
	 * shown here.
	 */
	int chunkIndex = 1;
	SynthesizerListener speechListener = new SpeechListener(this);

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.bt_start_listen:
			// speaking tracks whether the panel is open. Closing the panel hides it and pauses
			// speech, but the pause happens only when the synthesizer and both icons exist.
			if (speaking) {
				listenContainer.setVisibility(View.GONE);
				listenButton.setBackgroundResource(R.drawable.chingting_free);
				if(synthesizer!=null && pauseIcon!=null && playIcon!=null){
				synthesizer.pauseSpeaking();
				pauseIcon.setVisibility(View.INVISIBLE);
				playIcon.setVisibility(View.VISIBLE);
				paused = false;
				}
				
			} else {
				listenContainer.setVisibility(View.VISIBLE);
				listenButton.setBackgroundResource(R.drawable.chingting_free_press);
				playIcon.setFocusable(true);
				playIcon.requestFocus();
			}
			speaking = !speaking;
			if (!speaking) {
				return;
			}
			// opening the listen panel starts playback as the play button does

		case R.id.play_btn:
			pauseIcon.setVisibility(View.VISIBLE);
			playIcon.setVisibility(View.INVISIBLE);
			playing = false;
			// Focus moves to the pause icon only while initState is INIT, so an automatic replay
			// triggered from addData after previous or next does not move it there.
			if (initState == StateInit.INIT) {
				pauseIcon.requestFocus();
			}
			// started chooses between resuming and a fresh start. A fresh start always speaks
			// chunk 0 and passes speechListener.
			if (started) {
				synthesizer.resumeSpeaking();
			} else {
				String text = textChunks.get(0);
				// An empty first chunk returns before started is set, so a later press tries a
				// fresh start again. For example, addData("") leaves a single empty chunk.
				if (TextUtils.isEmpty(text)) {
					return;
				}
				chunkIndex = 0;
				synthesizer.startSpeaking(textChunks.get(chunkIndex),
						speechListener);
				started = true;
			}
			paused = true;
			break;

		case R.id.pre_btn:
			// Moving back from the first item sets INIT, and any other position sets NOINIT, which
			// makes the next addData replay playback. Clearing started makes that replay begin a
			// fresh start on the new text.
			initState = itemPosition == ItemPosition.ISFRIST ? StateInit.INIT : StateInit.NOINIT;
			started = false;
			if (listener != null)
				listener.setPrePage();
			prevButton.setFocusable(true);
			prevButton.requestFocus();
			return;

		case R.id.next_btn:
			initState = itemPosition == ItemPosition.ISLAST ? StateInit.INIT : StateInit.NOINIT;
			started = false;
			if (listener != null)
				listener.setNextPage();
			nextButton.setFocusable(true);
			nextButton.requestFocus();
			return;

		case R.id.pause_btn:
			pauseIcon.setVisibility(View.INVISIBLE);
			playIcon.setVisibility(View.VISIBLE);
			// playing is true after a pause press and false after a play press. addData reads it
			// to choose which button to click.
			playing = true;
			if (initState == StateInit.INIT) {
				playIcon.requestFocus();
				// Under INIT, marking started makes the next play resume rather than restart.
				started = true;
			}
			synthesizer.pauseSpeaking();
			paused = false;
			return;

		default:
			break;
		}

	}

	class CollectionClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The tag is set by setCollectionBtBackground or setCollectionBtBackground2. With no
			// tag, a press does nothing, and without a listener nothing is saved or reported.
			if (collectButton.getTag() == CollectionType2.ADD) {
				if (listener != null) {
					collect();
					listener.addCollection();
					setCollectionBtBackground(CollectionType2.CANCEL);
				}
			} else if (collectButton.getTag() == CollectionType2.CANCEL) {
				if (listener != null) {
					uncollect();
					listener.cancleCollection();
					setCollectionBtBackground(CollectionType2.ADD);
				}
			}
		}
	}

	/**
	 * Checks the database first. A duplicate collect only shows a toast, and neither the database
	 * nor the button changes.
	 */
	final void collect() {
		if (!isCollected()) {
			saveCollection();
			setCollectionBtBackground2();
		} else {
			Toast.makeText(context, "亲,您已经收藏过此文章啦!", Toast.LENGTH_SHORT).show();
		}
	}

	final void uncollect() {
		if (isCollected()) {
			removeCollection();
			setCollectionBtBackground2();
		} else {
			Toast.makeText(context, "亲,您已经取消过此文章啦!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Opens a new HistorySQLModel on every call. A null newsInfo counts as not collected.
	 */
	private boolean isCollected() {
		return newsInfo != null ? new HistorySQLModel().checkIfSaveNewsCollect(newsInfo.getDBInfo())
				: false;
	}

	private void saveCollection() {
		if (newsInfo != null) {
			new HistorySQLModel().saveNewsCollectHistory(newsInfo.getDBInfo());
		}
	}

	private void removeCollection() {
		if (newsInfo != null) {
			new HistorySQLModel()
					.deleteNewsCollectHistory(newsInfo.getDBInfo());
		}
	}


	private void bindFocusListeners() {
		listenButton.setOnKeyListener(new DownKeyListener(this));
		collectButton.setOnKeyListener(new DownKeyListener2(this));
	}
	
	/**
	 * Stores the article and refills textChunks by cutting ts into 1000-character pieces. For
	 * example, 2500 characters give chunks of 1000, 1000 and 500. A null ts would throw at the
	 * first length() call.
	 */
	public void addData(String ts,String title, List<BaseNewsInfo> recommendList, BaseNewsInfo newsInfo, ItemPosition itemPosition) {
		this.newsTitle = title;
		this.newsInfo = newsInfo;
		this.itemPosition = itemPosition;
		this.recommendList = recommendList;
		List<String> textChunks = this.textChunks;
		textChunks.clear();

		chunkIndex = 0;
		// The do-while adds at least one chunk, even for an empty string, so textChunks.get(0) in
		// the play path has an element once addData has run.
		do {
			if (ts.length() > 1000) {
				String substring = ts.substring(0, 1000);
				ts = ts.substring(1000);
				textChunks.add(substring);
			} else {
				String substring = ts;
				ts = "";
				textChunks.add(substring);
			}
		} while (ts.length() > 0);

		setCollectionBtBackground2();
		
		// NOINIT is set only by the previous and next branches. This block replays the last play
		// or pause state, fills the tiles, rewrites the title and sets INIT again.
		if(initState == StateInit.NOINIT){
			if(playing){
				pauseIcon.performClick();
			}else {
				playIcon.performClick();
			}
			
			addTuiJianNewsData(this.recommendList);
			initState = StateInit.INIT;
			textView.setText(newsTitle+"                                  "+newsTitle);
		}

	}

	public void addTuiJianNewsData(List<BaseNewsInfo> list) {
		// Does nothing unless both lists are non-null and non-empty. It fills min(holders, list)
		// tiles, so with 3 holders and 2 items the third tile keeps its old content.
		if (holders != null && list != null && holders.size() >= 1 && list.size() >= 1 ) {
			int minSize = Math.min(holders.size(), list.size());
			for (int i = 0; i < minSize; i++) {
				ViewHolder viewHolder = holders.get(i);
				BaseNewsInfo baseNewsInfo = list.get(i);
				String mainTitleStr = baseNewsInfo.getNewsTitle();
				viewHolder.newsTypeImage.setImageResource(NewsInfoUtils.getBaseItemTypeID(2, baseNewsInfo.getNewsTypeAndCategory()));
				MyManager.getAsyncImageManager().loadImage(getImageUrl(baseNewsInfo), viewHolder.sortImg);
				viewHolder.title.setText(mainTitleStr);
				viewHolder.time.setText(baseNewsInfo.getNewsDate());
				// Writes the tile position into the shared news object.
				baseNewsInfo.setNewsCurrentIndex(i);
				viewHolder.grid_list_item.setOnClickListener(new NewsItemClickListener(this, mainTitleStr,
						baseNewsInfo));
				viewHolder.grid_list_item.setOnKeyListener(new UpKeyListener(this));
			}
		}
	}
	/**
	 * 数据初始化
	 */
	private void initHolders() {
		// Builds exactly three tiles. It adds them to itemContainer and sets the collect listener,
		// so both views must already have been looked up when this runs.
		holders = null;
		holders = new ArrayList<ViewHolder>();
		for (int i = 0; i < 3; i++) {
			View ItemLayout = View.inflate(context, R.layout.item_grid_recommedationview, null);
			ViewHolder holder = new ViewHolder(this, ItemLayout);
			holders.add(holder);
			itemContainer.addView(ItemLayout);
		}
		collectButton.setOnClickListener(new CollectionClickListener());
		setCollectionBtBackground2();
		addTuiJianNewsData(recommendList);
	}
	/**
	 * Sets the tag and background from the given type and also requests focus. A null button is
	 * ignored.
	 */
	public void setCollectionBtBackground(CollectionType2 type) {
		if (collectButton != null) {
			collectButton.setTag(type);
			switch (type) {
			case ADD:
				collectButton.setBackgroundResource(R.drawable.chingting_collect);
				collectButton.requestFocus();
				break;

			case CANCEL:
				collectButton.setBackgroundResource(R.drawable.chingting_cancle);
				collectButton.requestFocus();
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Recomputes the state from the database and changes no focus. If newsInfo or the button is
	 * null, it returns and leaves the old tag in place.
	 */
	public void setCollectionBtBackground2() {
		CollectionType2 type = CollectionType2.ADD;
		if (newsInfo == null || collectButton == null) {
			return;
		}
		if (isCollected()) {
			type = CollectionType2.CANCEL;
		} else {
			type = CollectionType2.ADD;
		}
		collectButton.setTag(type);
		switch (type) {
		case ADD:
			collectButton.setBackgroundResource(R.drawable.chingting_collect);
			break;

		case CANCEL:
			collectButton.setBackgroundResource(R.drawable.chingting_cancle);
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// The back key dismisses the dialog, stops any speech and resets the flags, then returns
		// true to consume the event. All other keys return false.
		boolean result = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			this.dismiss();
			if (synthesizer != null) {
				synthesizer.stopSpeaking();
				started = false;
				paused = false;
			}
			speaking = false;
			result = true;
			break;

		default:
			break;
		}
		return result;
	}

	/**
	 * The context and listener are set only through this factory, because their setters are
	 * private.
	 */
	public static NewsDetailsMenuDialog create(Context mContext,
			NewsCollectionDialogListener2 newsCollectionDialogListener,
			boolean listenEnabled) {
		NewsDetailsMenuDialog dialog = new NewsDetailsMenuDialog(listenEnabled);
		dialog.setContext(mContext);
		dialog.setListener(newsCollectionDialogListener);
		return dialog;
	}
	/**
	 * The isAdded check stops a second show, which also keeps the static synthesizer from being
	 * replaced while this dialog is on screen.
	 */
	public void showDialog(FragmentHelper fhelper) {
		if (!isAdded()) {
			fhelper.showDialog(null, this);
			initSynthesizer();
		}
	}
	private void initSynthesizer() {
		// createSynthesizer gets a null init listener, and the parameters below fix the voice,
		// speed 50, volume 80 and the cloud engine.
		synthesizer = SpeechSynthesizer.createSynthesizer(context, null);
        //设置发音人
        synthesizer.setParameter("voice_name","xiaoyu");
        //设置语速
        synthesizer.setParameter("speed","50");
        //设置音量
        synthesizer.setParameter("volume","80");
        // 设置云端  
        synthesizer.setParameter("engine_type", "cloud");
    }

	public enum CollectionType2 {
		ADD, CANCEL
	}

	/**
	 * Tells the previous and next handlers whether the item is at an end of the list.
	 */
	public enum ItemPosition {
	    ISFRIST , ISCENTER , ISLAST
	}

	public interface NewsCollectionDialogListener2 {

		public void addCollection();

		public void cancleCollection();
	
		public void setNextPage();
	
		public void setPrePage();

	}

	/**
	 * INIT is the resting state. NOINIT marks a pending page change that the next addData call
	 * must replay.
	 */
	public enum StateInit {
	    INIT , NOINIT
	}

	/**
	 * Holds the views of one recommended tile, looked up once when the tile is inflated.
	 */
	public static class ViewHolder {
		public View grid_list_item;
		public ImageView sortImg;
		public TextView title;
		final NewsDetailsMenuDialog owner;
		public ImageView newsTypeImage;
		public TextView time;

		public ViewHolder(NewsDetailsMenuDialog newsDetailsMenuDialog, View layout) {
			owner = newsDetailsMenuDialog;
			grid_list_item = layout.findViewById(R.id.grid_list_item);
			sortImg = (ImageView) layout.findViewById(R.id.picture);
			title = (TextView) layout.findViewById(R.id.text);
			newsTypeImage = (ImageView)UIUtils.findView(layout, R.id.news_type_img);
			time = (TextView)UIUtils.findView(layout, R.id.time);
		}
	}
}
