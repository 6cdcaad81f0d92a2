/*
 * Holds typed references to the views of the main_activity layout and to the MainViewModel bound
 * into it, and provides static factories that inflate or bind that layout. Each inflate or bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.main_activity. Subclasses receive every view through the constructor and implement
 * setViewModel, which stores the model in mViewModel for getViewModel to return.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.main.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bottomNavShadow;

  @NonNull
  public final ComposeView castMiniControls;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * A nested binding for the included play bar layout rather than a plain View. The subclass
   * forwards invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final GlobalPlayBarBinding globalPlayBarLayout;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final ComposeView magicLinkNetworkErrorDialog;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ComposeView networkLoginPrompt;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final ComposeView shareProgrammeBottomSheet;

  @NonNull
  public final ComposeView snackbarComponent;

  /**
   * A nested binding for the included toolbar layout. Its variables (profile, title, top-level
   * flag, toolbar model) are written from the main view model on each rebind.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The implementation passes 7,
   * one for each local field id from 0 to 6 that its onFieldChange handles.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomNavShadow, ComposeView castMiniControls, ConstraintLayout contentView,
      FragmentContainerView fragmentContainer, GlobalPlayBarBinding globalPlayBarLayout,
      ConstraintLayout loading, ComposeView magicLinkNetworkErrorDialog,
      BottomNavigationView navigation, ComposeView networkLoginPrompt, FrameLayout overlay,
      ComposeView shareProgrammeBottomSheet, ComposeView snackbarComponent,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavShadow = bottomNavShadow;
    this.castMiniControls = castMiniControls;
    this.contentView = contentView;
    this.fragmentContainer = fragmentContainer;
    this.globalPlayBarLayout = globalPlayBarLayout;
    this.loading = loading;
    this.magicLinkNetworkErrorDialog = magicLinkNetworkErrorDialog;
    this.navigation = navigation;
    this.networkLoginPrompt = networkLoginPrompt;
    this.overlay = overlay;
    this.shareProgrammeBottomSheet = shareProgrammeBottomSheet;
    this.snackbarComponent = snackbarComponent;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations store the model and request a rebind instead of writing views directly. A null
   * model is allowed and makes the bound views receive null or false values.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.main_activity, adds it to root only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and the caller must add
    // binding.getRoot() to the hierarchy.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type for
    // R.layout.main_activity.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
