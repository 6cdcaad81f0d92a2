/*
 * Supplies GraphQlServiceImpl instances from a single GraphQlClient dependency. The field and
 * parameters are named apolloClient, but their type is GraphQlClient, so any implementation the
 * provider returns is accepted. get() fetches the client and passes it through newInstance to the
 * constructor, building a new service on each call.
 */
package com.valbelio.itvplayer.services.graphql;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GraphQlServiceImpl_Factory implements Factory<GraphQlServiceImpl> {
  public final Provider<GraphQlClient> apolloClientProvider;

  public GraphQlServiceImpl_Factory(Provider<GraphQlClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public GraphQlServiceImpl get() {
    return newInstance(apolloClientProvider.get());
  }

  public static GraphQlServiceImpl_Factory create(
      Provider<GraphQlClient> apolloClientProvider) {
    return new GraphQlServiceImpl_Factory(apolloClientProvider);
  }

  public static GraphQlServiceImpl newInstance(GraphQlClient apolloClient) {
    return new GraphQlServiceImpl(apolloClient);
  }
}
