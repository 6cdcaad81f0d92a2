/*
 * Exposes the three views of the common_blurred_gradient_overlay layout as typed fields and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the overloads that take one, which hand the layout id to ViewDataBinding. A subclass supplies
 * the views through the constructor, so each field is final and fixed once built.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class CommonBlurredGradientOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurredImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView gradientOverlay;

  public CommonBlurredGradientOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView blurredImage, RelativeLayout container,
      ImageView gradientOverlay) {
    // The parent constructor runs first, as Java requires; the local field count sets how many
    // observable fields ViewDataBinding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurredImage = blurredImage;
    this.container = container;
    this.gradientOverlay = gradientOverlay;
  }

  @NonNull
  public static CommonBlurredGradientOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBlurredGradientOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<CommonBlurredGradientOverlayBinding>inflateInternal(inflater, R.layout.common_blurred_gradient_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static CommonBlurredGradientOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBlurredGradientOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached view with no parent layout parameters.
    return ViewDataBinding.<CommonBlurredGradientOverlayBinding>inflateInternal(inflater, R.layout.common_blurred_gradient_overlay, null, false, component);
  }

  public static CommonBlurredGradientOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBlurredGradientOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonBlurredGradientOverlayBinding)bind(component, view, R.layout.common_blurred_gradient_overlay);
  }
}
