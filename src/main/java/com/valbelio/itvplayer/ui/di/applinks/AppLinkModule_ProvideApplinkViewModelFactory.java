/*
 * Builds an AppLinkViewModel on demand for Dagger by handing four dependencies to
 * AppLinkModule.provideApplinkViewModel. The constructor and create only store the module and the
 * four Providers, and nothing is resolved until get() is called. Each get() pulls a fresh value
 * from every Provider and forwards them through the static provideApplinkViewModel, which callers
 * that already hold the instances can also use directly. No instance is cached here, so every
 * get() asks the module again.
 */
package com.valbelio.itvplayer.ui.di.applinks;

import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.AppSessionRepository;
import com.valbelio.itvplayer.services.LinkingService;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.applinks.AppLinkViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLinkModule_ProvideApplinkViewModelFactory implements Factory<AppLinkViewModel> {
  /**
   * The module's provider method does the actual construction; it is stored as given, with no null
   * check here.
   */
  public final AppLinkModule module;

  public final Provider<LinkingService> linkingServiceProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<AppSessionRepository> appSessionRepositoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public AppLinkModule_ProvideApplinkViewModelFactory(AppLinkModule module,
      Provider<LinkingService> linkingServiceProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<AppSessionRepository> appSessionRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.linkingServiceProvider = linkingServiceProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AppLinkViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this order; if one
    // throws, the later ones and the module are never reached.
    return provideApplinkViewModel(module, linkingServiceProvider.get(), schedulersApplierProvider.get(), appSessionRepositoryProvider.get(), navigatorProvider.get());
  }

  public static AppLinkModule_ProvideApplinkViewModelFactory create(AppLinkModule module,
      Provider<LinkingService> linkingServiceProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<AppSessionRepository> appSessionRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new AppLinkModule_ProvideApplinkViewModelFactory(module, linkingServiceProvider, schedulersApplierProvider, appSessionRepositoryProvider, navigatorProvider);
  }

  /**
   * A null result from the module is rejected by throwing, so get() never returns null.
   */
  public static AppLinkViewModel provideApplinkViewModel(AppLinkModule instance,
      LinkingService linkingService, SchedulersApplier schedulersApplier,
      AppSessionRepository appSessionRepository, Navigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplinkViewModel(linkingService, schedulersApplier, appSessionRepository, navigator));
  }
}
