/*
 * Supplies the media route framework with the custom controller dialog, passes it the event bus
 * set on this fragment, and turns off the dialog's volume control.
 */
package com.valbelio.itvplayer.cast.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.MediaRouteControllerDialogFragment;

import com.valbelio.itvplayer.cast.dialogs.mediaroutecontrollerdialog.ItvMediaRouteControllerDialog;
import com.valbelio.itvplayer.eventbus.EventBus;

public class ItvMediaRouteControllerDialogFragment extends MediaRouteControllerDialogFragment {

    private EventBus eventBus;

    /**
     * Must be called before the framework creates the dialog. Otherwise the dialog receives a null
     * bus, and it then skips registering and posting.
     */
    public void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public ItvMediaRouteControllerDialog onCreateControllerDialog(Context context, Bundle savedInstanceState) {
        ItvMediaRouteControllerDialog customControllerDialog = new ItvMediaRouteControllerDialog(context, eventBus);
        // The volume slider is disabled, so volume changes go only through the dialog's own volume
        // key handling.
        customControllerDialog.setVolumeControlEnabled(false);
        return customControllerDialog;
    }

}
