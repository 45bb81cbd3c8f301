/*
 * Lets the user tick one or more feedback categories and submit them, and shows a QR code that
 * carries device and app details. The presenter's getTypes result arrives through refreshType,
 * which rebuilds one checkbox per type in a two-column grid. On submit, the checked positions
 * become type ids that are passed to postOpinion. The presenter reports back through the loading,
 * toast and success callbacks. The types and checkBoxes lists must stay index-aligned, because a
 * checkbox's position selects its FeedBackType.
 */
package wd.android.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.gridlayout.widget.GridLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.FeedBackType;
import wd.android.app.global.UrlData;
import wd.android.app.presenter.FeedBackActivityPresenter;
import wd.android.app.tool.GetVersionInfo;
import wd.android.app.tool.MakeQRCodeUtil;
import wd.android.app.tool.Utility;
import wd.android.app.ui.interfaces.IFeedBackActivityView;
import wd.android.custom.view.TvFocusFrameLayout;
import wd.android.custom.view.TvFocusView;
import wd.android.framework.BasePresenter;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

public class FeedBackActivity extends MyBaseActivity implements View.OnClickListener, IFeedBackActivityView {

    TextView hintText;
    private GridLayout typeGrid;
    private ProgressBar loadingBar;
    private LinearLayout submitLayout;
    ImageView qrImage;

    private List<FeedBackType> types = ObjectUtil.newArrayList();
    private int columnCount = 2;
    private List<CheckBox> checkBoxes = ObjectUtil.newArrayList();
    Context context;
    List<CheckBox> selectedBoxes = ObjectUtil.newArrayList();
    private FeedBackActivityPresenter feedBackPresenter;
    TvFocusView focusView;
    private TvFocusFrameLayout focusFrame;
    private List<FeedBackType> feedBackTypes;
    /**
     * Success callbacks send their delayed message through this handler, which is bound to this
     * activity.
     */
    private MyHandler handler = new FeedBackMessageHandler(this);


    /**
     * The URL takes the phone model, app version and OS release as query parameters, each
     * URI-encoded so that spaces or symbols cannot break the query string. The logo bitmap is
     * passed along with the URL to makeQRImage, which produces a bitmap of the requested size.
     */
    final void loadQrCode(ImageView qrImage, int width, int height) {
        Bitmap codeLogo = MakeQRCodeUtil.gainBitmap(context, R.drawable.qr_code_logo);
        String url = UrlData.feedback_qr_url + "?phonemodel=" + android.net.Uri.encode(android.os.Build.MODEL) + "&appversion="
                + android.net.Uri.encode(GetVersionInfo.getAppVersion(this))
                + "&phoneversion=" + android.net.Uri.encode(android.os.Build.VERSION.RELEASE);
        Log.d("lsz", "url =" + url);
        Bitmap bitmap = MakeQRCodeUtil.makeQRImage(codeLogo, url, width, height);
        qrImage.setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.submit_opinion:
                // The array is indexed by checkbox position, not by selection order. With types A,
                // B and C where only C is checked, the result is [0, 0, idOfC].
                int[] ids = new int[types.size()];

                selectedBoxes.clear();
                int index = 0;
                for (int i = 0; i < checkBoxes.size(); i++) {
                    if (checkBoxes.get(i).isChecked()) {
                        selectedBoxes.add(checkBoxes.get(i));
                        ids[i] = Utility.getIntFromString(types.get(i).getId());
                        ++index;
                    }
                }

                // index counts the checked boxes. When it is zero, a hint is shown and nothing is
                // posted.
                if (index == 0) {
                    hintText.setText("请选择至少一条意见");
                    return;
                }
                feedBackPresenter.postOpinion("-", "13333333333", "feedback@service.example", ids);
                for (int i = 0; i < checkBoxes.size(); i++) {
                    if (checkBoxes.get(i).isChecked()) {
                        ids[i] = Utility.getIntFromString(types.get(i).getId());
                        ++index;
                    }
                }
                break;
        }
    }

    private void addTypeViews(List<FeedBackType> types) {

        // The grid is cleared and checkBoxes is reset before inflating, so a repeated refreshType
        // does not duplicate rows or leave stale boxes misaligned with types.
        typeGrid.setColumnCount(2);

        typeGrid.removeAllViews();
        checkBoxes.clear();
        for (int i = 0; i < types.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_feedback_grid, null);
            TextView textView = UIUtils.findView(view, R.id.bg_text);
            CheckBox checkBox = UIUtils.findView(view, R.id.check_box);
            CheckBox intervalView = UIUtils.findView(view, R.id.check_box_interval);
            LinearLayout typeLayout = UIUtils.findView(view, R.id.type_layout);
            textView.setText(types.get(i).getType());
            checkBox.setOnCheckedChangeListener(new FeedBackCheckBoxListener(this, intervalView));
            // The focus listener receives the row layout and its label, so each row can restyle
            // itself when its checkbox gains focus.
            checkBox.setOnFocusChangeListener(new FeedBackFocusListener2(this, typeLayout, textView));
            // The first checkbox takes initial focus, which gives D-pad navigation a starting
            // point.
            if (i == 0) {
                checkBox.requestFocus();
            }
            checkBoxes.add(checkBox);

            typeGrid.addView(view);
        }
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        // CLEAR_TOP makes an existing instance in the task come forward with the activities above
        // it removed, rather than stacking a second feedback screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void dispLoadingHint() {
        loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {

        // When a presenter is passed in, it is reused and rebound to this activity through
        // setParam. Otherwise a fresh one is created. Both branches store the result in
        // feedBackPresenter, which onClick and initView depend on.
        if (presenter == null) {
            feedBackPresenter = new FeedBackActivityPresenter(this, this);
            return feedBackPresenter;
        }

        feedBackPresenter = (FeedBackActivityPresenter) presenter;
        feedBackPresenter.setParam(this, this);
        return feedBackPresenter;
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void hideLoadingHint() {
        // INVISIBLE hides the bar but keeps its layout space, so the surrounding views do not
        // shift.
        loadingBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        context = this;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        loadingBar = UIUtils.findView(contentView, R.id.loading_bar);
        typeGrid = UIUtils.findView(contentView, R.id.type_grid_layout);
        hintText = UIUtils.findView(contentView, R.id.hint_text);
        submitLayout = UIUtils.findView(contentView, R.id.submit_opinion);
        qrImage = UIUtils.findView(contentView, R.id.qr_image);
        focusFrame = UIUtils.findView(contentView, R.id.focus_frame_layout);
        focusView = UIUtils.findView(contentView, R.id.main_viewpager_focus);
        focusFrame.setTvFocusView(focusView);
        submitLayout.setOnClickListener(this);

        feedBackTypes = ObjectUtil.newArrayList();
        for (int i = 0; i < 7; i++) {
            FeedBackType feedBackType = new FeedBackType();
            if (i == 0) {
                feedBackType.setType("test");
            }
            if (i == 1) {
                feedBackType.setType("视频播放出错");
            }
            if (i == 2) {
                feedBackType.setType("无法升级");
            }
            if (i == 3) {
                feedBackType.setType("应用闪退");
            }
            if (i == 4) {
                feedBackType.setType("搜索结果错误");
            }
            if (i == 5) {
                feedBackType.setType("页面显示错误");
            }
            if (i == 6) {
                feedBackType.setType("其他问题");
            }

            feedBackTypes.add(feedBackType);
        }

        submitLayout.setOnFocusChangeListener(new FeedBackFocusListener(this));
        // The runnable is queued on the current thread's looper, so it runs after initView returns
        // rather than inline.
        Handler handler=new Handler();
        handler.post(new FeedBackImageRunnable(this));

        // getPresenter must have run before this call, or feedBackPresenter is null here.
        feedBackPresenter.getTypes();
    }

    @Override
    public void onPostOpinionFailure() {
    }

    @Override
    public void onPostOpinionSucess() {
        // Message 1 is delivered to FeedBackMessageHandler 3000 ms after a successful post.
        handler.getHandler().sendEmptyMessageDelayed(1, 3000);
    }

    @Override
    public void refreshType(List<FeedBackType> data) {
        // A null or empty list is ignored, so previously shown types and checkboxes stay in place.
        // types is filled before the views are built, which keeps their indices matched with
        // checkBoxes.
        if (data != null && data.size() > 0) {
            types.clear();
            types.addAll(data);
            addTypeViews(data);
        }
    }

    @Override
    public void showToast(String content) {

        // Messages go into the hint text instead of a Toast. The null check covers calls that
        // arrive before initView has bound the view.
        if (hintText != null) {
            hintText.setText(content);
        }
    }
}
