package com.valbelio.itvplayer.module;

import com.valbelio.itvplayer.screens.main.MainActivity;

import dagger.Module;

/**
 * Module that lists all the activities that are Dagger injected
 */

@Module(

        // Determines the classes where a dependency can be injected using @Inject
        injects = {
                MainActivity.class,
        },

        complete = false
)
public class ActivitiesModule {
}
