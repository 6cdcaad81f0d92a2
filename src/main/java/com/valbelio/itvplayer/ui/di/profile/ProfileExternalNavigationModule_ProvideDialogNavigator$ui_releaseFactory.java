/*
 * Builds a DialogNavigator for Dagger by handing the ProfileActivity from its provider to the
 * module's dialog navigator method. On every get call the activity is resolved and the module
 * method runs again, and the static method that get shares rejects a null result.
 */
package com.valbelio.itvplayer.ui.di.profile;

import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity;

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
public final class ProfileExternalNavigationModule_ProvideDialogNavigator$ui_releaseFactory implements Factory<DialogNavigator> {
  public final ProfileExternalNavigationModule module;

  public final Provider<ProfileActivity> activityProvider;

  public ProfileExternalNavigationModule_ProvideDialogNavigator$ui_releaseFactory(
      ProfileExternalNavigationModule module, Provider<ProfileActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogNavigator get() {
    // The activity is fetched when get is called, not when the factory is built, so the factory
    // can exist before any activity has been supplied.
    return provideDialogNavigator$ui_release(module, activityProvider.get());
  }

  public static ProfileExternalNavigationModule_ProvideDialogNavigator$ui_releaseFactory create(
      ProfileExternalNavigationModule module, Provider<ProfileActivity> activityProvider) {
    return new ProfileExternalNavigationModule_ProvideDialogNavigator$ui_releaseFactory(module, activityProvider);
  }

  public static DialogNavigator provideDialogNavigator$ui_release(
      ProfileExternalNavigationModule instance, ProfileActivity activity) {
    // A null from the module raises a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogNavigator$ui_release(activity));
  }
}
