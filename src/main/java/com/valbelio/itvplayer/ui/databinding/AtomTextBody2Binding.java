/*
 * Declares the bindable variables of the atom_text_body2 layout and the static factories that
 * inflate it or bind an existing view to it. Setters are abstract and left to a concrete subclass,
 * while the getters return the stored fields. Every factory goes through ViewDataBinding with that
 * layout's resource id. The overloads without a component argument fill in DataBindingUtil's
 * default component.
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
import com.valbelio.itvplayer.ui.atom.AtomText;

public abstract class AtomTextBody2Binding extends ViewDataBinding {
  @NonNull
  public static AtomTextBody2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtomTextBody2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on atom_text_body2 producing an instance of this binding type.
    return (AtomTextBody2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.atom_text_body2, root, attachToRoot, component);
  }

  @NonNull
  public static AtomTextBody2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtomTextBody2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return (AtomTextBody2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.atom_text_body2, null, false, component);
  }

  public static AtomTextBody2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtomTextBody2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one, so the view is expected to
    // come from atom_text_body2.
    return (AtomTextBody2Binding) ViewDataBinding.bind(component, view, R.layout.atom_text_body2);
  }

  /**
   * Each field holds the last value given to its variable and is returned as is by the matching
   * getter.
   */
  @Bindable
  public Integer mPaddingBottom;

  @Bindable
  public Integer mMaxLines;

  @Bindable
  public Integer mTextAlign;

  @Bindable
  public Integer mPaddingTop;

  @Bindable
  public Integer mColor;

  @Bindable
  public Integer mPaddingStart;

  @Bindable
  public Integer mPaddingEnd;

  @Bindable
  public Boolean mIsBold;

  @Bindable
  public AtomText mViewModel;

  /**
   * _localFieldCount is passed up to ViewDataBinding as the number of observed fields.
   */
  public AtomTextBody2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPaddingBottom(@Nullable Integer paddingBottom);

  @Nullable
  public Integer getPaddingBottom() {
    return mPaddingBottom;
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

  public abstract void setPaddingTop(@Nullable Integer paddingTop);

  @Nullable
  public Integer getPaddingTop() {
    return mPaddingTop;
  }

  public abstract void setColor(@Nullable Integer color);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  public abstract void setPaddingStart(@Nullable Integer paddingStart);

  @Nullable
  public Integer getPaddingStart() {
    return mPaddingStart;
  }

  public abstract void setPaddingEnd(@Nullable Integer paddingEnd);

  @Nullable
  public Integer getPaddingEnd() {
    return mPaddingEnd;
  }

  public abstract void setIsBold(@Nullable Boolean isBold);

  @Nullable
  public Boolean getIsBold() {
    return mIsBold;
  }

  /**
   * Getters apply no default and may return null, so any fallback for a missing value is up to the
   * code that applies it.
   */
  public abstract void setViewModel(@Nullable AtomText viewModel);

  @Nullable
  public AtomText getViewModel() {
    return mViewModel;
  }
}
