/*
 * Creates the OpenMeasurementViewability that the other ViewabilityModule factories take as input,
 * by passing a Logger, a Context and a SchedulersApplier to
 * ViewabilityModule.providesOpenMeasurementTracker. get calls the module every time. Whether the
 * initializer, tracker and view-register factories share one instance therefore depends on how
 * this factory's output is bound, not on this class.
 */
package com.valbelio.itvplayer.app.di.tracking.openmeasurement;

import android.content.Context;

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.tracking.openmeasurement.OpenMeasurementViewability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewabilityModule_ProvidesOpenMeasurementTrackerFactory implements Factory<OpenMeasurementViewability> {
  public final ViewabilityModule module;

  public final Provider<Logger> loggerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public ViewabilityModule_ProvidesOpenMeasurementTrackerFactory(ViewabilityModule module,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public OpenMeasurementViewability get() {
    // The providers are resolved left to right at call time: logger, then context, then schedulers
    // applier.
    return providesOpenMeasurementTracker(module, loggerProvider.get(), contextProvider.get(), schedulersApplierProvider.get());
  }

  public static ViewabilityModule_ProvidesOpenMeasurementTrackerFactory create(
      ViewabilityModule module, Provider<Logger> loggerProvider,
      Provider<Context> contextProvider, Provider<SchedulersApplier> schedulersApplierProvider) {
    return new ViewabilityModule_ProvidesOpenMeasurementTrackerFactory(module, loggerProvider, contextProvider, schedulersApplierProvider);
  }

  public static OpenMeasurementViewability providesOpenMeasurementTracker(ViewabilityModule instance,
      Logger logger, Context context, SchedulersApplier schedulersApplier) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so the
    // downstream viewability factories never get null as their input.
    return Preconditions.checkNotNullFromProvides(instance.providesOpenMeasurementTracker(logger, context, schedulersApplier));
  }
}
