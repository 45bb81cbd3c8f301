package wd.android.app.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.List;
import java.util.Map;

import wd.android.util.util.MapUtil;

/**
 * Full-screen player for the intent extra "videoList": maps with "videoUrl" and "videoTitle",
 * played one after another. The screen closes after the last one, or when one cannot be played.
 */
public class VideoPlayerActivity extends MyBaseActivity implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {
    private VideoView videoView;
    private List<Map<String, Object>> videoList;
    private int playIndex;

    @Override
    public int getRootViewId() {
        return 0;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        videoView = new VideoView(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        ((FrameLayout) rootView).addView(videoView, params);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData(Bundle savedInstanceState) {
        videoList = (List<Map<String, Object>>) getIntent().getSerializableExtra("videoList");
        playIndex = 0;
        playCurrent();
    }

    private void playCurrent() {
        if (videoList == null || playIndex >= videoList.size()) {
            finish();
            return;
        }
        videoView.setVideoPath(MapUtil.getString(videoList.get(playIndex), "videoUrl"));
        videoView.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        playIndex++;
        playCurrent();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        finish();
        return true;
    }

    @Override
    public boolean onIsCloseScreenSaver() {
        return true;
    }

    @Override
    protected void onDestroy() {
        videoView.stopPlayback();
        super.onDestroy();
    }
}
