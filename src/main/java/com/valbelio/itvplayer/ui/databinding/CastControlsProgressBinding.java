/*
 * Exposes the four views of the cast_controls_progress layout, which are two time labels, a seek
 * bar and a plain View named scrubberEventBlocker. It offers the same inflate and bind factories
 * as the other bindings, each keyed by R.layout.cast_controls_progress. Two concrete subclasses
 * fill these fields, and which one a factory returns is decided by the data binding helper.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.BlockableTextView;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.MarkedSeekBar;

public abstract class CastControlsProgressBinding extends ViewDataBinding {
  @NonNull
  public final BlockableTextView duration;

  @NonNull
  public final BlockableTextView elapsedTime;

  @NonNull
  public final MarkedSeekBar scrubber;

  @NonNull
  public final View scrubberEventBlocker;

  /**
   * Both concrete subclasses pass 0 for _localFieldCount, because this layout observes nothing.
   */
  public CastControlsProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlockableTextView duration, BlockableTextView elapsedTime, MarkedSeekBar scrubber,
      View scrubberEventBlocker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.elapsedTime = elapsedTime;
    this.scrubber = scrubber;
    this.scrubberEventBlocker = scrubberEventBlocker;
  }

  @NonNull
  public static CastControlsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CastControlsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CastControlsProgressBinding>inflateInternal(inflater, R.layout.cast_controls_progress, root, attachToRoot, component);
  }

  @NonNull
  public static CastControlsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CastControlsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result stays unattached until the caller adds its root.
    return ViewDataBinding.<CastControlsProgressBinding>inflateInternal(inflater, R.layout.cast_controls_progress, null, false, component);
  }

  public static CastControlsProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CastControlsProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root view, such as one reached through an include, and narrows the base
    // helper's result by a cast.
    return (CastControlsProgressBinding)bind(component, view, R.layout.cast_controls_progress);
  }
}
