/*
 * Sets the presenter field of an ItvMediaRouteControllerDialogFragment. injectMembers pulls a
 * presenter from the held Provider and passes it to the static injectPresenter, which only writes
 * the field. A caller that already holds a presenter can call injectPresenter directly.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.ui.dialogs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ItvMediaRouteControllerDialogFragment_MembersInjector implements MembersInjector<ItvMediaRouteControllerDialogFragment> {
  public final Provider<ItvMediaRouteControllerPresenter> presenterProvider;

  public ItvMediaRouteControllerDialogFragment_MembersInjector(
      Provider<ItvMediaRouteControllerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps the provider without calling it; no presenter is obtained until injectMembers runs.
   */
  public static MembersInjector<ItvMediaRouteControllerDialogFragment> create(
      Provider<ItvMediaRouteControllerPresenter> presenterProvider) {
    return new ItvMediaRouteControllerDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ItvMediaRouteControllerDialogFragment instance) {
    // get() runs on every call, so whether fragments share a presenter depends on the provider's
    // binding, and injecting a fragment again replaces its presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.legacy.cast.ui.dialogs.ItvMediaRouteControllerDialogFragment.presenter")
  public static void injectPresenter(ItvMediaRouteControllerDialogFragment instance,
      ItvMediaRouteControllerPresenter presenter) {
    instance.presenter = presenter;
  }
}
