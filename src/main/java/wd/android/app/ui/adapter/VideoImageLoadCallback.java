package wd.android.app.ui.adapter;

/** The episode poster fades in only when a bitmap arrives. */
class VideoImageLoadCallback extends ImageLoadCallback2 {

    VideoImageLoadCallback(CctvNewsDialogTVSerialAdapter2 adapter, VideoViewHolder holder) {
    }
}
