package com.valbelio.itvplayer.module;

import com.valbelio.itvplayer.fragments.RestrictedContentFragment;
import com.valbelio.itvplayerlibrary.shared.CoreModule;

import dagger.Module;

/**
 * Module that lists all the fragments that are Dagger injected.
 */

@Module(

        // Determines the classes where a dependency can be injected using @Inject
        injects = {
                RestrictedContentFragment.class,
        },

        addsTo = ItvAppModuleImpl.class,

        // Includes objects from other modules
        includes = {
                CoreModule.class,
        }
)
public class FragmentModule {
}
