/*
 * Shows the HTML of one paragraph in a single TextView that fills the container. The view's height
 * and text size come from the Constant line heights and the user's text-size setting. Each call to
 * getPtextRowContent sets the text, clears the rendered flag and hands this object to a
 * PtextPreDrawListener on the view's next pre-draw pass. ptextListener starts as a no-op
 * simpleGetPtextListener, and setSimpleGetPtextListener can replace it with a non-null one.
 */
package wd.android.app.tool;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import wd.android.app.global.Constant;
import wd.android.app.helper.SettingHelper;

public class EbookParsePContent {
	private Context context;
	private String htmlContent;
	private LinearLayout container;
	private int textSizeSetting;
	boolean rendered;
	boolean strongText;
	TextView textView;
	int textHeight; // 一行普通文字在手机分辨率下所占的高度
	int strongTextHeight; // 一行加粗文字在手机分辨率下所占的高度
	simpleGetPtextListener ptextListener = new simpleGetPtextListener();
	
	/**
	 * parse html p tag content
	 * 
	 * @param htmlContent
	 *            对应着html 中的<p></p>的内容
	 * @param context
	 * @param container
	 *            htmlcontent的容器
	 * @param strongText
	 *            是否为加粗文字
	 */
	public EbookParsePContent(String htmlContent, Context context,
			LinearLayout container, boolean strongText) {
		this.htmlContent = htmlContent;
		this.context = context;
		this.container = container;
		this.strongText = strongText;
		// The text-size setting is read once here, so a later change affects only new instances.
		textSizeSetting = SettingHelper.getInstance().getTextSize();
		textHeight = Constant.htmlTextHeight;
		strongTextHeight = Constant.htmlStrongTextHeight;
		
	}

	/**
	 * use to create a TextView
	 */
	private TextView createTextView() {
		TextView tv = new TextView(context);
		int h = Constant.htmlTextHeight;
		if (strongText) {
			h = Constant.htmlStrongTextHeight;
		}
		// The height is fixed to the bold or normal line-height constant, not wrap_content, so
		// longer text is clipped to that height.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
		tv.setLayoutParams(params);
		tv.setGravity(Gravity.LEFT);
		tv.setPadding(10, 0, 10, 0);
		// 字号设置：2 大，1 中，0 小
		if (textSizeSetting == 2) {
			if (strongText) {
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131231864));
			} else {
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131231864));
			}
		} else if (textSizeSetting == 1) {
			if (strongText) {
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131231775));
			} else {
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131231775));
			}
		} else if (textSizeSetting == 0) {
			if (strongText) {
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131231165));
			} else {
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131231165));
			}
		}
		return tv;
	}

	public void getPtextRowContent(){
		// Null or empty content does nothing, and any existing view keeps its old text.
		if(!TextUtils.isEmpty(htmlContent)){
			rendered = false;
			// The first call clears every other child of the container and adds the new view;
			// later calls only replace the text.
			if (textView == null) {
				textView = createTextView();
				textView.setText(Html.fromHtml(htmlContent));
				container.removeAllViews();
				container.addView(textView);
			} else {
				textView.setText(Html.fromHtml(htmlContent));
			}
			// A new pre-draw listener is added on every call, after rendered is reset.
			textView.getViewTreeObserver().addOnPreDrawListener(new PtextPreDrawListener(this));
		}
	}
	
	public void setSimpleGetPtextListener(simpleGetPtextListener listener){
		if(listener != null){
			this.ptextListener = listener;
		}
	}

	public interface getPtextListener {

		public void getPtextInfo(String htmlContent,boolean strong,int header,int shader);
	}

	public static class simpleGetPtextListener implements getPtextListener{

		public simpleGetPtextListener() {
			
		}
		
		@Override
		public void getPtextInfo(String htmlContent, boolean strong, int header,
				int shader) {
			
		}

	}
}
