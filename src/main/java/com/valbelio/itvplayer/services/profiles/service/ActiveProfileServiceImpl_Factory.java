/*
 * Builds ActiveProfileServiceImpl objects from an AccountAuthenticationApiFactory and an
 * ActivateProfileResponseParser, both taken from the account package. The two providers are kept,
 * and resolving them is deferred to get, which obtains one of each and constructs the service
 * through newInstance. Every get call produces a new service object. Whether the api factory or
 * the parser is shared depends on their own provider bindings.
 */
package com.valbelio.itvplayer.services.profiles.service;

import com.valbelio.itvplayer.services.account.api.AccountAuthenticationApiFactory;
import com.valbelio.itvplayer.services.account.parsers.ActivateProfileResponseParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActiveProfileServiceImpl_Factory implements Factory<ActiveProfileServiceImpl> {
  public final Provider<AccountAuthenticationApiFactory> accountAuthenticationApiFactoryProvider;

  public final Provider<ActivateProfileResponseParser> activateProfileResponseParserProvider;

  /**
   * Null providers are not rejected here; any failure shows up later, in get.
   */
  public ActiveProfileServiceImpl_Factory(
      Provider<AccountAuthenticationApiFactory> accountAuthenticationApiFactoryProvider,
      Provider<ActivateProfileResponseParser> activateProfileResponseParserProvider) {
    this.accountAuthenticationApiFactoryProvider = accountAuthenticationApiFactoryProvider;
    this.activateProfileResponseParserProvider = activateProfileResponseParserProvider;
  }

  @Override
  public ActiveProfileServiceImpl get() {
    return newInstance(accountAuthenticationApiFactoryProvider.get(), activateProfileResponseParserProvider.get());
  }

  public static ActiveProfileServiceImpl_Factory create(
      Provider<AccountAuthenticationApiFactory> accountAuthenticationApiFactoryProvider,
      Provider<ActivateProfileResponseParser> activateProfileResponseParserProvider) {
    return new ActiveProfileServiceImpl_Factory(accountAuthenticationApiFactoryProvider, activateProfileResponseParserProvider);
  }

  /**
   * Forwards both arguments to the service constructor in the order received.
   */
  public static ActiveProfileServiceImpl newInstance(
      AccountAuthenticationApiFactory accountAuthenticationApiFactory,
      ActivateProfileResponseParser activateProfileResponseParser) {
    return new ActiveProfileServiceImpl(accountAuthenticationApiFactory, activateProfileResponseParser);
  }
}
