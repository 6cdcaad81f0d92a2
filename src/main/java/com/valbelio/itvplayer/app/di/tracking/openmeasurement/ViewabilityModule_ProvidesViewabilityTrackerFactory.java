/*
 * Exposes an OpenMeasurementViewability as a ViewabilityTracker by handing it to
 * ViewabilityModule.providesViewabilityTracker. Like the initializer and view-register factories,
 * it stores only the module and one provider, and get resolves that provider afresh on each call.
 */
package com.valbelio.itvplayer.app.di.tracking.openmeasurement;

import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.ViewabilityTracker;
import com.valbelio.itvplayer.tracking.openmeasurement.OpenMeasurementViewability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewabilityModule_ProvidesViewabilityTrackerFactory implements Factory<ViewabilityTracker> {
  public final ViewabilityModule module;

  public final Provider<OpenMeasurementViewability> openMeasurementViewabilityProvider;

  public ViewabilityModule_ProvidesViewabilityTrackerFactory(ViewabilityModule module,
      Provider<OpenMeasurementViewability> openMeasurementViewabilityProvider) {
    this.module = module;
    this.openMeasurementViewabilityProvider = openMeasurementViewabilityProvider;
  }

  @Override
  public ViewabilityTracker get() {
    // The returned tracker is whatever the module builds from the resolved viewability object, and
    // this factory keeps no state between calls.
    return providesViewabilityTracker(module, openMeasurementViewabilityProvider.get());
  }

  public static ViewabilityModule_ProvidesViewabilityTrackerFactory create(
      ViewabilityModule module,
      Provider<OpenMeasurementViewability> openMeasurementViewabilityProvider) {
    return new ViewabilityModule_ProvidesViewabilityTrackerFactory(module, openMeasurementViewabilityProvider);
  }

  public static ViewabilityTracker providesViewabilityTracker(ViewabilityModule instance,
      OpenMeasurementViewability openMeasurementViewability) {
    // checkNotNullFromProvides rejects a null tracker with NullPointerException before it reaches
    // any consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesViewabilityTracker(openMeasurementViewability));
  }
}
