/*
 * Inflates a header with a title, a date and a logo into the container during construction. It
 * then posts SpecialNewsDrawableTask with a one-millisecond delay, so the task runs after the
 * constructor returns. addTitleData fills in the title and date texts.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.app.bean.SpecialTopicInfo;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.UIUtils;

public class SpecialNewsTitleLoader {

	private TextView titleView;
	ImageView imageView;
	MyHandler handler = new SpecialNewsTitleHandler(this);
	private FrameLayout container;
	Context context;
	private TextView dateView;

	public void loaderData(SpecialTopicInfo specialTopicInfo) {

	}

	public SpecialNewsTitleLoader(Context context, FrameLayout container) {
		this.context = context;
		this.container = container;
		initView();
	}

	private void initView() {

		View titleView = View.inflate(context, R.layout.layout_msg_kdshowtitle, null);
		// The local variable named titleView shadows the field, so the field is assigned through
		// this.
		this.titleView = UIUtils.findView(titleView, R.id.titleFullScreenTextViewId);
		this.dateView = UIUtils.findView(titleView, R.id.dateFullScreenTextViewId);
		imageView = UIUtils.findView(titleView, R.id.tvLogoImageViewKId);
		container.addView(titleView);

		handler.getHandler().postDelayed(new SpecialNewsDrawableTask(this), 1);

	}

	public void addTitleData(String newsTitle, String newsDate) {
		this.titleView.setText(newsTitle);
		// The date is shown after a fixed Chinese label meaning "news time:".
		this.dateView.setText("新闻时间：" + newsDate);
	}

}
