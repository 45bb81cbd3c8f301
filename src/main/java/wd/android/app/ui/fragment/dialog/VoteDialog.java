/*
 * Runs a sequence of vote questions in a centred dialog, one question at a time. setupData reads
 * the "questions" list from the "data" map of the response and resets questionIndex.
 * loadNextOptionListData then advances the index and renders that question. A question of type "3"
 * gets a single free-text field; every other type gets one selectable row per option, and each row
 * is recorded in options. The submit button gets a listener bound to the current question's id,
 * and the panel height is recomputed for each question. checkIfVoteAllDone reports when the index
 * has passed the last question.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import wd.android.app.model.VoteItemInfo;
import wd.android.app.tool.Utility;
import wd.android.framework.BasePresenter;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class VoteDialog extends MyBaseDialog {
	/**
	 * Starts at -1 because loadNextOptionListData increments before reading, so the first call
	 * shows question 0.
	 */
	int questionIndex = -1;
	/**
	 * Replaced in setupData by the list from the response map, which may be null.
	 */
	List<Map<String, Object>> questions = ObjectUtil.newArrayList();
	/**
	 * Holds one entry per option row of the current question: the option id, a selected flag, and
	 * the row's image view.
	 */
	List<VoteItemInfo> options = ObjectUtil.newArrayList();

	private Map<String, Object> data;
	private TextView questionView;
	private LinearLayout optionContainer;
	private RelativeLayout submitButton;

	OnNotifyStartVoteListener listener;

	public VoteDialog(Map<String, Object> data,
			OnNotifyStartVoteListener listener) {
		this.data = data;
		this.listener = listener;
	}

	@Override
	public boolean cancelable() {
		return true;
	}

	/**
	 * 判断投票是否全部结束
	 */
	public boolean checkIfVoteAllDone()
	{
		// True once the index is past the last question. For example, with three questions this is
		// false at index 2 and true at index 3.
		return questionIndex > questions.size()-1;
	}
	
	@Override
	public int displayWindowLocation() {
		return Gravity.CENTER;
	}

	@Override
	public int getConvertViewId() {
		return 2130903216;
	}

	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		return null;
	}

	@Override
	public int getTheme() {
		return MYTHEME3;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	private View rootView;

	@Override
	public void setupData(Bundle savedInstanceState) {
		// Expects the response shaped as data → "data" → "questions", where questions is a list of
		// maps.
		Map<String, Object> vote_data = MapUtil.getMap(data, "data");
		questions = MapUtil.getList(vote_data, "questions");

		// Resetting to -1 makes the next call show the first question.
		questionIndex = -1;
		loadNextOptionListData();
	}

	private void setContentSize(View parent, int width, int height) {
		RelativeLayout mbg = (RelativeLayout) parent.findViewById(2131624173);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
		mbg.setLayoutParams(params);
	}

	@Override
	public void setupView(View view, Bundle savedInstanceState) {
		rootView = view;
		this.setContentSize(view, Utility.getsW(getActivity()) / 2, Utility.getsH(getActivity()) * 4 / 5);
		this.questionView = (TextView) UIUtils.findView(view, 2131624685);
		this.submitButton = (RelativeLayout) UIUtils.findView(view, 2131624688);
		this.optionContainer = (LinearLayout) UIUtils.findView(view, 2131624687);
		this.getDialog().setOnKeyListener(new VoteDialogKeyListener(this));
	}

	public void loadNextOptionListData() {
		// The index advances before the range check, so calling again after the last question
		// leaves it past the end, which checkIfVoteAllDone then reports.
		this.questionIndex++;

		// Also proceeds when questions is null. In that case the container is cleared, but nothing
		// is rendered or resized.
		if ((questions == null) || (questionIndex <= questions.size() - 1)) {
			optionContainer.removeAllViews();

			int contentheightvalue = 0;
			if ((questions != null) && (questions.size() > 0)) {
				Map<String, Object> question = this.questions.get(questionIndex);
				// Text that Utility.isStringBeginWithIndex accepts is shown as is. Otherwise a
				// 1-based number is added in front; for example, index 0 gives "1.  " plus the
				// question text.
				if (Utility.isStringBeginWithIndex(MapUtil.getString(question, "votequestion"))) {
					this.questionView.setText(MapUtil.getString(question, "votequestion"));
				} else {
					this.questionView.setText((questionIndex + 1) + ".  "
							+ MapUtil.getString(question, "votequestion"));
				}
				
				String questionid = MapUtil.getString(question, "questionid");
				String type = MapUtil.getString(question, "type");
				// Hides the row's image, title and title background so only the text field shows
				// in one 200dp row. Submit is bound to this question's id and text field, and it
				// takes focus.
				if ((!TextUtils.isEmpty(type))&&(type.equals("3"))) {
					//type=3，表示文本框 ，需要直接填入数据
					View item = getActivity().getLayoutInflater().inflate(2130903257,
							null, false);
					LinearLayout titlebg = (LinearLayout)UIUtils.findView(item, 2131624037);
					ImageView image = (ImageView) UIUtils.findView(item, 2131624825);
					TextView title = (TextView) UIUtils.findView(item, 2131624824);
					EditText textIn = (EditText) UIUtils.findView(item, 2131624826);
					textIn.setOnFocusChangeListener(new VoteDialogEditFocusListener(this));
					
					textIn.setVisibility(View.VISIBLE);
					image.setVisibility(View.GONE);
					title.setVisibility(View.GONE);
					titlebg.setVisibility(View.GONE);

					FrameLayout.LayoutParams lp_item = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
							Utility.dp2px(this.getActivity(), 200));
					lp_item.setMargins(5, 5, 5, 5);
					item.setLayoutParams(lp_item);
					this.optionContainer.addView(item);
					contentheightvalue+=200;
					int i_contentheight = Utility.dp2px(this.getActivity(), contentheightvalue);

					FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
							i_contentheight <= 0 ? -1 : i_contentheight);
					lp.gravity = Gravity.TOP;
					this.optionContainer.setLayoutParams(lp);
					submitButton.setOnClickListener(new VoteDialogSubmitTextClickListener(this,
							questionid,textIn));
					submitButton.requestFocus();
				}
				else
				{
					// For other types, if the options list is missing or empty, no rows are added
					// and the submit button keeps its previous click listener.
					List<Map<String, Object>> votelistarr = MapUtil.getList(question, "options");
					if ((votelistarr != null) && (votelistarr.size() > 0)) {
						// options is cleared only on this branch, so entries from an earlier
						// question remain when a type "3" question follows it.
						this.options.clear();// 清空选项内容

						for (int i = 0; i < votelistarr.size(); i++) {
							Map<String, Object> voteitem = votelistarr.get(i);

							String optionid = MapUtil.getString(voteitem, "optionid");// 获取选项唯一id
							String optiontitle = MapUtil.getString(voteitem, "option");// 获取选项标题
							// checkedlimit is passed to the click listener together with type.
							String checkedlimit = MapUtil.getString(voteitem, "checkedlimit");

							View item = getActivity().getLayoutInflater().inflate(2130903257,
									null, false);
							LinearLayout titlebg = (LinearLayout)UIUtils.findView(item, 2131624037);
							ImageView image = (ImageView) UIUtils.findView(item, 2131624825);
							TextView title = (TextView) UIUtils.findView(item, 2131624824);
							EditText textIn = (EditText) UIUtils.findView(item, 2131624826);
							// Focuses the first option's image and clears focus from submit, so
							// key navigation starts at the first option.
							if(i==0)
							{
								image.requestFocus();
								submitButton.clearFocus();
							}
							textIn.setVisibility(View.GONE);
							
							// Each option starts unselected, with its id and image view recorded
							// for the click listeners.
							VoteItemInfo voteitemobj = new VoteItemInfo();
							voteitemobj.setoptionid(optionid);
							voteitemobj.setselected(false);
							voteitemobj.setselectLogo(image);
							this.options.add(voteitemobj);

							image.setOnFocusChangeListener(new VoteDialogOptionFocusListener(this,image));
							image.setOnClickListener(new VoteDialogOptionClickListener(this,type,image,checkedlimit));

							// The last row's title background is made INVISIBLE, which keeps its
							// space; every other row shows it.
							if (i == (votelistarr.size() - 1)) {
								titlebg.setVisibility(View.INVISIBLE);
							} else {
								titlebg.setVisibility(View.VISIBLE);
							}
							
							title.setText(optiontitle);

							FrameLayout.LayoutParams lp_item = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
									Utility.dp2px(this.getActivity(), 70));
							lp_item.setMargins(5, 0, 5, 0);
							item.setLayoutParams(lp_item);
							this.optionContainer.addView(item);
							contentheightvalue+=70;
						}

						int i_contentheight = Utility.dp2px(this.getActivity(), contentheightvalue);

						FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
								i_contentheight <= 0 ? -1 : i_contentheight);
						lp.gravity = Gravity.TOP;
						this.optionContainer.setLayoutParams(lp);
						
						// Submit is bound to the current question's id.
						submitButton.setOnClickListener(new VoteDialogSubmitClickListener(this,questionid));
					}
				}
				
				// Uses the same fit-or-cap rule as the video list: the rows' dp plus 160dp. For
				// example, four options give 440dp, capped at two thirds of the screen height; a
				// text question gives 360dp.
				if(Utility.dp2px(this.getActivity(), contentheightvalue+70+90)<Utility.getsH(getActivity())/3*2)
				{
					this.setContentSize(rootView, Utility.getsW(getActivity()) / 2,
							Utility.dp2px(this.getActivity(), contentheightvalue+70+90));
				}else{
					this.setContentSize(rootView, Utility.getsW(getActivity()) / 2,
							Utility.getsH(getActivity())/3*2);
				}
			}
		}
	}

	public interface OnNotifyStartVoteListener {

		/**
		 * 返回并提交投票
		 */
		void notifyStartVote(Map<String, Object> data,int index);
		
		/**
		 * 按返回键后，返回到activity中
		 */
		void notifyBackKeyCloseVoteDialog(int index);
	}
}
