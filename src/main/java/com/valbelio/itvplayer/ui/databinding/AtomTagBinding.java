/*
 * Binding for the atom_tag layout, which carries a bindable AtomTag view model. The binding
 * exposes no view fields; the concrete class holds the root TextView itself. The short inflate and
 * bind overloads supply DataBindingUtil's default component and delegate to the component-taking
 * overloads, which hand the layout id to ViewDataBinding. setViewModel is abstract and is
 * implemented by the concrete class.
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
import com.valbelio.itvplayer.ui.atom.AtomTag;

public abstract class AtomTagBinding extends ViewDataBinding {
  @Bindable
  public AtomTag mViewModel;

  public AtomTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AtomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.atom_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<AtomTagBinding>inflateInternal(inflater, R.layout.atom_tag, null, false, component);
  }

  public static AtomTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtomTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from atom_tag.
    return (AtomTagBinding)bind(component, view, R.layout.atom_tag);
  }

  /**
   * Returns the last model set, even if its values have not reached the view yet.
   */
  @Nullable
  public AtomTag getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AtomTag viewModel);
}
