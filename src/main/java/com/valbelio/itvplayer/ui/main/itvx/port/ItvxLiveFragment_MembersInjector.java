/*
 * Fills seven dependency fields of an ItvxLiveFragment that already exists, covering main screen
 * and dialog navigation, dialog messages, user messages, scheduler application, journey tracking
 * and add-to-list status notifications. The constructor or create stores one provider per field.
 * injectMembers then resolves each provider once and hands the result to a static inject method
 * that assigns the matching field directly. Nothing is cached here, so the providers decide
 * whether two fragments get the same objects. The fragment fields are assigned from this class, so
 * they cannot be private.
 */
package com.valbelio.itvplayer.ui.main.itvx.port;

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.ui.addmylist.attempt.AddToMyListAttemptStatusNotifier;
import com.valbelio.itvplayer.ui.common.usermessage.UserMessagePresenter;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ItvxLiveFragment_MembersInjector implements MembersInjector<ItvxLiveFragment> {
  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<UserMessagePresenter> userMessagePresenterProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  /**
   * Provider fields are final and not null-checked. A null provider fails only when injectMembers
   * reaches it.
   */
  public final Provider<AddToMyListAttemptStatusNotifier> addToMyListAttemptStatusNotifierProvider;

  public ItvxLiveFragment_MembersInjector(
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<UserMessagePresenter> userMessagePresenterProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<AddToMyListAttemptStatusNotifier> addToMyListAttemptStatusNotifierProvider) {
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.userMessagePresenterProvider = userMessagePresenterProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.addToMyListAttemptStatusNotifierProvider = addToMyListAttemptStatusNotifierProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers see only injectMembers and
   * not the concrete type.
   */
  public static MembersInjector<ItvxLiveFragment> create(
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<UserMessagePresenter> userMessagePresenterProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<AddToMyListAttemptStatusNotifier> addToMyListAttemptStatusNotifierProvider) {
    return new ItvxLiveFragment_MembersInjector(mainScreenNavigatorProvider, dialogNavigatorProvider, dialogMessengerProvider, userMessagePresenterProvider, schedulersApplierProvider, userJourneyTrackerProvider, addToMyListAttemptStatusNotifierProvider);
  }

  /**
   * Fields are written in a fixed order, main screen navigator first and add-to-list notifier
   * last. If any provider throws, the fields before it are already set and the rest keep their
   * previous values. Repeated calls overwrite every field with whatever the providers return at
   * that time.
   */
  @Override
  public void injectMembers(ItvxLiveFragment instance) {
    injectMainScreenNavigator(instance, mainScreenNavigatorProvider.get());
    injectDialogNavigator(instance, dialogNavigatorProvider.get());
    injectDialogMessenger(instance, dialogMessengerProvider.get());
    injectUserMessagePresenter(instance, userMessagePresenterProvider.get());
    injectSchedulersApplier(instance, schedulersApplierProvider.get());
    injectUserJourneyTracker(instance, userJourneyTrackerProvider.get());
    injectAddToMyListAttemptStatusNotifier(instance, addToMyListAttemptStatusNotifierProvider.get());
  }

  public static void injectMainScreenNavigator(ItvxLiveFragment instance,
      MainScreenNavigator mainScreenNavigator) {
    instance.mainScreenNavigator = mainScreenNavigator;
  }

  /**
   * Each static inject method assigns one field with no check, so passing null leaves that field
   * null.
   */
  public static void injectDialogNavigator(ItvxLiveFragment instance,
      DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  public static void injectDialogMessenger(ItvxLiveFragment instance,
      DialogMessenger dialogMessenger) {
    instance.dialogMessenger = dialogMessenger;
  }

  public static void injectUserMessagePresenter(ItvxLiveFragment instance,
      UserMessagePresenter userMessagePresenter) {
    instance.userMessagePresenter = userMessagePresenter;
  }

  public static void injectSchedulersApplier(ItvxLiveFragment instance,
      SchedulersApplier schedulersApplier) {
    instance.schedulersApplier = schedulersApplier;
  }

  public static void injectUserJourneyTracker(ItvxLiveFragment instance,
      UserJourneyTracker userJourneyTracker) {
    instance.userJourneyTracker = userJourneyTracker;
  }

  /**
   * Runs last in injectMembers. It can also be called alone to replace just this field.
   */
  public static void injectAddToMyListAttemptStatusNotifier(ItvxLiveFragment instance,
      AddToMyListAttemptStatusNotifier addToMyListAttemptStatusNotifier) {
    instance.addToMyListAttemptStatusNotifier = addToMyListAttemptStatusNotifier;
  }
}
