/*
 * Dagger factory that builds an AddToMyListUseCase. On each get() it takes a MyListRepository and
 * a CoroutineDispatcher from its two providers and passes them to LiveModule's provider method.
 * The static create() and provideAddToMyListUseCase() build the factory or the use case without
 * calling the constructor directly.
 */
package com.valbelio.itvplayer.feature.live;

import com.valbelio.itvplayer.core.domain.addmylist.AddToMyListUseCase;
import com.valbelio.itvplayer.core.domain.repositories.MyListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LiveModule_ProvideAddToMyListUseCaseFactory implements Factory<AddToMyListUseCase> {
  public final LiveModule module;

  public final Provider<MyListRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public LiveModule_ProvideAddToMyListUseCaseFactory(LiveModule module,
      Provider<MyListRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddToMyListUseCase get() {
    // Nothing is cached here: each call asks both providers again and calls the module again.
    return provideAddToMyListUseCase(module, repositoryProvider.get(), dispatcherProvider.get());
  }

  public static LiveModule_ProvideAddToMyListUseCaseFactory create(LiveModule module,
      Provider<MyListRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LiveModule_ProvideAddToMyListUseCaseFactory(module, repositoryProvider, dispatcherProvider);
  }

  public static AddToMyListUseCase provideAddToMyListUseCase(LiveModule instance,
      MyListRepository repository, CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddToMyListUseCase(repository, dispatcher));
  }
}
