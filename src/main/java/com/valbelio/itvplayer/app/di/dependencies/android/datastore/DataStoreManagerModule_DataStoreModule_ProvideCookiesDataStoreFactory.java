/*
 * Supplies a Preferences DataStore by passing a Context from the injected provider to
 * DataStoreModule.provideCookiesDataStore and rejecting a null result. get() resolves the Context
 * on every call and keeps no instance, so repeated calls reach the module method again each time.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStoreManagerModule_DataStoreModule_ProvideCookiesDataStoreFactory implements Factory<DataStore<Preferences>> {
  public final DataStoreManagerModule.DataStoreModule module;

  public final Provider<Context> contextProvider;

  public DataStoreManagerModule_DataStoreModule_ProvideCookiesDataStoreFactory(
      DataStoreManagerModule.DataStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The Context is fetched from its provider here, on each call, rather than once in the
    // constructor.
    return provideCookiesDataStore(module, contextProvider.get());
  }

  public static DataStoreManagerModule_DataStoreModule_ProvideCookiesDataStoreFactory create(
      DataStoreManagerModule.DataStoreModule module, Provider<Context> contextProvider) {
    return new DataStoreManagerModule_DataStoreModule_ProvideCookiesDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideCookiesDataStore(
      DataStoreManagerModule.DataStoreModule module, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // path never hands a null DataStore to its caller.
    return Preconditions.checkNotNullFromProvides(module.provideCookiesDataStore(context));
  }
}
