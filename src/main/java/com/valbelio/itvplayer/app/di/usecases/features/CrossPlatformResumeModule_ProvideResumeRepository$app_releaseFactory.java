/*
 * Supplies a ResumeRepository that CrossPlatformResumeModule builds from a ResumeService and a
 * SchedulersApplier. The ResumeRepository is in turn a dependency of the CrossPlatformResume
 * factory. get resolves the service and the schedulers applier from their providers and hands them
 * to the static helper. That helper calls the module and throws NullPointerException when the
 * result is null.
 */
package com.valbelio.itvplayer.app.di.usecases.features;

import com.valbelio.itvplayer.core.domain.features.crossplatformresume.ResumeRepository;
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.core.domain.services.crossplatformresume.ResumeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CrossPlatformResumeModule_ProvideResumeRepository$app_releaseFactory implements Factory<ResumeRepository> {
  public final CrossPlatformResumeModule module;

  public final Provider<ResumeService> resumeServiceProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  /**
   * Stores the module and providers without touching them; resolving happens only in get, so a
   * provider that fails surfaces there.
   */
  public CrossPlatformResumeModule_ProvideResumeRepository$app_releaseFactory(
      CrossPlatformResumeModule crossPlatformResumeModule, Provider<ResumeService> provider,
      Provider<SchedulersApplier> provider2) {
    this.module = crossPlatformResumeModule;
    this.resumeServiceProvider = provider;
    this.schedulersApplierProvider = provider2;
  }

  public static CrossPlatformResumeModule_ProvideResumeRepository$app_releaseFactory create(
      CrossPlatformResumeModule crossPlatformResumeModule, Provider<ResumeService> provider,
      Provider<SchedulersApplier> provider2) {
    return new CrossPlatformResumeModule_ProvideResumeRepository$app_releaseFactory(crossPlatformResumeModule, provider, provider2);
  }

  public static ResumeRepository provideResumeRepository$app_release(
      CrossPlatformResumeModule crossPlatformResumeModule, ResumeService resumeService,
      SchedulersApplier schedulersApplier) {
    return Preconditions.checkNotNullFromProvides(crossPlatformResumeModule.provideResumeRepository$app_release(resumeService, schedulersApplier));
  }

  @Override
  public ResumeRepository get() {
    // The service is resolved before the schedulers applier, and both are looked up again on each
    // call because this factory holds no instance.
    return provideResumeRepository$app_release(module, resumeServiceProvider.get(), schedulersApplierProvider.get());
  }
}
