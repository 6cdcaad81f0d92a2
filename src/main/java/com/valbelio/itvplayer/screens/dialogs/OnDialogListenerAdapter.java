package com.valbelio.itvplayer.screens.dialogs;

/**
 * Adapter for the listener that should be used when a user interract with a dialog fragment's component.
 *
 */
public abstract class OnDialogListenerAdapter implements ITVDialogFragment.OnDialogListener {

    /**
     * The user pressed the positive button
     *
     * @param aId ID associated with the dialog
     */
    @Override
    public void onPositiveButtonClicked(int aId) {
        // nothing
    }

    /**
     * The user pressed the negative button
     *
     * @param aId ID associated with the dialog
     */
    @Override
    public void onNegativeButtonClicked(int aId) {
        // nothing
    }

    /**
     * The dialog has been dismissed
     *
     * @param aId ID associated with the dialog
     */
    @Override
    public void onCancelled(int aId) {
        // nothing
    }
}
