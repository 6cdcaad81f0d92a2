/*
 * Implements the worker's assisted factory by forwarding each create call to a
 * PesDownloadSessionUploadWorker_Factory, which adds the injected dependencies to the caller's
 * context and parameters. The two static methods each wrap one new instance in an InstanceFactory,
 * differing only in whether the result is typed as the javax.inject Provider or the Dagger
 * Provider.
 */
package com.valbelio.itvplayer.tracking.pes.download.playback;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PesDownloadSessionUploadWorker_AssistedFactory_Impl implements PesDownloadSessionUploadWorker_AssistedFactory {
  public final PesDownloadSessionUploadWorker_Factory delegateFactory;

  public PesDownloadSessionUploadWorker_AssistedFactory_Impl(
      PesDownloadSessionUploadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PesDownloadSessionUploadWorker create(Context context, WorkerParameters parameters) {
    // Every call builds a new worker through the delegate; this class holds no state besides that
    // delegate.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<PesDownloadSessionUploadWorker_AssistedFactory> create(
      PesDownloadSessionUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PesDownloadSessionUploadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PesDownloadSessionUploadWorker_AssistedFactory> createFactoryProvider(
      PesDownloadSessionUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PesDownloadSessionUploadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
