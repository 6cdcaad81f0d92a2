/*
 * Declares the typed binding for the atom_button_text_only_body1 layout, which carries two
 * variables: an AtomButtonTextOnly view model and an optional Integer colour. Both setters are
 * abstract, and both getters return the stored fields directly. The static inflate and bind
 * overloads use DataBindingUtil's default component when none is given, then call ViewDataBinding
 * with this layout id.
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
import com.valbelio.itvplayer.ui.atom.AtomButtonTextOnly;

public abstract class AtomButtonTextOnlyBody1Binding extends ViewDataBinding {
  /**
   * This is the colour override. When it is null, AtomButtonTextOnlyBody1BindingImpl falls back to
   * R.color.itv_blue on rebind.
   */
  @Bindable
  public Integer mColor;

  /**
   * It stays null until setViewModel runs. A null view model makes the implementation apply null
   * text.
   */
  @Bindable
  public AtomButtonTextOnly mViewModel;

  public AtomButtonTextOnlyBody1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation marks only the text as dirty, so the colour is not recomputed.
   */
  public abstract void setViewModel(@Nullable AtomButtonTextOnly viewModel);

  @Nullable
  public AtomButtonTextOnly getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the colour, mark only the colour dirty and request a rebind, and null
   * selects the fallback colour.
   */
  public abstract void setColor(@Nullable Integer color);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  @NonNull
  public static AtomButtonTextOnlyBody1Binding inflate(@NonNull LayoutInflater inflater) {
    // The default component is supplied here, then inflation happens with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtomButtonTextOnlyBody1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtomButtonTextOnlyBody1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root joins parent immediately.
    return ViewDataBinding.<AtomButtonTextOnlyBody1Binding>inflateInternal(inflater, R.layout.atom_button_text_only_body1, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AtomButtonTextOnlyBody1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is never attached here.
    return ViewDataBinding.<AtomButtonTextOnlyBody1Binding>inflateInternal(inflater, R.layout.atom_button_text_only_body1, null, false, component);
  }

  public static AtomButtonTextOnlyBody1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtomButtonTextOnlyBody1Binding bind(@NonNull View view, @Nullable Object component) {
    // Only the fixed layout id is passed, so the view should be the root of that layout.
    return (AtomButtonTextOnlyBody1Binding)bind(component, view, R.layout.atom_button_text_only_body1);
  }
}
