/*
 * Produces the media3 PlatformScheduler by resolving a Context and passing it to DownloadsModule.
 * get() resolves the Context when it is called, and the static method rejects a null result.
 * ItvDownloadService_MembersInjector places the scheduler into the download service.
 */
package com.valbelio.itvplayer.exoplayer.downloads;

import android.content.Context;

import androidx.media3.exoplayer.scheduler.PlatformScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DownloadsModule_ProvidesPlatformScheduler$exoplayer_releaseFactory implements Factory<PlatformScheduler> {
  public final DownloadsModule module;

  public final Provider<Context> contextProvider;

  public DownloadsModule_ProvidesPlatformScheduler$exoplayer_releaseFactory(
      DownloadsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformScheduler get() {
    // The Context provider is asked again on every call, and the module builds its result from
    // whatever Context it returns at that moment.
    return providesPlatformScheduler$exoplayer_release(module, contextProvider.get());
  }

  public static DownloadsModule_ProvidesPlatformScheduler$exoplayer_releaseFactory create(
      DownloadsModule module, Provider<Context> contextProvider) {
    return new DownloadsModule_ProvidesPlatformScheduler$exoplayer_releaseFactory(module, contextProvider);
  }

  public static PlatformScheduler providesPlatformScheduler$exoplayer_release(
      DownloadsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesPlatformScheduler$exoplayer_release(context));
  }
}
