/*
 * Supplies UserMessageCheckImpl objects through Dagger. create stores a controller provider and a
 * tracker provider. Each get call takes one value from each and passes them, controller first, to
 * newInstance, which calls the constructor. No object is retained, so each get call returns a
 * newly built instance.
 */
package com.valbelio.itvplayer.feature.splash.checks;

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.core.domain.features.usermessage.UserMessageController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserMessageCheckImpl_Factory implements Factory<UserMessageCheckImpl> {
  public final Provider<UserMessageController> controllerProvider;

  public final Provider<UserJourneyTracker> trackerProvider;

  public UserMessageCheckImpl_Factory(Provider<UserMessageController> controllerProvider,
      Provider<UserJourneyTracker> trackerProvider) {
    this.controllerProvider = controllerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UserMessageCheckImpl get() {
    // Both providers are called on every get call, controller before tracker, which matches the
    // order of the constructor's parameters.
    return newInstance(controllerProvider.get(), trackerProvider.get());
  }

  public static UserMessageCheckImpl_Factory create(
      Provider<UserMessageController> controllerProvider,
      Provider<UserJourneyTracker> trackerProvider) {
    return new UserMessageCheckImpl_Factory(controllerProvider, trackerProvider);
  }

  public static UserMessageCheckImpl newInstance(UserMessageController controller,
      UserJourneyTracker tracker) {
    return new UserMessageCheckImpl(controller, tracker);
  }
}
