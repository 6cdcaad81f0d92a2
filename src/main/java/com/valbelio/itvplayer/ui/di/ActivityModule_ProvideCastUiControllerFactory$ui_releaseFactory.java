/*
 * Supplies a CastUiControllerFactory by resolving the activity, cast manager and logger providers
 * and handing them to ActivityModule's provider method. get resolves all three on every call and
 * keeps nothing, so each call reaches the module method again. The static helper lets callers pass
 * resolved values directly and rejects a null result.
 */
package com.valbelio.itvplayer.ui.di;

import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager;
import com.valbelio.itvplayer.ui.common.legacy.cast.ui.CastUiControllerFactory;
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideCastUiControllerFactory$ui_releaseFactory implements Factory<CastUiControllerFactory> {
  /**
   * Module instance whose method builds the factory; the same instance serves every get call.
   */
  public final ActivityModule module;

  public final Provider<MotherActivity> activityProvider;

  public final Provider<CastManager> castManagerProvider;

  public final Provider<Logger> loggerProvider;

  public ActivityModule_ProvideCastUiControllerFactory$ui_releaseFactory(ActivityModule module,
      Provider<MotherActivity> activityProvider, Provider<CastManager> castManagerProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.castManagerProvider = castManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CastUiControllerFactory get() {
    // Providers are resolved left to right: activity, then cast manager, then logger.
    return provideCastUiControllerFactory$ui_release(module, activityProvider.get(), castManagerProvider.get(), loggerProvider.get());
  }

  public static ActivityModule_ProvideCastUiControllerFactory$ui_releaseFactory create(
      ActivityModule module, Provider<MotherActivity> activityProvider,
      Provider<CastManager> castManagerProvider, Provider<Logger> loggerProvider) {
    return new ActivityModule_ProvideCastUiControllerFactory$ui_releaseFactory(module, activityProvider, castManagerProvider, loggerProvider);
  }

  public static CastUiControllerFactory provideCastUiControllerFactory$ui_release(
      ActivityModule instance, MotherActivity activity, CastManager castManager, Logger logger) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCastUiControllerFactory$ui_release(activity, castManager, logger));
  }
}
