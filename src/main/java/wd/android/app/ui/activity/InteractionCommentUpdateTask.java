/*
 * Refreshes the title fragment from the activity: the text is set only when latestInfo is present,
 * and the collected state is set on every run.
 */
package wd.android.app.ui.activity;

class InteractionCommentUpdateTask implements Runnable {

    final InteractionCommentActivity activity;

    InteractionCommentUpdateTask(InteractionCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.latestInfo != null) {
            activity.titleFragment.setTextContent(activity.latestInfo);
        }
        activity.titleFragment.setCollect(activity.isCollected());
    }
}
