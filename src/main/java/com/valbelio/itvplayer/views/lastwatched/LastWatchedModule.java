/*
 * Declares how the last-watched adapter's LastWatched is built, within a child graph that extends
 * the activity graph and includes ProgrammeValidatorModule.
 */
package com.valbelio.itvplayer.views.lastwatched;

import com.valbelio.itvplayer.history.ProgrammeValidator;
import com.valbelio.itvplayer.history.ProgrammeValidatorModule;
import com.valbelio.itvplayer.screens.shared.ActivityDependencyGraphModule;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        includes = {ProgrammeValidatorModule.class},
        injects = {LastWatchedAdapter.class},
        addsTo = ActivityDependencyGraphModule.class
)
public class LastWatchedModule {

    // @Singleton gives one LastWatched per child graph, and the adapter builds a new graph per
    // instance.
    @Provides
    @Singleton
    LastWatched provideLastWatched(HistoryController historyController, ProgrammeValidator programmeValidator) {
        return new LastWatched(historyController, programmeValidator);
    }

}
