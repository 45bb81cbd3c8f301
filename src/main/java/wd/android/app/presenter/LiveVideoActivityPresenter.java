/*
 * Backs the live video screen. It tracks the video now playing, records it in browse history,
 * reports and toggles its collected state, and feeds play lists to the view. currentPlayVideoInfo,
 * set from outside through setCurrentPlayVideoInfo, is the state that saveBrowser, saveCollect,
 * cancelCollect and showLiveVideoMenu read, and each does nothing while it is null. Every history
 * and collect action picks the news or the video variant by whether the play type is NEW. initData
 * creates the model and reads the play list from the activity's intent, so it must run before
 * these calls.
 */
package wd.android.app.presenter;

import android.content.Context;

import java.util.List;

import wd.android.app.bean.PlayVideoType;
import wd.android.app.model.HistorySQLModel;
import wd.android.app.model.interfaces.IHistorySQLModel;
import wd.android.app.play.bean.PlayVideoInfo;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.ui.activity.LiveVideoActivity;
import wd.android.app.ui.interfaces.ILiveVideoActivityView;
import wd.android.framework.BasePresenter;

public class LiveVideoActivityPresenter extends BasePresenter {

	private Context context;

	private IHistorySQLModel model;

	private ILiveVideoActivityView view;

	private PlayVideoInfo currentPlayVideoInfo;
	
	private List<PlayVideoInfo> playVideoList;

	public LiveVideoActivityPresenter(Context context,
			ILiveVideoActivityView liveVideoActivityView) {
		this.context = context;
		this.view = liveVideoActivityView;
	}

	@Override
	protected void initData() {
		model = new HistorySQLModel();
		// context must be a LiveVideoActivity whose intent carries a serialized list under
		// "intent_page". If that extra is absent the list stays null, and playLivePath and
		// rePlayLivePath then pass null to the view.
		playVideoList = (List<PlayVideoInfo>) ((LiveVideoActivity)context).getIntent().getSerializableExtra("intent_page");
	}

	public void setCurrentPlayVideoInfo(PlayVideoInfo currentPlayVideoInfo) {
		this.currentPlayVideoInfo = currentPlayVideoInfo;
	}

	public void saveBrowser() {
		if (currentPlayVideoInfo != null) {
			// For flags 101, 103, 104 and 106, neither the history nor the collect indicator is
			// touched.
			if (currentPlayVideoInfo.getFlag() == 101
					|| currentPlayVideoInfo.getFlag() == 104
					|| currentPlayVideoInfo.getFlag() == 106
					|| currentPlayVideoInfo.getFlag() == 103) {

			} else {
				// History is written before the collect check, so every saved browse also
				// refreshes the view's collect indicator.
				if(currentPlayVideoInfo.getPlayVideoType()==PlayVideoType.NEW){
					model.saveNewsBrowserHistory(currentPlayVideoInfo
							.getDbInfo());			
				}else{
					model.saveVideoBrowserHistory(currentPlayVideoInfo.getDbInfo());
				}

					if(currentPlayVideoInfo.getPlayVideoType()==PlayVideoType.NEW){
						view.onShowIsCollect(model
								.checkIfSaveNewsCollect(currentPlayVideoInfo.getDbInfo()));
					} else {
						view.onShowIsCollect(model
								.checkIfSaveVideoCollect(currentPlayVideoInfo
										.getDbInfo()));
					}
				
					
			}
		}
	}

	public void saveCollect() {
		if (currentPlayVideoInfo != null) {
			if (currentPlayVideoInfo.getPlayVideoType() == PlayVideoType.NEW) {
				model.saveNewsCollectHistory(currentPlayVideoInfo.getDbInfo());
			} else {
				model.saveVideoCollectHistory(currentPlayVideoInfo.getDbInfo());
			}
		}
	}

	public void cancelCollect() {
		if (currentPlayVideoInfo != null) {
			if (currentPlayVideoInfo.getPlayVideoType() == PlayVideoType.NEW) {
				model.deleteNewsCollectHistory(currentPlayVideoInfo
						.getDbInfo());
			} else {
				model.deleteVideoCollectHistory(currentPlayVideoInfo
						.getDbInfo());
			}
		}
	}

	/**
	 * The menu is offered only for playback that is not NEW, and nothing is shown when there is no
	 * current video.
	 */
	public void showLiveVideoMenu() {
		if (currentPlayVideoInfo != null
				&& currentPlayVideoInfo.getPlayVideoType() != PlayVideoType.NEW) {
			view.onShowLiveVideoMenu();
		}
	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int networkType) {
		
	}

	@Override
	protected void releaseData() {
		
	}

	/**
	 * Sends the list from PlayVideoInfoHelper.getLive instead of the intent's list.
	 */
	public void requesLivePath() {
		view.loadLiveVideoData(PlayVideoInfoHelper.getLive());
	}
	
	public void playLivePath(){
		view.loadLiveVideoData(playVideoList);
	}
	
	/**
	 * Behaves exactly like playLivePath: both resend the list read in initData.
	 */
	public void rePlayLivePath(){
		view.loadLiveVideoData(playVideoList);
	}

	public void setParam(Context context, ILiveVideoActivityView view) {
		this.context = context;
		this.view= view;
	}
}
