/*
 * Declares a module that adds to ItvAppModule's graph so that both parental-controls fragments can
 * be injected.
 */
package com.valbelio.itvplayer.fragments;

import com.valbelio.itvplayer.ItvAppModule;
import com.valbelio.itvplayer.utils.UtilsModule;

import dagger.Module;

@Module(complete = false, injects = {
        ParentalControlsPinEntryFragment.class,
        ParentalControlsIntroFragment.class},
        addsTo = ItvAppModule.class, includes = UtilsModule.class
)
class ParentalControlsPinEntryModule {
}
