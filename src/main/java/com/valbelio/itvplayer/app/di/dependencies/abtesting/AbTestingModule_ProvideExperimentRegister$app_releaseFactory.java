/*
 * Builds the ExperimentsRegister from four collaborators: a persistent storage reader and writer,
 * age-related content and the user repository. AbTestingModule receives all four. get resolves
 * each provider in that order on every call and then delegates to the static provision method,
 * which rejects a null result. The static create and provision methods let a caller build the
 * factory or run the provision directly with values it already holds.
 */
package com.valbelio.itvplayer.app.di.dependencies.abtesting;

import com.valbelio.itvplayer.core.domain.abtesting.ExperimentsRegister;
import com.valbelio.itvplayer.core.domain.age.AgeRelatedContent;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AbTestingModule_ProvideExperimentRegister$app_releaseFactory implements Factory<ExperimentsRegister> {
  /**
   * Module whose provision method builds the register; the same instance serves every get call.
   */
  public final AbTestingModule module;

  public final Provider<PersistentStorageReader> readerProvider;

  public final Provider<PersistentStorageWriter> writerProvider;

  public final Provider<AgeRelatedContent> ageRelatedContentProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public AbTestingModule_ProvideExperimentRegister$app_releaseFactory(AbTestingModule module,
      Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStorageWriter> writerProvider,
      Provider<AgeRelatedContent> ageRelatedContentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
    this.ageRelatedContentProvider = ageRelatedContentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ExperimentsRegister get() {
    // Java evaluates arguments left to right, so the reader, writer, age content and user
    // repository providers are queried in that order; an exception from one means the later ones
    // are never asked.
    return provideExperimentRegister$app_release(module, readerProvider.get(), writerProvider.get(), ageRelatedContentProvider.get(), userRepositoryProvider.get());
  }

  public static AbTestingModule_ProvideExperimentRegister$app_releaseFactory create(AbTestingModule module,
      Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStorageWriter> writerProvider,
      Provider<AgeRelatedContent> ageRelatedContentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AbTestingModule_ProvideExperimentRegister$app_releaseFactory(module, readerProvider, writerProvider, ageRelatedContentProvider, userRepositoryProvider);
  }

  public static ExperimentsRegister provideExperimentRegister$app_release(AbTestingModule instance,
      PersistentStorageReader reader, PersistentStorageWriter writer, AgeRelatedContent ageRelatedContent,
      UserRepository userRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers can rely on a non-null register.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentRegister$app_release(reader, writer, ageRelatedContent, userRepository));
  }
}
