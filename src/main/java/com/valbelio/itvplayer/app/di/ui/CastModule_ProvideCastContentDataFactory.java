/*
 * Supplies the CastContentData binding with no inputs: get() goes through the static method, which
 * builds a fresh object with the no-argument constructor and null-checks it.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.ui.common.legacy.cast.data.CastContentData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CastModule_ProvideCastContentDataFactory implements Factory<CastContentData> {
  public final CastModule module;

  public CastModule_ProvideCastContentDataFactory(CastModule module) {
    this.module = module;
  }

  @Override
  public CastContentData get() {
    return provideCastContentData(module);
  }

  public static CastModule_ProvideCastContentDataFactory create(CastModule module) {
    return new CastModule_ProvideCastContentDataFactory(module);
  }

  public static CastContentData provideCastContentData(CastModule instance) {
    // The object is built here directly, not by a call on the module instance, so each call yields
    // a distinct CastContentData. The ad and marker dispatchers share one only if the component
    // honours the Singleton scope.
    return Preconditions.checkNotNullFromProvides(new CastContentData());
  }
}
