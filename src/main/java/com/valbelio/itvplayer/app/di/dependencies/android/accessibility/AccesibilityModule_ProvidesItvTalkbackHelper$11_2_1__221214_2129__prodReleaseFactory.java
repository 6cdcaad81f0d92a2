/*
 * Supplies an ItvTalkbackHelper with no dependencies: get() goes through the static method, which
 * builds an ItvTalkbackHelperImpl directly.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.accessibility;

import com.valbelio.itvplayer.ui.accessibility.ItvTalkbackHelper;
import com.valbelio.itvplayer.ui.accessibility.ItvTalkbackHelperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only recorded; a new helper is built on every get() call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccesibilityModule_ProvidesItvTalkbackHelper$11_2_1__221214_2129__prodReleaseFactory implements Factory<ItvTalkbackHelper> {
  public final AccesibilityModule module;

  public AccesibilityModule_ProvidesItvTalkbackHelper$11_2_1__221214_2129__prodReleaseFactory(
      AccesibilityModule module) {
    this.module = module;
  }

  @Override
  public ItvTalkbackHelper get() {
    return providesItvTalkbackHelper$11_2_1__221214_2129__prodRelease(module);
  }

  public static AccesibilityModule_ProvidesItvTalkbackHelper$11_2_1__221214_2129__prodReleaseFactory create(
      AccesibilityModule module) {
    return new AccesibilityModule_ProvidesItvTalkbackHelper$11_2_1__221214_2129__prodReleaseFactory(module);
  }

  public static ItvTalkbackHelper providesItvTalkbackHelper$11_2_1__221214_2129__prodRelease(
      AccesibilityModule instance) {
    // The module instance is accepted but not consulted, so changes to the module's own provider
    // method have no effect here; because new never yields null, the null check always passes.
    return Preconditions.checkNotNullFromProvides(new ItvTalkbackHelperImpl());
  }
}
