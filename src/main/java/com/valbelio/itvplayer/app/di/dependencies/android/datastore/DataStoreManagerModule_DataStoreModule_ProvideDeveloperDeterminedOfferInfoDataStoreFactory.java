/*
 * Supplies a DataStore of DeveloperDeterminedOfferInfo built by the nested
 * DataStoreManagerModule.DataStoreModule from a Context and a CoroutineDispatcher. get resolves
 * both from their providers and passes them to the static helper, which calls the module and
 * rejects null. The metadata marks the binding as Singleton and records the IoDispatcher
 * qualifier. This factory does not cache, so every direct get call runs the module method again.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.valbelio.itvplayer.core.model.subscription.DeveloperDeterminedOfferInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.valbelio.itvplayer.core.domain.coroutine.IoDispatcher")
@DaggerGenerated
public final class DataStoreManagerModule_DataStoreModule_ProvideDeveloperDeterminedOfferInfoDataStoreFactory implements Factory<DataStore<DeveloperDeterminedOfferInfo>> {
  /**
   * The module is the nested DataStoreModule type, not DataStoreManagerModule itself.
   */
  public final DataStoreManagerModule.DataStoreModule module;

  public final Provider<Context> contextProvider;

  /**
   * Supplies the dispatcher handed to the module; its qualifier comes from the IoDispatcher entry
   * in the metadata.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DataStoreManagerModule_DataStoreModule_ProvideDeveloperDeterminedOfferInfoDataStoreFactory(
      DataStoreManagerModule.DataStoreModule module, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DataStore<DeveloperDeterminedOfferInfo> get() {
    // Context is resolved before the dispatcher, and both must succeed before the module is
    // called.
    return provideDeveloperDeterminedOfferInfoDataStore(module, contextProvider.get(), dispatcherProvider.get());
  }

  public static DataStoreManagerModule_DataStoreModule_ProvideDeveloperDeterminedOfferInfoDataStoreFactory create(
      DataStoreManagerModule.DataStoreModule module, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DataStoreManagerModule_DataStoreModule_ProvideDeveloperDeterminedOfferInfoDataStoreFactory(module, contextProvider, dispatcherProvider);
  }

  public static DataStore<DeveloperDeterminedOfferInfo> provideDeveloperDeterminedOfferInfoDataStore(
      DataStoreManagerModule.DataStoreModule instance, Context context,
      CoroutineDispatcher dispatcher) {
    // A null DataStore from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeveloperDeterminedOfferInfoDataStore(context, dispatcher));
  }
}
