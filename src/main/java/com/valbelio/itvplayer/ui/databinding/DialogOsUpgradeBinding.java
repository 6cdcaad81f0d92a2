/*
 * Data-binding holder for the dialog_os_upgrade layout. It exposes five views (titleTextView,
 * icon, altSolutionText, updateToVersionText and okButton) and one bindable
 * OsUpgradeDialogViewModel variable. Instances come from the inflate overloads or from bind on an
 * existing root, all keyed to the same layout id. The overloads without a component pass the
 * default component. Setting the view model is left abstract for the concrete binding.
 * getViewModel only reads mViewModel, so it returns null until a subclass assigns that field.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.dialogs.osupgrade.OsUpgradeDialogViewModel;

public abstract class DialogOsUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView altSolutionText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView updateToVersionText;

  @Bindable
  protected OsUpgradeDialogViewModel mViewModel;

  /**
   * The views are passed in already found in the inflated layout, so none is looked up again
   * later.
   */
  public DialogOsUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView altSolutionText, ImageView icon, Button okButton, TextView titleTextView,
      TextView updateToVersionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.altSolutionText = altSolutionText;
    this.icon = icon;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
    this.updateToVersionText = updateToVersionText;
  }

  @NonNull
  public static DialogOsUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. The new tree joins root only when attachToRoot is
    // true.
    return DialogOsUpgradeBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOsUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogOsUpgradeBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOsUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOsUpgradeBinding>inflateInternal(inflater, R.layout.dialog_os_upgrade, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOsUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogOsUpgradeBinding>inflateInternal(inflater, R.layout.dialog_os_upgrade, null, false, component);
  }

  public static DialogOsUpgradeBinding bind(@NonNull View view) {
    return DialogOsUpgradeBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOsUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of dialog_os_upgrade.
    return (DialogOsUpgradeBinding)bind(component, view, R.layout.dialog_os_upgrade);
  }

  /**
   * Implemented by the concrete binding. The annotation allows null, which the binding must handle
   * when it refreshes its views.
   */
  public abstract void setViewModel(@Nullable OsUpgradeDialogViewModel viewModel);

  @Nullable
  public OsUpgradeDialogViewModel getViewModel() {
    // Returns whatever was last stored, or null if nothing has been set.
    return mViewModel;
  }
}
