/*
 * Builds a SnackbarNavigator for Dagger from the ProfileActivity that motherActivityProvider
 * supplies, passing it to the module's snackbar navigator method. On each get call the activity is
 * resolved and the module method runs again, and the result is not kept.
 */
package com.valbelio.itvplayer.ui.di.profile;

import com.valbelio.itvplayer.ui.profile.main.ProfileActivity;
import com.valbelio.itvplayer.ui.snackbar.SnackbarNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProfileExternalNavigationModule_ProvideSnackbarNavigator$ui_releaseFactory implements Factory<SnackbarNavigator> {
  public final ProfileExternalNavigationModule module;

  public final Provider<ProfileActivity> motherActivityProvider;

  public ProfileExternalNavigationModule_ProvideSnackbarNavigator$ui_releaseFactory(
      ProfileExternalNavigationModule module,
      Provider<ProfileActivity> motherActivityProvider) {
    this.module = module;
    this.motherActivityProvider = motherActivityProvider;
  }

  @Override
  public SnackbarNavigator get() {
    // The activity is resolved only when a navigator is requested, so a null provider surfaces as
    // a NullPointerException here rather than in the constructor.
    return provideSnackbarNavigator$ui_release(module, motherActivityProvider.get());
  }

  public static ProfileExternalNavigationModule_ProvideSnackbarNavigator$ui_releaseFactory create(
      ProfileExternalNavigationModule module,
      Provider<ProfileActivity> motherActivityProvider) {
    return new ProfileExternalNavigationModule_ProvideSnackbarNavigator$ui_releaseFactory(module, motherActivityProvider);
  }

  public static SnackbarNavigator provideSnackbarNavigator$ui_release(
      ProfileExternalNavigationModule instance, ProfileActivity motherActivity) {
    // checkNotNullFromProvides throws if the module returns null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideSnackbarNavigator$ui_release(motherActivity));
  }
}
