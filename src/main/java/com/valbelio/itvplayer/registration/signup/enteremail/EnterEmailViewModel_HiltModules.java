/*
 * Registers EnterEmailViewModel with Hilt's view-model support through two nested Dagger modules.
 * BindsModule, installed in ViewModelComponent, adds the view model to a ViewModel map. KeyModule,
 * installed in ActivityRetainedComponent, adds the same fully qualified class name to the
 * HiltViewModelMap key set.
 */
package com.valbelio.itvplayer.registration.signup.enteremail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
        topLevelClass = EnterEmailViewModel.class
)
public final class EnterEmailViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * This key string is repeated exactly in KeyModule and in its provide factory, so all
         * three copies have to change together if the class is renamed or moved.
         */
        @Binds
        @IntoMap
        @StringKey("com.valbelio.itvplayer.registration.signup.enteremail.EnterEmailViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(EnterEmailViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.valbelio.itvplayer.registration.signup.enteremail.EnterEmailViewModel";
        }
    }
}
