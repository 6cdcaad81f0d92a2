/*
 * Dagger module that hands the fragment, as ItvMiniController, to a new
 * ItvMiniControllerPresenter. Context, CastManager and the dispatcher come from the graph this
 * module is plussed onto, which is why complete is false.
 */
package com.valbelio.itvplayer.views.persistentcontrol.itvpersistentcontrol;

import android.content.Context;

import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.cast.CastModule;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;

import dagger.Module;
import dagger.Provides;

/**
 * Module for ItvMiniControllerFragment.
 */
@Module(
        complete = false,
        injects = {ItvMiniControllerFragment.class},
        includes = CastModule.class,
        library = true
)
final class ItvMiniControllerModule {

    // The fragment passed to the constructor, which each presenter provided here talks back to.
    private final ItvMiniController view;

    public ItvMiniControllerModule(ItvMiniController view) {
        this.view = view;
    }

    /**
     * Creates the presenter.
     */
    @Provides
    ItvMiniControllerPresenter providesPresenter(Context context, CastManager castManager,
            CastDeviceStateEventDispatcher castDeviceStateEventDispatcher) {
        // Builds a new presenter on each call, since no scope is declared.
        return new ItvMiniControllerPresenter(context, view, castManager,
                castDeviceStateEventDispatcher);
    }
}
