/*
 * Plays a news text aloud in chunks for the news details dialog. Each time the synthesizer
 * finishes a chunk, the next chunk from the dialog's list is spoken with the same listener, so
 * chunks play in order. After the last one the started and paused flags are cleared and the pause
 * icon is swapped for the play icon. All other synthesizer callbacks do nothing.
 */
package wd.android.app.ui.fragment.dialog;

import android.os.Bundle;
import android.view.View;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

class SpeechListener implements SynthesizerListener {
    final NewsDetailsMenuDialog dialog;

    SpeechListener(NewsDetailsMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCompleted(SpeechError error) {
        // The index advances even when error is non-null, so a failed chunk is skipped, not
        // retried. Example: with 3 chunks, completions move the index to 1 and 2, which are
        // spoken, then to 3, which ends playback.
        dialog.chunkIndex++;
        if (dialog.chunkIndex < dialog.textChunks.size()) {
            NewsDetailsMenuDialog.synthesizer.startSpeaking(
                    dialog.textChunks
                            .get(dialog.chunkIndex),
                    dialog.speechListener);
        } else {
            dialog.started = false;
            dialog.paused = false;
            // If the pause icon held focus it is about to become invisible, so focus is moved to
            // the play icon to keep a target for the remote; otherwise only visibility changes.
            if (dialog.pauseIcon != null
                    && dialog.playIcon != null
                    && dialog.pauseIcon.isFocused()) {
                dialog.pauseIcon.setVisibility(View.INVISIBLE);
                dialog.playIcon.setVisibility(View.VISIBLE);
                dialog.playIcon.setFocusable(true);
                dialog.playIcon.requestFocus();
            } else if (dialog.pauseIcon != null
                    && dialog.playIcon != null
                    && !dialog.pauseIcon.isFocused()) {
                dialog.pauseIcon.setVisibility(View.INVISIBLE);
                dialog.playIcon.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onBufferProgress(int progress, int beginPos, int endPos,
                                 String info) {
    }

    @Override
    public void onSpeakBegin() {
    }

    @Override
    public void onSpeakPaused() {
    }

    @Override
    public void onSpeakResumed() {
    }

    @Override
    public void onSpeakProgress(int progress, int beginPos, int endPos) {
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
    }
}
