/*
 * A version of the hot-word fragment that shows four words per page and adds a twelve-key T9 pad
 * and a soft keyboard view. Paging, the `titles` list, random selection and focus work as in the
 * ten-word version: `titles` follows the order of the grid's children so one index finds both a
 * title and its view. onAttach supplies the Context when the no-argument constructor was used.
 * iniT9 inflates one key per entry of `keyLabels` and gives each key a listener that knows its
 * index; the soft keyboard and the page button forward to their own listeners with this fragment.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import androidx.gridlayout.widget.GridLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import wd.android.app.R;
import wd.android.app.bean.SearchHotwordInfo;
import wd.android.app.presenter.SearchHotWordPresenter;
import wd.android.app.ui.activity.MyBaseActivity;
import wd.android.app.ui.interfaces.ISearchHotWordView;
import wd.android.custom.view.MyKeyBordView;
import wd.android.custom.view.MyPopWindow;
import wd.android.framework.BasePresenter;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

/**
 * The Context, input field and listener come through the constructor, so lint's ValidFragment
 * check is suppressed. When the system recreates the fragment, the no-argument constructor is
 * used and the Context is taken from the host it is attached to.
 */
@SuppressLint("ValidFragment")
public class SearchHotWordFragment2 extends MyBaseFragment implements
        ISearchHotWordView {

    private GridLayout hotWordLayout;
    private GridLayout t9Layout;
    SearchHotWordPresenter presenter;
    private ImageButton refreshButton;
    private MyKeyBordView keyboardView;
    /**
     * Four words per page fill two rows of the two-column grid.
     */
    private final int pageSize = 4;
    private int pageIndex = 0;
    private List<SearchHotwordInfo> hotwords = ObjectUtil.newArrayList();
    private ArrayList<String> titles;
    View selectedView;
    private Context context;
    EditText searchInput;
    selectHotKeyListern keyListener;
    /**
     * Matched by index with `keyLabels`. Indices 0 to 3 have no letters; from index 4 on, the
     * digits 2 to 9 get their letter groups, for example index 4 is "2" with "ABC".
     */
    static final String[] letterMap = new String[]{null, null, null, null, "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ"};
    /**
     * With three columns, the keys read row by row: the first row holds the two command keys and
     * 0, then come 1 to 3, 4 to 6 and 7 to 9.
     */
    static final String[] keyLabels = new String[]{"清空", "0", "删除", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    MyPopWindow popWindow;

    public SearchHotWordFragment2(Context context, EditText searchInput, selectHotKeyListern keyListener) {
        this.context = context;
        this.searchInput = searchInput;
        this.keyListener = keyListener;
    }

    public SearchHotWordFragment2() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the constructor's Context is kept when one was given; otherwise the host's Context
        // is used.
        if (this.context == null) {
            this.context = context;
        }
    }

    public static interface selectHotKeyListern {
        public void getHotKeySelected(String hotKey);
    }

    private void showHotWords(List<SearchHotwordInfo> listDatas) {
        if (listDatas == null || listDatas.size() < 1) {
            return;
        }

        int totalCount = listDatas.size();
        int tCount = 0;

        this.titles = new ArrayList<String>();

        // Example: page 1 of 10 words covers indices 4 to 7; page 2 covers 8 to 11 but stops after
        // 9.
        for (int i = pageIndex * pageSize, limit = i + pageSize; i < limit; i++) {
            tCount = i;

            if (tCount < totalCount) {
                addHotWordView(listDatas.get(tCount), tCount);
            }
        }
    }

    /**
     * 动态产生热词子项
     *
     * @param info 热词信息
     */
    private void addHotWordView(SearchHotwordInfo info, final int p) {
        TextView childView = new TextView(context);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(new GridLayout.LayoutParams());
        // 设置布局属性
        params.width = (int) (hotWordLayout.getWidth() / 2 - context
                .getResources().getDimension(R.dimen.mh_88));
        params.height = (int) context.getResources().getDimension(
                R.dimen.mh_98);
        // This uses the fragment's own resources, which requires the fragment to be attached.
        int margin = (int) getResources().getDimension(R.dimen.mh_17);
        params.setMargins(margin, margin, margin, margin);
        // 设置文本框属性
        childView.setLayoutParams(params);
        childView.setGravity(Gravity.CENTER);

        childView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
                R.dimen.mw_s_32));
        childView.setFocusable(true);
        childView.setTextColor(context.getResources().getColor(
                R.color.color_dcdadd));

        childView.setBackgroundResource(R.drawable.search_tag_bg);
        // 填充值
        String title = info.getTitle();
        childView.setText(title);

        titles.add(title);
        // Clicking passes the title and this fragment to the click listener.
        childView.setOnClickListener(new SearchHotWordKeyClickListener2(this, title));
        hotWordLayout.addView(childView);
    }

    final void nextPage() {
        selectedView = null;
        if (hotwords == null || hotwords.size() < 1) {
            return;
        }
        pageIndex++;
        // The last page index is (size - 1) / pageSize. For example, 10 words give pages 0, 1 and
        // 2, holding 4, 4 and 2 words, and then it wraps to 0.
        if (pageIndex > (hotwords.size() - 1) / pageSize) {
            pageIndex = 0;
        }
        hotWordLayout.removeAllViews();

        showHotWords(hotwords);
    }

    @Override
    public void dispFilureView() {
        Toast.makeText(context, "获取关键词失败！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dispHotWordFragment(List<SearchHotwordInfo> childHotWords) {
        // Always starts again at page 0. Unlike the ten-word fragment, there is no isAdded check
        // here.
        pageIndex = 0;
        hotwords.clear();
        hotwords.addAll(childHotWords);
        showHotWords(childHotWords);
    }

    @Override
    public void dispLoadingHint() {
        ((MyBaseActivity) mActivity).showLoadingDialog();
    }

    @Override
    public void dispShowToast(String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public BasePresenter getPresenter(BasePresenter back) {
        if (back == null) {
            presenter = new SearchHotWordPresenter(context, this);
            return presenter;
        } else {
            presenter = (SearchHotWordPresenter) back;
            presenter.setParam(context, this);
            return presenter;
        }
    }

    public void getRandomHotData() {
        if (keyListener != null && titles != null && titles.size() > 0) {
            Random ran = new Random();
            int position = ran.nextInt(titles.size());
            String selectedText = titles.get(position);
            // Same index as the title because the views were added in title order;
            // setItemViewFocus focuses it later.
            selectedView = hotWordLayout.getChildAt(position);

            keyListener.getHotKeySelected(selectedText);
            Toast.makeText(context, "搜索结果为0，提供热搜新闻", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.search_hotword_fragment2;
    }

    @Override
    public void hideLoadingHint() {
        ((MyBaseActivity) mActivity).dismissLoadingDialog();
    }

    @SuppressLint("NewApi")
    public void iniT9(GridLayout t9View) {
        for (int i = 0; i < keyLabels.length; i++) {
            View inflate = View.inflate(context, R.layout.t9_key_layout, null);
            TextView tv = (TextView) inflate.findViewById(R.id.ketboard_text);
            TextView textLetter = (TextView) inflate.findViewById(R.id.textLetter);
            TextView textDigitOver = (TextView) inflate
                    .findViewById(R.id.textDigitOver);

            RelativeLayout rl = (RelativeLayout) inflate
                    .findViewById(R.id.rl_t9);

            // The first four keys show their label in the main text view. Keys from index 4 on
            // show the digit in `textLetter` and its letter group in `textDigitOver`. For example,
            // index 4 shows "2" over "ABC".
            if (i < 4) {
                tv.setText(keyLabels[i]);
            } else {
                textLetter.setText(keyLabels[i] == null ? "" : keyLabels[i]);
                textDigitOver.setText(letterMap[i] == null ? "" : letterMap[i]);
            }
            // The listener gets the key index, so it can look up the same position in `keyLabels`
            // and `letterMap`.
            rl.setOnKeyListener(new SearchKeyboardKeyListener(this, i));
            t9View.addView(inflate);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Cached words are redrawn without asking the presenter again; otherwise they are loaded.
        if (hotwords == null || hotwords.size() < 1) {
            presenter.loadSearchHotWordData();
        } else {
            showHotWords(hotwords);
        }
    }

    @Override
    public void initView(View fragmentRootView, Bundle savedInstanceState) {
        hotWordLayout = (GridLayout) UIUtils.findView(fragmentRootView,
                R.id.hotword_grid_layout);
        t9Layout = (GridLayout) UIUtils.findView(fragmentRootView,
                R.id.t9_layout);

        hotWordLayout.setColumnCount(2);
        hotWordLayout.setOrientation(GridLayout.HORIZONTAL);

        // Three columns make the twelve keys four rows of three.
        t9Layout.setColumnCount(3);
        iniT9(t9Layout);
        keyboardView = (MyKeyBordView) UIUtils.findView(fragmentRootView, R.id.soft_keyboard);
        // Soft keyboard item clicks go to a listener that holds this fragment.
        keyboardView.setOnKeyBordItemClickListener(new SearchKeyboardItemListener(this));
        refreshButton = (ImageButton) UIUtils.findView(fragmentRootView,
                R.id.next_button);
        refreshButton.setOnClickListener(new SearchHotWordFragment2ClickListener(this));
    }

    public void setItemViewFocus() {

        // Focuses the view picked by getRandomHotData if there is one; otherwise the first word,
        // if any exists.
        if (selectedView == null) {
            if (null != hotWordLayout.getChildAt(0)) {
                hotWordLayout.getChildAt(0).requestFocus();
            }
        } else {
            selectedView.requestFocus();
        }
    }
}
