/*
 * Exposes a PesDownloadEventsSaver by obtaining the concrete PesDownloadEventsSaverImpl and
 * passing it to PesModule's providePesDownloadEventsSaver$app_release, which returns the interface
 * type. The PesEventSender factory consumes that type through its pesDownloadEventsSaverProvider.
 */
package com.valbelio.itvplayer.app.di.tracking.pes;

import com.valbelio.itvplayer.tracking.pes.download.playback.PesDownloadEventsSaver;
import com.valbelio.itvplayer.tracking.pes.download.playback.PesDownloadEventsSaverImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PesModule_ProvidePesDownloadEventsSaver$app_releaseFactory implements Factory<PesDownloadEventsSaver> {
  public final PesModule module;

  public final Provider<PesDownloadEventsSaverImpl> saverImplProvider;

  public PesModule_ProvidePesDownloadEventsSaver$app_releaseFactory(PesModule module,
      Provider<PesDownloadEventsSaverImpl> saverImplProvider) {
    this.module = module;
    this.saverImplProvider = saverImplProvider;
  }

  @Override
  public PesDownloadEventsSaver get() {
    // The implementation is pulled from its own provider on each call. This class adds no caching,
    // so the module method sees whatever instance that provider hands out.
    return providePesDownloadEventsSaver$app_release(module, saverImplProvider.get());
  }

  public static PesModule_ProvidePesDownloadEventsSaver$app_releaseFactory create(PesModule module,
      Provider<PesDownloadEventsSaverImpl> saverImplProvider) {
    return new PesModule_ProvidePesDownloadEventsSaver$app_releaseFactory(module, saverImplProvider);
  }

  public static PesDownloadEventsSaver providePesDownloadEventsSaver$app_release(PesModule instance,
      PesDownloadEventsSaverImpl saverImpl) {
    // Rejects a null from the module method with a NullPointerException before any consumer
    // receives it.
    return Preconditions.checkNotNullFromProvides(instance.providePesDownloadEventsSaver$app_release(saverImpl));
  }
}
