/*
 * Supplies a DataStore of UserProfilePins, which a DataStoreManagerModule.DataStoreModule instance
 * builds from an Android Context and a CoroutineDispatcher. get() pulls both from their providers
 * and passes them, together with the held module, to the static helper. The helper calls
 * provideUserProfilePinsDataStore on the module and refuses null. create() is a plain way to
 * assemble the factory from a module and two providers.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.valbelio.itvplayer.core.model.profiles.UserProfilePins;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataStoreManagerModule_DataStoreModule_ProvideUserProfilePinsDataStoreFactory implements Factory<DataStore<UserProfilePins>> {
  public final DataStoreManagerModule.DataStoreModule module;

  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DataStoreManagerModule_DataStoreModule_ProvideUserProfilePinsDataStoreFactory(
      DataStoreManagerModule.DataStoreModule module, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DataStore<UserProfilePins> get() {
    // Both providers are queried on every call, context first and then dispatcher. The module
    // method runs again each time because this class stores no result.
    return provideUserProfilePinsDataStore(module, contextProvider.get(), dispatcherProvider.get());
  }

  public static DataStoreManagerModule_DataStoreModule_ProvideUserProfilePinsDataStoreFactory create(
      DataStoreManagerModule.DataStoreModule module, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DataStoreManagerModule_DataStoreModule_ProvideUserProfilePinsDataStoreFactory(module, contextProvider, dispatcherProvider);
  }

  public static DataStore<UserProfilePins> provideUserProfilePinsDataStore(
      DataStoreManagerModule.DataStoreModule instance, Context context,
      CoroutineDispatcher dispatcher) {
    // A null return from the module becomes a NullPointerException instead of a null DataStore.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfilePinsDataStore(context, dispatcher));
  }
}
