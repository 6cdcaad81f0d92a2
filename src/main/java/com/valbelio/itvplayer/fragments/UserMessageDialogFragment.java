/*
 * Shows a modal message whose buttons depend on the message type, reporting the pressed button
 * back to a listener. Callers use showDialog, which builds an instance through the private
 * newInstance, attaches the listener and adds it under TAG unless one under that tag is visible.
 * The type ordinal, header and body travel in the arguments and are read back in onCreate.
 * onCreateDialog turns the header into the title or removes the title bar. onCreateView sets the
 * body and buttons, and each visible button dismisses the dialog and reports the type and its own
 * label.
 */
package com.valbelio.itvplayer.fragments;

import air.ITVMobilePlayer.R;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.valbelio.itvplayer.content.feed.UserMessagingData;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

public class UserMessageDialogFragment extends DialogFragment {

    private static final String TAG = UserMessageDialogFragment.class.getSimpleName();


    private static final String ARG_USER_MESSAGE_TYPE = "user_message_type";
    private static final String ARG_USER_MESSAGE_HEADER = "user_message_header";
    private static final String ARG_USER_MESSAGE_BODY = "user_message_body";

    private String headerText;
    private String bodyText;

    /**
     * Held only in this field, not in the arguments, so an instance the system recreates has no
     * listener and its buttons only dismiss.
     */
    private UserMessageDialogListener listener;
    private UserMessagingData.UserMessageType messageType;

    /**
     * Callback for button presses in the dialog.
     */
    public interface UserMessageDialogListener {
        /**
         * @param buttonLabel a label for the button pressed.
         */
        void onButtonPressed(UserMessagingData.UserMessageType type, String buttonLabel);
    }

    public UserMessageDialogFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment
     *
     * @return A new instance of fragment UserMessageDialogFragment.
     */
    private static UserMessageDialogFragment newInstance(UserMessagingData.UserMessageType userMessageType, String header, String body) {
        // The type is saved as its ordinal, so onCreate depends on the enum keeping the same
        // constant order.
        UserMessageDialogFragment fragment = new UserMessageDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_USER_MESSAGE_TYPE, userMessageType.ordinal());
        args.putString(ARG_USER_MESSAGE_HEADER, header);
        args.putString(ARG_USER_MESSAGE_BODY, body);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the type falls back to NOT_SET and both texts to an empty string, and
        // an empty header hides the title in onCreateDialog.
        messageType = getArguments() != null ? UserMessagingData.UserMessageType.values()[getArguments().getInt(ARG_USER_MESSAGE_TYPE)] :
                UserMessagingData.UserMessageType.NOT_SET;
        headerText = getArguments() != null ? getArguments().getString(ARG_USER_MESSAGE_HEADER) : "";
        bodyText = getArguments() != null ? getArguments().getString(ARG_USER_MESSAGE_BODY) : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragment = inflater.inflate(R.layout.dialog_user_message, container, false);

        TextView bodyTextView = (TextView) fragment.findViewById(R.id.dialog_user_message_body);
        bodyTextView.setText(bodyText);

        Button button1 = (Button) fragment.findViewById(R.id.dialog_user_message_button1);
        Button button2 = (Button) fragment.findViewById(R.id.dialog_user_message_button2);

        // UNSUPPORTED and OKCTA show a single OK button, HARD shows a single upgrade button, and
        // SOFT shows upgrade plus skip. NOT_SET and any other type leave both buttons as the
        // layout defines them.
        switch (messageType) {
            case UNSUPPORTED:
                button1.setVisibility(View.VISIBLE);
                button1.setText(getString(R.string.button_label_ok));
                button1.setContentDescription(getString(R.string.button_label_ok));
                button2.setVisibility(View.GONE);
                break;
            case HARD:
                button1.setVisibility(View.VISIBLE);
                button1.setText(getString(R.string.button_label_upgrade));
                button1.setContentDescription(getString(R.string.button_label_upgrade));
                button2.setVisibility(View.GONE);
                break;
            case SOFT:
                button1.setVisibility(View.VISIBLE);
                button1.setText(getString(R.string.button_label_upgrade));
                button1.setContentDescription(getString(R.string.button_label_upgrade));
                button2.setVisibility(View.VISIBLE);
                button2.setText(getString(R.string.button_label_skip));
                button2.setContentDescription(getString(R.string.button_label_skip));
                break;
            case OKCTA:
                button1.setVisibility(View.VISIBLE);
                button1.setText(getString(R.string.button_label_ok));
                button1.setContentDescription(getString(R.string.button_label_ok));
                button2.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Labels are captured after the switch, so the listener receives the text actually shown,
        // e.g. the upgrade label for HARD.
        final String button1Label = button1.getText().toString();
        if (button1.getVisibility() == View.VISIBLE) {
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before notifying, so the callback runs with this dialog already
                    // being removed.
                    dismiss();
                    if (listener != null) {
                        listener.onButtonPressed(messageType, button1Label);
                    }
                }
            });
        }

        final String button2Label = button2.getText().toString();
        if (button2.getVisibility() == View.VISIBLE) {
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onButtonPressed(messageType, button2Label);
                    }
                }
            });
        }

        return fragment;
    }

    private void setUserMessageDialogListener(UserMessageDialogListener userListener) {
        listener = userListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            int dialogWidth = getResources().getDimensionPixelSize(R.dimen.dialog_guidance_width);
            // A width of zero or less falls back to full width; a positive value fixes the width
            // in pixels, and the height always wraps the content.
            if (dialogWidth <= 0) {
                getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(false); // Disables cancel via the back button
        dialog.setCanceledOnTouchOutside(false);
        // Cancelling is also switched off at the fragment level, so only the buttons close the
        // dialog.
        this.setCancelable(false);

        // requestWindowFeature has to run before the dialog gets its content, which DialogFragment
        // sets after this method returns.
        if (TextUtils.isEmpty(headerText)) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            dialog.setTitle(headerText);
        }
        return dialog;
    }

    public static void showDialog(FragmentManager fragmentManager, UserMessagingData.UserMessageType userMessageType, String header, String body, UserMessageDialogListener listener) {
        DebugLog.d(TAG, "showDialog");

        // A new dialog is added when none is found under TAG or the found one is not visible;
        // while one is visible, the new message is not shown.
        UserMessageDialogFragment currentUserMessageFragment = (UserMessageDialogFragment) fragmentManager.findFragmentByTag(TAG);
        if ((currentUserMessageFragment == null) || (!currentUserMessageFragment.isVisible())) {
            UserMessageDialogFragment userMessageFragment = newInstance(userMessageType, header, body);
            userMessageFragment.setUserMessageDialogListener(listener);

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.disallowAddToBackStack();
            fragmentTransaction.add(userMessageFragment, TAG);
            // commitAllowingStateLoss lets this run even after the activity state has been saved,
            // in which case the added dialog may not be restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

}
