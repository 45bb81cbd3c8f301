/*
 * A full-screen picture viewer driven by the remote. initData reads a map from the intent and, by
 * its "type", either has the presenter load photos by id or by URL, or takes a photo list straight
 * from the map. Every path ends in setPhotoData, which builds the pager adapter and the page
 * labels; the presenter path gets there through refreshViewAdapter. A page listener keeps
 * currentIndex, the arrows and the play icon in step with the pager. onKeyDown switches between
 * the normal bar and the menu bar: in menu mode up/down zoom the visible image, otherwise they pan
 * it. OK on the first page plays the video named by mGuid when one is set.
 */
package wd.android.app.ui.activity;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.bean.DBInfo;
import wd.android.app.bean.PhotoInfo;
import wd.android.app.bean.TvVideoInfo;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.presenter.PicCheckAlterActivityPresenter;
import wd.android.app.tool.Utility;
import wd.android.app.ui.adapter.PicPagerAdapter;
import wd.android.app.ui.fragment.dialog.VodSelectToPlayDialog;
import wd.android.app.ui.interfaces.IPicCheckAlterActivityView;
import wd.android.app.ui.utils.StartPageUtils;
import wd.android.custom.view.MatrixImageView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

public class PicCheckAlterActivity extends MyBaseActivity implements IPicCheckAlterActivityView {


    //类型
    public static int TYPE_ITEMID = 0;//默认     以ITEMID为基础取图片
    public static int TYPE_GUID = 1;//以GUID为基础取图片
    public static int TYPE_SQL = 2;//以SQL为基础取图片

    /**
     * 在半透明浮层里（只有上额和下额，没有列表）点击“返回”按键时。将恢复成全屏图片浏览状态。
     */
    private boolean menuVisible;
    private ViewPager viewPager;
    private TextView descView;
    private TextView indexView;
    private TextView totalView;
    View prevArrow;
    View nextArrow;
    private View normalBar;
    private View menuBar;
    private List<TvVideoInfo> vodList = ObjectUtil.newArrayList();
    private DBInfo dBInfo;


    @Override
    public int getRootViewId() {
        return R.layout.activity_pic_check_alter;
    }

    PicPagerAdapter pagerAdapter;

    /**
     * Tracks the page the pager last reported. Only onPageSelected updates it, and setPhotoData
     * does not reset it.
     */
    int currentIndex = 0;

    List<PhotoInfo> photoList;
    VodSelectToPlayDialog vodDialog;
    @Override
    public void initData(Bundle savedInstanceState) {
        // getExtras() must be non-null and "intent_page" must hold a HashMap. A missing or empty
        // map returns with nothing loaded.
        HashMap hashMap = (HashMap) getIntent().getExtras().get("intent_page");
        if (hashMap == null || hashMap.size() < 1) {
            return;
        }
        // A type other than the three constants loads nothing.
        int type = MapUtil.getInt(hashMap, "type");
        if (type == TYPE_ITEMID) {
            loadPicById(hashMap);
        } else if (type == TYPE_GUID) {
            loadPicByGuid(hashMap);

        } else if (type == TYPE_SQL) {
            loadPicBySql(hashMap);
        }

    }

    /**
     * URL path: the title is kept for playVod, and photos arrive later through refreshViewAdapter.
     */
    private void loadPicBySql(Map<String, Object> hashMap) {
        mTitle = MapUtil.getString(hashMap, "picTitle");
        String url = MapUtil.getString(hashMap, "picUrl");
        presenter.reqiestPicDataSql(url);
    }

    /**
     * GUID path: no request is made, because the photo list comes in the map. mGuid and dBInfo are
     * set only here, and they enable the play icon and the video on the first page.
     */
    private void loadPicByGuid(Map<String, Object> hashMap) {
        mTitle = MapUtil.getString(hashMap, "picTitle");
        mGuid = MapUtil.getString(hashMap, "guid");
        dBInfo = (DBInfo) hashMap.get("dBInfo");
        setPhotoData(MapUtil.getList(hashMap, "photoInfoList"));
    }

    /**
     * Id path: the title is kept and the photos are requested by id through the presenter.
     */
    private void loadPicById(Map<String, Object> hashMap) {
        mTitle = MapUtil.getString(hashMap, "picTitle");
        String id = MapUtil.getString(hashMap, "picId");
        presenter.requestPicData(id);
    }

    ImageView playIcon;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        descView = (TextView) UIUtils.findView(rootView, R.id.pic_check_text);
        indexView = (TextView) UIUtils.findView(rootView, R.id.pic_check_index);
        totalView = (TextView) UIUtils.findView(rootView, R.id.pic_check_total);
        playIcon = (ImageView) UIUtils.findView(rootView, R.id.image_play);
        viewPager = (ViewPager) UIUtils.findView(rootView, R.id.pic_check_viewpager);
        prevArrow = UIUtils.findView(rootView, R.id.up_arrow);
        nextArrow = UIUtils.findView(rootView, R.id.down_arrow);
        normalBar = UIUtils.findView(rootView, R.id.normal_bar);
        menuBar = UIUtils.findView(rootView, R.id.menu_bar);
        viewPager.setOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Labels are updated from the stored list before currentIndex moves to the new
                // page.
                updatePageInfo(position, photoList);
                currentIndex = position;

                // First page: no previous arrow, and the play icon shows only when a guid was
                // given.
                if (currentIndex == 0) {
                    prevArrow.setVisibility(View.INVISIBLE);
                    nextArrow.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mGuid)) {
                        playIcon.setVisibility(View.VISIBLE);
                    } else {
                        playIcon.setVisibility(View.GONE);
                    }

                } else if (currentIndex == pagerAdapter.getCount() - 1) {
                    // Last page. With a single photo the first branch wins, so this never runs for
                    // it; setPhotoData hides the next arrow in that case.
                    nextArrow.setVisibility(View.INVISIBLE);
                    prevArrow.setVisibility(View.VISIBLE);
                    playIcon.setVisibility(View.GONE);

                } else {
                    // Middle pages show both arrows and never the play icon.
                    nextArrow.setVisibility(View.VISIBLE);
                    prevArrow.setVisibility(View.VISIBLE);
                    playIcon.setVisibility(View.GONE);

                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    protected String mGuid;
    protected String mTitle;
    /**
     * Sets the play icon for the first page when photo data first arrives.
     */
    private void canStartScreenSaver() {
        if (!TextUtils.isEmpty(mGuid)) {
            playIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.GONE);
        }

    }

    /**
     * pos is zero-based and must be inside images. For example, pos 2 of 5 photos shows that
     * photo's brief, "3" and "/5".
     */
    final void updatePageInfo(int pos, List<PhotoInfo> images) {
        if (images == null || images.size() < 1) {
            return;
        }
        descView.setText(images.get(pos).getPhoto_brief());
        indexView.setText(String.valueOf(pos + 1));
        totalView.setText("/" + images.size());
    }

    @Override
    public void hideLoadingHint() {
        hideLoadingView();
    }

    private PicCheckAlterActivityPresenter presenter;

    /**
     * Same pattern as other screens: the presenter is created or rebound here. It must be set
     * before initData, since both load paths call it.
     */
    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        if (presenter == null) {
            this.presenter = new PicCheckAlterActivityPresenter(this, this);
            return this.presenter;
        } else {
            this.presenter = (PicCheckAlterActivityPresenter) presenter;
            this.presenter.setParam(this, this);
            return this.presenter;
        }
    }

    @Override
    public void dispToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refreshViewAdapter(List<PhotoInfo> photoInfos) {
        setPhotoData(photoInfos);
        hideLoadingView();
    }

    /**
     * A null or empty list is ignored, leaving any earlier adapter in place. Only the first page
     * is assumed, so the previous arrow is hidden. The next arrow is hidden only for a single
     * photo, otherwise left as the layout has it.
     */
    protected void setPhotoData(List<PhotoInfo> photoInfos) {
        if (photoInfos != null && photoInfos.size() >= 1) {
            prevArrow.setVisibility(View.INVISIBLE);
            if (photoInfos.size() == 1) {
                nextArrow.setVisibility(View.INVISIBLE);
            }
            photoList = photoInfos;
            canStartScreenSaver();
            // A new adapter is built on every call, which makes the pager start again from its
            // first page.
            pagerAdapter = new PicPagerAdapter(this, photoInfos);
            viewPager.setAdapter(pagerAdapter);
            updatePageInfo(0, photoInfos);

        }
    }

    @Override
    public void dispOnEmpty() {

    }

    @Override
    public void dispFilureView() {

    }

    @Override
    public void dispLoadingHint() {
        dispLoadingView();
    }

    @Override
    public int getLoadingViewId() {
        return R.layout.pic_check_loading_view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
         // Back is handled before the base class sees it. In menu mode it returns to the normal
         // bar, otherwise the viewer closes.
         if (keyCode == KeyEvent.KEYCODE_BACK) {
             if (menuVisible) {
                 menuVisible = false;
                 menuBar.setVisibility(View.GONE);
                 normalBar.setVisibility(View.VISIBLE);
             } else {
                 Utility.finish(this);
             }
             return true;
         }

        // Every other key reaches the base class first. Its result is returned whenever no branch
        // below consumes the key.
        boolean handled = super.onKeyDown(keyCode, event);
        // OK plays the video only on the first page and only when a guid was given.
        if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) && !TextUtils.isEmpty(mGuid)&&currentIndex==0) {
            // More than one video opens a chooser dialog. Otherwise mGuid plays directly.
            if (vodList!=null&&vodList.size()>1){
                PicCheckVodSelectListener vodSelectListener=new PicCheckVodSelectListener(PicCheckAlterActivity.this);
                vodDialog=new VodSelectToPlayDialog(vodList,vodSelectListener);
                mFragmentHelper.showDialog(null, vodDialog);
            }else {
                playVod(mGuid);
            }

            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Menu only switches into menu mode. In menu mode it falls through and returns the
            // base result.
            if (!menuVisible) {
                menuVisible = true;
                menuBar.setVisibility(View.VISIBLE);
                normalBar.setVisibility(View.GONE);
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Left on the first picture is consumed with a toast instead of reaching the pager.
            if (currentIndex == 0) {
                Toast.makeText(this, "已经是第一张图片", Toast.LENGTH_SHORT).show();
                return true;
            }

        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Right on the last picture is treated the same way. The adapter check covers the
                // case where no photos have loaded yet.
                if (pagerAdapter != null && currentIndex == pagerAdapter.getCount() - 1) {
                    Toast.makeText(this, "已经是最后一张图片", Toast.LENGTH_SHORT).show();
                    return true;
                }
            }
        } else if ((keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_VOLUME_UP)
                && menuVisible && pagerAdapter != null) {
            // In menu mode up zooms in by 1.2 and down by 0.8333333, about 1/1.2, so one up then
            // one down returns near the starting scale.
            if (pagerAdapter.getPrimaryItem() instanceof MatrixImageView) {
                MatrixImageView matrixImageView = (MatrixImageView) pagerAdapter.getPrimaryItem();
                matrixImageView.setZoomMatrix(1.2f);
            }
            return true;
        } else if ((keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
                && menuVisible && pagerAdapter != null) {
            if (pagerAdapter.getPrimaryItem() instanceof MatrixImageView) {
                MatrixImageView matrixImageView = (MatrixImageView) pagerAdapter.getPrimaryItem();
                matrixImageView.setZoomMatrix(0.8333333f);
            }
            return true;
        } else if ((keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_VOLUME_UP)
                && !menuVisible && pagerAdapter != null) {
            // Outside menu mode up/down pan the image by 25 in y. These branches do not return
            // true, so the base result is returned.
            View primaryItem = pagerAdapter.getPrimaryItem();
            if (primaryItem != null && primaryItem instanceof MatrixImageView) {
                MatrixImageView imageView = (MatrixImageView) primaryItem;
                imageView.setDragMatrix(0f, -25f);
            }

        } else if ((keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
                && !menuVisible && pagerAdapter != null) {
            View primaryItem = pagerAdapter.getPrimaryItem();
            if (primaryItem != null && primaryItem instanceof MatrixImageView) {
                MatrixImageView imageView = (MatrixImageView) primaryItem;
                imageView.setDragMatrix(0f, 25f);
            }

        }

        return handled;
    }

    /**
     * Uses the title from the intent map and dBInfo, which only the GUID path sets.
     */
    final void playVod(String guid) {
        StartPageUtils.openLiveVideoActivity(this, PlayVideoInfoHelper.getVodNews(mTitle, guid, dBInfo));
    }
}
