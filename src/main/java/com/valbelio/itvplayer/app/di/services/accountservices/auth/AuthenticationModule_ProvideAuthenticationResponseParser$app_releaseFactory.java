/*
 * Supplies an AuthenticationResponseParser to Dagger's object graph by delegating to the
 * AuthenticationModule it holds. get() resolves the JWT factory, the user factory and the JSON
 * parser from their providers, then passes them to the static provide method, which calls the
 * module and rejects a null result. The static create and provide methods let a caller build the
 * factory, or a parser from objects it already has, without going through get().
 */
package com.valbelio.itvplayer.app.di.services.accountservices.auth;

import com.valbelio.itvplayer.common.json.JsonParser;
import com.valbelio.itvplayer.core.domain.entityfactories.JWTFactory;
import com.valbelio.itvplayer.core.domain.entityfactories.UserFactory;
import com.valbelio.itvplayer.services.authentication.AuthenticationResponseParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticationModule_ProvideAuthenticationResponseParser$app_releaseFactory implements Factory<AuthenticationResponseParser> {
  /**
   * The module whose provide method builds the parser; the same reference is used on every get()
   * call, so any state it keeps is shared across them.
   */
  public final AuthenticationModule module;

  public final Provider<JWTFactory> jwtFactoryProvider;

  public final Provider<UserFactory> userFactoryProvider;

  public final Provider<JsonParser> jsonParserProvider;

  public AuthenticationModule_ProvideAuthenticationResponseParser$app_releaseFactory(
      AuthenticationModule module, Provider<JWTFactory> jwtFactoryProvider,
      Provider<UserFactory> userFactoryProvider, Provider<JsonParser> jsonParserProvider) {
    this.module = module;
    this.jwtFactoryProvider = jwtFactoryProvider;
    this.userFactoryProvider = userFactoryProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public AuthenticationResponseParser get() {
    // Each call runs all three providers, in parameter order, before the module is invoked;
    // whether the same parser instance comes back each time depends on how the providers and the
    // module method are scoped.
    return provideAuthenticationResponseParser$app_release(module, jwtFactoryProvider.get(), userFactoryProvider.get(), jsonParserProvider.get());
  }

  public static AuthenticationModule_ProvideAuthenticationResponseParser$app_releaseFactory create(
      AuthenticationModule module, Provider<JWTFactory> jwtFactoryProvider,
      Provider<UserFactory> userFactoryProvider, Provider<JsonParser> jsonParserProvider) {
    return new AuthenticationModule_ProvideAuthenticationResponseParser$app_releaseFactory(module, jwtFactoryProvider, userFactoryProvider, jsonParserProvider);
  }

  public static AuthenticationResponseParser provideAuthenticationResponseParser$app_release(
      AuthenticationModule instance, JWTFactory jwtFactory, UserFactory userFactory,
      JsonParser jsonParser) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // parser never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationResponseParser$app_release(jwtFactory, userFactory, jsonParser));
  }
}
