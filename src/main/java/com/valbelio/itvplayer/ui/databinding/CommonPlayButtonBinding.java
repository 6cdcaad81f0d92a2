/*
 * Gives typed fields for the audio-described text, the root container and the play icon of the
 * common_play_button layout, and static factories that inflate the layout or wrap a view inflated
 * from it. Factories without a component argument fill in DataBindingUtil's default component and
 * call the ones that take it, which pass the layout id to ViewDataBinding. Here the root is
 * exposed as container.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class CommonPlayButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioDescribedText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout playIcon;

  public CommonPlayButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioDescribedText, LinearLayout container, LinearLayout playIcon) {
    // Parent setup runs first; the fields are then set once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioDescribedText = audioDescribedText;
    this.container = container;
    this.playIcon = playIcon;
  }

  @NonNull
  public static CommonPlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonPlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view joins root or only takes its layout parameters.
    return ViewDataBinding.<CommonPlayButtonBinding>inflateInternal(inflater, R.layout.common_play_button, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPlayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonPlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonPlayButtonBinding>inflateInternal(inflater, R.layout.common_play_button, null, false, component);
  }

  public static CommonPlayButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonPlayButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this type.
    return (CommonPlayButtonBinding)bind(component, view, R.layout.common_play_button);
  }
}
