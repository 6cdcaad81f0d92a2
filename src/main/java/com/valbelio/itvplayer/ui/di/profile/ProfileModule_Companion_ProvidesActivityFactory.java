/*
 * Supplies the AppCompatActivity binding for the profile screen by taking a ProfileActivity from
 * its provider and passing it to the static method on ProfileModule.Companion, so no module
 * instance is held. A null result triggers a NullPointerException.
 */
package com.valbelio.itvplayer.ui.di.profile;

import androidx.appcompat.app.AppCompatActivity;

import com.valbelio.itvplayer.ui.profile.main.ProfileActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope name is recorded here, unlike the MainModule factories, so each get() calls the
 * companion method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileModule_Companion_ProvidesActivityFactory implements Factory<AppCompatActivity> {
  public final Provider<ProfileActivity> activityProvider;

  public ProfileModule_Companion_ProvidesActivityFactory(
      Provider<ProfileActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    return providesActivity(activityProvider.get());
  }

  public static ProfileModule_Companion_ProvidesActivityFactory create(
      Provider<ProfileActivity> activityProvider) {
    return new ProfileModule_Companion_ProvidesActivityFactory(activityProvider);
  }

  public static AppCompatActivity providesActivity(ProfileActivity activity) {
    return Preconditions.checkNotNullFromProvides(ProfileModule.Companion.providesActivity(activity));
  }
}
