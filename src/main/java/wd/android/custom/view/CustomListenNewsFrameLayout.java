/*
 * Shows a news title with play, pause, previous and next controls, and reads the news text aloud
 * with the iFlytek SpeechSynthesizer. setData shows the title, splits the text into chunks of at
 * most 1000 characters in mStringContent, and stops any speech. Start speaks chunk 0; onCompleted
 * then moves mNewsIndex on to the next chunk, and after the last one it asks the listener for the
 * next item. Start and pause swap visibility and focus as playback toggles. setVisibility drives
 * playback by performing clicks on those two views, and an Up key press on any control reports
 * onFocuseChange.
 */
package wd.android.custom.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

import java.util.List;

import wd.android.app.bean.BaseNewsInfo;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;
import cn.tallafen.tv.R;

public class CustomListenNewsFrameLayout extends FrameLayout{

	/**
	 * Holds the chunks spoken in order; each is at most 1000 characters long.
	 */
	List<String> mStringContent = ObjectUtil.newArrayList();
	
	private FocusTextView mTitleFocusTextView;// 标题
	View mStartView, mPauseView;				  // 发声 停止
	private View mForwordView ,mNextView;	  // 上一条 下一条
	
	SpeechSynthesizer mTts;				  // 讯飞发声器
	int mNewsIndex;							  // 新闻读第几段 

	/**
	 * Set by setStopSpeaking and cleared when the last chunk finishes; setData only restarts
	 * playback when it is false.
	 */
	boolean isStop;// 是否是停止状态
	
	SynthesizerListener mSynListener=new SynthesizerListener() {
		
		@Override
		public void onSpeakResumed() {
		}
		
		@Override
		public void onSpeakProgress(int progress, int beginPos, int endPos) {
		}
		
		@Override
		public void onSpeakPaused() {
			
		}
		
		@Override
		public void onSpeakBegin() {// 播放开始回调
			
		}
		
		@Override
		public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {
		}

		@Override
		public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
		}

		@Override
		public void onCompleted(SpeechError error) {// 播放完成回调
			// With 3 chunks, after chunk 2 ends mNewsIndex becomes 3, which is not below 3, so the
			// listener's onClickNext is called.
			mNewsIndex++;
			if(mNewsIndex < mStringContent.size())
				mTts.startSpeaking(mStringContent.get(mNewsIndex), mSynListener);
			else 
			{
				if (mOnCustomListenNewsFrameLayoutListener != null) {
					isStop = false;
					mOnCustomListenNewsFrameLayoutListener.onClickNext();
				}
			}
		}
	};
	
	public interface OnCustomListenNewsFrameLayoutListener {
		// 焦点信号改变
		void onFocuseChange();
		// 点击上一条
		void onClickForword();
		// 点击下一条
		void onClickNext();
	}
	
	OnCustomListenNewsFrameLayoutListener mOnCustomListenNewsFrameLayoutListener;
	public void setOnCustomListenNewsFrameLayoutListener(OnCustomListenNewsFrameLayoutListener onCustomListenNewsFrameLayoutListener){
		mOnCustomListenNewsFrameLayoutListener = onCustomListenNewsFrameLayoutListener;
	}

	public CustomListenNewsFrameLayout (Context context) {
		this(context,null);
	}
	
	public CustomListenNewsFrameLayout(Context context, AttributeSet attrs) {
		this(context,attrs,0);
	}
	
	public CustomListenNewsFrameLayout(Context context, AttributeSet attrs,int defStyle) {
		super(context,attrs,defStyle);
		initView();
	}
	
	private void initKeDaXunFeiData() {
		// 初始化合成对象
		mTts = SpeechSynthesizer.createSynthesizer(getContext(),null);
		// Every later use of mTts checks for null, so the view keeps working without a
		// synthesizer, only silently.
		if(mTts != null) {
			// 设置发音人
			mTts.setParameter("voice_name", "xiaoyu");
			
			// 设置语速
			mTts.setParameter("speed", "50");
			
			// 设置音量 范围0~100
			mTts.setParameter("volume", "80");
			
			// 设置云端
			mTts.setParameter("engine_type", "cloud");
		}
	}
	
	private void initView(){
		
		View view=View.inflate(getContext(), R.layout.con_liwushuo_listen_news_layout, this);
		// 标题
		mTitleFocusTextView=( (FocusTextView)UIUtils.findView(view, R.id.liwushuo_news_title_text));
		// 开始 停止
		mStartView = UIUtils.findView(view, R.id.liwushuo_news_start_text);
		mPauseView = UIUtils.findView(view, R.id.liwushuo_news_pause_text);
		// 上一条 下一条
		mForwordView = UIUtils.findView(view, R.id.liwushuo_news_forword);
		mNextView = UIUtils.findView(view, R.id.liwushuo_news_next);
		// Pointing next-focus at the view itself keeps D-pad focus from leaving past the right
		// edge, and likewise on the left for the forward view.
		mNextView.setNextFocusRightId(mNextView.getId());
		mForwordView.setNextFocusLeftId(mForwordView.getId());
		
		// 设置键盘监听 使其上下可以离开焦点
		setOnkeyEvent(mStartView);
		setOnkeyEvent(mPauseView);
		setOnkeyEvent(mForwordView);
		setOnkeyEvent(mNextView);
		
		mStartView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Needs a non-empty first chunk; when isSpeaking reports true, the current speech
				// is resumed instead of restarted from chunk 0.
				if(mTts != null && mStringContent.size() >= 1 && !TextUtils.isEmpty(mStringContent.get(0))) {
					if(!mTts.isSpeaking()) { 
						mNewsIndex = 0;
						mTts.startSpeaking(mStringContent.get(mNewsIndex), mSynListener);
					} 
					else 
						mTts.resumeSpeaking();
					
					// Focus moves to the pause view before start is hidden, so focus never rests
					// on an invisible view.
					if(mPauseView.getVisibility() != View.VISIBLE) {
						mPauseView.setVisibility(View.VISIBLE);
						mPauseView.requestFocus();
						mStartView.setVisibility(INVISIBLE);
					}
				}
			}
		});
		
		mPauseView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(mTts != null) {
					// mNewsIndex is kept, so the next start click continues with the same chunk.
					mTts.pauseSpeaking();
					mPauseView.setVisibility(INVISIBLE);
					mStartView.setVisibility(VISIBLE);
					mStartView.requestFocus();
				}
			}
		});
		
		mForwordView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(mOnCustomListenNewsFrameLayoutListener != null) {
					mOnCustomListenNewsFrameLayoutListener.onClickForword();
				}
			}
		});
		
		mNextView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(mOnCustomListenNewsFrameLayoutListener != null) {
					mOnCustomListenNewsFrameLayoutListener.onClickNext();
				}
			}
		});
		
		initKeDaXunFeiData();
	}
	
	private void setOnkeyEvent(View view) {
		if(view == null) 
			return;
		
		view.setOnKeyListener(new OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean haveSet = false;
				
				// Only an Up key-down is consumed, and only when a listener is set; every other
				// key falls through to default handling.
				if(keyCode == KeyEvent.KEYCODE_DPAD_UP 
						&& event.getAction() == KeyEvent.ACTION_DOWN) {
					
					if(mOnCustomListenNewsFrameLayoutListener != null) {
						mOnCustomListenNewsFrameLayoutListener.onFocuseChange();
						haveSet = true;
					}
				}
				
				return haveSet;
			}
		});
	}

	// 将内容按每段1000字切分
	private void parmNewsContent(String str)  {
		// Empty or null text leaves the previous chunks in place; 2500 characters split into 1000,
		// 1000 and 500.
		if(!TextUtils.isEmpty(str)) {
			int offSet = 1000;
			
			mStringContent.clear();
			
			while(true) {
				if(str.length () <= offSet) {
					mStringContent.add(str);
					
					break;
				}
				
				String orderNewsContent = str.substring(0, offSet);
				str = str.substring(offSet);
				
				mStringContent.add(orderNewsContent);
				
				if(str.length() <= 0)
					break;
			}
		}
	}
	
	/**
	 * Gives focus to whichever of pause or start is visible.
	 */
	public void setChildFocuse() {
		if(mPauseView.getVisibility() == VISIBLE)
			mPauseView.requestFocus();
		else 
			if(mStartView.getVisibility() == VISIBLE)
				mStartView.requestFocus();
	}
	
	public void setData(BaseNewsInfo baseInfo, String strHtml) {
		if (baseInfo != null 
			&& !TextUtils.isEmpty(baseInfo.getNewsTitle())
			&& mTitleFocusTextView != null) {
			mTitleFocusTextView.setText(baseInfo.getNewsTitle());
		}
		
		parmNewsContent(strHtml);
		
		// Speech is stopped before new content plays; if pause was visible and playback was not
		// stopped, clicking start plays the new chunks.
		if(mTts != null)
			mTts.stopSpeaking();
		
		if(mPauseView != null && mStartView != null && mPauseView.getVisibility() == VISIBLE) {
			if(!isStop)
				mStartView.performClick();
		}
	}
	
	/**
	 * 继续朗读
	 */
	public void setResumeSpeaking()  {
		if(mTts != null)
			mTts.resumeSpeaking();
	}
	
	/**
	 * 停止朗读
	 */
	public void setStopSpeaking() {
		if(mTts != null)
			mTts.stopSpeaking();
		
		isStop = true;
	}
	
	
	/**
	 * 暂停后立即继续朗读
	 */
	public void setPauseSpeaking() {
		// Pauses and then at once resumes the current speech.
		if(mTts != null) {
			mTts.pauseSpeaking();
			mTts.resumeSpeaking();
		}
	}

	/**
	 * 是否是最后一条详情
	 * 
	 * @param lastOne
	 */
	public void theLastOne(boolean lastOne) {
		
		// On the last item with nothing speaking, the view returns to the start-visible state;
		// focus moves only if pause held it.
		if(mStartView == null || mPauseView == null || mTts == null)
			return;
		
		if(lastOne && mTts != null && !mTts.isSpeaking()) {
			if(mPauseView.isFocused()) {
				mStartView.setVisibility(VISIBLE);
				mPauseView.setVisibility(INVISIBLE);
				
				mStartView.setFocusable(true);
				mStartView.requestFocus();
			} else {
				mStartView.setVisibility(VISIBLE);
				mPauseView.setVisibility(INVISIBLE);
			}
		}
	}
	
	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		
		// Showing the view clicks start, which plays if there is content; hiding it clicks pause
		// and notifies the listener.
		if(visibility == View.VISIBLE) {
			mStartView.performClick();
		} else {
			mPauseView.performClick();
			
			if(mOnCustomListenNewsFrameLayoutListener != null) {
				mOnCustomListenNewsFrameLayoutListener.onFocuseChange();
			}
		}
	}
}
