/*
 * Produces a MyListRefresher from a MyListRepository, two coroutine dispatchers and a Logger,
 * handing all four to MyListModule.provideMyListRefresher. The constructor, the create method and
 * get all pass the dependencies in one fixed positional order. That order is the only thing that
 * tells the two dispatchers apart.
 */
package com.valbelio.itvplayer.app.di.services.mylist;

import com.valbelio.itvplayer.core.domain.features.mylist.MyListRefresher;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.repositories.MyListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MyListModule_ProvideMyListRefresherFactory implements Factory<MyListRefresher> {
  public final MyListModule module;

  public final Provider<MyListRepository> repositoryProvider;

  /**
   * Has the same type as secondDispatcherProvider, so swapping the two in a constructor or create
   * call still compiles. This one always reaches the module method as its second argument, right
   * after the repository.
   */
  public final Provider<CoroutineDispatcher> firstDispatcherProvider;

  /**
   * Reaches the module method as its third argument, right before the logger.
   */
  public final Provider<CoroutineDispatcher> secondDispatcherProvider;

  public final Provider<Logger> loggerProvider;

  public MyListModule_ProvideMyListRefresherFactory(MyListModule module,
      Provider<MyListRepository> repositoryProvider,
      Provider<CoroutineDispatcher> firstDispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.firstDispatcherProvider = firstDispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MyListRefresher get() {
    // Providers are queried in argument order: repository, first dispatcher, second dispatcher,
    // logger. An exception from an earlier one means the later ones are not called.
    return provideMyListRefresher(module, repositoryProvider.get(), firstDispatcherProvider.get(), secondDispatcherProvider.get(), loggerProvider.get());
  }

  public static MyListModule_ProvideMyListRefresherFactory create(MyListModule module,
      Provider<MyListRepository> repositoryProvider,
      Provider<CoroutineDispatcher> firstDispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider, Provider<Logger> loggerProvider) {
    return new MyListModule_ProvideMyListRefresherFactory(module, repositoryProvider, firstDispatcherProvider, secondDispatcherProvider, loggerProvider);
  }

  public static MyListRefresher provideMyListRefresher(MyListModule instance,
      MyListRepository repository, CoroutineDispatcher firstDispatcher,
      CoroutineDispatcher secondDispatcher, Logger logger) {
    // A null from the module method raises a NullPointerException instead of returning a null
    // refresher.
    return Preconditions.checkNotNullFromProvides(instance.provideMyListRefresher(repository, firstDispatcher, secondDispatcher, logger));
  }
}
