/*
 * Abstract binding for the atom_text_rounded_secondary layout holding one bindable AtomTextRounded
 * view model. The getter returns the public field, and the setter is abstract so a subclass
 * provides the update. The static inflate and bind overloads fill in the default
 * DataBindingComponent when none is given and pass this layout id to ViewDataBinding.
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
import com.valbelio.itvplayer.ui.atom.AtomTextRounded;

public abstract class AtomTextRoundedSecondaryBinding extends ViewDataBinding {
  @Bindable
  public AtomTextRounded mViewModel;

  public AtomTextRoundedSecondaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AtomTextRounded viewModel);

  @Nullable
  public AtomTextRounded getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AtomTextRoundedSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload with the default component, so nothing is attached to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtomTextRoundedSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtomTextRoundedSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtomTextRoundedSecondaryBinding>inflateInternal(inflater, R.layout.atom_text_rounded_secondary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtomTextRoundedSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller places the returned root view.
    return ViewDataBinding.<AtomTextRoundedSecondaryBinding>inflateInternal(inflater, R.layout.atom_text_rounded_secondary, null, false, component);
  }

  public static AtomTextRoundedSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtomTextRoundedSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from atom_text_rounded_secondary, so that the binding for
    // it is of this type.
    return (AtomTextRoundedSecondaryBinding)bind(component, view, R.layout.atom_text_rounded_secondary);
  }
}
