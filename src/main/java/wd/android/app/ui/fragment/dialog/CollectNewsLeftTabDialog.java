/*
 * Left-edge dialog with two tabs, news and video, for either the watch-record page or the
 * collection page, chosen by the CollectRecordType2 given to create. create stores the context,
 * listener and type in fields. setupView finds the tab container and title view. setupData builds
 * two CollectRecordTypeDetail entries with type codes and inflates one tab view for each; it needs
 * tabContainer, so setupView must have run first. Focus and click on a tab go to helper listeners
 * that receive that tab's entry, and Back or Menu dismisses the dialog and tells the tab listener.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import wd.android.app.R;
import wd.android.app.ui.activity.MyCollectRecordActivity2.CollectRecordType2;
import wd.android.framework.BasePresenter;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

/**
 * 我的收藏及观看记录左侧的tab弹框
 */
public class CollectNewsLeftTabDialog extends MyBaseDialog implements DialogInterface.OnKeyListener {

    /**
     * Used to inflate tab views; it is set only through create.
     */
    private Context context;
    private LinearLayout tabContainer;
    private TextView titleView;
    private CollectRecordType2 recordType;
    String TAG = "CollectNewsLeftTabDialog";
    CollectNewsTabListener tabListener;
    /**
     * Index of the tab that receives focus once the tabs are built. Nothing in this class changes
     * it, so the first tab (news) gets focus.
     */
    int selectedIndex = 0;
    /**
     * One list per page type; setupData fills only the one that matches recordType.
     */
    private List<CollectRecordTypeDetail> recordTabs = ObjectUtil.newArrayList();
    private List<CollectRecordTypeDetail> collectTabs = ObjectUtil.newArrayList();


    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * Builds 我的 + tabName1 + "/" + tabName2 as white HTML text, e.g. ("收藏", "记录") shows 我的收藏/记录.
     * It uses titleView, so call it only after setupView.
     */
    final void setTitleText(String tabName1, String tabName2) {

        titleView.setText(Html.fromHtml("<font color='#ffffff' >我的</font><font color='#ffffff' >" + tabName1 + "/" + "</font><font color='#ffffff' >"
                + tabName2 + "</font>"));
    }

    private void setRecordType(CollectRecordType2 recordType) {
        this.recordType = recordType;
    }

    private void setTabListener(CollectNewsTabListener tabListener) {
        this.tabListener = tabListener;
    }


    /**
     * The dialog's state lives only in fields, not in fragment arguments.
     */
    public static CollectNewsLeftTabDialog create(Context context, CollectNewsTabListener tabListener, CollectRecordType2 recordType) {
        CollectNewsLeftTabDialog tabsDialog = new CollectNewsLeftTabDialog();
        tabsDialog.setContext(context);
        tabsDialog.setTabListener(tabListener);
        tabsDialog.setRecordType(recordType);
        return tabsDialog;
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public int displayWindowLocation() {
        return Gravity.LEFT;
    }

    @Override
    public int getConvertViewId() {
        return R.layout.dialog_collect_news_left_tab;
    }

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        return null;
    }

    @Override
    public int getTheme() {
        return R.style.dialog_bottom_from_top_in_out_animation;
    }

    /**
     * Back and Menu both dismiss the dialog, call tabListener.dismissed() and return true to
     * consume the key; every other key returns false. tabListener must be non-null.
     */
    @Override
    public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
        boolean response = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_MENU:
                dismiss();
                tabListener.dismissed();
                response = true;
        }
        return response;
    }

    @Override
    public void setupData(Bundle arguments) {
        // A null recordType builds no tabs and leaves the container empty.
        if (recordType != null) {
            // Record uses type codes "1" (news) and "3" (video); Collect uses "0" and "2". These
            // strings are what the entries carry to the tab listeners.
            if (recordType == CollectRecordType2.Record) {
                CollectRecordTypeDetail recordDetail = new CollectRecordTypeDetail(this);
                recordDetail.setName("新闻");
                recordDetail.setType("1");

                CollectRecordTypeDetail vedioDetail = new CollectRecordTypeDetail(this);
                vedioDetail.setName("视频");
                vedioDetail.setType("3");

                recordTabs.add(recordDetail);
                recordTabs.add(vedioDetail);
                setTabView(recordTabs);
            } else if (recordType == CollectRecordType2.Collect) {
                CollectRecordTypeDetail collectRecordDetail = new CollectRecordTypeDetail(this);
                collectRecordDetail.setName("新闻");
                collectRecordDetail.setType("0");

                CollectRecordTypeDetail vedioDetail = new CollectRecordTypeDetail(this);
                vedioDetail.setName("视频");
                vedioDetail.setType("2");

                collectTabs.add(collectRecordDetail);
                collectTabs.add(vedioDetail);
                setTabView(collectTabs);
            }
        }
    }

    /**
     * Builds exactly two tabs from list positions 0 and 1, so the list needs at least two entries
     * and any extra entries are ignored. Each view is tagged with its index (0 or 1), and its
     * focus and click listeners get the matching entry.
     */
    public void setTabView(List<CollectRecordTypeDetail> list) {
        for (int i = 0; i < 2; i++) {
            View view = View.inflate(context, R.layout.item_collect_news_tab, null);
            TextView tabName = (TextView) UIUtils.findView(view, R.id.tab_name);
            CollectRecordTypeDetail recordTypeDetail = list.get(i);
            tabName.setText(recordTypeDetail.getName());
            tabContainer.addView(view);
            view.setTag(i);
            view.setOnFocusChangeListener(new CollectNewsFocusListener(this, recordTypeDetail));
            view.setOnClickListener(new CollectNewsLeftTabClickListener(this, recordTypeDetail, view));
        }
        // With selectedIndex at 0, this focuses the first tab that was added.
        tabContainer.getChildAt(selectedIndex).requestFocus();
    }

    @Override
    public void setupView(View view, Bundle arguments) {
        getDialog().setOnKeyListener(this);
        tabContainer = (LinearLayout) UIUtils.findView(view, R.id.ll_tab_container);

        titleView = (TextView) UIUtils.findView(view, 2131624166);
    }

    /**
     * Callback for the page that owns this dialog: onClick receives a tab's type code such as "1",
     * and dismissed follows Back or Menu.
     */
    public interface CollectNewsTabListener
        {
            /**
             * 左侧tab点击方法
             * 
             * @param type
             *            类型(数字)
             */
            void onClick(String type);
        
            void dismissed();
        }

    /**
     * One tab: name is the label shown on it and type is the code handed to listeners.
     */
    public static class CollectRecordTypeDetail
    {
        String name;
    
        String type;
    
        final CollectNewsLeftTabDialog dialog;
    
        public CollectRecordTypeDetail(CollectNewsLeftTabDialog dialog)
        {
            this.dialog = dialog;
        }
    
        public String getName()
        {
            return name;
        }
    
        public String getType()
        {
            return type;
        }
    
        public void setName(String name)
        {
            this.name = name;
        }
    
        public void setType(String type)
        {
            this.type = type;
        }
    }
}
