/*
 * Builds SubscriptionActivityViewModel from five subscription use cases, a persistent storage
 * reader and a HubPlusInfoProvider. The constructor or create only stores seven providers. get()
 * resolves every one of them on each call and passes the values in a fixed order to newInstance,
 * which calls the view model's constructor. With empty scope metadata, no view model is cached, so
 * each get() yields a new one.
 */
package com.valbelio.itvplayer.ui.hubplus;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.features.hubplus.HubPlusInfoProvider;
import com.valbelio.itvplayer.subscription.DisconnectSubscriptionUseCase;
import com.valbelio.itvplayer.subscription.GetCurrentSubscriptionUseCase;
import com.valbelio.itvplayer.subscription.GetSubscriptionRecordUseCase;
import com.valbelio.itvplayer.subscription.GetSubscriptionSupportedUseCase;
import com.valbelio.itvplayer.subscription.ObservePurchasesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubscriptionActivityViewModel_Factory implements Factory<SubscriptionActivityViewModel> {
  /**
   * Each field is a Provider, not the dependency itself, so nothing is created until get() runs.
   */
  public final Provider<GetSubscriptionSupportedUseCase> getSubscriptionSupportedUseCaseProvider;

  public final Provider<DisconnectSubscriptionUseCase> disconnectSubscriptionUseCaseProvider;

  public final Provider<GetCurrentSubscriptionUseCase> getCurrentSubscriptionUseCaseProvider;

  public final Provider<ObservePurchasesUseCase> observePurchasesUseCaseProvider;

  public final Provider<GetSubscriptionRecordUseCase> getSubscriptionRecordUseCaseProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  /**
   * This field holds a Provider of HubPlusInfoProvider, not the info provider itself; get() must
   * call .get() on it to obtain the value.
   */
  public final Provider<HubPlusInfoProvider> hubPlusInfoProvider;

  public SubscriptionActivityViewModel_Factory(
      Provider<GetSubscriptionSupportedUseCase> getSubscriptionSupportedUseCaseProvider,
      Provider<DisconnectSubscriptionUseCase> disconnectSubscriptionUseCaseProvider,
      Provider<GetCurrentSubscriptionUseCase> getCurrentSubscriptionUseCaseProvider,
      Provider<ObservePurchasesUseCase> observePurchasesUseCaseProvider,
      Provider<GetSubscriptionRecordUseCase> getSubscriptionRecordUseCaseProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<HubPlusInfoProvider> hubPlusInfoProvider) {
    this.getSubscriptionSupportedUseCaseProvider = getSubscriptionSupportedUseCaseProvider;
    this.disconnectSubscriptionUseCaseProvider = disconnectSubscriptionUseCaseProvider;
    this.getCurrentSubscriptionUseCaseProvider = getCurrentSubscriptionUseCaseProvider;
    this.observePurchasesUseCaseProvider = observePurchasesUseCaseProvider;
    this.getSubscriptionRecordUseCaseProvider = getSubscriptionRecordUseCaseProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.hubPlusInfoProvider = hubPlusInfoProvider;
  }

  @Override
  public SubscriptionActivityViewModel get() {
    // The seven providers are called left to right, in the same order as newInstance's parameters:
    // supported, disconnect, current, observe purchases, record, storage reader, info provider.
    // Any of them may build its value anew, so calling get() twice asks each provider twice and
    // returns two distinct view models.
    return newInstance(getSubscriptionSupportedUseCaseProvider.get(), disconnectSubscriptionUseCaseProvider.get(), getCurrentSubscriptionUseCaseProvider.get(), observePurchasesUseCaseProvider.get(), getSubscriptionRecordUseCaseProvider.get(), persistentStorageReaderProvider.get(), hubPlusInfoProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called here, so creating the factory has no side
   * effects on the dependencies.
   */
  public static SubscriptionActivityViewModel_Factory create(
      Provider<GetSubscriptionSupportedUseCase> getSubscriptionSupportedUseCaseProvider,
      Provider<DisconnectSubscriptionUseCase> disconnectSubscriptionUseCaseProvider,
      Provider<GetCurrentSubscriptionUseCase> getCurrentSubscriptionUseCaseProvider,
      Provider<ObservePurchasesUseCase> observePurchasesUseCaseProvider,
      Provider<GetSubscriptionRecordUseCase> getSubscriptionRecordUseCaseProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<HubPlusInfoProvider> hubPlusInfoProvider) {
    return new SubscriptionActivityViewModel_Factory(getSubscriptionSupportedUseCaseProvider, disconnectSubscriptionUseCaseProvider, getCurrentSubscriptionUseCaseProvider, observePurchasesUseCaseProvider, getSubscriptionRecordUseCaseProvider, persistentStorageReaderProvider, hubPlusInfoProvider);
  }

  /**
   * Arguments are positional and the view model constructor takes them in this exact order.
   * Reordering the parameters here without also reordering the constructor call, or the get()
   * call, would either fail to compile or pass values to the wrong slots where the types match.
   */
  public static SubscriptionActivityViewModel newInstance(
      GetSubscriptionSupportedUseCase getSubscriptionSupportedUseCase,
      DisconnectSubscriptionUseCase disconnectSubscriptionUseCase,
      GetCurrentSubscriptionUseCase getCurrentSubscriptionUseCase,
      ObservePurchasesUseCase observePurchasesUseCase,
      GetSubscriptionRecordUseCase getSubscriptionRecordUseCase,
      PersistentStorageReader persistentStorageReader, HubPlusInfoProvider hubPlusInfoProvider) {
    return new SubscriptionActivityViewModel(getSubscriptionSupportedUseCase, disconnectSubscriptionUseCase, getCurrentSubscriptionUseCase, observePurchasesUseCase, getSubscriptionRecordUseCase, persistentStorageReader, hubPlusInfoProvider);
  }
}
