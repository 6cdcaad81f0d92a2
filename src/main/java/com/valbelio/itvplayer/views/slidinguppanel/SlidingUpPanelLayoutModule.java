/*
 * Dagger 1 module that extends an activity's object graph with the sliding up panel's presenters.
 * SlidingUpPanelLayoutWrapper adds it to its activity's graph with plus and injects itself, and
 * the matching module adapter calls the two methods below whenever a SlidingUpPanelPresenter or
 * PersistentControlPresenter is requested.
 */
package com.valbelio.itvplayer.views.slidinguppanel;

import android.app.Activity;

import com.valbelio.itvplayer.cast.CastConnectivityHelper;
import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.cast.CastModule;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.history.ProgrammeValidator;
import com.valbelio.itvplayer.history.ProgrammeValidatorModule;
import com.valbelio.itvplayer.properties.ApplicationProperties;
import com.valbelio.itvplayer.screens.shared.ActivityDependencyGraphModule;
import com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper;
import com.valbelio.itvplayer.views.expandedcontrolsview.container.ExpandedControlContainerViewImpl;
import com.valbelio.itvplayer.views.persistentcontrol.PersistentControlPresenter;
import com.valbelio.itvplayer.views.persistentcontrol.PersistentControlPresenterImpl;
import com.valbelio.itvplayer.views.persistentcontrol.PersistentControlViewImpl;

import dagger.Module;
import dagger.Provides;

/**
 * complete = false lets parameters such as EventBus or ApplicationProperties be resolved from the
 * graph this module is added to or from the included modules rather than from this class.
 */
@Module(
        addsTo = ActivityDependencyGraphModule.class,
        includes = {ProgrammeValidatorModule.class, CastModule.class},
        complete = false,
        injects = {
                SlidingUpPanelLayoutWrapper.class,
                PersistentControlViewImpl.class,
                SlidingUpPanelPresenterImpl.class,
                ExpandedControlContainerViewImpl.class
        })
public class SlidingUpPanelLayoutModule {

  private final Activity activity;

  public SlidingUpPanelLayoutModule(Activity activity) {
    this.activity = activity;
  }

  @Provides
  SlidingUpPanelPresenter provideSlidingUpPanelPresenter(ProgrammeValidator programmeValidator,
      CastErrorEventDispatcher castErrorEventDispatcher,
      CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
      CastPlaybackEventDispatcher castPlaybackEventDispatcher, EventBus eventBus,
      CastConnectivityHelper castConnectivityHelper) {
    // A new ChromeCastOrGlobalPlayerStateHelper is made per call, so each presenter starts with
    // both flags false and resolveState returning NONE until the presenter changes them.
    return new SlidingUpPanelPresenterImpl(programmeValidator,
        new ChromeCastOrGlobalPlayerStateHelper(), castErrorEventDispatcher,
        castDeviceStateEventDispatcher, castPlaybackEventDispatcher, eventBus,
        castConnectivityHelper);
  }

  @Provides
  PersistentControlPresenter providePersistentControlViewPresenter(
          GooglePlayAvailabilityWrapper wrapper,
          CastManager castManager,
          ApplicationProperties applicationProperties) {
    // Not annotated as a singleton, so each request returns a new PersistentControlPresenterImpl.
    return new PersistentControlPresenterImpl(wrapper, castManager, applicationProperties);
  }
}
