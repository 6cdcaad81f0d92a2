/*
 * Data-binding holder for the global_play_bar layout. Its fields are bindings of included layouts
 * (ToggleButtonBinding, ProgressIndicatorBinding, TextBody1Binding) rather than plain views, so
 * callers reach the inner views one level down. The bindable variable is a GlobalPlayBar, stored
 * in mViewModel. setViewModel is abstract and left to the concrete binding, and getViewModel just
 * returns the field. As in the other bindings, the short inflate and bind overloads pass the
 * default component to the deprecated ones, which name global_play_bar.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.views.globalplaybar.GlobalPlayBar;

public abstract class GlobalPlayBarBinding extends ViewDataBinding {
  /**
   * Two fields share ToggleButtonBinding, so the same included layout appears twice. Only the
   * field tells the close button from the play/pause button.
   */
  @NonNull
  public final ToggleButtonBinding playBarCloseButton;

  @NonNull
  public final ProgressIndicatorBinding playBarProgressBar;

  @NonNull
  public final ToggleButtonBinding playPauseToggleButton;

  /**
   * Title and description also share one included binding type, TextBody1Binding.
   */
  @NonNull
  public final TextBody1Binding textDescription;

  @NonNull
  public final TextBody1Binding textTitle;

  @Bindable
  protected GlobalPlayBar mViewModel;

  /**
   * Each child binding already wraps its own included view tree. This constructor only stores them
   * next to the root.
   */
  public GlobalPlayBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButtonBinding playBarCloseButton, ProgressIndicatorBinding playBarProgressBar,
      ToggleButtonBinding playPauseToggleButton, TextBody1Binding textDescription,
      TextBody1Binding textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playBarCloseButton = playBarCloseButton;
    this.playBarProgressBar = playBarProgressBar;
    this.playPauseToggleButton = playPauseToggleButton;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @NonNull
  public static GlobalPlayBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return GlobalPlayBarBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GlobalPlayBarBinding inflate(@NonNull LayoutInflater inflater) {
    return GlobalPlayBarBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalPlayBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GlobalPlayBarBinding>inflateInternal(inflater, R.layout.global_play_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GlobalPlayBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation. The caller must add getRoot() to a parent itself.
    return ViewDataBinding.<GlobalPlayBarBinding>inflateInternal(inflater, R.layout.global_play_bar, null, false, component);
  }

  public static GlobalPlayBarBinding bind(@NonNull View view) {
    return GlobalPlayBarBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalPlayBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of global_play_bar.
    return (GlobalPlayBarBinding)bind(component, view, R.layout.global_play_bar);
  }

  /**
   * Implemented by the concrete binding. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable GlobalPlayBar viewModel);

  @Nullable
  public GlobalPlayBar getViewModel() {
    // Returns the stored model, or null before any has been set.
    return mViewModel;
  }
}
