/*
 * Supplies a ViewabilityViewRegister built by ViewabilityModule.providesViewabilityViewRegister
 * from an OpenMeasurementViewability. It follows the same pattern as the tracker and initializer
 * factories: a module plus one provider, resolved in get, with create as a static alternative to
 * the constructor.
 */
package com.valbelio.itvplayer.app.di.tracking.openmeasurement;

import com.valbelio.itvplayer.tracking.openmeasurement.OpenMeasurementViewability;
import com.valbelio.itvplayer.tracking.openmeasurement.ViewabilityViewRegister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewabilityModule_ProvidesViewabilityViewRegisterFactory implements Factory<ViewabilityViewRegister> {
  public final ViewabilityModule module;

  public final Provider<OpenMeasurementViewability> openMeasurementViewabilityProvider;

  public ViewabilityModule_ProvidesViewabilityViewRegisterFactory(ViewabilityModule module,
      Provider<OpenMeasurementViewability> openMeasurementViewabilityProvider) {
    this.module = module;
    this.openMeasurementViewabilityProvider = openMeasurementViewabilityProvider;
  }

  @Override
  public ViewabilityViewRegister get() {
    // The provider is resolved here rather than in the constructor, so the viewability object is
    // obtained only when a view register is requested.
    return providesViewabilityViewRegister(module, openMeasurementViewabilityProvider.get());
  }

  public static ViewabilityModule_ProvidesViewabilityViewRegisterFactory create(
      ViewabilityModule module,
      Provider<OpenMeasurementViewability> openMeasurementViewabilityProvider) {
    return new ViewabilityModule_ProvidesViewabilityViewRegisterFactory(module, openMeasurementViewabilityProvider);
  }

  public static ViewabilityViewRegister providesViewabilityViewRegister(ViewabilityModule instance,
      OpenMeasurementViewability openMeasurementViewability) {
    // A null result from the module method raises NullPointerException, so callers of get always
    // receive a view register.
    return Preconditions.checkNotNullFromProvides(instance.providesViewabilityViewRegister(openMeasurementViewability));
  }
}
