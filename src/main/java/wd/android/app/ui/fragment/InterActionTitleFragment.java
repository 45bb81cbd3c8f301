/*
 * Header panel of an interaction screen that shows a live item's title, date, image and message
 * count, plus a hint bar saying what the confirm key does. The info object comes through the
 * constructor. initView binds the views and initData fills them once, so initData depends on
 * initView having run. Afterwards the host calls setCollect to switch the favourite button between
 * its two looks, and setTextContent to redraw the hint bar from the newest message.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.app.bean.InterActionDataInfo;
import wd.android.app.bean.InterActionMsgInfo;
import wd.android.app.bean.InterActionType;
import wd.android.app.ui.utils.TimeUtils;
import wd.android.custom.MyManager;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

public class InterActionTitleFragment extends MyBaseFragment {

	private Context context;

	private TextView titleText;
	private TextView dateText;
	private ImageView liveImage;
	private View infoLayout;
	private TextView msgCountText;
	private TextView confirmText;
	private View confirmLayout;
	private View collectButton;
	private TextView collectText;

	private InterActionDataInfo dataInfo;

	/**
	 * The no-argument constructor leaves dataInfo null, so initData then fills nothing.
	 */
	public InterActionTitleFragment() {
	}

	@SuppressLint("ValidFragment")
	public InterActionTitleFragment(Context mContext, InterActionDataInfo info) {
		context = mContext;
		dataInfo = info;
	}

	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		// No presenter is used; all content comes from the constructor data and the host's setter
		// calls.
		return null;
	}

	@Override
	public int getRootViewId() {
		return R.layout.interaction_title_zyw;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		if (dataInfo != null) {
			// 设置新闻的标题
			titleText.setText(dataInfo.getLiveTitle());
			// 设置视频、直播的时间
			String date = TimeUtils.getDate(dataInfo.getLiveDate());
			// An empty formatted date leaves the date view unchanged rather than blanking it.
			if (!TextUtils.isEmpty(date)) {
				dateText.setText(date);
			}

			MyManager.getAsyncImageManager().loadImage(dataInfo.getLiveImage(),
					liveImage, R.drawable.video_pic_default);
			// 显示评论信息
			String msgCount = dataInfo.getMsgCount();
			if (!TextUtils.isEmpty(msgCount)) {
				msgCountText.setText(msgCount);
			}
			// 首次显示互动区，要刷新按键信息的显示方式
			if ("2".equals(dataInfo.getLiveType())
					|| "3".equals(dataInfo.getLiveType())) {
				// Only live types "2" and "3" get the play-video hint at first display; other
				// types leave the hint bar as the layout set it until setTextContent runs.
				confirmLayout.setVisibility(View.VISIBLE);
				confirmText.setText("确认键播放视频");
			}
		}
	}

	@Override
	public void initView(View rootView, Bundle savedInstanceState) {
		titleText = (TextView) UIUtils.findView(rootView, R.id.interaction_title_text);
		dateText = (TextView) UIUtils.findView(rootView, R.id.interaction_date_zyw);
		liveImage = (ImageView) UIUtils.findView(rootView, R.id.focus_content_pic_zyw);
		infoLayout = UIUtils.findView(rootView, R.id.iteration_info_zyw);
		msgCountText = (TextView) UIUtils.findView(rootView, R.id.msg_count_text);
		confirmText = (TextView) UIUtils.findView(rootView, R.id.confirm_text);
		confirmLayout = UIUtils.findView(rootView, R.id.iteration_info_zyw_ln);
		collectButton = UIUtils.findView(rootView, R.id.collection_btn);
		collectText = (TextView) UIUtils.findView(rootView, R.id.collection_txt);
	}

	/**
	 * @param isCollected
	 *            true 已经是收藏 false 没有收藏
	 */
	public void setCollect(boolean isCollected) {
		// Null until initView has bound the views, in which case the call is ignored.
		if (collectButton != null) {
			if (isCollected) {
				collectButton
						.setBackgroundResource(R.drawable.video_ic_collect_press);
				collectText.setText("取消收藏");
			} else {
				collectButton
						.setBackgroundResource(R.drawable.video_ic_collect_default);
				collectText.setText("收藏");
			}
		}
	}

	/**
	 * 设置底部互动区内容 互动区内容的展示受控于最新前端消息
	 */
	public void setTextContent(InterActionMsgInfo msgInfo) {
		// Ignored until the views are bound. A null message hides the bar but keeps its space,
		// since it uses INVISIBLE rather than GONE.
		if (this.confirmLayout != null && confirmText != null) {
			if (msgInfo == null) {
				confirmLayout.setVisibility(View.INVISIBLE);
			} else {
				InterActionType type = msgInfo.getInterActionType();
				// The video check comes first, so a message whose live type is "2" or "3" shows
				// the play hint even when its interaction type is an image type; any type outside
				// these hides the bar.
				if (InterActionType.VIDEO_TYPE == type
						|| "2".equals(msgInfo.getLiveType())
						|| "3".equals(msgInfo.getLiveType())) {
					confirmLayout.setVisibility(View.VISIBLE);
					confirmText.setText("确认键播放视频");
				} else if (InterActionType.ONE_IMAGE_TYPE == type
						|| InterActionType.MORE_IMAGE_TYPE == type) {
					confirmLayout.setVisibility(View.VISIBLE);
					confirmText.setText("确认浏览大图");
				} else {
					confirmLayout.setVisibility(View.INVISIBLE);
				}
			}
		}
	}

}
