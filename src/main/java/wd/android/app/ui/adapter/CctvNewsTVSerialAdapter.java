/*
 * Shows the items of a CctvLiveVideoListModule list, with position 0 as a fixed live entry and
 * positions 1 to n showing modules[position - 1], so the count is one more than the modules. Each
 * bound item gets the id position + 999, and its up and down focus targets are ids five positions
 * away. Focus changes record the focused item and the last unfocused one in fields read by
 * TVSerialDefaultFocusTask and the getters. They also switch the views passed to the constructor
 * between focusable and not, depending on whether the item is among the first five. Clicks go to
 * AdapterListener, and the fixed entry also calls StartPageUtils.openLiveVideoActivity.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import java.util.List;

import wd.android.app.model.CctvLiveVideoListModule;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.ui.utils.StartPageUtils;
import wd.android.app.ui.fragment.CctvNewsTVSerialFragment;
import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.ObjectUtil;
import android.widget.ImageView;
import android.widget.TextView;
import wd.android.util.util.UIUtils;

public class CctvNewsTVSerialAdapter extends RecyclerView.Adapter<CctvNewsTVSerialAdapter.ViewHolder> {

    protected RadioButton mRadioButton;
    /**
     * Written only by TVSerialItemFocusListener; -1 or null until an item first gains or loses
     * focus.
     */
    protected int mHasFocusPosition = -1;
    protected int mLostFocusPosition = -1;
    protected View mHasFocusView = null;
    protected View mLostFocusView = null;

    List<CctvLiveVideoListModule> modules = ObjectUtil.newArrayList();
    CctvNewsTVSerialAdapter.OnTVSerialAdapterListener listener;
    CctvNewsTVSerialAdapter.AdapterListener adapterListener;
    private int selectIndex = -1;
    Context context;
    public boolean ifLoadMoreData;
    /**
     * While false, TVSerialDefaultFocusTask leaves focus where it is.
     */
    public boolean isShowDefaultFocus = true;
    CctvNewsTVSerialFragment fragment;
    private List<View> views;
    Runnable defaultFocusTask;
    MyHandler handler;

    /**
     * modules is copied into the adapter's own list, so later changes to the caller's list do not
     * show here; views is kept as given and indexed by setTopItemsFocusable.
     */
    public CctvNewsTVSerialAdapter(Context context, List<CctvLiveVideoListModule> modules, CctvNewsTVSerialFragment fragment,List<View> views) {
        this.defaultFocusTask = new TVSerialDefaultFocusTask(this);
        this.handler = new TVSerialHandler(this);
        this.context = context;
        this.modules.clear();
        this.modules.addAll(modules);
        this.fragment = fragment;
        this.views = views;
    }

    // Toggles focusability of the views at indices 0, 1 and 3.
    final void setTopItemsFocusable(boolean canFocusable) {
        if (views != null && views.size() > 0) {
            for (int i = 0; i < views.size(); i++) {
                View v = views.get(i);
                // Index 2 and indices past 3 are left alone, null entries are skipped, and
                // setFocusable is called only when the state differs.
                switch (i) {
                    case 0:
                    case 1:
                    case 3:
                        if (canFocusable) {
                            if (v != null && (!v.isFocusable())) {
                                v.setFocusable(true);
                            }
                        } else {
                            if (v != null && (v.isFocusable())) {
                                v.setFocusable(false);
                            }
                        }
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the fixed live entry at position 0.
        return modules.size() + 1;
    }


    public View getLostFocusView() {
        return mLostFocusView;
    }

    public boolean isHasFocus() {
        return mHasFocusView != null;
    }

    public boolean isLostFocus() {
        return mLostFocusView != null;
    }

    @Override
    public void onBindViewHolder(final CctvNewsTVSerialAdapter.ViewHolder holder, final int position) {
        // Ids start at 999 for position 0, which setTabRadioButton relies on. For position 7 with
        // 10 modules (11 items), up goes to 1001, position 2; 7 + 5 = 12 is not below 11, so down
        // stays on its own id 1006.
        holder.itemView.setId(position + 999);
        int leftNextId;
        int rightNextId;
        // The first five positions have nothing five before them, so up leads to one fixed id.
        if (position < 5) {
            leftNextId = 2131361834;
        } else {
            leftNextId = position + 999 - 5;
        }
        if ((position + 5) < getItemCount()) {
            rightNextId = position + 999 + 5;
        } else {
            rightNextId = position + 999;
        }
        holder.itemView.setNextFocusUpId(leftNextId);
        holder.itemView.setNextFocusDownId(rightNextId);
        holder.itemView.setOnFocusChangeListener(new TVSerialItemFocusListener(this, position,holder));
        // Position 0 is the fixed entry, so module positions are shifted down by one below.
        if (position == 0) {
            holder.titleView.setText("正在直播：新闻直播间");
            holder.imageView.setImageResource(2130837813);
            holder.itemView.setOnClickListener(new TVSerialHeaderClickListener(this));
        } else {
            final CctvLiveVideoListModule module = modules.get(position - 1);
            holder.titleView.setText(module.getChannelName());
            MyManager.getAsyncImageManager().loadImage(module.getcolumnImage(), holder.imageView, 2130837516);
            holder.itemView.setOnClickListener(new TVSerialItemClickListener(this,module));
        }
    }

    @Override
    public CctvNewsTVSerialAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        view = View.inflate(context, 2130903122, null);
        CctvNewsTVSerialAdapter.ViewHolder h = new CctvNewsTVSerialAdapter.ViewHolder(this, view);
        return h;
    }

    /**
     * Both overloads share a name and the argument's declared type picks the field, so passing
     * null needs a cast.
     */
    public void setAdapterListener(CctvNewsTVSerialAdapter.OnTVSerialAdapterListener listener) {
        this.listener = listener;
    }

    public void setAdapterListener(CctvNewsTVSerialAdapter.AdapterListener listener) {
        this.adapterListener = listener;
    }

    /** The position last marked by setSelect, -1 before any. */
    public int getSelectIndex() {
        return selectIndex;
    }

    /** Marks the item at position as the chosen one. */
    public void setSelect(int position) {
        // Only stores the value; no item is rebound here.
        selectIndex = position;
    }

    public void setTabRadioButton(RadioButton mRadioButton) {
        this.mRadioButton = mRadioButton;
        // 999 is the id onBindViewHolder gives position 0, so moving down from the tab lands on
        // the fixed live entry once it is bound.
        this.mRadioButton.setNextFocusDownId(999);
    }

    public interface OnTVSerialAdapterListener {
        void OnLostFocusAllItemView(int position);

        void OnItemPositionChange(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
            final CctvNewsTVSerialAdapter adapter;
            ImageView imageView;
            TextView titleView;
            /**
             * This field hides RecyclerView.ViewHolder.itemView, so holder.itemView in
             * onBindViewHolder is this inner view found by id, not the inflated root; the id,
             * focus targets and listeners are all set on it.
             */
            View itemView;
            public ViewHolder(CctvNewsTVSerialAdapter adapter,View view) {
                super(view);
                this.adapter = adapter;
                imageView = (ImageView) UIUtils.findView(view, 2131361869);
                titleView = (TextView) UIUtils.findView(view, 2131361840);
                itemView = UIUtils.findView(view, 2131361868);
            }
        }

    /** Told of every item click, with the item's position and view. */
    public interface AdapterListener {
        void onItemViewOnClick(int position, View v);
    }

    /** Gives focus back to the last focused item while default focus is wanted. */
    static class TVSerialDefaultFocusTask implements Runnable {
        final CctvNewsTVSerialAdapter adapter;

        TVSerialDefaultFocusTask(CctvNewsTVSerialAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void run() {
            if (adapter.isShowDefaultFocus && adapter.mHasFocusView != null) {
                adapter.mHasFocusView.requestFocus();
            }
        }
    }

    /** Nothing is sent to this handler in this adapter; it takes no messages. */
    static class TVSerialHandler extends MyHandler {
        final CctvNewsTVSerialAdapter adapter;

        TVSerialHandler(CctvNewsTVSerialAdapter adapter) {
            this.adapter = adapter;
        }
    }

    /**
     * Keeps the focused and the last unfocused item; a newly focused item is reported to the
     * listener, and the views above the grid take focus only from the first row.
     */
    static class TVSerialItemFocusListener implements View.OnFocusChangeListener {
        final CctvNewsTVSerialAdapter adapter;
        final int position;
        final CctvNewsTVSerialAdapter.ViewHolder holder;

        TVSerialItemFocusListener(CctvNewsTVSerialAdapter adapter, int position, CctvNewsTVSerialAdapter.ViewHolder holder) {
            this.adapter = adapter;
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                adapter.mHasFocusPosition = position;
                adapter.mHasFocusView = v;
                // position < 5 holds for positions 0 to 4, the same items whose up target is the
                // fixed id.
                adapter.setTopItemsFocusable(position < 5);
                if (adapter.listener != null) {
                    adapter.listener.OnItemPositionChange(position);
                }
            } else {
                // Gaining focus does not clear these, so isLostFocus stays true once any item has
                // lost focus.
                adapter.mLostFocusPosition = position;
                adapter.mLostFocusView = v;
            }
        }
    }

    /** The fixed first item plays the live channel, as the live TV tab's first tile does. */
    static class TVSerialHeaderClickListener implements View.OnClickListener {
        final CctvNewsTVSerialAdapter adapter;

        TVSerialHeaderClickListener(CctvNewsTVSerialAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            // Position 0 is reported first, and the live activity opens whether or not a listener
            // is set.
            if (adapter.adapterListener != null) {
                adapter.adapterListener.onItemViewOnClick(0, v);
            }
            StartPageUtils.openLiveVideoActivity(adapter.context, PlayVideoInfoHelper.getLive());
        }
    }

    /** A column item click is reported to the listener with the item's position. */
    static class TVSerialItemClickListener implements View.OnClickListener {
        final CctvNewsTVSerialAdapter adapter;
        final CctvLiveVideoListModule module;

        TVSerialItemClickListener(CctvNewsTVSerialAdapter adapter, CctvLiveVideoListModule module) {
            this.adapter = adapter;
            this.module = module;
        }

        @Override
        public void onClick(View v) {
            if (adapter.adapterListener != null) {
                // indexOf compares with equals, so among equal modules the first one's position is
                // reported; adding 1 turns the module index into the adapter position.
                adapter.adapterListener.onItemViewOnClick(adapter.modules.indexOf(module) + 1, v);
            }
        }
    }
}
