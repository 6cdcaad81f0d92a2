/*
 * Supplies BatteryUtils by delegating to UiModule's provider method on every get() call and
 * rejecting a null result. The class itself holds no cached instance; the singleton scope appears
 * only in the annotation metadata.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.ui.utils.BatteryUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UiModule_ProvideBatteryUtils$app_releaseFactory implements Factory<BatteryUtils> {
  public final UiModule module;

  public UiModule_ProvideBatteryUtils$app_releaseFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public BatteryUtils get() {
    return provideBatteryUtils$app_release(module);
  }

  public static UiModule_ProvideBatteryUtils$app_releaseFactory create(UiModule module) {
    return new UiModule_ProvideBatteryUtils$app_releaseFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null, so callers never receive null
   * from here.
   */
  public static BatteryUtils provideBatteryUtils$app_release(UiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBatteryUtils$app_release());
  }
}
