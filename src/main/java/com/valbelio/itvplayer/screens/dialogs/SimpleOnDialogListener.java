package com.valbelio.itvplayer.screens.dialogs;

/**
 * Listener for when the user interracts with dialog elements.
 * Used in the {@link ITVDialogFragment}.
 *
 */
public class SimpleOnDialogListener implements ITVDialogFragment.OnDialogListener {

    /**
     * The user pressed the positive button
     *
     * @param aId ID associated with the dialog
     */
    @Override
    public void onPositiveButtonClicked(int aId) {
        // Do nothing
    }

    /**
     * The user pressed the negative button
     *
     * @param aId ID associated with the dialog
     */
    @Override
    public void onNegativeButtonClicked(int aId) {
        // Do nothing
    }

    /**
     * the dialog has been dismissed
     *
     * @param aId ID associated with the dialog
     */
    @Override
    public void onCancelled(int aId) {
        // Do nothing
    }
}
