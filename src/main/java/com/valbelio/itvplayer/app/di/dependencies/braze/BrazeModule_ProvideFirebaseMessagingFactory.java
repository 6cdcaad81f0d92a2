/*
 * Supplies FirebaseMessaging from BrazeModule.provideFirebaseMessaging, which takes no arguments,
 * so this factory needs only the module.
 */
package com.valbelio.itvplayer.app.di.dependencies.braze;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrazeModule_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  public final BrazeModule module;

  public BrazeModule_ProvideFirebaseMessagingFactory(BrazeModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    // No dependency is resolved and nothing is cached, so every call goes straight to the module
    // method.
    return provideFirebaseMessaging(module);
  }

  public static BrazeModule_ProvideFirebaseMessagingFactory create(BrazeModule module) {
    return new BrazeModule_ProvideFirebaseMessagingFactory(module);
  }

  public static FirebaseMessaging provideFirebaseMessaging(BrazeModule module) {
    // A null return from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseMessaging());
  }
}
