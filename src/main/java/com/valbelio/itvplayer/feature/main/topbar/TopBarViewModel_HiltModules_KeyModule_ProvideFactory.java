/*
 * Wraps the TopBarViewModel key-set string in a Dagger Factory with no dependencies. One static
 * instance, held in InstanceHolder, serves every caller.
 */
package com.valbelio.itvplayer.feature.main.topbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TopBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if the module method returns null. That keeps a null out
    // of the key set.
    return Preconditions.checkNotNullFromProvides(TopBarViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TopBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopBarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
