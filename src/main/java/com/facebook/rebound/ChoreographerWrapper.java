package com.facebook.rebound;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.view.Choreographer;

/**
 * Wrapper around the {@link Choreographer} to add the features to
 * older versions of the Android SDK. This class is used internally to call
 * {@link Choreographer#postFrameCallback(android.view.Choreographer.FrameCallback)} and
 * {@link Choreographer#postFrameCallbackDelayed(android.view.Choreographer.FrameCallback, long)}
 */
public class ChoreographerWrapper {

  /**
   * Choreographer frame callbacks exist from API 16 on. The SDK level is read once, when the class
   * loads.
   */
  private static boolean IS_JELLYBEAN_OR_HIGHER = Build.VERSION.SDK_INT >= 16;

  /**
   * About one frame at 60 Hz, since 1000 / 60 ≈ 16.7 ms.
   */
  private static final long ONE_FRAME_MILLIS = 17;

  private Choreographer mChoreographer;
  private Handler mHandler;

  /**
   * Uses the {@link Choreographer} when available, otherwise a {@link Handler}.
   */
  public ChoreographerWrapper() {
    // Exactly one of mChoreographer and mHandler is set and the other stays null. Every method
    // must therefore branch on this same flag.
    if (IS_JELLYBEAN_OR_HIGHER) {
      mChoreographer = getChoreographer();
    } else {
      // The Handler binds to the constructing thread's Looper, so callbacks run on that thread.
      mHandler = new Handler();
    }
  }

  /**
   * @param frameCallback That will be called based on the choreographers behavior.
   */
  @TargetApi(16)
  private void choreographerPostFrameCallback(Choreographer.FrameCallback frameCallback) {
    mChoreographer.postFrameCallback(frameCallback);
  }

  /**
   * @param frameCallback That will be called when specified time elapses.
   * @param delayMillis   The amount of time delay, in milliseconds, before the callback is invoked
   */
  @TargetApi(16)
  private void choreographerPostFrameCallbackDelayed(Choreographer.FrameCallback frameCallback,
                                                     long delayMillis) {
    mChoreographer.postFrameCallbackDelayed(frameCallback, delayMillis);
  }

  /**
   * @param frameCallback The frameCallback to be removed.
   */
  @TargetApi(16)
  private void choreographerRemoveFrameCallback(Choreographer.FrameCallback frameCallback) {
    mChoreographer.removeFrameCallback(frameCallback);
  }

  @TargetApi(16)
  private Choreographer getChoreographer() {
    // Choreographer instances are per thread, and the calling thread needs a Looper.
    return Choreographer.getInstance();
  }

  /**
   * Posts a frame callback to run on the Choreographer or into a {@link Handler} with a delay of
   * 0ms based on the SDK version.
   * @param frameCallbackWrapper the callback to run.
   */
  public void postFrameCallback(FrameCallbackWrapper frameCallbackWrapper) {
    if (IS_JELLYBEAN_OR_HIGHER) {
      choreographerPostFrameCallback(frameCallbackWrapper.getFrameCallback());
    } else {
      // A delay of 0 runs on the next pass of the handler's queue. It is not tied to display
      // refresh.
      mHandler.postDelayed(frameCallbackWrapper.getRunnable(), 0);
    }
  }

  /**
   * Posts a frame callback to run on the Choreographer or into a {@link Handler} with a delay based
   * on the SDK version.
   * @param frameCallbackWrapper  the callback to run.
   * @param delayMillis           The amount of time delay, in milliseconds, before the callback is
   *                              invoked
   */
  public void postFrameCallbackDelayed(FrameCallbackWrapper frameCallbackWrapper, long delayMillis) {
    if (IS_JELLYBEAN_OR_HIGHER) {
      choreographerPostFrameCallbackDelayed(frameCallbackWrapper.getFrameCallback(), delayMillis);
    } else {
      // Adds one frame so the fallback also waits for roughly the next frame. For example, a 100
      // ms delay is posted as 117 ms.
      mHandler.postDelayed(frameCallbackWrapper.getRunnable(), ONE_FRAME_MILLIS + delayMillis);
    }
  }

  /**
   * @param frameCallbackWrapper  the callback to be removed.
   */
  public void removeFrameCallback(FrameCallbackWrapper frameCallbackWrapper) {
    if (IS_JELLYBEAN_OR_HIGHER) {
      choreographerRemoveFrameCallback(frameCallbackWrapper.getFrameCallback());
    } else {
      // This works only because getRunnable returns the same cached instance that was posted.
      mHandler.removeCallbacks(frameCallbackWrapper.getRunnable());
    }
  }
}
