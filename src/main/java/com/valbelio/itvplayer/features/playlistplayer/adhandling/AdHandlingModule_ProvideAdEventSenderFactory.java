/*
 * Dagger factory that builds an AdEventSender from three dependencies: an HttpClient, a
 * ViewabilityTracker and a SchedulersApplier. Each dependency is held as a Provider and resolved
 * only when get() runs. The resolved values are then handed to
 * AdHandlingModule.provideAdEventSender. Nothing is cached in this class, so each get() resolves
 * all three providers and calls the module method again.
 */
package com.valbelio.itvplayer.features.playlistplayer.adhandling;

import com.valbelio.itvplayer.infrastructure.networking.HttpClient;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.tracking.openmeasurement.ViewabilityTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdHandlingModule_ProvideAdEventSenderFactory implements Factory<AdEventSender> {
  public final AdHandlingModule module;

  public final Provider<HttpClient> httpClientProvider;

  public final Provider<ViewabilityTracker> viewabilityTrackerProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public AdHandlingModule_ProvideAdEventSenderFactory(AdHandlingModule module,
      Provider<HttpClient> httpClientProvider,
      Provider<ViewabilityTracker> viewabilityTrackerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.viewabilityTrackerProvider = viewabilityTrackerProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public AdEventSender get() {
    // Providers are resolved left to right, so an exception from the HttpClient provider stops the
    // other two from being asked.
    return provideAdEventSender(module, httpClientProvider.get(), viewabilityTrackerProvider.get(), schedulersApplierProvider.get());
  }

  public static AdHandlingModule_ProvideAdEventSenderFactory create(AdHandlingModule module,
      Provider<HttpClient> httpClientProvider,
      Provider<ViewabilityTracker> viewabilityTrackerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    // Static equivalent of the constructor; the providers are stored as given.
    return new AdHandlingModule_ProvideAdEventSenderFactory(module, httpClientProvider, viewabilityTrackerProvider, schedulersApplierProvider);
  }

  /**
   * Also usable without a factory instance; checkNotNullFromProvides throws NullPointerException
   * if the module method returns null, so callers never receive a null sender.
   */
  public static AdEventSender provideAdEventSender(AdHandlingModule instance, HttpClient httpClient,
      ViewabilityTracker viewabilityTracker, SchedulersApplier schedulersApplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdEventSender(httpClient, viewabilityTracker, schedulersApplier));
  }
}
