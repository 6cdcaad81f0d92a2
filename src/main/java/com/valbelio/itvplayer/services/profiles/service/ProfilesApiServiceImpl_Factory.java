/*
 * Builds ProfilesApiServiceImpl from four Dagger providers: the profiles API factory, the update
 * and delete response parsers, and the profiles mapper. The constructor and create() only store
 * these providers and resolve nothing. Each get() resolves all four, then passes them through
 * newInstance() to the service constructor. That gives a separate service object per call, though
 * the dependencies inside it are whatever the providers return.
 */
package com.valbelio.itvplayer.services.profiles.service;

import com.valbelio.itvplayer.services.profiles.api.ProfilesApiFactory;
import com.valbelio.itvplayer.services.profiles.mapper.ProfilesMapper;
import com.valbelio.itvplayer.services.profiles.parser.DeleteProfileResponseParser;
import com.valbelio.itvplayer.services.profiles.parser.UpdateProfileResponseParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfilesApiServiceImpl_Factory implements Factory<ProfilesApiServiceImpl> {
  /**
   * The four provider fields are read only inside get(), so their dependencies are not resolved
   * until a service is actually requested.
   */
  public final Provider<ProfilesApiFactory> profilesApiFactoryProvider;

  public final Provider<UpdateProfileResponseParser> updateResponseParserProvider;

  public final Provider<DeleteProfileResponseParser> deleteResponseParserProvider;

  public final Provider<ProfilesMapper> profilesMapperProvider;

  public ProfilesApiServiceImpl_Factory(
      Provider<ProfilesApiFactory> profilesApiFactoryProvider,
      Provider<UpdateProfileResponseParser> updateResponseParserProvider,
      Provider<DeleteProfileResponseParser> deleteResponseParserProvider,
      Provider<ProfilesMapper> profilesMapperProvider) {
    this.profilesApiFactoryProvider = profilesApiFactoryProvider;
    this.updateResponseParserProvider = updateResponseParserProvider;
    this.deleteResponseParserProvider = deleteResponseParserProvider;
    this.profilesMapperProvider = profilesMapperProvider;
  }

  @Override
  public ProfilesApiServiceImpl get() {
    // Providers are resolved left to right, in the same order as the constructor parameters. If
    // any provider throws, the exception escapes before the service is constructed.
    return newInstance(profilesApiFactoryProvider.get(), updateResponseParserProvider.get(), deleteResponseParserProvider.get(), profilesMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It does not cache, so each call yields a
   * distinct factory around the given providers.
   */
  public static ProfilesApiServiceImpl_Factory create(
      Provider<ProfilesApiFactory> profilesApiFactoryProvider,
      Provider<UpdateProfileResponseParser> updateResponseParserProvider,
      Provider<DeleteProfileResponseParser> deleteResponseParserProvider,
      Provider<ProfilesMapper> profilesMapperProvider) {
    return new ProfilesApiServiceImpl_Factory(profilesApiFactoryProvider, updateResponseParserProvider, deleteResponseParserProvider, profilesMapperProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all four dependencies. The
   * argument order must match ProfilesApiServiceImpl's constructor.
   */
  public static ProfilesApiServiceImpl newInstance(ProfilesApiFactory profilesApiFactory,
      UpdateProfileResponseParser updateResponseParser,
      DeleteProfileResponseParser deleteResponseParser, ProfilesMapper profilesMapper) {
    return new ProfilesApiServiceImpl(profilesApiFactory, updateResponseParser, deleteResponseParser, profilesMapper);
  }
}
