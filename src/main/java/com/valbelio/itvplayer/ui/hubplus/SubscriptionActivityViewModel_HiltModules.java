/*
 * Registers SubscriptionActivityViewModel with Hilt's view model lookup. KeyModule adds the class
 * name to the key set in the activity-retained component. BindsModule puts the view model into the
 * view model map in the ViewModel component under that same string, so the two must stay
 * identical.
 */
package com.valbelio.itvplayer.ui.hubplus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = SubscriptionActivityViewModel.class)
public final class SubscriptionActivityViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly, because the key set and the map are
      // joined by this string.
      return "com.valbelio.itvplayer.ui.hubplus.SubscriptionActivityViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valbelio.itvplayer.ui.hubplus.SubscriptionActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionActivityViewModel vm);
  }
}
