/*
 * Left-anchored, cancelable live-video option dialog that starts a CDN request when its data is
 * set up and then builds a type card, a focus frame and key handlers when its view is created.
 * MyBaseDialog calls setupData before setupView. setupView first resets the card and option view
 * references and empties columnCardMap, then looks the views up again, so each new view starts
 * with no leftover state. Item selection, focus changes and key events are handled by separate
 * listener classes, and each one is handed this dialog instance. Callers register an
 * OnLiveVideoLeftOptionListener and show the dialog through show(FragmentHelper).
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.wondervolley.http.HttpUtil;

import java.util.Map;

import wd.android.app.R;
import wd.android.app.bean.BackWatch;
import wd.android.app.bean.EpgBack;
import wd.android.app.bean.TvVideoInfo;
import wd.android.app.global.UrlData;
import wd.android.app.tool.Utility;
import wd.android.custom.view.CctvLiveVideoTypeCardView;
import wd.android.custom.view.CctvLiveVideoTypeColumnCardView;
import wd.android.custom.view.CctvLiveVideoTypeColumnJmCardView;
import wd.android.custom.view.CctvLiveVideoTypeLiveCardView;
import wd.android.custom.view.LiveVideoLinearLayout;
import wd.android.custom.view.TvFocusFrameLayout;
import wd.android.custom.view.TvFocusView;
import wd.android.framework.BasePresenter;
import wd.android.framework.ui.FragmentHelper;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint({"ValidFragment", "HandlerLeak"})
public class LiveVideoLeftOptionDialog extends MyBaseDialog {

    OnLiveVideoLeftOptionListener listener;

    CctvLiveVideoTypeCardView typeCardView;
    FrameLayout frameLayout;
    CctvLiveVideoTypeLiveCardView liveCardView;
    CctvLiveVideoTypeColumnCardView columnCardView;

    TvFocusView focusView;

    View moreView;
    View extraView;
    View optionView;

    int selectedIndex;
    Context context;

    // Column cards are keyed by string. The map is cleared in both setupView and dismiss, so cards
    // built for an earlier view are never reused.
    Map<String, CctvLiveVideoTypeColumnJmCardView> columnCardMap = ObjectUtil.newHashMap();

    // Only the context is stored; the handler and title arguments are not kept.
    public LiveVideoLeftOptionDialog(MyHandler hanler, Context ctx, String title) {
        this.context = ctx;
    }

    public LiveVideoLeftOptionDialog(Context ctx) {
        this.context = ctx;
    }

    private void loadCdnData() {
        // 调取接口
        if (!TextUtils.isEmpty(UrlData.zb_cdn)) {
            HttpUtil.exec(UrlData.zb_cdn,
                    new LiveVideoHuikanHttpListener(LiveVideoLeftOptionDialog.this));
        }
    }

    // These are created when the fields are initialised, each bound to this dialog. They are
    // separate from the handler and timeoutTask in MyBaseDialog.
    Runnable timeoutTask2 = new DismissLiveVideoDialogTask(LiveVideoLeftOptionDialog.this);
    MyHandler handler3 = new LiveVideoOptionHandler(LiveVideoLeftOptionDialog.this);


    public void setOnLiveVideoLeftOptionListener(OnLiveVideoLeftOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean cancelable() {
        return true;
    }

    @Override
    public int displayWindowLocation() {
        return Gravity.LEFT;
    }

    @Override
    public int getConvertViewId() {
        // Returned to the base class through getRootViewId as the root layout to inflate.
        return 2130903211;
    }

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        // This dialog uses no presenter.
        return null;
    }

    @Override
    public int getTheme() {
        return 2131427372;
    }

    @Override
    public void setupData(Bundle savedInstanceState) {
        // Runs from MyBaseDialog.initData, before the window gravity is applied.
        loadCdnData();
    }

    @Override
    public void setupView(View view, Bundle savedInstanceState) {
        // The content layout wraps its width and takes the height that Utility.getsH returns for
        // the activity. The type card below is given the same height.
        setContentLayoutParams(view, ViewGroup.LayoutParams.WRAP_CONTENT, Utility.getsH(getActivity()));

        typeCardView = null;
        liveCardView = null;
        columnCardView = null;
        focusView = null;
        optionView = null;
        extraView = null;
        moreView = null;

        columnCardMap.clear();

        // The key dispatch hook is attached only when the root view is a LiveVideoLinearLayout.
        // Any other root type gets no dispatch listener.
        if (view instanceof LiveVideoLinearLayout) {
            ((LiveVideoLinearLayout) view)
                    .setOnDispatchKeyEventListener(new LiveVideoKeyEventListener(LiveVideoLeftOptionDialog.this));
        }

        frameLayout = (FrameLayout) UIUtils.findView(view, R.id.frame_layout);

        final TvFocusFrameLayout focusLayout = (TvFocusFrameLayout) UIUtils.findView(view, R.id.focus_layout_dialog);
        focusView = (TvFocusView) UIUtils.findView(view, R.id.focus_view_dialog);
        // A duration of zero makes the focus highlight move with no transition time.
        focusView.setTranDurAnimTime(0);
        focusLayout.setTvFocusView(focusView);

        typeCardView = (CctvLiveVideoTypeCardView) UIUtils.findView(view, R.id.cctv_video_type_card_view);
        typeCardView.getLayoutParams().height = Utility.getsH(getActivity());
        typeCardView.setOnItemSelectedListener(new LiveVideoItemSelectedListener(LiveVideoLeftOptionDialog.this));

        frameLayout.setOnFocusChangeListener(new LiveVideoOptionFocusListener(LiveVideoLeftOptionDialog.this));
        // getDialog() is used directly here, which relies on the dialog already existing when
        // setupView runs.
        getDialog().setOnKeyListener(new LiveVideoOptionKeyListener(LiveVideoLeftOptionDialog.this));
    }

    /**
     * 设置contentLayout的参数
     */
    private void setContentLayoutParams(View view, int width, int height) {
        LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
        // New LinearLayout.LayoutParams replace whatever parameters the layout had, so any margins
        // or weight set in the layout file are lost.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        contentLayout.setLayoutParams(params);
    }

    @Override
    public void dismiss() {
        // Only the three card references and the map are released here. The focus and option views
        // are reset the next time setupView runs.
        typeCardView = null;
        liveCardView = null;
        columnCardView = null;
        columnCardMap.clear();
        super.dismiss();
    }

    // Callback for the three kinds of selection the dialog can report: a requested video, a
    // back-watch EPG entry, or a live item.
    public interface OnLiveVideoLeftOptionListener {
        public void onRequestVideoClick(TvVideoInfo request);

        public void onBackWatchClick(EpgBack ebk);

        public void onLiveVideoClick(BackWatch back);
    }

    public void show(FragmentHelper fh) {
        try {
            // The isAdded check stops the same fragment from being shown twice. Any exception from
            // showing is printed and swallowed.
            if (!isAdded())
                fh.showDialog(null, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
