/*
 * Produces LegacyProductionDataSource objects for Dagger from an
 * OfflineProductionDatabaseServiceWrapper. get resolves the wrapper provider and passes the result
 * to newInstance, which calls the constructor, so each get call produces a new data source and no
 * instance is kept between calls.
 */
package com.valbelio.itvplayer.data.core.offlineproduction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyProductionDataSource_Factory implements Factory<LegacyProductionDataSource> {
  public final Provider<OfflineProductionDatabaseServiceWrapper> offlineProductionDatabaseServiceWrapperProvider;

  // The provider is stored unchecked; a null provider only fails, with a NullPointerException,
  // when get is first called.
  public LegacyProductionDataSource_Factory(
      Provider<OfflineProductionDatabaseServiceWrapper> offlineProductionDatabaseServiceWrapperProvider) {
    this.offlineProductionDatabaseServiceWrapperProvider = offlineProductionDatabaseServiceWrapperProvider;
  }

  @Override
  public LegacyProductionDataSource get() {
    return newInstance(offlineProductionDatabaseServiceWrapperProvider.get());
  }

  public static LegacyProductionDataSource_Factory create(
      Provider<OfflineProductionDatabaseServiceWrapper> offlineProductionDatabaseServiceWrapperProvider) {
    return new LegacyProductionDataSource_Factory(offlineProductionDatabaseServiceWrapperProvider);
  }

  // Builds directly from an already resolved wrapper, bypassing the provider.
  public static LegacyProductionDataSource newInstance(
      OfflineProductionDatabaseServiceWrapper offlineProductionDatabaseServiceWrapper) {
    return new LegacyProductionDataSource(offlineProductionDatabaseServiceWrapper);
  }
}
