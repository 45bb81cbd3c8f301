/*
 * Binds a list of VideoListInfo episodes into a RecyclerView, each cell showing a title and a
 * loaded image. setData replaces the contents without notifying, so the caller has to refresh the
 * view afterwards. A click on an image reports that episode's current index to
 * DialogTVSerialAdapterListener.OnItemChangeListener. Focus changes record the focused position
 * and view and the last position that lost focus; setFocus later uses the stored view to move
 * focus back to that episode.
 */
package wd.android.app.ui.adapter;

import wd.android.app.R;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import wd.android.app.model.VideoListInfo;
import wd.android.custom.MyManager;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import android.widget.ImageView;
import android.widget.TextView;
import wd.android.util.util.UIUtils;
import wd.android.custom.http.BaseHttpListener;

/**
 * 电视剧 分集 专辑弹屏 适配器
 */
public class CctvNewsDialogTVSerialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * May stay null, in which case clicks on episodes do nothing.
     */
    CctvNewsDialogTVSerialAdapter.DialogTVSerialAdapterListener listener;
    /**
     * Only ever cleared and refilled by setData, so the list object stays the same for the
     * adapter's lifetime.
     */
    List<VideoListInfo> videos = ObjectUtil.newArrayList();
    Context context;

    /**
     * Both stay -1 until some item gains or loses focus; only DialogItemFocusListener writes them.
     */
    protected int mHasFocusPosition = -1;
    protected int mLostFocusPosition = -1;

    String serialTitle = "";

    public CctvNewsDialogTVSerialAdapter(Context context) {
        this.context = context;
    }

    public void setListener(CctvNewsDialogTVSerialAdapter.DialogTVSerialAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a new list and leaves the adapter's own videos untouched. Each non-null map gives one
     * map with "videoUrl" from its "url" and the same videoTitle. For example, three entries with
     * one null give two results, and a null or empty datum gives an empty list.
     */
    final List<Map<String, Object>> buildVideoList(List<Map<String, Object>> datum, String videoTitle) {
        List<Map<String, Object>> videos = ObjectUtil.newArrayList();
        if (null != datum && datum.size() > 0) {
            for (int i = 0; i < datum.size(); i++) {
                Map<String, Object> map = datum.get(i);
                if (map != null) {
                    Map<String, Object> video = ObjectUtil.newHashMap();
                    video.put("videoUrl", MapUtil.getString(map, "url"));
                    video.put("videoTitle", videoTitle);
                    videos.add(video);
                }
            }
        }
        return videos;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * All cells share one layout, so a single constant view type is returned.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // onCreateViewHolder only ever creates ItemViewholder, so this cast holds for every bound
        // holder.
        final CctvNewsDialogTVSerialAdapter.ItemViewholder itemViewholder = (CctvNewsDialogTVSerialAdapter.ItemViewholder) holder;
        final VideoListInfo info = videos.get(position);

        itemViewholder.titleView.setText(info.getVideoTitle());

        MyManager.getAsyncImageManager().loadImage(info.getVideoImage(), itemViewholder.imageView);

        // The click listener keeps the episode object and looks up its index at click time, while
        // the focus listener keeps the position given at bind time.
        itemViewholder.imageView.setOnClickListener(new DialogItemClickListener(this, info));
        itemViewholder.imageView.setOnFocusChangeListener(new DialogItemFocusListener(this, position));

    }

    /**
     * Holds the last view that gained focus. It is kept after the focus moves away, so setFocus
     * returns focus to it.
     */
    protected View mHasFocusView = null;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        view = View.inflate(context, R.layout.cctv_dialog_tv_serial_lecture_item, null);
        return new CctvNewsDialogTVSerialAdapter.ItemViewholder(this, view);
    }

    /**
     * Copies the entries into the existing list rather than keeping the caller's list, and does
     * not notify the RecyclerView.
     */
    public void setData(List<VideoListInfo> data) {
        this.videos.clear();
        this.videos.addAll(data);
    }

    /**
     * 设置焦点
     */
    public void setFocus() {
        // Does nothing until some episode has gained focus at least once.
        if (mHasFocusView != null) {
            mHasFocusView.requestFocus();
        }
    }

    public interface DialogTVSerialAdapterListener
    {
        public void OnItemChangeListener(int position);
        public void OnLostFocusAllItemView(int position);
    }

    static class ItemViewholder extends RecyclerView.ViewHolder {
        final CctvNewsDialogTVSerialAdapter adapter;
        ImageView imageView;
        TextView titleView;

        public ItemViewholder(CctvNewsDialogTVSerialAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;

            this.imageView = (ImageView) UIUtils.findView(view, R.id.program_img);
            this.titleView = (TextView) UIUtils.findView(view, R.id.serial_title);
        }
    }

    public static class MyBaseHttpHandler extends BaseHttpListener {
        final CctvNewsDialogTVSerialAdapter adapter;

        public MyBaseHttpHandler(CctvNewsDialogTVSerialAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        protected void onSuccess(Map<String, String> headers, Map<String, Object> response) {
            super.onSuccess(headers, response);
        }
    }

    /** A click on an episode reports its position to the listener. */
    static class DialogItemClickListener implements View.OnClickListener {
        final CctvNewsDialogTVSerialAdapter adapter;
        final VideoListInfo info;

        DialogItemClickListener(CctvNewsDialogTVSerialAdapter adapter, VideoListInfo info) {
            this.adapter = adapter;
            this.info = info;
        }

        @Override
        public void onClick(View v) {
            if (adapter.listener != null) {
                // indexOf gives the episode's position in the current list, or -1 if a later
                // setData no longer holds an equal entry.
                adapter.listener.OnItemChangeListener(adapter.videos.indexOf(info));
            }
        }
    }

    /** Keeps the focused episode (view and position) and the one that last lost focus. */
    static class DialogItemFocusListener implements View.OnFocusChangeListener {
        final CctvNewsDialogTVSerialAdapter adapter;
        final int position;

        DialogItemFocusListener(CctvNewsDialogTVSerialAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus stores both the position and the view; losing focus stores only the
            // position.
            if (hasFocus) {
                adapter.mHasFocusPosition = position;
                adapter.mHasFocusView = v;
            } else {
                adapter.mLostFocusPosition = position;
            }
        }
    }
}
