/*
 * Builds a GlobalPlayBar for Dagger by resolving a TimeUtils and passing it to MainModule's
 * provider method, rejecting a null result. get() delegates to the static helper, which can also
 * be called directly with a TimeUtils that is already resolved.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.ui.common.views.globalplaybar.GlobalPlayBar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records MainActivityScope for this binding, but get() itself keeps nothing between calls, so
 * every call asks the module for a new result.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_GetGlobalPlayBar$ui_releaseFactory implements Factory<GlobalPlayBar> {
  public final MainModule module;

  public final Provider<TimeUtils> timeUtilsProvider;

  public MainModule_GetGlobalPlayBar$ui_releaseFactory(MainModule module,
      Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public GlobalPlayBar get() {
    // The TimeUtils provider is queried anew on each call, before the module method runs.
    return getGlobalPlayBar$ui_release(module, timeUtilsProvider.get());
  }

  public static MainModule_GetGlobalPlayBar$ui_releaseFactory create(MainModule module,
      Provider<TimeUtils> timeUtilsProvider) {
    return new MainModule_GetGlobalPlayBar$ui_releaseFactory(module, timeUtilsProvider);
  }

  public static GlobalPlayBar getGlobalPlayBar$ui_release(MainModule instance,
      TimeUtils timeUtils) {
    return Preconditions.checkNotNullFromProvides(instance.getGlobalPlayBar$ui_release(timeUtils));
  }
}
