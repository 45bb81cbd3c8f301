/*
 * Shows a scrolling comment overlay above video, with a QR code image beside it. Setting a video
 * resets the paging and timing state, requests the first comments page from the server, and draws
 * a QR code for that video's comment id. Comments returned through the request callback are fed to
 * loadDanmaData, which schedules each non-empty message two seconds after the previous one. The
 * enable flag gates show and hide, and releaseData frees the view, after which the null-checked
 * calls do nothing.
 */
package ott.android.app.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.wondervolley.http.HttpUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.danmaku.parser.android.BiliDanmukuParser;

import wd.android.app.R;
import wd.android.app.bean.CommentDataContentInfo;
import wd.android.app.global.UrlData;
import wd.android.app.play.bean.PlayVideoInfo;
import wd.android.app.tool.MakeQRCodeUtil;

@SuppressLint("UseSparseArrays")
public class VideoDanmaView extends FrameLayout implements IVideoDanmaView {
    IDanmakuView danmakuView;
    private DanmakuContext danmakuContext;
    private BaseDanmakuParser danmakuParser;
    private boolean danmuEnabled;
    /**
     * Page index for the comments request; a new video resets it to 1.
     */
    int page = 1;
    PlayVideoInfo playVideoInfo;
    private ImageView qrImageView;
    /**
     * Multiplier for the 2 s spacing in addDanmaku2; it advances only when a non-empty message is
     * actually added.
     */
    int danmakuCounter = 1;

    public VideoDanmaView(Context context) {
        this(context, null);
    }

    public VideoDanmaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoDanmaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * The placeholder word "bitmap" gives the ImageSpan six characters to cover, so the drawable
     * is drawn in their place. The caption is appended after it, and a background colour span is
     * then laid over the whole text.
     */
    private SpannableStringBuilder createImageTextSpan(Drawable drawable) {
        SpannableStringBuilder spannable = new SpannableStringBuilder("bitmap");
        ImageSpan span = new ImageSpan(drawable);
        spannable.setSpan(span, 0, "bitmap".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannable.append("图文混排");
        spannable.setSpan(new BackgroundColorSpan(Color.parseColor("#8A2233B1")), 0, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * A null stream yields a DanmakuParser built with this view, which is how initDanmaku prepares
     * the view with no initial data. Otherwise the stream goes through the library's BILI loader,
     * and its data source is handed to a BiliDanmukuParser. A load error is only printed, so
     * parsing still proceeds on whatever the loader holds.
     */
    private BaseDanmakuParser createParser(InputStream stream) {
        if (stream == null) {
            return new DanmakuParser(this);
        }

        ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);

        try {
            loader.load(stream);
        } catch (IllegalDataException e) {
            e.printStackTrace();
        }
        BaseDanmakuParser parser = new BiliDanmukuParser();
        IDataSource<?> dataSource = loader.getDataSource();
        parser.load(dataSource);
        return parser;

    }

    /**
     * The layout must be inflated before the lookups, because both the QR image and the danmaku
     * view are found by id inside it.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.video_danma_layout, this);
        qrImageView = (ImageView) findViewById(R.id.video_qr);
        initDanmaku();
    }

    /**
     * Asks for up to 200 comments of one item on the given page. The response goes to a
     * DanmaDataCallback that holds this view.
     */
    final void loadComments(String string, int i) {
        HttpUtil.exec(UrlData.comment_list_url + "?app=news&itemid=" + string + "&itemtype=0&prepage=200&nature=1&page=" + i, new DanmaDataCallback(this));
    }

    private void initDanmaku() {

        // 滚动弹幕最大显示3行
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 3); // 滚动弹幕最大显示3行

        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);

        danmakuView = (IDanmakuView) findViewById(R.id.video_danma_view);
        danmakuContext = DanmakuContext.create();
        // The context is fully configured before prepare below, so the view starts with stroke
        // style width 5, no merging of duplicates, and 1.2× speed and text scale.
        danmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 5).setDuplicateMergingEnabled(false).setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);

        if (danmakuView != null) {
            // Callbacks are attached before prepare so that they are in place from the first
            // frame.
            danmakuParser = createParser(null);
            danmakuView.setCallback(new DanmakuDrawCallback(this));
            danmakuView.setOnDanmakuClickListener(new DanmakuClickListener(this));
            danmakuView.prepare(danmakuParser, danmakuContext);
            danmakuView.showFPS(false);
            danmakuView.enableDanmakuDrawingCache(true);
            ((View) danmakuView).setOnClickListener(new DanmaClickListener(this));
        }
    }


    /**
     * Only runs once a video is set. The QR code is square, sized from the width dimension on both
     * axes, and encodes the comment URL for that video's comment id, with a logo bitmap.
     */
    private void loadQRCode() {
        if (playVideoInfo != null) {
            Bitmap logo = MakeQRCodeUtil.gainBitmap(getContext(), R.drawable.icon_ott_video_qr);
            String url = UrlData.comment_qr_url + "?id=" + playVideoInfo.getCommentID();
            int width = (int) getContext().getResources().getDimension(R.dimen.ott_video_qr_width);

            Bitmap qrCode = MakeQRCodeUtil.makeQRImage(logo, url, width, width);
            qrImageView.setImageBitmap(qrCode);
        }
    }

    /**
     * 增加图文混排的弹幕数据
     */
    public void addDanmaKuShowTextAndImage(boolean islive) {
        // The comment is scheduled 1.2 s after the current playback time. Its size scales with
        // screen density: at density 2.0 it is 25 × 1.4 = 35.
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        Drawable drawable = getResources().getDrawable(R.drawable.ott_bg_person);
        drawable.setBounds(0, 0, 100, 100);
        SpannableStringBuilder spannable = createImageTextSpan(drawable);
        danmaku.text = spannable;
        danmaku.padding = 5;
        danmaku.priority = 1;
        danmaku.isLive = islive;
        danmaku.time = danmakuView.getCurrentTime() + 1200;
        danmaku.textSize = 25 * (danmakuParser.getDisplayer().getDensity() - 0.6f);
        danmaku.textColor = Color.RED;
        danmaku.textShadowColor = Color.TRANSPARENT;
        danmaku.underlineColor = Color.GREEN;

        danmakuView.addDanmaku(danmaku);
    }

    public void addDanmaku2(boolean islive, CharSequence text) {
        // The factory is used before the null checks. A null result or a released view makes the
        // call a no-op.
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null || danmakuView == null) {
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            danmaku.text = text;
            danmaku.padding = 5;
            danmaku.priority = 1;  // 一定会显示
            danmaku.isLive = islive;
            // Each added comment is spaced 2 s after the previous one. For example, calls 1, 2 and
            // 3 land at +2000, +4000 and +6000 ms. Only a new video resets the counter, so
            // offsets keep growing across batches of one video.
            danmaku.time = danmakuView.getCurrentTime() + danmakuCounter++ * 2000;
            danmaku.textSize = getResources().getDimensionPixelSize(R.dimen.ott_video_dannum_text_size);
            danmaku.textColor = getResources().getColor(R.color.ott_video_danmu_text_color);
            danmakuView.addDanmaku(danmaku);
        }
    }

    /**
     * Has no effect unless danmaku is enabled, so a disabled overlay stays hidden whatever the
     * player calls.
     */
    public void hide() {
        if (danmuEnabled) {
            setVisibility(GONE);
            if (danmakuView != null) {
                danmakuView.hide();
            }
        }
    }

    public boolean isPause() {
        if (danmakuView != null) {
            return danmakuView.isPaused();
        }
        return false;
    }


    /**
     * Every entry becomes a live scrolling comment. Empty messages are dropped inside addDanmaku2
     * without using a time slot.
     */
    public void loadDanmaData(ArrayList<CommentDataContentInfo> list) {
        for (int i = 0; i < list.size(); i++) {
            addDanmaku2(true, list.get(i).getMessage());
        }
    }

    /**
     * Nulling the field after release turns the later null-checked calls into no-ops.
     */
    public void releaseData() {
        if (danmakuView != null) {
            danmakuView.release();
            danmakuView = null;
        }
    }

    /**
     * Unlike hide and show, the enable and disable calls set the flag and change visibility
     * unconditionally.
     */
    public void setDanmuDisable() {
        danmuEnabled = false;
        setVisibility(GONE);
        if (danmakuView != null) {
            danmakuView.hide();
        }
    }

    public void setDanmuEnable() {
        danmuEnabled = true;
        setVisibility(VISIBLE);
        if (danmakuView != null) {
            danmakuView.show();
        }
    }

    public void setPause() {
        if (danmakuView != null) {
            danmakuView.pause();
        }
    }

    @Override
    public void setPlayVideoInfo(PlayVideoInfo playVideoInfo) {
        // A null argument keeps the previous video and its state. A new one restarts paging and
        // comment spacing before requesting page 1.
        if (playVideoInfo != null) {
            this.playVideoInfo = playVideoInfo;
            this.page = 1;
            danmakuCounter = 1;
            loadComments(this.playVideoInfo.getCommentID(), page);
            loadQRCode();
        }
    }

    public void show() {
        if (danmuEnabled) {
            setVisibility(VISIBLE);
            if (danmakuView != null) {
                danmakuView.show();
            }
        }
    }
}
