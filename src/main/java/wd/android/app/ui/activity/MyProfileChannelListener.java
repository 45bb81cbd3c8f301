/*
 * Forwards the channel-book fragment's add-more request to MyProfileActivity.showAddMoreChannel
 * and keeps no state beyond the activity reference.
 */
package wd.android.app.ui.activity;

import wd.android.app.ui.fragment.CctvNewsMyChannelBookFragment.MyChannelBookFragmentListern;

/**
 * MyProfileChannelListener implements MyChannelBookFragmentListern interface to provide callback
 * function for CctvNewsMyChannelBookFragment.
 */
class MyProfileChannelListener implements MyChannelBookFragmentListern {
    final MyProfileActivity profileActivity;

    MyProfileChannelListener(final MyProfileActivity activity) {
        this.profileActivity = activity;
    }

    @Override
    public void notifyChannelListAddmore() {
        this.profileActivity.showAddMoreChannel();
    }
}
