/*
 * Fills the two injectable fields of a RestrictedContentFragment from providers held since
 * construction. injectMembers takes one value from each provider and writes the Android injector
 * field directly. It then sets the presenter through injectPresenter, a static setter that can
 * also be called on its own with a presenter already in hand.
 */
package com.valbelio.itvplayer.ui.main.livetv.restrictedcontent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RestrictedContentFragment_MembersInjector implements MembersInjector<RestrictedContentFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<RestrictedContentPresenter> presenterProvider;

  /**
   * Providers are stored without null checks, so a missing one only shows up as a
   * NullPointerException when injectMembers first calls get().
   */
  public RestrictedContentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RestrictedContentPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RestrictedContentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RestrictedContentPresenter> presenterProvider) {
    return new RestrictedContentFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RestrictedContentFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    // Nothing is cached here: each injectMembers call asks the provider again, so whether
    // fragments share a presenter depends on the provider alone.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.livetv.restrictedcontent.RestrictedContentFragment.presenter")
  public static void injectPresenter(RestrictedContentFragment instance,
      RestrictedContentPresenter presenter) {
    instance.presenter = presenter;
  }
}
