/*
 * Player event hooks for the recommended page. They save browsing history for on-demand paths,
 * save or cancel a favorite, and show a short toast when the rate changes. In full screen they
 * also open the left option dialog from the menu event.
 */
package wd.android.app.ui.fragment;

import android.widget.Toast;

import java.util.List;

import ott.android.app.play.MOTTVideoViewListeners;
import wd.android.app.play.bean.PlayMode;

class TabTuiJianPlayerListener extends MOTTVideoViewListeners {
    final TabTuiJianFragment fragment;

    TabTuiJianPlayerListener(TabTuiJianFragment tabtuijianfragment) {
        fragment = tabtuijianfragment;
    }

    @Override
    public void onPlayBeginPreparingPath(String videoOriPath, List<PlayMode> playModes, boolean isLivePath, boolean isFlve) {
        // A path flagged as live, or one with isFlve set, is not saved.
        if (!isLivePath && !isFlve)
            fragment.presenter.saveBrowser(videoOriPath);
    }

    @Override
    public void onSelectVideoCollect(boolean isCollect) {
        if (isCollect)
            fragment.presenter.saveCollect();
        else
            fragment.presenter.cancelCollect();
    }

    @Override
    public void onSelectVideoRate(PlayMode playMode, String url) {
        // The message is a fixed prefix followed by the selected mode's title.
        Toast.makeText(fragment.context, (new StringBuilder()).append("\u5DF2\u5207\u6362").append(playMode.getTitle()).toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onShowMenu() {
        // Outside full screen the menu event does nothing.
        if (fragment.isFullScreen)
            fragment.showLeftOptionDialog();
    }
}
