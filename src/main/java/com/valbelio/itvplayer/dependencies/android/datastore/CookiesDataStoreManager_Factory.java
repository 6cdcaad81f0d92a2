/*
 * Builds CookiesDataStoreManager objects for Dagger from a preferences DataStore held behind a
 * provider. get resolves that dependency at call time and hands it to newInstance, which callers
 * can also use directly with a DataStore they already hold.
 */
package com.valbelio.itvplayer.dependencies.android.datastore;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CookiesDataStoreManager_Factory implements Factory<CookiesDataStoreManager> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public CookiesDataStoreManager_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CookiesDataStoreManager get() {
    // Each call asks the provider again and constructs a new manager, so whether managers share
    // one DataStore depends on how the provider is bound.
    return newInstance(dataStoreProvider.get());
  }

  public static CookiesDataStoreManager_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new CookiesDataStoreManager_Factory(dataStoreProvider);
  }

  public static CookiesDataStoreManager newInstance(DataStore<Preferences> dataStore) {
    return new CookiesDataStoreManager(dataStore);
  }
}
