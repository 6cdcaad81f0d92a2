/*
 * Produces the AttemptManager for AddToMyListAttempt in the main activity graph. Three providers
 * feed it: the checks for the attempt, the resolver that acts on it, and the DialogNavigator.
 * get() resolves them in that order and hands them to a static helper, which calls MainModule's
 * provides method and rejects null. The download factory in this package follows the same shape
 * with DownloadAttempt; the two are kept apart by their generic type arguments.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.features.attempt.AttemptManager;
import com.valbelio.itvplayer.features.attempt.AttemptResolver;
import com.valbelio.itvplayer.features.attempt.ChecksProvider;
import com.valbelio.itvplayer.features.mylist.attempt.AddToMyListAttempt;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideAddToMyListAttemptManager$ui_releaseFactory implements Factory<AttemptManager<AddToMyListAttempt>> {
  public final MainModule module;

  // The type parameter ties these checks to AddToMyListAttempt. A ChecksProvider bound for another
  // attempt type does not satisfy this dependency.
  public final Provider<ChecksProvider<AddToMyListAttempt>> addToMyListChecksProvider;

  // The resolver for the same attempt type is fetched after the checks on every get().
  public final Provider<AttemptResolver<AddToMyListAttempt>> addToMyListAttemptResolverProvider;

  // Fetched last. The module receives it alongside the checks and the resolver, so the manager can
  // work with dialog navigation.
  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public MainModule_ProvideAddToMyListAttemptManager$ui_releaseFactory(MainModule module,
      Provider<ChecksProvider<AddToMyListAttempt>> addToMyListChecksProvider,
      Provider<AttemptResolver<AddToMyListAttempt>> addToMyListAttemptResolverProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.module = module;
    this.addToMyListChecksProvider = addToMyListChecksProvider;
    this.addToMyListAttemptResolverProvider = addToMyListAttemptResolverProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  @Override
  public AttemptManager<AddToMyListAttempt> get() {
    // Dependencies are pulled fresh on each call, so a new manager is built every time unless the
    // provider wrapping this factory caches it.
    return provideAddToMyListAttemptManager$ui_release(module, addToMyListChecksProvider.get(), addToMyListAttemptResolverProvider.get(), dialogNavigatorProvider.get());
  }

  // Static counterpart of the constructor. The providers are stored as passed and are not called
  // until get().
  public static MainModule_ProvideAddToMyListAttemptManager$ui_releaseFactory create(
      MainModule module,
      Provider<ChecksProvider<AddToMyListAttempt>> addToMyListChecksProvider,
      Provider<AttemptResolver<AddToMyListAttempt>> addToMyListAttemptResolverProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    return new MainModule_ProvideAddToMyListAttemptManager$ui_releaseFactory(module, addToMyListChecksProvider, addToMyListAttemptResolverProvider, dialogNavigatorProvider);
  }

  public static AttemptManager<AddToMyListAttempt> provideAddToMyListAttemptManager$ui_release(
      MainModule instance, ChecksProvider<AddToMyListAttempt> addToMyListChecksProvider,
      AttemptResolver<AddToMyListAttempt> addToMyListAttemptResolver,
      DialogNavigator dialogNavigator) {
    // Argument order must match the module method: checks, resolver, navigator.
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddToMyListAttemptManager$ui_release(addToMyListChecksProvider, addToMyListAttemptResolver, dialogNavigator));
  }
}
