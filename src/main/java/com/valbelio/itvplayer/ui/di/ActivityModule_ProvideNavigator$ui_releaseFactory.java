/*
 * Supplies a Navigator built by ActivityModule from five dependencies: the activity, application
 * properties, a persistent storage reader, a dialog navigator and device info. Each dependency
 * comes from its own provider field, set once in the constructor or through create. get resolves
 * all five on every call and keeps no result, then hands them to the static helper, which calls
 * the module and rejects a null Navigator.
 */
package com.valbelio.itvplayer.ui.di;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.device.DeviceInfo;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideNavigator$ui_releaseFactory implements Factory<Navigator> {
  /**
   * Module whose method builds the Navigator; kept for every get call.
   */
  public final ActivityModule module;

  public final Provider<MotherActivity> activityProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public ActivityModule_ProvideNavigator$ui_releaseFactory(ActivityModule module,
      Provider<MotherActivity> activityProvider,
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
    // Arguments are evaluated left to right, so the providers are resolved in declared order,
    // activity first and device info last; a provider that throws stops the later ones from being
    // resolved.
    return provideNavigator$ui_release(module, activityProvider.get(), applicationPropertiesProvider.get(), persistentStorageReaderProvider.get(), dialogNavigatorProvider.get(), deviceInfoProvider.get());
  }

  /**
   * Same argument order as the constructor; nothing is resolved until get is called.
   */
  public static ActivityModule_ProvideNavigator$ui_releaseFactory create(ActivityModule module,
      Provider<MotherActivity> activityProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new ActivityModule_ProvideNavigator$ui_releaseFactory(module, activityProvider, applicationPropertiesProvider, persistentStorageReaderProvider, dialogNavigatorProvider, deviceInfoProvider);
  }

  public static Navigator provideNavigator$ui_release(ActivityModule instance,
      MotherActivity activity, ApplicationProperties applicationProperties,
      PersistentStorageReader persistentStorageReader, DialogNavigator dialogNavigator,
      DeviceInfo deviceInfo) {
    // Throws NullPointerException if the module method returns null, so a Navigator returned from
    // here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator$ui_release(activity, applicationProperties, persistentStorageReader, dialogNavigator, deviceInfo));
  }
}
