/*
 * Factory that the media route framework calls for controller dialog fragments. Every fragment it
 * creates carries the single event bus given to this factory, so each dialog it shows can post to
 * that bus.
 */
package com.valbelio.itvplayer.cast.dialogs;

import android.support.annotation.NonNull;
import android.support.v7.app.MediaRouteDialogFactory;

import com.valbelio.itvplayer.eventbus.EventBus;

/**
 * {@link MediaRouteDialogFactory} implementation which creates instances of
 * {@link ItvMediaRouteControllerDialogFragment}
 */

public class ItvMediaRouteDialogFactory extends MediaRouteDialogFactory {

    private final EventBus eventBus;

    public ItvMediaRouteDialogFactory(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @NonNull
    @Override
    public ItvMediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
        // A new fragment is built on each call; only the bus reference is shared between them.
        ItvMediaRouteControllerDialogFragment dialogFragment = new ItvMediaRouteControllerDialogFragment();
        // The bus is set before the fragment is returned, so onCreateControllerDialog can read it
        // when the framework builds the dialog.
        dialogFragment.setEventBus(eventBus);
        return dialogFragment;
    }
}
