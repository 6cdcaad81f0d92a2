/*
 * Exposes the five views of the cast_mini_controls layout, which are a play button image, text
 * views for the device name, an open button and the programme title, and a progress bar. It offers
 * inflate and bind factories keyed by R.layout.cast_mini_controls. Like the other abstract
 * bindings, it only holds references, and a concrete subclass fills them.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class CastMiniControlsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView castMiniPlayButton;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView openButton;

  @NonNull
  public final TextView programmeTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the views that the concrete subclass resolved, and _localFieldCount goes to the base
   * class to size its observer slots.
   */
  public CastMiniControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView castMiniPlayButton, TextView deviceName, TextView openButton,
      TextView programmeTitle, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castMiniPlayButton = castMiniPlayButton;
    this.deviceName = deviceName;
    this.openButton = openButton;
    this.programmeTitle = programmeTitle;
    this.progressBar = progressBar;
  }

  @NonNull
  public static CastMiniControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, and attachToRoot decides whether
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CastMiniControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CastMiniControlsBinding>inflateInternal(inflater, R.layout.cast_mini_controls, root, attachToRoot, component);
  }

  @NonNull
  public static CastMiniControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CastMiniControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree stays detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<CastMiniControlsBinding>inflateInternal(inflater, R.layout.cast_mini_controls, null, false, component);
  }

  public static CastMiniControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CastMiniControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base helper's result to this type, for a view that already holds the
    // cast_mini_controls tree.
    return (CastMiniControlsBinding)bind(component, view, R.layout.cast_mini_controls);
  }
}
