package com.valbelio.itvplayer.screens.dialogs;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Interface to define a dialog manager that will show dialogs during the
 * application life cycle.
 *
 */
public interface ITVDialogManager {

    /**
     * Show the progress dialog
     */
    public void showProgressDialog();

    /**
     * Hide the progress dialog
     */
    public void hideProgressDialog();

    /**
     * Takes no listener, so callers get no result back from this dialog.
     */
    public void showPushNotificationsOptingDialog();

    /**
     * Show resume popup.
     */
    public void showResumePopup(ITVDialogFragment.OnDialogListener aListener);

    /**
     * Show ratings dialog.
     */
    public void showRatingDialog();

    /**
     * Shows dialog saying 'show not found' in response to a deep link.
     */
    public void showDeepLinkShowNotFoundDialog();

    /**
     * Shows a 'no search results' dialog.
     */
    public void showNoSearchResultsDialog();

    /**
     * aBundle is handed to the error dialog. aListener receives its positive, negative and cancel
     * events.
     */
    public void showErrorDialog(Bundle aBundle, ITVDialogFragment.OnDialogListener aListener);

    /**
     * aListener must not be null.
     */
    public void showConnectivityDialog(@NonNull ITVDialogFragment.OnDialogListener aListener);

    /**
     * aListener must not be null.
     */
    public void showNoCastingForSimulcastDialog(@NonNull ITVDialogFragment.OnDialogListener aListener);
}
