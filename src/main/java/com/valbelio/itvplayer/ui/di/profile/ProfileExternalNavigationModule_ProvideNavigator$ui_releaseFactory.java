/*
 * Builds a Navigator for Dagger by resolving an activity, application properties, a storage
 * reader, a DialogNavigator and device info from their providers and passing them to the module.
 * One input is a DialogNavigator obtained through its own provider, so each get may also build a
 * dialog navigator, depending on how that provider is bound. The static method that get shares
 * checks the module's result for null.
 */
package com.valbelio.itvplayer.ui.di.profile;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.device.DeviceInfo;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.ui.Navigator;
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
public final class ProfileExternalNavigationModule_ProvideNavigator$ui_releaseFactory implements Factory<Navigator> {
  public final ProfileExternalNavigationModule module;

  public final Provider<ProfileActivity> activityProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  // Held as a provider rather than an instance, so the dialog navigator is only requested when a
  // Navigator is built.
  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public ProfileExternalNavigationModule_ProvideNavigator$ui_releaseFactory(
      ProfileExternalNavigationModule module, Provider<ProfileActivity> activityProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public Navigator get() {
    // Arguments are evaluated left to right: the activity first and device info last. An exception
    // from any provider stops the call before the later providers are asked and before the module
    // runs. Nothing is cached, so each call repeats all five lookups.
    return provideNavigator$ui_release(module, activityProvider.get(), applicationPropertiesProvider.get(), persistentStorageReaderProvider.get(), dialogNavigatorProvider.get(), deviceInfoProvider.get());
  }

  // Static entry point that only forwards to the constructor; the providers are stored as given,
  // without checks.
  public static ProfileExternalNavigationModule_ProvideNavigator$ui_releaseFactory create(
      ProfileExternalNavigationModule module, Provider<ProfileActivity> activityProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new ProfileExternalNavigationModule_ProvideNavigator$ui_releaseFactory(module, activityProvider, applicationPropertiesProvider, persistentStorageReaderProvider, dialogNavigatorProvider, deviceInfoProvider);
  }

  public static Navigator provideNavigator$ui_release(ProfileExternalNavigationModule instance,
      ProfileActivity activity, ApplicationProperties applicationProperties,
      PersistentStorageReader persistentStorageReader, DialogNavigator dialogNavigator,
      DeviceInfo deviceInfo) {
    // A null from the module becomes a NullPointerException here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator$ui_release(activity, applicationProperties, persistentStorageReader, dialogNavigator, deviceInfo));
  }
}
