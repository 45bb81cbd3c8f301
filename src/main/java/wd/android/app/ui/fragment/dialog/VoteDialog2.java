/*
 * Centered dialog that leads the user through a poll one question at a time. setupData resets the
 * index to -1 and shows the first question. A question of type 3 gets one free-text input row; any
 * other type gets one row per option, each tracked in voteItems with its selection logo. After
 * building the rows, the dialog height is fitted to the content. notifyPoll sends one answer
 * unless preferences show the question was already voted, and onNextClicked either shows the next
 * question or, once isFinished is set, closes the dialog and notifies the listener.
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

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.RequestMap;

import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.bean.PollDatilInfo;
import wd.android.app.bean.PollNewsDatilQuestionInfo;
import wd.android.app.bean.PollNewsDatilQuestionOptionsInfo;
import wd.android.app.model.VoteItemInfo;
import wd.android.app.tool.Utility;
import wd.android.custom.MyManager;
import wd.android.custom.view.TvFocusFrameLayout;
import wd.android.custom.view.TvFocusView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class VoteDialog2 extends MyBaseDialog {

    private View rootView;
    private TextView questionView;
    private RelativeLayout bottomLayout;
    /**
     * Questions of the current poll, taken from pollInfo in setupData.
     */
    List<PollNewsDatilQuestionInfo> questions;
    /**
     * Starts at -1 so the first showNextQuestion steps to 0; after the last question it ends one
     * past the end.
     */
    int questionIndex = -1;
    private LinearLayout optionContainer;
    private PollDatilInfo pollInfo;
    /**
     * Focus frame drawn around the focused row; its animation time is set to 0 in setupView, so it
     * moves without transition.
     */
    TvFocusView focusView;
    /**
     * When true, onNextClicked closes the dialog instead of showing another question.
     */
    boolean isFinished;
    OnNotifyStartVoteListener listener;
    /**
     * One entry per option of the current choice question, holding its option id, selected flag
     * and logo view; cleared and refilled each time such a question is built.
     */
    List<VoteItemInfo> voteItems = ObjectUtil.newArrayList();

    public VoteDialog2( PollDatilInfo pollInfo,OnNotifyStartVoteListener listener) {
        this.pollInfo = pollInfo;
        this.listener = listener;
    }


    @Override
    public int getConvertViewId() {
        return R.layout.dialog_vote;
    }

    @Override
    public boolean cancelable() {
        return true;
    }

    @Override
    public int getTheme() {
        return MYTHEME3;
    }

    @Override
    public int displayWindowLocation() {
        return Gravity.CENTER;
    }

    @Override
    public BasePresenter getPresenter(BasePresenter basePresenter) {
        return null;
    }

    @Override
    public void setupView(final View contentView, Bundle savedInstanceState) {
        rootView = contentView;
        // The starting size is half the screen width and four fifths of its height;
        // showNextQuestion later refits the height to the question.
        setLayoutSize(contentView, Utility.getsW(getActivity()) / 2, Utility.getsH(getActivity()) * 4 / 5);
        questionView = (TextView) UIUtils.findView(contentView, R.id.question);
        bottomLayout = (RelativeLayout) UIUtils.findView(contentView,R.id.bottom_layout);
        optionContainer = (LinearLayout) UIUtils.findView(contentView,R.id.option_container);
        TvFocusFrameLayout layout = (TvFocusFrameLayout) UIUtils.findView(contentView,R.id.focus_frame_layout);
        focusView = (TvFocusView) UIUtils.findView(contentView, R.id.focusView);
        focusView.setTranDurAnimTime(0);
        layout.setTvFocusView(focusView);
        getDialog().setOnKeyListener(new VoteDialog2KeyListener(VoteDialog2.this));
    }

    /**
     * Gives the dialog_content container width w + 10 and height h in pixels, with 10 px padding
     * on every side; for example w = 960 makes it 970 px wide.
     */
    private void setLayoutSize(View view, int w, int h) {
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.dialog_content);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w + 10, h);
        linearLayout.setPadding(10,10,10,10);
        linearLayout.setLayoutParams(lp);
    }

    @Override
    public void setupData(Bundle savedInstanceState) {
        // pollInfo and its data must be set; resetting to -1 lets showNextQuestion step to
        // question 0.
        questions = pollInfo.data.questions;
        questionIndex = -1;
        showNextQuestion();
    }

    /**
     * True once the index has passed the last question; for example, with 3 questions and
     * showNextQuestion run four times, the index is 3 and 3 > 2.
     */
    public boolean checkIfVoteAllDone() {
        return questionIndex > questions.size() - 1;
    }

    private void showNextQuestion() {
        // The index is incremented before the bounds check, so past the last question it stays one
        // beyond the end and the current rows are left on screen; with null questions only the
        // rows are cleared.
        questionIndex++;
       if(questions != null && questionIndex > questions.size() -1) {
           return;
       }
        optionContainer.removeAllViews();
        // Summed in dp: 200 for a text question and 70 for each option row.
        int optionHeight=0;// 选项区域高度(dp)
        if(questions != null && questions.size()>0){
            PollNewsDatilQuestionInfo question = questions.get(questionIndex);
            // Text that Utility.isStringBeginWithIndex accepts is shown unchanged; otherwise a
            // 1-based number is prefixed, so index 0 shows "1.  " before the text.
            if(Utility.isStringBeginWithIndex(question.votequestion))
                questionView.setText(question.votequestion);
            else
                questionView.setText((questionIndex + 1) + ".  " + question.votequestion);
            String questionId = question.questionid;
            String type = question.type;
            // Type 3 reuses the option item layout as a single 200 dp input row, with logo, label
            // and divider hidden; the submit listener on bottomLayout receives the input field.
            if(!TextUtils.isEmpty(type) && type.equals("3")) {

                    View view = getActivity().getLayoutInflater().inflate(R.layout.list_item_vote_option, null, false);
                    View line = UIUtils.findView(view,R.id.vote_line);
                    ImageView image = (ImageView) UIUtils.findView(view,R.id.vote_logo);
                    TextView option = (TextView) UIUtils.findView(view,R.id.vote_option);
                    final EditText wupu = (EditText) UIUtils.findView(view, R.id.wupu);
                    View layoutRoot = UIUtils.findView(view,R.id.vote_root);


                    layoutRoot.setOnFocusChangeListener(new VoteDialog2EditFocusListener(VoteDialog2.this, wupu));
                layoutRoot.setOnClickListener(new VoteDialog2EditClickListener(VoteDialog2.this, wupu));
                    wupu.setOnClickListener(new VoteInputClickListener(VoteDialog2.this));
                wupu.setOnFocusChangeListener(new VoteInputFocusListener(VoteDialog2.this));
                    wupu.setVisibility(View.VISIBLE);
                    image.setVisibility(View.GONE);
                    option.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Utility.dp2px(getActivity(), 200.0F)));
                    optionContainer.addView(view);
                // 设置高度
                int dp2px = Utility.dp2px(getActivity(), 200);
                    int height = dp2px > 0 ? dp2px : FrameLayout.LayoutParams.MATCH_PARENT;
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
                    lp.gravity = Gravity.TOP;
                    optionContainer.setLayoutParams(lp);
                bottomLayout.setOnClickListener(new VoteSubmitClickListener(VoteDialog2.this, questionId, wupu));

                // Focus starts on the submit area, not on the input row.
                bottomLayout.requestFocus();
                optionHeight = 200;
            }else{
                // 显示选项
                List<PollNewsDatilQuestionOptionsInfo> options = question.options;
                if(options != null && options.size()>0) {
                    // Cleared so that voteItems holds only this question's options.
                    voteItems.clear();
                    for (int i = 0; i < options.size(); i++) {
                        PollNewsDatilQuestionOptionsInfo info = options.get(i);
                        final String id = info.optionid;
                        String option = info.option;
                        // The question's checkedlimit is handed to every option's click listener
                        // as its answer argument.
                        final String answer = question.checkedlimit;
                        View view = getActivity().getLayoutInflater().inflate(R.layout.list_item_vote_option, null, false);
                        View line = UIUtils.findView(view,R.id.vote_line);
                        ImageView image = (ImageView) UIUtils.findView(view,R.id.vote_logo);
                        TextView title = (TextView) UIUtils.findView(view,R.id.vote_option);
                        EditText wupu = (EditText) UIUtils.findView(view,R.id.wupu);
                        View layoutRoot = UIUtils.findView(view,R.id.vote_root);
                        // The first row takes focus, and the focus frame is placed on it directly
                        // while the submit area gives focus up.
                        if(i == 0){
                            layoutRoot.requestFocus();
                            if(focusView != null )
                                focusView.setFocusView(layoutRoot);
                            bottomLayout.clearFocus();
                        }

                        wupu.setVisibility(View.GONE);
                        VoteItemInfo item = new VoteItemInfo();
                        item.setoptionid(id);
                        item.setselected(false);
                        item.setselectLogo(image);
                        voteItems.add(item);
                        layoutRoot.setOnFocusChangeListener(new VoteOptionFocusListener(VoteDialog2.this, image));
                        layoutRoot.setOnClickListener(new VoteOptionClickListener(VoteDialog2.this,type, image, answer));
                        // The divider is hidden under the last row only.
                        if(i == options.size()-1){
                            line.setVisibility(View.INVISIBLE);

                        }else{
                            line.setVisibility(View.VISIBLE);
                        }
                        title.setText(option);
                        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Utility.dp2px(getActivity(), 70.0F)));
                        optionContainer.addView(view);
                        optionHeight += 70;
                    }
                    // Container height follows the row count; for example, 4 options give 280 dp.
                    // A non-positive conversion falls back to MATCH_PARENT.
                    int dp2px = Utility.dp2px(getActivity(), optionHeight);
                    int height = dp2px > 0 ? dp2px : FrameLayout.LayoutParams.MATCH_PARENT;
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
                    lp.gravity = Gravity.TOP;
                    optionContainer.setLayoutParams(lp);
                    // These submit-area listeners are bound to this question's id and are
                    // installed only when the question has options.
                    bottomLayout.setOnFocusChangeListener(new VoteFocusForwardListener(VoteDialog2.this));
                    bottomLayout.setOnClickListener(new VoteDialog2SubmitClickListener(VoteDialog2.this, questionId));
                }
            }
            // The dialog height is the content height plus 70 dp and 90 dp, capped at two thirds
            // of the screen height. Example: 4 options give 280 + 160 = 440 dp, which is used if
            // its pixel value is below the cap.
            if(Utility.dp2px(getActivity(), optionHeight+70+90)<Utility.getsH(getActivity())/3*2)
                setLayoutSize(rootView,Utility.getsW(getActivity()) / 2, Utility.dp2px(getActivity(), optionHeight+70+90));
            else
                setLayoutSize(rootView,Utility.getsW(getActivity()) / 2, Utility.getsH(getActivity()) /3*2);
        }
    }

    /**
     * Shows the next question until isFinished is set; after that it closes the dialog and asks
     * the listener, if any, to reset its question data.
     */
    final void onNextClicked() {
        if(!isFinished)
            showNextQuestion();
        else {
            dismiss();
            if(listener != null) {
                listener.resetQuestData();
            }
        }
    }

    /**
     * Sends one answer: params supplies questionid, optionid and answer. A question already marked
     * true in preferences is not sent again; the user is told and the dialog moves on. Otherwise
     * the vote is sent through HttpUtil, its response goes to VoteDialog2JsonListener, and the
     * question is marked true as soon as exec returns, without waiting for the response.
     */
    public void notifyPoll(Map<String, Object> params) {
        final String voteId = pollInfo.data.voteid;
        final String questionId = MapUtil.getString(params, "questionid");

        // An empty question id skips this check and is never recorded, so such answers are sent
        // every time.
        if(!TextUtils.isEmpty(questionId) && MyManager.getMyPreference().read(questionId,false)){
            UIUtils.showToast(mActivity, "亲,此投票项您已经投票啦!");
            onNextClicked();
            return;
        }else {
            final String optionId = MapUtil.getString(params, "optionid");
            final String answer = MapUtil.getString(params, "answer");

            // answer is carried only in the query string; the request map holds voteid, questionid
            // and optioned[].
            String url = "http://api.vote.example/v2/news/newsVote/post?voteid=" + voteId + "&questionid=" + questionId
                    + "&optioned[]=" + optionId + "&answer" + answer;
            RequestMap requestMap = new RequestMap();
            requestMap.put("voteid", voteId);
            requestMap.put("questionid", questionId);
            requestMap.put("optioned[]", optionId);




            HttpUtil.exec(url, null, requestMap, new VoteDialog2JsonListener(VoteDialog2.this));
            if(!TextUtils.isEmpty(questionId))
                MyManager.getMyPreference().write(questionId, true);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Implemented by the host, which resets its poll data once the last step closes the dialog.
     */
    public interface OnNotifyStartVoteListener {
        void resetQuestData();
    }
}
