/*
 * Assembles the AdService at the end of the VastModule chain by combining a SingleVastService with
 * TimeUtils, AppInfoProvider and a CoroutineDispatcher through VastModule.provideVastService. The
 * four providers stay unresolved until get, which pulls one value from each and calls the module.
 * The constructor and create take the providers in the same order as the module method's
 * parameters, and that order must stay aligned when either side changes.
 */
package com.valbelio.itvplayer.app.di.services.vast;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.services.AdService;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.vast.single.service.SingleVastService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VastModule_ProvideVastServiceFactory implements Factory<AdService> {
  public final VastModule module;

  public final Provider<SingleVastService> serviceProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<AppInfoProvider> appInfoProvider;

  /**
   * The module receives whatever dispatcher this provider is bound to, and the field name is the
   * only hint that it is meant for IO work.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public VastModule_ProvideVastServiceFactory(VastModule module,
      Provider<SingleVastService> serviceProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.appInfoProvider = appInfoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AdService get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order service,
    // time utilities, app info, dispatcher. If one provider throws, the later ones are not asked.
    return provideVastService(module, serviceProvider.get(), timeUtilsProvider.get(), appInfoProvider.get(), ioDispatcherProvider.get());
  }

  public static VastModule_ProvideVastServiceFactory create(VastModule module,
      Provider<SingleVastService> serviceProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VastModule_ProvideVastServiceFactory(module, serviceProvider, timeUtilsProvider, appInfoProvider, ioDispatcherProvider);
  }

  public static AdService provideVastService(VastModule instance, SingleVastService service,
      TimeUtils timeUtils, AppInfoProvider appInfoProvider, CoroutineDispatcher ioDispatcher) {
    // A null AdService from the module raises NullPointerException instead of reaching the
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideVastService(service, timeUtils, appInfoProvider, ioDispatcher));
  }
}
