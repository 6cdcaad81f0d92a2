/*
 * Supplies AppData to the Dagger graph: get() takes an ActivityManager from its provider, passes
 * it to StorageModule.provideAppData and returns the result once it has passed a null check. The
 * static create and provideAppData methods let callers either build a reusable factory or run the
 * module method directly.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.storage;

import android.app.ActivityManager;

import com.valbelio.itvplayer.core.domain.device.storage.AppData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StorageModule_ProvideAppDataFactory implements Factory<AppData> {
  public final StorageModule module;

  public final Provider<ActivityManager> activityManagerProvider;

  public StorageModule_ProvideAppDataFactory(StorageModule module,
      Provider<ActivityManager> activityManagerProvider) {
    this.module = module;
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public AppData get() {
    // Each call fetches an ActivityManager again and runs the module method again, because this
    // factory never stores the AppData it returns.
    return provideAppData(module, activityManagerProvider.get());
  }

  public static StorageModule_ProvideAppDataFactory create(StorageModule module,
      Provider<ActivityManager> activityManagerProvider) {
    return new StorageModule_ProvideAppDataFactory(module, activityManagerProvider);
  }

  public static AppData provideAppData(StorageModule instance,
      ActivityManager activityManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppData(activityManager));
  }
}
