/*
 * Gives typed access to the app toolbar layout and declares its bindable variables. The layout's
 * views include two avatar variants, a premium icon, a logo, a search icon, a cast route button
 * and the appcompat toolbar, plus a nested binding for a sponsorship logo. The variables hold the
 * title, the current profile and its loading state, whether the current fragment is top level, and
 * a toolbar view model. ToolbarBindingImpl fills the final view fields through the protected
 * constructor and implements the abstract setters. Static inflate and bind methods obtain that
 * concrete binding through the default component.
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
import com.valbelio.itvplayer.core.model.profiles.Profile;
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile;
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile;
import com.valbelio.itvplayer.ui.common.views.toolbar.Sponsorship;

/** Base type for the toolbar layout: its views and bindable variables; ToolbarBindingImpl binds them. */
public abstract class ToolbarBinding extends ViewDataBinding {
  /**
   * The eight view fields are final and assigned once in the constructor, so each one refers to
   * the same view for the whole life of the binding.
   */
  @NonNull
  public final android.widget.ImageView childProfileAvatar;

  @NonNull
  public final android.widget.ImageView goPremium;

  @NonNull
  public final android.widget.ImageView itvxLogo;

  /**
   * A FrameLayout rather than an ImageView, unlike the child avatar above it.
   */
  @NonNull
  public final android.widget.FrameLayout mainProfileAvatar;

  /**
   * A cast route button from the androidx mediarouter library.
   */
  @NonNull
  public final androidx.mediarouter.app.MediaRouteButton mediaRouteButton;

  @NonNull
  public final android.widget.ImageView search;

  /**
   * A binding rather than a view: it belongs to a nested layout inside this toolbar and has
   * bindings of its own.
   */
  @NonNull
  public final com.valbelio.itvplayer.ui.databinding.SponsorshipBinding sponsorshipLogo;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * A nullable Boolean, so "not set" is separate from false.
   */
  @Bindable
  protected java.lang.Boolean mIsCurrentFragmentTopLevel;

  @Bindable
  protected java.lang.Boolean mIsCurrentProfileLoading;

  /**
   * Stored as given; an empty or null title is not replaced here.
   */
  @Bindable
  protected java.lang.String mTitle;

  /**
   * Typed as the base Profile, so either a main or a child profile can be stored here.
   */
  @Bindable
  protected com.valbelio.itvplayer.core.model.profiles.Profile mCurrentProfile;

  /**
   * The toolbar view model type; its simple name, Toolbar, matches the appcompat widget field type
   * above, which is why both are written with full package names.
   */
  @Bindable
  protected com.valbelio.itvplayer.ui.common.views.toolbar.Toolbar mViewModel;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView childProfileAvatar, android.widget.ImageView goPremium, android.widget.ImageView itvxLogo, android.widget.FrameLayout mainProfileAvatar, androidx.mediarouter.app.MediaRouteButton mediaRouteButton, android.widget.ImageView search, com.valbelio.itvplayer.ui.databinding.SponsorshipBinding sponsorshipLogo, androidx.appcompat.widget.Toolbar toolbar) {
    // The base class takes the root and local field count first, and then each view reference is
    // stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.childProfileAvatar = childProfileAvatar;
    this.goPremium = goPremium;
    this.itvxLogo = itvxLogo;
    this.mainProfileAvatar = mainProfileAvatar;
    this.mediaRouteButton = mediaRouteButton;
    this.search = search;
    this.sponsorshipLogo = sponsorshipLogo;
    this.toolbar = toolbar;
  }

  /**
   * The setters are abstract and implemented by the concrete binding; each getter only returns its
   * field.
   */
  public abstract void setIsCurrentFragmentTopLevel(@Nullable java.lang.Boolean isCurrentFragmentTopLevel);

  @Nullable
  public java.lang.Boolean getIsCurrentFragmentTopLevel() {
    // Returns the stored value, which is null until a value has been set.
    return mIsCurrentFragmentTopLevel;
  }

  public abstract void setIsCurrentProfileLoading(@Nullable java.lang.Boolean isCurrentProfileLoading);

  @Nullable
  public java.lang.Boolean getIsCurrentProfileLoading() {
    return mIsCurrentProfileLoading;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setCurrentProfile(@Nullable com.valbelio.itvplayer.core.model.profiles.Profile currentProfile);

  @Nullable
  public com.valbelio.itvplayer.core.model.profiles.Profile getCurrentProfile() {
    return mCurrentProfile;
  }

  public abstract void setViewModel(@Nullable com.valbelio.itvplayer.ui.common.views.toolbar.Toolbar viewModel);

  @Nullable
  public com.valbelio.itvplayer.ui.common.views.toolbar.Toolbar getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching; the caller must add the returned root view to a
    // container.
    return inflate(inflater, null, false);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    // The view must be the root of an inflated toolbar layout; the binding found for it is cast to
    // this type.
    return (ToolbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar);
  }
}
