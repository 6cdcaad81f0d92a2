/*
 * Declares the typed binding for the organism_categories_view_pager layout, pairing a
 * MoleculeTabLayoutWhiteUnderlineBinding for the header tabs with a ViewPager2 and holding an
 * OrganismViewPager view model. The two view fields are final and set once by the constructor from
 * the mapped layout, so callers can reach the tabs and pager directly after inflation. Static
 * factories without a component argument use DataBindingUtil's default component and route through
 * deprecated overloads that pass this layout's id to ViewDataBinding. setViewModel is left to a
 * concrete subclass.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.organism.OrganismViewPager;

public abstract class OrganismCategoriesViewPagerBinding extends ViewDataBinding {

  /**
   * Last view model given to setViewModel and returned unchanged by getViewModel; null until first
   * set.
   */
  @Bindable
  public OrganismViewPager mViewModel;

  @NonNull
  public final MoleculeTabLayoutWhiteUnderlineBinding headerTabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives the already-mapped header binding and pager from the subclass and stores them before
   * any view model is bound.
   */
  public OrganismCategoriesViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MoleculeTabLayoutWhiteUnderlineBinding headerTabs, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTabs = headerTabs;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable OrganismViewPager viewModel);

  @Nullable
  public OrganismViewPager getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrganismCategoriesViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrganismCategoriesViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrganismCategoriesViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<OrganismCategoriesViewPagerBinding>inflateInternal(inflater, R.layout.organism_categories_view_pager, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OrganismCategoriesViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root joins parent at once; parent may be null only when
    // attachToParent is false.
    return ViewDataBinding.<OrganismCategoriesViewPagerBinding>inflateInternal(inflater, R.layout.organism_categories_view_pager, parent, attachToParent, component);
  }

  public static OrganismCategoriesViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganismCategoriesViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to pick the binding class for an already inflated view, then casts the
    // result to this type.
    return (OrganismCategoriesViewPagerBinding)bind(component, view, R.layout.organism_categories_view_pager);
  }
}
