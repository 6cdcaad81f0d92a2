/*
 * Builds PesDownloadSessionUploadWorker by combining two values supplied per call, the application
 * context and WorkerParameters, with five dependencies from the Dagger graph: a
 * CoroutineDispatcher, DownloadInfoStore, PesEventSender, TimeUtils and DevFlagsProvider. It does
 * not implement Factory because get needs those two call-time arguments; the assisted factory
 * implementation calls get with them.
 */
package com.valbelio.itvplayer.tracking.pes.download.playback;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.download.DownloadInfoStore;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.tracking.pes.PesEventSender;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PesDownloadSessionUploadWorker_Factory {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<DownloadInfoStore> downloadInfoStoreProvider;

  public final Provider<PesEventSender> pesEventSenderProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<DevFlagsProvider> devFlagsProvider;

  public PesDownloadSessionUploadWorker_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DownloadInfoStore> downloadInfoStoreProvider,
      Provider<PesEventSender> pesEventSenderProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<DevFlagsProvider> devFlagsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.downloadInfoStoreProvider = downloadInfoStoreProvider;
    this.pesEventSenderProvider = pesEventSenderProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.devFlagsProvider = devFlagsProvider;
  }

  /**
   * The five providers are read on every call, in the order dispatcher, store, sender, time
   * utilities, flags, and the two call-time arguments come first in the constructor call.
   */
  public PesDownloadSessionUploadWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, dispatcherProvider.get(), downloadInfoStoreProvider.get(), pesEventSenderProvider.get(), timeUtilsProvider.get(), devFlagsProvider.get());
  }

  public static PesDownloadSessionUploadWorker_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DownloadInfoStore> downloadInfoStoreProvider,
      Provider<PesEventSender> pesEventSenderProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<DevFlagsProvider> devFlagsProvider) {
    return new PesDownloadSessionUploadWorker_Factory(dispatcherProvider, downloadInfoStoreProvider, pesEventSenderProvider, timeUtilsProvider, devFlagsProvider);
  }

  /**
   * Takes the arguments in exactly the constructor's order, so any change to the worker's
   * constructor must be matched here, in get and in the fields and create above.
   */
  public static PesDownloadSessionUploadWorker newInstance(Context appContext,
      WorkerParameters params, CoroutineDispatcher dispatcher,
      DownloadInfoStore downloadInfoStore, PesEventSender pesEventSender, TimeUtils timeUtils,
      DevFlagsProvider devFlagsProvider) {
    return new PesDownloadSessionUploadWorker(appContext, params, dispatcher, downloadInfoStore, pesEventSender, timeUtils, devFlagsProvider);
  }
}
