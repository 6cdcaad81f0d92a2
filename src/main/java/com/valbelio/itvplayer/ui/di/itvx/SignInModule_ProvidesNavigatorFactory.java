/*
 * Supplies a Navigator for sign-in by feeding SignInModule five dependencies: the SignInActivity,
 * application properties, a persistent storage reader, a DialogNavigator and device info. The
 * constructor and create() only store the module and providers. get() resolves all five and routes
 * them through the static providesNavigator helper. That helper calls the module and turns a null
 * result into an exception.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.device.DeviceInfo;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.login.itvx.port.SignInActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignInModule_ProvidesNavigatorFactory implements Factory<Navigator> {
  public final SignInModule module;

  // Activity the navigator is built for; it is resolved on each get() call, not at construction.
  public final Provider<SignInActivity> activityProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  // DialogNavigator handed into the navigator; it is a separate binding and is resolved through
  // its own provider.
  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public SignInModule_ProvidesNavigatorFactory(SignInModule module,
      Provider<SignInActivity> activityProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DialogNavigator> dialogNavigatorProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  // Arguments are evaluated left to right, so the providers are queried as activity, properties,
  // storage reader, dialog navigator, device info. An exception from one stops the later ones from
  // running. Every call repeats this and asks the module for a Navigator again.
  @Override
  public Navigator get() {
    return providesNavigator(module, activityProvider.get(), applicationPropertiesProvider.get(), persistentStorageReaderProvider.get(), dialogNavigatorProvider.get(), deviceInfoProvider.get());
  }

  public static SignInModule_ProvidesNavigatorFactory create(SignInModule module,
      Provider<SignInActivity> activityProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DialogNavigator> dialogNavigatorProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new SignInModule_ProvidesNavigatorFactory(module, activityProvider, applicationPropertiesProvider, persistentStorageReaderProvider, dialogNavigatorProvider, deviceInfoProvider);
  }

  // Static path that skips the providers for callers holding all five values; a null Navigator
  // from the module ends in a NullPointerException.
  public static Navigator providesNavigator(SignInModule instance, SignInActivity activity,
      ApplicationProperties applicationProperties,
      PersistentStorageReader persistentStorageReader, DialogNavigator dialogNavigator,
      DeviceInfo deviceInfo) {
    return Preconditions.checkNotNullFromProvides(instance.providesNavigator(activity, applicationProperties, persistentStorageReader, dialogNavigator, deviceInfo));
  }
}
