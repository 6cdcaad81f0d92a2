/*
 * Builds the PesValidatorService from a PesValidatorApi and a Logger through PesModule's
 * providePesValidatorService$app_release. It sits between the validator-API factory, whose output
 * type it consumes, and the two event-sender factories, which consume its output type.
 */
package com.valbelio.itvplayer.app.di.tracking.pes;

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.services.pes.validator.PesValidatorApi;
import com.valbelio.itvplayer.services.pes.validator.PesValidatorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PesModule_ProvidePesValidatorService$app_releaseFactory implements Factory<PesValidatorService> {
  public final PesModule module;

  public final Provider<PesValidatorApi> validatorApiProvider;

  public final Provider<Logger> loggerProvider;

  public PesModule_ProvidePesValidatorService$app_releaseFactory(PesModule module,
      Provider<PesValidatorApi> validatorApiProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.validatorApiProvider = validatorApiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PesValidatorService get() {
    // Resolves the API before the logger, then delegates; a failure in either provider stops
    // construction before the module method runs.
    return providePesValidatorService$app_release(module, validatorApiProvider.get(), loggerProvider.get());
  }

  public static PesModule_ProvidePesValidatorService$app_releaseFactory create(PesModule module,
      Provider<PesValidatorApi> validatorApiProvider, Provider<Logger> loggerProvider) {
    return new PesModule_ProvidePesValidatorService$app_releaseFactory(module, validatorApiProvider, loggerProvider);
  }

  public static PesValidatorService providePesValidatorService$app_release(PesModule instance,
      PesValidatorApi validatorApi, Logger logger) {
    // Turns a null from the module method into a NullPointerException so the event senders never
    // receive a null validator.
    return Preconditions.checkNotNullFromProvides(instance.providePesValidatorService$app_release(validatorApi, logger));
  }
}
