/*
 * Produces the PesService from an OkHttpClient, the build information and the dev-flags provider
 * by delegating to PesModule's providePesService$app_release. Both event-sender factories take
 * this type as their pesServiceProvider input. Every get() resolves all three dependencies and
 * calls the module method again, and a null result is rejected.
 */
package com.valbelio.itvplayer.app.di.tracking.pes;

import com.valbelio.itvplayer.core.domain.buildinfo.BuildInformation;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.services.pes.PesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class PesModule_ProvidePesService$app_releaseFactory implements Factory<PesService> {
  public final PesModule module;

  /**
   * The HTTP client the service is built on; the validator API factory also takes an OkHttpClient.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<BuildInformation> buildInformationProvider;

  public final Provider<DevFlagsProvider> devFlagsProvider;

  public PesModule_ProvidePesService$app_releaseFactory(PesModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildInformation> buildInformationProvider,
      Provider<DevFlagsProvider> devFlagsProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildInformationProvider = buildInformationProvider;
    this.devFlagsProvider = devFlagsProvider;
  }

  @Override
  public PesService get() {
    // Arguments go in the order client, build information, dev flags, matching the module method;
    // no instance is kept between calls.
    return providePesService$app_release(module, okHttpClientProvider.get(), buildInformationProvider.get(), devFlagsProvider.get());
  }

  public static PesModule_ProvidePesService$app_releaseFactory create(PesModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildInformation> buildInformationProvider,
      Provider<DevFlagsProvider> devFlagsProvider) {
    return new PesModule_ProvidePesService$app_releaseFactory(module, okHttpClientProvider, buildInformationProvider, devFlagsProvider);
  }

  public static PesService providePesService$app_release(PesModule instance, OkHttpClient okHttpClient,
      BuildInformation buildInformation, DevFlagsProvider devFlagsProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // consumer never receives a null service.
    return Preconditions.checkNotNullFromProvides(instance.providePesService$app_release(okHttpClient, buildInformation, devFlagsProvider));
  }
}
