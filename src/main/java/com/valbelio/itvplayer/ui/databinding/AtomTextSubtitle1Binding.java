/*
 * Declares the bindable state for the atom_text_subtitle1 layout: eleven nullable values (color,
 * bold flag, max lines, four paddings, static text, alignment, all-caps and an AtomText view
 * model) that a subclass stores through the abstract setters and later applies to views. The
 * getters return the fields directly, so they show the last stored value even before any binding
 * pass has run. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.atom_text_subtitle1 and casts the result; overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

/**
 * Callers work through this abstract type, while AtomTextSubtitle1BindingImpl below implements the
 * setters and writes the values onto the root TextView.
 */
public abstract class AtomTextSubtitle1Binding extends ViewDataBinding {
  /**
   * Fields are public, so code can write them directly, but a direct write skips the dirty bit and
   * rebind request that the setters in AtomTextSubtitle1BindingImpl perform, and the view keeps
   * its old value until another change forces a pass.
   */
  @Bindable
  public Integer mColor;

  @Bindable
  public Boolean mIsBold;

  @Bindable
  public Integer mMaxLines;

  @Bindable
  public Integer mPaddingBottom;

  @Bindable
  public Integer mPaddingEnd;

  @Bindable
  public Integer mPaddingStart;

  @Bindable
  public Integer mPaddingTop;

  /**
   * When this is null, AtomTextSubtitle1BindingImpl shows mViewModel's text instead.
   */
  @Bindable
  public String mStaticText;

  @Bindable
  public Integer mTextAlign;

  @Bindable
  public Boolean mTextAllCaps;

  /**
   * AtomTextSubtitle1BindingImpl reads only getText() from this model, and only while mStaticText
   * is null.
   */
  @Bindable
  public AtomText mViewModel;

  /**
   * _localFieldCount is how many observable fields the base class tracks;
   * AtomTextSubtitle1BindingImpl passes 0.
   */
  public AtomTextSubtitle1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind; the getter below reads the stored
   * field, not the view.
   */
  public abstract void setColor(@Nullable Integer color);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  public abstract void setIsBold(@Nullable Boolean isBold);

  @Nullable
  public Boolean getIsBold() {
    return mIsBold;
  }

  public abstract void setMaxLines(@Nullable Integer maxLines);

  @Nullable
  public Integer getMaxLines() {
    return mMaxLines;
  }

  public abstract void setPaddingBottom(@Nullable Integer paddingBottom);

  @Nullable
  public Integer getPaddingBottom() {
    return mPaddingBottom;
  }

  public abstract void setPaddingEnd(@Nullable Integer paddingEnd);

  @Nullable
  public Integer getPaddingEnd() {
    return mPaddingEnd;
  }

  public abstract void setPaddingStart(@Nullable Integer paddingStart);

  @Nullable
  public Integer getPaddingStart() {
    return mPaddingStart;
  }

  public abstract void setPaddingTop(@Nullable Integer paddingTop);

  @Nullable
  public Integer getPaddingTop() {
    return mPaddingTop;
  }

  public abstract void setStaticText(@Nullable String staticText);

  @Nullable
  public String getStaticText() {
    return mStaticText;
  }

  public abstract void setTextAlign(@Nullable Integer textAlign);

  @Nullable
  public Integer getTextAlign() {
    return mTextAlign;
  }

  public abstract void setTextAllCaps(@Nullable Boolean textAllCaps);

  @Nullable
  public Boolean getTextAllCaps() {
    return mTextAllCaps;
  }

  public abstract void setViewModel(@Nullable AtomText viewModel);

  @Nullable
  public AtomText getViewModel() {
    return mViewModel;
  }

  /**
   * Binds a view that was already inflated from atom_text_subtitle1, using the default binding
   * component.
   */
  public static AtomTextSubtitle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtomTextSubtitle1Binding bind(@NonNull View view, @Nullable Object component) {
    return (AtomTextSubtitle1Binding)ViewDataBinding.bind(component, view, R.layout.atom_text_subtitle1);
  }

  /**
   * Passes a null parent and attachToRoot false, so LayoutInflater ignores the root element's
   * layout_* attributes.
   */
  @NonNull
  public static AtomTextSubtitle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtomTextSubtitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AtomTextSubtitle1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.atom_text_subtitle1, null, false, component);
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root.
   */
  @NonNull
  public static AtomTextSubtitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtomTextSubtitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AtomTextSubtitle1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.atom_text_subtitle1, root, attachToRoot, component);
  }
}
