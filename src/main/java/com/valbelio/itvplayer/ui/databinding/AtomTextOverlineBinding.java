/*
 * Declares the bindable state for the atom_text_overline layout: a line limit, an alignment, a
 * fixed string and an AtomText, all nullable. Getters return the public fields, and the setters
 * are abstract, left for a subclass to supply. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is given.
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

public abstract class AtomTextOverlineBinding extends ViewDataBinding {
  @Bindable
  public Integer mMaxLines;

  @Bindable
  public Integer mTextAlign;

  @Bindable
  public String mStaticText;

  @Bindable
  public AtomText mViewModel;

  /**
   * _localFieldCount is the number of observable fields a subclass watches; it goes to
   * ViewDataBinding unchanged.
   */
  public AtomTextOverlineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

  public abstract void setStaticText(@Nullable String staticText);

  @Nullable
  public String getStaticText() {
    return mStaticText;
  }

  public abstract void setViewModel(@Nullable AtomText viewModel);

  @Nullable
  public AtomText getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AtomTextOverlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtomTextOverlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtomTextOverlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtomTextOverlineBinding>inflateInternal(inflater, R.layout.atom_text_overline, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtomTextOverlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<AtomTextOverlineBinding>inflateInternal(inflater, R.layout.atom_text_overline, null, false, component);
  }

  public static AtomTextOverlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtomTextOverlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from atom_text_overline, so that the binding found or
    // created for it has this type.
    return (AtomTextOverlineBinding)bind(component, view, R.layout.atom_text_overline);
  }
}
