/*
 * Declares the binding type for the atom_text_h2 layout, with four nullable variables: max lines,
 * text alignment, fixed text and an AtomText view model. The values are held in public fields that
 * the getters return as stored, and each setter is abstract so a concrete subclass decides how a
 * new value reaches the view. Every inflate and bind overload ends in ViewDataBinding with this
 * layout id. The overloads that take no component pass DataBindingUtil's default one.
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

public abstract class AtomTextH2Binding extends ViewDataBinding {
  @Bindable
  public Integer mMaxLines;

  @Bindable
  public Integer mTextAlign;

  @Bindable
  public String mStaticText;

  @Bindable
  public AtomText mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and tells it how many observable fields the
   * subclass tracks.
   */
  public AtomTextH2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static AtomTextH2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtomTextH2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot only has effect when root is non-null, as LayoutInflater defines it.
    return ViewDataBinding.<AtomTextH2Binding>inflateInternal(inflater, R.layout.atom_text_h2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AtomTextH2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtomTextH2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root view is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<AtomTextH2Binding>inflateInternal(inflater, R.layout.atom_text_h2, null, false, bindingComponent);
  }

  public static AtomTextH2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtomTextH2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes the atom_text_h2 id to ViewDataBinding's bind and casts the result, so the view
    // should come from that layout.
    return (AtomTextH2Binding)bind(bindingComponent, view, R.layout.atom_text_h2);
  }
}
