package wd.android.app.ui.fragment.dialog;

/**
 * Called when the dialog closes after the last question, so the owner can reset its poll data.
 */
public interface VoteDialog2$OnNotifyStartVoteListener {
    void resetQuestData();
}
