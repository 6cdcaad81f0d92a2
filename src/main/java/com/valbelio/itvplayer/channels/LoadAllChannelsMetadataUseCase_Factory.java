/*
 * Creates LoadAllChannelsMetadataUseCase objects for Dagger. get() resolves the ChannelsRepository
 * provider and passes the result to newInstance, which calls the use case constructor. No instance
 * is cached, so each get() builds a new use case.
 */
package com.valbelio.itvplayer.channels;

import com.valbelio.itvplayer.repositories.ChannelsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadAllChannelsMetadataUseCase_Factory implements Factory<LoadAllChannelsMetadataUseCase> {
  public final Provider<ChannelsRepository> channelsRepositoryProvider;

  public LoadAllChannelsMetadataUseCase_Factory(
      Provider<ChannelsRepository> channelsRepositoryProvider) {
    this.channelsRepositoryProvider = channelsRepositoryProvider;
  }

  @Override
  public LoadAllChannelsMetadataUseCase get() {
    // The repository is looked up on each call rather than when the factory is constructed, so
    // whatever the provider returns at that moment is used.
    return newInstance(channelsRepositoryProvider.get());
  }

  public static LoadAllChannelsMetadataUseCase_Factory create(
      Provider<ChannelsRepository> channelsRepositoryProvider) {
    return new LoadAllChannelsMetadataUseCase_Factory(channelsRepositoryProvider);
  }

  public static LoadAllChannelsMetadataUseCase newInstance(
      ChannelsRepository channelsRepository) {
    return new LoadAllChannelsMetadataUseCase(channelsRepository);
  }
}
