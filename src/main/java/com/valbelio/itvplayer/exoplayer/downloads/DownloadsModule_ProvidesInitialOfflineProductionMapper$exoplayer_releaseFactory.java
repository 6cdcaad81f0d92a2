/*
 * Produces the InitialOfflineProductionMapper by resolving TimeUtils and passing it to
 * DownloadsModule, with a null check on the result. The preparation manager factory takes this
 * mapper as one of its two inputs.
 */
package com.valbelio.itvplayer.exoplayer.downloads;

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DownloadsModule_ProvidesInitialOfflineProductionMapper$exoplayer_releaseFactory implements Factory<InitialOfflineProductionMapper> {
  public final DownloadsModule module;

  public final Provider<TimeUtils> timeUtilsProvider;

  public DownloadsModule_ProvidesInitialOfflineProductionMapper$exoplayer_releaseFactory(
      DownloadsModule module, Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public InitialOfflineProductionMapper get() {
    // TimeUtils is resolved on each call, and the module is invoked each time. This class keeps no
    // mapper between calls.
    return providesInitialOfflineProductionMapper$exoplayer_release(module, timeUtilsProvider.get());
  }

  public static DownloadsModule_ProvidesInitialOfflineProductionMapper$exoplayer_releaseFactory create(
      DownloadsModule module, Provider<TimeUtils> timeUtilsProvider) {
    return new DownloadsModule_ProvidesInitialOfflineProductionMapper$exoplayer_releaseFactory(module, timeUtilsProvider);
  }

  public static InitialOfflineProductionMapper providesInitialOfflineProductionMapper$exoplayer_release(
      DownloadsModule instance, TimeUtils timeUtils) {
    return Preconditions.checkNotNullFromProvides(instance.providesInitialOfflineProductionMapper$exoplayer_release(timeUtils));
  }
}
