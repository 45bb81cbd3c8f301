/*
 * When the media controller hides, resets the top-right tab selection to tab 0 and deselects the
 * bitrate text view, so that state does not carry over to the next time the controls appear.
 */
package cn.ixtato.player.fragment;

import cn.ixtato.player.view.KooMediaController;

class HiddenListener implements KooMediaController.OnHiddenListener{
    private final MediaPlayFragment fragment;

    HiddenListener(MediaPlayFragment mediaPlayFragment) {
        this.fragment = mediaPlayFragment;
    }

    @Override
    public void onHidden() {
        fragment.currentTab = 0;
        fragment.setTopRightTextSelected(fragment.currentTab);

        fragment.setSelected(fragment.mTvBite,false);



    }
}
