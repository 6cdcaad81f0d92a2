/*
 * Supplies an AppPresenter that ItvAppModule assembles from nine dependencies, each held as its
 * own Provider. get() resolves every provider in the order they were passed to the constructor. It
 * hands the values with the module to providesItvPlayerApplicationPresenter$app_release and
 * returns that method's non-null result. Because each Provider is read only inside get(), no
 * dependency is requested from its provider until a presenter is requested.
 */
package com.valbelio.itvplayer.app.di;

import android.app.Application;

import com.valbelio.itvplayer.app.AppPresenter;
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagObserver;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigProvider;
import com.valbelio.itvplayer.core.domain.configuration.AppConfigRefresher;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ItvAppModule_ProvidesItvPlayerApplicationPresenter$app_releaseFactory implements Factory<AppPresenter> {
  public final ItvAppModule module;

  public final Provider<AppConfigRefresher> appConfigRefresherProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ItvAccountManager> accountManagerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<AppConfigProvider> appConfigProviderProvider;

  public final Provider<AppConfigFlagObserver> appConfigFlagObserverProvider;

  public final Provider<DevFlagsProvider> devFlagsProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  /**
   * Stores the module and the nine providers without calling any of them. The parameter order here
   * is the order that create and get() rely on.
   */
  public ItvAppModule_ProvidesItvPlayerApplicationPresenter$app_releaseFactory(ItvAppModule module,
      Provider<AppConfigRefresher> appConfigRefresherProvider,
      Provider<Application> applicationProvider,
      Provider<ItvAccountManager> accountManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigProvider> appConfigProviderProvider,
      Provider<AppConfigFlagObserver> appConfigFlagObserverProvider,
      Provider<DevFlagsProvider> devFlagsProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider) {
    this.module = module;
    this.appConfigRefresherProvider = appConfigRefresherProvider;
    this.applicationProvider = applicationProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigProviderProvider = appConfigProviderProvider;
    this.appConfigFlagObserverProvider = appConfigFlagObserverProvider;
    this.devFlagsProvider = devFlagsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
  }

  /**
   * Only wraps the constructor, and the arguments must be given in the same order. Every parameter
   * has a distinct Provider type, so a swap fails to compile rather than wiring the wrong
   * dependency.
   */
  public static ItvAppModule_ProvidesItvPlayerApplicationPresenter$app_releaseFactory create(
      ItvAppModule module, Provider<AppConfigRefresher> appConfigRefresherProvider,
      Provider<Application> applicationProvider,
      Provider<ItvAccountManager> accountManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigProvider> appConfigProviderProvider,
      Provider<AppConfigFlagObserver> appConfigFlagObserverProvider,
      Provider<DevFlagsProvider> devFlagsProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider) {
    return new ItvAppModule_ProvidesItvPlayerApplicationPresenter$app_releaseFactory(module, appConfigRefresherProvider, applicationProvider, accountManagerProvider, userRepositoryProvider, appConfigProviderProvider, appConfigFlagObserverProvider, devFlagsProvider, coroutineScopeProvider, persistentStorageWriterProvider);
  }

  /**
   * Calls the module directly with values already in hand, so callers that hold the dependencies
   * can skip the providers. The value from persistentStorageWriterProvider arrives here as
   * storageWriter.
   */
  public static AppPresenter providesItvPlayerApplicationPresenter$app_release(ItvAppModule instance,
      AppConfigRefresher appConfigRefresher, Application application,
      ItvAccountManager accountManager, UserRepository userRepository,
      AppConfigProvider appConfigProvider, AppConfigFlagObserver appConfigFlagObserver,
      DevFlagsProvider devFlagsProvider, CoroutineScope coroutineScope,
      PersistentStorageWriter storageWriter) {
    // A null presenter from the module makes checkNotNullFromProvides throw NullPointerException
    // at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesItvPlayerApplicationPresenter$app_release(appConfigRefresher, application, accountManager, userRepository, appConfigProvider, appConfigFlagObserver, devFlagsProvider, coroutineScope, storageWriter));
  }

  @Override
  public AppPresenter get() {
    // Each call reads all nine providers left to right in argument order, then calls the module
    // again, so this factory keeps no presenter between calls. If any provider throws, the build
    // stops before the module runs.
    return providesItvPlayerApplicationPresenter$app_release(module, appConfigRefresherProvider.get(), applicationProvider.get(), accountManagerProvider.get(), userRepositoryProvider.get(), appConfigProviderProvider.get(), appConfigFlagObserverProvider.get(), devFlagsProvider.get(), coroutineScopeProvider.get(), persistentStorageWriterProvider.get());
  }
}
