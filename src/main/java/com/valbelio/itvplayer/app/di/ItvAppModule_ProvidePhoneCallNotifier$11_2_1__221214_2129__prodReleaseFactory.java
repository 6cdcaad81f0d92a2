/*
 * Produces the PhoneCallNotifier binding by calling the matching method on an ItvAppModule
 * instance, passing a LocalBroadcaster taken from a Provider. get() resolves the broadcaster and
 * routes the call through the static method, which rejects a null result. The Singleton scope
 * metadata marks the binding as single-instance, but nothing here caches the result: each get()
 * calls the module method again.
 */
package com.valbelio.itvplayer.app.di;

import com.valbelio.itvplayer.device.PhoneCallNotifier;
import com.valbelio.itvplayer.shared.broadcaster.LocalBroadcaster;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItvAppModule_ProvidePhoneCallNotifier$11_2_1__221214_2129__prodReleaseFactory implements Factory<PhoneCallNotifier> {
  // The module instance is held so that its non-static provider method can be called.
  public final ItvAppModule module;

  public final Provider<LocalBroadcaster> localBroadcasterProvider;

  public ItvAppModule_ProvidePhoneCallNotifier$11_2_1__221214_2129__prodReleaseFactory(
      ItvAppModule module, Provider<LocalBroadcaster> localBroadcasterProvider) {
    this.module = module;
    this.localBroadcasterProvider = localBroadcasterProvider;
  }

  @Override
  public PhoneCallNotifier get() {
    return providePhoneCallNotifier$11_2_1__221214_2129__prodRelease(module, localBroadcasterProvider.get());
  }

  public static ItvAppModule_ProvidePhoneCallNotifier$11_2_1__221214_2129__prodReleaseFactory create(
      ItvAppModule module, Provider<LocalBroadcaster> localBroadcasterProvider) {
    return new ItvAppModule_ProvidePhoneCallNotifier$11_2_1__221214_2129__prodReleaseFactory(module, localBroadcasterProvider);
  }

  public static PhoneCallNotifier providePhoneCallNotifier$11_2_1__221214_2129__prodRelease(
      ItvAppModule instance, LocalBroadcaster localBroadcaster) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing notifier fails here and not at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneCallNotifier$11_2_1__221214_2129__prodRelease(localBroadcaster));
  }
}
