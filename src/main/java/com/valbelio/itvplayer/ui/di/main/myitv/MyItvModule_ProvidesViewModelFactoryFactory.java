/*
 * Produces the ViewModelAssistedFactory<MyItvViewModel> from MyItvModule for the Dagger graph.
 * get() resolves each of the five dependency providers in declaration order. It then hands the
 * results to the static helper, which calls the module's own method and rejects a null return. No
 * scope is recorded here, so nothing in this class caches: every get() resolves the providers
 * again and calls the module method again.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.device.ConnectionInfoProvider;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelAssistedFactory;
import com.valbelio.itvplayer.ui.main.myitv.MyItvViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MyItvModule_ProvidesViewModelFactoryFactory implements Factory<ViewModelAssistedFactory<MyItvViewModel>> {
  // Module instance whose providesViewModelFactory method does the real construction; the same
  // instance serves every get() call.
  public final MyItvModule module;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<ConnectionInfoProvider> connectionInfoProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  // Only stores the providers and calls none of them, so building this factory never triggers
  // creation of its dependencies.
  public MyItvModule_ProvidesViewModelFactoryFactory(MyItvModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  @Override
  public ViewModelAssistedFactory<MyItvViewModel> get() {
    // Argument order must match the parameters of providesViewModelFactory; the providers are
    // invoked left to right, each once per call.
    return providesViewModelFactory(module, userRepositoryProvider.get(), schedulersApplierProvider.get(), connectionInfoProvider.get(), currentProfileObserverProvider.get(), premiumInfoProvider.get());
  }

  // Same as calling the constructor directly.
  public static MyItvModule_ProvidesViewModelFactoryFactory create(MyItvModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new MyItvModule_ProvidesViewModelFactoryFactory(module, userRepositoryProvider, schedulersApplierProvider, connectionInfoProvider, currentProfileObserverProvider, premiumInfoProvider);
  }

  // Usable without providers when the dependencies are already built; checkNotNullFromProvides
  // throws a NullPointerException if the module method returns null.
  public static ViewModelAssistedFactory<MyItvViewModel> providesViewModelFactory(
      MyItvModule instance, UserRepository userRepository, SchedulersApplier schedulersApplier,
      ConnectionInfoProvider connectionInfoProvider,
      CurrentProfileObserver currentProfileObserver, PremiumInfoProvider premiumInfoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory(userRepository, schedulersApplier, connectionInfoProvider, currentProfileObserver, premiumInfoProvider));
  }
}
