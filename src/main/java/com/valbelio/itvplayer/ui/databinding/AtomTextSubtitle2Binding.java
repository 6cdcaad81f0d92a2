/*
 * Declares the bindable state for the atom_text_subtitle2 layout: the same eleven nullable values
 * as the subtitle1 binding, namely color, bold flag, max lines, four paddings, static text,
 * alignment, all-caps and an AtomText view model. Subclasses implement the abstract setters, while
 * the getters return the stored fields directly and so reflect the last stored value regardless of
 * whether a binding pass has run. Every static bind and inflate overload resolves to
 * ViewDataBinding.bind or inflateInternal with R.layout.atom_text_subtitle2 and casts the result;
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Only the abstract setters differ between subclasses; fields, getters and factory methods are
 * fixed here.
 */
public abstract class AtomTextSubtitle2Binding extends ViewDataBinding {
  /**
   * Public fields can be written directly, but that skips whatever dirty marking and rebind
   * request a subclass setter performs.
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
   * Holds the fixed text value; it is nullable like every other bindable here.
   */
  @Bindable
  public String mStaticText;

  @Bindable
  public Integer mTextAlign;

  @Bindable
  public Boolean mTextAllCaps;

  /**
   * The view model is stored like the other values; this class reads nothing from it.
   */
  @Bindable
  public AtomText mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public AtomTextSubtitle2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses decide how a stored color reaches the view; the getter below reads only the field.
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
   * Binds a view already inflated from atom_text_subtitle2, using the default binding component.
   */
  public static AtomTextSubtitle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtomTextSubtitle2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AtomTextSubtitle2Binding)ViewDataBinding.bind(component, view, R.layout.atom_text_subtitle2);
  }

  /**
   * Passes a null parent and attachToRoot false, so LayoutInflater ignores the root element's
   * layout_* attributes.
   */
  @NonNull
  public static AtomTextSubtitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtomTextSubtitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AtomTextSubtitle2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.atom_text_subtitle2, null, false, component);
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root.
   */
  @NonNull
  public static AtomTextSubtitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtomTextSubtitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AtomTextSubtitle2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.atom_text_subtitle2, root, attachToRoot, component);
  }
}
