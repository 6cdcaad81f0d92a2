/*
 * Declares the six bindable variables of the image layout as protected fields: padding,
 * background, scale type, minimum width and height, and an Image view model. Each field has a
 * public getter and an abstract setter, and the setter must be supplied by the concrete binding.
 * Static inflate and bind methods obtain that concrete binding through the default
 * DataBindingComponent, either from the layout resource or from an already inflated view.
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
import com.valbelio.itvplayer.ui.common.bindingadapters.ViewBindingAdapterKt;

/** Base type for the image layout: its views and bindable variables; ImageBindingImpl binds them. */
public abstract class ImageBinding extends ViewDataBinding {
  /**
   * The boxed types let every variable be null, which is what each getter returns until its setter
   * is called.
   */
  @Bindable
  protected java.lang.Integer mPadding;

  @Bindable
  protected java.lang.Integer mBackground;

  /**
   * Holds an ImageView.ScaleType enum value, or null if none was set.
   */
  @Bindable
  protected android.widget.ImageView.ScaleType mScaleType;

  @Bindable
  protected java.lang.Float mMinWidth;

  @Bindable
  protected com.valbelio.itvplayer.ui.common.views.common.Image mViewModel;

  @Bindable
  protected java.lang.Float mMinHeight;

  protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each abstract setter is expected to write its field; the matching getter only reads that field
   * back.
   */
  public abstract void setPadding(@Nullable java.lang.Integer padding);

  @Nullable
  public java.lang.Integer getPadding() {
    return mPadding;
  }

  public abstract void setBackground(@Nullable java.lang.Integer background);

  @Nullable
  public java.lang.Integer getBackground() {
    return mBackground;
  }

  public abstract void setScaleType(@Nullable android.widget.ImageView.ScaleType scaleType);

  @Nullable
  public android.widget.ImageView.ScaleType getScaleType() {
    return mScaleType;
  }

  public abstract void setMinWidth(@Nullable java.lang.Float minWidth);

  @Nullable
  public java.lang.Float getMinWidth() {
    return mMinWidth;
  }

  public abstract void setViewModel(@Nullable com.valbelio.itvplayer.ui.common.views.common.Image viewModel);

  @Nullable
  public com.valbelio.itvplayer.ui.common.views.common.Image getViewModel() {
    return mViewModel;
  }

  public abstract void setMinHeight(@Nullable java.lang.Float minHeight);

  @Nullable
  public java.lang.Float getMinHeight() {
    return mMinHeight;
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ImageBinding>inflateInternal(inflater, R.layout.image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, null, false);
  }

  public static ImageBinding bind(@NonNull View view) {
    // The view must be the root of an inflated image layout; the lookup is keyed by R.layout.image
    // and the result is cast to this type.
    return (ImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.image);
  }
}
