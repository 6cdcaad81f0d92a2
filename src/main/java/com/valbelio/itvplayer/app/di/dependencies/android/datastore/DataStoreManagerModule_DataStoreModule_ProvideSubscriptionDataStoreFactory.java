/*
 * Supplies a DataStore of RestoreSubscriptionInfo by asking a
 * DataStoreManagerModule.DataStoreModule instance to create it from an Android Context and a
 * CoroutineDispatcher. get() resolves both inputs from their providers and hands them, with the
 * held module, to the static helper. The helper performs the module call and refuses a null
 * result. create() bundles the module and both providers into a new factory.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.valbelio.itvplayer.core.model.subscription.RestoreSubscriptionInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataStoreManagerModule_DataStoreModule_ProvideSubscriptionDataStoreFactory implements Factory<DataStore<RestoreSubscriptionInfo>> {
  public final DataStoreManagerModule.DataStoreModule module;

  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DataStoreManagerModule_DataStoreModule_ProvideSubscriptionDataStoreFactory(
      DataStoreManagerModule.DataStoreModule module, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DataStore<RestoreSubscriptionInfo> get() {
    // The context is fetched before the dispatcher, and both are fetched anew on each call. The
    // factory itself keeps no DataStore between calls.
    return provideSubscriptionDataStore(module, contextProvider.get(), dispatcherProvider.get());
  }

  public static DataStoreManagerModule_DataStoreModule_ProvideSubscriptionDataStoreFactory create(
      DataStoreManagerModule.DataStoreModule module, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DataStoreManagerModule_DataStoreModule_ProvideSubscriptionDataStoreFactory(module, contextProvider, dispatcherProvider);
  }

  public static DataStore<RestoreSubscriptionInfo> provideSubscriptionDataStore(
      DataStoreManagerModule.DataStoreModule instance, Context context,
      CoroutineDispatcher dispatcher) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionDataStore(context, dispatcher));
  }
}
