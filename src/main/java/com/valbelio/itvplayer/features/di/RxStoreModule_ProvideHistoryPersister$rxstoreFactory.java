/*
 * Supplies a HistoryPersister to the Dagger object graph. On each call, get asks the
 * PrivateFileSystem provider for a file system and passes it, with the stored module, to the
 * static provide method. That method calls the module and rejects a null result. The scope
 * metadata is empty, and this class keeps no instance, so every get produces whatever the module
 * returns at that moment.
 */
package com.valbelio.itvplayer.features.di;

import com.valbelio.itvplayer.device.storage.PrivateFileSystem;
import com.valbelio.itvplayer.features.history.HistoryPersister;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class RxStoreModule_ProvideHistoryPersister$rxstoreFactory implements Factory<HistoryPersister> {
  public final RxStoreModule module;

  public final Provider<PrivateFileSystem> privateFileSystemProvider;

  public RxStoreModule_ProvideHistoryPersister$rxstoreFactory(RxStoreModule module,
      Provider<PrivateFileSystem> privateFileSystemProvider) {
    this.module = module;
    this.privateFileSystemProvider = privateFileSystemProvider;
  }

  @Override
  public HistoryPersister get() {
    // The file system is fetched here rather than in the constructor, so the provider is only
    // consulted when a persister is actually requested.
    return provideHistoryPersister$rxstore(module, privateFileSystemProvider.get());
  }

  // Static entry point that stores the module and provider without calling either one.
  public static RxStoreModule_ProvideHistoryPersister$rxstoreFactory create(RxStoreModule module,
      Provider<PrivateFileSystem> privateFileSystemProvider) {
    return new RxStoreModule_ProvideHistoryPersister$rxstoreFactory(module, privateFileSystemProvider);
  }

  public static HistoryPersister provideHistoryPersister$rxstore(RxStoreModule instance,
      PrivateFileSystem privateFileSystem) {
    // checkNotNullFromProvides throws if the module method returns null, so a null persister never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryPersister$rxstore(privateFileSystem));
  }
}
