/*
 * Declares the typed binding for the cookie-preferences list item layout. It exposes the nested
 * title binding (H5 text) and state binding (body1 text), an image view and a divider view, and
 * has no bindable variable. The static inflate and bind methods pass this layout's resource id to
 * ViewDataBinding's internal inflate and bind, and the Impl subclass maps the views and drives the
 * nested bindings.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class MoleculeCookiePreferencesItemBinding extends ViewDataBinding {
  @NonNull
  public final AtomTextBody1Binding cookiePreferenceState;

  @NonNull
  public final AtomTextH5Binding cookiePreferenceTitle;

  @NonNull
  public final ImageView goToSingleCookiePreferenceImage;

  @NonNull
  public final View itemDivider;

  /**
   * The parameter order differs from the slot order in the Impl: state comes first here but sits
   * in slot 2, and the title sits in slot 1.
   */
  public MoleculeCookiePreferencesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AtomTextBody1Binding cookiePreferenceState,
      AtomTextH5Binding cookiePreferenceTitle, ImageView goToSingleCookiePreferenceImage,
      View itemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookiePreferenceState = cookiePreferenceState;
    this.cookiePreferenceTitle = cookiePreferenceTitle;
    this.goToSingleCookiePreferenceImage = goToSingleCookiePreferenceImage;
    this.itemDivider = itemDivider;
  }

  @NonNull
  public static MoleculeCookiePreferencesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeCookiePreferencesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoleculeCookiePreferencesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates molecule_cookie_preferences_item, optionally attaching it to root, and returns the
    // binding built for it.
    return ViewDataBinding.<MoleculeCookiePreferencesItemBinding>inflateInternal(inflater, R.layout.molecule_cookie_preferences_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoleculeCookiePreferencesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching is left to the caller, for example a list adapter.
    return ViewDataBinding.<MoleculeCookiePreferencesItemBinding>inflateInternal(inflater, R.layout.molecule_cookie_preferences_item, null, false, component);
  }

  public static MoleculeCookiePreferencesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeCookiePreferencesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view. The cast holds only if the view came from this layout.
    return (MoleculeCookiePreferencesItemBinding)bind(component, view, R.layout.molecule_cookie_preferences_item);
  }
}
