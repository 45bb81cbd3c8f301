/*
 * Adapts one abstract doFrame hook to two callback shapes: a Choreographer.FrameCallback that
 * forwards the frame time it is given, and a Runnable that supplies System.nanoTime() when it
 * runs.
 */
package com.facebook.rebound;

import android.annotation.TargetApi;
import android.view.Choreographer;

/**
 * Independent of operating system this is a {@link Choreographer.FrameCallback}. Use this class
 * when queuing callbacks with the {@link ChoreographerWrapper}.
 */
public abstract class FrameCallbackWrapper {

  private Choreographer.FrameCallback mFrameCallback;
  private Runnable mRunnable;

  public abstract void doFrame(long frameTimeNanos);

  @TargetApi(16)
  Choreographer.FrameCallback getFrameCallback() {
    // Each adapter is created lazily and then cached, so a later remove call passes the same
    // object that was posted.
    if (mFrameCallback == null) {
      mFrameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
          FrameCallbackWrapper.this.doFrame(frameTimeNanos);
        }
      };
    }
    return mFrameCallback;
  }

  Runnable getRunnable() {
    if (mRunnable == null) {
      mRunnable = new Runnable() {
        @Override
        public void run() {
          FrameCallbackWrapper.this.doFrame(System.nanoTime());
        }
      };
    }
    return mRunnable;
  }

}
