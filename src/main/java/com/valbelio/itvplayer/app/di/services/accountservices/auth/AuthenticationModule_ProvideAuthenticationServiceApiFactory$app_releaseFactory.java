/*
 * Supplies the AuthenticationServiceApiFactory, which the held AuthenticationModule builds from
 * one OkHttpClient resolved on each get() call. The static provide method adds a non-null check
 * around the module call.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.auth;

import com.valbelio.itvplayer.services.authentication.AuthenticationServiceApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AuthenticationModule_ProvideAuthenticationServiceApiFactory$app_releaseFactory implements Factory<AuthenticationServiceApiFactory> {
  public final AuthenticationModule module;

  /**
   * The only dependency, so the API factory receives whichever OkHttpClient binding the graph
   * holds.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public AuthenticationModule_ProvideAuthenticationServiceApiFactory$app_releaseFactory(
      AuthenticationModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AuthenticationServiceApiFactory get() {
    // One provider lookup per call, then delegation to the static method.
    return provideAuthenticationServiceApiFactory$app_release(module, okHttpClientProvider.get());
  }

  public static AuthenticationModule_ProvideAuthenticationServiceApiFactory$app_releaseFactory create(
      AuthenticationModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthenticationModule_ProvideAuthenticationServiceApiFactory$app_releaseFactory(module, okHttpClientProvider);
  }

  public static AuthenticationServiceApiFactory provideAuthenticationServiceApiFactory$app_release(
      AuthenticationModule instance, OkHttpClient okHttpClient) {
    // A null from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationServiceApiFactory$app_release(okHttpClient));
  }
}
