/*
 * Drives the player screen's controls. It builds two control sets, one for landscape and one for
 * portrait, and keeps whichever matches the current orientation in step with the player.
 * PlayerHandlerCallback receives player events on mPlayerHandler and routes them to
 * updatePlaybackState, updateBufferingState and the play/pause icon methods. Click, seek-bar,
 * touch and gesture listeners feed user input back into playOrPause, playControlPosition and
 * delayed seek messages. Both progress bars use a 0..1000 scale mapped onto mVideoDuration, and
 * isLandscape, set by updateControlsVisibility, picks the set each update writes to; initView must
 * run before any update method.
 */
package wd.com.playersdk.sdk.player.view;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import wd.android.playersdk.R;
import wd.com.playersdk.sdk.player.BasePlayer;
import wd.com.playersdk.sdk.utils.MyHandler;
import wd.com.playersdk.sdk.utils.PlayVideoSizeInterface;
import wd.com.playersdk.sdk.utils.Utils;
import wd.com.playersdk.ui.view.MySurfaceView;

@SuppressLint("ValidFragment")
public class VideoViewFragment extends BaseVideoViewFragment {

    /**
     * Buffer percentage at or above which the buffering overlay is hidden; 0x64 is 100, the same
     * value the constructors give bufferPercent, so the overlay starts out hidden.
     */
    private final int fullPercent = 0x64;
    ViewGroup forwardLayout;
    TextView forwardTime;
    int touchValue;
    boolean touchFlag;
    boolean gestureFlag;
    int gestureValue;
    boolean isLandscape;
    /**
     * Pixels of landscape bar track per progress step, refreshed before each draw by
     * LandscapeProgressPreDrawListener; it stays 0 until the first pre-draw pass.
     */
    float progressRatio;
    /**
     * True from the start of a drag or keyed skip until seekCompleted; while it is set,
     * updatePlaybackState leaves the start time and bars alone so they do not jump back to the
     * playing position.
     */
    boolean isSeeking;
    /**
     * Written only by PlayerHandlerCallback.setPlayCtrlShowing; read to toggle the controls on a
     * tap and to restore their visibility after a rotation.
     */
    boolean playCtrlShowing;
    /**
     * Portrait surface size reapplied by layoutSurfaceForPortrait; if either is 0 the surface
     * falls back to WRAP_CONTENT.
     */
    int savedSurfaceWidth;
    int savedSurfaceHeight;
    private LinearLayout leftOptionMenu;
    private TextView landscapeStartTime;
    private TextView landscapeEndTime;
    private TextView portraitStartTime;
    private TextView portraitEndTime;
    private View landscapeTopContainer;
    SeekBar landscapeProgress;
    private ImageButton portraitPlayButton;
    private View landscapeControlContainer;
    private View portraitControlContainer;
    TextView bottomHint;
    TextView speedTitleView;
    public ImageButton mlPlayButton;
    public ImageButton mReturnButton;
    public ImageButton mBackwardButton;
    public ImageButton mForwardButton;
    public ImageButton mPlayViewToHalfButton;
    public SeekBar mpPlayProgress;
    public PlayVideoSizeInterface nPlayVideoSizeInterface;
    /**
     * Kept so updateControlsVisibility can reapply the menu's visibility each time the controls
     * are shown.
     */
    public boolean isLeftOptionMenuVisable;
    /**
     * Set while the menu key has the quality panel open with focus on its options.
     */
    public boolean focusOnTvQuality;
    GestureDetector gestureDetector;
    /**
     * Latest buffering percentage from the player, read by updateBufferingState.
     */
    int bufferPercent;
    long lastPosition;
    private int rootLayoutId;
    /**
     * The constructors that take a player type also publish this handler as gPlayerHandler, so
     * player events posted there reach this fragment.
     */
    public final MyHandler mPlayerHandler;
    private View.OnClickListener clickListener2;
    private SeekBar.OnSeekBarChangeListener seekBarListener2;
    private View.OnTouchListener surfaceTouchListener;
    /**
     * Returns the surface to its portrait size after rotation by clearing the landscape flag on
     * MySurfaceView and applying the saved size, or WRAP_CONTENT when none is saved. The casts
     * need the surface to be a MySurfaceView inside a LinearLayout.
     */
    final void layoutSurfaceForPortrait() {
        if ( mSurfaceView != null ) {
            final MySurfaceView surfaceView = (MySurfaceView) mSurfaceView;
            surfaceView.setIfIsLandscape(false);

            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSurfaceView.getLayoutParams();

            if ( savedSurfaceWidth != 0 && savedSurfaceHeight != 0 ) {
                layoutParams.width = savedSurfaceWidth;
                layoutParams.height = savedSurfaceHeight;
            }
            else {
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            }

            mSurfaceView.setLayoutParams(layoutParams);
        }
    }
    /**
     * Leaves BasePlayer.mPlayerType and gPlayerHandler untouched; the listeners are created here
     * so initView can attach them.
     */
    public VideoViewFragment() {
        this.playCtrlShowing = false;
        this.isSeeking = false;
        this.bufferPercent = 0x64;
        this.lastPosition = -1;
        this.progressRatio = 0.0F;
        this.isLandscape = false;
        this.rootLayoutId = R.layout.player_layout;
        this.isLeftOptionMenuVisable = true;
        this.mPlayerHandler = new PlayerHandlerCallback(this);
        this.clickListener2 = new ControlClickListener(this);
        this.seekBarListener2 = new ProgressSeekBarListener(this);
        this.surfaceTouchListener = new SurfaceTouchListener(this);
    }
    /**
     * Stores playerType in the static BasePlayer.mPlayerType, which is shared across instances
     * rather than kept per fragment.
     */
    public VideoViewFragment(int playerType) {
        this.playCtrlShowing = false;
        this.isSeeking = false;
        this.bufferPercent = 0x64;
        this.lastPosition = -1;
        this.progressRatio = 0.0F;
        this.isLandscape = false;
        this.rootLayoutId = R.layout.player_layout;
        this.isLeftOptionMenuVisable = true;
        this.mPlayerHandler = new PlayerHandlerCallback(this);
        this.clickListener2 = new ControlClickListener(this);
        this.seekBarListener2 = new ProgressSeekBarListener(this);
        this.surfaceTouchListener = new SurfaceTouchListener(this);
        BasePlayer.mPlayerType = playerType;
        gPlayerHandler = mPlayerHandler;
    }
    /**
     * Same as the one-argument constructor but also replaces the inflated layout; the default id
     * is assigned first and then overwritten.
     */
    public VideoViewFragment(int playerType, int rootLayoutId) {
        this.playCtrlShowing = false;
        this.isSeeking = false;
        this.bufferPercent = 0x64;
        this.lastPosition = -1;
        this.progressRatio = 0.0F;
        this.isLandscape = false;
        this.rootLayoutId = R.layout.player_layout;
        this.isLeftOptionMenuVisable = true;
        this.mPlayerHandler = new PlayerHandlerCallback(this);
        this.clickListener2 = new ControlClickListener(this);
        this.seekBarListener2 = new ProgressSeekBarListener(this);
        this.surfaceTouchListener = new SurfaceTouchListener(this);
        BasePlayer.mPlayerType = playerType;
        this.rootLayoutId = rootLayoutId;
        gPlayerHandler = mPlayerHandler;
    }
    /**
     * Maps a millisecond position onto the 0..1000 bar scale: position 30000 of duration 120000
     * gives 1000*30000/120000 = 250. Multiplying before dividing keeps precision in long
     * arithmetic, and a zero duration yields 0 instead of a division by zero.
     */
    private int positionToProgress(long position) {
        return mVideoDuration != 0 ? (int) (1000L * position / mVideoDuration) : 0;
    }
    /**
     * Stretches the surface to the full display size in pixels and marks MySurfaceView as
     * landscape; the fragment must be attached, since the metrics are read through getActivity().
     */
    final void layoutSurfaceForLandscape() {
        final DisplayMetrics outMetrics = new DisplayMetrics();

        if ( outMetrics != null && mSurfaceView != null ) {
            final MySurfaceView surfaceView = (MySurfaceView) mSurfaceView;
            surfaceView.setIfIsLandscape(true);

            getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSurfaceView.getLayoutParams();
            layoutParams.width = outMetrics.widthPixels;
            layoutParams.height = outMetrics.heightPixels;
            mSurfaceView.setLayoutParams(layoutParams);
        }
    }
    // Posts a delayed seek request; a newer request replaces a pending one
    private void postSeekMessage(int position) {
        // The target travels in arg1 as milliseconds; with the 1000 ms delay, quick repeated skips
        // are superseded by the newest one, so the player seeks once.
        Message ptarget = mPlayerHandler.getHandler().obtainMessage(BasePlayer.MSG_PLAYER_TO_SEEK, position, 0);
        mPlayerHandler.getHandler().removeMessages(BasePlayer.MSG_PLAYER_TO_SEEK);
        mPlayerHandler.getHandler().sendMessageDelayed(ptarget, 1000L);
    }
    /**
     * Finds and wires the landscape control set. The buttons checked for null may be absent from
     * the layout; the unchecked views must be present, or the calls on them throw a
     * NullPointerException.
     */
    private void initParentView(View view) {
        landscapeStartTime = (TextView) view.findViewById(R.id.tv_l_media_start_time);
        landscapeStartTime.setText(Utils.format2String(0L));

        landscapeEndTime = (TextView) view.findViewById(R.id.tv_l_media_end_time);
        // -1 marks an unknown duration, which is shown as a zero time until updatePlaybackState
        // learns the real value.
        if ( mVideoDuration != -1 ) {
            landscapeEndTime.setText(Utils.format2String(mVideoDuration));
        }
        else {
            landscapeEndTime.setText(Utils.format2String(0L));
        }

        landscapeTopContainer = view.findViewById(R.id.l_layout_top_container);
        landscapeTopContainer.setOnClickListener(this.clickListener2);

        landscapeControlContainer = view.findViewById(R.id.l_layout_control_container);
        landscapeControlContainer.setOnClickListener(this.clickListener2);

        mlPlayButton = (ImageButton) view.findViewById(R.id.img_btn_l_player_play);
        mlPlayButton.setOnClickListener(this.clickListener2);

        mBackwardButton = (ImageButton) view.findViewById(R.id.img_btn_player_backward);
        if ( mBackwardButton != null ) {
            mBackwardButton.setOnClickListener(this.clickListener2);
        }

        mForwardButton = (ImageButton) view.findViewById(R.id.img_btn_player_forward);
        if ( mForwardButton != null ) {
            mForwardButton.setOnClickListener(this.clickListener2);
        }
        mReturnButton = (ImageButton)view.findViewById(R.id.img_btn_player_return);
        if (mReturnButton != null) {
            mReturnButton.setOnClickListener(clickListener2);
        }
        mPlayViewToHalfButton = (ImageButton)view.findViewById(R.id.img_btn_player_tohalf);
        if (mPlayViewToHalfButton != null) {
            mPlayViewToHalfButton.setOnClickListener(clickListener2);
        }
        landscapeProgress = (SeekBar) view.findViewById(R.id.sb_l_player_progress);
        landscapeProgress.setOnSeekBarChangeListener(this.seekBarListener2);
        // 1000 steps, matching positionToProgress and the /1000 conversions in the seek and skip
        // code.
        landscapeProgress.setMax(1000);
        landscapeProgress.setProgress(this.positionToProgress(mCurrentPosition));
        landscapeProgress.setSecondaryProgress(0);
        // With media type 2303 the bar cannot be dragged, and updatePlaybackState also skips
        // position updates for that type.
        if ( BasePlayer.mMediaType == 2303) {
            landscapeProgress.setEnabled(false);
        }

        bottomHint = (TextView) view.findViewById(R.id.jinduBottomHint);
        speedTitleView = (TextView) view.findViewById(R.id.speedTitle);
        leftOptionMenu = (LinearLayout) view.findViewById(R.id.idtip_key_menu);

        // Pre-draw hooks keep progressRatio and the hint's horizontal offset in step with the
        // bar's layout.
        this.registerLandscapeSeekBarLayout();
        this.registerBottomHintLayout();
    }
    /**
     * Shows or hides the control set for the current orientation and always hides the other set.
     * It also sets isLandscape, which every later time, icon and progress update uses to pick a
     * set. If resources cannot be read, as when the fragment is detached, it returns with nothing
     * changed.
     */
    private void updateControlsVisibility(boolean visible) {
        int orientation;
        try {
            orientation = getResources().getConfiguration().orientation;
        }
        catch (Exception e) {
            return;
        }

        if ( orientation == Configuration.ORIENTATION_LANDSCAPE ) {
            isLandscape = true;
            portraitControlContainer.setVisibility(View.GONE);

            if(visible) {
                if (mReturnButton != null) {
                    mReturnButton.setVisibility(View.VISIBLE);
                }
                landscapeTopContainer.setVisibility(View.VISIBLE);

                landscapeControlContainer.setVisibility(View.VISIBLE);

                // When isForTvPadPlayer is set, the volume panel is not brought up together with
                // the controls.
                if ( !isForTvPadPlayer && mLayoutVolume != null ) {
                    mLayoutVolume.setVisibility(View.VISIBLE);
                }
                if ( bottomOpHint != null ) {
                    bottomOpHint.setVisibility(View.VISIBLE);
                }
                if ( leftOptionMenu != null ) {
                    leftOptionMenu.setVisibility(isLeftOptionMenuVisable ? View.VISIBLE : View.GONE);
                }
            }
            else {
                if ( mReturnButton != null ) {
                    mReturnButton.setVisibility(View.GONE);
                }
                landscapeTopContainer.setVisibility(View.GONE);

                landscapeControlContainer.setVisibility(View.GONE);

                if ( !isForTvPadPlayer ) {
                    if ( mLayoutQuality != null ) {
                        mLayoutQuality.setVisibility(View.GONE);
                    }
                    if ( mLayoutVolume != null ) {
                        // INVISIBLE rather than GONE, because onVolumeSlide only reveals the panel
                        // when it finds it INVISIBLE.
                        mLayoutVolume.setVisibility(View.INVISIBLE);
                    }
                }
                if ( bottomOpHint != null ) {
                    bottomOpHint.setVisibility(View.GONE);
                }
            }
        }

        else if ( orientation == Configuration.ORIENTATION_PORTRAIT) {
            isLandscape = false;

            if ( mReturnButton != null ) {
                mReturnButton.setVisibility(View.GONE);
            }
            landscapeTopContainer.setVisibility(View.GONE);

            landscapeControlContainer.setVisibility(View.GONE);

            mLayoutQuality.setVisibility(View.GONE);
            if ( mLayoutVolume != null ) {
                mLayoutVolume.setVisibility(View.INVISIBLE);
            }

            if ( visible ) {
                portraitControlContainer.setVisibility(View.VISIBLE);
                if ( bottomOpHint != null ) {
                    bottomOpHint.setVisibility(View.VISIBLE);
                }
                if ( leftOptionMenu != null ) {
                    leftOptionMenu.setVisibility(isLeftOptionMenuVisable ? View.VISIBLE : View.GONE);
                }
            }
            else {
                portraitControlContainer.setVisibility(View.GONE);
                if ( bottomOpHint != null ) {
                    bottomOpHint.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Writes the elapsed time to the current orientation's start label. A position of -1 or above
     * 10 hours (36000000 ms) counts as invalid; the label is then rewritten with existing label
     * text, preferring the portrait label's text, so a previous value stays on screen.
     */
    private void updateStartTime(long positionPastMs) {
        String timeText = null;
        if ((positionPastMs == -1) || (positionPastMs > 36000000)) { // 10hour
            if (this.landscapeStartTime.getText() != null) {
                timeText = this.landscapeStartTime.getText().toString();
            }
            String timeText2 = null;

            if (this.portraitStartTime.getText() != null) {
                timeText2 = this.portraitStartTime.getText().toString();
            }

            if (this.isLandscape) {
                if (timeText2 != null) {
                    this.landscapeStartTime.setText(timeText2);
                }
                else {
                    if (timeText != null) {
                        this.landscapeStartTime.setText(timeText);
                    }
                }
            }
            else {
                if (timeText2 != null) {
                    this.portraitStartTime.setText(timeText2);
                }
                else {
                    if (timeText != null) {
                        this.portraitStartTime.setText(timeText);
                    }
                }
            }
        }
        else {
            if (this.isLandscape) {
                this.landscapeStartTime.setText(Utils.format2String(positionPastMs));
            }
            else {
                this.portraitStartTime.setText(Utils.format2String(positionPastMs));
            }
        }
    }
    /**
     * Portrait counterpart of initParentView; the full-screen button shares clickListener2, which
     * either rotates to landscape or hands the click to nVideoPlayerFunctionClickLister.
     */
    private void initPortraitControls(View view) {
        this.portraitStartTime = ((TextView) view.findViewById(R.id.tv_p_media_start_time));
        this.portraitStartTime.setText(Utils.format2String(0L));

        this.portraitEndTime = ((TextView) view.findViewById(R.id.tv_p_media_end_time));
        if (mVideoDuration != -1) {
            this.portraitEndTime.setText(Utils.format2String(mVideoDuration));
        }
        else {
            this.portraitEndTime.setText(Utils.format2String(0L));
        }

        this.portraitControlContainer = view.findViewById(R.id.p_layout_control_container);
        this.portraitControlContainer.setOnClickListener(this.clickListener2);

        this.portraitPlayButton = ((ImageButton) view.findViewById(R.id.img_btn_p_player_play));
        this.portraitPlayButton.setOnClickListener(this.clickListener2);

        final ImageButton fullScreenBtn = (ImageButton) view.findViewById(R.id.img_btn_player_tofull);
        fullScreenBtn.setOnClickListener(clickListener2);

        this.mpPlayProgress = ((SeekBar) view.findViewById(R.id.sb_p_player_progress));
        this.mpPlayProgress.setOnSeekBarChangeListener(this.seekBarListener2);
        this.mpPlayProgress.setMax(1000);
        this.mpPlayProgress.setProgress(this.positionToProgress(mCurrentPosition));
        this.mpPlayProgress.setSecondaryProgress(0);
        if (BasePlayer.mMediaType == 2303) {
            mpPlayProgress.setEnabled(false);
        }
    }
    /**
     * Static bridge used by the nested listener classes to reach a private method;
     * setControlsVisible and requestSeek follow the same pattern.
     */
    static void showStartTime(VideoViewFragment mainView, long positionPastMs) {
        mainView.updateStartTime(positionPastMs);
    }
    /**
     * Shows the pause image, meaning playback is running, on the current set's play button; with
     * isForTvPadPlayer the landscape button is hidden while playing and brought back by
     * showPlayIcon.
     */
    final void showPauseIcon() {
        if ( isLandscape ) {
            if ( mlPlayButton != null ) {
                mlPlayButton.setImageResource(R.drawable.player_pause);
                if ( isForTvPadPlayer ) {
                    mlPlayButton.setVisibility(View.GONE);
                }
            }
        }
        else {
            if ( portraitPlayButton != null ) {
                portraitPlayButton.setImageResource(R.drawable.player_pause);
            }
        }
    }
    /**
     * Same validity rule and fallback as updateStartTime, applied to the duration labels.
     */
    final void updateEndTime(long durationMs) {
        String timeText = null;
        String timeText2 = null;

        if ((durationMs == -1) || (durationMs > 36000000)) { // 10hour
            if (this.landscapeEndTime.getText() != null) {
                timeText = this.landscapeEndTime.getText().toString();
            }

            if (this.portraitEndTime.getText() != null) {
                timeText2 = this.portraitEndTime.getText().toString();
            }

            if (this.isLandscape) {
                if (timeText2 != null) {
                    this.landscapeEndTime.setText(timeText2);
                }
                else {
                    if (timeText != null) {
                        this.landscapeEndTime.setText(timeText);
                    }
                }
            }
            else {
                if ( timeText2 != null ) {
                    this.portraitEndTime.setText(timeText2);
                }
                else {
                    if ( timeText != null ) {
                        this.portraitEndTime.setText(timeText);
                    }
                }
            }
        }
        else {
            if ( this.isLandscape ) {
                this.landscapeEndTime.setText(Utils.format2String(durationMs));
            }
            else {
                this.portraitEndTime.setText(Utils.format2String(durationMs));
            }
        }
    }
    static void setControlsVisible(VideoViewFragment mainView, boolean visible) {
        mainView.updateControlsVisibility(visible);
    }
    /**
     * Shows the play image, meaning playback is paused or stopped, on the current set's button.
     */
    final void showPlayIcon() {
        if ( isLandscape ) {
            if ( mlPlayButton != null ) {
                mlPlayButton.setImageResource(R.drawable.player_play);
                if ( isForTvPadPlayer ) {
                    mlPlayButton.setVisibility(View.VISIBLE);
                }
            }
        }
        else {
            if ( portraitPlayButton != null ) {
                portraitPlayButton.setImageResource(R.drawable.player_play);
            }
        }
    }
    /**
     * Moves only the current orientation's bar; the other bar catches up after a rotation, because
     * onConfigurationChanged calls refreshControlPanel.
     */
    final void updateProgress(long progressMs) {
        if ( isLandscape ) {
            landscapeProgress.setProgress(this.positionToProgress(progressMs));
        }
        else {
            mpPlayProgress.setProgress(this.positionToProgress(progressMs));
        }
    }
    static void requestSeek(VideoViewFragment mainView, int position) {
        mainView.postSeekMessage(position);
    }
    /**
     * Runs on each position tick from PlayerHandlerCallback.updatePosition and after rotation. It
     * caches a valid player position in mCurrentPosition and refreshes the end label from the
     * cached duration, or from the player when that is unknown. It then moves the start label and
     * bar unless a seek is in progress or the media type is 2303.
     */
    final void updatePlaybackState() {
        if ( mPlayer == null ) {
            return;
        }

        // 视频播放时长
        long currentTime = mPlayer.getCurrentPosition();
        // A reading of -1 or beyond 10 hours is ignored, so mCurrentPosition keeps its last good
        // value.
        boolean flag = (currentTime == -1) || (currentTime > 36000000); // 10hour
        if ( !flag ) {
            mCurrentPosition = currentTime;
        }

        // 视频总时长
        currentTime = mVideoDuration;
        // 0 is treated as unknown here as well, so a duration the player reports later replaces
        // it.
        if ( currentTime != -1 && currentTime != 0 ) {
            // 用本地已保存的值
            updateEndTime(currentTime);
        }
        else {
            // 用mPlayer.getDuration()的值
            currentTime = mPlayer.getDuration();
            if ( currentTime != -1 && currentTime <= 36000000 ) {
                mVideoDuration = currentTime;
            }
            // If the player's value is also invalid, updateEndTime receives the old
            // mVideoDuration, possibly -1, and the label keeps its text.
            updateEndTime(mVideoDuration);
        }

        // During a user seek the labels show the seek target, so they must not be overwritten with
        // the playing position.
        if (BasePlayer.mMediaType == 2303 || isSeeking)
        {
            return;
        }

        updateStartTime(mCurrentPosition);
        updateProgress(mCurrentPosition);
    }
    /**
     * While bufferPercent is below 100 the overlay shows the figure, so 42 displays "42%"; at 100
     * or more both the overlay and the preload background are hidden.
     */
    final void updateBufferingState() {
        if ( bufferPercent < fullPercent ) {
            mLayoutBuffering.setVisibility(View.VISIBLE);
            txtPercent.setText(bufferPercent + "%");
        }
        else {
            mLogger.d("buffering ok");
            mLayoutBuffering.setVisibility(View.GONE);
            mLayoutPreloadedBg.setVisibility(View.GONE);
        }
    }
    /**
     * The listener stays registered and runs before every frame, so progressRatio follows any
     * resize of the bar.
     */
    private void registerLandscapeSeekBarLayout() {
        if ( landscapeProgress != null ) {
            final ViewTreeObserver vto = landscapeProgress.getViewTreeObserver();
            vto.addOnPreDrawListener(new LandscapeProgressPreDrawListener(this));
        }
    }
    private void registerBottomHintLayout() {
        if ( bottomHint != null ) {
            final ViewTreeObserver vto3 = bottomHint.getViewTreeObserver();
            vto3.addOnPreDrawListener(new BottomHintPreDrawListener(this));
        }
    }
    /**
     * Shows the controls only when playCtrlShowing is false; otherwise it does nothing.
     */
    public void controlPlayCtrlGone() {
        if ( !playCtrlShowing ) {
            showPlayCtrl();
        }
    }
    /**
     * Returns null when there is no player; comparisons against specific statuses then match none.
     */
    public BasePlayer.EPlayerStatus getPlayerStatus() {
        if ( mPlayer != null ) {
            return mPlayer.getPlayerStatus();
        }
        return null;
    }
    /**
     * Layout the base class inflates: player_layout unless the two-argument constructor supplied
     * another id.
     */
    @Override
    protected int getRootViewId() {
        return rootLayoutId;
    }
    public ViewGroup getmLayoutQuality() {
        return mLayoutQuality;
    }
    public boolean getmbPlayCtrlShowing() {
        return this.playCtrlShowing;
    }
    public void hideVolumnButton(boolean isDelay) {
        mLogger.d("hide Play Ctrl On Full Screen");

        // Any queued MSG_PLAYER_HIDE_VOLUMN is dropped before a new one is sent, either immediately
        // or after 5000 ms.
        gPlayerHandler.getHandler().removeMessages(BasePlayer.MSG_PLAYER_HIDE_VOLUMN);

        // A fresh Message is built on each call; combined with the removal above, a later call
        // restarts the 5-second wait.
        Message message = new Message();
        message.what = BasePlayer.MSG_PLAYER_HIDE_VOLUMN;
        if ( isDelay ) {
            gPlayerHandler.sendMessageDelayed(message, 5000);

        }
        else {
            gPlayerHandler.sendMessage(message);
        }
    }
    /**
     * Attaches the surface touch listener, wires both control sets, creates the detector that
     * SurfaceTouchListener forwards to and hides the forward overlay. showPlayCtrl runs last,
     * after every view it may toggle has been found.
     */
    @Override
    protected void initView(final View view) {
        mSurfaceView.setOnTouchListener(this.surfaceTouchListener);

        this.initParentView(view);
        this.initPortraitControls(view);

        gestureDetector = new GestureDetector(getActivity(), new FragmentGestureListener(this));

        forwardLayout = (ViewGroup) view.findViewById(R.id.layout_forward);
        forwardLayout.setVisibility(View.GONE);
        forwardTime = (TextView) view.findViewById(R.id.tv_forward_time);

        showPlayCtrl();
    }
    /**
     * In landscape, back rotates to portrait instead of leaving; in portrait it finishes the
     * activity and then notifies playViewListener.
     */
    @Override
    public void onBackKeyDown() {
        if ( isLandscape ) {
            try {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            getActivity().finish();
            if (playViewListener!=null){
                playViewListener.playBackKeyDown();
            }
        }
    }
    /**
     * After a rotation it notifies the screen-switch listener and lets the base class update. It
     * then reapplies control visibility, which also updates isLandscape, before
     * refreshControlPanel writes times and icons into the now-current set. Last it resizes the
     * surface; the portrait resize is skipped while handlerForFullDisp is set.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        if ( nVideoPlayerScreenSwitchInterface != null ) {
            nVideoPlayerScreenSwitchInterface.onConfigurationChanged(newConfig);
        }

        super.onConfigurationChanged(newConfig);

        updateControlsVisibility(playCtrlShowing);
        this.refreshControlPanel();

        final int orientation = getResources().getConfiguration().orientation;
        if ( orientation == Configuration.ORIENTATION_PORTRAIT ) {
            if ( handlerForFullDisp == false ) {
                this.layoutSurfaceForPortrait();
            }
        }
        else if ( orientation == Configuration.ORIENTATION_LANDSCAPE ) {
            this.layoutSurfaceForLandscape();
        }
    }

    /**
     * Toggles the quality panel. Opening it hides the controls at once, focuses the middle option
     * and reapplies the current bitrateType; closing it clears focus from all three options. While
     * the panel is visible, playControlPosition ignores skips.
     */
    @Override
    public void onMenuKeyDown() {
        if ( mLayoutQuality.getVisibility() == View.GONE ) {
            hidePlayCtrl(false);
            mLayoutQuality.setVisibility(View.VISIBLE);

            mTvQualityMiddle.requestFocus();
            focusOnTvQuality = true;
            setBitrateType(bitrateType);
        }
        else {
            mLayoutQuality.setVisibility(View.GONE);
            mTvQualityLow.clearFocus();
            mTvQualityMiddle.clearFocus();
            mTvQualityHigh.clearFocus();
            focusOnTvQuality = false;
        }
    }
    /**
     * Changes STREAM_MUSIC by a share of mMaxVolume; percent is the vertical drag as a fraction of
     * surface height, positive upward. With mVolumeIndex 5, mMaxVolume 15 and percent 0.2, the new
     * index is 5 + 3 = 8, and results are clamped to 0..mMaxVolume. Nothing changes while bMute is
     * set.
     */
    public void onVolumeSlide(float percent) {
        if ( mLayoutVolume != null && mLayoutVolume.getVisibility() == View.INVISIBLE ) {
            mLayoutVolume.setVisibility(View.VISIBLE);
        }

        if ( !bMute ) {
            // -1 means no base level is held yet, so the current system level is read once and
            // used as the base.
            if ( mVolumeIndex == -1 ) {
                mVolumeIndex = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

                if ( mVolumeIndex < 0 ) {
                    mVolumeIndex = 0;
                }
            }
            mLogger.e("mVolumeIndex=" + mVolumeIndex);
            int volumeIndex = mVolumeIndex + (int) (percent * mMaxVolume); // 若percent为负，表示往下滑动调小音量。
            if ( volumeIndex > mMaxVolume ) {
                volumeIndex = mMaxVolume;
            }
            else if ( volumeIndex < 0 ) {
                volumeIndex = 0;
                if ( mVolumeView != null ) {
                    mVolumeView.setImageResource(R.drawable.volume_none); // 声音为0时显示静音样式
                }
            }
            else if ( mVolumeView != null ) {
                mVolumeView.setImageResource(R.drawable.volume_high);
            }
            mLogger.e("index=" + volumeIndex);

            // Flag 0 asks AudioManager for no system volume UI; the level is shown on
            // volumeSeekBar instead.
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeIndex, 0);
            volumeSeekBar.setProgress(volumeIndex);
        }
    }
    /**
     * Skips vTime ms from the bar's current spot: strDirect 0 goes forward, 1 goes backward. A
     * skip that would reach the end or go below 0 is dropped. Example: duration 600000 with the
     * bar at 500 gives 300000, and forward 10000 gives 310000, bar 516. The seek is recomputed
     * from the bar afterwards, so it carries the rounded value 309600.
     */
    @Override
    public void playControlPosition(int strDirect, long vTime) {
        if (this.mLayoutQuality.getVisibility() != View.VISIBLE) {
            showPlayCtrl();
            long newPosition = 0;
            // Set before the labels change, so position ticks do not overwrite the skip target
            // until seekCompleted.
            this.isSeeking = true;

            if (mPlayer != null) {
                if (this.isLandscape) {
                    newPosition = mVideoDuration * this.landscapeProgress.getProgress() / 1000L;
                }
                else {
                    newPosition = mVideoDuration * this.mpPlayProgress.getProgress() / 1000L;
                }

                if (strDirect == 0) {
                    if (newPosition + vTime < mVideoDuration) {
                        newPosition += vTime;
                    }
                }
                else if (strDirect == 1) {
                    if (newPosition - vTime >= 0) {
                        newPosition -= vTime;
                    }
                }

                this.updateStartTime(newPosition);
                mLogger.e("newPostion=" + newPosition);
                this.updateProgress(newPosition);
                // The hint is only written for positive targets, so a skip landing on 0 leaves the
                // previous text.
                if ((this.bottomHint != null) && (newPosition > 0)) {
                    this.bottomHint.setText(Utils.format2String(newPosition));
                }
                long vprogress;
                if (this.isLandscape) {
                    vprogress = mVideoDuration * this.landscapeProgress.getProgress() / 1000L;
                }
                else {
                    vprogress = mVideoDuration * this.mpPlayProgress.getProgress() / 1000L;
                }
                this.postSeekMessage((int) vprogress);
            }
        }
    }

    /**
     * Toggles playback from the buttons. After completion the labels and both bars reset to 0,
     * then the player is re-initialised at the surface's current size with the stored video fields
     * and started again. Idle or Error re-initialise without the reset. Otherwise it pauses or
     * resumes and tells playViewListener the new paused state, where true means paused.
     */
    @Override
    public void playOrPause() {
        if ( mPlayer == null ) { return; }

        showPlayCtrl();

        final BasePlayer.EPlayerStatus status = getPlayerStatus();
        if ( status == BasePlayer.EPlayerStatus.PlaybackCompleted ) {
            this.showPauseIcon();

            mCurrentPosition = 0;
            landscapeStartTime.setText(Utils.format2String(0L));
            portraitStartTime.setText(Utils.format2String(0L));
            landscapeProgress.setProgress(0);
            mpPlayProgress.setProgress(0);

            mPlayer.init(mSurfaceView.getWidth(), mSurfaceView.getHeight(), 
                    mVideoUrl, videoName, videoId, videoTag, vdProfileId,
                    sdProfileId,apkVersion, videoTVchannel);
            playVideo();
        }
        else if ( status == BasePlayer.EPlayerStatus.Idle 
                || status == BasePlayer.EPlayerStatus.Error ) {
            this.showPauseIcon();
            mPlayer.init(mSurfaceView.getWidth(), mSurfaceView.getHeight(), 
                    mVideoUrl, videoName, videoId, videoTag, vdProfileId,
                    sdProfileId,apkVersion, videoTVchannel);
            playVideo();
        }
        else {
            mLogger.i("mPlayer.isPlaying() = " + mPlayer.isPlaying());
            if ( mPlayer.isPlaying() ) {
                this.showPlayIcon();

                mPlayer.pause();
                mLogger.i("pause mPlayer.isPlaying() = " + mPlayer.isPlaying());
                if (playViewListener!=null){
                    playViewListener.onPlayPauseChanged(true);
                }
            }
            else {

                this.showPauseIcon();

                mPlayer.play();
                if (playViewListener!=null){
                    playViewListener.onPlayPauseChanged(false);
                }

            }
        }
    }

    /**
     * Sets a state instead of toggling: start true resumes, false pauses only if playing.
     * Completed, idle or error players are left alone, since they need the re-initialising path of
     * playOrPause(); unlike that method, the controls are not shown.
     */
    @Override
    public void playOrPause(boolean start) {
        if ( mPlayer == null ) { return; }

        final BasePlayer.EPlayerStatus status = getPlayerStatus();
        if ( status == BasePlayer.EPlayerStatus.PlaybackCompleted
                || status == BasePlayer.EPlayerStatus.Idle
                || status == BasePlayer.EPlayerStatus.Error ) { return; }

        mLogger.i("mPlayer.isPlaying() = " + mPlayer.isPlaying());

        if ( !start && mPlayer.isPlaying() ) {
            this.showPlayIcon();

            mPlayer.pause();
            mLogger.i("pause mPlayer.isPlaying() = " + mPlayer.isPlaying());
            if (playViewListener!=null){
                playViewListener.onPlayPauseChanged(true);
            }
        }
        else if ( start ){
            this.showPauseIcon();
            mPlayer.play();
            if (playViewListener!=null){
                playViewListener.onPlayPauseChanged(false);
            }

        }
    }
    /**
     * eventType 0 skips backward (direction 1) and any other value skips forward; skipTime is in
     * milliseconds.
     */
    public void quickPlayHandler(int eventType, int skipTime) {
        if (eventType == 0) {
            this.playControlPosition(1, skipTime);
        }
        else {
            this.playControlPosition(0, skipTime);
        }
    }
    /**
     * Times and bar are refreshed first, then the icon follows isPlaying(); without a player the
     * icon is left as it is.
     */
    public void refreshControlPanel() {
        this.updatePlaybackState();
        if ( mPlayer != null ) {
            if ( mPlayer.isPlaying() ) {
                this.showPauseIcon();
            }
            else {
                this.showPlayIcon();
            }
        }
    }
    /**
     * Stores the choice so later control toggles keep it, and applies it now if the menu view has
     * been found.
     */
    public void setMenuOptionVisable(final boolean isVisable) {
        isLeftOptionMenuVisable = isVisable;

        if ( leftOptionMenu != null ) {
            leftOptionMenu.setVisibility(isVisable ? View.VISIBLE : View.GONE);
        }
    }
    public void showVolumnButton() {
        mLogger.d("showVolumnButton");
        // Any queued MSG_PLAYER_SHOW_VOLUMN is dropped and a new one is sent at once.
        gPlayerHandler.getHandler().removeMessages(BasePlayer.MSG_PLAYER_SHOW_VOLUMN);
        Message pTagetEvent = new Message();
        pTagetEvent.what = BasePlayer.MSG_PLAYER_SHOW_VOLUMN;
        gPlayerHandler.getHandler().sendMessage(pTagetEvent);
    }

    /** Buffering, position, play buttons and controls of the landscape and portrait sets. */
    static class PlayerHandlerCallback extends PlayerHandler {
        private final VideoViewFragment fragment;

        PlayerHandlerCallback(VideoViewFragment fragment) {
            super(fragment);
            this.fragment = fragment;
        }

        /**
         * The percent is stored first because updateBufferingState reads it from the field.
         */
        @Override
        void showBufferPercent(int percent) {
            fragment.bufferPercent = percent;
            fragment.updateBufferingState();
        }

        @Override
        void updatePosition() {
            fragment.updatePlaybackState();
        }

        @Override
        void showPlayingIcon(boolean playing) {
            if (playing) {
                fragment.showPauseIcon();
            } else {
                fragment.showPlayIcon();
            }
        }

        /**
         * Ends the seek window opened by a drag or a keyed skip, so position ticks move the bars
         * again.
         */
        @Override
        void seekCompleted() {
            fragment.isSeeking = false;
        }

        /**
         * Records and applies the state; each show also calls hidePlayCtrl(true), unless
         * alwaysHideControl is set.
         */
        @Override
        void setPlayCtrlShowing(boolean showing) {
            fragment.playCtrlShowing = showing;
            fragment.updateControlsVisibility(showing);
            if (showing && !fragment.alwaysHideControl) {
                fragment.hidePlayCtrl(true);
            }
        }
    }

    /** Buttons of the landscape and portrait control sets. */
    static class ControlClickListener implements View.OnClickListener {
        private final VideoViewFragment fragment;

        ControlClickListener(VideoViewFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Backward and forward skip 10000 ms. The full and half buttons defer to
         * nVideoPlayerFunctionClickLister when handlerForFullDisp is set and a listener exists;
         * otherwise they rotate, with SENSOR_LANDSCAPE allowing either landscape side. Any other
         * view, such as the containers, only shows the controls.
         */
        @Override
        public void onClick(View v) {
            VideoViewFragment f = fragment;
            int id = v.getId();
            if (id == R.id.img_btn_l_player_play || id == R.id.img_btn_p_player_play) {
                f.playOrPause();
            } else if (id == R.id.img_btn_player_backward) {
                f.playControlPosition(1, 10000);
            } else if (id == R.id.img_btn_player_forward) {
                f.playControlPosition(0, 10000);
            } else if (id == R.id.img_btn_player_return) {
                f.onBackKeyDown();
            } else if (id == R.id.img_btn_player_tofull || id == R.id.img_btn_player_tohalf) {
                if (f.handlerForFullDisp && f.nVideoPlayerFunctionClickLister != null) {
                    f.nVideoPlayerFunctionClickLister.getClickButton(id);
                } else {
                    f.getActivity().setRequestedOrientation(id == R.id.img_btn_player_tofull
                            ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } else {
                f.showPlayCtrl();
            }
        }
    }

    /** Dragging either progress bar previews the time; letting go seeks there. */
    static class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        private final VideoViewFragment fragment;

        ProgressSeekBarListener(VideoViewFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Only user drags preview a time; updateProgress calls setProgress, which reports fromUser
         * false and is ignored. Progress 250 of duration 120000 shows 30000 ms.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                showStartTime(fragment, fragment.mVideoDuration * progress / 1000L);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops position ticks from moving the bar under the finger; seekCompleted clears it.
            fragment.isSeeking = true;
        }

        /**
         * The seek goes out through postSeekMessage and so waits its one-second delay rather than
         * running at once.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            requestSeek(fragment, (int) (fragment.mVideoDuration * seekBar.getProgress() / 1000L));
        }
    }

    /** Touches on the surface go to the gesture detector. */
    static class SurfaceTouchListener implements View.OnTouchListener {
        private final VideoViewFragment fragment;

        SurfaceTouchListener(VideoViewFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                fragment.endGesture();
            }
            return fragment.gestureDetector != null && fragment.gestureDetector.onTouchEvent(event);
        }
    }

    /** A tap shows or hides the controls; a vertical slide sets the volume. */
    static class FragmentGestureListener extends GestureDetector.SimpleOnGestureListener {
        private final VideoViewFragment fragment;

        FragmentGestureListener(VideoViewFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Returning true here is needed for GestureDetector to go on reporting taps and scrolls
         * for this touch sequence.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (fragment.playCtrlShowing) {
                fragment.hidePlayCtrl(false);
            } else {
                fragment.showPlayCtrl();
            }
            return true;
        }

        /**
         * Only mostly vertical moves change the volume. The fraction runs from the first touch
         * (e1) to now, with upward positive: a 200 px upward drag on a 1000 px surface gives 0.2.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            int height = fragment.mSurfaceView.getHeight();
            if (height > 0 && Math.abs(distanceY) > Math.abs(distanceX)) {
                fragment.onVolumeSlide((e1.getY() - e2.getY()) / height);
            }
            return true;
        }
    }

    /** Keeps progressRatio as pixels of the landscape bar per progress unit. */
    static class LandscapeProgressPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        private final VideoViewFragment fragment;

        LandscapeProgressPreDrawListener(VideoViewFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Track width without padding divided by the 1000 steps: a 1040 px bar with 20 px padding
         * on each side gives 1000 / 1000 = 1.0 px per step. Returning true lets the frame draw.
         */
        @Override
        public boolean onPreDraw() {
            SeekBar bar = fragment.landscapeProgress;
            fragment.progressRatio = (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 1000f;
            return true;
        }
    }

    /** Keeps the time hint above the landscape bar's thumb. */
    static class BottomHintPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        private final VideoViewFragment fragment;

        BottomHintPreDrawListener(VideoViewFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Centres the hint on the thumb: bar left plus left padding plus progress times
         * progressRatio, minus half the hint width. With left 0, padding 20, progress 500, ratio
         * 1.0 and an 80 px hint, x = 20 + 500 - 40 = 480. The translation is only set when it
         * changes, which avoids a redundant update every frame.
         */
        @Override
        public boolean onPreDraw() {
            VideoViewFragment f = fragment;
            if (f.landscapeProgress != null) {
                float x = f.landscapeProgress.getLeft() + f.landscapeProgress.getPaddingLeft()
                        + f.landscapeProgress.getProgress() * f.progressRatio - f.bottomHint.getWidth() / 2f;
                if (f.bottomHint.getTranslationX() != x) {
                    f.bottomHint.setTranslationX(x);
                }
            }
            return true;
        }
    }
}
