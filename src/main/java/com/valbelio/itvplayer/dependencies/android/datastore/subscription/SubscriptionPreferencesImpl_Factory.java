/*
 * Builds SubscriptionPreferencesImpl objects around a DataStore of RestoreSubscriptionInfo and a
 * Logger. Construction only stores the providers, and get() queries each in turn and forwards the
 * results to newInstance. create and the constructor are two equal ways to obtain the factory.
 * newInstance can be used on its own when both dependencies are already available.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.subscription;

import androidx.datastore.core.DataStore;

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.model.subscription.RestoreSubscriptionInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionPreferencesImpl_Factory implements Factory<SubscriptionPreferencesImpl> {
  /**
   * Typed to the full generic DataStore<RestoreSubscriptionInfo>, so a DataStore for a different
   * model cannot be passed in.
   */
  public final Provider<DataStore<RestoreSubscriptionInfo>> restoreSubscriptionInfoDataStoreProvider;

  public final Provider<Logger> loggerProvider;

  public SubscriptionPreferencesImpl_Factory(
      Provider<DataStore<RestoreSubscriptionInfo>> restoreSubscriptionInfoDataStoreProvider,
      Provider<Logger> loggerProvider) {
    this.restoreSubscriptionInfoDataStoreProvider = restoreSubscriptionInfoDataStoreProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SubscriptionPreferencesImpl get() {
    // Each call makes a new SubscriptionPreferencesImpl.
    return newInstance(restoreSubscriptionInfoDataStoreProvider.get(), loggerProvider.get());
  }

  public static SubscriptionPreferencesImpl_Factory create(
      Provider<DataStore<RestoreSubscriptionInfo>> restoreSubscriptionInfoDataStoreProvider,
      Provider<Logger> loggerProvider) {
    return new SubscriptionPreferencesImpl_Factory(restoreSubscriptionInfoDataStoreProvider, loggerProvider);
  }

  public static SubscriptionPreferencesImpl newInstance(
      DataStore<RestoreSubscriptionInfo> restoreSubscriptionInfoDataStore, Logger logger) {
    return new SubscriptionPreferencesImpl(restoreSubscriptionInfoDataStore, logger);
  }
}
