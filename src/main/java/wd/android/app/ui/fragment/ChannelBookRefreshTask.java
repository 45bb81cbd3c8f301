/*
 * Runnable that tells the channel-book fragment's bridge adapter its data changed, so the list
 * rebinds its items when the task runs.
 */
package wd.android.app.ui.fragment;

class ChannelBookRefreshTask implements Runnable {
    final CctvNewsMyChannelBookFragment fragment;

    ChannelBookRefreshTask(CctvNewsMyChannelBookFragment channelBookFragment) {
        fragment = channelBookFragment;
    }

    @Override
    public void run() {
        fragment.bridgeAdapter.notifyDataSetChanged();
    }
}
