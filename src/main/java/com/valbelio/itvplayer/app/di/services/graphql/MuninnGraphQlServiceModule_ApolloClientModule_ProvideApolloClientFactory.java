/*
 * Supplies an ApolloClient by taking an ApolloClientProvider from its provider and passing it to
 * the provide method of the nested ApolloClientModule. The static create method builds the
 * factory, get resolves the dependency, and the static provide method makes the call and refuses
 * null.
 */
package com.valbelio.itvplayer.app.di.services.graphql;

import com.apollographql.apollo.ApolloClient;
import com.valbelio.itvplayer.services.muninn.provider.ApolloClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MuninnGraphQlServiceModule_ApolloClientModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  /**
   * The nested module instance that owns the provide method. It is stored here rather than created
   * here, and must be non-null because get calls a method on it.
   */
  public final MuninnGraphQlServiceModule.ApolloClientModule module;

  public final Provider<ApolloClientProvider> apolloClientProvider;

  public MuninnGraphQlServiceModule_ApolloClientModule_ProvideApolloClientFactory(
      MuninnGraphQlServiceModule.ApolloClientModule module,
      Provider<ApolloClientProvider> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ApolloClient get() {
    return provideApolloClient(module, apolloClientProvider.get());
  }

  public static MuninnGraphQlServiceModule_ApolloClientModule_ProvideApolloClientFactory create(
      MuninnGraphQlServiceModule.ApolloClientModule module,
      Provider<ApolloClientProvider> apolloClientProvider) {
    return new MuninnGraphQlServiceModule_ApolloClientModule_ProvideApolloClientFactory(module, apolloClientProvider);
  }

  public static ApolloClient provideApolloClient(MuninnGraphQlServiceModule.ApolloClientModule instance,
      ApolloClientProvider apolloClientProvider) {
    // A null ApolloClient from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClient(apolloClientProvider));
  }
}
