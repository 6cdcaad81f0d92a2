/*
 * Produces an ImagePersister by pulling a private file system, a schedulers applier and a logger
 * from their providers and passing them to the module's provideImagePersister$app_release. Nothing
 * is cached here, so every get() call resolves all three dependencies and invokes the module
 * again. The static method makes the same call for callers that hold ready instances, and it
 * refuses a null result.
 */
package com.valbelio.itvplayer.app.di.dependencies.imagepersister;

import com.valbelio.itvplayer.core.domain.device.storage.PrivateFileSystem;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.imagepersister.ImagePersister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ImagePersisterModule_ProvideImagePersister$app_releaseFactory implements Factory<ImagePersister> {
  public final ImagePersisterModule module;

  public final Provider<PrivateFileSystem> privateFileSystemProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Stores the module and providers without null checks. A missing one only shows up when get()
   * dereferences it.
   */
  public ImagePersisterModule_ProvideImagePersister$app_releaseFactory(
      ImagePersisterModule module,
      Provider<PrivateFileSystem> privateFileSystemProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.privateFileSystemProvider = privateFileSystemProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ImagePersister get() {
    // The providers are queried in argument order, file system first and logger last, on every
    // call.
    return provideImagePersister$app_release(module, privateFileSystemProvider.get(),
        schedulersApplierProvider.get(), loggerProvider.get());
  }

  public static ImagePersisterModule_ProvideImagePersister$app_releaseFactory create(
      ImagePersisterModule module,
      Provider<PrivateFileSystem> privateFileSystemProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<Logger> loggerProvider) {
    return new ImagePersisterModule_ProvideImagePersister$app_releaseFactory(module,
        privateFileSystemProvider, schedulersApplierProvider, loggerProvider);
  }

  /**
   * If the module hands back null, checkNotNullFromProvides throws NullPointerException, so
   * consumers never receive a null ImagePersister from this path.
   */
  public static ImagePersister provideImagePersister$app_release(ImagePersisterModule instance,
      PrivateFileSystem fileSystem, SchedulersApplier schedulersApplier, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideImagePersister$app_release(fileSystem, schedulersApplier, logger));
  }
}
