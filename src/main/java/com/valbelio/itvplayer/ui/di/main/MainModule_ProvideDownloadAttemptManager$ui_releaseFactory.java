/*
 * Produces the AttemptManager for DownloadAttempt in the main activity graph. The constructor
 * stores the module together with providers for download checks, the download resolver and the
 * DialogNavigator. Each get() resolves those three in order and passes them to a static helper.
 * The helper calls MainModule's provides method and rejects null. The factory keeps no manager
 * between calls, although the binding is marked MainActivityScope.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.features.attempt.AttemptManager;
import com.valbelio.itvplayer.features.attempt.AttemptResolver;
import com.valbelio.itvplayer.features.attempt.ChecksProvider;
import com.valbelio.itvplayer.features.downloads.attempt.DownloadAttempt;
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
public final class MainModule_ProvideDownloadAttemptManager$ui_releaseFactory implements Factory<AttemptManager<DownloadAttempt>> {
  public final MainModule module;

  // The checks are typed to DownloadAttempt, so Dagger keeps them separate from the add-to-list
  // checks bound for AddToMyListAttempt.
  public final Provider<ChecksProvider<DownloadAttempt>> downloadChecksProvider;

  // The resolver must share the checks' attempt type; the module method's signature enforces this
  // at compile time.
  public final Provider<AttemptResolver<DownloadAttempt>> downloadAttemptResolverProvider;

  // The same DialogNavigator binding the add-to-list factory uses. Whether the two managers share
  // one instance depends on how that binding is scoped.
  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public MainModule_ProvideDownloadAttemptManager$ui_releaseFactory(MainModule module,
      Provider<ChecksProvider<DownloadAttempt>> downloadChecksProvider,
      Provider<AttemptResolver<DownloadAttempt>> downloadAttemptResolverProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.module = module;
    this.downloadChecksProvider = downloadChecksProvider;
    this.downloadAttemptResolverProvider = downloadAttemptResolverProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  @Override
  public AttemptManager<DownloadAttempt> get() {
    // All three providers are called on each get(), in argument order. A throwing provider stops
    // the call before MainModule is reached.
    return provideDownloadAttemptManager$ui_release(module, downloadChecksProvider.get(), downloadAttemptResolverProvider.get(), dialogNavigatorProvider.get());
  }

  public static MainModule_ProvideDownloadAttemptManager$ui_releaseFactory create(MainModule module,
      Provider<ChecksProvider<DownloadAttempt>> downloadChecksProvider,
      Provider<AttemptResolver<DownloadAttempt>> downloadAttemptResolverProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    // Static entry point matching the constructor. The providers are only stored, not called,
    // until get() runs.
    return new MainModule_ProvideDownloadAttemptManager$ui_releaseFactory(module, downloadChecksProvider, downloadAttemptResolverProvider, dialogNavigatorProvider);
  }

  public static AttemptManager<DownloadAttempt> provideDownloadAttemptManager$ui_release(
      MainModule instance, ChecksProvider<DownloadAttempt> downloadChecksProvider,
      AttemptResolver<DownloadAttempt> downloadAttemptResolver, DialogNavigator dialogNavigator) {
    // Passes checks, resolver and navigator in the module method's order. If the module returns
    // null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadAttemptManager$ui_release(downloadChecksProvider, downloadAttemptResolver, dialogNavigator));
  }
}
