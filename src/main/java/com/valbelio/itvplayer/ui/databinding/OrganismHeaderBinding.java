/*
 * Abstract base for the header binding. It holds the included H4 title binding and the current
 * OrganismHeader model. Its static inflate and bind methods all resolve the organism_header layout
 * through ViewDataBinding, using either a given component or the default one.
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
import com.valbelio.itvplayer.ui.organism.OrganismHeader;

public abstract class OrganismHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AtomTextH4Binding headerTitle;

  /**
   * Bindable so setViewModel can notify BR.viewModel; getViewModel reads it back.
   */
  @Bindable
  public OrganismHeader mViewModel;

  public OrganismHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AtomTextH4Binding headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
  }

  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OrganismHeader viewModel);

  @Nullable
  public OrganismHeader getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrganismHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrganismHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrganismHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrganismHeaderBinding>inflateInternal(inflater, R.layout.organism_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrganismHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<OrganismHeaderBinding>inflateInternal(inflater, R.layout.organism_header, null, false, component);
  }

  public static OrganismHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganismHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the organism_header layout id.
    return (OrganismHeaderBinding)bind(component, view, R.layout.organism_header);
  }
}
