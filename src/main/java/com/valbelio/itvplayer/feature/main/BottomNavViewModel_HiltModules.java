/*
 * Registers BottomNavViewModel with Hilt's view-model lookup through two modules. Those modules
 * must carry the identical fully qualified class-name string, one as a map key and one as a set
 * entry.
 */
package com.valbelio.itvplayer.feature.main;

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

@OriginatingElement(
    topLevelClass = BottomNavViewModel.class
)
public final class BottomNavViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the view model into the ViewModelComponent's map under its class-name key. Binds adds
     * no construction code of its own; it reuses the view model's existing binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.valbelio.itvplayer.feature.main.BottomNavViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BottomNavViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes the same name to the key set in ActivityRetainedComponent. If this string and
     * the map key differ, lookups by key fail, so moving or renaming the class needs both updated
     * together.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valbelio.itvplayer.feature.main.BottomNavViewModel";
    }
  }
}
