/*
 * Shows an alert for a cast receiver error and reports the pressed button to the host activity.
 * The error and its message travel in the arguments bundle: newInstance stores them, onCreate
 * reads them back, and onCreateDialog builds the alert from them. onAttach takes the host as the
 * callback and onDetach drops it, so clicks after detach report nothing. Licensing errors get a
 * second, negative button; every other type shows OK only.
 */
package com.valbelio.itvplayer.screens.main;

import air.ITVMobilePlayer.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.valbelio.itvplayer.cast.data.CastError;

public class ChromecastErrorDialogFragment extends DialogFragment {

    /**
     * Tag under which the dialog is shown and later looked up again by the host.
     */
    public static final String CHROMECAST_ERROR_DIALOG_FRAGMENT = "ChromecastErrorDialogFragment";

    private static final String ERROR = "error";
    private static final String MESSAGE = "message";

    private ChromecastDialogFragmentCallback callback;
    private CastError castError;
    private String message;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // castError must be non-null here, as both the message and the button choice switch on its
        // type.
        builder.setMessage(getMessage(castError, message));

        builder.setPositiveButton(getPositiveMessage(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.onChromeCastErrorDialogPositiveButtonClicked(castError, message);
                }
            }
        });

        if (isALicensingError(castError)) {
            setNegativeButton(builder);
        }

        return builder.create();
    }


    /**
     * LICENSING maps to the licensing title string; every other type falls back to the generic
     * error prefix string. The message argument does not affect the result.
     */
    private int getMessage(CastError castError, String message) {
        int m = R.string.error_message_prefix;

        switch (castError.getErrorType()) {
            case LICENSING:
                m = R.string.dialog_chromecast_licensing_error_title;
                break;
        }

        return m;
    }

    private int getPositiveMessage() {
        return android.R.string.ok;
    }

    private boolean isALicensingError(CastError castError) {
        return castError.getErrorType() == CastError.ErrorType.LICENSING;
    }

    private void setNegativeButton(AlertDialog.Builder builder) {
        builder.setNegativeButton(getNegativeMessage(castError), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.onChromeCastErrorDialogNegativeButtonClicked(castError, message);
                }
            }
        });
    }

    /**
     * Only reached for LICENSING errors, so the null default never ends up as a button label.
     */
    private String getNegativeMessage(CastError castError) {
        String m = null;

        switch (castError.getErrorType()) {
            case LICENSING:
                Resources resources = getActivity().getResources();
                m = resources.getString(R.string.watch_on_device);
                break;
        }

        return m;
    }

    /**
     * Factory method
     */
    public static DialogFragment newInstance(CastError castError, String message) {
        ChromecastErrorDialogFragment chromecastErrorDialogFragment =
                new ChromecastErrorDialogFragment();

        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        // Kept in arguments rather than only in fields so they survive the fragment being
        // recreated.
        args.putParcelable(ERROR, castError);
        chromecastErrorDialogFragment.setArguments(args);
        return chromecastErrorDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            castError = arguments.getParcelable(ERROR);
            message = arguments.getString(MESSAGE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the callback interface fails fast here with a
        // ClassCastException.
        if (!(getActivity() instanceof ChromecastDialogFragmentCallback)) {
            throw new ClassCastException("Activity must implement ChromecastDialogFragmentCallback");
        }

        callback = (ChromecastDialogFragmentCallback) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so button clicks after detach do not reach an activity that has gone away.
        callback = null;
    }

    public interface ChromecastDialogFragmentCallback {
        void onChromeCastErrorDialogNegativeButtonClicked(CastError castError, String message);
        void onChromeCastErrorDialogPositiveButtonClicked(CastError castError, String message);
    }

}
