/*
 * Stand-in for the iFlytek MSC speech SDK (not served): no audio. It takes the text and plays it
 * silently for as long as reading it aloud would take (about 5 characters a second), calling the
 * listener on the main thread: begin, paused/resumed, progress, completed.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static final long MILLIS_PER_CHAR = 200;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<String, String>();
    private String text;
    private SynthesizerListener listener;
    private boolean paused;
    private long remainingMillis;
    private long resumedAt;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            SynthesizerListener done = listener;
            int length = text.length();
            text = null;
            listener = null;
            if (done != null) {
                done.onSpeakProgress(100, 0, length);
                done.onCompleted(null);
            }
        }
    };

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            listener.onInit(0);
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        handler.removeCallbacks(completion);
        this.text = text == null ? "" : text;
        this.listener = listener;
        paused = false;
        remainingMillis = this.text.length() * MILLIS_PER_CHAR;
        if (listener != null) {
            listener.onSpeakBegin();
        }
        play();
        return 0;
    }

    private void play() {
        resumedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completion, remainingMillis);
    }

    public void pauseSpeaking() {
        if (text == null || paused) {
            return;
        }
        handler.removeCallbacks(completion);
        remainingMillis -= SystemClock.uptimeMillis() - resumedAt;
        paused = true;
        if (listener != null) {
            listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        if (text == null || !paused) {
            return;
        }
        paused = false;
        if (listener != null) {
            listener.onSpeakResumed();
        }
        play();
    }

    public void stopSpeaking() {
        handler.removeCallbacks(completion);
        text = null;
        listener = null;
        paused = false;
    }

    /** True from startSpeaking until completion or stopSpeaking, paused or not. */
    public boolean isSpeaking() {
        return text != null;
    }
}
