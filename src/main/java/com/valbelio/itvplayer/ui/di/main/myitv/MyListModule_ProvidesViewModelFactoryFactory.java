/*
 * Supplies a ViewModelProvider.Factory to Dagger by delegating to
 * MyListModule.providesViewModelFactory, which receives a MyListModel and twelve other
 * collaborators. A component builds one instance through create, handing in the module and
 * thirteen javax.inject Providers. Each call to get then resolves all thirteen dependencies from
 * those Providers and passes them, with the module, to the static providesViewModelFactory, which
 * calls the module and rejects a null result. Nothing is cached here, so every get call invokes
 * the module method again.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import androidx.lifecycle.ViewModelProvider;

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.device.ConnectionInfoProvider;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;
import com.valbelio.itvplayer.ui.main.myitv.mylist.MyListModel;
import com.valbelio.itvplayer.ui.snackbar.SnackbarNavigator;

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
public final class MyListModule_ProvidesViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  // Module instance whose providesViewModelFactory does the real construction; it is held so that
  // every get call reaches the same module object.
  public final MyListModule module;

  // Each Provider field is resolved lazily: nothing is fetched when the factory is built, only
  // when get runs.
  public final Provider<MyListModel> myListModelProvider;

  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<SnackbarNavigator> snackbarNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<SponsorshipUpdater> sponsorshipUpdaterProvider;

  // Despite its name, this field is the javax.inject Provider wrapping a PremiumInfoProvider, and
  // get must be called on it to obtain the PremiumInfoProvider itself; connectionInfoProvider and
  // resourceProvider below follow the same pattern.
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<ConnectionInfoProvider> connectionInfoProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  // Stores the module and Providers as given, without null checks, so a null passed here only
  // surfaces later as a NullPointerException when get dereferences it.
  public MyListModule_ProvidesViewModelFactoryFactory(MyListModule module,
      Provider<MyListModel> myListModelProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<SnackbarNavigator> snackbarNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<ResourceProvider> resourceProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.myListModelProvider = myListModelProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.snackbarNavigatorProvider = snackbarNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.sponsorshipUpdaterProvider = sponsorshipUpdaterProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.resourceProvider = resourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // Resolves the thirteen dependencies left to right in parameter order, so if any Provider
  // throws, the later ones are not asked and the module method is never called. Every call asks
  // each Provider afresh, so whether the same MyListModel or navigator comes back depends on how
  // those Providers are scoped, not on this class.
  @Override
  public ViewModelProvider.Factory get() {
    return providesViewModelFactory(module, myListModelProvider.get(), mainScreenNavigatorProvider.get(), schedulersApplierProvider.get(), dialogNavigatorProvider.get(), snackbarNavigatorProvider.get(), dialogMessengerProvider.get(), userJourneyTrackerProvider.get(), sponsorshipUpdaterProvider.get(), premiumInfoProvider.get(), connectionInfoProvider.get(), resourceProvider.get(), userRepositoryProvider.get());
  }

  // Static entry point equivalent to the constructor, used to wire this factory once; it adds no
  // checks or caching.
  public static MyListModule_ProvidesViewModelFactoryFactory create(MyListModule module,
      Provider<MyListModel> myListModelProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<SnackbarNavigator> snackbarNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<ResourceProvider> resourceProvider, Provider<UserRepository> userRepositoryProvider) {
    return new MyListModule_ProvidesViewModelFactoryFactory(module, myListModelProvider, mainScreenNavigatorProvider, schedulersApplierProvider, dialogNavigatorProvider, snackbarNavigatorProvider, dialogMessengerProvider, userJourneyTrackerProvider, sponsorshipUpdaterProvider, premiumInfoProvider, connectionInfoProvider, resourceProvider, userRepositoryProvider);
  }

  // Lets callers that already hold resolved instances build the factory without going through
  // Providers; the parameter list mirrors the module method one for one.
  public static ViewModelProvider.Factory providesViewModelFactory(MyListModule instance,
      MyListModel myListModel, MainScreenNavigator mainScreenNavigator,
      SchedulersApplier schedulersApplier, DialogNavigator dialogNavigator,
      SnackbarNavigator snackbarNavigator, DialogMessenger dialogMessenger,
      UserJourneyTracker userJourneyTracker, SponsorshipUpdater sponsorshipUpdater,
      PremiumInfoProvider premiumInfoProvider, ConnectionInfoProvider connectionInfoProvider,
      ResourceProvider resourceProvider, UserRepository userRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive a null ViewModelProvider.Factory.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory(myListModel, mainScreenNavigator, schedulersApplier, dialogNavigator, snackbarNavigator, dialogMessenger, userJourneyTracker, sponsorshipUpdater, premiumInfoProvider, connectionInfoProvider, resourceProvider, userRepository));
  }
}
