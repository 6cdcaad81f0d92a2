/*
 * Fills the injectable fields of an ItvxEpisodePageFragment from eight providers, one per field.
 * The constructor or create() only keeps the providers. injectMembers calls get() on each provider
 * once, in declaration order. It assigns androidInjector directly and routes the other seven
 * values through the static inject helpers, each of which writes a single field. No value is kept
 * between calls, so every injected fragment triggers a fresh round of provider lookups.
 */
package com.valbelio.itvplayer.ui.main.itvx.port;

import com.valbelio.itvplayer.core.ui.time.TimeFormat;
import com.valbelio.itvplayer.features.downloads.DownloadRequestSender;
import com.valbelio.itvplayer.ui.di.common.viewmodel.InjectingSavedStateViewModelFactory;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.download.DownloadButtonDialogBuilder;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * No qualifiers are recorded, so every dependency here is resolved by its type alone.
 */
@DaggerGenerated
@QualifierMetadata
public final class ItvxEpisodePageFragment_MembersInjector implements MembersInjector<ItvxEpisodePageFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies a saved-state view model factory rather than a view model, so the fragment gets the
   * factory and not a ready instance.
   */
  public final Provider<InjectingSavedStateViewModelFactory> factoryProvider;

  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  public final Provider<DownloadButtonDialogBuilder> downloadButtonDialogBuilderProvider;

  public final Provider<DownloadRequestSender> downloadRequestSenderProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  /**
   * The providers are stored as given, with no null checks. A null provider surfaces only when
   * injectMembers calls get() on it.
   */
  public ItvxEpisodePageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> factoryProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<TimeFormat> timeFormatProvider,
      Provider<DownloadButtonDialogBuilder> downloadButtonDialogBuilderProvider,
      Provider<DownloadRequestSender> downloadRequestSenderProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.downloadButtonDialogBuilderProvider = downloadButtonDialogBuilderProvider;
    this.downloadRequestSenderProvider = downloadRequestSenderProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, hiding this concrete type from
   * callers.
   */
  public static MembersInjector<ItvxEpisodePageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> factoryProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<TimeFormat> timeFormatProvider,
      Provider<DownloadButtonDialogBuilder> downloadButtonDialogBuilderProvider,
      Provider<DownloadRequestSender> downloadRequestSenderProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    return new ItvxEpisodePageFragment_MembersInjector(androidInjectorProvider, factoryProvider, mainScreenNavigatorProvider, timeFormatProvider, downloadButtonDialogBuilderProvider, downloadRequestSenderProvider, dialogMessengerProvider, dialogNavigatorProvider);
  }

  /**
   * Passing a null instance throws a NullPointerException at the first write. Steps are not
   * undone: if a provider throws, fields written earlier remain set and later ones keep their
   * previous values.
   */
  @Override
  public void injectMembers(ItvxEpisodePageFragment instance) {
    // androidInjector is the only field assigned directly here; every other field goes through a
    // helper.
    instance.androidInjector = androidInjectorProvider.get();
    // Each helper call below uses a value fetched just before it, so the order of get() calls
    // matches the order of the field writes.
    injectFactory(instance, factoryProvider.get());
    injectMainScreenNavigator(instance, mainScreenNavigatorProvider.get());
    injectTimeFormat(instance, timeFormatProvider.get());
    injectDownloadButtonDialogBuilder(instance, downloadButtonDialogBuilderProvider.get());
    injectDownloadRequestSender(instance, downloadRequestSenderProvider.get());
    injectDialogMessenger(instance, dialogMessengerProvider.get());
    injectDialogNavigator(instance, dialogNavigatorProvider.get());
  }

  /**
   * The signature string records which fragment field, by fully qualified name, this helper
   * writes.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.itvx.port.ItvxEpisodePageFragment.factory")
  public static void injectFactory(ItvxEpisodePageFragment instance,
      InjectingSavedStateViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.itvx.port.ItvxEpisodePageFragment.mainScreenNavigator")
  public static void injectMainScreenNavigator(ItvxEpisodePageFragment instance,
      MainScreenNavigator mainScreenNavigator) {
    instance.mainScreenNavigator = mainScreenNavigator;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.itvx.port.ItvxEpisodePageFragment.timeFormat")
  public static void injectTimeFormat(ItvxEpisodePageFragment instance, TimeFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }

  /**
   * Writes the download button dialog builder; it can be called alone to replace just this field.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.itvx.port.ItvxEpisodePageFragment.downloadButtonDialogBuilder")
  public static void injectDownloadButtonDialogBuilder(ItvxEpisodePageFragment instance,
      DownloadButtonDialogBuilder downloadButtonDialogBuilder) {
    instance.downloadButtonDialogBuilder = downloadButtonDialogBuilder;
  }

  /**
   * Sets the download request sender only. The other fields are not touched by this helper.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.itvx.port.ItvxEpisodePageFragment.downloadRequestSender")
  public static void injectDownloadRequestSender(ItvxEpisodePageFragment instance,
      DownloadRequestSender downloadRequestSender) {
    instance.downloadRequestSender = downloadRequestSender;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.itvx.port.ItvxEpisodePageFragment.dialogMessenger")
  public static void injectDialogMessenger(ItvxEpisodePageFragment instance,
      DialogMessenger dialogMessenger) {
    instance.dialogMessenger = dialogMessenger;
  }

  /**
   * dialogNavigator is written last, so an exception from any earlier provider leaves it unset.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.itvx.port.ItvxEpisodePageFragment.dialogNavigator")
  public static void injectDialogNavigator(ItvxEpisodePageFragment instance,
      DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }
}
