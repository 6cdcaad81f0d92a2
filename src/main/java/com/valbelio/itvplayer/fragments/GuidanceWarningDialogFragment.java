/*
 * Shows a guidance warning with a bold title and the episode's guidance text, and decides how the
 * viewer unlocks the Watch Now button. If parental controls were never set, a ticked checkbox
 * unlocks it. If a PIN is stored, entering that PIN unlocks it. Watch Now starts disabled and is
 * enabled by the checkbox or by a complete PIN. Choices go to a GuidanceWarningDialogListener that
 * showDialog attaches when it adds the dialog under TAG.
 */
package com.valbelio.itvplayer.fragments;

import air.ITVMobilePlayer.R;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.ItvPlayerPreferences;
import com.valbelio.itvplayer.custom.AccessibilityQuietDialog;
import com.valbelio.itvplayer.custom.ITVClickableSpan;
import com.valbelio.itvplayer.system.accessibility.AccessibilityUtils;
import com.valbelio.itvplayer.utils.StringUtils;
import com.valbelio.itvplayer.views.ItvTextViewLegacy;
import com.valbelio.itvplayer.views.PinEntryView;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

/**
 * A {@link DialogFragment} which is shown prior to viewing an episode that carries guidance.
 */
public class GuidanceWarningDialogFragment extends DialogFragment {

    /**
     * Serves both as the log tag and as the fragment tag showDialog uses to find an existing
     * instance.
     */
    private static final String TAG = GuidanceWarningDialogFragment.class.getSimpleName();
    /**
     * Passed to the talkback helper with every spoken message.
     */
    private static final String CLASS_NAME = GuidanceWarningDialogFragment.class.getName();
    private static final String ARG_GUIDANCE_TEXT = "guidance_text";

    /**
     * The checkbox for the UI confirmation.
     */
    public static final int CHECK_BOX_VIEW_STATE = 33;
    /**
     * The pin entry field for the UI confirmation.
     */
    public static final int PIN_ENTRY_VIEW_STATE = 44;

    /**
     * An interface to be notified of an user's activities inside the dialog.
     */
    public interface GuidanceWarningDialogListener {
        /**
         * state is CHECK_BOX_VIEW_STATE or PIN_ENTRY_VIEW_STATE depending on which path raised the
         * call.
         */
        void onWatchNowButtonPressed(int state);

        void onSetParentalControlButtonPressed();

        void onTCLinkPressed();
    }

    /**
     * Set only by showDialog through setWatchNowButtonListener and cleared in onDestroy; every
     * call site null-checks it. It is not kept in the arguments, so a system-recreated fragment
     * has none.
     */
    private GuidanceWarningDialogListener listener;
    private String guidanceText;
    private ImageView watchNowButton;
    /**
     * Holds the last complete PIN from PinEntryView, or null while entry is incomplete.
     */
    private String pin;
    private ItvTextViewLegacy cancelText;
    private PinEntryView pinEntryView;

    /**
     * With a null text no arguments are set, and onCreate then falls back to an empty string.
     */
    private static GuidanceWarningDialogFragment newInstance(String aGuidanceText) {
        GuidanceWarningDialogFragment fragment = new GuidanceWarningDialogFragment();
        if (aGuidanceText != null) {
            Bundle args = new Bundle();
            args.putString(ARG_GUIDANCE_TEXT, aGuidanceText);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No arguments gives "", so the dialog shows just the title followed by a space.
        guidanceText = getArguments() != null ?
                getArguments().getString(ARG_GUIDANCE_TEXT) : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {

        final View view = inflater.inflate(R.layout.dialog_guidance_warning, container, false);

        // This local view shadows the guidanceText field; this.guidanceText below refers to the
        // string.
        final ItvTextViewLegacy guidanceText =
                (ItvTextViewLegacy) view.findViewById(R.id.dialog_guidance_top_text);
        final String guidanceTitle = getResources().getString(R.string.episode_guidance_title);
        final SpannableString styledString = new SpannableString(guidanceTitle + " " +
                this.guidanceText);
        // Only the title is bold: for a title of 8 characters, indices 0 to 7 are bold and the
        // space and guidance text stay plain.
        styledString.setSpan(new StyleSpan(Typeface.BOLD), 0, guidanceTitle.length(), 0);
        guidanceText.setText(styledString);

        // Screen readers get a separate prefix resource rather than the visual title.
        final String accessibilityGuidanceTitle =
            getResources().getString(R.string.accessible_episode_guidance_title_prefix) + " " +
            this.guidanceText;
        guidanceText.setContentDescription(accessibilityGuidanceTitle);
        sendAccessibilityInitialMessage(accessibilityGuidanceTitle, view);

        final CheckBox checkBox = (CheckBox) view.findViewById(
                R.id.dialog_guidance_checkbox);
        // Toggling the box enables or disables Watch Now. A tick also announces the button and
        // notifies the listener right away with CHECK_BOX_VIEW_STATE, without dismissing.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                enableWatchNowButton(isChecked);
                if (isChecked) {
                    AccessibilityUtils.sendTalkbackMessage(getActivity(), getView(), CLASS_NAME,
                        getResources().getString(R.string
                        .accessible_guidance_dialog_watch_now_button_selection));
                    if (listener != null) {
                        listener.onWatchNowButtonPressed(GuidanceWarningDialogFragment
                                .CHECK_BOX_VIEW_STATE);
                    }
                }
            }
        });

        watchNowButton = (ImageView) view.findViewById(
                R.id.dialog_guidance_watch_now_button);
        // Starts disabled until the checkbox is ticked or a full PIN is entered.
        watchNowButton.setEnabled(false);

        final ItvTextViewLegacy parentalControlText = (ItvTextViewLegacy) view.findViewById(
                R.id.dialog_guidance_parental_control_button);

        // Parental controls are not presented when talkback is enabled.
        if(isTalkbackEnabled()) {
            parentalControlText.setVisibility(View.GONE);
        } else {
            parentalControlText.setVisibility(View.VISIBLE);
            parentalControlText.setText(getResources().getString(
                    R.string.guidance_dialog_set_parental_controls));
            // Dismisses before notifying, so the listener runs with the dialog already closing.
            parentalControlText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onSetParentalControlButtonPressed();
                    }
                }
            });
        }

        // The padlock shows whether a PIN is stored, and is set even when talkback hides this
        // text.
        if (ItvPlayerPreferences.isPinBeenSet()) {
            parentalControlText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.padlock_locked_grey, 0, 0, 0);
        } else {
            parentalControlText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.padlock_unlocked_grey, 0, 0, 0);
        }

        cancelText = (ItvTextViewLegacy) view.findViewById(R.id.dialog_guidance_cancel_button);
        cancelText.setText(getResources().getString(R.string.button_label_cancel));

        pinEntryView = (PinEntryView) view.findViewById(R.id.dialog_guidance_pin_entry);
        // Reset on each view creation so an earlier PIN cannot enable Watch Now.
        pin = null;
        // Never set leads to the checkbox path; set with a PIN leads to PIN entry. Set without a
        // PIN runs neither, so Watch Now keeps no click listener and stays disabled.
        if (!ItvPlayerPreferences.getEverSet()) {
            initCheckBoxView(view);
        } else if (ItvPlayerPreferences.isPinBeenSet()) {
            // The pin is set, ask user to enter the pin
            initPinEntryView(view);
        }
        return view;
    }

    private void enableWatchNowButton(boolean aEnabled) {
        if (aEnabled) {
            watchNowButton.setEnabled(true);

        } else {
            watchNowButton.setEnabled(false);
        }
    }

    /**
     * Shows the checkbox layout and hides PIN entry. It turns part of the checkbox text into a
     * link that reports onTCLinkPressed, and wires Watch Now and Cancel for this path.
     */
    private void initCheckBoxView(View view) {
        view.findViewById(R.id.dialog_guidance_checkbox_layout).setVisibility(View.VISIBLE);
        pinEntryView.setVisibility(View.GONE);
        final ItvTextViewLegacy checkboxText = (ItvTextViewLegacy) view.findViewById(
                R.id.dialog_guidance_checkbox_text);

        StringUtils.setTextLinkWithLink(getResources(), checkboxText,
                R.string.guidance_dialog_checkbox_text_part1,
                R.string.guidance_dialog_checkbox_text_part2,
                new ITVClickableSpan(getResources().getColor(R.color.itv_turquoise_medium_14)) {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onTCLinkPressed();
                        }
                    }
                });

        checkboxText.setContentDescription(getResources().getString(R.string
                .accessible_guidance_dialog_checkbox_text_));
        watchNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // On this path Watch Now dismisses and then reports PIN_ENTRY_VIEW_STATE.
                    listener.onWatchNowButtonPressed(GuidanceWarningDialogFragment
                            .PIN_ENTRY_VIEW_STATE);
                }
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel here clears the ever-set preference before closing.
                ItvPlayerPreferences.setEverSet(false);
                dismiss();
            }
        });
    }

    /**
     * Shows PIN entry and hides the checkbox. Completing the PIN enables Watch Now and stores it
     * in pin, while editing it again disables the button and clears pin.
     */
    private void initPinEntryView(View view) {
        view.findViewById(R.id.dialog_guidance_checkbox_layout).setVisibility(View.GONE);
        pinEntryView.setVisibility(View.VISIBLE);
        pinEntryView.showInitialState();
        pinEntryView.setOnPinEntryCompletedListener(new PinEntryView.OnPinEntryCompletedListener() {
            @Override
            public void OnPinUncomplete() {
                enableWatchNowButton(false);
                pin = null;
            }

            @Override
            public void OnPinComplete(String aPin) {
                enableWatchNowButton(true);
                pin = aPin;
            }
        });

        watchNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null or mismatched PIN leaves the dialog open with an error highlight; only an
                // exact match with the stored PIN dismisses and notifies.
                if (pin == null || !pin.equals(ItvPlayerPreferences.getPin())) {
                    // Pin is wrong, Show wrong pin alert
                    pinEntryView.showErrorHighlight();
                } else {
                    dismiss();
                    if (listener != null) {
                        listener.onWatchNowButtonPressed(GuidanceWarningDialogFragment
                                .PIN_ENTRY_VIEW_STATE);
                    }
                }
            }
        });
        // Unlike the checkbox path, cancelling here leaves preferences untouched.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setWatchNowButtonListener(GuidanceWarningDialogListener
                                                    aListener) {
        listener = aListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skips sizing when the fragment has no dialog.
        if (getDialog() != null) {
            int dialogWidth =
                    getResources().getDimensionPixelSize(R.dimen.dialog_guidance_width);
            // A dimension of 0 pixels widens the dialog to MATCH_PARENT; height always wraps
            // content.
            if (dialogWidth <= 0) {
                dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            getDialog().getWindow().setLayout(dialogWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain dialog without a title bar, built on AccessibilityQuietDialog with the
        // fragment's theme.
        Dialog dialog = new AccessibilityQuietDialog(getActivity(), getTheme());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDestroy() {
        // Drops the listener so the destroyed fragment holds no reference to its host.
        listener = null;
        super.onDestroy();
    }

    /**
     * Builds and adds a new dialog unless one under TAG is already visible. It skips the back
     * stack and commits even after state is saved, so the add can be lost on restore.
     */
    public static void showDialog(FragmentManager aFragmentManager, String
                                                         aGuidanceText,
                                  GuidanceWarningDialogListener aListener) {
        DebugLog.d(TAG, "showDialog");
        GuidanceWarningDialogFragment existingFragment = (GuidanceWarningDialogFragment)
                aFragmentManager.findFragmentByTag(TAG);
        // Example: a visible existing dialog makes the call do nothing, and aListener is
        // discarded; a hidden one is removed in the same transaction that adds the new one.
        if (existingFragment == null || !existingFragment.isVisible()) {
            GuidanceWarningDialogFragment newFragment = newInstance(aGuidanceText);
            newFragment.setWatchNowButtonListener(aListener);
            FragmentTransaction transaction = aFragmentManager.beginTransaction();
            transaction.disallowAddToBackStack();
            if (existingFragment != null) {
                transaction.remove(existingFragment);
            }
            transaction.add(newFragment, TAG);
            transaction.commitAllowingStateLoss();
        }
    }


    /**
     * Announces the title on open, adding the checkbox text under the same condition that selects
     * the checkbox path in onCreateView.
     */
    private void sendAccessibilityInitialMessage(String accessibilityGuidanceTitle, View view) {
        String accessibilityInitialMessage = accessibilityGuidanceTitle;
        if (!ItvPlayerPreferences.getEverSet()) { // means it's not ready yet, so add the checkbox
            // message too
            accessibilityInitialMessage += getResources().getString(R.string.accessible_guidance_dialog_checkbox_text_);
        }
        AccessibilityUtils.sendTalkbackMessage(getActivity(), view, CLASS_NAME,
            accessibilityInitialMessage);
    }

    /**
     * Asks the application's talkback manager, so it needs an attached activity.
     */
    private boolean isTalkbackEnabled() {
        return ((ItvPlayerApplication)getActivity().getApplication())
            .getTalkbackManager().isTalkbackEnabled();
    }
}
