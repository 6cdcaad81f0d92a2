/*
 * Mirrors the history persister factory, but for SearchPersister. Each get draws a
 * PrivateFileSystem from its provider and hands it to the module's search persister method through
 * the static helper. Because the scope metadata is empty and nothing is cached here, repeated gets
 * call the module again each time.
 */
package com.valbelio.itvplayer.features.di;

import com.valbelio.itvplayer.device.storage.PrivateFileSystem;
import com.valbelio.itvplayer.features.recentsearch.SearchPersister;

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
public final class RxStoreModule_ProvideSearchPersister$rxstoreFactory implements Factory<SearchPersister> {
  public final RxStoreModule module;

  public final Provider<PrivateFileSystem> privateFileSystemProvider;

  public RxStoreModule_ProvideSearchPersister$rxstoreFactory(RxStoreModule module,
      Provider<PrivateFileSystem> privateFileSystemProvider) {
    this.module = module;
    this.privateFileSystemProvider = privateFileSystemProvider;
  }

  @Override
  public SearchPersister get() {
    // The provider is resolved per call, so a provider that returns different file systems yields
    // persisters built on different ones.
    return provideSearchPersister$rxstore(module, privateFileSystemProvider.get());
  }

  public static RxStoreModule_ProvideSearchPersister$rxstoreFactory create(RxStoreModule module,
      Provider<PrivateFileSystem> privateFileSystemProvider) {
    // Only captures references; no dependency is created until get runs.
    return new RxStoreModule_ProvideSearchPersister$rxstoreFactory(module, privateFileSystemProvider);
  }

  public static SearchPersister provideSearchPersister$rxstore(RxStoreModule instance,
      PrivateFileSystem privateFileSystem) {
    // A null from the module becomes an exception here instead of a null search persister.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchPersister$rxstore(privateFileSystem));
  }
}
