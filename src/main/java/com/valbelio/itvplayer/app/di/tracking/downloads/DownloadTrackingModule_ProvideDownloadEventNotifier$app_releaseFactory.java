/*
 * Builds the DownloadEventNotifier from a DownloadEventSender, a DownloadSessionProvider and a
 * DownloadInfoStore via DownloadTrackingModule.provideDownloadEventNotifier$app_release. The
 * factory holds the module plus three providers and defers every lookup to get. Constructing it
 * therefore creates no sender, session source or store.
 */
package com.valbelio.itvplayer.app.di.tracking.downloads;

import com.valbelio.itvplayer.core.domain.download.DownloadInfoStore;
import com.valbelio.itvplayer.core.domain.features.tracking.DownloadEventNotifier;
import com.valbelio.itvplayer.tracking.pes.download.DownloadEventSender;
import com.valbelio.itvplayer.tracking.pes.session.DownloadSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DownloadTrackingModule_ProvideDownloadEventNotifier$app_releaseFactory implements Factory<DownloadEventNotifier> {
  public final DownloadTrackingModule module;

  public final Provider<DownloadEventSender> eventSenderProvider;

  /**
   * This is a Provider of a DownloadSessionProvider, so get unwraps one level and passes the
   * session provider itself to the module.
   */
  public final Provider<DownloadSessionProvider> sessionProvider;

  public final Provider<DownloadInfoStore> downloadInfoStoreProvider;

  public DownloadTrackingModule_ProvideDownloadEventNotifier$app_releaseFactory(
      DownloadTrackingModule module, Provider<DownloadEventSender> eventSenderProvider,
      Provider<DownloadSessionProvider> sessionProvider,
      Provider<DownloadInfoStore> downloadInfoStoreProvider) {
    this.module = module;
    this.eventSenderProvider = eventSenderProvider;
    this.sessionProvider = sessionProvider;
    this.downloadInfoStoreProvider = downloadInfoStoreProvider;
  }

  @Override
  public DownloadEventNotifier get() {
    // One value is drawn from each provider per call, in the order sender, session, store, and
    // nothing is cached here.
    return provideDownloadEventNotifier$app_release(module, eventSenderProvider.get(), sessionProvider.get(), downloadInfoStoreProvider.get());
  }

  public static DownloadTrackingModule_ProvideDownloadEventNotifier$app_releaseFactory create(
      DownloadTrackingModule module, Provider<DownloadEventSender> eventSenderProvider,
      Provider<DownloadSessionProvider> sessionProvider,
      Provider<DownloadInfoStore> downloadInfoStoreProvider) {
    return new DownloadTrackingModule_ProvideDownloadEventNotifier$app_releaseFactory(module, eventSenderProvider, sessionProvider, downloadInfoStoreProvider);
  }

  public static DownloadEventNotifier provideDownloadEventNotifier$app_release(
      DownloadTrackingModule instance, DownloadEventSender eventSender,
      DownloadSessionProvider sessionProvider, DownloadInfoStore downloadInfoStore) {
    // Fails with NullPointerException when the module returns null, so injection sites can rely on
    // a non-null notifier.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadEventNotifier$app_release(eventSender, sessionProvider, downloadInfoStore));
  }
}
