/*
 * Supplies DeveloperDeterminedOfferInfoReaderImpl instances to the Dagger graph, each built around
 * a DataStore of DeveloperDeterminedOfferInfo. The graph calls create once with a store provider.
 * Each later get asks that provider for a store and passes it to newInstance, which runs the
 * constructor.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.developerDeterminedOfer;

import androidx.datastore.core.DataStore;

import com.valbelio.itvplayer.core.model.subscription.DeveloperDeterminedOfferInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeveloperDeterminedOfferInfoReaderImpl_Factory implements Factory<DeveloperDeterminedOfferInfoReaderImpl> {
  // The field holds a provider rather than a store, so a store is fetched on every get. Whether
  // all readers share one store depends on how this provider is scoped, not on this factory.
  public final Provider<DataStore<DeveloperDeterminedOfferInfo>> storeProvider;

  public DeveloperDeterminedOfferInfoReaderImpl_Factory(
      Provider<DataStore<DeveloperDeterminedOfferInfo>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DeveloperDeterminedOfferInfoReaderImpl get() {
    return newInstance(storeProvider.get());
  }

  public static DeveloperDeterminedOfferInfoReaderImpl_Factory create(
      Provider<DataStore<DeveloperDeterminedOfferInfo>> storeProvider) {
    return new DeveloperDeterminedOfferInfoReaderImpl_Factory(storeProvider);
  }

  public static DeveloperDeterminedOfferInfoReaderImpl newInstance(
      DataStore<DeveloperDeterminedOfferInfo> store) {
    return new DeveloperDeterminedOfferInfoReaderImpl(store);
  }
}
