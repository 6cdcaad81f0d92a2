/*
 * Derives a ViewabilityInitializer from an OpenMeasurementViewability through
 * ViewabilityModule.providesViewabilityInitializer. Its input is the output type of
 * ViewabilityModule_ProvidesOpenMeasurementTrackerFactory. The tracker and view-register factories
 * take the same input, so all three read from the same kind of provider.
 */
package com.valbelio.itvplayer.app.di.tracking.openmeasurement;

import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.ViewabilityInitializer;
import com.valbelio.itvplayer.tracking.openmeasurement.OpenMeasurementViewability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewabilityModule_ProvidesViewabilityInitializerFactory implements Factory<ViewabilityInitializer> {
  public final ViewabilityModule module;

  public final Provider<OpenMeasurementViewability> openMeasurementViewabilityProvider;

  public ViewabilityModule_ProvidesViewabilityInitializerFactory(ViewabilityModule module,
      Provider<OpenMeasurementViewability> openMeasurementViewabilityProvider) {
    this.module = module;
    this.openMeasurementViewabilityProvider = openMeasurementViewabilityProvider;
  }

  @Override
  public ViewabilityInitializer get() {
    // The viewability object is fetched from the provider on each get. Whether this initializer
    // and its sibling objects share one viewability instance therefore rests on that provider's
    // binding.
    return providesViewabilityInitializer(module, openMeasurementViewabilityProvider.get());
  }

  public static ViewabilityModule_ProvidesViewabilityInitializerFactory create(
      ViewabilityModule module,
      Provider<OpenMeasurementViewability> openMeasurementViewabilityProvider) {
    return new ViewabilityModule_ProvidesViewabilityInitializerFactory(module, openMeasurementViewabilityProvider);
  }

  public static ViewabilityInitializer providesViewabilityInitializer(ViewabilityModule instance,
      OpenMeasurementViewability openMeasurementViewability) {
    // A null initializer from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesViewabilityInitializer(openMeasurementViewability));
  }
}
