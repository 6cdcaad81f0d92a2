/*
 * Builds ConvivaVideoTrackerImpl objects for Dagger from five providers: the analytics wrapper,
 * transition event detector, connection monitor, device info and playback request mapper. get()
 * resolves each provider and hands the values to newInstance, which calls the tracker constructor.
 * The factory holds no built tracker, so each get() yields a new one.
 */
package com.valbelio.itvplayer.conviva;

import com.valbelio.itvplayer.device.ConnectionMonitor;
import com.valbelio.itvplayer.device.DeviceInfo;
import com.valbelio.itvplayer.tracking.pes.detector.TransitionEventDetector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConvivaVideoTrackerImpl_Factory implements Factory<ConvivaVideoTrackerImpl> {
  public final Provider<ConvivaVideoAnalyticsWrapper> convivaVideoAnalyticsWrapperProvider;

  public final Provider<TransitionEventDetector> transitionEventDetectorProvider;

  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<ConvivaPlaybackRequestMapper> playbackRequestMapperProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory does not touch
   * any dependency.
   */
  public ConvivaVideoTrackerImpl_Factory(
      Provider<ConvivaVideoAnalyticsWrapper> convivaVideoAnalyticsWrapperProvider,
      Provider<TransitionEventDetector> transitionEventDetectorProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ConvivaPlaybackRequestMapper> playbackRequestMapperProvider) {
    this.convivaVideoAnalyticsWrapperProvider = convivaVideoAnalyticsWrapperProvider;
    this.transitionEventDetectorProvider = transitionEventDetectorProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.playbackRequestMapperProvider = playbackRequestMapperProvider;
  }

  @Override
  public ConvivaVideoTrackerImpl get() {
    // Providers are called left to right in field order, once each per get(), so a provider with
    // side effects runs exactly once for every tracker built.
    return newInstance(convivaVideoAnalyticsWrapperProvider.get(), transitionEventDetectorProvider.get(), connectionMonitorProvider.get(), deviceInfoProvider.get(), playbackRequestMapperProvider.get());
  }

  /**
   * Static entry point that returns a new factory around the same five providers; its parameter
   * order matches the constructor.
   */
  public static ConvivaVideoTrackerImpl_Factory create(
      Provider<ConvivaVideoAnalyticsWrapper> convivaVideoAnalyticsWrapperProvider,
      Provider<TransitionEventDetector> transitionEventDetectorProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ConvivaPlaybackRequestMapper> playbackRequestMapperProvider) {
    return new ConvivaVideoTrackerImpl_Factory(convivaVideoAnalyticsWrapperProvider, transitionEventDetectorProvider, connectionMonitorProvider, deviceInfoProvider, playbackRequestMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the five resolved dependencies; it
   * performs no null checks of its own.
   */
  public static ConvivaVideoTrackerImpl newInstance(
      ConvivaVideoAnalyticsWrapper convivaVideoAnalyticsWrapper,
      TransitionEventDetector transitionEventDetector, ConnectionMonitor connectionMonitor,
      DeviceInfo deviceInfo, ConvivaPlaybackRequestMapper playbackRequestMapper) {
    return new ConvivaVideoTrackerImpl(convivaVideoAnalyticsWrapper, transitionEventDetector, connectionMonitor, deviceInfo, playbackRequestMapper);
  }
}
