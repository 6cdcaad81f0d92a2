/*
 * Produces a DownloadInfoStore from an Android Context through the module's
 * bindDownloadPlaybackStore method. get() reads the context provider and delegates to the static
 * helper, which callers can also use directly when they already hold a module and a context.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.datastore;

import android.content.Context;

import com.valbelio.itvplayer.core.domain.download.DownloadInfoStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataStoreManagerModule_DataStoreModule_BindDownloadPlaybackStoreFactory implements Factory<DownloadInfoStore> {
  public final DataStoreManagerModule.DataStoreModule module;

  public final Provider<Context> contextProvider;

  public DataStoreManagerModule_DataStoreModule_BindDownloadPlaybackStoreFactory(
      DataStoreManagerModule.DataStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadInfoStore get() {
    // No result is stored, so every call yields whatever the module returns on that call.
    return bindDownloadPlaybackStore(module, contextProvider.get());
  }

  public static DataStoreManagerModule_DataStoreModule_BindDownloadPlaybackStoreFactory create(
      DataStoreManagerModule.DataStoreModule module, Provider<Context> contextProvider) {
    return new DataStoreManagerModule_DataStoreModule_BindDownloadPlaybackStoreFactory(module, contextProvider);
  }

  public static DownloadInfoStore bindDownloadPlaybackStore(
      DataStoreManagerModule.DataStoreModule instance, Context context) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.bindDownloadPlaybackStore(context));
  }
}
