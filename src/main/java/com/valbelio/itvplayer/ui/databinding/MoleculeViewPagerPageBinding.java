/*
 * Abstract binding for the molecule_view_pager_page layout, exposing its single
 * NestedRecyclerView. The static inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component. They then delegate to the overloads that take one, which
 * call the library's inflateInternal or bind with this layout's resource id, and the Impl subclass
 * supplies the binding behaviour.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.template.engine.NestedRecyclerView;

public abstract class MoleculeViewPagerPageBinding extends ViewDataBinding {

  @NonNull
  public final NestedRecyclerView viewPagerRecyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the recycler view
   * arrives already cast by the subclass from its mapped slots.
   */
  public MoleculeViewPagerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedRecyclerView viewPagerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPagerRecyclerView = viewPagerRecyclerView;
  }

  @NonNull
  public static MoleculeViewPagerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeViewPagerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoleculeViewPagerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<MoleculeViewPagerPageBinding>inflateInternal(inflater, R.layout.molecule_view_pager_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoleculeViewPagerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from a parent.
    return ViewDataBinding.<MoleculeViewPagerPageBinding>inflateInternal(inflater, R.layout.molecule_view_pager_page, null, false, component);
  }

  public static MoleculeViewPagerPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeViewPagerPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a molecule_view_pager_page layout.
    return (MoleculeViewPagerPageBinding)bind(component, view, R.layout.molecule_view_pager_page);
  }
}
