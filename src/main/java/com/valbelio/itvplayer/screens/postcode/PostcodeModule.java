package com.valbelio.itvplayer.screens.postcode;

import com.valbelio.itvplayer.ItvAppModule;
import com.valbelio.itvplayer.fragments.PostcodeEntryFragment;
import com.valbelio.itvplayer.geolocation.GeoServiceModule;
import com.valbelio.itvplayer.utils.UtilsModule;

import dagger.Module;

/**
 * Dagger module that injects {@link PostcodeEntryFragment}.
 */
@Module(injects = PostcodeEntryFragment.class, complete = false, addsTo = ItvAppModule.class,
        includes = { GeoServiceModule.class, UtilsModule.class })
public class PostcodeModule {
}
