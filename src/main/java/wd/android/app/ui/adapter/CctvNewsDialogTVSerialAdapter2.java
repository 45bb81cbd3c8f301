/*
 * Lists episodes in a BaseAdapter, each row showing a VideoListInfo's title and image. Rows are
 * recycled through convertView, with a VideoViewHolder kept in the tag. The image loads with
 * pic_default as a placeholder and a VideoImageLoadCallback bound to the row's holder. setData
 * replaces the contents without notifying the list.
 */
package wd.android.app.ui.adapter;

import wd.android.app.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

import wd.android.app.model.VideoListInfo;
import wd.android.custom.MyManager;
import wd.android.util.util.ObjectUtil;

/**
 * 电视剧分集列表适配器
 */
public class CctvNewsDialogTVSerialAdapter2 extends BaseAdapter {
    private Context context;
    private List<VideoListInfo> videos = ObjectUtil.newArrayList();

    public CctvNewsDialogTVSerialAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {

        // A null or empty list gives a count of 0.
        return videos != null && videos.size() > 0 ? videos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item has the id 0, so ids do not tell the rows apart.
        return 0;
    }

    public VideoListInfo getVideoListInfo(int position) {
        return videos.get(position);
    }

    /**
     * Copies into the same list object and does not call notifyDataSetChanged, so the caller
     * refreshes the list.
     */
    public void setData(List<VideoListInfo> data) {
        this.videos.clear();
        this.videos.addAll(data);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        VideoViewHolder holder = null;

        // Inflates a row and creates its holder only when no recycled view is passed in.
        if (null == view) {
            view = View.inflate(context, R.layout.cctv_news_dialog_video_item, null);
            holder = new VideoViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (VideoViewHolder) view.getTag();
        }

        final VideoListInfo info = videos.get(position);
        holder.titleView.setText(info.getVideoTitle());

        DisplayImageOptions options = MyManager.getAsyncImageManager().getOptions(
                R.drawable.pic_default);

        MyManager.getAsyncImageManager().loadImage(
                info.getVideoImage(),
                holder.imageView, options, new VideoImageLoadCallback(this, holder));

        return view;

    }


}
