/*
 * Maps STVFragment.class to the factory of a subcomponent that injects STVFragment using STVModule
 * bindings.
 */
package com.valbelio.itvplayer.ui.di.main.livetv;

import com.valbelio.itvplayer.ui.main.livetv.stv.STVFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LiveTVModule_LiveTVFragmentBindings_BindStvFragment.STVFragmentSubcomponent.class)
public abstract class LiveTVModule_LiveTVFragmentBindings_BindStvFragment {
    @Binds
    @IntoMap
    @ClassKey(STVFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(STVFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = STVModule.class)
    public interface STVFragmentSubcomponent extends AndroidInjector<STVFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<STVFragment> {
        }
    }
}
