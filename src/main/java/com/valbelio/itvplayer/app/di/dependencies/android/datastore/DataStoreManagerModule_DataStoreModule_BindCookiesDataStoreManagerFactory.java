/*
 * Produces a CookiesDataStore by passing an Android Context to a
 * DataStoreManagerModule.DataStoreModule instance. get() takes the context from its provider and
 * goes through the static helper, which calls the module and checks the result for null.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.datastore;

import android.content.Context;

import com.valbelio.itvplayer.dependencies.android.datastore.cookies.CookiesDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataStoreManagerModule_DataStoreModule_BindCookiesDataStoreManagerFactory implements Factory<CookiesDataStore> {
  public final DataStoreManagerModule.DataStoreModule module;

  public final Provider<Context> contextProvider;

  public DataStoreManagerModule_DataStoreModule_BindCookiesDataStoreManagerFactory(
      DataStoreManagerModule.DataStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CookiesDataStore get() {
    // Each call fetches the context again and calls the module again, and this factory keeps no
    // instance between calls.
    return bindCookiesDataStoreManager(module, contextProvider.get());
  }

  public static DataStoreManagerModule_DataStoreModule_BindCookiesDataStoreManagerFactory create(
      DataStoreManagerModule.DataStoreModule module, Provider<Context> contextProvider) {
    return new DataStoreManagerModule_DataStoreModule_BindCookiesDataStoreManagerFactory(module, contextProvider);
  }

  public static CookiesDataStore bindCookiesDataStoreManager(
      DataStoreManagerModule.DataStoreModule instance, Context context) {
    // A null from the module ends in a NullPointerException here rather than reaching callers as a
    // null store.
    return Preconditions.checkNotNullFromProvides(instance.bindCookiesDataStoreManager(context));
  }
}
