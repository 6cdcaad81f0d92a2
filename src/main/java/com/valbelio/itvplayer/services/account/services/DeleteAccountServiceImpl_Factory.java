/*
 * Builds DeleteAccountServiceImpl objects from a provider of the delete-account API factory and a
 * provider of the delete-account response parser. The providers are kept when the factory is
 * built. get() reads one value from each and passes them to newInstance, which calls the
 * constructor.
 */
package com.valbelio.itvplayer.services.account.services;

import com.valbelio.itvplayer.services.account.api.DeleteAccountApiFactory;
import com.valbelio.itvplayer.services.account.parsers.DeleteAccountResponseParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteAccountServiceImpl_Factory implements Factory<DeleteAccountServiceImpl> {
  public final Provider<DeleteAccountApiFactory> apiFactoryProvider;

  public final Provider<DeleteAccountResponseParser> parserProvider;

  public DeleteAccountServiceImpl_Factory(Provider<DeleteAccountApiFactory> apiFactoryProvider,
      Provider<DeleteAccountResponseParser> parserProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public DeleteAccountServiceImpl get() {
    // Each call gives a new service. The providers decide whether the API factory and parser
    // inside it are new or shared.
    return newInstance(apiFactoryProvider.get(), parserProvider.get());
  }

  public static DeleteAccountServiceImpl_Factory create(
      Provider<DeleteAccountApiFactory> apiFactoryProvider,
      Provider<DeleteAccountResponseParser> parserProvider) {
    return new DeleteAccountServiceImpl_Factory(apiFactoryProvider, parserProvider);
  }

  /**
   * Static path for building the service from values already in hand. The API factory comes first
   * and the parser second.
   */
  public static DeleteAccountServiceImpl newInstance(DeleteAccountApiFactory apiFactory,
      DeleteAccountResponseParser parser) {
    return new DeleteAccountServiceImpl(apiFactory, parser);
  }
}
