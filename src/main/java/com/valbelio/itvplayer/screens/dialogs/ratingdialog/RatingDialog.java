/*
 * Shows an alert that asks the user to rate the app and passes each button press to an injected
 * presenter. The presenter is injected in onCreate from the hosting activity's object graph,
 * extended with RatingDialogModule. That injection must happen before onCreateDialog builds the
 * buttons whose listeners call it.
 */
package com.valbelio.itvplayer.screens.dialogs.ratingdialog;

import air.ITVMobilePlayer.R;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.valbelio.itvplayer.screens.shared.DependencyGraphActivity;

import javax.inject.Inject;

/**
 * A dialog to ask the user to rate the app.
 */
public final class RatingDialog extends DialogFragment {

    public static final String TAG = RatingDialog.class.getSimpleName();

    @NonNull
    public static RatingDialog createInstance() {
        return new RatingDialog();
    }

    @Inject RatingDialogPresenter ratingDialogPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateDialog, so the button listeners find ratingDialogPresenter already
        // set.
        injectDependencies();
        // Back presses and outside touches won't close the dialog, so it is left through one of
        // its two buttons.
        setCancelable(false);
    }

    /**
     * The hosting context must be a DependencyGraphActivity, or the cast throws
     * ClassCastException; plus adds the module that provides the presenter.
     */
    private void injectDependencies() {
        ((DependencyGraphActivity) getContext())
                .getActivityObjectGraph()
                .plus(new RatingDialogModule())
                .inject(this);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.dialog_rating_title)
                .setMessage(R.string.dialog_rating_body)
                .setPositiveButton(R.string.dialog_rating_rate,
                        (dialog, id) -> ratingDialogPresenter.onRateButtonClicked())
                .setNegativeButton(R.string.dialog_not_now,
                        (dialog, id) -> ratingDialogPresenter.onNotNowButtonClicked());
        return builder.create();
    }

    @Override
    public void onDestroyView() {
        // Only for retained instances: the dismiss listener is cleared before the view is torn
        // down, so the dialog's dismissal during teardown doesn't call back into this fragment.
        if (getDialog() != null && getRetainInstance()){
            getDialog().setOnDismissListener(null);
        }
        super.onDestroyView();
    }
}
