/*
 * Shows a guidance warning and gates the watch-now action in one of two modes chosen from stored
 * preferences. When guidance content is not allowed, the user must tick a checkbox; when it is
 * allowed and a PIN exists, the user must enter that PIN. Callers go through showDialog, which
 * builds the fragment with the guidance text in its arguments and hands it the listener. onCreate
 * then reads the text and injects the preferences wrapper, which onCreateView needs to pick the
 * mode, set the padlock icon and build the spoken message. User choices reach the caller only
 * through GuidanceWarningDialogListener, which onDestroy releases.
 */
package com.valbelio.itvplayer.screens.dialogs.guidancewarning;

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
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.custom.AccessibilityQuietDialog;
import com.valbelio.itvplayer.custom.ITVClickableSpan;
import com.valbelio.itvplayer.screens.shared.DependencyGraphActivity;
import com.valbelio.itvplayer.system.accessibility.AccessibilityUtils;
import com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper;
import com.valbelio.itvplayer.utils.StringUtils;
import com.valbelio.itvplayer.views.ItvTextViewLegacy;
import com.valbelio.itvplayer.views.PinEntryView;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import javax.inject.Inject;

public class GuidanceWarningDialogFragment extends DialogFragment {

    /**
     * Passed as dialogState to onWatchNowButtonPressed by the watch-now button in both the PIN and
     * the checkbox mode.
     */
    public static final int PIN_ENTRY_VIEW_STATE = 44;
    /**
     * Passed as dialogState only when the checkbox gets ticked, before any watch-now press.
     */
    public static final int CHECK_BOX_VIEW_STATE = 33;

    /**
     * Serves both as the fragment-manager tag that showDialog searches for and as the log tag.
     */
    private static final String TAG = GuidanceWarningDialogFragment.class.getSimpleName();
    private static final String CLASS_NAME = GuidanceWarningDialogFragment.class.getName();
    private static final String ARG_GUIDANCE_TEXT = "guidance_text";

    /**
     * Set from the activity graph in onCreate; onCreateView and sendAccessibilityInitialMessage
     * read it, so both depend on injection having run first.
     */
    @Inject ItvPlayerPreferencesWrapper itvPlayerPreferencesWrapper;

    /**
     * Holds the last complete PIN typed in PIN mode and is null while the entry is incomplete;
     * onCreateView resets it for every new view.
     */
    private String pin;
    private String guidanceText;
    /**
     * Set only by showDialog before the fragment is committed and not kept in the arguments, so a
     * fragment rebuilt from saved state has no listener and the null checks skip every callback.
     */
    private GuidanceWarningDialogListener listener;

    private ImageView watchNowButton;
    private PinEntryView pinEntryView;
    private ItvTextViewLegacy cancelText;

    public interface GuidanceWarningDialogListener {
        public void onWatchNowButtonPressed(int dialogState);
        public void onSetParentalControlButtonPressed();
        public void onTCLinkPressed();
    }

    /**
     * A null text leaves the fragment without arguments, so onCreate falls back to an empty string
     * and the top text becomes the title followed by a single space.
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

    /**
     * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        guidanceText = getArguments() != null ? getArguments().getString(ARG_GUIDANCE_TEXT) : "";

        // The host context must be a DependencyGraphActivity, otherwise the cast in
        // injectDependencies throws a ClassCastException; this runs before onCreateView, the first
        // reader of the injected wrapper.
        injectDependencies();

    }

    /**
     * Inject the dialog member plus adapter
     */
    private void injectDependencies() {
        ((DependencyGraphActivity) getContext()).getActivityObjectGraph()
                .plus(new GuidanceWarningDialogModule()).inject(this);
    }

    /**
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater,
     *      android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_guidance_warning, container, false);

        // Setting guidance top text
        ItvTextViewLegacy guidanceText = (ItvTextViewLegacy) view
                .findViewById(R.id.dialog_guidance_top_text);
        String guidanceTitle = getResources().getString(R.string.episode_guidance_title);
        SpannableString styledString = new SpannableString(guidanceTitle + " " + this.guidanceText);
        // The bold span covers only the title's characters: for a title of 8 characters, indices 0
        // to 7 are bold, while the joining space and the guidance text stay plain.
        styledString.setSpan(new StyleSpan(Typeface.BOLD), 0, guidanceTitle.length(), 0);
        guidanceText.setText(styledString);
        String accessibilityGuidanceTitle =
                getResources().getString(R.string.accessible_episode_guidance_title_prefix)
                        + " " + this.guidanceText;
        // Screen readers get a separate accessible prefix instead of the styled title text.
        guidanceText.setContentDescription(accessibilityGuidanceTitle);

        sendAccessibilityInitialMessage(accessibilityGuidanceTitle, view);

        // Definition of behaviour when checkbox is clicked
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.dialog_guidance_checkbox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking enables watch-now and unticking disables it; only ticking announces the
                // button and notifies the listener, and the dialog stays open.
                GuidanceWarningDialogFragment.this.enableWatchNowButton(isChecked);
                if (isChecked) {
                    AccessibilityUtils.sendTalkbackMessage(
                            GuidanceWarningDialogFragment.this.getActivity(),
                            GuidanceWarningDialogFragment.this.getView(), CLASS_NAME,
                            GuidanceWarningDialogFragment.this.getResources()
                                    .getString(R.string.accessible_guidance_dialog_watch_now_button_selection));
                    if (listener != null) {
                        listener.onWatchNowButtonPressed(GuidanceWarningDialogFragment.CHECK_BOX_VIEW_STATE);
                    }
                }
            }
        });

        // Watch now button selection.
        watchNowButton = (ImageView) view.findViewById(R.id.dialog_guidance_watch_now_button);
        // Starts disabled in both modes; only a ticked checkbox or a complete PIN enables it.
        watchNowButton.setEnabled(false);

        // Initially display parental control text
        // However the text will be hidden if talkback is enabled
        final ItvTextViewLegacy parentalControlText = (ItvTextViewLegacy) view
                .findViewById(R.id.dialog_guidance_parental_control_button);

        // With talkback on, the parental-control text is hidden and gets no click listener, yet
        // the padlock icon below is still set on it.
        if (isTalkbackEnabled()) {
            // Can't access settings from dialog if talkback is enabled
            parentalControlText.setVisibility(View.GONE);
        } else {
            parentalControlText.setVisibility(View.VISIBLE);
            parentalControlText
                    .setText(getResources().getString(R.string.guidance_dialog_set_parental_controls));
            parentalControlText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before calling the listener, so the dialog is gone whatever the
                    // listener opens next.
                    dismiss();
                    if (listener != null) {
                        listener.onSetParentalControlButtonPressed();
                    }
                }
            });
        }

        // Add icon to parental control text
        if (itvPlayerPreferencesWrapper.isPinBeenSet()) {
            parentalControlText
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.padlock_locked_grey, 0, 0, 0);
        } else {
            parentalControlText
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.padlock_unlocked_grey, 0, 0, 0);
        }

        // Initially display Cancel Button
        cancelText = (ItvTextViewLegacy) view
                .findViewById(R.id.dialog_guidance_cancel_button);
        cancelText.setText(getResources().getString(R.string.button_label_cancel));

        //Pin code entry view
        pinEntryView = (PinEntryView) view
                .findViewById(R.id.dialog_guidance_pin_entry);
        // Clears any PIN left from an earlier view of this fragment instance.
        pin = null;

        // The checkbox wins whenever guidance content is not allowed, even if a PIN is set; for
        // example, allowed=false with a PIN set still shows the checkbox, while allowed=true with
        // a PIN shows the PIN entry.
        if (!itvPlayerPreferencesWrapper.isGuidanceContentAllowed()) {
            initCheckBoxView(view);
        } else if (itvPlayerPreferencesWrapper.isPinBeenSet()) {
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
     * Initialise checkbox view
     *
     * @param view
     */
    private void initCheckBoxView(View view) {
        view.findViewById(R.id.dialog_guidance_checkbox_layout).setVisibility(View.VISIBLE);
        pinEntryView.setVisibility(View.GONE);

        // Terms and conditions link selection
        ItvTextViewLegacy checkboxText = (ItvTextViewLegacy) view
                .findViewById(R.id.dialog_guidance_checkbox_text);

        // The two string resources and the span go to StringUtils; the span forwards clicks to
        // onTCLinkPressed when a listener is set.
        StringUtils.setTextLinkWithLink(getResources(), checkboxText,
                R.string.guidance_dialog_checkbox_text_part1, R.string.guidance_dialog_checkbox_text_part2,
                new ITVClickableSpan(getResources().getColor(R.color.itv_turquoise_medium_14)) {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onTCLinkPressed();
                        }
                    }
                });

        checkboxText.setContentDescription(
                getResources().getString(R.string.accessible_guidance_dialog_checkbox_text_));

        watchNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable only after the checkbox is ticked, since the button stays disabled
                // until then; it dismisses first, then reports to the listener.
                dismiss();
                if (listener != null) {
                    listener.onWatchNowButtonPressed(GuidanceWarningDialogFragment.PIN_ENTRY_VIEW_STATE);
                }
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // In checkbox mode, cancel only dismisses: the user has declined, so guidance
                // content is not allowed, and the listener is not called.
                dismiss();
            }
        });
    }

    /**
     * Initialise pin entry view
     *
     * @param view
     */
    private void initPinEntryView(View view) {
        view.findViewById(R.id.dialog_guidance_checkbox_layout).setVisibility(View.GONE);
        pinEntryView.setVisibility(View.VISIBLE);

        // Resets the PIN view before its listeners are attached.
        pinEntryView.showInitialState();

        pinEntryView.setOnPinEntryCompletedListener(new PinEntryView.OnPinEntryCompletedListener() {

            @Override
            public void OnPinUncomplete() {
                enableWatchNowButton(false);
                pin = null;
            }

            @Override
            public void OnPinComplete(String pin) {
                enableWatchNowButton(true);
                // The callback parameter shadows the field, so the field is written through the
                // outer-class reference.
                GuidanceWarningDialogFragment.this.pin = pin;
            }
        });

        watchNowButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A null pin fails at once; a typed PIN that is not equal to the stored string
                // leaves the dialog open and highlights the entry instead of dismissing.
                if (pin != null && pin.equals(itvPlayerPreferencesWrapper.getPin())) {
                    dismiss();
                    if (listener != null) {
                        listener.onWatchNowButtonPressed(GuidanceWarningDialogFragment.PIN_ENTRY_VIEW_STATE);
                    }
                } else {
                    pinEntryView.showErrorHighlight();
                }
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses without notifying the listener.
                dismiss();
            }
        });
    }

    /**
     * Stores the listener used for all three callbacks, not only watch-now.
     */
    private void setWatchNowButtonListener(GuidanceWarningDialogListener aListener) {
        this.listener = aListener;
    }

    /**
     * @see android.support.v4.app.DialogFragment#onStart()
     */
    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so the layout is left
        // alone then.
        if (getDialog() != null) {
            int width = getResources()
                    .getDimensionPixelSize(R.dimen.dialog_guidance_width);
            // A width resource of 0 or below makes the window fill the parent width; a positive
            // value such as 600 px fixes the width at 600 with the height wrapping the content.
            if (width <= 0) {
                getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                getDialog().getWindow().setLayout(width,
                        WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.DialogFragment#onCreateDialog(android.os.Bundle)
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use your own dialog
        Dialog dialog = new AccessibilityQuietDialog(getActivity(), getTheme());
        // enable no title. must be set before the view is inflated
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Builds the dialog as an AccessibilityQuietDialog with this fragment's theme instead of
        // the default dialog.
        return dialog;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.DialogFragment#onDestroy()
     */
    @Override
    public void onDestroy() {
        // Remove the reference to the listener
        listener = null;
        super.onDestroy();
    }

    public static void showDialog(FragmentManager aFragmentManager, String aGuidanceText,
            GuidanceWarningDialogListener aListener) {
        DebugLog.d(TAG, "showDialog");

        GuidanceWarningDialogFragment existingFragment = (GuidanceWarningDialogFragment) aFragmentManager
                .findFragmentByTag(GuidanceWarningDialogFragment.TAG);
        // A visible fragment under the tag blocks a new one, and the listener passed in is then
        // dropped; a hidden or missing one is replaced.
        if (existingFragment == null || !existingFragment.isVisible()) {
            GuidanceWarningDialogFragment newFragment = GuidanceWarningDialogFragment
                    .newInstance(aGuidanceText);
            newFragment.setWatchNowButtonListener(aListener);

            FragmentTransaction transaction = aFragmentManager.beginTransaction();
            // Kept off the back stack, so pressing back does not bring the dialog back after it
            // closes.
            transaction.disallowAddToBackStack();
            if (existingFragment != null) {
                transaction.remove(existingFragment);
            }
            transaction.add(newFragment, TAG);
            // Lets the dialog be added even after the activity saved its state, though the
            // transaction is then lost if the activity is restored from that state.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Send a talkback initial message
     *
     * @param accessibilityGuidanceTitle Message to display.
     * @param view View of the dialog
     */
    private void  sendAccessibilityInitialMessage(String accessibilityGuidanceTitle, View view) {
        // Starts from the accessible title; when guidance content is not allowed, the checkbox
        // description is appended directly, without a separator.
        String accessibilityInitialMessage = accessibilityGuidanceTitle;

        // Append check box message
        if (!itvPlayerPreferencesWrapper.isGuidanceContentAllowed()) {
            accessibilityInitialMessage += getResources()
                    .getString(R.string.accessible_guidance_dialog_checkbox_text_);
        }

        AccessibilityUtils.sendTalkbackMessage(this.getActivity(), view,
                GuidanceWarningDialogFragment.CLASS_NAME, accessibilityInitialMessage);
    }

    /**
     * check if talkback is enable
     * @return boolean talkback enabled.
     */
    private boolean isTalkbackEnabled() {
        // Requires an attached activity whose application is an ItvPlayerApplication; the result
        // decides whether the parental-control text is shown.
        ItvPlayerApplication application = (ItvPlayerApplication) getActivity().getApplication();
        return application.getTalkbackManager().isTalkbackEnabled();

    }
}
