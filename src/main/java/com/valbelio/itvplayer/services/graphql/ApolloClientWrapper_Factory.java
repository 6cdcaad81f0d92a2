/*
 * Supplies ApolloClientWrapper instances from six dependencies: a GraphQlResponseMapper, a
 * UserRepository, TimeUtils, a BroadcasterProvider, the ApplicationProperties and an OkHttpClient.
 * One Provider per dependency is stored at construction or through create(). get() resolves all
 * six and forwards them through newInstance to the constructor. Nothing is cached, so each get()
 * yields a new wrapper and queries every provider again.
 */
package com.valbelio.itvplayer.services.graphql;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.services.graphql.mapper.GraphQlResponseMapper;
import com.valbelio.itvplayer.shared.hsvmodel.broadcast.BroadcasterProvider;
import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApolloClientWrapper_Factory implements Factory<ApolloClientWrapper> {
  public final Provider<GraphQlResponseMapper> graphQlResponseMapperProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  // Despite its name, this field is a Provider wrapping a BroadcasterProvider. Its get() returns
  // that BroadcasterProvider object, which is passed on as a dependency rather than invoked here.
  public final Provider<BroadcasterProvider> broadcasterProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  // Providers are stored without null checks; a missing one only fails, with a
  // NullPointerException, when get() runs.
  public ApolloClientWrapper_Factory(
      Provider<GraphQlResponseMapper> graphQlResponseMapperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<BroadcasterProvider> broadcasterProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.graphQlResponseMapperProvider = graphQlResponseMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.broadcasterProvider = broadcasterProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClientWrapper get() {
    // Values are fetched left to right in constructor-parameter order, mapper first and HTTP
    // client last. If one provider throws, the later ones are never queried and no wrapper is
    // built.
    return newInstance(graphQlResponseMapperProvider.get(), userRepositoryProvider.get(), timeUtilsProvider.get(), broadcasterProvider.get(), applicationPropertiesProvider.get(), okHttpClientProvider.get());
  }

  public static ApolloClientWrapper_Factory create(
      Provider<GraphQlResponseMapper> graphQlResponseMapperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<BroadcasterProvider> broadcasterProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApolloClientWrapper_Factory(graphQlResponseMapperProvider, userRepositoryProvider, timeUtilsProvider, broadcasterProvider, applicationPropertiesProvider, okHttpClientProvider);
  }

  // Direct path for callers holding all six values; the argument order mirrors the
  // ApolloClientWrapper constructor and must change with it.
  public static ApolloClientWrapper newInstance(GraphQlResponseMapper graphQlResponseMapper,
      UserRepository userRepository, TimeUtils timeUtils, BroadcasterProvider broadcasterProvider,
      ApplicationProperties applicationProperties, OkHttpClient okHttpClient) {
    return new ApolloClientWrapper(graphQlResponseMapper, userRepository, timeUtils, broadcasterProvider, applicationProperties, okHttpClient);
  }
}
