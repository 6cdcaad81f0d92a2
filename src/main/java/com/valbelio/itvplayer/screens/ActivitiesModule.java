package com.valbelio.itvplayer.screens;

import com.valbelio.itvplayer.screens.main.MainActivity;

import dagger.Module;

/**
 * Module declaring the activities that get their members injected.
 */
@Module(
        injects = {
                // activities
                MainActivity.class,
        },
        complete = false
)
public class ActivitiesModule {

}
