/*
 * Supplies the AuthenticationService by resolving seven dependencies and handing them, with the
 * held AuthenticationModule, to the module's provide method. get() is the normal path. It pulls
 * each provider in the order of the static method's parameters: the response parser, the API
 * factory, application properties, the entitlements API factory, sensor data, the coroutine
 * dispatcher provider and the JSON parser. The static provide method wraps the module call in a
 * non-null check. create takes exactly the constructor's arguments and returns a new factory.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.auth;

import com.valbelio.itvplayer.common.json.JsonParser;
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider;
import com.valbelio.itvplayer.core.domain.device.SensorDataProvider;
import com.valbelio.itvplayer.core.domain.services.AuthenticationService;
import com.valbelio.itvplayer.services.authentication.AuthenticationResponseParser;
import com.valbelio.itvplayer.services.authentication.AuthenticationServiceApiFactory;
import com.valbelio.itvplayer.services.entitlement.EntitlementsServiceApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticationModule_ProvideAuthenticationService$app_releaseFactory implements Factory<AuthenticationService> {
  public final AuthenticationModule module;

  /**
   * The service gets its parser through this provider instead of building one, so it receives
   * whatever the graph binds for AuthenticationResponseParser, possibly via the parser factory in
   * this package.
   */
  public final Provider<AuthenticationResponseParser> authenticationResponseParserProvider;

  public final Provider<AuthenticationServiceApiFactory> authenticationServiceApiFactoryProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  /**
   * The entitlements API factory is passed to the authentication service alongside the
   * authentication API factory; both arrive through their own providers and are resolved only when
   * get() runs.
   */
  public final Provider<EntitlementsServiceApiFactory> entitlementsServiceApiFactoryProvider;

  /**
   * Unlike its siblings, this field has no "Provider" suffix, yet it is still a Provider. It is
   * read only in get(), which passes its result to the sensorData parameter.
   */
  public final Provider<SensorDataProvider> sensorDataProvider;

  /**
   * Also a Provider despite its name. get() calls it once per call, and the resulting
   * CoroutinesDispatcherProvider is what the module receives as coroutinesDispatcher.
   */
  public final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public final Provider<JsonParser> jsonParserProvider;

  public AuthenticationModule_ProvideAuthenticationService$app_releaseFactory(
      AuthenticationModule module,
      Provider<AuthenticationResponseParser> authenticationResponseParserProvider,
      Provider<AuthenticationServiceApiFactory> authenticationServiceApiFactoryProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<EntitlementsServiceApiFactory> entitlementsServiceApiFactoryProvider,
      Provider<SensorDataProvider> sensorDataProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<JsonParser> jsonParserProvider) {
    this.module = module;
    this.authenticationResponseParserProvider = authenticationResponseParserProvider;
    this.authenticationServiceApiFactoryProvider = authenticationServiceApiFactoryProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.entitlementsServiceApiFactoryProvider = entitlementsServiceApiFactoryProvider;
    this.sensorDataProvider = sensorDataProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public AuthenticationService get() {
    // Every one of the seven get() calls finishes before the module method starts. If any
    // dependency throws, the exception comes out of this line and the module is never invoked for
    // that request.
    return provideAuthenticationService$app_release(module, authenticationResponseParserProvider.get(), authenticationServiceApiFactoryProvider.get(), applicationPropertiesProvider.get(), entitlementsServiceApiFactoryProvider.get(), sensorDataProvider.get(), coroutinesDispatcherProvider.get(), jsonParserProvider.get());
  }

  public static AuthenticationModule_ProvideAuthenticationService$app_releaseFactory create(
      AuthenticationModule module,
      Provider<AuthenticationResponseParser> authenticationResponseParserProvider,
      Provider<AuthenticationServiceApiFactory> authenticationServiceApiFactoryProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<EntitlementsServiceApiFactory> entitlementsServiceApiFactoryProvider,
      Provider<SensorDataProvider> sensorDataProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<JsonParser> jsonParserProvider) {
    return new AuthenticationModule_ProvideAuthenticationService$app_releaseFactory(module, authenticationResponseParserProvider, authenticationServiceApiFactoryProvider, applicationPropertiesProvider, entitlementsServiceApiFactoryProvider, sensorDataProvider, coroutinesDispatcherProvider, jsonParserProvider);
  }

  /**
   * Arguments are forwarded positionally to the module method, so this parameter list must stay in
   * the same order as the module's own signature when either changes.
   */
  public static AuthenticationService provideAuthenticationService$app_release(
      AuthenticationModule instance,
      AuthenticationResponseParser authenticationResponseParser,
      AuthenticationServiceApiFactory authenticationServiceApiFactory,
      ApplicationProperties applicationProperties,
      EntitlementsServiceApiFactory entitlementsServiceApiFactory, SensorDataProvider sensorData,
      CoroutinesDispatcherProvider coroutinesDispatcher, JsonParser jsonParser) {
    // A null from the module becomes a NullPointerException here, not a null service handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationService$app_release(authenticationResponseParser, authenticationServiceApiFactory, applicationProperties, entitlementsServiceApiFactory, sensorData, coroutinesDispatcher, jsonParser));
  }
}
