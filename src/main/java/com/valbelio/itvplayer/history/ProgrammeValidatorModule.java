/*
 * Supplies the ProgrammeValidator and the ProgrammeService it uses, for a graph that extends one
 * built from ActivityDependencyGraphModule. The service normally talks to Mercury endpoints built
 * from LibraryProperties, but a static field can substitute another implementation. Because the
 * validator is a singleton, that substitute must be set before the validator is first requested to
 * take effect.
 */
package com.valbelio.itvplayer.history;

import com.valbelio.itvplayer.ItvPlayerPreferences;
import com.valbelio.itvplayer.screens.shared.ActivityDependencyGraphModule;
import com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper;
import com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelLayoutWrapper;
import com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelPresenterImpl;
import com.valbelio.itvplayerlibrary.mercury.service.MercuryEndpointFactory;
import com.valbelio.itvplayerlibrary.mercury.service.programme.MercuryProgrammeService;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeService;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        library = true,
        injects = {
                SlidingUpPanelLayoutWrapper.class,
                SlidingUpPanelPresenterImpl.class
        },
        addsTo = ActivityDependencyGraphModule.class,
        complete = false)
@SuppressWarnings("unused")
public class ProgrammeValidatorModule {

    // When this is non-null, provideProgrammeService returns it instead of building a Mercury
    // service; being static, one value applies to every module instance.
    public static ProgrammeService overriddenProgrammeService;

    @Provides
    @Singleton
    ProgrammeValidator provideProgrammeValidator(HistoryController historyController,
                                                 ProgrammeService programmeService,
                                                 ItvPlayerPreferencesWrapper itvPlayerPreferencesWrapper) {
        return new ProgrammeValidator(historyController, programmeService, itvPlayerPreferencesWrapper);
    }

    @Provides
    ProgrammeService provideProgrammeService(LibraryProperties libraryProperties) {
        ProgrammeService programmeService;
        if (overriddenProgrammeService != null) {
            programmeService = overriddenProgrammeService;
        } else {
            // The broadcaster is read from ItvPlayerPreferences each time this runs, not from the
            // injected preferences wrapper.
            String broadcaster = ItvPlayerPreferences.getBroadcaster();
            programmeService = new MercuryProgrammeService(
                    new MercuryEndpointFactory(libraryProperties), broadcaster);
        }
        return programmeService;
    }
}
