/*
 * Sets the androidInjector field of a MotherFragment from a Provider of
 * DispatchingAndroidInjector. injectMembers calls get() once per call and passes the result to the
 * static injectAndroidInjector, which only writes the field and can also be used on its own.
 */
package com.valbelio.itvplayer.ui.common.mothers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MotherFragment_MembersInjector implements MembersInjector<MotherFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MotherFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MotherFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MotherFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MotherFragment instance) {
    // Because get() runs on every call, injecting the same fragment again replaces its injector
    // with whatever the provider supplies at that time.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.mothers.MotherFragment.androidInjector")
  public static void injectAndroidInjector(MotherFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
