/*
 * Supplies DeveloperDeterminedOfferInfoWriterImpl instances, each built from a DataStore of
 * DeveloperDeterminedOfferInfo and a Logger. create packs the two providers into a factory, and
 * get pulls one value from each. newInstance then hands those values to the constructor in
 * store-then-logger order. The factory keeps no instance of its own, so each get constructs a
 * fresh writer.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.developerDeterminedOfer;

import androidx.datastore.core.DataStore;

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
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
public final class DeveloperDeterminedOfferInfoWriterImpl_Factory implements Factory<DeveloperDeterminedOfferInfoWriterImpl> {
  public final Provider<DataStore<DeveloperDeterminedOfferInfo>> storeProvider;

  public final Provider<Logger> loggerProvider;

  public DeveloperDeterminedOfferInfoWriterImpl_Factory(
      Provider<DataStore<DeveloperDeterminedOfferInfo>> storeProvider,
      Provider<Logger> loggerProvider) {
    this.storeProvider = storeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeveloperDeterminedOfferInfoWriterImpl get() {
    // The store is requested before the logger on every call. Any sharing of the store or logger
    // between writers comes from the providers' own scopes, not from this factory.
    return newInstance(storeProvider.get(), loggerProvider.get());
  }

  public static DeveloperDeterminedOfferInfoWriterImpl_Factory create(
      Provider<DataStore<DeveloperDeterminedOfferInfo>> storeProvider,
      Provider<Logger> loggerProvider) {
    return new DeveloperDeterminedOfferInfoWriterImpl_Factory(storeProvider, loggerProvider);
  }

  public static DeveloperDeterminedOfferInfoWriterImpl newInstance(
      DataStore<DeveloperDeterminedOfferInfo> store, Logger logger) {
    return new DeveloperDeterminedOfferInfoWriterImpl(store, logger);
  }
}
