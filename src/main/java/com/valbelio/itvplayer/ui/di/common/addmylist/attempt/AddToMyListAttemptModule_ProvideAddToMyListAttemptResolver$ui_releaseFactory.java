/*
 * Supplies an AttemptResolver for AddToMyListAttempt to a Dagger graph by delegating to
 * AddToMyListAttemptModule. The constructor or the static create method stores the module and
 * seven providers. Each get() call then pulls one value from every provider and hands them, in
 * order, to the static provide method. That method calls the module and rejects a null result. The
 * factory keeps no built value of its own, so every get() goes through the module again.
 */
package com.valbelio.itvplayer.ui.di.common.addmylist.attempt;

import com.valbelio.itvplayer.core.domain.features.attempt.AttemptResolver;
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt;
import com.valbelio.itvplayer.core.domain.repositories.MyListRepository;
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider;
import com.valbelio.itvplayer.core.domain.snackbar.SnackbarDisplayManager;
import com.valbelio.itvplayer.ui.addmylist.attempt.AddToMyListAttemptStatusNotifier;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AddToMyListAttemptModule_ProvideAddToMyListAttemptResolver$ui_releaseFactory
    implements Factory<AttemptResolver<AddToMyListAttempt>> {
  /**
   * The module's own provide method does the construction. It is passed as the receiver to the
   * static method below rather than called directly from get().
   */
  public final AddToMyListAttemptModule module;

  public final Provider<MyListRepository> repositoryProvider;

  public final Provider<MainScreenNavigator> navigatorProvider;

  public final Provider<SnackbarDisplayManager> snackbarManagerProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<AddToMyListAttemptStatusNotifier> notifierProvider;

  /**
   * Scope and dispatcher are resolved at get() time like the other inputs, so each resolver
   * receives whatever values these providers return at that moment.
   */
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public AddToMyListAttemptModule_ProvideAddToMyListAttemptResolver$ui_releaseFactory(
      AddToMyListAttemptModule module,
      Provider<MyListRepository> repositoryProvider,
      Provider<MainScreenNavigator> navigatorProvider,
      Provider<SnackbarDisplayManager> snackbarManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AddToMyListAttemptStatusNotifier> notifierProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.notifierProvider = notifierProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AttemptResolver<AddToMyListAttempt> get() {
    // Each provider is queried once per call, in field order, and the values are passed by
    // position. The argument order must match the parameter list of the static method below, or
    // the call will not compile.
    return provideAddToMyListAttemptResolver$ui_release(module, repositoryProvider.get(), navigatorProvider.get(), snackbarManagerProvider.get(), resourceProviderProvider.get(), notifierProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  /**
   * Does the same as the constructor, giving a static entry point that stores the same eight
   * references without resolving any provider.
   */
  public static AddToMyListAttemptModule_ProvideAddToMyListAttemptResolver$ui_releaseFactory create(
      AddToMyListAttemptModule module,
      Provider<MyListRepository> repositoryProvider,
      Provider<MainScreenNavigator> navigatorProvider,
      Provider<SnackbarDisplayManager> snackbarManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AddToMyListAttemptStatusNotifier> notifierProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddToMyListAttemptModule_ProvideAddToMyListAttemptResolver$ui_releaseFactory(module, repositoryProvider, navigatorProvider, snackbarManagerProvider, resourceProviderProvider, notifierProvider, scopeProvider, dispatcherProvider);
  }

  /**
   * Callable without a factory instance, for code that already holds the resolved dependencies and
   * needs only the module's result.
   */
  public static AttemptResolver<AddToMyListAttempt> provideAddToMyListAttemptResolver$ui_release(
      AddToMyListAttemptModule instance,
      MyListRepository repository,
      MainScreenNavigator navigator,
      SnackbarDisplayManager snackbarManager,
      ResourceProvider resourceProvider,
      AddToMyListAttemptStatusNotifier notifier,
      CoroutineScope scope,
      CoroutineDispatcher dispatcher) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so a null resolver is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAddToMyListAttemptResolver$ui_release(repository, navigator, snackbarManager, resourceProvider, notifier, scope, dispatcher));
  }
}
