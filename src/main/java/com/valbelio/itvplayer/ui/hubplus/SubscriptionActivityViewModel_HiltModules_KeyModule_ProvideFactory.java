/*
 * Supplies the key-set string from SubscriptionActivityViewModel_HiltModules.KeyModule, through
 * one shared, stateless factory instance.
 */
package com.valbelio.itvplayer.ui.hubplus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubscriptionActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Each call re-reads the constant from KeyModule; nothing is stored in the factory.
    return provide();
  }

  public static SubscriptionActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(SubscriptionActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialised on first use, so exactly one factory instance is created.
   */
  public static final class InstanceHolder {
    public static final SubscriptionActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
