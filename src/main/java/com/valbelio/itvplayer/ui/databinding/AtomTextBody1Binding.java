/*
 * Binding for the atom_text_body1 layout. It declares an AtomText view model and ten optional
 * styling variables: colour, bold, max lines, four paddings, static text, alignment and all-caps.
 * Each variable is held as a nullable boxed field, so null is a possible value separate from 0 or
 * false. Getters return the stored field as it is, and every setter is abstract, so storing a
 * value and refreshing the view belong to the concrete class. The inflate and bind overloads
 * follow the same pattern as the other bindings: default component first, then the
 * component-taking form with the layout id.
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

public abstract class AtomTextBody1Binding extends ViewDataBinding {
  @Bindable
  public Integer mColor;

  @Bindable
  public Boolean mIsBold;

  @Bindable
  public Integer mMaxLines;

  /**
   * The four padding fields are independent, so any subset can be left null.
   */
  @Bindable
  public Integer mPaddingBottom;

  @Bindable
  public Integer mPaddingEnd;

  @Bindable
  public Integer mPaddingStart;

  @Bindable
  public Integer mPaddingTop;

  /**
   * A plain string held apart from the AtomText model, so a caller can supply text without
   * building a model.
   */
  @Bindable
  public String mStaticText;

  @Bindable
  public Integer mTextAlign;

  @Bindable
  public Boolean mTextAllCaps;

  /**
   * The text model, held alongside the ten separate styling variables.
   */
  @Bindable
  public AtomText mViewModel;

  public AtomTextBody1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AtomTextBody1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtomTextBody1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtomTextBody1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.atom_text_body1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtomTextBody1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must add the returned view to a parent.
    return ViewDataBinding.<AtomTextBody1Binding>inflateInternal(inflater, R.layout.atom_text_body1, null, false, component);
  }

  public static AtomTextBody1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtomTextBody1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from atom_text_body1.
    return (AtomTextBody1Binding)bind(component, view, R.layout.atom_text_body1);
  }

  /**
   * This getter and the ones below return the last value set, which may not yet be reflected in
   * the view.
   */
  @Nullable
  public Integer getColor() {
    return mColor;
  }

  @Nullable
  public Boolean getIsBold() {
    return mIsBold;
  }

  @Nullable
  public Integer getMaxLines() {
    return mMaxLines;
  }

  @Nullable
  public Integer getPaddingBottom() {
    return mPaddingBottom;
  }

  @Nullable
  public Integer getPaddingEnd() {
    return mPaddingEnd;
  }

  @Nullable
  public Integer getPaddingStart() {
    return mPaddingStart;
  }

  @Nullable
  public Integer getPaddingTop() {
    return mPaddingTop;
  }

  @Nullable
  public String getStaticText() {
    return mStaticText;
  }

  @Nullable
  public Integer getTextAlign() {
    return mTextAlign;
  }

  @Nullable
  public Boolean getTextAllCaps() {
    return mTextAllCaps;
  }

  @Nullable
  public AtomText getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding class must implement each of these eleven setters.
   */
  public abstract void setColor(@Nullable Integer color);

  public abstract void setIsBold(@Nullable Boolean isBold);

  public abstract void setMaxLines(@Nullable Integer maxLines);

  public abstract void setPaddingBottom(@Nullable Integer paddingBottom);

  public abstract void setPaddingEnd(@Nullable Integer paddingEnd);

  public abstract void setPaddingStart(@Nullable Integer paddingStart);

  public abstract void setPaddingTop(@Nullable Integer paddingTop);

  public abstract void setStaticText(@Nullable String staticText);

  public abstract void setTextAlign(@Nullable Integer textAlign);

  public abstract void setTextAllCaps(@Nullable Boolean textAllCaps);

  public abstract void setViewModel(@Nullable AtomText viewModel);
}
