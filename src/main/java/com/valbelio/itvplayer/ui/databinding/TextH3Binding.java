/*
 * Holds the bindable state for the text_h3 layout: max lines, alignment, a fixed staticText string
 * and a Text view model. These are read through getters here and written through abstract setters,
 * so the implementation can flag changes and schedule a rebind. inflate builds a new view tree
 * from R.layout.text_h3, and bind wraps one already inflated from it. Overloads lacking a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.valbelio.itvplayer.ui.common.views.common.Text;

public abstract class TextH3Binding extends ViewDataBinding {
  @Bindable
  protected Integer mMaxLines;

  @Bindable
  protected Integer mTextAlign;

  @Bindable
  protected String mStaticText;

  @Bindable
  protected Text mViewModel;

  public TextH3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMaxLines(@Nullable Integer maxLines);

  @Nullable
  public Integer getMaxLines() {
    return mMaxLines;
  }

  public abstract void setTextAlign(@Nullable Integer textAlign);

  @Nullable
  public Integer getTextAlign() {
    return mTextAlign;
  }

  /**
   * When staticText is non-null, TextH3BindingImpl shows it instead of the view model's text.
   */
  public abstract void setStaticText(@Nullable String staticText);

  @Nullable
  public String getStaticText() {
    return mStaticText;
  }

  public abstract void setViewModel(@Nullable Text viewModel);

  @Nullable
  public Text getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TextH3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextH3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextH3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root serves only for
    // layout parameters.
    return ViewDataBinding.<TextH3Binding>inflateInternal(inflater, R.layout.text_h3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextH3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TextH3Binding>inflateInternal(inflater, R.layout.text_h3, null, false, component);
  }

  public static TextH3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextH3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from text_h3.
    return (TextH3Binding)bind(component, view, R.layout.text_h3);
  }
}
