/*
 * When the vote dialog asks for the question data to be reset, the fragment's presenter reloads
 * the poll data for the current news item.
 */
package wd.android.app.ui.fragment;

import wd.android.app.ui.fragment.dialog.VoteDialog2;

class NewsDetailVoteListener implements VoteDialog2.OnNotifyStartVoteListener {
    final NewsDetailContentFragment fragment;

    NewsDetailVoteListener(NewsDetailContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void resetQuestData() {
        this.fragment.presenter.reInitPollData(this.fragment.mBaseNewsInfo);
    }
}
