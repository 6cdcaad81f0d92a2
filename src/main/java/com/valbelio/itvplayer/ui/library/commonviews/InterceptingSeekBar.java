package com.valbelio.itvplayer.ui.library.commonviews;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * SeekBar that conditionally intercepts setProgress() calls while the user is scrubbing.
 * Usage: call setOnSeekBarChangeListener() to give this an optional external listener,
 * which can be used to handle the usual seekbar events.
 */
public final class InterceptingSeekBar extends AppCompatSeekBar {

  @Nullable private OnSeekBarChangeListener externalListener;
  private boolean isUserScrubbing = false;

  public InterceptingSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public InterceptingSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // This uses the superclass setter because the override below only stores the external
    // listener. Calling the override would leave this internal listener unregistered.
    super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (externalListener != null) {
          externalListener.onProgressChanged(seekBar, progress, fromUser);
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        if (externalListener != null) {
          externalListener.onStartTrackingTouch(seekBar);
        }
        // The external listener runs before the flag is set, so a setProgress() call made from its
        // onStartTrackingTouch() still applies.
        isUserScrubbing = true;
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        if (externalListener != null) {
          externalListener.onStopTrackingTouch(seekBar);
        }
        // The external listener runs before the flag is cleared, so a setProgress() call made from
        // its onStopTrackingTouch() is dropped.
        isUserScrubbing = false;
      }
    });
  }

  @Override public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
    externalListener = l;
  }

  /**
   * Progress set during a scrub is dropped, not deferred. Nothing reapplies it once the touch
   * ends.
   */
  @Override public synchronized void setProgress(int progress) {
    if (!isUserScrubbing) {
      // Don't let us update the progress while the user is in the middle of scrubbing.
      super.setProgress(progress);
    }
  }
}
