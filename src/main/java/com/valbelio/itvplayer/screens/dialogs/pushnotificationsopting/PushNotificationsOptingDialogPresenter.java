/*
 * Holds the dialog's decisions. Button clicks write the choice to both the notifications
 * controller and persistent storage, mark the preference as chosen and dismiss the dialog. A
 * timeout chain moves through the pages until the user interacts or the last page is reached. The
 * only mutable state is the interaction flag, which, once set, stays set.
 */
package com.valbelio.itvplayer.screens.dialogs.pushnotificationsopting;

import com.valbelio.itvplayer.storage.PersistentStorage;
import com.valbelio.itvplayerlibrary.urbanairship.module.PushNotificationsController;

/**
 * Responsible for deciding what should happen in response to the user's interactions with the view.
 */
final class PushNotificationsOptingDialogPresenter {

    private final PushNotificationsOptingView view;

    private final PushNotificationsController pushNotificationsController;
    private final PersistentStorage persistentStorage;

    private boolean hasUserInteractionHappened;

    public PushNotificationsOptingDialogPresenter(final PushNotificationsOptingView view,
                                                  final PushNotificationsController pushNotificationsController,
                                                  final PersistentStorage persistentStorage) {
        this.view = view;
        this.pushNotificationsController = pushNotificationsController;
        this.persistentStorage = persistentStorage;
    }

    void onViewCreated() {
        view.startTimer();
    }

    void onNotNowButtonClicked() {
        // The controller and the stored value are updated together so the live setting and the
        // saved one agree, and the selected marker is written in either branch.
        pushNotificationsController.setPushNotificationsEnabled(false);
        persistentStorage.setPushNotificationsEnabled(false);
        persistentStorage.setPushNotificationPreferenceSelected();
        view.dismissDialog();

        setHasUserInteracted(true);
    }

    void onAcceptButtonClicked() {
        pushNotificationsController.setPushNotificationsEnabled(true);
        persistentStorage.setPushNotificationsEnabled(true);
        persistentStorage.setPushNotificationPreferenceSelected();
        view.dismissDialog();

        setHasUserInteracted(true);
    }

    void onPageScrollStateChanged(final int state) {
        if (view.isUserInteraction(state)) {
            setHasUserInteracted(true);
        }
    }

    void onTimedOut() {
        // A timeout on page 0 without interaction moves to page 1 and restarts the timer. On page
        // 2, or after a drag or click, the chain stops.
        if (!hasUserInteracted() && !view.isLastPage()) {
            view.moveToNextPage();
            onViewCreated(); // start the timer again
        }
    }

    private void setHasUserInteracted(final boolean hasUserInteractionHappened) {
        this.hasUserInteractionHappened = hasUserInteractionHappened;
    }

    /* package */ boolean hasUserInteracted() {
        return hasUserInteractionHappened;
    }

    void onDestroy() {
        view.clearRunnables();
    }
}
