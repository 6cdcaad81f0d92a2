/*
 * Registers a subcomponent factory for RestrictedContentFragment in the class-keyed injector
 * factory map. When that fragment is injected, its runtime class selects this factory. The factory
 * then builds a subcomponent that fills the fragment from RestrictedContentModule plus bindings
 * inherited from the parent.
 */
package com.valbelio.itvplayer.ui.di.main.livetv;

import com.valbelio.itvplayer.ui.main.livetv.restrictedcontent.RestrictedContentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LiveTVModule_LiveTVFragmentBindings_BindRestrictedContentFragment.RestrictedContentFragmentSubcomponent.class)
public abstract class LiveTVModule_LiveTVFragmentBindings_BindRestrictedContentFragment {
    @Binds
    @IntoMap
    @ClassKey(RestrictedContentFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestrictedContentFragmentSubcomponent.Factory factory);

    /**
     * Each subcomponent instance is built for one fragment instance and can use bindings from
     * RestrictedContentModule and from its parent component.
     */
    @Subcomponent(modules = RestrictedContentModule.class)
    public interface RestrictedContentFragmentSubcomponent extends AndroidInjector<RestrictedContentFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RestrictedContentFragment> {
        }
    }
}
